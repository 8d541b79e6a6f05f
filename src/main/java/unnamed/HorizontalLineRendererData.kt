/*
 * Holds one horizontal chart line's settings: y position, label text, colors, visibility flags,
 * stroke width and line style, all defaulted.
 */
package unnamed

import android.graphics.Color
import com.evtanix.android.finance.chart.renders.LineStyle

data class HorizontalLineRendererData(
    var y: Float = 0F,
    var text: String = "",
    val textColor: Int = Color.WHITE,
    var textVisible: Boolean = true,
    var color: String = "",
    var visible: Boolean = true,
    var width: Float = 0.5f,
    var lineStyle: LineStyle = LineStyle.Dashed
)
