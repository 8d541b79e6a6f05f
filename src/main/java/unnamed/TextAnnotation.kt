/*
 * Data holder for one chart text label: text, position type, color and optional size.
 */
package unnamed

import com.evtanix.android.finance.chart.model.PositionType

class TextAnnotation(
    val text: String,                 // 文本内容
    val positionType: PositionType,
    val color: String,
    val size: Float? = null       // 文字尺寸

)
