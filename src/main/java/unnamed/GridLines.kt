package unnamed

import com.evtanix.android.finance.chart.renders.LineStyle

/**
 * 一组网格线（横线或竖线）的配置；null 表示未设置。
 */
data class GridLines(
    /** 线是否可见 */
    var visible: Boolean? = null,
    /** 线型 */
    var style: LineStyle? = null
) {
    /**
     * 合并另一个配置：只有 [another] 中非 null 的字段覆盖本实例。
     */
    fun merge(another: GridLines) {
        another.visible?.let { visible = it }
        another.style?.let { style = it }
    }
}
