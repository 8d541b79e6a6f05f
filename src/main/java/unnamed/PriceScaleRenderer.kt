/*
 * Draws the price labels of one price scale on a chart pane's canvas and answers hit tests on
 * them. draw clears markYs and lets drawLabels paint each mark on a background box, recording its
 * rectangle and baseline. It then passes those baselines to PriceAxisRenderer when the scale asks
 * for max and min drawing. hitTest sees only rectangles from the latest draw, so it finds nothing
 * before any draw or once the scale is hidden.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils
import com.evtanix.android.finance.chart.model.DefaultPriceScaleId
import com.evtanix.android.finance.chart.model.PriceScale
import com.zenvivo.b2c.android.wvb_chart.R

class PriceScaleRenderer(private val pane: PaneWidget) {
    private var priceScale: PriceScale? = null

    private val paint: Paint = Paint().apply {
        isAntiAlias = true
    }
    private val markYs: MutableList<Float> = mutableListOf()
    private val hitRects = mutableListOf<Rect>()
    private val drawer = PriceAxisRenderer()

    /**
     * Returns the first label rectangle that holds the point, with the scale id as position data,
     * or null when none does.
     */
    fun hitTest(x: Float, y: Float): HitResult? {
        hitRects.forEach { rect ->
            if (rect.contains(x.toInt(), y.toInt())) {
                return HitResult(
                    area = "wvb_chart_priceScale",
                    rect = RectF(rect),
                    data = mapOf("position" to (priceScale?.id ?: ""))
                )
            }
        }
        return null
    }

    fun draw(canvas: Canvas, renderContext: DisplaySize) {
        paint.color = ChartColorUtils.getTextDescColor(renderContext.context)
        markYs.clear()
        drawLabels(canvas, renderContext)
        // isDrawMaxAndMin must be exactly true, while a null visible still counts as shown.
        priceScale?.takeIf {
            it.options.isDrawMaxAndMin == true && it.options.visible != false
        }?.let {
            val hq = pane.chart.options.upAndDownColor
            drawer.drawPriceLabels(it, markYs, renderContext, canvas, paint, hq)
        }
    }

    private fun drawLabels(canvas: Canvas, renderContext: DisplaySize) {
        paint.textSize = DimenHelper.getDimension2(R.dimen.dp_10)
        hitRects.clear()
        priceScale?.takeIf {
            it.options.visible != false
        }?.let { scale ->
            val bottom = renderContext.height
            val width = renderContext.width

            val marks = scale.getPriceMarks()
            val markBgForegroundPaint = Paint().apply {
                color = ChartColorUtils.resolveColorResource(R.color.wvb_chart_marks_bg, renderContext.context)
            }
            marks.forEach { mark ->
                val yTop = paint.fontMetrics.top
                val yBottom = paint.fontMetrics.bottom
                // Subtracting the negative font top lowers the baseline so the text's top meets
                // the mark. For example, a mark at 100 with top -12 draws at 112. Near the bottom
                // edge the baseline is pulled up so the font's bottom stays within the height.
                var y = mark.coordinate - yTop
                if (y + yBottom > bottom) {
                    y = bottom - yBottom
                }
                val bounds = Rect()
                val markWidth = paint.measureText(mark.label)
                paint.getTextBounds(mark.label, 0, mark.label.length, bounds)
                val hitRect = Rect().apply {
                    // The box reaches 2 px above the measured text height and down to the descent
                    // below the baseline.
                    top = (y - bounds.height() - 2).toInt()
                    this.bottom = (y + paint.fontMetrics.descent).toInt()
                }
                hitRects.add(hitRect)
                // Right scales align labels to the pane's right edge; any other scale starts them
                // at x 0.
                if (scale.id == DefaultPriceScaleId.RIGHT.id) {
                    val xRight = width - markWidth
                    hitRect.left = xRight.toInt()
                    hitRect.right = width
                    canvas.drawRect(hitRect, markBgForegroundPaint)
                    canvas.drawText(mark.label, xRight, y, paint)
                } else {
                    hitRect.left = 0
                    hitRect.right = markWidth.toInt()
                    canvas.drawRect(hitRect, markBgForegroundPaint)
                    canvas.drawText(mark.label, 0f, y, paint)
                }
                markYs.add(y)
            }
        }
    }


    fun setPriceScale(priceScale: PriceScale) {
        if (this.priceScale == priceScale) {
            return
        }
        this.priceScale = priceScale
    }
}
