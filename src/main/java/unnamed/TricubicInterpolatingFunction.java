/*
 * Evaluates a tricubic polynomial on the unit cube from 64 coefficients. The constructor copies
 * the flat values array so that coeffs[i][j][k] multiplies x^i·y^j·z^k, with i varying fastest
 * (index i + 4j + 16k). value rejects any coordinate outside [0, 1] and sums all 64 terms.
 */
package unnamed;

import org.apache.commons.math3.analysis.TrivariateFunction;
import org.apache.commons.math3.exception.OutOfRangeException;

public class TricubicInterpolatingFunction implements TrivariateFunction {

    public final double[][][] coeffs = new double[4][4][4];

    public TricubicInterpolatingFunction(double[] values) {
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < 4; j++)
                for (int k = 0; k < 4; k++)
                    coeffs[i][j][k] = values[i + 4 * j + 4 * 4 * k];
    }

    @Override
    public double value(double x, double y, double z) throws OutOfRangeException {

        final Integer lo = 0;
        final Integer hi = 1;
        if (x < 0 || x > 1) {
            throw new OutOfRangeException(x, lo, hi);
        }
        if (y < 0 || y > 1) {
            throw new OutOfRangeException(y, lo, hi);
        }
        if (z < 0 || z > 1) {
            throw new OutOfRangeException(z, lo, hi);
        }

        // Initialize to the first partial term.
        // (Note that the partial terms' indices are increasing
        // with x, y and z..)
        double x1 = 1;
        // Each table holds 1, t, t², t³ for its coordinate. The compound assignments are evaluated
        // in order, so the second and third entries become x and x·x.
        final double[] xPow = {
                x1,
                x1 *= x,
                x1 *= x,
                x * x * x,
        };
        double y1 = 1;
        final double[] yPow = {
                y1,
                y1 *= y,
                y1 *= y,
                y * y * y,
        };
        double z1 = 1;
        final double[] zPow = {
                z1,
                z1 *= z,
                z1 *= z,
                z * z * z,
        };

        double result = 0;
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                for (int k = 0; k < 4; k++) {
                    // Example: if only coeffs[1][0][2] is 2, then value(0.5, y, 0.5) = 2·0.5·0.25
                    // = 0.25 for any y.
                    result += coeffs[i][j][k] * xPow[i] * yPow[j] * zPow[k];
                }
            }
        }

        return result;
    }

}
