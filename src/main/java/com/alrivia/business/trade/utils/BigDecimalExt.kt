/*
 * Inline BigDecimal helpers for integer checks and display strings. Each one logs any exception
 * and falls back instead of throwing.
 */
package com.alrivia.business.trade.utils

import unnamed.Logger18
import java.math.BigDecimal

@Suppress("NOTHING_TO_INLINE")
inline fun BigDecimal.isIntValue(): Boolean {
    return try {
        // For example, 5.00 strips to 5 (scale 0), giving true. 100 strips to 1E+2 (scale -2),
        // also true. 1.50 strips to 1.5 (scale 1), giving false.
        this.stripTrailingZeros().scale() <= 0
    } catch (e: Throwable) {
        Logger18.ofAndroid().i("BigDecimalExt", "isIntValue", e)
        false
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun BigDecimal.toReadableString(scale: Int, roundingMode: Int = BigDecimal.ROUND_DOWN): String {
    return try {
        // With scale 2 and ROUND_DOWN, 1.239 becomes "1.23" and 1.20 becomes "1.2". On failure the
        // unrounded plain string is returned.
        this.setScale(scale, roundingMode).stripTrailingZeros().toPlainString()
    } catch (e: Throwable) {
        Logger18.ofAndroid().i("BigDecimalExt", "toReadableString", e)
        this.toPlainString()
    }
}


@Suppress("NOTHING_TO_INLINE")
inline fun BigDecimal.toReadableString(): String {
    return try {
        // toPlainString avoids exponent form, so 100 (stripped to 1E+2) still prints as "100".
        this.stripTrailingZeros().toPlainString()
    } catch (e: Throwable) {
        Logger18.ofAndroid().i("BigDecimalExt", "toReadableString", e)
        this.toPlainString()
    }
}
