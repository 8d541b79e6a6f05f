package unnamed

import kotlin.ranges.IntRange

/**
 * Holds the same fields as PaneData without isHollow. visibleRange indexes into bars.
 */
data class PaneRendererBarsData(
    val bars: List<CandlePaneRenderer.BarItemWithTime>,
    val barSpacing: Float,
    val visibleRange: IntRange?,
    val upAndDownColor: ColorConfig?,
)
