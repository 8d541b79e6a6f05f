/*
 * Immutable chart grid settings: time and price marks, line visibility for each direction, and
 * nullable line styles.
 */
package unnamed

import com.evtanix.android.finance.chart.renders.LineStyle

class GridConfig3(
    val timeMarks: List<TimeMark>,
    val priceMarks: List<PriceMark>,
    val vertLinesVisible: Boolean,
    val horLinesVisible: Boolean,
    val vertLineStyle: LineStyle?,
    val horLineStyle: LineStyle?
)
