/*
 * Resolves which trading-session window applies at the owner's current time, and holds a shared
 * default instance. Each bucket property passes now and a per-date lookup to dateTimeBucketSince,
 * which keeps today's window until its end passes and otherwise moves to a later date. No result
 * is cached, so each read recomputes it.
 */
package com.alrivia.business.common.quote.clock

import com.alrivia.business.common.Commons
import java.time.LocalDate
import java.time.LocalDateTime

class TradeClockOwner private constructor(owner: IClockOwner) : AbsClockOwner(
    owner
) {
    /**
     * 获取当前交易日（或）之后与参数交易日期函数对应的交易日日期
     *
     * @param time             参数交易日期
     * @param get              参数交易日期对应的交易时间区间
     * @return 交易日期对应的交易时间区间
     */
    private fun dateTimeBucketSince(
        time: LocalDateTime,
        get: (LocalDate) -> TimeBucket
    ): com.alrivia.time.TimeBucket {
        val date = time.toLocalDate()
        if (isTradingDay(date)) { //对于当前日期，如果未过今日区间结束，即为今日区间，否则（包括处于窗后、非交易日）后推到下一交易日
            val bucket = get(date).atDate(date)
            val endBarrier = bucket.end
            if (time.compareTo(endBarrier) <= 0) { //或者当前窗前
                return bucket
            }
        }
        // Reached after the window end or on a non-trading day; with the US rules, Monday 17:00
        // never yields Monday's trading window, because its end of 16:00 has passed.
        var next = date.plusDays(1)
        next = nextTradingDay(next)
        return get(next).atDate(next)
    }

    val tradeDate: LocalDate
        get() {
            return tradingDateTimeBucket.start.toLocalDate()
        }
    val tradingDateTimeBucket: com.alrivia.time.TimeBucket
        get() {
            // The !! needs the chosen date to have a bucket, and the US rules return null on
            // weekends.
            return dateTimeBucketSince(
                now
            ) { date: LocalDate -> getTradingTimeBucket(date)!! }
        }
    val preTradingTimeBucket: com.alrivia.time.TimeBucket
        get() {
            // Each property tests its own window's end: at 17:00 this has left today, while the
            // post-trading window, ending at 20:00, still returns today's.
            return dateTimeBucketSince(
                now
            ) { date: LocalDate -> getPreTradingTimeBucket(date)!! }
        }
    val postTradingTimeBucket: com.alrivia.time.TimeBucket
        get() {
            return dateTimeBucketSince(
                now
            ) { date: LocalDate -> getPostTradingTimeBucket(date)!! }
        }

    companion object {
        private const val TAG: String = "TradeClockOwner"
        /**
         * Must be declared before defaultOwner, whose initializer reads it through ofUs.
         */
        private val US_CLOCK_OWNER = of(UsClockOwner)
        private var defaultOwner: TradeClockOwner = ofUs()

        private fun setDefaultOwner(owner: TradeClockOwner) {
            Commons.logger().i(TAG, "Default owner mutate to " + owner)
            defaultOwner = owner
        }

        /**
         * 根据交易Clock，创建交易钟
         * @param baseOwner 交易日期/时间规则
         */
        fun of(baseOwner: IClockOwner): TradeClockOwner {
            return TradeClockOwner(baseOwner)
        }

        /**
         * 获取设置的默认交易钟，初始化时，默认为美股交易钟
         */
        fun ofDefault(): TradeClockOwner {
            return defaultOwner
        }

        fun ofUs(): TradeClockOwner {
            return US_CLOCK_OWNER
        }

        fun setDefault(owner: TradeClockOwner) {
            setDefaultOwner(owner)
        }
    }
}
