package unnamed

/**
 * visibleRange and upAndDownColor may be null; nothing here ties visibleRange to the bounds of
 * items.
 */
class BarChartData(
    val items: List<CandleItem>,
    val visibleRange: IntRange?,
    val barSpacing: Float,
    val upAndDownColor: UpAndDownColor?
)
