package com.global.oem.curve.feature.quotecurve.marker.event

/**
 * 标记事件类型枚举
 * @param value 枚举对应的值
 */
@Suppress("EnumEntryName")
enum class MarkerEventType(val value: String) {
    /** 股息事件 */
    DIVIDENDS("dividends"),

    /** 重要节点事件 */
    FILINGS("filings")
}
