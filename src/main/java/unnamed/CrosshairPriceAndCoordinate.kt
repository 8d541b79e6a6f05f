/*
 * Pairs a required Double price with a Float coordinate.
 */
package unnamed

data class CrosshairPriceAndCoordinate(
    val price: Double,
    val coordinate: Float
)
