/*
 * Draws a rounded time-axis label with the crosshair text, a localized suffix and an arrow icon,
 * centred on the crosshair x position and kept inside the view. drawCrosshair first resets the
 * shared bounds and then refills them, and isHit tests taps against whatever the last draw left
 * there.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.res.ResourcesCompat
import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

class CrosshairRenderer3 {
    private val textPaint: Paint = Paint().apply {
        textSize = DimenHelper.dp10
    }
    /**
     * Label area from the last draw; empty when nothing was drawn, so no tap can hit it.
     */
    val bounds: RectF = RectF()

    fun resetBounds() {
        bounds.set(0f, 0f, 0f, 0f)
    }

    fun drawCrosshair(
        renderScope: DisplaySize,
        data: TimeAxisViewRendererData?,
        canvas: Canvas
    ) {
        resetBounds()
        if (data == null || !data.visible || data.text.isEmpty()) return

        val sideRadius = DimenHelper.dp4Spacing

        val padding = DimenHelper.dp4Spacing
        val resource = renderScope.context.resources
        val theme = renderScope.context.theme

        textPaint.color = ResourcesCompat.getColor(
            resource, R.color.wvb_chart_crosshair_color, theme
        )
        val canvasHeight = renderScope.height
        val canvasWidth = renderScope.width
        val title = "${data.text} ${resource.getString(
                R.string.global_proquote_crosshair_1dchart
        )}"
        val textAreaWidth = textPaint.measureText(title)
        val ivWidth =resource.getDimension(R.dimen.dp_12)

        // The whole label (text, icon and both paddings) is centred on the coordinate and then
        // clamped. With width 300, label 100 and coordinate 290, left starts at 240, the right
        // edge at 340 overflows, so left becomes 200. The right clamp runs last, so a label wider
        // than the view starts left of 0.
        var left: Float = data.coordinate - textAreaWidth / 2 - padding-ivWidth/2
        if (left < 0) {
            left = 0F
        }
        if (left + textAreaWidth + ivWidth + padding * 2 > canvasWidth) {
            left = canvasWidth - textAreaWidth - padding * 2-ivWidth
        }
        bounds.set(left, 0F, left + textAreaWidth + ivWidth + padding * 2, canvasHeight.toFloat())
        canvas.drawRoundRect(bounds, sideRadius, sideRadius, textPaint)
        val textSectionLeft = left + padding
        // The same paint filled the background above, so it must switch to the text colour before
        // the text is drawn.
        textPaint.color = ChartColorUtils.getCrosshairTextColor(renderScope.context)
        val metrics = textPaint.fontMetrics
        // This baseline centres the glyphs vertically; it is pulled back if the descent would fall
        // below the bottom or the ascent would rise above the top.
        var y = canvasHeight.toFloat() / 2 - (metrics.descent + metrics.ascent) / 2
        if (y + metrics.descent > canvasHeight.toFloat())
            y = canvasHeight.toFloat() - metrics.bottom
        if (y + metrics.ascent < 0)
            y = -metrics.ascent

        canvas.drawText(title, textSectionLeft, y, textPaint)
        ResourcesCompat.getDrawable(
            resource,
            R.drawable.wvb_curve_history_arrowhead,
            theme
        )?.run {
            val iconLeft = textSectionLeft + textAreaWidth
            val iconCenterY = canvasHeight / 2
            setBounds((iconLeft).toInt(), (iconCenterY-ivWidth/2).toInt(), (iconLeft + ivWidth).toInt(), (iconCenterY+ivWidth/2).toInt())
            this.draw(canvas)
        }
    }

    fun isHit(
        clickX: Float
    ): Boolean {
        // Only x is tested; y 0 lies inside whenever a label with positive height was drawn,
        // because bounds always start at the top edge.
        return bounds.contains(clickX, 0f)
    }
}
