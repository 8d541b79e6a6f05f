/*
 * Fills its bounds with a rounded rectangle and can paint a rounded border ring on top. Both
 * colours are picked from ThemeResourceManager.isDayMode() at each draw. The update methods
 * replace the stored state and call invalidateSelf, so the next draw uses the new values. draw
 * reuses the path and paint from PathDrawable and resets the path first.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF

/**
 * 带边框的可调整颜色的Drawable
 */
class BorderDrawable2(
    private var radius: Float = 2f,
    private var dayColor: Int = Color.parseColor("#2fc9a5"),
    private var nightColor: Int = Color.parseColor("#23656a")
) : PathDrawable() {

    /**
     * Zero means no border; draw only adds the ring when this is above zero.
     */
    private var borderWidth: Float = 0f
    private var borderDayColor: Int = Color.parseColor("#000000")
    private var borderNightColor: Int = Color.parseColor("#000000")

    fun update(
        radius: Float?,
        dayColor: Int?,
        nightColor: Int?
    ) {
        // All three values must be non-null; if any one is null the whole call is ignored, nothing
        // changes and no redraw is requested.
        if (radius != null && dayColor != null && nightColor != null) {
            this.radius = radius
            this.dayColor = dayColor
            this.nightColor = nightColor
            invalidateSelf()
        }
    }

    fun updateWithBorder(
        radius: Float?,
        dayColor: Int?,
        nightColor: Int?,
        borderWidth: Float?,
        borderDayColor: Int?,
        borderNightColor: Int?
    ) {
        // Same all-or-nothing rule: a single null among the six arguments leaves every field
        // untouched.
        if (radius != null && dayColor != null && nightColor != null &&
            borderWidth != null && borderDayColor != null && borderNightColor != null) {
            this.radius = radius
            this.dayColor = dayColor
            this.nightColor = nightColor
            this.borderWidth = borderWidth
            this.borderDayColor = borderDayColor
            this.borderNightColor = borderNightColor
            invalidateSelf()
        }
    }

    override fun draw(canvas: Canvas) {
        // 绘制时候使用的矩形区域
        val rect = RectF()
        val left = bounds.left.toFloat()
        val top = bounds.top.toFloat()
        val right = bounds.right.toFloat()
        val bottom = bounds.bottom.toFloat()
        val round = radius
        path.reset()

        // 绘制背景
        rect[left, top, right] = bottom
        // The indexed assignment above is Kotlin operator syntax for rect.set(left, top, right,
        // bottom), so the fill covers the full bounds.
        path.addRoundRect(rect, round, round, Path.Direction.CW)
        paint.color = if (ThemeResourceManager.isDayMode()) {
            dayColor
        } else {
            nightColor
        }
        canvas.drawPath(path, paint)

        // 绘制边框
        if (borderWidth > 0) {
            // The rect is inset by half the border width on each side. The path is not reset, so
            // it holds the outer rect clockwise and this inner one counter-clockwise. Under the
            // default winding fill the inner area cancels out and only the band between them is
            // painted. For example, borderWidth 4 on 100x40 bounds gives a 2-pixel band between
            // the 100x40 and 96x36 shapes.
            rect[left + borderWidth / 2, top + borderWidth / 2, right - borderWidth / 2] = bottom - borderWidth / 2
            path.addRoundRect(rect, round, round, Path.Direction.CCW)
            paint.color = if (ThemeResourceManager.isDayMode()) {
                borderNightColor
            } else {
                borderDayColor
            }
            canvas.drawPath(path, paint)
        }
    }
}
