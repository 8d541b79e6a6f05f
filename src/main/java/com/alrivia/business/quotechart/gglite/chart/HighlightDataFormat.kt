/*
 * Builds the highlight text for one curve point. The value is formatted only when the candle state
 * is not Illegal, the key maps to a DoubleArray that holds that index, and the value is valid;
 * otherwise the result is "--".
 */
package com.alrivia.business.quotechart.gglite.chart

import com.alrivia.business.curve.data.CurveObj
import com.alrivia.business.quotechart.entities.CandleState
import unnamed.StringUtils4

object HighlightDataFormat {
    /**
     * 格式化指定位置的数据，非法状态、越界或无效数据返回“--”
     */
    fun formatIllegalData(
        map: Map<String, Any>,
        key: String,
        index: Int,
        candleState: CandleState
    ): String {
        var text = "--"
        if (candleState != CandleState.Illegal) {
            if (map[key] != null && map[key] is DoubleArray) {
                val dataArr = map[key] as DoubleArray
                if (index < dataArr.size) {
                    if (!CurveObj.isInvalidData(dataArr[index]))
                        // The double is formatted from its toString form, so 1.5 reaches
                        // formatValue as "1.5".
                        text = StringUtils4.formatValue(dataArr[index].toString())
                }
            }
        }
        return text
    }
}
