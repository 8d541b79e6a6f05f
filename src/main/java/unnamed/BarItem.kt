/*
 * Holds one chart bar's prices, screen coordinates and a changeable optional color.
 */
package unnamed

data class BarItem(
    val prices: BarPrices,
    val coordinates: BarCoordinates,
    var barColor: String?
)
