/*
 * Number helpers that return a caller-given default instead of throwing. Null input, a zero
 * divisor or a parse failure yields the default, and the exception is logged.
 */
package com.alrivia.business.common.util

import java.math.BigDecimal
import unnamed.Logger18

fun divide(
    dividend: BigDecimal?,
    divisor: BigDecimal?,
    defaultValue: BigDecimal = BigDecimal.ZERO,
    scale: Int = 2,
    roundingMode: Int = BigDecimal.ROUND_DOWN
): BigDecimal {
    // Equality here also compares scale, so a zero such as 0.00 passes this check. Its
    // ArithmeticException is then caught below, giving the same default.
    if (dividend == null || divisor == null || divisor == BigDecimal.ZERO) {
        return defaultValue
    }
    return try {
        // With the defaults, 10 / 3 gives 3.33 and -10 / 3 gives -3.33, because ROUND_DOWN
        // truncates toward zero.
        dividend.divide(divisor, scale, roundingMode)
    } catch (e: Throwable) {
        Logger18.ofAndroid().i("MathUtils","divider", e)
        defaultValue
    }
}

fun string2BigDecimal(string: String, defaultValue: BigDecimal = BigDecimal.ZERO): BigDecimal {
    return try {
        BigDecimal(string)
    } catch (e: Throwable) {
        Logger18.ofAndroid().i("MathUtils","string2BigDecimal", e)
        defaultValue
    }
}

fun parseString2Int(string: String?, defaultValue: Int = 0): Int {
    // Null or empty input returns the default without logging.
    if (string.isNullOrEmpty()) {
        return defaultValue
    }
    return try {
        Integer.parseInt(string)
    } catch (e: Throwable) {
        Logger18.ofAndroid().i("MathUtils","parseString2Int", e)
        return defaultValue
    }
}
