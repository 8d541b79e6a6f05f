package com.global.oem.curve.feature.quotecurve

import com.global.oem.servicecomponent.datacenter.constants.KlinePeriod
import com.global.oem.servicecomponent.datacenter.constants.TradeClass

/**
 * Periods of the quote chart: the intraday sessions, the K-line bar sizes and the fixed ranges.
 * The order is saved by position (QuoteChipChartPeriodHelper), so new constants go at the end.
 * Offsets are counts of bars back from the latest one (negative); 0 asks for the current session.
 */
enum class ChartPeriod(val klinePeriod: KlinePeriod, val tradeClass: TradeClass?) {
    INTRA_DAY(KlinePeriod.MIN_1, TradeClass.INTRADAY),
    INTRA_DAY_PRE(KlinePeriod.MIN_1, TradeClass.PRE_MARKET),
    INTRA_DAY_POST(KlinePeriod.MIN_1, TradeClass.POST_MARKET),
    INTRA_DAY_ALL(KlinePeriod.MIN_1, TradeClass.ALL),
    MIN_1(KlinePeriod.MIN_1, null),
    MIN_5(KlinePeriod.MIN_5, null),
    MIN_30(KlinePeriod.MIN_30, null),
    HOUR(KlinePeriod.HOUR_1, null),
    HOUR_2(KlinePeriod.HOUR_2, null),
    HOUR_4(KlinePeriod.HOUR_4, null),
    DAY(KlinePeriod.DAY_1, null),
    WEEK(KlinePeriod.WEEK_1, null),
    MONTH(KlinePeriod.MONTH_1, null),
    QUARTER(KlinePeriod.QUARTER_1, null),
    YEAR_1(KlinePeriod.YEAR_1, null),
    INTRA_DAY_5(KlinePeriod.DAY_5, null),
    FIX_ZONE_MONTH_1(KlinePeriod.DAY_1, null),
    FIX_ZONE_MONTH_3(KlinePeriod.DAY_1, null),
    FIX_ZONE_YEAR_1(KlinePeriod.DAY_1, null),
    FIX_ZONE_YEAR_5(KlinePeriod.YEAR_5, null),
    MIN_10(KlinePeriod.MIN_10, null),
    MIN_15(KlinePeriod.MIN_15, null),
    YTD(KlinePeriod.DAY_1, null),
    MAX(KlinePeriod.MONTH_1, null);

    fun toKlinePeriod(): KlinePeriod = klinePeriod

    /** A K-line period has no session of its own and is requested with the regular one. */
    fun tradeConfig(): TradeConfig = TradeConfig(tradeClass ?: TradeClass.INTRADAY)

    fun periodConfig(): PeriodConfig = PeriodConfig(klinePeriod.toKey())

    class TradeConfig(private val tradeClass: TradeClass) {
        fun tradeClass(): TradeClass = tradeClass
    }

    class PeriodConfig(private val requestPeriod: String) {
        fun requestPeriod(): String = requestPeriod
    }

    companion object {
        /** Bars a K-line chart loads and shows at first. */
        private const val DEFAULT_BAR_COUNT = 200

        /** Minutes of the regular US session, 09:30 to 16:00. */
        private const val SESSION_MINUTES = 390

        private val INTRADAY_PERIODS = setOf(INTRA_DAY, INTRA_DAY_PRE, INTRA_DAY_POST, INTRA_DAY_ALL)
        private val MINUTE_PERIODS = setOf(MIN_1, MIN_5, MIN_10, MIN_15, MIN_30, HOUR, HOUR_2, HOUR_4)
        private val DAILY_OR_LONGER_PERIODS = setOf(
            DAY, WEEK, MONTH, QUARTER, YEAR_1,
            FIX_ZONE_MONTH_1, FIX_ZONE_MONTH_3, FIX_ZONE_YEAR_1, FIX_ZONE_YEAR_5, YTD, MAX
        )
        private val FULL_AXIS_PERIODS = setOf(
            INTRA_DAY_5, FIX_ZONE_MONTH_1, FIX_ZONE_MONTH_3, FIX_ZONE_YEAR_1, FIX_ZONE_YEAR_5, YTD, MAX
        )

        /** The four one-day sessions; INTRA_DAY_5 is not one of them. */
        @JvmStatic
        fun isIntraday(period: ChartPeriod?): Boolean = period in INTRADAY_PERIODS

        @JvmStatic
        fun isIntraDay(period: ChartPeriod?): Boolean = isIntraday(period)

        @JvmStatic
        fun isIntraDayPeriod(period: ChartPeriod?): Boolean = isIntraday(period)

        /** K-lines whose bars last minutes or hours. */
        @JvmStatic
        fun isMinuteLike(period: ChartPeriod?): Boolean = period in MINUTE_PERIODS

        @JvmStatic
        fun isDailyOrLonger(period: ChartPeriod?): Boolean = period in DAILY_OR_LONGER_PERIODS

        /** Fixed ranges, drawn whole on the time axis. */
        @JvmStatic
        fun isFullAxisPeriod(period: ChartPeriod?): Boolean = period in FULL_AXIS_PERIODS

        /** K-lines that load older bars as the chart scrolls back. */
        @JvmStatic
        fun isHistoryPeriod(period: ChartPeriod?): Boolean =
            period != null && !isIntraday(period) && !isFullAxisPeriod(period)

        /** Bars that a history period loads at first. */
        @JvmStatic
        fun periodLength(period: ChartPeriod): Long =
            if (isHistoryPeriod(period)) DEFAULT_BAR_COUNT.toLong() else 0L

        /** Bars of a minute-like period that cover at least one regular session. */
        @JvmStatic
        fun getMinuteOffset(period: ChartPeriod): Long {
            val minutes = if (period.klinePeriod.timeUnit == "hour") period.klinePeriod.num * 60 else period.klinePeriod.num
            return maxOf(DEFAULT_BAR_COUNT, SESSION_MINUTES / minutes).toLong()
        }

        /** Bars the chart shows across its width. */
        @JvmStatic
        fun getBarCount(period: ChartPeriod, market: String?): Int = when {
            isIntraday(period) -> SESSION_MINUTES
            isHistoryPeriod(period) -> 60
            else -> DEFAULT_BAR_COUNT
        }

        /** 0 for a session or a fixed range (the server sends it whole), else the bars back. */
        @JvmStatic
        fun getRequestOffset(period: ChartPeriod, market: String?): Long = -periodLength(period)

        @JvmStatic
        fun calcStartTime(period: ChartPeriod, market: String?): Long = getRequestOffset(period, market)

        @JvmStatic
        fun getDefaultOffset(period: ChartPeriod): Long = getRequestOffset(period, null)

        @JvmStatic
        fun defaultOffset(period: ChartPeriod): Long = getDefaultOffset(period)

        @JvmStatic
        fun defaultTime(period: ChartPeriod): Long = getDefaultOffset(period)

        /** The period key that the tech-indicator service is asked for, e.g. "min_5". */
        @JvmStatic
        fun toTechPeriod(period: ChartPeriod): String = period.periodConfig().requestPeriod()

        @JvmStatic
        fun chartPeriod(period: ChartPeriod): String = toTechPeriod(period)
    }
}
