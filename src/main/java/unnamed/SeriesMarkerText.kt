/*
 * Mutable label for a series marker: the text plus its y position, measured size and font size.
 */
package unnamed

data class SeriesMarkerText(
    var content: String,
    var y: Float,
    var width: Float,
    var height: Float,
    var textSize: Float
)
