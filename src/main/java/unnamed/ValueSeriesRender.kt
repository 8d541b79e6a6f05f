package unnamed

import com.evtanix.android.finance.chart.model.PlotRowValueIndex
import com.evtanix.android.finance.chart.model.PriceScale
import com.evtanix.android.finance.chart.model.TimeScale

/**
 * Base of the series whose rows each give one value (Line, Area, Histogram).
 *
 * Each plot row becomes one item through [createPoint]: the row index as its time, the row's Open
 * slot as its price (the slot ChartSeries.createPriceRange scales these types on), and the series'
 * BarValueReader for the row's own colour. Scales fill the items' x and y over the visible range.
 * Subclasses hand the items to their drawer in onAfterLayout and return it from createPrimitive.
 */
abstract class ValueSeriesRender<T : PointBase>(
    series: ChartSeries,
    model: ChartController
) : BaseSeriesRender<T>(series, model) {

    /** One item for the row at bar index [time] holding [value]. */
    protected abstract fun createPoint(time: Int, value: Double, reader: BarValueReader): T

    override fun onPrepareData() {
        val reader = series.createRenderer()
        items = series.plotList.copyItems().map {
            createPoint(it.index, it.value[PlotRowValueIndex.Open.index], reader)
        }
    }

    override fun onUpdateScale(priceScale: PriceScale, timeScale: TimeScale) {
        // Both lists are built from the same items, so x and y stay aligned by index.
        timeScale.fillCoordinates(items.map { it.timedPoint }, visibleRange)
        priceScale.updatePointCoordinates(items.map { it.priceInfo }, visibleRange)
    }
}
