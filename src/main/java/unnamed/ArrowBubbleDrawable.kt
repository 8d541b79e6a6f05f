/*
 * Draws a filled bar with one rounded end, like a pill, into the drawable bounds. The rounded end
 * sits on the right or left side, and the fill uses the light color in day mode and the dark color
 * otherwise.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF

class ArrowBubbleDrawable(
    private var radius: Float,
    var lightColor: Int,
    var darkColor: Int,
    /** 圆弧端是否在右侧 */
    private var pointsRight: Boolean
) : PathDrawable() {
    override fun draw(canvas: Canvas) {
        val rectF = RectF()
        val left = bounds.left.toFloat()
        val top = bounds.top.toFloat()
        val right = bounds.right.toFloat()
        val bottom = bounds.bottom.toFloat()
        path.reset()
        if (pointsRight) {
            // The rounded end is a half circle whose diameter is the bar height. For bounds 0..100
            // by 0..40, the straight edges stop at 80, and the arc's box spans x 60..100.
            val newRight = right - (bottom - top) / 2
            path.moveTo(newRight, bottom)
            path.lineTo(left, bottom)
            path.lineTo(left, top)
            path.lineTo(newRight, top)

            val start = right - (bottom - top)
            rectF.set(start, top, right, bottom)
            path.addArc(rectF, 270.0f, 180.0f)
        } else {
            val newLeft = left + (bottom - top) / 2
            path.moveTo(newLeft, bottom)
            path.lineTo(right, bottom)
            path.lineTo(right, top)
            path.lineTo(newLeft, top)

            rectF.set(left, top, left + (bottom - top), bottom)
            path.addArc(rectF, 90.0f, 180.0f)
        }
        paint.color = if (ThemeResourceManager.isDayMode()) lightColor else darkColor
        canvas.drawRoundRect(rectF, radius, radius, paint)
        canvas.drawPath(path, paint)
    }
}
