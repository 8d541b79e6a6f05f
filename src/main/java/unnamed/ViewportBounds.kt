/*
 * Mutable holder for left, right and centre positions plus an integer time.
 */
package unnamed

class ViewportBounds(
    var left: Float,
    var right: Float,
    var roundedCenter: Float,
    var center: Float,
    var time: Int
) {
}
