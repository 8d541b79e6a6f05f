package unnamed

/**
 * 交易时间分段
 */
data class TimeAxisEntity(val tradeDate: Int, val timeAxis: List<TimeRange2>)
