package unnamed

import com.evtanix.android.finance.chart.model.PriceScale
import com.evtanix.android.finance.chart.model.TimeScale
import unnamed.CandleData.BarItemWithTime

abstract class CandleSeries(series: ChartSeries, chartModel: ChartController) :
    BaseSeriesRender<BarItemWithTime>(series, chartModel) {

    override fun onUpdateScale(priceScale: PriceScale, timeScale: TimeScale) {
        // Both scales get lists built from the same items and visibleRange, so time points and bar
        // items stay aligned by index.
        timeScale.fillCoordinates(items.map { it.timePoint }, visibleRange)
        priceScale.updateBars(items.map { it.barItem }, visibleRange)
    }

    override fun onPrepareData() {
        val s = series.dataSource.bars.map { toSeriesPoint(it.time, it) }
        setItems(s)
    }

    fun toSeriesPoint(time: Int, bar: KlineBar): BarItemWithTime {
        // Reads the first four entries of bar.prices, so a bar with fewer than four throws
        // IndexOutOfBoundsException.
        val prices = BarPrices(bar.prices[0], bar.prices[1], bar.prices[2], bar.prices[3])
        // Only prices and time are known here. Coordinates and the time point's position start as
        // NaN.
        val coordinates = BarCoordinates(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        // Extra data is carried only for KlineBarWithExtra. Other bars get null.
        val barItem = BarItem(prices, coordinates, if (bar is KlineBarWithExtra) bar.extra else null)
        val timePoint = TimePoint(time, Float.NaN)
        return BarItemWithTime(barItem, timePoint)
    }
}
