/*
 * Static number-formatting helpers: formatNumber checks a numeric string, optionally rescales it
 * with half-up rounding, and can pass the plain result to addThousandSeparator. formatDecimal
 * separately formats a Double to 1, 2, 3 or 4 decimals, either rounding or truncating.
 */
package unnamed

import android.text.TextUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.regex.Pattern

class NumberFormatUtils2 {
    companion object {
        /**
         * 添加千分位分隔符
         * 例如：将12345678.123456转换为12,345,678.123456
         *
         * @param numberStr 需要添加千分位分隔符的字符串
         */
        @JvmStatic
        fun addThousandSeparator(numberStr: String): String {
            if (TextUtils.isEmpty(numberStr)) {
                return numberStr
            }

            val intPartStr: String
            val decimalPartStr: String

            val numberArr: List<String>?

            if (numberStr.contains(".")) {
                // Only the first two pieces are used, so any text after a second dot is dropped.
                numberArr = numberStr.split(".")
                intPartStr = numberArr[0]
                decimalPartStr = numberArr[1]
            } else {
                intPartStr = numberStr
                decimalPartStr = ""
            }

            val decimalPartWithDot: String =
                if (decimalPartStr.isNotEmpty()) "." + decimalPartStr else ""

            val reg = "(\\d{3})(?=\\d)"
            val pattern = Pattern.compile(reg)
            // The integer part is reversed so the regex groups digits from the right: 1234567
            // becomes 7654321, replacement gives 765,432,1, and reversing back yields 1,234,567.
            // The lookahead keeps a comma off the end.
            val intPart = StringBuffer(intPartStr).reverse()
            val intPartWithSeparator = pattern.matcher(intPart).replaceAll("$1,")

            return StringBuffer(intPartWithSeparator).reverse().append(decimalPartWithDot).toString()
        }

        /**
         * 设置小数点位数。默认四舍五入，isShowReal 为 true 时直接截断。不足补零
         * @param decimal 小数点位数。默认3位,1位,2位,4位。
         * @param isShowReal 是否显示真实的数字
         * @param value 数字
         */
        @JvmStatic
        @JvmOverloads
        fun formatDecimal(value: Double, decimal: Int, isShowReal: Boolean? = false): String {
            // Any decimal other than 1, 2 or 4 falls back to three places. DOWN truncates toward
            // zero, so 1.2399 with 2 places gives 1.23, while HALF_UP gives 1.24.
            val df = when (decimal) {
                1 -> DecimalFormat("0.0")
                2 -> DecimalFormat("0.00")
                4 -> DecimalFormat("0.0000")
                else -> DecimalFormat("0.000")
            }

            if (isShowReal == true) {
                df.roundingMode = RoundingMode.DOWN
            } else {
                df.roundingMode = RoundingMode.HALF_UP
            }

            return df.format(value)
        }

        /**
         * 格式化数字
         *
         * @param value              原始数字
         * @param keep               保留小数点位数，-1 表示保留原始位数
         * @param isAddThousandPoint 是否添加千分位逗号
         * @return 格式化后的数字，非法数字返回 "--"
         */
        @JvmStatic
        fun formatNumber(value: String?, keep: Int, isAddThousandPoint: Boolean): String {
            // Null, or anything NumberUtils2.isScientific rejects, yields "--".
            if (!NumberUtils2.isScientific(value) || value == null) {
                return "--"
            }

            val originDecimal = NumberUtils2.toBigDecimal(value)
            val keepDecimal = if (keep != -1) keep else null

            var number = keepDecimal?.let {
                // Scale mode 4 is BigDecimal.ROUND_HALF_UP, so 2.345 kept to 2 places becomes
                // 2.35; keep of -1 leaves the original scale. toPlainString avoids exponent
                // notation before separators are added.
                originDecimal.setScale(it, 4).toPlainString()
            } ?: originDecimal.toPlainString()

            // 是否需要添加千分位
            if (isAddThousandPoint) {
                number = addThousandSeparator(number)
            }

            return number
        }
    }
}
