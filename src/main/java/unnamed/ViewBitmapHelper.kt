/*
 * Captures a view into a Bitmap scaled down to the requested width. A WebView is drawn directly
 * onto a new ARGB_4444 bitmap while scrolled to the offset. Any other view is measured and laid
 * out only if it has no size yet, then read from its drawing cache and cropped when offsetY or
 * height asks for it. A bitmap is recycled when another one replaces it. Null is returned for a
 * null view or when no bitmap is produced.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ARGB_4444
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

class ViewBitmapHelper {
    companion object {
        fun obtainBitmap(view: View?, width: Int, offsetY: Float, height: Float, etBugFix: Boolean): Bitmap? {
            if (view == null) {
                return null
            }
            var resultBmp: Bitmap? = null
            if (view is WebView) {
                // A height of 1 or less means not given; otherwise it is multiplied by the scale,
                // so height 1000 at scale 2.0 gives a 2000 px bitmap.
                val finalHeight = if (height > 1f) height * view.scale  else view.height.toFloat()
                val scrollY = view.scrollY
                LogUtil2.info("AM_SHARE",
                    "ViewBitmapHelper_obtain(): is webview, offset = $offsetY, height = $height, " +
                            "final height = $finalHeight, webview height = ${view.height}, web content height = ${view.contentHeight}, " +
                            "scrollY = $scrollY, scale = ${view.scale}")
                resultBmp = Bitmap.createBitmap(view.measuredWidth,
                    finalHeight.toInt(),  ARGB_4444)
                val canvas = Canvas(resultBmp)
                // Scrolls by the negated scaled offset for the draw, so offset 100 at scale 2 is
                // scrollTo(0, -200), then restores the saved scrollY.
                view.scrollTo(0, -(offsetY * view.scale).toInt())
                view.draw(canvas)
                view.scrollTo(0, scrollY)
            } else {
                // A view that already has a measured size and a layout size is used as it is; the
                // view is measured only when one of these is zero.
                if (view.measuredWidth > 0 && view.measuredHeight > 0
                    && view.width > 0 && view.height > 0
                ) {
                    LogUtil2.info("AM_SHARE","ViewBitmapHelper_obtain(): the view should not measure")
                } else {
                    if (view.layoutParams == null) {
                        view.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    // With etBugFix the height is unbounded, so the view takes its full content
                    // height; without it, the height is capped at the screen width.
                    val heightMeasureSpec = if (etBugFix) {
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    } else{
                        View.MeasureSpec.makeMeasureSpec(
                            ScreenUtils5.getScreenWidth(view.context),  View.MeasureSpec.AT_MOST)
                    }

                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        heightMeasureSpec
                    )
                    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                    LogUtil2.info("AM_SHARE",
                        "ViewBitmapHelper_obtain(): the view should measure width = ${view.measuredWidth}, " +
                                "height = ${view.measuredHeight}")
                }

                // Rebuilds the cache so it matches the current layout rather than an older one.
                view.destroyDrawingCache()
                view.buildDrawingCache()

                // Crops when there is an offset, or when a height is given that is smaller than
                // the measured height.
                if (offsetY > 1f || (height > 1f && height < view.measuredHeight)) {
                    // draw specific area
                    val finalHeight = if (height > 1f) {
                        height.toInt()
                            .coerceAtMost(view.measuredHeight)
                    } else {
                        view.measuredHeight
                    }

                    LogUtil2.info("AM_SHARE","ViewBitmapHelper_obtain(): final Height = $finalHeight")

                    val bmp = view.drawingCache
                    bmp?.let {
                        // The height is clamped again to the rows below the offset: measured 800,
                        // offset 300 and height 600 give 600, clamped to 500, which covers rows
                        // 300 to 800.
                        resultBmp = Bitmap.createBitmap(it, 0, offsetY.toInt(), it.width,
                            finalHeight.coerceAtMost(it.height - offsetY.toInt()))
                        // createBitmap can return the source itself when the region covers all of
                        // it, so the source is recycled only when a separate copy was made.
                        if (resultBmp!=bmp) {
                            bmp.recycle()
                        }
                    }
                } else {
                    resultBmp = view.drawingCache
                    // Draws onto a new bitmap when the drawing cache returns null.
                    if (resultBmp == null) {
                        LogUtil2.info("AM_SHARE","ViewBitmapHelper_obtain(): drawingcache is null we draw canvas bmp")
                        resultBmp = Bitmap.createBitmap(
                            view.measuredWidth,
                            view.measuredHeight,
                             ARGB_4444
                        )

                        view.draw(Canvas(resultBmp))
                    }
                }
            }

            if (resultBmp != null) {
                // If the scaler returns a different bitmap, the unscaled one is recycled; if it
                // returns null, the method falls through and returns null.
                val scaledBitmap = resultBmp?.let { BitmapUtils3.scaleDownToWidth(it, width) }
                if (scaledBitmap != resultBmp) {
                    resultBmp?.recycle()
                }
                scaledBitmap?.let {
                    return scaledBitmap
                }
            }

            LogUtil2.info("AM_SHARE","ViewBitmapHelper_obtain(): return null cause resultBmp is null")

            return null
        }
    }
}
