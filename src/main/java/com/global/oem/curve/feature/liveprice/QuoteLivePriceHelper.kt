/*
 * Turns raw quote values into display text for the live price dropdown, and picks text and view
 * sizes for that text. The price paths parse the value into a BigDecimal, print it without an
 * exponent, and pass it through formatUsdString and then QuoteFormatter or NumberFormatter2. The
 * rate paths strip percent signs and pass the rest to QuoteFormatter.formatPercentChg. Null or
 * unparsable input yields "--". The size helpers choose a dimen resource from the string length,
 * the landscape flag and whether the app language is zh, and calcChangeAndRateTextSize shrinks one
 * shared TextPaint until two strings fit a width.
 */
package com.global.oem.curve.feature.liveprice

import android.content.Context
import android.text.TextPaint
import androidx.annotation.Dimension
import com.global.oem.curve.currency.Currency
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import unnamed.LanguageManager2
import unnamed.MarketCodeProvider
import unnamed.NumberFormatter2
import unnamed.QuoteFormatter
import unnamed.WvbQuoteLogger
import unnamed.formatUsdString

/**
 * 报价页面下拉实时行情相关计算工具类
 *
 */
object QuoteLivePriceHelper {

    /**
     * 解析最新价的格式化字串，固定按默认币种转换.
     * @param data 最新价数值
     * @param currency 行情币种（未使用）
     * @return 最新价的格式化文本
     */
    fun convertPriceDefault(data: Any?, currency: Currency): String {
        // The currency argument is not used; the price is always formatted with
        // Currency.getDefault().
        return convertPrice(data, Currency.getDefault())
    }

    /**
     * Formats with the given currency and empty code and market strings; null and parse failures
     * are handled in convertPriceWithCode.
     */
    fun convertPrice(data: Any?, currency: Currency): String {
            return convertPriceWithCode(data, currency, "", "")
    }

    /**
     * 按首个市场代码解析最新价的格式化字串.
     */
    fun convertPriceWithMarket(data: Any?, currency: Currency): String {
        // Needs at least one market code, because indexing position 0 of an empty result throws
        // instead of returning "--".
        return convertPriceWithCode(data, currency, "", MarketCodeProvider.getMarketCodes()[0])
    }

    /**
     * Returns "--" for null data or for text BigDecimal cannot parse; only NumberFormatException
     * is caught, so other exception types from the formatters are not handled here.
     */
    private fun convertPriceWithCode(data: Any?, currency: Currency, code: String, market: String): String {
        if (data == null) return "--"
        val resultUsd: String = try {
            // A Double goes through BigDecimal(Double), which keeps its exact binary value, so 0.1
            // becomes 0.1000000000000000055511151231257827021181583404541015625. Anything else is
            // parsed from toString(), so the Int 5 and the String "5" both give 5. toPlainString
            // prints without an exponent, so 1E+3 becomes 1000.
            val value = (if (data is Double) BigDecimal(data) else BigDecimal(data.toString())).toPlainString()
            QuoteFormatter.formatPriceText(value.formatUsdString(currency), code, market)
        } catch (e: NumberFormatException) {
            WvbQuoteLogger.debug("QuoteLivePriceHelper", "convert(): failure, data=$data.")
            "--"
        }
        return resultUsd
    }

    /**
     * 直接转为字符串.
     * @param data 数值
     * @param currency 行情币种（仅用于日志）
     * @return data 的字符串形式，为空时返回 --
     */
    fun convertToString(data: Any?, currency: Currency): String {
        WvbQuoteLogger.debug("QuoteLivePriceHelper", "convertStr " + currency)
        return data?.toString() ?: "--"
    }

    /**
     * 解析涨跌幅的格式化字串.
     * @param data 涨跌幅数值
     * @return 涨跌幅格式化后的文本
     */
    fun formatRate(data: Any?): String {
        // Delegates to formatRateText with the default currency, so null gives "--" and percent
        // signs in the input are removed before formatting.
        return formatRateText(data, Currency.getDefault())
    }


    /**
     * 时区格式化时间.
     *
     */
    fun formatTimeWithZone(timestamp: Long?, timeZone: String?, timeFmt: String = "HH:mm z"): String {
        WvbQuoteLogger.debug("QuoteLivePriceHelper", "formatTimeWithTimeZone(): timestamp=$timestamp, timeZone=$timeZone.")
        // A null timestamp, a null zone or an empty zone string returns "--" before any formatter
        // is built.
        if (timestamp == null || timeZone == null || timeZone.isEmpty()) return "--"
        val date = Date(timestamp)
        // A new SimpleDateFormat is built on each call. Locale.US keeps month and zone names in
        // English whatever the device locale, and setting the zone explicitly keeps the output
        // independent of the device zone.
        val formatter = SimpleDateFormat(timeFmt, Locale.US).apply {
            // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise, so an
            // unknown zone string still formats instead of failing.
            setTimeZone(TimeZone.getTimeZone(timeZone))
        }
        // With the default pattern and zone America/New_York in summer, the formatter gives text
        // such as "09:30 EDT", which becomes "09:30 ET"; only the exact text EDT is replaced.
        val result = formatter.format(date).replace("EDT", "ET") // EDT 简写为 ET
        WvbQuoteLogger.debug("QuoteLivePriceHelper", "formatTimeWithTimeZone(): fmtResult=$result.")
        return result
    }

