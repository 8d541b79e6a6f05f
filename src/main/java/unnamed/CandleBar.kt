/*
 * OHLC bar that also carries color, border and wick color strings, each empty by default.
 */
package unnamed

class CandleBar(
    timeMills: Long,
    open: Double,
    high: Double,
    low: Double,
    close: Double,
    val color: String = "",
    val borderColor: String = "",
    val wickColor: String = ""
) : OhlcBar(timeMills, open, high, low, close)
