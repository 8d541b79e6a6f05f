package unnamed

/**
 * 用于存放带颜色favor的时间和价格的model
 *
 * @property color 线条的颜色
 */
class ColoredTimedValue(timedValue: TimedPoint, val edgeValue: PriceInfo2, val vertexValue: PriceInfo2, val color: String) : TimedItem(timedValue)
