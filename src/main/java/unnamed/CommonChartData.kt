package unnamed

/**
 * 价格轴各元素共用的十字线位置：时间坐标 [x]、价格坐标 [y] 和该处的价格 [price]。
 */
class CommonChartData(
    var x: Float = Float.NaN,
    var y: Float = Float.NaN,
    var price: Double = Double.NaN
)
