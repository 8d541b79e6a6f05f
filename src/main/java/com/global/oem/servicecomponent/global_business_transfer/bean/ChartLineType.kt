package com.global.oem.servicecomponent.global_business_transfer.bean

/**
 * Constants rely on declaration order for ordinals, so reordering changes them.
 */
enum class ChartLineType {
    AREA,  // 面积图
    CANDLESTICK,// K线图
    HOLLOWCANDLE,// 空心K线图
    LINE,// 折线图
    OHLC// 美式K线图,包含开盘价和收盘价
}
