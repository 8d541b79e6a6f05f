/*
 * Draws dashed crosshair lines over a chart from optional data. The vertical line runs at x across
 * the full height, and the horizontal line at y across the full width. Each line is drawn only
 * when its setting is visible.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint

import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils
import com.zenvivo.b2c.android.wvb_chart.R

class CrosshairRenderer2(val  crosshairData: CrosshairRendererData?) : CanvasDrawable  {
    private val tag = "CrosshairRenderer"

    /**
     * One Paint is shared by both lines, and its stroke width and color are reset before each one.
     * Dashes are dp_3 long with dp_4 gaps.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        pathEffect = DashPathEffect(
            floatArrayOf(
                DimenHelper.getDimension2(R.dimen.dp_3),
                DimenHelper.getDimension2(R.dimen.dp_4)
            ), 0f
        )
    }



    override fun draw(canvas: Canvas, renderContext: DisplaySize) {
        val data = crosshairData ?: return
        val vertSetting = data.vertLine
        val vertVisible = vertSetting.visible
        val horzSetting = data.horzLine
        val horzVisible = horzSetting.visible

        if (!vertVisible && !horzVisible) return

        // A negative x is clamped to 0, whereas a negative y skips the horizontal line.
        val x = data.x.let {  if (it >= 0f) it else  0f }
        val y = data.y
        val chartWidth  =renderContext.width
        val chartHeight = renderContext.height


        if (vertVisible){
            paint.strokeWidth = vertSetting.lineWidth
            // A null color falls back to the crosshair color resource resolved in the render
            // context.
            paint.color = vertSetting.color?: ChartColorUtils.resolveColorResource(R.color.wvb_chart_crosshair_color, renderContext.context)
            canvas.drawLine(x, 0f, x, chartHeight.toFloat(), paint)
        }

        if (horzVisible&&y>=0f){
            paint.strokeWidth = horzSetting.lineWidth
            paint.color = horzSetting.color?: ChartColorUtils.resolveColorResource(R.color.wvb_chart_crosshair_color, renderContext.context)
            canvas.drawLine(0f, y, chartWidth.toFloat(), y, paint)
        }
    }


    /**
     * Always returns null, so the crosshair takes no touch hits.
     */
    override fun hitTest(x: Float, y: Float): HitResult? = null


}
