/*
 * Renders a value series through a single ChartColorPainter. That painter is both the primitive
 * returned by createPrimitive and the renderer that gets fresh line state after every layout. Each
 * point is built from its bar index, its value and the bar text read from the BarValueReader.
 */
package unnamed

import com.zenvivo.b2c.android.wvb_chart.R

class ChartSeriesRenderer(series: ChartSeries, chartModel: ChartController) :
    ValueSeriesRender<StyledPricedValue>(series, chartModel) {
    private val painter: ChartColorPainter = ChartColorPainter()
    override fun onAfterLayout() {
        // When the series options give no base line width, the 1dp dimension resource is used.
        val width = if (series.options.baseLineWidth == null) DimenHelper.getDimension2(R.dimen.dp_1) else series.options.baseLineWidth!!
        val color = series.chartModel.options.upAndDownColor
        lineRenderer.seriesState = LineSeriesData(items, visibleRange, width, upAndDownColor = color)
    }

    override fun createPoint(
        index: Int,
        value: Double,
        chartRenderer: BarValueReader
    ): StyledPricedValue {
        val price = PriceInfo(value)
        val point = TimedPoint(index)
        return StyledPricedValue(point, price, chartRenderer.getBarText(index))
    }

    /**
     * This is an alias of painter, so state set here lands on the same object that createPrimitive
     * returns.
     */
    private val lineRenderer: ChartColorPainter
        get() = painter

    override fun createPrimitive(): ChartRenderer = painter
}
