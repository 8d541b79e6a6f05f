/*
 * Turns a series' plot list into bar points and draws them with one reused bar renderer.
 * onPrepareData fills items, which onUpdateScale feeds to the time and price scales and
 * onAfterLayout hands to the renderer.
 */
package unnamed

import com.evtanix.android.finance.chart.model.PriceScale
import com.evtanix.android.finance.chart.model.TimeScale

internal class ChartSeriesFrame(
    series: ChartSeries,
    chartModel: ChartController
) : CandleSeries(series, chartModel) {

    private val markerRenderer = ChartBarRenderer()

    override fun onUpdateScale(priceScale: PriceScale, timeScale: TimeScale) {
        timeScale.fillCoordinates(items.map { it.time }, visibleRange)
        priceScale.updateBars(items.map { it.barItem }, visibleRange)
    }

    override fun onPrepareData() {
        val points = series.plotList.copyItems().map {
            toSeriesPoint(it.index, it)
        }
        items = points
    }

    override fun onAfterLayout() {
        // The renderer gets the items, the current bar spacing, the visible range and the
        // up-and-down colors in one data object.
        createPrimitive().setData(
            PaneRendererBarsData(
                items, model.timeScale.getBarSpacing(), visibleRange,
                model.options.upAndDownColor
            )
        )
    }

    /**
     * Returns the same renderer on each call, so each setData replaces the previous data.
     */
    override fun createPrimitive(): ChartBarRenderer {
        return markerRenderer
    }

}
