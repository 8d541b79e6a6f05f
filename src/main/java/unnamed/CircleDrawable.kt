/*
 * Draws a circle of the given color inside a white ring, centered in the drawable's bounds, and
 * reports the same width as both intrinsic width and height.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class CircleDrawable(
    val color:Int,
    val width:Float
):Drawable() {

    var paint:Paint=Paint()


    init {
        paint.color=color
        paint.isAntiAlias=true

    }

    override fun draw(canvas: Canvas) {
        // The width is the diameter; e.g. width 40 gives a white disk of radius 20, then a colored
        // disk of radius 16 over it, leaving a 4-pixel ring.
        val radius=width / 2
        paint.color= Color.WHITE
        canvas.drawCircle(bounds.exactCenterX(),bounds.exactCenterY(),radius,paint)
        paint.color=color
        canvas.drawCircle(bounds.exactCenterX(),bounds.exactCenterY(),radius-4, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha=alpha
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter=colorFilter
    }

    override fun getIntrinsicWidth(): Int {
        return width.toInt()
    }

    override fun getIntrinsicHeight(): Int {
        return width.toInt()
    }
}
