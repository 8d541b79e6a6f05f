package unnamed

abstract class SeriesRenderer(series: SeriesData2) : PaneSeries {
    private val labelStyle = HorizontalLineRendererData()
    private val series: SeriesData2
    private val styleGroup = HorizontalLineRenderer()

    /**
     * 是否需要从 [series] 更新数据
     * */
    private var dirty = true

    init {
        this.series = series
        // styleGroup is given this one labelStyle instance for its whole life.
        styleGroup.setData(labelStyle)
    }

    override fun getContent(): ChartRenderer? {
        // Data is rebuilt only on the first call or after markDirty. If updateData throws, dirty
        // stays true and the next call tries again.
        if (dirty) {
            updateData()
            dirty = false
        }
        return styleGroup
    }

    fun getLabelStyle(): HorizontalLineRendererData {
        return labelStyle
    }

    fun getSeries(): SeriesData2 {
        return series
    }

    fun markDirty() {
        dirty = true
    }

    abstract fun updateData()
}
