/*
 * Supplies the grid renderer for a chart pane. It rebuilds GridConfig3 from the pane's grid
 * options, the visible time marks and the default price scale's marks, but only when an update has
 * marked it dirty since the last read.
 */
package unnamed

import com.evtanix.android.finance.chart.views.pane.UpdateType

class LineStyleProvider(private val pane: ChartScaleManager) : UpdateCallback {
    /**
     * Starts true so the first read of content builds the data. Any update type sets it back to
     * true.
     */
    private var dirty: Boolean = true

    /**
     * One renderer instance is reused across reads; only its data is replaced.
     */
    private val result: ChartLineRenderer = ChartLineRenderer()

    override val content: ChartRenderer
        get() {
            if (dirty) {
                val o = pane.model.options.grid
                val s = pane.timeScale.buildVisibleMarks()
                val priceMarks = pane.getDefaultPriceScale().getPriceMarks()
                // Time-scale marks and price marks give the grid's lines; missing enable flags
                // default to true.
                val data = GridConfig3(
                        timeMarks = s ?: emptyList(),
                        priceMarks = priceMarks,
                        vertLinesVisible = o.vertLines.visible ?: true,
                        horLinesVisible = o.horzLines.visible ?: true,
                        vertLineStyle = o.vertLines.style,
                        horLineStyle = o.horzLines.style
                )
                result.data = data
                dirty = false
            }
            return result
        }

    override fun update(updateType: UpdateType?) {
        dirty = true
    }

}
