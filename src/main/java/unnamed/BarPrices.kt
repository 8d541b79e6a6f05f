/*
 * Holds the open, high, low and close prices of one bar.
 */
package unnamed

data class BarPrices(
    val open: Double,
    val high: Double,
    val low: Double,
    val close: Double
)
