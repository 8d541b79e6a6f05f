package unnamed

/**
 * 用于存放带颜色的时间和价格的model
 *
 * @param lineColor 线条的颜色
 */
class StyledLinePoint(
    timeMills: Long,
    value: Double,
    val lineColor: String = "",
    val topColor: String = "",
    val bottomColor: String = ""
) : TimedValue2(timeMills, value)
