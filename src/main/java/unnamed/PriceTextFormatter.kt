/*
 * Writes quote numbers into TextViews and formats chart times and marker data. The show methods
 * parse the price text, subtract the previous close, and set change, percentage or price text,
 * colored through QuoteColorHelper by the sign of the difference; bad input shows "--" in the
 * title color. The time formatters choose a SimpleDateFormat pattern from the chart period, the
 * Chinese-locale flag or whether the time is in the current year, using the app language as
 * locale. The remaining helpers map operation codes to buy/sell labels and colors, and merge the
 * broker lists held by markers.
 */
package unnamed

import android.content.Context
import android.widget.TextView
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.evtanix.lib.utils.Utils
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import java.math.BigDecimal
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject

object PriceTextFormatter {

    /**
     * The sign is always printed, and the value is shown times 100 with two decimals: a ratio of
     * 0.07 gives "+7.00%", and -0.0123 gives "-1.23%".
     */
    private val percentFormat = DecimalFormat("+#0.00%;-#0.00%")

    /**
     * Returns false after writing "--" in the title color when the price text does not parse, or
     * when preClose is NaN or zero; zero is rejected because the percentage divides by it.
     */
    private fun isPriceValid(context: Context, textView: TextView?, price: String, preClose: Double): Boolean {
        val priceDouble = runCatching { price.toDouble() }.getOrNull() ?: Double.NaN
        if (priceDouble.isNaN() || preClose.isNaN() || preClose == 0.0) {
            textView?.text = "--"
            textView?.setTextColor(context.resources.getColor(R.color.wvb_curve_text_title))
            return false
        }
        return true
    }

    /**
     * 显示涨跌幅 如：+7.00%(具体保留几位小数看定义的格式)
     */
    fun showPercentChange(context: Context, textView: TextView?, price: String, preClose: Double, market: String?) {
        if (!isPriceValid(context, textView, price, preClose)) {
            textView?.text = "--"
            textView?.setTextColor(context.resources.getColor(R.color.wvb_curve_text_title))
            return
        }
        val priceDouble = price.toDouble()
        val diffValue = priceDouble - preClose
        // new BigDecimal(double) keeps the exact binary value of the double, so rounding happens
        // only in the divide, to four places half up. Example: price "10.7" and preClose 10.0 give
        // a ratio of 0.0700 and the text "+7.00%".
        textView?.text = percentFormat.format(BigDecimal(diffValue).divide(BigDecimal(preClose), 4, BigDecimal.ROUND_HALF_UP))
        // The color depends on the sign of the difference and on the market; toPlainString keeps
        // exponent notation out of the text.
        textView?.setTextColor(QuoteColorHelper.getChangeColor(context, BigDecimal(diffValue).toPlainString(), market))
    }

    /**
     * 显示涨跌额 如：1.20
     */
    fun showPriceChange(context: Context, textView: TextView?, stockCode: String, market: String, price: String, preClose: Double) {
        if (!isPriceValid(context, textView, price, preClose)) {
            textView?.text = "--"
            textView?.setTextColor(context.resources.getColor(R.color.wvb_curve_text_title))
            return
        }
        val priceDouble = price.toDouble()
        val diffValue = priceDouble - preClose

        // The difference is passed as the exact decimal expansion of the double, which can run to
        // many digits.
        textView?.text = QuoteFormatter.formatChgText(BigDecimal(diffValue).toPlainString(), price, stockCode, market)
        textView?.setTextColor(QuoteColorHelper.getChangeColor(context, BigDecimal(diffValue).toPlainString(), market))
    }

