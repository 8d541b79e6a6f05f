package unnamed;

import org.apache.commons.math3.analysis.TrivariateFunction;
import org.apache.commons.math3.exception.OutOfRangeException;

/**
 * Evaluates one tricubic polynomial patch on the unit cube. The 64 coefficients are unpacked once
 * into a 4×4×4 array, and value sums a[i][j][k]·x^i·y^j·z^k.
 */
public class TricubicSplineFunction implements TrivariateFunction {

    private static final short N = 4;

    public final double[][][] a = new double[N][N][N];


    public TricubicSplineFunction(double[] aV) {

        for (int i = 0; i < N; i++) {
            for (int j = 0; j < N; j++) {
                for (int k = 0; k < N; k++) {
                    // In the flat array the power of x varies fastest, then y, then z, and it
                    // needs at least 64 entries; for example, a[1][2][3] comes from aV[1 + 4*(2 +
                    // 4*3)] = aV[57].
                    a[i][j][k] = aV[i + N * (j + N * k)];
                }
            }
        }

    }


    @Override
    public double value(double x, double y, double z)
            throws OutOfRangeException {
        // Each coordinate must lie in [0, 1] with both ends included, and the first one outside
        // throws.
        if (x < 0 || x > 1) {
            throw new OutOfRangeException(x, 0, 1);
        }
        if (y < 0 || y > 1) {
            throw new OutOfRangeException(y, 0, 1);
        }
        if (z < 0 || z > 1) {
            throw new OutOfRangeException(z, 0, 1);
        }
        double x2 = x * x;
        double x3 = x2 * x;
        double[] pX = {1, x, x2, x3};

        double y2 = y * y;
        double y3 = y2 * y;
        double[] pY = {1, y, y2, y3};

        double z2 = z * z;
        double z3 = z2 * z;
        double[] pZ = {1, z, z2, z3};

        double result = 0;

        for (int i = 0; i < N; i++) {
            for (int j = 0; j < N; j++) {
                for (int k = 0; k < N; k++) {
                    // At (0,0,0) only the i=j=k=0 term is non-zero, so the value is aV[0]; at
                    // (1,1,1) it is the sum of all 64 coefficients.
                    result += a[i][j][k] * pX[i] * pY[j] * pZ[k];
                }
            }
        }

        return result;
    }

}
