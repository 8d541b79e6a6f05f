package unnamed

/**
 * This is a plain class, so instances compare by identity, not contents.
 */
class ChartRenderData(
        val items: List<TextPricedTimedValue>,
        val visibleRange: IntRange?,
    val upAndDownColor: UpAndDownColor?
)
