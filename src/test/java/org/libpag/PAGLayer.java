package org.libpag;

import android.graphics.Matrix;

/**
 * Host stand-in for libpag's layer (com.tencent.tav:libpag), whose every member is native and ships only as Android .so
 * files. On the test class path it comes before the library's own class, so that pages holding a PAG animation open
 * under Robolectric: a layer keeps its matrix and draws nothing.
 */
public class PAGLayer {
    private final Matrix matrix = new Matrix();

    public Matrix matrix() {
        return new Matrix(matrix);
    }

    public void setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
    }
}
