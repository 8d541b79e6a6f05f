/*
 * Lazily refreshes a chart renderer from a ChartSeries: reading content runs the subclass's
 * updateData only after markDirty, then returns the same styleGroup every time.
 */
package unnamed

abstract class SeriesRenderer(series: ChartSeries) : ContentProvider {
    private val labelStyle = HorizontalLineRendererData()
    private val series: ChartSeries
    private val styleGroup = HorizontalLineRenderer()

    /**
     * 是否需要从 [series] 更新数据
     * */
    private var dirty = true

    init {
        this.series = series
        styleGroup.setData(labelStyle)
    }

    override val content: ChartRenderer?
        get() {
            if (dirty) {
                updateData()
                // Cleared only after updateData returns, so if it throws, the next read tries
                // again.
                dirty = false
            }
            return styleGroup
        }

    fun getLabelStyle(): HorizontalLineRendererData {
        return labelStyle
    }

    fun getSeries(): ChartSeries {
        return series
    }

    fun markDirty() {
        dirty = true
    }

    abstract fun updateData()
}
