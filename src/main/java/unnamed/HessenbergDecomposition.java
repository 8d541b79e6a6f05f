package unnamed;

import org.apache.commons.math3.linear.MatrixUtils;
import org.apache.commons.math3.linear.NonSquareMatrixException;
import org.apache.commons.math3.linear.RealMatrix;
import org.apache.commons.math3.util.FastMath;
import org.apache.commons.math3.util.Precision;

/**
 * Decomposition of a matrix A in the form P &times; H &times; P<sup>T</sup>.
 * <p>The matrix data is modified in place to obtain the Hessenberg matrix.
 */
public class HessenbergDecomposition {

  /** Householder vector workspace. */
  public final double[] ortho;

  /** Matrix being transformed. */
  public final double[][] data;

  /** Cached value of P. */
  public RealMatrix pMatrix;

  /** Cached value of P transpose. */
  public RealMatrix pTransposeCache;

  /** Cached value of the Hessenberg matrix H. */
  public RealMatrix hMatrix;

  /**
   * Transforms the matrix to Hessenberg form.
   */
  public HessenbergDecomposition(RealMatrix matrix) {
    if (!matrix.isSquare()) {
      throw new NonSquareMatrixException(matrix.getRowDimension(),
                                         matrix.getColumnDimension());
    }

    final int m = matrix.getRowDimension();
    data = matrix.getData();
    ortho = new double[m];
    pMatrix = null;
    pTransposeCache = null;
    hMatrix = null;

    // Works on data in place. H ends up on and above the subdiagonal, and each step's Householder
    // vector stays below it in column i-1.
    decompose();
  }

  /** Returns the hessenberg matrix obtained from the matrix.
   * @return hessenberg matrix
   */
  public RealMatrix getH() {

    if (hMatrix == null) {
      int m = data.length;
      double[][] h = new double[m][m];
      for (int i = 0; i < m; ++i) {
        // Entries below the subdiagonal hold Householder vectors, so they are left as zero in h.
        if (i > 0) {                        //lower side
          h[i][i - 1] = data[i][i - 1];
        }
        for (int j = i; j < m; ++j) {       //upper side
          h[i][j] = data[i][j];
        }
      }
      hMatrix = MatrixUtils.createRealMatrix(h);
    }
    return hMatrix;
  }



  public RealMatrix getP() {
    if (pMatrix == null) {
      int m = data.length;
      int high = m - 1;
      double[][] p = new double[m][m];
      for (int i = 0; i < m; ++i) {
        for (int j = 0; j < m; ++j) {
          p[i][j] = (i == j ? 1 : 0);
        }
      }

      // Reflections are applied to the identity in reverse order, giving P = P1*P2*...
      for (int i = high - 1; i >= 1; --i) {
        if (data[i][i - 1] != 0.0) {
          for (int j = i + 1; j <= high; ++j) {
            ortho[j] = data[j][i - 1];
          }

          for (int j = i; j <= high; ++j) {
            double g = 0.0;
            for (int k = i; k <= high; ++k) {
              g += ortho[k] * p[k][j];
            }
            // ortho[i]*data[i][i-1] = scale*u_i * scale*g = -scale^2*h, so this applies I -
            // u*u^T/h to the unscaled vector.
            g = (g / ortho[i]) / data[i][i - 1];
            for (int k = i; k <= high; ++k) {
              p[k][j] += g * ortho[k];
            }
          }
        }
      }
      pMatrix = MatrixUtils.createRealMatrix(p);
    }
    return pMatrix;
  }


  public final void decompose() {
    int m = data.length;
    final int high = m - 1;

    // Steps go from i = 1 to m-2. Matrices of size 1 or 2 are already Hessenberg and are not
    // touched.
    for (int i = 1; i <= high - 1; ++i) {

      // scale column.
      double scale = 0.0;
      // Dividing by the column's absolute sum keeps the squares in h from overflowing or
      // underflowing.
      for (int j = i; j <= high; ++j) {
        scale += FastMath.abs(data[j][i - 1]);
      }
      // A zero column needs no reflection; its subdiagonal stays zero, and getP skips that step.
      if (!Precision.equals(scale, 0.0)) {
        // compute Householder vector.
        double h = 0.0;
        for (int j = high; j >= i; --j) {
          ortho[j] = data[j][i - 1] / scale;
          h += ortho[j] * ortho[j];
        }
        double g = FastMath.sqrt(h);
        // g takes the sign opposite to ortho[i], so ortho[i] - g adds magnitudes instead of
        // cancelling.
        if (ortho[i] > 0) {
          g = -g;
        }
        // After this step, h == -ortho[i]*g, which normalises the reflection I - u*u^T/h.
        h -= ortho[i] * g;
        ortho[i] -= g;

        //  apply the transformation
        for (int j = i; j < m; ++j) {
          double f = 0.0;
          for (int k = high; k >= i; --k) {
            f += ortho[k] * data[k][j];
          }
          f /= h;
          for (int k = i; k <= high; ++k) {
            data[k][j] -= f * ortho[k];
          }
        }

        // The right multiplication covers all rows and completes the similarity transform.
        for (int j = 0; j <= high; ++j) {
          double f = 0.0;
          for (int k = high; k >= i; --k) {
            f += ortho[k] * data[j][k];
          }
          f /= h;
          for (int k = i; k <= high; ++k) {
            data[j][k] -= f * ortho[k];
          }
        }
        ortho[i] = scale * ortho[i];
        // The new subdiagonal is scale*g, which is nonzero whenever a reflection was applied.
        data[i][i - 1] = scale * g;
      }
    }
  }
}
