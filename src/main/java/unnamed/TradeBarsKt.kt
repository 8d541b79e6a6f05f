/*
 * Builds the trading time ranges for one session type from TradeHours, scaling begin and end times
 * by 1000 and tagging each with time zone, trade class and trade date. It then moves start times
 * forward by one K-line period.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.constants.KlinePeriod
import com.global.oem.servicecomponent.datacenter.constants.TradeClass

/**
 * 按K线周期平移时间段的开始时间
 * 盘前、盘后和全部时只平移第一个时间段，其余只平移第一个之后的时间段
 *
 * @param tradeClass 交易阶段
 * @param period K线周期
 * @param result 时间段数组
 * @return 时间段数组
 */
private fun shiftBarsByPeriod(
    tradeClass: TradeClass,
    period: KlinePeriod,
    result: Array<TimeRange2>,
) : Array<TimeRange2> {
    // The array is changed in place and returned. Pre-market, post-market and all-day move only
    // the first range; other classes move every range after the first, e.g. two intraday ranges
    // keep the first start and move the second.
    if (tradeClass == TradeClass.PRE_MARKET ||
        tradeClass == TradeClass.POST_MARKET ||
        tradeClass == TradeClass.ALL){
        // An empty input returns an empty array and skips the shift.
        val c = result.firstOrNull() ?: return emptyArray()
        result[0] = shiftBar(c, period)
    } else {
        if (result.size > 1){
            for (i in 1 until result.size) {
                result[i] = shiftBar(result[i], period)
            }
        }
    }
    return result
}

private fun shiftBar(source : TimeRange2, period: KlinePeriod) : TimeRange2 {
    val offset = period.periodMillis()
    // Only beginTime moves; endTime is copied unchanged.
    return source.copy(beginTime = source.beginTime + offset)
}

/**
 * 构建带时间范围的交易时间段数组
 *
 * @param tradeHours 交易时间信息
 * @param tradeClass 交易阶段
 * @param period K线周期
 * @return 时间范围数组
 */
fun buildSessionBars(tradeHours: TradeHours?,
                     tradeClass: TradeClass,
                     period: KlinePeriod,
): Array<TimeRange2> {
    if (tradeHours == null) {
        return emptyArray()
    }
    val s = tradeHours.timeZone
    val result = when (tradeClass){
        TradeClass.PRE_MARKET,
        TradeClass.INTRADAY,
        TradeClass.POST_MARKET,
        TradeClass.CLOSED ->{
            // The first period whose tradePeriod equals the class value is used; if none matches,
            // the result is an empty array.
            val tp = tradeHours.periodHours?.find{
                it?.tradePeriod == tradeClass.value
            }

            val arr = tp?.phaseHours?.map { th ->
                TimeRange2(
                    th?.beginTime?.times(1000).orZero(),
                    th?.endTime?.times(1000).orZero(),
                    timeZone = s ?: "",
                    tradeClass = tradeClass.value,
                    tradeDate = tradeHours.tradeDate ?: 0
                )
            }?.toTypedArray()
            arr ?: emptyArray()
        }
        TradeClass.ALL ->{
            // All periods are merged, each range tagged with its own tradePeriod, and sorted by
            // begin time, so the range shifted afterwards is the earliest.
            tradeHours.periodHours?.flatMap { tp ->
                tp.phaseHours?.map { ph ->
                    TimeRange2(
                        (ph?.beginTime?.times(1000)).orZero(),
                        (ph?.endTime?.times(1000)).orZero(),
                        timeZone = s ?: "",
                        tradeClass = tp.tradePeriod ?: "",
                        tradeDate = tradeHours.tradeDate ?: 0
                    )
                } ?: emptyList()
            }?.sortedBy { it.beginTime }?.toTypedArray() ?: emptyArray()
        }
    }
    return shiftBarsByPeriod(tradeClass, period, result)
}

/** A missing time counts as 0. */
private fun Long?.orZero(): Long = this ?: 0L
