/*
 * Supplies a crosshair renderer whose line data is refreshed lazily from the crosshair model.
 * Callers call markDirty when the model changes, and the next read of content copies colors,
 * visibility and coordinates into the line data before returning the renderer. The renderer is
 * built once in init around that same line data, so an update only mutates the data and never
 * builds a new renderer.
 */
package unnamed

import com.evtanix.android.finance.chart.model.Crosshair
import com.evtanix.android.finance.chart.renders.LineStyle
import com.zenvivo.b2c.android.wvb_chart.R

internal class CrosshairPaneView(private val source: Crosshair) : ContentProvider {
    private val lines: CrosshairRendererData
    val view: CrosshairRenderer2
    /**
     * Starts true so the first read of content fills the lines from the model.
     */
    private var dirty = true
    override val content: CanvasDrawable
        get() {
            if (dirty) {
                updateLines()
                dirty = false
            }
            return view
        }

    fun markDirty() {
        dirty = true
    }

    private fun updateLines() {
        // Throws IllegalArgumentException if the crosshair has no pane, so content must not be
        // read while the pane is null and the view is dirty.
        val pane = requireNotNull(source.pane)
        lines.horzLine.color = source.options.horzLine?.color
        lines.vertLine.color = source.options.vertLine?.color
        lines.horzLine.visible = source.isPriceLabelVisible(pane)
        lines.vertLine.visible = source.isTimeLabelVisible
        lines.x = source.timeCoordinate
        lines.y = source.priceCoordinate
    }

    private val tag = "CrosshairPaneView"

    init {
        // Both lines start as solid styles one dp wide at coordinates 0,0, and updateLines
        // overwrites their color, visibility and position on the first content read.
        lines = CrosshairRendererData(
            CrosshairLineStyle(LineStyle.Solid, DimenHelper.getDimension2(R.dimen.dp_1), null, false),
            CrosshairLineStyle(LineStyle.Solid, DimenHelper.getDimension2(R.dimen.dp_1), null, false),
            0.0f,
            0.0f
        )
        view = CrosshairRenderer2(lines)
    }
}
