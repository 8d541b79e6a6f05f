package unnamed

/**
 * 范围区域的文本样式
 */
class RangeTextStyle(
    val start: PriceLabel, // 起始标签
    val end: PriceLabel, // 结束标签
    val rangeData: PriceChangeLabel, // 范围数据
    val textColor: TextColorPair, // 文本颜色对
    val edgeBack: Int, // 边缘背景
)
