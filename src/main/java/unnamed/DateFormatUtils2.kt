/*
 * Formats timestamps and date ranges for display and tells fixed chart periods from custom ones.
 * formatRange picks a short or long pattern through getDatePattern and renders both ends through
 * formatTime.
 */
package unnamed

import android.text.TextUtils
import com.global.oem.curve.feature.chartperiod.QuoteChipChartPeriodViewModel
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.evtanix.lib.utils.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateFormatUtils2 {
    fun formatTime(
        timeMillis: Long, pattern: String?,
        locale: Locale?, timeZone: TimeZone?
    ): String {
        // Negative times and null or empty patterns give an empty string, as does any formatting
        // exception, such as one from an invalid pattern.
        if (timeMillis < 0 || TextUtils.isEmpty(pattern)) {
            return ""
        }
        return try {
            // A null locale makes the SimpleDateFormat constructor throw, and the catch turns that
            // into an empty string.
            val sf = SimpleDateFormat(pattern, locale)
            sf.setTimeZone(timeZone ?: DeviceLocale.timeZone)
            sf.format(Date(timeMillis))
        } catch (e: Exception) {
            ""
        }
    }

    fun getDatePattern(isSameYear: Boolean): String {
        return if (LocaleHelper.isChineseLocale) {
            if (isSameYear) "MM/dd" else "yyyy/MM/dd"
        } else {
            if (isSameYear) "MMM dd" else "MMM dd,yyyy"
        }
    }

    /**
     * 格式化日期范围 start-end 如果都在今年则不显示年份
     */
    fun formatRange(start: Long?, end: Long?,timeZone:TimeZone): String {
        if (start == null || end == null) {
            return "--"
        }
        val startCal = Calendar.getInstance()
        startCal.timeZone = TimeZone.getTimeZone("America/New_York")
        startCal.timeInMillis = start
        val startYear = startCal.get(Calendar.YEAR)
        val endCal = Calendar.getInstance()
        endCal.timeZone = TimeZone.getTimeZone("America/New_York")
        endCal.timeInMillis = end
        val endYear = endCal.get(Calendar.YEAR)
        val cal = Calendar.getInstance()
        cal.timeInMillis = System.currentTimeMillis()
        val curYear = cal.get(Calendar.YEAR)
        // The year is dropped only if both ends fall in the current year. For example, a range
        // from late 2024 to early 2025, viewed in 2025, shows the year on both ends.
        val isSameYear = curYear == endYear && curYear == startYear
        val language = LanguageManager2.instance.getLanguage2(Utils.getApp())
        val locale = Locale(language)
        return "${
            formatTime(
                start,
                getDatePattern(isSameYear),
                locale,
                timeZone
            )
        }-${
            formatTime(
                end,
                getDatePattern(isSameYear),
                locale,
                timeZone
            )
        }"
    }

    /**
     * True only when the period is outside the fixed list and is neither MAX nor DAY.
     */
    fun isCustomPeriod(period: ChartPeriod?): Boolean {
        val fixPeriods = QuoteChipChartPeriodViewModel.getFixPeriods()
        return fixPeriods.contains(period).not() &&
                period != ChartPeriod.MAX &&
                period != ChartPeriod.DAY
    }


}
