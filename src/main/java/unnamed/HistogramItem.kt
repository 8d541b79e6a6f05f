package unnamed

/**
 * 柱状图的一根柱：时间点、价格及柱体颜色（颜色字符串或 up/down，交给 ChartColorUtils 解析）。
 */
class HistogramItem(
    timedPoint: TimedPoint,
    priceInfo: PriceInfo,
    val bodyColor: String?
) : PointBase(timedPoint, priceInfo)
