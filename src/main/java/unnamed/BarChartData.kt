/*
 * Two plain carriers for bar-drawing input: one holds bars already paired with time points, the
 * other holds colored timed values.
 */
package unnamed

import kotlin.ranges.IntRange

data class PaneRendererBarsData(
    val bars: List<CandlePaneRenderer.BarItemWithTime>,
    val barSpacing: Float,
    val visibleRange: IntRange?,
    val upAndDownColor: UpAndDownColor?,
)

class BarChartData(
    val items: List<ColoredTimedValue>,
    val visibleRange: IntRange?,
    val barSpacing: Float,
    val upAndDownColor: UpAndDownColor?
)
