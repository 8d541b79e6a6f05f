package unnamed

/**
 * 图表上的一个点：时间轴上的位置（[timedPoint]）和价格轴上的价格（[priceInfo]）。
 */
open class PointBase(
    val timedPoint: TimedPoint,
    val priceInfo: PriceInfo
) : TimedItem(timedPoint)
