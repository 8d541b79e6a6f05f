/*
 * Reduces a square matrix, read as symmetric from its upper triangle only, to tridiagonal form by
 * Householder reflections, and rebuilds the orthogonal factor on demand. The constructor rejects
 * non-square input and runs bidiagonalize at once, which fills main and secondary and leaves each
 * reflection vector in its row to the right of the diagonal. getQ reads those stored vectors
 * together with secondary, so it depends on that first pass; getQ and getQTranspose each compute
 * once and then return the cached matrix.
 */
package unnamed;

import org.apache.commons.math3.linear.MatrixUtils;
import org.apache.commons.math3.linear.NonSquareMatrixException;
import org.apache.commons.math3.linear.RealMatrix;
import org.apache.commons.math3.util.FastMath;

public class BidiagonalTransformer {
   public final double[][] matrix;
   public final double[] main;
   public final double[] secondary;
   /**
    * cachedV holds getQ's result and cachedU its transpose; both stay null until first requested.
    */
   public RealMatrix cachedU;
   public RealMatrix cachedV;
   public RealMatrix cachedB;

   public BidiagonalTransformer(RealMatrix matrix) {
      if (!matrix.isSquare()) {
         throw new NonSquareMatrixException(matrix.getRowDimension(), matrix.getColumnDimension());
      } else {
         int m = matrix.getRowDimension();
         this.matrix = matrix.getData();
         this.main = new double[m];
         this.secondary = new double[m - 1];
         this.cachedU = null;
         this.cachedV = null;
         this.cachedB = null;
         this.bidiagonalize();
      }
   }

   public double[] getMainDiagonal() {
      return this.main;
   }

   public RealMatrix getQTranspose() {
      if (this.cachedU == null) {
         this.cachedU = this.getQ().transpose();
      }

      return this.cachedU;
   }

   public RealMatrix getQ() {
      if (this.cachedV == null) {
         int m = this.matrix.length;
         double[][] vData = new double[m][m];

         // Rows are filled from the bottom up so each stored reflection is applied to the rows
         // already built below it; row 0 only gets its diagonal 1.
         for (int row = m - 1; row >= 1; --row) {
            double[] e = this.matrix[row - 1];
            double[] vi = vData[row];
            vi[row] = 1.0D;
            double beta = e[row];
            if (beta != 0.0D) {
               double diagInv = 1.0D / (this.secondary[row - 1] * beta);
               double secondInv = 1.0D / this.secondary[row - 1];
               vi[row] = 1.0D + beta * secondInv;

               for (int j = row + 1; j < m; ++j) {
                  vi[j] = e[j] * secondInv;
               }

               int k;
               for (k = row + 1; k < m; ++k) {
                  double[] vK = vData[k];

                  double s;
                  int j;
                  for (s = 0.0D, j = row + 1; j < m; ++j) {
                     s += vK[j] * e[j];
                  }

                  s *= diagInv;
                  // Assigned rather than added to, because vData[k][row] is still zero when this
                  // row is reached.
                  vK[row] = (beta * s);

                  for (j = row + 1; j < m; ++j) {
                     vK[j] += s * e[j];
                  }
               }
            }
         }

         vData[0][0] = 1.0D;
         this.cachedV = MatrixUtils.createRealMatrix(vData).transpose();
      }

      return this.cachedV;
   }

   public double[] getSuperDiagonal() {
      return this.secondary;
   }

   public final void bidiagonalize() {
      int m = this.matrix.length;
      double[] z = new double[m];

      // For each row, alpha is the norm of the entries past the diagonal, signed opposite to the
      // entry next to the diagonal so that subtracting it cannot cancel.
      for (int row = 0; row < m - 1; ++row) {
         double alpha = 0.0D;
         double[] e = this.matrix[row];
         this.main[row] = e[row];

         int k;
         for (k = row + 1; k < m; ++k) {
            alpha += e[k] * e[k];
         }

         k = row + 1;
         if (e[k] > 0.0D) {
            alpha = -FastMath.sqrt(alpha);
         } else {
            alpha = FastMath.sqrt(alpha);
         }

         // Example with [[2,3],[3,5]]: alpha = -3, so secondary[0] = -3, e[1] becomes 6, beta =
         // 1/18, z[1] works out to 0 and a[1][1] stays 5, giving main = {2, 5}.
         this.secondary[row] = alpha;
         if (alpha != 0.0D) {
            e[k] -= alpha;
            double beta = -1.0D / (alpha * e[k]);

            int j;
            double ei;
            double gamma;
            int i;
            for (i = k; i < m; ++i) {
               z[i] = 0.0D;
            }

            // z becomes beta times the remaining matrix times e, reading only entries with j >= i
            // and adding each one again for its mirrored position.
            for (i = k; i < m; ++i) {
               double[] ai = this.matrix[i];
               ei = e[i];
               gamma = ai[i] * ei;
               j = i + 1;

               while (j < m) {
                  double aj = ai[j];
                  gamma += aj * e[j];
                  z[j] += aj * ei;
                  ++j;
               }

               z[i] = beta * (z[i] + gamma);
            }

            gamma = 0.0D;

            for (j = k; j < m; ++j) {
               gamma += z[j] * e[j];
            }

            // Correcting z by half of beta times z·e times e lets the rank-two update below apply
            // the reflection on both sides in one pass over the upper triangle.
            gamma *= beta / 2.0D;

            for (j = k; j < m; ++j) {
               z[j] -= gamma * e[j];
            }

            for (i = k; i < m; ++i) {
               double[] ai = this.matrix[i];
               ei = e[i];
               gamma = z[i];

               for (j = i; j < m; ++j) {
                  ai[j] -= ei * z[j] + gamma * e[j];
               }
            }
         }
      }

      // The last diagonal entry has no reflection of its own, so it is copied after the loop; for
      // a 1x1 matrix this is the only step.
      this.main[m - 1] = this.matrix[m - 1][m - 1];
   }
}