    /**
     * The paint is created on first measurement rather than when the object loads. It is shared by
     * every call on this object, so measuring is expected to run on one thread.
     */
    private val textPaintLazy = lazy { TextPaint() }

    private val textPaint: TextPaint
        get() = textPaintLazy.value

    /**
     * True only when LanguageManager2 returns exactly "zh"; because this is a plain string
     * comparison, a value such as "zh-CN" counts as not Chinese.
     */
    private fun isChineseLocale(context: Context): Boolean {
        val language = LanguageManager2.instance.getLanguage2(context)
        return language == "zh"
    }

    @Dimension
    fun getPriceTextSizeOnLength(context: Context, lastPrice: String): Float {
        // Branches are checked from the top, so the longest threshold wins. "12345.67" (8 chars)
        // takes the first branch and gets dp_20 for zh or dp_22 otherwise, while "1234" falls to
        // else and gets dp_28 or dp_30. The length counts every character, including separators
        // and the decimal point.
        val dimenId = when {
            lastPrice.length >= 8 -> {
                if (isChineseLocale(context)) {
                    R.dimen.dp_20
                } else {
                    R.dimen.dp_22
                }
            }

            lastPrice.length >= 7 -> {
                if (isChineseLocale(context)) {
                    R.dimen.dp_24
                } else {
                    R.dimen.dp_26
                }
            }

            lastPrice.length >= 6 -> {
                if (isChineseLocale(context)) {
                    R.dimen.dp_24
                } else {
                    R.dimen.dp_30
                }
            }

            lastPrice.length >= 5 -> {
                if (isChineseLocale(context)) {
                    R.dimen.dp_28
                } else {
                    R.dimen.dp_30
                }
            }

            else -> {
                if (isChineseLocale(context)) {
                    R.dimen.dp_28
                } else {
                    R.dimen.dp_30
                }
            }
        }
        // getDimension returns the size in pixels as a float, scaled by display density, not the
        // dp number in the resource name.
        return context.resources.getDimension(dimenId)
    }


    fun getPriceViewWidth(context: Context, isLandscape: Boolean, lastPrice: String): Int {

        // Landscape gets dp_100 whatever the length. In portrait, seven or more characters give
        // dp_88 for zh and dp_80 otherwise, and shorter strings give dp_98 or dp_80.
        val width = when {
            isLandscape -> {
                R.dimen.dp_100
            }

            lastPrice.length >= 7 -> {
                if (isChineseLocale(context)) {
                    R.dimen.dp_88
                } else {
                    R.dimen.dp_80
                }
            }

            else -> {
                if (isChineseLocale(context)) {
                    R.dimen.dp_98
                } else {
                    R.dimen.dp_80
                }
            }
        }
        // getDimensionPixelSize rounds to whole pixels and returns at least 1 pixel for a non-zero
        // size.
        return context.resources.getDimensionPixelSize(width)
    }

    @JvmOverloads
    fun getPriceViewHeight(context: Context, isLandscape: Boolean, lastPrice: String): Int {
        // Uses the same branch order as getPriceViewWidth but with different non-zh values: dp_84
        // for seven or more characters and dp_100 for shorter strings, so "123.45" in English gets
        // dp_100.
        val width = when {
            isLandscape -> {
                R.dimen.dp_100
            }

            lastPrice.length >= 7 -> {
                if (isChineseLocale(context)) {
                    R.dimen.dp_88
                } else {
                    R.dimen.dp_84
                }
            }

            else -> {
                if (isChineseLocale(context)) {
                    R.dimen.dp_98
                } else {
                    R.dimen.dp_100
                }
            }
        }
        return context.resources.getDimensionPixelSize(width)
    }

    @Dimension
    fun getPriceTextSizeByLength(context: Context, isLandscape: Boolean, lastPrice: String): Float {
        // Landscape is checked first and always gets dp_12. In portrait, lengths 7 and 8 give
        // dp_10, 9 or more give dp_8, and 6 or fewer give dp_12, so "1,234.567" (9 chars) gets
        // dp_8.
        val dimenId = when {
            isLandscape -> {
                R.dimen.dp_12
            }
            (lastPrice.length) in 7..8 -> {
                R.dimen.dp_10
            }
            (lastPrice.length) >= 9 -> {
                R.dimen.dp_8
            }
            else -> {
                R.dimen.dp_12
            }
        }
        return context.resources.getDimension(dimenId)
    }

