/*
 * Date and time helpers for the chart, all working in New York time. Day stepping consults
 * TradingDaySingle's calendar. getEDate splits a timestamp into a six-part array indexed by the
 * TIME_ constants, and the format helpers turn it into labels whose layout follows the app
 * language. The remaining methods derive period start or offset times and the number of intervals
 * left until the day's close.
 */
package com.alrivia.business.quotechart.gglite.utils

import android.text.TextUtils
import com.alrivia.business.account.manager.TradingDaySingle
import com.alrivia.business.curve.data.CurveObj
import com.alrivia.business.quotechart.gglite.period.KlinePeriod
import unnamed.AppLanguageManager
import unnamed.MarketDateUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.ceil

object TimeTranUtils {

    /**
     * Advances cal in place and returns it. After ten consecutive non-trading days the next day
     * counts anyway, so if the calendar never reports a trading day each step moves 11 days and
     * the loop still ends. An empty list, or num of 0 or less, leaves cal unchanged.
     */
    fun addDateWorkDay(cal: Calendar, num: Int): Calendar {
        if (TradingDaySingle.getInstance().list.isEmpty()) {
            return cal
        }
        var i = num
        var reTryCount = 10
        while (i > 0) {
            cal.add(Calendar.DAY_OF_MONTH, 1)
            if (TradingDaySingle.getInstance().isTradingDay(MarketDateUtils.formatInNewYork(cal.timeInMillis, "yyyyMMdd")) || reTryCount == 0
            ) {
                i--
                reTryCount = 10
            } else {
                reTryCount--
            }
        }
        return cal
    }

    /**
     *
     * @desc determine whether Both time requests fall on the same day
     */
    fun checkYearTime(period: KlinePeriod?, timeOff: Long, timeEnd: Long): Boolean {
        // Only the YEAR_1 period can match. It compares New York calendar dates, so two times on
        // the same day return true whatever their hours.
        return if (period == KlinePeriod.YEAR_1) {
            if (CurveObj.isInvalidData(timeOff.toString()+"")) {
                return false
            }
            TextUtils.equals(
                MarketDateUtils.formatInNewYork(timeOff, "yyyyMMdd"),
                MarketDateUtils.formatInNewYork(timeEnd, "yyyyMMdd")
            )
        } else {
            false
        }
    }

    /**
     * Arrays shorter than TIME_SIZE give an empty string. The Chinese layout is month/day, such as
     * 03/05, and the English one is month name and day, such as Mar 05.
     */
    fun formatDate(time: Array<out String?>): String {
        if (time.size < 6) {
            return ""
        }
        return if (AppLanguageManager.isChinese()) {
            time[1] + "/" + time[2]
        } else {
            time[1] + " " + time[2]
        }
    }

    fun formatTime(time: Array<out String?>): String {
        return if (time.size < 6) {
            ""
        } else {
            time[3] + ":" + time[4]
        }
    }

    /**
     * Gives 2024/03/05 in Chinese or Mar 05,2024 otherwise, built from the getEDate parts.
     */
    fun formatYear(time: Array<out String?>): String {
        if (time.size < 6) {
            return ""
        }
        return if (AppLanguageManager.isChinese()) {
            time[0] + "/" + time[1] + "/" + time[2]
        } else {
            time[1] + " " + time[2] + "," + time[0]
        }
    }

    /**
     * Year and month only: 2024/03 in Chinese or Mar 2024 otherwise.
     */
    fun formatYearDate(time: Array<out String?>): String {
        if (time.size < 6) {
            return ""
        }
        return if (AppLanguageManager.isChinese()) {
            time[0] + "/" + time[1]
        } else {
            time[1] + " " + time[0]
        }
    }

    /**
     * Indices into getEDate's array. TIME_SIZE is the least length the format helpers accept.
     */
    const val TIME_HOUR = 3
    const val TIME_YEAR = 0
    const val TIME_MIN = 4
    const val TIME_SEC = 5
    const val TIME_DAY = 2
    const val TIME_MONTH = 1
    const val TIME_SIZE = 6


