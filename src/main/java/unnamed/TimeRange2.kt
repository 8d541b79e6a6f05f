/*
 * Immutable trading session: open and close times, market, time zone and trade date.
 */
package unnamed

data class TimeRange2(
    // 交易开盘时间
    val beginTime: Long,
    // 交易收盘时间
    val endTime: Long,
    // 交易市场
    val tradeClass: String,
    // 时区
    val timeZone: String,
    // 交易日期
    val tradeDate: Int
) {

    /**
     * Prints the name TimeRange, not TimeRange2.
     */
    override fun toString(): String =
        "TimeRange(beginTime=$beginTime, endTime=$endTime, tradeClass=$tradeClass, timeZone=$timeZone, tradeDate=$tradeDate)"
}
