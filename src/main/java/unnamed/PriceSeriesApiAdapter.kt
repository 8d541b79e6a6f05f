/*
 * Forwards each ChartValueSource call to one ChartSeries, with three exceptions. Series data goes
 * to the SeriesDataCallback, render state comes from ChartApi2 looked up by the series' price
 * scale id, and new price lines come back wrapped in PriceLineAdapter.
 */
package unnamed

import com.evtanix.android.finance.chart.model.MismatchDirection

/**
 * Exposes a [ChartSeries] through the [ChartValueSource] interface.
 */
class PriceSeriesApiAdapter<T : TimestampBase>(
    val series: ChartSeries,
    val dataUpdatesConsumer: SeriesDataCallback,
    val priceScaleApiProvider: ChartApi2
) : ChartValueSource<T> {

    override fun setConfig(options: PriceScaleOptions) {
        series.setOptions(options)
    }

    override fun getRenderState(): ChartPriceHelper {
        // requirePriceScale is used, so the series must already have a price scale when this is
        // called.
        return priceScaleApiProvider.priceScale(series.requirePriceScale().id)
    }

    override fun createRenderer(options: PriceLineOptions): OptionsAccessor {
        val r = series.addOverlay(options)
        return PriceLineAdapter(r)
    }

    override fun setSeriesData(data: List<T>) {
        // The list is not set on the series here; the consumer gets both the series and the data
        // and applies them.
        dataUpdatesConsumer.onSeriesData(series, data)
    }

    override fun setMarkers(data: List<ChartMarkerData>) {
        series.setMarkers(data)
    }

    override fun firstVisibleValue(offset: Int): IndexedTimeValue? {
        return series.getDataPoint(offset)
    }

    override fun latestVisibleValue(offset: Int): IndexedTimeValue? {
        return series.findDataPointAt(offset)
    }

    override fun valueAtLogicalIndex(logicalIndex: Int, direction: MismatchDirection): IndexedTimeValue? {
        return series.findRow(logicalIndex, direction)
    }
}
