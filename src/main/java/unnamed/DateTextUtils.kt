/*
 * Turns epoch-millisecond timestamps into display text in the US Eastern zone. formatDate applies
 * a pattern in the configuration locale. formatRelative picks a phrase such as just now, minutes
 * ago, hours ago or yesterday, or else a short date, from the gap between the server's current
 * time and the given time. It buckets that gap in milliseconds first, and only past six hours
 * compares New York calendar fields, using isSameDay to spot the previous day.
 */
package unnamed

import android.content.Context
import com.alrivia.business.common.R
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

class DateTextUtils {

    companion object TimeFormatter {

        @JvmStatic
        fun formatDate(context: Context, time: Long, format: String): String {
            // Reads the instant as Eastern wall-clock time before formatting, so the result does
            // not depend on the device time zone; month and day names in the pattern follow the
            // configuration locale.
            val formatDate = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(time), ZoneId.of("US/Eastern")
            ).format(
                DateTimeFormatter.ofPattern(
                    format,
                    context.resources.configuration.locale
                )
            )
            return formatDate
        }

        /**
         *
         *时间差显示规则：
         *0~1分钟内：显示“刚刚”，
         * 1分钟~59分钟内：显示“X分钟前”，
         * 60分钟~359分钟内：显示“X小时前”，
         * 360分钟及之前：同天显示：“X小时前”，
         * 昨天：显示“昨天”，
         * 非昨天且在同年：显示月/日，
         * 跨年：显示月/日/年
         *
         * @param context 上下文
         * @param time  时间戳,单位为毫秒
         * */
        @JvmStatic
        fun formatRelative(context: Context, time: Long): String {
            var strTime = ""
            // The gap is measured against the server clock from a located service, not the device
            // clock.
            val serverTime: Long = ServiceLocator.getService(WebHostBridge::class.java).getServerTimeMillis()
            // A timestamp later than the server time yields the empty string.
            if (serverTime < time) {
                return strTime
            }
            val diff = serverTime - time
            when (diff) {
                in 0..60000 -> {
                    strTime = context.getString(R.string.just_now)
                }
                in 60001..3599999L -> {
                    // Whole minutes, truncated: a gap of 150,000 ms shows as 2.
                    val min = (diff / (60 * 1000)).toInt()
                    strTime = String.format(context.getString(R.string.mins_ago), min)
                }
                in 3600001..21600000L -> {
                    // Whole hours, truncated: 7,500,000 ms gives 2; this bucket ends at six hours.
                    val hour = (diff / (60 * 60 * 1000)).toInt();
                    strTime = String.format(context.getString(R.string.hours_ago), hour)
                }
                else -> {
                    // Beyond six hours, the choice comes from New York calendar fields of both
                    // times rather than from the gap alone.
                    val calendar = GregorianCalendar(TimeZone.getTimeZone("America/New_York"))
                    //服务器当前时间
                    val calendarSet = GregorianCalendar(TimeZone.getTimeZone("America/New_York"))
                    calendar.timeInMillis = time
                    calendarSet.timeInMillis = serverTime
                    val calendarYesterday = GregorianCalendar(TimeZone.getTimeZone("America/New_York"))
                    calendarYesterday.timeInMillis = serverTime
                    // One calendar day back from server time, so isSameDay matches any time on the
                    // previous date, even when that date lies in the previous month or year.
                    calendarYesterday.add(Calendar.DAY_OF_MONTH, -1)

                    if (isSameDay(time, calendarYesterday.timeInMillis)) {/* 昨天 */
                        strTime = context.getString(R.string.yesterday_str)
                    } else if (calendar.get(Calendar.YEAR) != calendarSet.get(Calendar.YEAR)) {/* 跨年: 月/日/年 */
                        strTime = formatDate(context, time, "MM/dd/yyyy")
                    } else {/* 同年 */
                        if (calendar.get(Calendar.MONTH) != calendarSet.get(Calendar.MONTH)) {/* 同年跨月: 月/日 */
                            strTime = formatDate(context, time, "MM/dd")
                        } else {/* 同年同月 */
                            if (calendar.get(Calendar.DAY_OF_MONTH) == calendarSet.get(Calendar.DAY_OF_MONTH)) {/* 同年同月当天: X小时前 */
                                // Same date but more than six hours back, so the count is at least
                                // 6, for example 8 for an eight-hour gap.
                                val hour: Int = (diff / (60 * 60 * 1000)).toInt();
                                strTime = String.format(context.getString(R.string.hours_ago), hour)
                            } else if (calendar.get(Calendar.DAY_OF_MONTH) + 1 == calendarSet.get(Calendar.DAY_OF_MONTH)) {/* 同年同月第二天: "昨天" */
                                strTime = context.getString(R.string.yesterday_str)
                            } else {/* 同年同月非同天日期: 月/日 */
                                strTime = formatDate(context, time, "MM/dd")
                            }
                        }
                    }
                }
            }
            return strTime
        }

        @JvmStatic
        fun isSameDay(time: Long, dateTime: Long): Boolean {
            // Both times are read in the New York zone, so two instants match when they share
            // year, month and day there, whatever the device zone.
            val calendar = GregorianCalendar(TimeZone.getTimeZone("America/New_York"))
            val calendarSet = GregorianCalendar(TimeZone.getTimeZone("America/New_York"))
            calendar.timeInMillis = time
            calendarSet.timeInMillis = dateTime
            return calendar.get(Calendar.YEAR) == calendarSet.get(Calendar.YEAR)
                    && calendar.get(Calendar.MONTH) == calendarSet.get(Calendar.MONTH)
                    && calendar.get(Calendar.DAY_OF_MONTH) == calendarSet.get(Calendar.DAY_OF_MONTH)
        }
    }
}
