/*
 * Builds a DecimalFormat pattern from a decimal count to format money and percentages. If
 * formatting throws, it logs the error and falls back to the number's toString.
 */
package unnamed

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 数字格式化
 *
 */
class MoneyFormatter {

    companion object {
        /**
         * 格式化金额
         *
         * @param money 金额
         * @param decimals 保留小数位数，小于0时为3
         * @param down true（向下取值），false（默认舍入）
         * @return String
         */
        @JvmStatic
        @JvmOverloads
        fun formatMoney(money: Number, decimals: Int = -1, down: Boolean = false): String {
            // A negative decimals value means 3. With 2 the pattern is 0.00, so 12.3456 gives
            // 12.35 under the default rounding and 12.34 with down.
            val size = if (decimals < 0) 3 else decimals
            // 格式化格式
            val format = StringBuilder("0")
            // The dot is added only before the first zero, so a size of 0 leaves the integer-only
            // pattern 0.
            for (i in 0 until size) {
                if (i == 0) {
                    format.append(".")
                }
                format.append(0)
            }
            return try {
                val df = DecimalFormat(format.toString())
                if (down) {
                    // DOWN truncates toward zero, so -1.239 with 2 decimals gives -1.23.
                    df.roundingMode = RoundingMode.DOWN
                }
                df.format(money)
            } catch (e: Throwable) {
                Logger18.ofDefault().e("formatMoney", "", e)
                money.toString()
            }
        }


        /**
         * 格式化百分比
         *
         * @param percent
         * @param decimals 保留小数位数，小于0时为2
         */
        @JvmStatic
        @JvmOverloads
        fun formatPercent(percent: Number, decimals: Int = -1): String {
            // A negative decimals value means 2. The pattern #0.00% multiplies by 100, so 0.12345
            // gives 12.35%.
            val size = if (decimals < 0) 2 else decimals
            // 格式化格式
            val format = StringBuilder("#0")
            for (i in 0 until size) {
                if (i == 0) {
                    format.append(".")
                }
                format.append(0)
            }
            format.append("%")
            return try {
                val df = DecimalFormat(format.toString())
                // UP rounds any remainder away from zero, so 0.123401 also gives 12.35%.
                df.roundingMode = RoundingMode.UP
                df.format(percent)
            } catch (e: Throwable) {
                Logger18.ofDefault().e("formatMoney", "", e)
                percent.toString()
            }
        }
    }
}
