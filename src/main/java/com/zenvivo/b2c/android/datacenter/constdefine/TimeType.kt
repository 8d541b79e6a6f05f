/*
 * Kline interval names, plus a test that separates minute intervals from the rest.
 */
package com.zenvivo.b2c.android.datacenter.constdefine

/**
 * K线时间类型
 */
class TimeType {
    companion object {
        const val DAY = "DAY_1"
        const val WEEK = "WEEK_1"
        const val MONTH = "MONTH_1"
        const val YEAR = "YEAR_1"
        const val QUARTER = "QUARTER_1"
        const val TREND  = "TREND" //分时走势

        const val MINUTE_1 = "MINUTE_1"
        const val MINUTE_5 = "MINUTE_5"
        const val MINUTE_15 = "MINUTE_15"
        const val MINUTE_30 = "MINUTE_30"
        const val MINUTE_60 = "MINUTE_60"
        const val MINUTE_120 = "MINUTE_120"
        /**
         * Only these six count as minutes, so a new minute constant must also be added here.
         */
        private val MINUTES = arrayOf(
            MINUTE_1,
            MINUTE_5,
            MINUTE_15,
            MINUTE_30,
            MINUTE_60,
            MINUTE_120
        )

        /**
         * Exact, case-sensitive match, so "minute_5" returns false.
         */
        fun isMinute(timeType: String): Boolean {
            return MINUTES.contains(timeType)
        }
    }
}
