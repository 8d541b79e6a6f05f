/*
 * A price label's x position with its price and time texts.
 */
package unnamed

public class PriceLabel(
    val x: Float,
    val priceText: String,
    val timeText: String
)
