/*
 * Converts dates into yyyyMMdd-style integer period keys. A day stays as it is, a month drops the
 * day (yyyyMM), and a year keeps only yyyy. A week expands to every day of its Monday-to-Sunday
 * week that falls in the same month. getPeriodDates works from strings and returns a list, while
 * toPeriodDate maps an integer trade date to one key. Unknown periods give an empty list or null.
 */
package unnamed

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TradeDateUtil {

    @SuppressLint("SimpleDateFormat")
    private val DATE_FORMAT = SimpleDateFormat("yyyyMMdd")

    /**
     * 根据周期类型获取日期所在周期的日期值
     * @param dateStr: String 要转换的日期字符串，格式为"yyyy-MM-dd"或"yyyyMMdd"
     * @param period 周期类型，支持：week="week_1", year="year_1", day="day_1", month="month_1"
     */
    fun getPeriodDates(dateStr: String, period: String): List<Int> {
        return when (period) {
            "day_1" -> {
                val todayDate = parseDateInt(dateStr)
                todayDate?.let { listOf(it) } ?: emptyList()
            }

            "week_1" -> getWeekDates(dateStr)
            "month_1" -> {
                val todayDate = parseDateInt(dateStr)
                // For example, 20240315 / 100 gives 202403.
                todayDate?.let { listOf(it / 100) } ?: emptyList() // 只取年月部分
            }

            "year_1" -> {
                val todayDate = parseDateInt(dateStr)
                // For example, 20240315 / 10000 gives 2024.
                todayDate?.let { listOf(it / 10000) } ?: emptyList() // 只取年份部分
            }

            else -> emptyList()
        }
    }

    /**
     * 将交易日转换为指定周期的日期
     * @param tradeDate 交易日
     * @param period 周期类型，支持：week="week_1", year="year_1", day="day_1", month="month_1"
     */
    fun toPeriodDate(tradeDate: Int, period: String): Int? {
        return when (period) {
            "day_1" -> tradeDate
            "week_1" -> tradeDate
            "month_1" -> tradeDate / 100 // 只取年月部分
            "year_1" -> tradeDate / 10000 // 只取年份部分
            else -> null
        }
    }

    /**
     * 获取日期所在周（周一至周日）的每一天，并过滤跨月日期
     */
    private fun getWeekDates(dateStr: String): List<Int> {
        val dateInt = parseDateInt(dateStr) ?: return emptyList()
        val date = dateInt
            .runCatching { DATE_FORMAT.parse(this.toString()) }
            .getOrNull() ?: return emptyList()
        val calendar = Calendar.getInstance().apply { time = date }
        val month = calendar.get(Calendar.MONTH) + 1

        // 1. 计算星期几（周一为第一天）
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7, so Monday gives 0 and Wednesday gives 2;
        // Sunday is treated as the end of the week, 6 days after Monday.
        val daysToMonday = if (dayOfWeek == Calendar.SUNDAY) 6 else dayOfWeek - 2

        // 2. 设置起始日期（本周一）
        calendar.add(Calendar.DAY_OF_MONTH, -daysToMonday)
        val startDate = calendar.time

        // 3. 设置结束日期（本周日）
        calendar.add(Calendar.DAY_OF_MONTH, 6)
        val endDate = calendar.time

        // 4. 生成日期范围内的每一天，并过滤跨月日期
        val result = mutableListOf<Int>()
        var currentDate = startDate
        while (currentDate.time <= endDate.time) {
            calendar.time = currentDate
            val currentMonth = calendar.get(Calendar.MONTH) + 1
            // For example, 20240501 is a Wednesday, so its week is Apr 29 to May 5, and only
            // 20240501 through 20240505 are kept.
            if (currentMonth == month) {
                result.add(DATE_FORMAT.format(currentDate).toInt())
            }
            // 移动到下一天
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            currentDate = calendar.time
        }
        return result
    }

    /**
     * 去掉日期字符串中的"-"并转为整数，无法转换时返回null
     * @param dateStr 日期字符串
     */
    private fun parseDateInt(dateStr: String): Int? {
        // For example, 2024-03-15 becomes 20240315; text that still isn't a whole number gives
        // null.
        return dateStr.replace("-", "").toIntOrNull()
    }
}
