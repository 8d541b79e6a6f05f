package unnamed

/**
 * A data point that contains timed value , priced value and text item.
 */
class TextPricedTimedValue(
    timedValue: TimedPoint,
    pricedValue: PriceInfo,
    val textItem: TextAnnotation
) : PointBase(timedValue, pricedValue)
