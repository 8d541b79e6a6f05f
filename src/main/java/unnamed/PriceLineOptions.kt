package unnamed

import com.evtanix.android.finance.chart.renders.LineStyle

/**
 * 价格线配置
 *
 * @param price 价格
 * @param id 标识
 * @param color 价格线颜色
 * @param lineWidth 价格线的宽度
 * @param lineStyle 价格线的样式
 * @param lineVisible 是否显示价格线
 * @param axisLabelVisible 价格线对应的价格是否显示
 * @param title 价格线的标题
 * @param labelFormatter 对价格轴上的标签文本转换化
 */
data class PriceLineOptions(
    val price: Double,
    val id: String? = null,
    val color: String = "",
    val lineWidth: Float = 0.5f,
    val lineStyle: LineStyle = LineStyle.Dashed,
    var lineVisible: Boolean? = true,
    val axisLabelVisible: Boolean = true,
    val title: String = "",
    val labelFormatter: ((String) -> String)? = null,
    var customRender: CanvasDrawable? = null
) {
    fun isLineVisible(): Boolean {
        // Null counts as visible; only an explicit false hides the line.
        return lineVisible != false
    }

    /**
     * Only the two var fields merge, and null values in another leave the current ones in place.
     */
    fun mergeFrom(another: PriceLineOptions) {
        if (another.lineVisible != null) lineVisible = another.lineVisible
        if (another.customRender != null) customRender = another.customRender

    }
}
