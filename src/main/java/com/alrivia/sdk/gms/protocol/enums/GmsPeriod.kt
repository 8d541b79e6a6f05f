package com.alrivia.sdk.gms.protocol.enums

/**
 * K线周期单位，与倍数一起组成请求的周期
 */
enum class GmsPeriod(val value: String) {
    MIN("min"),
    HOUR("hour"),
    DAY("day"),
    WEEK("week"),
    MONTH("month"),
    QUARTER("quarter"),
    YEAR("year");
}
