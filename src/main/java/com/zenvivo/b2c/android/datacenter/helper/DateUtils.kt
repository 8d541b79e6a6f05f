/*
 * Converts between Unix seconds and local-time strings in yyyyMMdd or yyyyMMddHHmm form. Each
 * pattern sits in a ThreadLocal, which gives every thread its own SimpleDateFormat, since that
 * class is not thread-safe.
 */
package com.zenvivo.b2c.android.datacenter.helper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateUtils {
    companion object {
        private const val SECOND_MILLIS = 1000L
        private val formatShort  = object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                return SimpleDateFormat("yyyyMMdd").apply {
                    // The time zone is read once per thread, when that thread's formatter is first
                    // created.
                    timeZone = TimeZone.getDefault()
                }
            }
        }
        private val formatShortWithTime = object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                return SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault()).apply {
                    timeZone = TimeZone.getDefault()
                }
            }
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun dateToSecondsShort(date: String): Long {
            // The result is local midnight of that day in seconds, and malformed text throws
            // ParseException.
            return (formatShort.get().parse(date)?.time ?: 0L) / SECOND_MILLIS
        }

        @JvmStatic
        fun dateToSecondsShortWithTime(date: String): Long {
            // Same conversion at minute precision; for example, a string ending in 0930 means
            // 09:30 local time.
            return (formatShortWithTime.get().parse(date)?.time ?: 0L) / SECOND_MILLIS
        }

        @JvmStatic
        fun secondsToDateShort(seconds: Long): String {
            // Any time of day is dropped when formatting.
            return formatShort.get().format(Date(seconds * SECOND_MILLIS))
        }

        @JvmStatic
        fun secondsToDateShortWithTime(seconds: Long): String {
            return formatShortWithTime.get().format(Date(seconds * SECOND_MILLIS))
        }
    }
}
