/*
 * Immutable input for drawing a histogram: bar items, spacing, base value, an optional index range
 * to draw and optional up/down colours.
 */
package unnamed

class HistogramData(
    /** 柱状图数据项列表 */
    val items: List<HistogramItem>,

    /** 柱之间间隔 */
    val barSpacing: Float,

    /** 柱状图基准值 */
    val histogramBase: Double,

    /** 本次柱图绘制范围 */
    val visibleRange: IntRange?,

    /** 涨跌色 */
    val upAndDownColor: UpAndDownColor?,
)
