/*
 * Builds the clock owner for US Eastern trading sessions and installs it as the default for both
 * quote and trade clocks, after PostRuntimeContextInitializer. createClockOwner first loads the
 * locally stored trading calendar. UsClockOwner then answers each session query by formatting the
 * date as yyyyMMdd, asking TradingDaySingle for that day's HHmmss times and wrapping them in a
 * TimeBucket. Non-trading days and any thrown exception both return null.
 */
package com.alrivia.android.init

import android.content.Context
import android.util.Log
import com.alrivia.business.account.manager.TradingDaySingle
import com.alrivia.business.common.quote.clock.IClockOwner
import com.alrivia.business.common.quote.clock.QuoteClockOwner
import com.alrivia.business.common.quote.clock.TimeBucket
import com.alrivia.business.common.quote.clock.TradeClockOwner
import com.alrivia.business.runtime.ClockOwner
import com.alrivia.lifecycle.LiveFuture
import java.time.Clock
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import unnamed.Initializer2
import unnamed.Logger18
import com.alrivia.business.common.logger

/**
 * 交易时钟初始化
 *
 * 依赖：[PostRuntimeContextInitializer]
 */
class TradeClockInitializer : Initializer2<IClockOwner> {

    override fun dependencies(): List<Class<out Initializer2<*>>> {
        return listOf(PostRuntimeContextInitializer::class.java)
    }

    override fun createAsync(context: Context): LiveFuture<IClockOwner> {
        // Passes createClockOwner to LiveFuture.of instead of calling it here; LiveFuture decides
        // when it runs.
        return LiveFuture.of(::createClockOwner)
    }

    private fun createClockOwner(): IClockOwner {
        Log.d("LockScreener", "TradeClockInitializer create")
        // Load the calendar before creating the owner, because every bucket query reads its times
        // and trading-day flag from this singleton.
        TradingDaySingle.getInstance().loadLocalTradeData(null)
        val clockOwner: IClockOwner = UsClockOwner()
        // Both defaults wrap the same instance, so quote and trade code share one zone, clock and
        // calendar.
        QuoteClockOwner.setDefault(QuoteClockOwner.of(clockOwner))
        TradeClockOwner.setDefault(TradeClockOwner.of(clockOwner))
        return clockOwner
    }

    private class UsClockOwner : IClockOwner {

        /**
         * Singleton reference cached once; every lookup below goes through it.
         */
        private val tradingDay: TradingDaySingle = TradingDaySingle.getInstance()

        /**
         * The US/Eastern zone observes daylight saving, so the server clock's local time moves
         * with it.
         */
        override val zone: ZoneId = ZoneId.of("US/Eastern")

        /**
         * zone is read during construction, so zone must stay declared above this line or
         * it is still null here.
         */
        override val clock: Clock = ClockOwner.getInstance().getServerClock().withZone(zone)

        private fun parseTime(time: String): LocalTime {
            // Input must be exactly six digits; "093000" becomes 09:30. Any other shape throws
            // DateTimeParseException, which the bucket getters catch.
            return LocalTime.parse(time, DateTimeFormatter.ofPattern("HHmmss"))
        }

        private fun formatDate(date: LocalDate): String {
            // Produces a zero-padded eight-digit year-month-day key, the form TradingDaySingle is
            // queried with.
            return DateTimeFormatter.ofPattern("yyyyMMdd").format(date)
        }

        private fun preMarketTime(tradingDay: TradingDaySingle, date: LocalDate): LocalTime {
            return parseTime(tradingDay.getPreTime(formatDate(date)))
        }

        private fun closeTime(tradingDay: TradingDaySingle, date: LocalDate): LocalTime {
            return parseTime(tradingDay.getCloseTime(formatDate(date)))
        }

        private fun openTime(tradingDay: TradingDaySingle, date: LocalDate): LocalTime {
            return parseTime(tradingDay.getOpenTime(formatDate(date)))
        }

        private fun checkTradingDay(tradingDay: TradingDaySingle, date: LocalDate): Boolean {
            return tradingDay.isTradingDay(formatDate(date))
        }

        /**
         * The after-hours bucket runs from that day's close to a fixed 20:00. For example, a close
         * of "160000" gives 16:00 to 20:00.
         */
        override fun getPostTradingTimeBucket(date: LocalDate): TimeBucket? {
            return try {
                if (isTradingDay(date)) {
                    TimeBucket.between(closeTime(tradingDay, date), parseTime("200000"))
                } else {
                    null
                }
            } catch (e: Exception) {
                // Parsing or calendar failures are logged as warnings and return null, which
                // callers cannot tell apart from a non-trading day.
                log.w(TAG, e)
                null
            }
        }

        /**
         * The pre-market bucket runs from the day's pre-market time to its open time.
         */
        override fun getPreTradingTimeBucket(date: LocalDate): TimeBucket? {
            return try {
                if (isTradingDay(date)) {
                    TimeBucket.between(preMarketTime(tradingDay, date), openTime(tradingDay, date))
                } else {
                    null
                }
            } catch (e: Exception) {
                log.w(TAG, e)
                null
            }
        }

        /**
         * The regular session bucket runs from the day's open time to its close time.
         */
        override fun getTradingTimeBucket(date: LocalDate): TimeBucket? {
            return try {
                if (isTradingDay(date)) {
                    TimeBucket.between(openTime(tradingDay, date), closeTime(tradingDay, date))
                } else {
                    null
                }
            } catch (e: Exception) {
                log.w(TAG, e)
                null
            }
        }

        /**
         * This call has no try, so a calendar exception reaches direct callers; only inside the
         * bucket getters is it caught.
         */
        override fun isTradingDay(date: LocalDate): Boolean {
            return checkTradingDay(tradingDay, date)
        }

        private companion object {

            private const val TAG = "UsClockOwner"

            /**
             * The getter calls logger() on every access instead of storing a logger.
             */
            private val log: Logger18
                get() = logger()
        }
    }
}
