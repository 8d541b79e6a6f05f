package unnamed

/**
 * 将一个有精度的价格数据和一个时间的 Point 关联组成新的对象
 */
open class TimedPricedValue(
    timed: TimedPoint,
    priced: PriceInfo
) : PointBase(timed, priced)
