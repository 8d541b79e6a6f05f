/*
 * Supplies US equity session rules in Eastern time: weekdays are trading days, with pre-market,
 * regular and post-market windows that share endpoints. These windows are 04:00–09:30, 09:30–16:00
 * and 16:00–20:00.
 */
package com.alrivia.business.common.quote.clock

import android.util.Range
import java.time.Clock
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

internal object UsClockOwner : IClockOwner {
    override val now: LocalDateTime
        get() = super.now

    override val zone: ZoneId = ZoneId.of("US/Eastern")
    override val clock: Clock = Clock.system(zone)
    /**
     * Range.contains compares DayOfWeek by enum order (MONDAY through SUNDAY), so only Saturday
     * and Sunday fall outside; no holiday calendar is consulted.
     */
    private val workdays = Range.create(DayOfWeek.MONDAY, DayOfWeek.FRIDAY)
    private val tradingTimeBucket: TimeBucket =
        TimeBucket.between(LocalTime.parse("09:30"), LocalTime.parse("16:00"))


    private val preTradingTimeBucket: TimeBucket =
        TimeBucket.between(LocalTime.parse("04:00"), tradingTimeBucket.start)

    private val postTradingTimeBucket: TimeBucket =
        TimeBucket.between(tradingTimeBucket.end, LocalTime.parse("20:00"))

    override fun isTradingDay(date: LocalDate): Boolean {
        return workdays.contains(date.dayOfWeek)
    }

    /**
     * Returns null on weekends, which callers using !! must avoid.
     */
    override fun getTradingTimeBucket(date: LocalDate): TimeBucket? {
        return if (isTradingDay(date)) {
            tradingTimeBucket
        } else {
            null
        }
    }

    override fun getPreTradingTimeBucket(date: LocalDate): TimeBucket? {
        return if (isTradingDay(date)) {
            preTradingTimeBucket
        } else {
            null
        }
    }

    override fun getPostTradingTimeBucket(date: LocalDate): TimeBucket? {
        return if (isTradingDay(date)) {
            postTradingTimeBucket
        } else {
            null
        }
    }
}
