/*
 * Forwards every IClockOwner query to a wrapped owner, so subclasses can override single calls
 * while inheriting the rest. It adds a search for the next trading day built on isTradingDay,
 * which is overridable, so a subclass override changes that search.
 */
package com.alrivia.business.common.quote.clock

import android.util.Range
import java.time.Clock
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/**
 * 装饰者模式
 */
open class AbsClockOwner internal constructor(private val baseOwner: IClockOwner) : IClockOwner {
    override val clock: Clock
        get() = baseOwner.clock

    override fun getPostTradingTimeBucket(date: LocalDate): TimeBucket? {
        return baseOwner.getPostTradingTimeBucket(date)
    }

    override fun getPreTradingTimeBucket(date: LocalDate): TimeBucket? {
        return baseOwner.getPreTradingTimeBucket(date)
    }

    override fun getTradingTimeBucket(date: LocalDate): TimeBucket? {
        return baseOwner.getTradingTimeBucket(date)
    }

    override fun isTradingDay(date: LocalDate): Boolean {
        return baseOwner.isTradingDay(date)
    }

    /**
     * Range compares DayOfWeek by enum order, so Monday through Friday count as work days and a
     * Saturday or Sunday rolls forward to the following Monday.
     */
    private fun nextWorkDayOrSame(date: LocalDate): LocalDate {
        val workDay = Range.create(DayOfWeek.MONDAY, DayOfWeek.FRIDAY)
        return if (workDay.contains(date.dayOfWeek)) date else {
            date.with(TemporalAdjusters.next(DayOfWeek.MONDAY))
        }
    }

    /**
     * 返回 start 时点后的第一个交易日的日期
     * 如果在该时点后 [start,end) 的长度内不存在交易日，则返回工作日
     * @param start include
     * @param end exclude, 默认 start 月份 + 1
     */
    fun nextTradingDay(
        start: LocalDate,
        end: LocalDate = start.plusMonths(1)
    ): LocalDate {
        // Scans day by day over [start, end). With the default end, a start in one month is
        // checked up to the same day of the next month, then falls back to end, or to the Monday
        // after it if end is a weekend.
        var date = start
        while (date < end) {
            if (isTradingDay(date)) {
                return date
            }
            date = date.plusDays(1)
        }
        return nextWorkDayOrSame(end)
    }

}
