/*
 * Turns strings of the form unit_value into milliseconds, with months of 30 days, quarters of 90
 * days and years of 365 days. For example, "hour_2" gives 3,600,000 × 2 = 7,200,000.
 */
package unnamed

import java.util.Locale

/**
 * 处理解析时间周期（毫秒）
 */
object TimePeriodParser {

    
    fun toMillis(timePeriodStr: String): Long {
        var millis = 0L



        val splits = timePeriodStr.split("_")
        // A string without an underscore yields 0.
        if (splits.size < 2) {
            return 0
        }

        try {

            val unit = splits[0]
            // Parts after the second are ignored; a non-integer value throws
            // NumberFormatException, which is caught below and yields 0.
            val value = splits[1].toInt()

            millis = when (unit.lowercase(Locale.getDefault())) {
                "min" -> 1 * 1 * 60 * 1000L
                "hour" -> 1 * 60 * 60 * 1000L
                "day" -> 1 * 24 * 60 * 60 * 1000L
                "week" -> 1 * 7 * 24 * 60 * 60 * 1000L
                "month" -> 1 * 30 * 24 * 60 * 60 * 1000L
                "quarter" -> 1 * 90 * 24 * 60 * 60 * 1000L
                "year" -> 1 * 365 * 24 * 60 * 60 * 1000L
                //  ignore
                else -> {
                    // An unknown unit gives 0, so the whole result is 0 whatever the value.
                    0L
                }
            }

            // A negative value gives a negative result, e.g. "day_-1" gives -86,400,000.
            millis *= value
        } catch (e: NumberFormatException) {
            LogUtil.printStackTrace(e)
            return 0
        }

        return millis
    }

}
