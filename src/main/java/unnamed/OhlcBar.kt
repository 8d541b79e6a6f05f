/*
 * A timestamped bar holding open, high, low and close prices.
 */
package unnamed

public open class OhlcBar(
    timeMills: Long,
    val open: Double,
    val high: Double,
    val low: Double,
    val close: Double
) : TimestampBase(timeMills)
