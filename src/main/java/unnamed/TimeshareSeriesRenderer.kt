/*
 * Renders a value series through two primitives drawn together by a single CompositeRenderer.
 * After each layout, onAfterLayout rebuilds the data of both: lineSeries receives SeriesData,
 * gated by isDrawArea, and areaSeries receives LineSeriesData, gated by isDrawLine. Options that
 * are not AreaSeriesOptions always fill both. A flag clears its primitive to null only when it is
 * explicitly false, because a null flag passes the != false test.
 */
package unnamed

import com.zenvivo.b2c.android.wvb_chart.R

internal class TimeshareSeriesRenderer(
    series: ChartSeries,
    model: ChartController
) : ValueSeriesRender<SeriesPoint>(
    series,
    model
) {

    override fun onAfterLayout() {
        val options = series.options
        val upAndDownColor = series.chartModel.options.upAndDownColor
        val isAreaOptions = options is AreaSeriesOptions
        // The area color is empty for options that are not area options, and a null area color
        // also becomes an empty string below.
        val areaColor = if (isAreaOptions) options.areaColor else ""
        if (options !is AreaSeriesOptions || options.isDrawArea != false) {
            lineSeries.data = SeriesData(
                items, visibleRange, areaColor ?: "",
                upAndDownColor
            )
        } else {
            lineSeries.data = null
        }
        if (options !is AreaSeriesOptions || options.isDrawLine != false) {
            val lineData = items.map {
                StyledPricedValue(
                    it.time,
                    it.priceInfo,
                    LineStrokeColorerStyle("")
                )
            }
            val lineWidth = options.baseLineWidth
                ?: (DimenHelper.getDimension2(R.dimen.dp_1) * 3 / 2)
            val lineSeriesData = LineSeriesData(
                lineData, visibleRange,
                lineWidth,
                areaColor ?: "",
                series.chartModel.options.upAndDownColor
            )
            areaSeries.seriesState = lineSeriesData
        } else {
            areaSeries.seriesState = null
        }
    }

    /**
     * The color reader is not used; each point keeps only its time and value.
     */
    override fun createPoint(time: Int, value: Double, color: BarValueReader): SeriesPoint {
        return SeriesPoint(
            TimedPoint(time), PriceInfo(value)
        )
    }

    val lineSeries = PlaceholderAdapter()
    val areaSeries = ChartColorPainter()

    /**
     * Built once, so every createPrimitive call returns this same instance, which holds both
     * primitives.
     */
    private val compositeSeries: CanvasDrawable =
        CompositeRenderer(
            listOf(lineSeries, areaSeries)
        )

    override fun createPrimitive(): CanvasDrawable {
        return compositeSeries
    }
}