    /**
     * 显示涨跌额 + 涨跌幅 如：1.20(+7.00%)
     */
    fun showChangeWithPercent(
        context: Context,
        textView: TextView?,
        stockCode: String,
        market: String,
        price: String,
        preClose: Double,
        noBraces: Boolean = false
    ) {
        if (!isPriceValid(context, textView, price, preClose)) {
            return
        }
        val priceDouble = price.toDouble()
        val diffValue = priceDouble - preClose

        // 涨跌额
        val formattedChg = QuoteFormatter.formatChgText(diffValue.toString(), price, stockCode, market)

        // 涨跌幅
        val curCloseRatio = BigDecimal(diffValue).divide(BigDecimal(preClose), 4, BigDecimal.ROUND_HALF_UP)
        // Uses the same ratio rule as showPercentChange: four places half up, then shown as a
        // signed two-decimal percentage.
        val formattedPercent = percentFormat.format(curCloseRatio)

        // 颜色
        textView?.setTextColor(QuoteColorHelper.getChangeColor(context, BigDecimal(diffValue).toPlainString(), market))

        // 组合显示
        val text = if (noBraces) {
            "$formattedChg $formattedPercent"
        } else {
            "$formattedChg($formattedPercent)"
        }
        textView?.text = text
    }

    /**
     * 显示价格，颜色随涨跌变化
     */
    fun showPriceWithChange(context: Context, textView: TextView?, stockCode: String, market: String, price: String, preClose: Double) {
        // This method skips isPriceValid, so only an unparsable price shows "--". A NaN preClose
        // still shows the price, in the title color, and a zero preClose still colors by the
        // difference.
        val priceDouble = runCatching { price.toDouble() }.getOrNull() ?: Double.NaN

        if (priceDouble.isNaN()) {
            textView?.text = "--"
            textView?.setTextColor(context.resources.getColor(R.color.wvb_curve_text_title))
            return
        }

        if (preClose.isNaN()) {
            textView?.text = QuoteFormatter.formatPrice(priceDouble, stockCode, market)
            textView?.setTextColor(context.resources.getColor(R.color.wvb_curve_text_title))
            return
        }

        val diffValue = priceDouble - preClose
        textView?.setTextColor(QuoteColorHelper.getChangeColor(context, BigDecimal(diffValue).toPlainString(), market))
        textView?.text = QuoteFormatter.formatPrice(priceDouble, stockCode, market)
    }

    /**
     * [value] with exactly [places] decimals, rounded half up and without grouping
     * ("1234.5" with 2 gives "1234.50"); text that is not a number gives "--".
     */
    fun formatTightDouble(value: String, places: Int): String {
        // Parsing the string avoids binary error, and HALF_UP rounds ties away from zero, so
        // "-1.005" with 2 places gives "-1.01".
        return value.toBigDecimalOrNull()?.setScale(places, java.math.RoundingMode.HALF_UP)?.toPlainString() ?: "--"
    }

    /**
     * 按周期格式化时间
     */
    fun formatLiteTime(liteTime: Long?, period: ChartPeriod?, timeZone: TimeZone?): String {
        // A null time or period yields an empty string rather than "--".
        if (liteTime == null || period == null) return ""

        val now = System.currentTimeMillis()
        Calendar.getInstance().timeInMillis = now
        val dateCalendar = Calendar.getInstance().apply { timeInMillis = liteTime }

        // The locale comes from the app's language code, so month and weekday names follow the app
        // language.
        val loggedInLocale = Locale(LanguageManager2.instance.getLanguage2(Utils.getContext()))

        // The branches are tried in order: a period passing isIntraDay gets "HH:mm" before the
        // INTRA_DAY_5 or daily checks are reached, and a period matching none of them gets the
        // full date-and-time pattern.
        val sdf: DateFormat = when {
            ChartPeriod.isIntraDay(period) -> SimpleDateFormat("HH:mm", loggedInLocale)
            period == ChartPeriod.INTRA_DAY_5 -> {
                val pattern = if (LocaleHelper.isChineseLocale) "MM-dd,HH:mm" else "MMM dd,HH:mm"
                SimpleDateFormat(pattern, loggedInLocale)
            }
            ChartPeriod.isDailyOrLonger(period) -> {
                val pattern = if (LocaleHelper.isChineseLocale) "yyyy-MM-dd" else "MMM dd,yyyy"
                SimpleDateFormat(pattern, loggedInLocale)
            }
            else -> {
                val pattern = if (LocaleHelper.isChineseLocale) "yyyy MM-dd HH:mm" else "MMM dd,yyyy HH:mm"
                SimpleDateFormat(pattern, loggedInLocale)
            }
        }

        // Only the instant of dateCalendar is used, so the output zone is the given one, or else
        // DeviceLocale's.
        sdf.timeZone = timeZone ?: DeviceLocale.timeZone
        return sdf.format(dateCalendar.time)
    }

