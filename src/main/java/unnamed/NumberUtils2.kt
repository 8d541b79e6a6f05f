/*
 * Companion helpers that check number formats and parse strings into numbers, returning a fallback
 * value instead of throwing.
 */
package unnamed

import android.text.TextUtils

import java.math.BigDecimal
import java.util.regex.Pattern

/**
 * 数值工具类
 *
 */
class NumberUtils2 {

    companion object {

        /**
         * 判断字符是否是十进制数字
         *
         * @param xx :要判断是否为十进制数字的字符串
         * @return : 正则匹配返回结果
         */
        @JvmStatic
        fun isDecimal(xx: String?): Boolean {
            if (TextUtils.isEmpty(xx)) {
                return false
            }
            // Accepts an optional sign, digits and an optional fraction with at least one digit.
            // "-12.5" matches, while "1.", ".5" and "1e3" do not.
            val pattern = Pattern.compile("^[-+]?[0-9]+(\\.[0-9]+)?$")
            val matcher = pattern.matcher(xx)
            return matcher.matches()
        }

        /**
         * 判定是否是用科学计算法表示的数字
         */
        @JvmStatic
        fun isScientific(str: String?): Boolean {
            if (TextUtils.isEmpty(str)) {
                return false
            }
            // Like isDecimal but also allows an empty fraction and an exponent. "1.", "2.5E-3" and
            // "+7e10" match, while ".5" does not.
            val p = Pattern.compile("^[-+]?[\\d]+([.][\\d]*)?([Ee][+-]?[\\d]+)?$")
            val m = p.matcher(str)
            return m.matches()
        }

        /**
         * 转成double，如果转换异常，那么返回默认值
         *
         * @param intStr 原字符串
         * @return 转换后的double
         */
        @JvmOverloads
        @JvmStatic
        fun toDoubleOrDefault(intStr: String, default: Double = 0.0): Double {
            // Because of this check, inputs such as "1e3" or "NaN" return the default instead of
            // being parsed.
            if (!isDecimal(intStr)) {
                return default
            }
            return try {
                intStr.toDouble()
            } catch (e: Throwable) {
                default
            }
        }

        /**
         * 将String转成BigDecimal类型，遇到异常时返回BigDecimal0
         */
        @JvmStatic
        fun toBigDecimal(value: String): BigDecimal {
            return try {
                // BigDecimal also accepts exponent forms such as "1E3". Any string it rejects
                // gives zero.
                BigDecimal(value)
            } catch (ignored: Exception) {
                BigDecimal.ZERO
            }
        }

        /**
         * 转成float，如果转换异常，那么返回默认值
         *
         * @param value 原字符串
         * @param default 默认返回值
         * @return 转换后的float
         */
        @JvmStatic
        fun toFloatOrDefault(value: String, default: Float): Float {
            return try {
                value.toFloat()
            } catch (e: Throwable) {
                default
            }
        }

        /**
         * 转成int，如果转换异常，那么返回默认值
         *
         * @param value 原字符串
         * @param default 默认返回值
         * @return 转换后的int
         */
        @JvmStatic
        fun toIntOrDefault(value: String, default: Int): Int {
            return try {
                // Overflow also falls back: "2147483648" is beyond Int range and returns the
                // default.
                value.toInt()
            } catch (e: Throwable) {
                default
            }
        }

        /**
         * 转成long，如果转换异常，那么返回默认值
         *
         * @param value 原字符串
         * @return 转换后的long
         */
        @JvmStatic
        fun toLongOrDefault(value:String, default: Long =0):Long {
            return try {
                value.toLong()
            } catch (e: Throwable) {
                default
            }
        }
    }
}
