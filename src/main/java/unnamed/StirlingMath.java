package unnamed;

import org.apache.commons.math3.special.Gamma;
import org.apache.commons.math3.util.FastMath;

/**
 * Stirling 近似实现统计计算常用的核心数学工具。
 */
public final class StirlingMath {
	
	/**
	 * 0.5 * log(2π)
	 */
	public static final double halfLog2Pi = 0.5 * FastMath.log(2.0 * FastMath.PI);
	
	/**
	 * Stirling 修正项的预先计算值，按 2x 索引（x = 0, 0.5, 1, ...）。
	 */
	public static final double[] stirlingCorrections = {
		0.0, 0.15342640972002736, 0.08106146679532726, 0.05481412105191765,
		0.0413406959554093, 0.03316287351993629, 0.02767792568499834, 0.023746163656297496,
		0.020790672103765093, 0.018488450532673187, 0.016644691189821193, 0.015134973221917378,
		0.013876128823070748, 0.012810465242920227, 0.01189670994589177, 0.011104559758206917,
		0.010411265261972096, 0.009799416126158804, 0.009255462182712733, 0.008768700134139386,
		0.00833056343336287, 0.00793411456431402, 0.007573675487951841, 0.007244554301320383,
		0.00694284010720953, 0.006665247032707682, 0.006408994188004207, 0.006171712263039458,
		0.0059513701127588475, 0.0057462165130101155, 0.005554733551962801 };
	
	/**
	 * 计算偏差项 x * log(x / np) + np - x，x 与 np 接近时用级数展开以提高精度。
	 *
	 * @param x 值
	 * @param np 期望值
	 * @return x * log(x / np) + np - x
	 */
	public static double deviance(double x, double np) {
		double ret;
		double fx2 = FastMath.abs(x - np);
		double fx2opLn = x + np;
		
		// When x and np are close, uses the series with t = (x-np)/(x+np): (x-np)t + 2x(t³/3 +
		// t⁵/5 + …). The loop stops once a term no longer changes the double. With x == np > 0, it
		// returns 0 on the first pass.
		if (fx2 < 0.1 * fx2opLn) {
			double xym = (x - np) / fx2opLn;
			ret = (x - np) * xym;
			double v = 2.0 * x * xym;
			double f = xym * xym;
			int it = 1;
			double oldDev = Double.NaN;
			while (ret != oldDev) {
				v = v * f;
				oldDev = ret;
				ret = ret + v / (2 * it + 1);
				it++;
			}
		} else {
			ret = x * FastMath.log(x / np) + np - x;
		}
		
		return ret;
	}
	
	/**
	 * 计算 Stirling 展开式的修正项。
	 *
	 * @param x 值
	 * @return correction term of the Stirling expansion
	 */
	public static double stirlingCorrection(double x) {
		double ret;
		// Below 15, values where 2x is an integer read the table. The table has 31 entries,
		// indexed 0 to 30, so the largest index used is 2x = 29.
		if (x < 15.0) {
			double xTimes2 = 2 * x;
			if (FastMath.floor(xTimes2) == xTimes2) {// xTimes2 is integer
				ret = stirlingCorrections[(int)xTimes2];
			} else {
				ret = Gamma.logGamma(1 + x) - (x + 0.5) * FastMath.log(x) + x - halfLog2Pi;
			}
		} else {
			// The asymptotic series is (1/12 - 1/(360x²) + 1/(1260x⁴) - 1/(1680x⁶) + 1/(1188x⁸)) /
			// x.
			double x2 = x * x;
			ret = 0.08333333333333333 - (0.002777777777777778
					- (0.0007936507936507937 - (0.0005952380952380953 - 0.0008417508417508417 / x2) / x2) / x2) / x2;
			ret /= x;
		}
		
		return ret;
	}
	
	/**
	 * Computes the logarithm of the probability mass function.
	 *
	 * @param x 随机变量的值
	 * @param n n,二项分布参数(为 > 0 的整数)
	 * @param pp p,二项分布参数(0 和 1 之间的 double 值)
	 * @param oneMinusP (1 - p)
	 * @return log(binomialPmf(x, n, p))
	 */
	public static double logBinomialPmf(int x, int n, double pp, double oneMinusP) {
		double ret;
		if (x == 0) {
			// This branch equals n·log(1-p), rewritten through deviance to keep precision when p
			// is small. The x == n branch mirrors it with p and 1-p swapped.
			if (pp < 0.1) {
				ret = -deviance((double)n, ((double)n) * oneMinusP) - ((double)n) * pp;
			} else {
				ret = ((double)n) * FastMath.log(oneMinusP);
			}
		} else if (x == n) {
			if (oneMinusP < 0.1) {
				ret = -deviance((double)n, ((double)n) * pp) - ((double)n) * oneMinusP;
			} else {
				ret = ((double)n) * FastMath.log(pp);
			}
		} else {
			// For 0 < x < n, the result is the Stirling corrections minus both deviances, minus
			// 0.5·log(2πx(n-x)/n).
			double denominator = stirlingCorrection((double)n) - stirlingCorrection((double)x) - stirlingCorrection((double)(n - x));
			ret = denominator - deviance((double) x, ((double) n) * pp)
					- deviance((double) (n - x), ((double) n) * oneMinusP);
			ret += -0.5 * FastMath.log((2.0 * FastMath.PI * x) * (n - x) / n);
		}
		
		return ret;
	}
	
}
