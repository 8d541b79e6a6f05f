/*
 * Contract for a market's trading calendar: which dates trade and the session time buckets on a
 * date, all tied to a Clock from which the zone and the current local time are derived by default.
 */
package com.alrivia.business.common.quote.clock

import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

interface IClockOwner {

    fun isTradingDay(date: LocalDate): Boolean

    /**
     * 获取的交易时间，自动根据周末和节假日做出调整
     */
    fun getTradingTimeBucket(date: LocalDate): TimeBucket?

    /**
     * 获取盘后交易时间，自动根据周末和节假日做出调整，盘后交易时间已包含在常规交易时间后
     */
    fun getPostTradingTimeBucket(date: LocalDate): TimeBucket?

    /**
     * 获取盘前交易时间，自动根据周末和节假日做出调整，盘前交易与常规交易时间重叠
     */
    fun getPreTradingTimeBucket(date: LocalDate): TimeBucket?

    val clock: Clock

    val zone: ZoneId
        get() = clock.zone

    val now: LocalDateTime
        get() = LocalDateTime.now(clock)
}
