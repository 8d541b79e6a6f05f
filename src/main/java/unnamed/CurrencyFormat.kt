package unnamed

import com.global.oem.curve.currency.Currency
import java.math.BigDecimal

/**
 * 格式化字符串
 * @receiver Double 待格式转换的数字
 * @param currency [Currency]
 * @param needSymbol Boolean 是否需要添加货币符号
 * @return String 格式化后的字符串
 */
fun Double.formatUsdValue(currency: Currency, needSymbol: Boolean = false): String {
    return currency.formatUsdValue(this, needSymbol)
}

/**
 * 格式化字符串
 * @receiver String 待格式转换的String数字
 * @param currency [Currency]
 * @param needSymbol Boolean 是否需要添加货币符号
 * @return String 格式化后的字符串
 */
fun String.formatUsdString(currency: Currency, needSymbol: Boolean = false): String {
    return currency.formatUsdValue(this, needSymbol)
}

/**
 * Any parse failure yields 1.0, not 0. For example, "abc" gives 1.0, while "2.5" gives 2.5.
 */
fun String.toDoubleOrOne(): Double {
    return try {
         this.toDouble()
    } catch (e: Exception) {
        1.0
    }
}

/**
 * True when the text parses as a decimal number, e.g. "2.5" or "1E+3"; "abc" and "" give false.
 */
fun String.isNumeric(): Boolean {
    return try {
        BigDecimal(this)
        true
    } catch (e: NumberFormatException) {
        false
    }
}
