/*
 * Turns plot rows into timed values carrying open and high prices and a colour, maps them to
 * screen coordinates, and hands them to a candle renderer. onPrepareData replaces the items field
 * from the series' plot list. onUpdateScale fills time and price coordinates for the visible range
 * from those items. onAfterLayout passes the items, visible range, bar spacing and up/down colours
 * to the one CandleRenderer this presenter keeps.
 */
package unnamed

import com.evtanix.android.finance.chart.model.PlotRowValueIndex
import com.evtanix.android.finance.chart.model.PriceScale
import com.evtanix.android.finance.chart.model.TimeScale

class ChartSeriesPresenter(
    series: ChartSeries,
    model: ChartController
) : BaseSeriesRender<ColoredTimedValue>(series, model) {
    /**
     * Created once and returned by every createPrimitive call, so each layout pass updates the
     * same renderer.
     */
    private val store: CandleRenderer = CandleRenderer()

    override fun onUpdateScale(priceScale: PriceScale, timeScale: TimeScale) {
        val timePoints = ArrayList<TimedPoint>()

        for (cl in items) {
            timePoints.add(cl!!.time)
        }

        // Time coordinates are filled only for visibleRange, from points listed in item order.
        timeScale.fillCoordinates(timePoints, visibleRange)

        val edgeItems = ArrayList<PriceInfo>()

        for (cl in items) {
            edgeItems.add(cl!!.edgeValue)
        }

        // Open and high prices go through separate calls over the same visible range, so both sets
        // of points get coordinates.
        priceScale.updatePointCoordinates(edgeItems, visibleRange)

        val vertexItems = ArrayList<PriceInfo>()

        for (cl in items) {
            vertexItems.add(cl!!.vertexValue)
        }

        priceScale.updatePointCoordinates(vertexItems, visibleRange)
    }

    override fun onPrepareData() {
        val rows: Iterable<IndexedTimeValue?> = series.plotList.copyItems()
        val items = ArrayList<ColoredTimedValue>()

        for (cl in rows) {
            // Each row and its value must be non-null and must hold Open and High entries; a null
            // row or value throws here.
            val open = cl!!.value!!.get(PlotRowValueIndex.Open.index)
            val high = cl.value!!.get(PlotRowValueIndex.High.index)
            val edgeValue = PriceInfo(open)
            val vertexValue = PriceInfo(high)
            val timedPoint = TimedPoint(cl.index)
            // Rows that are not ColoredEntry keep an empty colour string.
            var color = ""
            if (cl is ColoredEntry) {
                val it = cl
                color = it.color
            }
            items.add(
                ColoredTimedValue(
                    timedPoint,
                    edgeValue,
                    vertexValue,
                    color
                )
            )
        }
        // Replaces the whole item list instead of appending, so rows that have disappeared from
        // the plot list are dropped.
        this.items = items
    }

    override fun onAfterLayout() {
        val upperAndBottomColor: UpAndDownColor? = series.chartModel.options.upAndDownColor
        this.createPrimitive().setCandleData(
            BarChartData(this.items, this.visibleRange, model.timeScale.getBarSpacing(), upperAndBottomColor)
        )
    }

    override fun createPrimitive(): CandleRenderer {
        return this.store
    }
}
