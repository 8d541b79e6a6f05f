/*
 * A mutable holder that pairs a float coordinate with a text label.
 */
package unnamed

data class PriceMark(
    var coordinate: Float,
    var label: String,
)
