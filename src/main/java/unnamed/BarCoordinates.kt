/*
 * Holds the y coordinates of a bar's open, high, low and close, each defaulting to 0.
 */
package unnamed

data class BarCoordinates(
    var openY: Float = 0f,
    var highY: Float = 0f,
    var lowY: Float = 0f,
    var closeY: Float = 0f
)
