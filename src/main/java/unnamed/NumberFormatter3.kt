/*
 * Formats numbers as short localized strings. formatLocalized picks Chinese units (万, 亿, 万亿) or
 * English ones (K, M, B) from the locale. Each unit path chooses a range by absolute value, so the
 * sign is kept, then scales the value and formats it to two decimals with formatWithSymbol.
 * formatWithSymbol gets a DecimalFormat pattern from buildPattern, applies the rounding mode, and
 * can swap commas for a custom separator and prepend a symbol.
 */
package unnamed

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.abs

/**
 * 数字格式化工具类
 */
object NumberFormatter3 {
    /** The same object, for callers that reach it as NumberFormatter3.instance. */
    @JvmField
    val instance: NumberFormatter3 = this

    val currencySymbols: Map<Locale, String> = mapOf(
        Locale.US to "$",
        Locale.CHINA to "￥",    // 人民币
        Locale.JAPAN to "￥"     // 日元
    )

    fun buildPattern(
        precision: Int,
        filledWith0: Boolean,
        showSeparator: Boolean,
        numberOfSeparate: Int
    ): String {
        val pattern = StringBuilder()

        // 构建整数部分
        if (showSeparator) {
            // A group size of 4 gives ",###0", grouping four digits; any other value falls back to
            // groups of three.
            if (numberOfSeparate == 4) {
                pattern.append(",###0")
            } else {
                pattern.append(",##0")
            }
        } else {
            pattern.append("#0") // 整数位至少显示一个0
        }

        // 构建小数部分
        if (precision > 0) {
            pattern.append('.')
        }

        // With precision 2, filledWith0 true gives "#0.00", so 1.5 prints "1.50"; false gives
        // "#0.##" and prints "1.5". Zero or negative precision adds no decimals.
        val fillChar: Char = if (filledWith0) '0' else '#'
        for (i in 0..<precision) {
            pattern.append(fillChar)
        }

        return pattern.toString()
    }

    fun formatChinese(value: Double, roundingMode: RoundingMode, filledWith0: Boolean): String {
        val absValue: Double = abs(value)

        return when {
            absValue < 10000 -> formatWithSymbol(value, 2, roundingMode, filledWith0)
            // Ranges are half-open, so exactly 10000 goes to this branch. It becomes 1.0 and
            // prints "1万" with '#' fill. For 123456789 the next branch gives 1.23456789, which
            // rounds DOWN to "1.23亿".
            absValue in 10000.0..<100000000.0 ->
                formatWithSymbol(value / 10000.0, 2, roundingMode, filledWith0) + "万"

            absValue in 100000000.0..<1e+12 ->
                formatWithSymbol(value / 1e8, 2, roundingMode, filledWith0) + "亿"

            else ->
                formatWithSymbol(value / 1e12, 2, roundingMode, filledWith0) + "万亿"
        }
    }

    fun formatLocalized(
        value: Double,
        roundingMode: RoundingMode = RoundingMode.DOWN,
        filledWith0: Boolean = false,
        locale: Locale = DeviceLocale.locale
    ): String {
        // Only exact matches with Locale.CHINA or Locale.US are formatted. Other locales return
        // Double.toString, for example "1234.5".
        return when (locale) {
            Locale.CHINA -> formatChinese(value, roundingMode, filledWith0)
            Locale.US -> formatEnglish(value, roundingMode, filledWith0)
            else -> value.toString() // 默认输出原始值
        }
    }

    fun formatEnglish(value: Double, roundingMode: RoundingMode, filledWith0: Boolean): String {
        val absValue: Double = abs(value)

        return when {
            // For example, 1500 becomes 1.5 and prints "1.5K", and 999.999 stays in this branch as
            // "999.99" under DOWN rounding.
            absValue < 1000 -> formatWithSymbol(value, 2, roundingMode, filledWith0)
            absValue in 1000.0..<1000000.0 ->
                formatWithSymbol(value / 1000.0, 2, roundingMode, filledWith0) + "K"

            absValue in 1000000.0..<1e+09 ->
                formatWithSymbol(value / 1e6, 2, roundingMode, filledWith0) + "M"

            else ->
                formatWithSymbol(value / 1e9, 2, roundingMode, filledWith0) + "B"
        }
    }

    fun formatWithSymbol(
        value: Double, precision: Int,
        roundingMode: RoundingMode = RoundingMode.DOWN,
        filledWith0: Boolean = false,
        separator: Char? = null,
        numberOfSeparate: Int = 3,
        symbol: String = ""
    ): String {
        // A non-null separator only turns grouping on. Each ',' in the output is then replaced, so
        // with separator ' ', "1,234.5" becomes "1 234.5".
        val pattern = buildPattern(
            precision,
            filledWith0,
            separator != null,
            numberOfSeparate
        )
        val decimalFormat = DecimalFormat(pattern)
        // The default DOWN mode truncates, so 1.239 at precision 2 gives "1.23".
        decimalFormat.roundingMode = roundingMode

        val formatted: String = decimalFormat.format(value)
        if (separator != null) {
            return symbol + formatted.replace(',', separator)
        }
        return symbol + formatted
    }
}
