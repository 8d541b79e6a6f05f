package unnamed

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF

/**
 * Rounded-rectangle background filled in the day colour or, in night mode, the night colour; it
 * redraws when the skin changes.
 */
class RoundBackgroundDrawable(
    private val radius: Float,
    private val dayColor: Int,
    private val nightColor: Int
) : PathDrawable() {

    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        rect.set(bounds)
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        paint.color = if (ThemeResourceManager.isDayMode()) dayColor else nightColor
        canvas.drawPath(path, paint)
    }
}
