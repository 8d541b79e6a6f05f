/*
 * Extends TimedPricedValue with a LineStrokeColorerStyle, passing the time and price values up.
 */
package unnamed

class StyledPricedValue(
    timedValue: TimedPoint,
    pricedValue: PriceInfo,
    val colorStyle: LineStrokeColorerStyle
) : TimedPricedValue(timedValue, pricedValue)