    /**
     * @desc  return north american time by is chinese
     */
    fun getEDate(timeMillis: Long): Array<String?> {
        // Date.toString prints in the JVM default zone, so the default is switched to New York for
        // the English split. It is restored in finally even when parsing throws.
        val LONDON = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        val mDate = Date(timeMillis)
        return try {
            if (AppLanguageManager.isChinese()) {
                val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault())
                sdf.timeZone = TimeZone.getTimeZone("America/New_York")
                sdf.format(mDate).split("-".toRegex()).toTypedArray()
                // sdf是时间的格式用SimpleDateFormat,mDate是要转换的具体时间值用Date
            } else {
                val nt = mDate.toString().split(" ".toRegex()).toTypedArray()
                val time = nt[3].split(":".toRegex()).toTypedArray()
                // Date.toString reads like Tue Mar 05 14:07:09 EST 2024. The parts are therefore
                // year, month name, day and the three time fields.
                arrayOf(nt[5], nt[1], nt[2], time[0], time[1], time[2])
            }
        } catch (e: Exception) {
            // On failure the array holds TIME_SIZE + 1 nulls.
            arrayOfNulls(TIME_SIZE + 1)
        } finally {
            TimeZone.setDefault(LONDON)
        }
    }

    /**
     * Keeps only the New York date of timeMillis and returns 04:00:00 on that date. The next two
     * methods do the same for 09:30 and 16:00.
     */
    fun getOtherDay0400TimeMillis(timeMillis: Long): Long {
        val mDate = MarketDateUtils.formatInNewYork(timeMillis, "yyyy-MM-dd") + " 040000"
        return MarketDateUtils.parseNewYorkMillis(mDate, "yyyy-MM-dd HHmmss")
    }

    fun getOtherDay0930TimeMillis(timeMillis: Long): Long {
        val mDate = MarketDateUtils.formatInNewYork(timeMillis, "yyyy-MM-dd") + " 093000"
        return MarketDateUtils.parseNewYorkMillis(mDate, "yyyy-MM-dd HHmmss")
    }

    fun getOtherDay1600TimeMillis(timeMillis: Long): Long {
        val mDate = MarketDateUtils.formatInNewYork(timeMillis, "yyyy-MM-dd") + " 160000"
        return MarketDateUtils.parseNewYorkMillis(mDate, "yyyy-MM-dd HHmmss")
    }

    /**
     * @desc  get a day before
     */
    fun getTimeOff1D(timeMillis: Long): Long {
        val c = Calendar.getInstance()
        c.timeZone = TimeZone.getTimeZone("America/New_York")
        c.time = Date(timeMillis)
        // Calendar subtracts a calendar day, so the wall-clock time stays the same across a
        // daylight-saving change.
        c.add(Calendar.DATE, -1)
        return c.time.time
    }

    /**
     * @desc  get a hour before, or half an hour before at 13:00 and 16:00
     */
    fun getTimeOff1H(timeMillis: Long): Long {
        val c = Calendar.getInstance()
        c.timeZone = TimeZone.getTimeZone("America/New_York")
        c.time = Date(timeMillis)
        // Only the hour field is tested, so 16:45 also steps back 30 minutes, to 16:15.
        if ((c[Calendar.HOUR_OF_DAY]) == 16) {
            c.add(Calendar.MINUTE, -30)
        } else if (c[Calendar.HOUR_OF_DAY] == 13) {
            c.add(Calendar.MINUTE, -30)
        } else {
            c.add(Calendar.HOUR_OF_DAY, -1)
        }
        return c.time.time
    }

    /**
     * @desc  get the first day of the month
     */
    fun getTimeOff1M(timeMillis: Long): Long {
        val c = Calendar.getInstance()
        c.timeZone = TimeZone.getTimeZone("America/New_York")
        c.time = Date(timeMillis)
        // Keeps the time of day, so 2024-03-17 10:00 becomes 2024-03-01 10:00.
        c[Calendar.DATE] = 1
        return c.time.time
    }

    /**
     * @desc  get the monday of the week
     */
    fun getTimeOff1W(timeMillis: Long): Long {
        val c = Calendar.getInstance()
        c.timeZone = TimeZone.getTimeZone("America/New_York")
        // With Monday as the first day, a Sunday resolves to the Monday six days earlier.
        c.firstDayOfWeek = Calendar.MONDAY
        c.time = Date(timeMillis)
        c[Calendar.DAY_OF_WEEK] = c.firstDayOfWeek
        return c.time.time
    }

    /**
     * @desc  get before four hours
     */
    fun getTimeOff4H(timeMillis: Long): Long {
        val c = Calendar.getInstance()
        c.timeZone = TimeZone.getTimeZone("America/New_York")
        c.time = Date(timeMillis)
        c.add(Calendar.HOUR_OF_DAY, -4)
        return c.time.time
    }

    /**
     * @desc  get a 52week before
     */
    fun getTimeOff52W(timeMillis: Long): Long {
        val c = Calendar.getInstance()
        c.timeZone = TimeZone.getTimeZone("America/New_York")
        c.time = Date(timeMillis)
        // Here the week start is the default locale's, so which Monday a Sunday maps to depends on
        // the locale. Going back 51 more weeks makes the range span 52 weeks, including the
        // current one.
        c[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        c.add(Calendar.WEEK_OF_YEAR, -51)
        return c.time.time
    }

    /**
     * @desc  get a 5 years before
     */
    fun getTimeOff5Y(timeMillis: Long): Long {
        val c = Calendar.getInstance()
        c.timeZone = TimeZone.getTimeZone("America/New_York")
        c.time = Date(timeMillis)
        // Calendar clamps the day, so February 29 lands on February 28.
        c.add(Calendar.YEAR, -5)
        return c.time.time
    }

    /**
     * @desc  get minutes before
     */
    fun getTimeOffMin(timeMillis: Long, offMin: Int): Long {
        val c = Calendar.getInstance()
        c.timeZone = TimeZone.getTimeZone("America/New_York")
        c.time = Date(timeMillis)
        c.add(Calendar.MINUTE, -offMin)
        return c.time.time
    }

    /**
     * @desc  get a number of moths before
     */
    fun getTimeOffMoths(timeMillis: Long, moths: Int): Long {
        val c = Calendar.getInstance()
        c.timeZone = TimeZone.getTimeZone("America/New_York")
        c.time = Date(timeMillis)
        // Day overflow is clamped, so March 31 minus one month gives the last day of February.
        c.add(Calendar.MONTH, -moths)
        return c.time.time
    }

    /**
     * @desc  get a number of weeks before
     */
    fun getTimeOffWeeks(timeMillis: Long, weeks: Int): Long {
        val c = Calendar.getInstance()
        c.timeZone = TimeZone.getTimeZone("America/New_York")
        c.time = Date(timeMillis)
        c.add(Calendar.WEEK_OF_YEAR, -weeks)
        return c.time.time
    }

    /**
     * Counts the intervals left until the day's close, rounded up: one hour each when isMinute is
     * true, ten minutes otherwise. getCloseTime's result is appended to the yyyyMMdd date and
     * parsed as HHmmss. With a 16:00 close at 14:30, it gives ceil(1.5) = 2, or 9 for ten-minute
     * intervals. At or after the close it gives 0.
     */
    fun getTimeOffsetToMarketClose(timeMillis: Long, isMinute: Boolean): Int {
        val offsetMinus = (if (isMinute) 60 else 10) * 60 * 1000
        val marketClose =
            MarketDateUtils.parseNewYorkMillis(
                MarketDateUtils.formatInNewYork(timeMillis, "yyyyMMdd") +
                        TradingDaySingle.getInstance().getCloseTime(MarketDateUtils.formatInNewYork(timeMillis, "yyyyMMdd")),
            "yyyyMMddHHmmss"
            )
        return if (timeMillis > marketClose) {
            0
        } else {
            ceil(
                (marketClose - timeMillis).toDouble().div(offsetMinus)
            ).toInt()
        }

    }

    /**
     * Backward mirror of addDateWorkDay, with the same ten-day retry limit.
     */
    fun subDateWorkDay(cal: Calendar, num: Int): Calendar {
        if (TradingDaySingle.getInstance().list.isEmpty()) {
            return cal
        }
        var i = num
        var reTryCount = 10
        while (i > 0) {
            cal.add(Calendar.DAY_OF_MONTH, -1)
            if (TradingDaySingle.getInstance().isTradingDay(MarketDateUtils.formatInNewYork(cal.timeInMillis, "yyyyMMdd")) || reTryCount == 0) {
                i--
                reTryCount = 10
            } else {
                reTryCount--
            }
        }
        return cal
    }


}
