/*
 * Translates ChartLineType values into the typeName strings used by chart line data, where
 * unlisted types map to an empty name, and tells whether a type is a solid or hollow candlestick.
 */
package unnamed

import com.global.oem.curve.feature.quotecurve.ChartLineType

object ChartLineMapper {
    /**
     * 将 ChartLineType 映射到 ChartLineWrapData.typeName 中使用的字符串
     */
    fun toTypeName(type: ChartLineType): String =
        when (type) {
            ChartLineType.CANDLESTICK -> "candle"
            ChartLineType.HOLLOWCANDLE -> "hollowcandle"
            ChartLineType.LINE -> "line"
            ChartLineType.OHLC -> "bars"
            ChartLineType.AREA -> "areachart"
            else -> ""
        }

    /** 是否是蜡烛/空心蜡烛类型（主类型，主图价格映射等地方使用） */
    fun isCandleType(type: ChartLineType): Boolean =
        type == ChartLineType.CANDLESTICK || type == ChartLineType.HOLLOWCANDLE
}
