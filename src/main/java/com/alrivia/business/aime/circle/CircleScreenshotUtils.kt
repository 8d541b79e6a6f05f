/*
 * Copies the on-screen area of a view into a new bitmap through PixelCopy and darkens it with a
 * translucent black layer. The result goes into one process-wide slot, which currentBitmap reads
 * until clearBitmap empties it. The caller's listener runs on the main thread, and only after a
 * successful copy. A failed copy or a thrown request never calls it and stores nothing.
 */
package com.alrivia.business.aime.circle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import com.alrivia.business.aime.debug.AimeLogger

object CircleScreenshotUtils {

    private var mTempbitmap: Bitmap? = null
    val currentBitmap: Bitmap?
        get() = mTempbitmap

    private fun addOverlay(bitmap: Bitmap) {
        val paint = Paint()
        // 合并截屏图片和遮罩
        val canvas = Canvas(bitmap)
        // Alpha 0x33 is 51 of 255, about 20% opacity, so the screenshot stays visible under the
        // tint.
        val colorOverlay = "#33000000"
        paint.color = Color.parseColor(colorOverlay)
        canvas.drawRect(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(), paint)
    }

    private fun saveBitmap(mTempbitmap: Bitmap) {
        this.mTempbitmap = mTempbitmap
    }


    fun clearBitmap() {
        mTempbitmap = null
    }

    fun takeOverlayScreenshot(window: Window, view: View, listener: PixelCopy.OnPixelCopyFinishedListener) {
        val destBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val posi = IntArray(2)
        view.getLocationInWindow(posi)
        val startX = posi[0]
        // The view's window position plus its size gives the copy area. For example, a 1080x2000
        // view at (0,100) yields Rect(0,100,1080,2100).
        val rect = Rect(startX, posi[1], startX + view.width, posi[1] + view.height)
        try {
            PixelCopy.request(
                window,
                rect,
                destBitmap,
                { copyResult ->
                    if (copyResult == PixelCopy.SUCCESS) {
                        addOverlay(destBitmap)
                        saveBitmap(destBitmap)
                        listener.onPixelCopyFinished(copyResult)
                    }
                },
                Handler(Looper.getMainLooper())
            )
        } catch (e: Exception) {
            // Errors from the request are only logged, and the listener is not called.
            AimeLogger.e("takeOverlayScreenshot error", e)
        }
    }
}
