/*
 * Draws one filled rectangle for each visible histogram item. Horizontally the rectangle is
 * centred on the item's x coordinate, and vertically it runs between the item's weight and the
 * histogram base. setData stores the model and clears the cached horizontal bounds. The next draw
 * rebuilds them through buildBars and reads them by offset into the visible range.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils

/**
 * BarRenderer: draws vertical bars from the baseline.
 * Consumes a HistogramData model.
 */
internal class BarRenderer : CanvasDrawable {

    /**
     * Stays null until setData is called; until then draw returns without drawing anything.
     */
    private var data: HistogramData? = null
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    /**
     * Reused for every bar, so draw allocates no rectangles.
     */
    private val rect = RectF()
    
    // Cache for bars
    private var bars: List<ViewportBounds> = emptyList()

    override fun draw(canvas: Canvas, renderContext: DisplaySize) {
        val d = data ?: return
        val range = d.visibleRange ?: return
        // range.last must be a valid index into items, because both draw and buildBars read items
        // at every index of the range.
        if (d.items.isEmpty() || !isValidRange(range) || range.last >= d.items.size) return

        // Build bars if needed
        if (bars.isEmpty()) buildBars()

        val baseline = d.histogramBase.toFloat()
        // The baseline is widened by half a unit each way: with a base of 100, baselineBase is
        // 99.5 and epsilonLowerBound is 100.5.
        val baselineBase = baseline - 0.5f
        val epsilonLowerBound = baselineBase + 1.0f

        for (i in range.first..range.last) {
            val item = d.items[i]
            // bars holds one entry per range index starting at range.first, so item i uses bars[i
            // - range.first].
            val bar = bars[i - range.first]

            val price = item.priceInfo.weight
            // Skip NaN values
            if (!price.isNaN()) {
                val top: Float
                val bottom: Float
                // With a base of 100, a weight of 80 gives a rect from 80 to 100.5, and a weight
                // of 120 gives one from 99.5 to 120.5.
                if (price <= baselineBase) {
                    top = price
                    bottom = epsilonLowerBound
                } else {
                    top = baselineBase
                    bottom = price - 0.5f + 1.0f
                }
                rect.set(bar.left, top, bar.right, bottom)
                // The single paint is shared by all bars, so its color is set again before each
                // bar is drawn.
                applyColor(paint, item, renderContext.context)
                canvas.drawRect(rect, paint)
            }
        }
    }

    fun buildBars() {
        val d = data
        val range = d?.visibleRange
        if (d == null || d.items.isEmpty() || range == null) {
            bars = emptyList()
            return
        }

        val spacing = d.barSpacing
        val size = range.last - range.first + 1
        val newBars = ArrayList<ViewportBounds>(size)
        
        for (i in 0 until size) {
            val item = d.items[i + range.first]
            val x = item.time.xCoordinate
            // Each bar is barSpacing wide and centred on the item's x coordinate.
            val left = x - spacing / 2
            val right = x + spacing / 2
            newBars.add(ViewportBounds(left, right, x, item.time.xCoordinate, item.time.time))
        }
        bars = newBars
    }

    fun isValidRange(range: IntRange?): Boolean {
        return range != null && range.last >= range.first && range.first >= 0
    }

    fun setData(data: HistogramData) {
        // Clearing the cache makes the next draw rebuild the bounds for the new items and range.
        this.data = data
        // Invalidate cached bars
        bars = emptyList()
    }

    /**
     * Resolves the bar color from the item's trend.
     */
    private fun applyColor(paint: Paint, item: HistogramItem, context: Context) {
        paint.color = ChartColorUtils.resolveQuoteColor(item.bodyColor, context, data?.upAndDownColor)
    }

    override fun hitTest(x: Float, y: Float): HitResult? = null
}
