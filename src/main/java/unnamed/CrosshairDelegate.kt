/*
 * Adapts a ChartController's crosshair to PanelController: visibility and options go to the
 * crosshair model, and paging and clearing go to the controller.
 */
package unnamed

import com.evtanix.android.finance.chart.model.Crosshair

internal class CrosshairDelegate(private val model: ChartController) : PanelController {
    /**
     * Read once at construction and kept for the delegate's lifetime.
     */
    private val crosshair: Crosshair = model.crosshairModel

    override fun isVisible(): Boolean = crosshair.visible

    override fun movePage(isMovePrev: Boolean) = model.moveCrosshair(isMovePrev)

    override fun setOptions(options: CrosshairOptions) = crosshair.setOptions(options)

    override fun clear() = model.clearCrosshair()
}
