package unnamed

/**
 * 系列上的自定义价格线：在系列的价格轴上按 options.price 画一条水平线及其标题。
 */
class PriceRange2(private val series: ChartSeries, private val options: PriceLineOptions) {

    private val lineData = HorizontalLineRendererData()

    private val lineRenderer = HorizontalLineRenderer()

    /** Starts dirty so the first read places the line. */
    private var dirty = true

    /** 价格线的绘制内容；设置了 customRender 时由它绘制 */
    val content: ContentProvider = object : ContentProvider {
        override val content: CanvasDrawable?
            get() {
                options.customRender?.let { return it }
                if (dirty) {
                    updateLine()
                    dirty = false
                }
                return lineRenderer
            }
    }

    fun options(): PriceLineOptions = options

    fun applyOptions(options: PriceLineOptions) {
        this.options.mergeFrom(options)
        clear()
    }

    /** 标记价格线需要重新计算 */
    fun clear() {
        dirty = true
    }

    private fun updateLine() {
        val priceScale = series.priceScale
        // Hidden while the line is switched off, the series has no scale or the scale is empty.
        lineData.visible = options.isLineVisible() && priceScale != null && !priceScale.isEmpty()
        if (priceScale != null && lineData.visible) {
            lineData.y = priceScale.priceToCoordinate(options.price)
            lineData.text = options.title
            lineData.textVisible = options.axisLabelVisible && options.title.isNotEmpty()
            lineData.color = options.color
            lineData.width = options.lineWidth
            lineData.lineStyle = options.lineStyle
        }
        lineRenderer.setData(lineData)
    }
}
