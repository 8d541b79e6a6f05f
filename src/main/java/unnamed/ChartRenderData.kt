/*
 * Bundles chart points, an optional visible index range and up/down colors for rendering; the
 * first class also holds a radius.
 */
package unnamed

class ChartRenderData(
    val items: List<ColoredPoint>,
    val visibleRange: IntRange?,
    val radius: Float,
    val upAndDownColor: UpAndDownColor?
)

class ChartRenderData2(
        val items: List<TextPricedTimedValue>,
        val visibleRange: IntRange?,
    val upAndDownColor: UpAndDownColor?
)
