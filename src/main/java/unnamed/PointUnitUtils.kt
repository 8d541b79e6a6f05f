package unnamed

import android.content.Context

/**
 * Converts view pixels to the points (density-independent pixels) that web pages measure in, as
 * WebComponent hands its heights and offsets to the page. Rounds to the nearest whole point.
 */
object PointUnitUtils {

    @JvmStatic
    fun pxToPt(context: Context, px: Float): Int =
        Math.round(px / context.resources.displayMetrics.density)

    @JvmStatic
    fun pxToPt(context: Context, px: Int): Int = pxToPt(context, px.toFloat())
}
