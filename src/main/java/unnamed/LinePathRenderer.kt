/*
 * Strokes a series of timed price points as one path over the series' visible index range.
 * drawSeries sets the stroke width and colour from seriesState. It uses the series colour or, when
 * that is empty, an up or down colour chosen from the first and last visible prices. drawPath then
 * joins the valid points, restarts the line after NaN points and lets subclasses adjust the shared
 * paint for each point. Hit tests never match.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils

abstract class LinePathRenderer<T : TimedPricedValue> : CanvasDrawable {
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }
    private val path = Path()
    var seriesState: LineSeriesData<T>? = null

    override fun draw(canvas: Canvas, renderContext: DisplaySize) {
        drawSeries(canvas, renderContext.context)
    }

    override fun hitTest(x: Float, y: Float): HitResult? = null

    open fun drawSeries(canvas: Canvas, context: Context) {
        val currentSeries = seriesState
        val currentRange = currentSeries?.visibleRange

        if (currentSeries == null || currentRange == null) return
        // The range end is not clamped here, so it must be a valid index into items.
        if (currentSeries.items.isEmpty() || currentRange.first < 0) return

        paint.strokeWidth = currentSeries.lineWidth
        if (currentSeries.color.isNotEmpty()) {
            paint.color = ChartColorUtils.resolveQuoteColor(
                currentSeries.color,
                context,
                upAndDownColor = currentSeries.upAndDownColor
            )
        } else {
            val startValue = currentSeries.items.getOrNull(currentRange.first)?.priceInfo?.price
            val endValue = currentSeries.items.getOrNull(currentRange.last)?.priceInfo?.price
            if (startValue != null && endValue != null) {
                // A flat or rising line counts as up: a start of 10.0 and an end of 10.0 picks UP.
                if (endValue >= startValue) {
                    paint.color = ChartColorUtils.resolveQuoteColor(
                        ChartColorUtils.QuoteColor.UP.toString(),
                        context,
                        upAndDownColor = currentSeries.upAndDownColor
                    )
                } else {
                    paint.color = ChartColorUtils.resolveQuoteColor(
                        ChartColorUtils.QuoteColor.DOWN.toString(),
                        context,
                        upAndDownColor = currentSeries.upAndDownColor
                    )
                }
            } else {
                paint.color = ChartColorUtils.resolveQuoteColor(
                    currentSeries.color,
                    context,
                    upAndDownColor = currentSeries.upAndDownColor
                )
            }
        }

        drawPath(
            canvas,
            currentRange,
            currentSeries.items,
            context
        )
    }

    /**
     * Called for each valid point on the one shared paint, but the path is stroked once at the
     * end, so only the settings from the last valid point apply.
     */
    protected abstract fun configurePaint(paint: Paint, item: T, context: Context)

    private fun drawPath(canvas: Canvas, range: IntRange, items: List<T>, context: Context) {
        // The path is reused across draws, so it is cleared first.
        path.reset()

        var lastStartIndex = range.first
        var skip = false
        repeat(range.last - range.first + 1) { offset ->
            val position = range.first + offset
            val item = items[position]
            val x = item.time.xCoordinate
            // The height comes from priceInfo.weight; price is used only to choose the colour.
            val y = item.priceInfo.weight
            // A NaN point breaks the line; the next valid point starts a new segment.
            if (x.isNaN() || y.isNaN()) {
                skip = true
                return@repeat
            }

            configurePaint(paint, item, context)

            // After a NaN point, skip makes the next valid point start a new subpath.
            if (position == lastStartIndex || skip) {
                path.moveTo(x, y)
            } else {
                path.lineTo(x, y)
            }

            skip = false
        }

        canvas.drawPath(path, paint)
    }

}
