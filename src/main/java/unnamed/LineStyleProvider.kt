package unnamed

import com.evtanix.android.finance.chart.views.pane.UpdateType

/**
 * Builds grid line data lazily; it is rebuilt only after update marks it dirty.
 */
class LineStyleProvider(private val pane: ChartScaleManager) : UpdateCallback {
    private var dirty: Boolean = true

    private val result: ChartLineRenderer = ChartLineRenderer()

    override fun getContent(): ChartRenderer {
        if (dirty) {
            val o = pane.model.p().e()
            val s = pane.timeScale.s()
            val priceMarks = pane.defaultPriceScale.priceMarks
            // Time-scale marks become horizontalLines and price marks verticalLines; missing
            // enable flags default to true.
            val data = GridConfig3(
                    horizontalLines = s ?: emptyList(),
                    verticalLines = priceMarks,
                    hVertEnabled = o.vertLines.b() ?: true,
                    hHorzEnabled = o.horzLines.b() ?: true,
                    hVertColor = o.vertLines.a(),
                    hHorzColor = o.horzLines.a()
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
