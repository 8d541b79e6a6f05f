package unnamed

/**
 * 十字线位置信息
 * @property time 十字线所在的时间
 * @property coordinate 十字线的坐标
 */
data class CrosshairTimeAndCoordinate(
    val time: TimestampHolder,
    val coordinate: Float
)
