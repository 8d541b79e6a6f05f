/*
 * After layout, gathers items, bar spacing, visible range, hollow flag and up/down colour into
 * pane data and hands it to one reused renderer.
 */
package unnamed

class ChartSeriesUpdater(series: ChartSeries, chartModel: ChartController) :
    CandleSeries(series, chartModel) {
    val dataBuffer = CandlePaneRenderer()
    override fun onAfterLayout() {
        val options = series.options
        // Options that cannot be hollow, or a null hollow value, give filled candles.
        val isHollow = if (options is HollowSeriesOptions) {
            options.hollow ?: false

        } else {
            false
        }
        val data = CandlePaneRenderer.PaneData(
            items,
            model.timeScale.getBarSpacing(),
            visibleRange,
            isHollow, series.chartModel.options.upAndDownColor
        )
        createPrimitive().setPaneData(data)
    }


    override fun createPrimitive(): CandlePaneRenderer {
        return dataBuffer
    }

}
