/*
 * Draws a horizontal tag with one end a semicircle of half the height and the other end square. It
 * is filled with upColor in day mode and downColor otherwise. flipped puts the round end on the
 * right.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.RectF

class RoundedTagDrawable(private var upColor: Int,
                         private var downColor: Int,
                         private var flipped: Boolean) : PathDrawable() {

    override fun draw(canvas: Canvas) {
        val arc = RectF()

        val bounds = bounds
        val left = bounds.left.toFloat()
        val top = bounds.top.toFloat()
        val right = bounds.right.toFloat()
        val bottom = bounds.bottom.toFloat()

        path.reset()
        // For bounds 40 wide and 20 high, the radius is 10 and the arc uses a 20 by 20 square at
        // the round end.
        val radius = (bottom - top) / 2

        if (flipped) {
            path.moveTo(right - radius, bottom)
            path.lineTo(left, bottom)
            path.lineTo(left, top)
            path.lineTo(right - radius, top)
            // Android measures angles clockwise from three o'clock, so starting at 270 and
            // sweeping 180 traces the right half from top to bottom.
            arc[right - (bottom - top), top, right] = bottom
            path.addArc(arc, 270f, 180f)
        } else {
            path.moveTo(left + radius, bottom)
            path.lineTo(right, bottom)
            path.lineTo(right, top)
            path.lineTo(left + radius, top)
            arc[left, top, left + (bottom - top)] = bottom
            // Starting at 90 and sweeping 180 traces the left half from bottom to top. addArc
            // starts a separate contour, and filling closes each contour.
            path.addArc(arc, 90f, 180f)
        }
        paint.color = if (ThemeResourceManager.isDayMode()) upColor else downColor
        canvas.drawPath(path, paint)
    }
}
