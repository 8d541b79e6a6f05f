package unnamed

import com.zenvivo.b2c.android.wvb_chart.R

class ChartSeriesRenderer(series: ChartSeries, chartModel: ChartController) :
    BaseSeriesRender<StyledPricedValue?>(series, chartModel) {
    private val painter: ChartColorPainter = ChartColorPainter()
    override fun drawLine() {
        // Uses the 1dp dimension when the series sets no line width.
        val width = if (series.options.lineWidth == null) DimenHelper.getDimension2(R.dimen.dp_1) else series.options.lineWidth!!.toFloat()
        // The colour comes from the chart-wide up/down setting, not from the series.
        val color = series.chartModel.options.upAndDownColor
        lineRenderer.setSeriesState(LineSeriesData(items, visibleRange, width, color = color))
    }

    /**
     * Each point keeps its bar index, the value as its price, and the text for that bar.
     */
    override fun createPoint(
        index: Int,
        value: Double,
        chartRenderer: BarValueReader
    ): StyledPricedValue {
        val price = PriceInfo(value)
        val point = TimedPoint(index)
        return StyledPricedValue(point, price, chartRenderer.getBarText(index))
    }

    override val lineRenderer: ChartColorPainter
        get() = painter
}
