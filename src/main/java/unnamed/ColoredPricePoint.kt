package unnamed

/**
 * 用于存放带颜色favor的时间和价格的model
 *
 * @property color 线条的颜色
 */
class ColoredPricePoint(timeMills: Long, price: Double, val color: String) : TimedValue2(timeMills, price)
