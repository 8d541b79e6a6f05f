/*
 * Copies the top-left width×height region of a bitmap, scaled evenly by scale with filtering; 0.5
 * on a 200×100 region gives 100×50.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * Bitmap缩放适配器工具
 */
object BitmapScaler {
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int, scale: Float): Bitmap {
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

}