    @Dimension
    fun getLastPriceTextSize(context: Context, isLandscape: Boolean, lastPrice: String): Float {
        // Has only one portrait step: seven or more characters drop to dp_10, so a 9-character
        // price stays at dp_10 here.
        val dimenId = when {
            isLandscape -> {
                R.dimen.dp_12
            }

            lastPrice.length >= 7 -> {
                R.dimen.dp_10
            }

            else -> {
                R.dimen.dp_12
            }
        }
        return context.resources.getDimension(dimenId)
    }

    /**
     * Formats with zero decimal places through formatPrice, which applies Currency.getDefault().
     */
    fun formatPlain(data: Any?, currency: Currency): String {
        return formatPrice(data, 0)
    }

    /**
     * Two decimal places by default, always with the default currency.
     */
    fun formatPrice(data: Any?, places: Int = 2): String {
        return formatPriceWithCurrency(data, Currency.getDefault(), places)
    }

    /**
     * 按指定币种与小数位格式化价格.
     */
    fun formatPriceWithCurrency(data: Any?, currency: Currency, places: Int = 2): String {
        // Uses the same parse and "--" fallback as convertPriceWithCode, but the text goes to
        // NumberFormatter2 with the requested decimal places instead of QuoteFormatter, and no
        // code or market is passed.
        if (data == null) return "--"
        return try {
            val value = (if (data is Double) BigDecimal(data) else BigDecimal(data.toString())).toPlainString()
            NumberFormatter2.formatString(value.formatUsdString(currency), places)
        } catch (e: NumberFormatException) {
            WvbQuoteLogger.debug("QuoteLivePriceHelper", "convert(): failure, data=$data.")
            "--"
        }
    }

    /**
     * 按默认币种与小数位格式化价格，currency 未使用.
     */
    fun formatPriceDefault(data: Any?, currency: Currency, places: Int = 2): String {
        return formatPriceWithCurrency(data, Currency.getDefault(), places)
    }

    fun formatRateText(data: Any?, currency: Currency): String {
        if (data == null) return "--"
        // Percent signs are removed anywhere in the text, so "1.25%" and "1.25" format the same. A
        // null result from formatPercentChg also becomes "--", and the currency argument plays no
        // part.
        return QuoteFormatter.formatPercentChg(data.toString().replace("%", "")) ?: "--"
    }

    /**
     * 解析涨跌幅的格式化字串（显式传入 false）.
     */
    fun formatChangeRate(data: Any?, currency: Currency): String {
        if (data == null) return "--"
        // Works like formatRateText except that false is passed as the second argument of
        // formatPercentChg.
        return QuoteFormatter.formatPercentChg(data.toString().replace("%", ""), false) ?: "--"
    }


    /**
     * 计算涨跌额与涨跌幅共用的字号
     * textSize min dp_10 max dp_14
     */
    @Dimension
    fun calcChangeAndRateTextSize(context: Context, change: String, changeRate: String, maxWidth: Int): Float {
        // Both bounds are whole pixels, so the loop below steps the size down one pixel at a time
        // from maxSize toward minSize.
        val minSize = context.resources.getDimensionPixelSize(R.dimen.dp_10)
        val maxSize = context.resources.getDimensionPixelSize(R.dimen.dp_14)

        // 1. 先判空（避免无效计算）
        if (change.isEmpty() && changeRate.isEmpty()) {
            WvbQuoteLogger.debug("QuoteLivePriceHelper", "calChangeAndRateTextSize(): invalid params.")
            // When both strings are empty, the largest size is returned without touching the
            // shared paint.
            return maxSize.toFloat()
        }

        // 2. 初始字体大小和边界
        var textSize = maxSize
        // totalWidth is declared outside the loop so that the final log shows the width measured
        // at the returned size.
        var totalWidth = 0
        val paint = textPaint
        // Each pass measures at textSize and then lowers it by one. The loop stops once the
        // strings fit or once the next size would be below minSize. The returned paint.textSize is
        // the last size measured, so it never drops below minSize. With maxSize 42 and minSize 30
        // px, text that fits at 36 returns 36, and text that never fits returns 30 while still
        // measuring wider than maxWidth.
        do {
            // 仅更新textSize，无需重新创建paint对象
            paint.textSize = textSize.toFloat()
            // 3. 分别计算涨跌额与涨跌幅的文本宽度
            totalWidth = 0
            // Each width is rounded up separately before the two are added, so the total can be a
            // pixel or two above the combined unrounded width, which leans toward a smaller size.
            totalWidth += Math.ceil(paint.measureText(change).toDouble()).toInt() // 涨跌额宽度
            totalWidth += Math.ceil(paint.measureText(changeRate).toDouble()).toInt() // 涨跌幅宽度
            // 4. 调整字体大小
            textSize--
        } while (totalWidth > maxWidth && textSize >= minSize)

        // 5. 返回最终字号
        return paint.textSize.also {
            WvbQuoteLogger.debug("QuoteLivePriceHelper", "calChangeAndRateTextSize(): change=$change, rate=$changeRate, " +
                    "textSize=$it, minSize=$minSize, maxSize=$maxSize, contentWidth=$totalWidth,  maxWidth=$maxWidth.")
        }
    }


}
