package unnamed

import com.evtanix.android.finance.chart.model.PriceScale
import com.evtanix.android.finance.chart.model.TimeScale

internal class ChartSeriesFrame(
    series: ChartSeries,
    chartModel: ChartController
) : CandleSeries(series, chartModel) {

    /**
     * createPrimitive always returns this one instance, so each layout replaces its data instead
     * of building a new renderer.
     */
    private val markerRenderer = ChartBarRenderer()

    /**
     * Coordinates and the price range are computed only over visibleRange.
     */
    override fun onUpdateScale(priceScale: PriceScale, timeScale: TimeScale) {
        timeScale.fillCoordinates(items.map { it.timeItem }, visibleRange)
        priceScale.updateBars(items.map { it.barItem }, visibleRange)
    }

    override fun onPrepareData() {
        val points = series.plotList.values.map {
            toSeriesPoint(it.index, it)
        }
        setItems(points)
    }

    override fun onAfterLayout() {
        createPrimitive().setData(
            BarChartData(
                items, model.timeScale.barSpacing, visibleRange,
                model.options.barOptions
            )
        )
    }

    override fun createPrimitive(): ChartBarRenderer {
        return markerRenderer
    }

}
