/*
 * Holds series points with an optional visible range, a color and optional up and down colors.
 */
package unnamed

class SeriesData(
    val items: List<SeriesPoint>,
    val visibleRange: IntRange?,
    val color: String,
    val upAndDownColor: UpAndDownColor?
)
