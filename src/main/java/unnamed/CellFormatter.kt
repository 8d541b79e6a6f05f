/*
 * Reformats the text and color of numeric string cells using the rules in a DataFormatter.
 * formatCell parses the cell content with any "%" removed and picks a color. If a text format is
 * set, formatText applies a plus sign, fixed decimals, a large-number unit and a percent sign.
 * formatNumber scales values to Chinese or English units through formatChineseNumber or
 * formatEnglishNumber. When a cell cannot be formatted, the error is reported through the
 * TableDataCallback and the original cell is returned.
 */
package unnamed

import android.text.TextUtils
import com.evtanix.android.biz_securities_indicator_fetcher.base.DecimalFormat
import com.evtanix.android.biz_securities_indicator_fetcher_model.CellValue
import com.evtanix.android.biz_securities_indicator_fetcher_model.ColorScheme
import com.evtanix.android.biz_securities_indicator_fetcher_model.ColoredStringValue
import com.evtanix.android.biz_securities_indicator_fetcher_model.DataFormatter
import com.evtanix.android.biz_securities_indicator_fetcher_model.LANGUAGE
import com.evtanix.android.biz_securities_indicator_fetcher_model.StringValue
import java.util.Locale

class CellFormatter(private val dataFormatter: DataFormatter) {
    companion object {
        private const val TAG = "FormatHelper"
    }

    /**
     * This pattern always gives two decimals for scaled values such as "1.23万". The caller's
     * decimal count applies only to values below the first unit threshold.
     */
    private val decimalFormat: DecimalFormat = DecimalFormat("0.00")

    /**
     * 根据颜色方案和值确定单元格颜色
     */
    private fun colorFor(doubledValue: Double): Int? {
        // In the tri-color scheme the value is compared with the baseline. With baseline 0, a
        // value of -1.5 gets negativeColor and 0 gets defaultColor. The none scheme returns null,
        // so the caller falls back to the cell's own color.
        return when (dataFormatter.colorScheme) {
            ColorScheme.ColorSchemeNone -> null
            ColorScheme.ColorSchemeTriColor -> {
                when {
                    doubledValue > dataFormatter.colorBaseline -> dataFormatter.positiveColor
                    doubledValue < dataFormatter.colorBaseline -> dataFormatter.negativeColor
                    else -> dataFormatter.defaultColor
                }
            }

            ColorScheme.ColorSchemePure -> dataFormatter.defaultColor
        }
    }

    /**
     * 格式化单元格值
     */
    fun formatCell(cellValue: CellValue, queryCallback: TableDataCallback): CellValue {
        // Only StringValue cells are handled. Any other kind is reported with code 10 and returned
        // unchanged.
        if (cellValue !is StringValue) {
            queryCallback.onError(10, "cellvaue:${cellValue} not support format yet")
            return cellValue
        }

        val sourceCellValue = cellValue.content
        val doubledValue =
            sourceCellValue.replace("%", "").toDoubleOrNull()

        // Content that still fails to parse once "%" is removed, for example "N/A", is reported
        // with code 30 and returned unchanged. "12.5%" parses as 12.5.
        if (doubledValue == null) {
            queryCallback.onError(
                30,
                "value:${sourceCellValue} failed to transfer to number"
            )
            return cellValue
        }

        // A color from the scheme wins. When the scheme gives none, a ColoredStringValue keeps its
        // existing color and any other cell becomes uncolored.
        val cellForegroundColor = this.colorFor(doubledValue).run {
            this ?: if (cellValue is ColoredStringValue) {
                cellValue.color
            } else {
                null
            }
        }

        // With no text format only the color can change. A new cell value is still built from the
        // unchanged content.
        if (dataFormatter.textFormat == null) {
            return if (cellForegroundColor == null) CellValue.FACTORY.newStringValue(
                sourceCellValue
            )
            else CellValue.FACTORY.newColoredString(sourceCellValue, cellForegroundColor)
        }

        val ret = formatText(
            sourceCellValue, doubledValue, dataFormatter.textFormat, dataFormatter.language
        )

        return if (cellForegroundColor == null) {
            CellValue.FACTORY.newStringValue(ret)
        } else CellValue.FACTORY.newColoredString(ret, cellForegroundColor)

    }

    /**
     * Expects a non-negative magnitude because the sign is passed in separately. The thresholds
     * are 10^4 (万), 10^8 (亿) and 10^12 (万亿). For example, 123456789 becomes 123456789 / 10^8 =
     * 1.2345…, giving "1.23亿".
     */
    private fun formatChineseNumber(
        num: Double,
        dataFormat: DecimalFormat,
        isPositiveNumber: Boolean
    ): String {
        val ret = when {
            num < 10 * 1000 -> {
                dataFormat.format(num)
            }

            num < 10 * 1000 * 1000 * 10 -> { // 4+8
                decimalFormat.format(num / (10 * 1000)) + "万"
            }

            num < 10000L * 10000 * 10000 -> { // 4+8+12
                decimalFormat.format(num / (10 * 1000 * 1000 * 10)) + "亿"
            }

            else -> {
                decimalFormat.format(num / (10000L * 10000 * 10000)) + "万亿"
            }
        }
        // The sign is added after scaling, so -15000 becomes "-1.50万".
        return if (!isPositiveNumber) "-" + ret else ret
    }

