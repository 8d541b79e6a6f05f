/*
 * Kotlin extension shortcuts: toYkShow formats through formatZichanNumber with a fixed scale, and
 * the String checks wrap StringUtils4.isNumber.
 */
package com.alrivia.business.common.utils

import unnamed.StringUtils4

/**
 * @param decimalPrecision 保留的小数位数
 */
fun Double.toYkShow(decimalPrecision: Int = 3): String {
    return NumberFormatUtils.formatZichanNumber(this,decimalPrecision,false)
}

fun String.isNumber():Boolean{
    return StringUtils4.isNumber(this)
}

fun String.isNotNumber():Boolean{
    return !StringUtils4.isNumber(this)
}
