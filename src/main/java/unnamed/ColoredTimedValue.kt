package unnamed

/**
 * 用于存放带颜色favor的时间和价格的model
 *
 * @property color 线条的颜色
 */
class ColoredTimedValue(timedValue: TimedPoint, val edgeValue: PriceInfo, val vertexValue: PriceInfo, val color: String) : TimedItem(timedValue)
