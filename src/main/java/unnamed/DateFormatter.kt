/*
 * Formats epoch-millisecond timestamps into chart date and time strings, and also supplies preset
 * RangeMarkers values and a log pass-through. Each formatter builds a fresh SimpleDateFormat from
 * the app's chosen language, so calls share no formatter state. English picks month-name patterns
 * and any other language picks numeric ones; the time zone defaults to the device zone.
 */
package unnamed

import com.evtanix.lib.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * @description: 日期格式化工具类
 */
object DateFormatter {

    /**
     * 图表部分支持的日期格式化方式
     */
    fun formatDate(
        timeStamp: Long,
        timeZone: TimeZone = TimeZone.getDefault()
    ): String {
        val date = Date(timeStamp)
        // Only the language part of this Locale decides the pattern choice below.
        val locale = Locale(LanguageManager2.instance.getLanguage2(Utils.getApp()))
        val dateFormat = if (locale.language == Locale.ENGLISH.language) {
            // English gives for example "Sep 17, 2019"; any other language gives "2019-09-17".
            SimpleDateFormat("MMM dd, yyyy", locale)
        } else {
            SimpleDateFormat("yyyy-MM-dd", locale)
        }
        // The zone decides the calendar date: the same instant at 00:30 UTC is still the previous
        // evening in New York.
        dateFormat.timeZone = timeZone
        return dateFormat.format(date)
    }

    fun formatDateTime(timeStamp: Long,
                       timeZone: TimeZone = TimeZone.getDefault()): String {
        val date = Date(timeStamp)
        val locale = Locale(LanguageManager2.instance.getLanguage2(Utils.getApp()))
        val df = if (locale.language == Locale.ENGLISH.language) {
            // For example "Sep 17, 2019 14:05" versus "2019-09-17 14:05", on a 24-hour clock.
            SimpleDateFormat("MMM dd, yyyy HH:mm ", locale)
        } else {
            SimpleDateFormat("yyyy-MM-dd HH:mm", locale)
        }
        df.timeZone = timeZone
        return df.format(date)
    }

    fun formatTime(timeStamp: Long, timeZone: TimeZone = TimeZone.getDefault()): String {
        val date = Date(timeStamp)
        val locale = Locale(LanguageManager2.instance.getLanguage2(Utils.getApp()))
        // Uses the 24-hour clock in every language, for example "14:05".
        val df = SimpleDateFormat("HH:mm", locale)
        df.timeZone = timeZone
        return df.format(date)
    }

    fun formatMonthDayTime(timeStamp: Long,
                           timeZone: TimeZone = TimeZone.getDefault()): String {
        val date = Date(timeStamp)
        val locale = Locale(LanguageManager2.instance.getLanguage2(Utils.getApp()))
        val df = if (locale.language == Locale.ENGLISH.language) {
            // For example "Sep 17, 14:05" versus "09-17 14:05", with no year.
            SimpleDateFormat("MMM dd, HH:mm", locale)
        } else {
            SimpleDateFormat("MM-dd HH:mm", locale)
        }
        df.timeZone = timeZone
        return df.format(date)
    }

    /**
     * 月日 如09-17
     */
    fun formatMonthDay(timeStamp: Long, timeZone: TimeZone = TimeZone.getDefault()): String {
        val date = Date(timeStamp)
        val locale = Locale(LanguageManager2.instance.getLanguage2(Utils.getApp()))
        val df = if (locale.language == Locale.ENGLISH.language) {
            SimpleDateFormat("MMM dd", locale)
        } else {
            SimpleDateFormat("MM-dd", locale)
        }
        df.timeZone = timeZone
        return df.format(date)
    }

    /**
     * 年月 如2019-09
     */
    fun formatMonthYear(timeStamp: Long, timeZone: TimeZone = TimeZone.getDefault()): String {
        val date = Date(timeStamp)
        val locale = Locale(LanguageManager2.instance.getLanguage2(Utils.getApp()))
        val df = if (locale.language == Locale.ENGLISH.language) {
            // For example "Sep 2019" versus "2019-09".
            SimpleDateFormat("MMM yyyy", locale)
        } else {
            SimpleDateFormat("yyyy-MM", locale)
        }
        df.timeZone = timeZone
        return df.format(date)
    }

    /**
     * 默认的inset
     */
    fun createDefaultInsets(): RangeMarkers {
        // Only top and bottom are named, so the other RangeMarkers fields keep their defaults.
        return RangeMarkers(
            top = 0.2857143f,
            bottom = 0.1f
        )
    }

    /**
     * 数据区较少的inset
     */
    fun createCompactInsets(): RangeMarkers {
        // Values are positional, so they follow the RangeMarkers constructor order.
        return RangeMarkers(0.08f, 0.18f, 0.0f, 0.1f)
    }

    fun createWideInsets(): RangeMarkers {
        return RangeMarkers(
            top = 0.9f,
            bottom = 0.0f
        )
    }

    /**
     * Passes tag and message unchanged to WvbQuoteLogger.log.
     */
    fun logMessage(tag: String, message: String) =
        WvbQuoteLogger.log(tag, message)
}
