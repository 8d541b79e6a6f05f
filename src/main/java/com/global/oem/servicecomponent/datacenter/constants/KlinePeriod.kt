/*
 * Describes a K-line period as a time-unit string plus a count, with value equality, so a period
 * from create("day", 1) equals DAY_1 and works as a map key. The companion holds shared preset
 * periods and the defaults for general and intraday requests. toKey turns a period into a flat
 * string key.
 */
package com.global.oem.servicecomponent.datacenter.constants

/**
 * @Description K线周期
 */
class KlinePeriod(
    val timeUnit: String,
    val num: Int
){
    companion object {
        /**
         * Each preset is built on first access and the same instance is reused after that.
         */
        val MIN_1: KlinePeriod by lazy { create("min", 1) }
        val MIN_5: KlinePeriod by lazy { create("min", 5) }
        val MIN_10: KlinePeriod by lazy { create("min", 10) }
        val MIN_15: KlinePeriod by lazy { create("min", 15) }
        val MIN_30: KlinePeriod by lazy { create("min", 30) }
        val HOUR_1: KlinePeriod by lazy { create("hour", 1) }
        val HOUR_2: KlinePeriod by lazy { create("hour", 2) }
        val HOUR_4: KlinePeriod by lazy { create("hour", 4) }
        val DAY_1: KlinePeriod by lazy { create("day", 1) }
        val DAY_5: KlinePeriod by lazy { create("day", 5) }
        val WEEK_1: KlinePeriod by lazy { create("week", 1) }
        val MONTH_1: KlinePeriod by lazy { create("month", 1) }
        val QUARTER_1: KlinePeriod by lazy { create("quarter", 1) }
        val YEAR_1: KlinePeriod by lazy { create("year", 1) }
        val YEAR_5: KlinePeriod by lazy { create("year", 5) }

        @JvmStatic
        fun create(timeUnit: String, num: Int): KlinePeriod {
            // Any unit string and any count are accepted, including zero or negative counts.
            return KlinePeriod(timeUnit, num)
        }

        /** The period a K-line request asks for until one is set: the daily bar. */
        @JvmStatic
        fun defaultPeriod(): KlinePeriod = DAY_1

        /** Intraday charts are drawn from one-minute bars. */
        @JvmStatic
        fun intradayKlinePeriod(): KlinePeriod = MIN_1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KlinePeriod) return false
        if (timeUnit != other.timeUnit) return false
        if (num != other.num) return false
        return true
    }
    /**
     * Mixes the same two fields that equals compares, so equal periods hash alike.
     */
    override fun hashCode(): Int {
        var result = timeUnit.hashCode()
        result = 31 * result + num.hashCode()
        return result
    }
    override fun toString(): String {
        return "KlinePeriod(timeUnit=$timeUnit, num=$num)"
    }
    /**
     * For example, MIN_5 gives "min_5" and DAY_1 gives "day_1".
     */
    fun toKey(): String {
        return "${timeUnit}_$num"
    }
}
