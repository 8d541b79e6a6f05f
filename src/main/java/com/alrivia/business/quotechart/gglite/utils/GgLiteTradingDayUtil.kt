/*
 * Holds a trading-day sheet parsed from a config string and answers date questions against it.
 * setTradingDay must run first, because it maps each day to the running count of trading days so
 * far. isTradingDay, getTradingDayCount and both day-stepping methods all read that map. One
 * shared instance comes from the lazy companion.
 */
package com.alrivia.business.quotechart.gglite.utils

import android.text.TextUtils
import unnamed.MarketDateUtils
import java.util.Calendar
import java.util.TimeZone

/**
 * get which day is trading day
 */
class GgLiteTradingDayUtil private constructor() {

    /*
     * Stock trading time record sheet and list, used to determine whether it is trading time
     */
    private val map = HashMap<String, Int>()
    private var list = arrayOf<String>()
    /**
     * Steps cal forward in place a day at a time until num trading days pass, then returns the
     * same object. An empty sheet, or num of 0 or less, leaves it unchanged.
     */
    fun addDateWorkDay(cal: Calendar, num: Int): Calendar {
        if (map.isEmpty()) {
            return cal
        }
        var i = num
        while (i > 0) {
            cal.add(Calendar.DAY_OF_MONTH, 1)
            if (isTradingDay(MarketDateUtils.formatInNewYork(cal.timeInMillis, "yyyyMMdd"))) {
                i--
            }
        }
        return cal
    }

    val tradingDayArray: Array<String>
        get() = list

    /**
     * @param start  Start date
     * @param end  End date
     * @return The number of trading days between two dates, including end
     */
    fun getTradingDayCount(start: String, end: String): Int {
        // A day missing from the sheet counts as -1, and a negative difference becomes 0.
        val startIndex = map[start] ?: -1
        val endIndex = map[end] ?: -1
        val result = endIndex - startIndex
        return if (result < 0) {
            0
        } else {
            result
        }
    }

    fun isTradingDay(date: String): Boolean {
        val time: Long = MarketDateUtils.parseNewYorkMillis(date, "yyyyMMdd")
        if (time == 0L) {
            return false
        }
        val cal = Calendar.getInstance()
        cal.timeZone = TimeZone.getTimeZone("America/New_York")
        cal.timeInMillis = time
        cal.add(Calendar.DAY_OF_MONTH, -1)
        val lastDay = MarketDateUtils.formatInNewYork(cal.timeInMillis, "yyyyMMdd")
        // Days outside the sheet count as trading days. Otherwise the running count rises from the
        // previous day only if this day was flagged true: 20240101:false and 20240102:true map to
        // 0 and 1, so 20240102 is a trading day.
        return if (map[date] == null || map[lastDay] == null) {
            true
        } else {
            getTradingDayCount(lastDay, date) != 0
        }
    }

    /**
     * Lines are day:flag, and lines with fewer than two fields are skipped. Days missing from a
     * reload keep their old counts.
     */
    fun setTradingDay(configStr: String) {
        if (TextUtils.isEmpty(configStr)) {
            return
        }
        list = configStr.split("\n".toRegex()).toTypedArray()
        var i = 0
        for (tmp in list) {
            val param = tmp.split(":".toRegex()).toTypedArray()
            if (param.size >= 2) {
                val day = param[0]
                if ("true" == param[1]) {
                    i++
                }
                map[day] = i
            }
        }
    }

    /**
     * Backward mirror of addDateWorkDay.
     */
    fun subDateWorkDay(cal: Calendar, num: Int): Calendar {
        if (map.isEmpty()) {
            return cal
        }
        var i = num
        while (i > 0) {
            cal.add(Calendar.DAY_OF_MONTH, -1)
            if (isTradingDay(MarketDateUtils.formatInNewYork(cal.timeInMillis, "yyyyMMdd"))) {
                i--
            }
        }
        return cal
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GgLiteTradingDayUtil() }
    }
}
