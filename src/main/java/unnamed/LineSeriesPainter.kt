package unnamed

class LineSeriesRenderer(series: ChartSeries, model: ChartController) :
    BaseSeriesRender<HistogramItem>(series, model) {

    private val drawer = BarRenderer()

    override fun draw() {
        // The bars grow from the coordinate of price 0.
        val histogramBase = getSeries().getPriceScale().priceToCoordinate(0.0)
        val histogramData = HistogramData(
            getItems(),
            0.6f * getModel().getTimeScale().getBarSpacing(),
            histogramBase,
            getVisibleRange(),
            getSeries().getOptions().getStyle().getColor()
        )
        getDrawer().setData(histogramData)
    }

    override fun createPoint(time: Int, price: Double, color: BarValueReader): HistogramItem {
        return HistogramItem(
            TimedPoint(time),
            PriceInfo(price),
            bodyColor = color.getBarText(time).getColor()
        )
    }

    override fun getDrawer() = drawer
}
