package unnamed

/**
 * 支持自定义颜色的数据项
 * @property color 颜色值
 */
class ColoredEntry(
    index: Int,
    timeMills: TimestampHolder,
    value: DoubleArray,
    val color: String = ""
) : IndexedTimeValue(index, timeMills, value)
