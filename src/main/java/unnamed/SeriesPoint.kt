/*
 * Pairs a timed point with price info through TimedPricedValue's constructor.
 */
package unnamed

class SeriesPoint(timedValue: TimedPoint, pricedValue: PriceInfo):TimedPricedValue(timedValue,pricedValue)
