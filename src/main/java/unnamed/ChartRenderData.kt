package unnamed

/**
 * visibleRange and upAndDownColor may be null; items and radius are always given.
 */
class ChartRenderData(
    val items: List<ColoredPoint>,
    val visibleRange: IntRange?,
    val radius: Float,
    val upAndDownColor: UpAndDownColor?
)
