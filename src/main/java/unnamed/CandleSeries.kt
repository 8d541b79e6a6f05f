package unnamed

import com.evtanix.android.finance.chart.model.PriceScale
import com.evtanix.android.finance.chart.model.TimeScale
import unnamed.CandlePaneRenderer.BarItemWithTime

abstract class CandleSeries(series: ChartSeries, chartModel: ChartController) :
    BaseSeriesRender<BarItemWithTime>(series, chartModel) {

    override fun onUpdateScale(priceScale: PriceScale, timeScale: TimeScale) {
        // Both scales get lists built from the same items and visibleRange, so time points and bar
        // items stay aligned by index.
        timeScale.fillCoordinates(items.map { it.time }, visibleRange)
        priceScale.updateBars(items.map { it.barItem }, visibleRange)
    }

    override fun onPrepareData() {
        val s = series.plotList.copyItems().map { toSeriesPoint(it.index, it) }
        items = s
    }

    fun toSeriesPoint(time: Int, bar: IndexedTimeValue): BarItemWithTime {
        // Reads the first four entries of bar.value, so a bar with fewer than four throws
        // IndexOutOfBoundsException.
        val prices = BarPrices(bar.value[0], bar.value[1], bar.value[2], bar.value[3])
        // Only prices and time are known here. Coordinates and the time point's position start as
        // NaN.
        val coordinates = BarCoordinates(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        // A colour is carried only for ColoredEntry with a colour set ("" is CandleBar's "none").
        // Other bars get null and take the up/down colour.
        val barItem = BarItem(prices, coordinates, if (bar is ColoredEntry) bar.color.ifEmpty { null } else null)
        val timePoint = TimedPoint(time, Float.NaN)
        return BarItemWithTime(barItem, timePoint)
    }
}
