/*
 * Lists the five drawing styles a chart line can use.
 */
package com.global.oem.curve.feature.quotecurve

enum class ChartLineType {
    AREA,
    CANDLESTICK,
    HOLLOWCANDLE,
    LINE,
    OHLC;
}
