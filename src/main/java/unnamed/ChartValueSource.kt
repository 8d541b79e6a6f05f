/*
 * Defines a chart series over time-stamped data: it takes data, scale config and markers, and
 * returns values by visible offset or logical index.
 */
package unnamed

import com.evtanix.android.finance.chart.model.MismatchDirection

interface ChartValueSource<T : TimestampBase> {

    fun setSeriesData(data: List<T>)

    fun setConfig(options: PriceScaleOptions)

    fun firstVisibleValue(offset: Int = 0): IndexedTimeValue?

    fun latestVisibleValue(offset: Int = 0): IndexedTimeValue?

    fun createRenderer(options: PriceLineOptions): OptionsAccessor

    fun getRenderState(): ChartPriceHelper

    fun setMarkers(data: List<ChartMarkerData>)

    fun valueAtLogicalIndex(logicalIndex: Int, direction: MismatchDirection): IndexedTimeValue?
}
