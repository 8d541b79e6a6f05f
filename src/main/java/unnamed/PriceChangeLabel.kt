/*
 * Holds a price-change label's two texts, background color and color.
 */
package unnamed

class PriceChangeLabel(
    private val middleX: Float,
    val priceChangeText: String,
    val changePercentText: String,
    val backColor: Int,
    val color: Int,
)
