/*
 * Draws chart grid lines from the grid config in data: a vertical line at each time mark's x and a
 * horizontal line at each price mark's y, each spanning the full render area. One Path and one
 * Paint are reused across both passes. The path is reset before each pass, and the paint's dash
 * effect is switched to match each pass's line style. Nothing is drawn while data is null, and hit
 * testing never reports a hit.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path

import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils
import com.evtanix.android.finance.chart.renders.LineStyle
import com.zenvivo.b2c.android.wvb_chart.R

class ChartLineRenderer : CanvasDrawable {

    var data: GridConfig3? = null
    private val path = Path()
    private val paint = Paint().also {
        it.isAntiAlias = true
        it.style = Paint.Style.STROKE
        // Stroke is half of one dp, giving thin grid lines.
        it.strokeWidth = DimenHelper.getDimension2(R.dimen.dp_1) / 2f
    }
    private val dashLength = DimenHelper.getDimension2(R.dimen.dp_5)
    private val dashEffect = DashPathEffect(floatArrayOf(dashLength, dashLength), 0f)

    override fun draw(canvas: Canvas, renderContext: DisplaySize) {
        val gridConfig = data ?: return
        paint.color = ChartColorUtils.getGridColor(renderContext.context)
        val height = renderContext.height.toFloat()
        val width = renderContext.width.toFloat()

        path.reset()

        if (gridConfig.vertLinesVisible) {
            applyLineStyle(gridConfig.vertLineStyle)
            gridConfig.timeMarks.forEach {
                val timeX = it.coordinate
                path.moveTo(timeX, 0f)
                path.lineTo(timeX, height)
            }
        }

        // The vertical path must be drawn here, before the horizontal pass changes the paint's
        // path effect and resets the path.
        canvas.drawPath(path, paint)

        path.reset()

        if (gridConfig.horLinesVisible) {
            applyLineStyle(gridConfig.horLineStyle)
            gridConfig.priceMarks.forEach {
                val priceY = it.coordinate
                path.moveTo(0f, priceY)
                path.lineTo(width, priceY)
            }
        }

        canvas.drawPath(path, paint)
    }

    private fun applyLineStyle(lineStyle: LineStyle?) {
        paint.pathEffect = when (lineStyle) {
            LineStyle.Dashed -> dashEffect
            else -> null
        }
    }

    override fun hitTest(x: Float, y: Float): HitResult? {
        return null
    }
}
