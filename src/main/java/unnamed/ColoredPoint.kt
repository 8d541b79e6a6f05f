/*
 * A PointBase that carries a color string alongside its time and price.
 */
package unnamed

class ColoredPoint(
    timedValue: TimedPoint,
    pricedValue: PriceInfo,
    val color: String,
) : PointBase(timedValue, pricedValue)
