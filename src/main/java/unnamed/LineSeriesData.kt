package unnamed

import com.zenvivo.b2c.android.wvb_chart.R

/**
 * 折线系列数据
 * @param lineWidth 线宽
 * @param color 颜色字符串
 * @param upAndDownColor 红绿变色设置
 */
open class LineSeriesData<T : TimedPricedValue>(
    val items: List<T>,
    val visibleRange: IntRange? = null,
    val lineWidth: Float = DimenHelper.getDimension2(R.dimen.dp_1),
    val color: String = "",
    val upAndDownColor: UpAndDownColor?
)
