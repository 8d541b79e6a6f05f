package unnamed

/**
 * 十字光标渲染数据
 */
data class CrosshairRendererData(
    val vertLine: CrosshairLineStyle,
    val horzLine: CrosshairLineStyle,
    var x: Float,
    var y: Float
)
