/*
 * Style and width are fixed, while the nullable color and the visibility flag can change.
 */
package unnamed

import com.evtanix.android.finance.chart.renders.LineStyle

data class CrosshairLineStyle(val lineStyle: LineStyle, val lineWidth: Float, var color: Int?, var visible: Boolean) {

}
