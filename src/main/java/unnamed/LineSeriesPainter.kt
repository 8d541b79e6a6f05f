/*
 * Draws a series as bars. After layout it rebuilds the histogram data for BarRenderer, and each
 * point takes its color from the bar reader.
 */
package unnamed

class LineSeriesRenderer(series: ChartSeries, model: ChartController) :
    ValueSeriesRender<HistogramItem>(series, model) {

    private val drawer = BarRenderer()

    override fun onAfterLayout() {
        // Bars grow from the coordinate of price zero on the series' price scale.
        val histogramBase = series.requirePriceScale().priceToCoordinate(0.0)
        // Each bar is 0.6 of the bar spacing; for example, a spacing of 10 px gives 6 px bars.
        val histogramData = HistogramData(
            items,
            0.6f * model.timeScale.getBarSpacing(),
            histogramBase.toDouble(),
            visibleRange,
            series.chartModel.options.upAndDownColor
        )
        drawer.setData(histogramData)
    }

    override fun createPoint(time: Int, price: Double, color: BarValueReader): HistogramItem {
        return HistogramItem(
            TimedPoint(time),
            PriceInfo(price),
            bodyColor = color.getBarText(time).lineColor
        )
    }

    override fun createPrimitive(): ChartRenderer = drawer
}