    /**
     * The thresholds are 10^3 (K), 10^6 (M), 10^9 (B) and 10^12 (T). For example, 2500000 / 10^6 =
     * 2.5, giving "2.50M". Values under 1000 use the caller's decimal pattern instead.
     */
    private fun formatEnglishNumber(
        num: Double,
        dataFormat: DecimalFormat,
        isPositiveNumber: Boolean
    ): String {
        val ret = when {
            num < 1000 -> {
                dataFormat.format(num)
            }

            num < 1000 * 1000 -> {
                decimalFormat.format(num / 1000) + "K"
            }

            num < 1000 * 1000 * 1000 -> {
                decimalFormat.format(num / (1000 * 1000)) + "M"
            }

            num < 1000L * 1000 * 1000 * 1000 -> {
                decimalFormat.format(num / (1000 * 1000 * 1000)) + "B"
            }

            else -> {
                decimalFormat.format(num / (1000L * 1000 * 1000 * 1000)) + "T"
            }
        }
        return if (!isPositiveNumber) "-" + ret else ret
    }

    /**
     * 按语言将数字字符串格式化为带数量单位的字符串，解析失败时原样返回
     */
    private fun formatNumber(srcNum: String, decimalPlaces: Int, language: LANGUAGE): String {
        // Empty input is returned as is, before any parsing.
        if (TextUtils.isEmpty(srcNum)) {
            return srcNum
        }

        try {
            var numToFormat = srcNum.toDouble()
            val sb = StringBuilder()
            // Builds the decimal pattern from the count: 3 gives "0.000" and 0 gives "0".
            if (decimalPlaces > 0) {
                sb.append("0.")
            } else {
                sb.append("0")
            }
            sb.append("0".repeat(decimalPlaces))
            val dataFormat = DecimalFormat(sb.toString())

            var isPositiveNumber = true
            // The magnitude is what gets compared with the unit thresholds, so -2500 is treated
            // like 2500 and still reaches the "K" or "万" branch.
            if (numToFormat < 0) {
                numToFormat *= -1
                isPositiveNumber = false
            }

            val ret: String = when (language) {
                LANGUAGE.Chinese -> {
                    this.formatChineseNumber(numToFormat, dataFormat, isPositiveNumber)
                }

                LANGUAGE.English -> {
                    this.formatEnglishNumber(numToFormat, dataFormat, isPositiveNumber)
                }
            }

            return ret
        } catch (e: Exception) {
            FetcherLogger.debug(TAG, "")
            return srcNum
        }
    }

    /**
     * 格式化字符串
     */
    private fun formatText(
        originalValue: String, doubledValue: Double, textFormatCopy: String, language: LANGUAGE
    ): String {
        // A format of exactly "+" only prefixes a plus when the text has no "-". This means "0"
        // becomes "+0", unlike the general path below.
        if (textFormatCopy == "+") { // 无更多细节格式化
            return if (originalValue.contains("-")) originalValue else "+$originalValue"
        }

        // 例如 xxx.2LARGENUM: 保留两位小数并使用数量单位
        val isShowPlusSymbol: Boolean = textFormatCopy.contains("+")
        // The flags are substring tests, so their order within the format string does not matter.
        val isShowUnit: Boolean = textFormatCopy.contains("LARGENUM")
        val isShowPercentSign: Boolean = textFormatCopy.contains("%")
        // Takes only the first character after the first ".", and only if it is a digit.
        // ".2LARGENUM" gives 2, ".12" gives 1, and "+%" gives null.
        val decimalPlaces: Int? =
            textFormatCopy.split(".").getOrNull(1)?.getOrNull(0)?.digitToIntOrNull()

        FetcherLogger.debug(
            TAG,
            "formatText: textFormatCopy=$textFormatCopy decimalPlaces=${decimalPlaces}, isShowPlusSymbol=${isShowPlusSymbol}, isShowPercentSign=${isShowPercentSign}, isShowUnit=${isShowUnit}"
        )

        var resultCellValue: String

        // The unit path parses the text again without "%" and uses 2 decimals when none are given.
        if (isShowUnit) {
            resultCellValue =
                this.formatNumber(originalValue.replace("%", ""), decimalPlaces ?: 2, language)
        } else {
            // Without a decimal count the original text is kept as is. Otherwise the parsed value
            // is printed with Locale.ENGLISH so that "." is the separator; for example, 1 decimal
            // turns 3.14159 into "3.1".
            resultCellValue = if (decimalPlaces == null) {
                originalValue
            } else String.format(
                Locale.ENGLISH,
                "%.${decimalPlaces}f",
                doubledValue
            )
        }

        // The plus is added only for strictly positive values. Negative text already carries "-",
        // and zero gets no sign.
        if (isShowPlusSymbol && doubledValue > 0) { // 添加+号
            resultCellValue = "+$resultCellValue"
        }

        // The percent sign is appended last, after the plus, giving results like "+1.23%".
        if (isShowPercentSign) { //添加百分号
            resultCellValue = "$resultCellValue%"
        }
        return resultCellValue
    }
}
