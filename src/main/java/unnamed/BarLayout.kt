package unnamed

/**
 * 柱子布局信息
 */
class BarLayout(
    var aboveBar: Float,
    var belowBar: Float,
    var bottom: Float,
    var inBar: Float
) {
}
