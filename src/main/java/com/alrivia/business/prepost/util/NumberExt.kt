/*
 * Extension helpers for decimal arithmetic and lenient number parsing. The arithmetic builds each
 * BigDecimal from the Double's string form, so the decimal value as printed is used rather than
 * its binary approximation. The parsers turn null, empty or malformed text into a caller-chosen
 * default.
 */
package com.alrivia.business.prepost.util

import java.math.BigDecimal

import unnamed.LogUtil2

fun Double.multiply(other: Double, arg: Int = DEFAULT_SCALE): Double {
    // The string form keeps 1.005 exact: 1.005 × 1.0 gives 1.0050, which rounds half-up to 1.01 at
    // scale 2.
    val m1 = BigDecimal(toString())
    val m2 = BigDecimal(other.toString())
    val p = m1.multiply(m2)
    return p.setScale(arg, BigDecimal.ROUND_HALF_UP).toDouble();
}

fun Double.divide(other: Double, args: Int = DEFAULT_SCALE, arg2: Int = BigDecimal.ROUND_HALF_UP): Double {
    // A zero divisor or a negative scale is logged and leaves the receiver unchanged rather than
    // throwing.
    if (other == 0.0 || args < 0) {
        LogUtil2.printStackTrace(IllegalArgumentException("除法异常!! 被除数为0或保留的小数位数小于0"))
        return this;
    }
    val divisor = BigDecimal(toString())
    val dividend = BigDecimal(other.toString())
    // For example, 1.0.divide(3.0) gives 0.33 with the default scale and rounding.
    return divisor.divide(dividend, args, arg2).toDouble();
}

fun Double.add(other: Double): Double {
    val q = BigDecimal(toString())
    val w = BigDecimal(other.toString())
    // Unlike multiply and divide, add and subtract apply no scale, so the exact decimal sum is
    // returned.
    return q.add(w).toDouble()
}

fun Double.subtract(other: Double): Double {
    val q = BigDecimal(toString())
    val w = BigDecimal(other.toString())
    return q.subtract(w).toDouble()
}

fun String?.toIntSafety(def: Int = 0): Int {
    // Null or empty text returns the default without logging; only text that fails to parse is
    // logged, for example "12.5" gives 0.
    if (isNullOrEmpty()) {
        return def
    }
    return try {
        toInt()
    } catch (e: NumberFormatException) {
        LogUtil2.printStackTrace(e)
        def
    }
}

fun String?.toDoubleSafety(def: Double = 0.0): Double {
    if (isNullOrEmpty()) {
        return def
    }
    return try {
        toDouble()
    } catch (e: NumberFormatException) {
        LogUtil2.printStackTrace(e)
        def
    }
}

fun String?.toFloatSafety(def: Float = 0f): Float {
    if (isNullOrEmpty()) {
        return def
    }
    return try {
        toFloat()
    } catch (e: NumberFormatException) {
        LogUtil2.printStackTrace(e)
        def
    }
}

private const val DEFAULT_SCALE = 2
