package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils
import kotlin.math.min

/**
 * Draws the Triangle series (ChartSeriesPresenter): for each bar in the visible range one filled
 * triangle whose base lies at the edge price and whose tip reaches the vertex price, centred on the
 * bar's x. Nothing is drawn until setCandleData gives it data.
 */
class CandleRenderer : CanvasDrawable {

    private var data: BarChartData? = null

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val path = Path()

    /** Replaces the whole data set; it shows from the next draw. */
    fun setCandleData(data: BarChartData) {
        this.data = data
    }

    override fun draw(canvas: Canvas, renderContext: DisplaySize) {
        val data = data ?: return
        if (data.items.isEmpty()) return
        val range = data.visibleRange ?: return
        if (range.first < 0) return
        // The base takes 60% of the bar slot, as a candle body does.
        val halfWidth = data.barSpacing * 0.6f / 2f
        for (index in range.first..min(range.last, data.items.lastIndex)) {
            val item = data.items[index]
            val baseY = item.edgeValue.weight
            val tipY = item.vertexValue.weight
            // Bars without a signal carry NaN prices, so their y stays NaN and nothing is drawn.
            if (baseY.isNaN() || tipY.isNaN()) continue
            val x = item.time.xCoordinate
            paint.color = ChartColorUtils.resolveQuoteColor(item.color, renderContext.context, data.upAndDownColor)
            path.reset()
            path.moveTo(x - halfWidth, baseY)
            path.lineTo(x + halfWidth, baseY)
            path.lineTo(x, tipY)
            path.close()
            canvas.drawPath(path, paint)
        }
    }

    /** Never reports a hit, so this layer takes no touches. */
    override fun hitTest(x: Float, y: Float): HitResult? = null
}