    /**
     * 时间格式化
     */
    fun formatDateTime(time: Long?, period: ChartPeriod?, timeZone: TimeZone?): String {
        if (period == null || time == null) return ""

        val now = System.currentTimeMillis()
        val currentCalendar = Calendar.getInstance().apply { timeInMillis = now }
        val dateCalendar = Calendar.getInstance().apply { timeInMillis = time }

        // The year comparison uses the default zone of the Calendars, not the timeZone argument
        // used for formatting.
        val isSameYear = currentCalendar[Calendar.YEAR] == dateCalendar[Calendar.YEAR]
        val loggedInLocale = java.util.Locale(LanguageManager2.instance.getLanguage2(Utils.getContext()))

        // Times in the current year drop the year and gain a weekday; times in other years show
        // the year instead of the weekday.
        val sdf: SimpleDateFormat = when {
            ChartPeriod.isDailyOrLonger(period) -> { // 天/周/月K线
                val pattern = if (isSameYear) "EEE, MMM d" else "MMM d,yyyy"
                SimpleDateFormat(pattern, loggedInLocale)
            }
            else -> { // 其他周期
                val pattern = if (isSameYear) "EEE, MMM d HH:mm" else "MMM d,yyyy HH:mm"
                SimpleDateFormat(pattern, loggedInLocale)
            }
        }

        sdf.timeZone = timeZone ?: DeviceLocale.timeZone
        return sdf.format(dateCalendar.time)
    }

    /**
     * 根据 op 获取标签文本
     */
    fun getOperationLabel(op: String, context: Context): String = when (op) {
        "1", "3" -> context.resources.getString(R.string.global_proquote_priceChart_dataWindow_buy)
        "2", "4" -> context.resources.getString(R.string.global_proquote_priceChart_dataWindow_sell)
        else      -> ""
    }

    /**
     * 根据 op 获取颜色
     */
    fun getOperationColor(context: Context, op: String, market: String?): Int = when (op) {
        "1", "3" -> QuoteColorHelper.getChangeColor(context, "1", market)
        "2", "4" -> QuoteColorHelper.getChangeColor(context, "-1", market)
        else      -> QuoteColorHelper.getChangeColor(context, "0", market)
    }

    /**
     * Flattens each marker's buy list and then its sell list, parsed from JSON text in its extras,
     * into one list sorted by brokerId.
     */
    fun collectSortedBrokerEntries(markers: List<ChartMarkerData>): List<JSONObject> {
        val usedBrokerIds = mutableListOf<String>()
        val result = mutableListOf<JSONObject>()

        // A missing key, or text that is not a JSON array, adds nothing; an element that is not an
        // object makes getJSONObject throw.
        markers.forEach { marker ->
            val extras = marker.extras

            // 先处理买盘，后处理卖盘
            extras?.get("buy_list_json_key")?.toString()
                ?.let { runCatching { JSONArray(it) }.getOrNull() }
                ?.let { array ->
                    for (i in 0 until array.length()) {
                        result += array.getJSONObject(i)
                    }
                }

            extras?.get("sell_list_json_key")?.toString()
                ?.let { runCatching { JSONArray(it) }.getOrNull() }
                ?.let { array ->
                    for (i in 0 until array.length()) {
                        result += array.getJSONObject(i)
                    }
                }
        }

        // 提取并保留 brokerId 的顺序
        result.forEach { json ->
            json.optString("brokerId").also {
                if (it !in usedBrokerIds) usedBrokerIds.add(it)
            }
        }

        // 如果 list 大于1，则按 brokerId 排序
        if (result.size > 1) {
            // optString gives "" for a missing id, so those entries sort first. Ids compare as
            // text, so "10" comes before "9", and the stable sort keeps entries with equal ids in
            // the order they were collected.
            result.sortWith(Comparator.comparing<JSONObject, String> { it.optString("brokerId") })
        }

        return result.toList()
    }

}
