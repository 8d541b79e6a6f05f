/*
 * Draws price bars on a canvas. setData stores the bar data, and each draw call walks the visible
 * index range, picks a color for each bar, and draws three lines: a vertical high-low line, an
 * open tick to its left and a close tick to its right. Hit testing returns null.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils
import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils.QuoteColor
import kotlin.math.floor

class ChartBarRenderer : CanvasDrawable {

    private var data: PaneRendererBarsData? = null

    /** Paint for drawing elements. */
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    override fun draw(canvas: Canvas, renderContext: DisplaySize) {
        // Copies the field to a local so the checks and the drawing all use one snapshot.
        val data = data
        // Nothing is drawn without data, with no bars, or with a missing or negative visible
        // range, or one that ends past the last bar.
        if (data == null || data.bars.isEmpty() || data.visibleRange == null || data.visibleRange!!.first < 0 || data.visibleRange!!.last >= data.bars.size) {
            return
        }
        var index = data.visibleRange!!.first
        val endIndex = data.visibleRange!!.last
        while (index <= endIndex) {
            val item = data.bars[index++]
            val bar = item.barItem
            val coords = bar.coordinates
            val prices = bar.prices
            // index was already advanced, so index-1 is this bar's own position, which is used to
            // compare its close with the previous bar.
            paint.color = resolveBarColor(data, bar.barColor, index-1, prices, renderContext.context)
            val bodyWidth = data.barSpacing * 0.6f
            val halfWidth = floor(bodyWidth * 0.5f)
            val right = Math.rint(item.time.xCoordinate.toDouble()).toFloat()
            val left = right - halfWidth
            val openX = left
            // Example: barSpacing 10 gives bodyWidth 6 and halfWidth 3, so the open tick spans x-3
            // to x and the close tick spans x to x+2.
            val closeX = left + bodyWidth - 1
            canvas.drawLine(right, maxOf(coords.highY, coords.lowY), right, minOf(coords.highY, coords.lowY), paint)
            canvas.drawLine(openX, coords.openY, right, coords.openY, paint)
            canvas.drawLine(right, coords.closeY, closeX, coords.closeY, paint)
        }
    }

    fun resolveBarColor(chartData: PaneRendererBarsData,
                        barColor: String?,
                        i: Int,
                        prices: BarPrices,
                        context: Context): Int {
        return if (barColor == null) {
            var color: Int = ChartColorUtils.resolveUpDownColor(QuoteColor.DOWN, context, chartData.upAndDownColor)
            // The first bar has no predecessor and stays DOWN-colored. Later bars are UP unless
            // their close is below the previous close, so an equal close counts as UP.
            if (i >= 1) {
                val prevBar = chartData.bars[i - 1].barItem.prices
                color = if (prices.close < prevBar.close) {
                    ChartColorUtils.resolveUpDownColor(QuoteColor.DOWN, context, chartData.upAndDownColor)
                } else {
                    ChartColorUtils.resolveUpDownColor(QuoteColor.UP, context, chartData.upAndDownColor)
                }
            }
            color
        } else {
            ChartColorUtils.resolveQuoteColor(barColor, context, chartData.upAndDownColor)
        }
    }

    fun setData(data: PaneRendererBarsData) {
        this.data = data
    }

    override fun hitTest(x: Float, y: Float): HitResult? = null
}
