package unnamed

/**
 * 带时间点的数值容器.
 *
 * value: 数值.
 * timePoint: 数值对应的时间点.
 */
class TimedValue(val value: Double, val timePoint: TimestampHolder)
