package unnamed

import com.evtanix.android.finance.chart.model.PriceScale

/**
 * A label on a price axis: the subclass fills the label data and the shared crosshair position in
 * [renderAxis]; [PriceMarkerRenderer] draws them.
 */
abstract class AxisViewRenderer : PriceScaleRendererFactory {

    private val axisRendererData = PriceAxisViewRendererData()

    private val commonRendererData = CommonChartData()

    private val renderer = PriceMarkerRenderer(axisRendererData, commonRendererData)

    abstract fun renderAxis(axisRendererData: PriceAxisViewRendererData, commonRendererData: CommonChartData)

    override fun createRenderer(priceScale: PriceScale): ChartElement {
        renderAxis(axisRendererData, commonRendererData)
        renderer.update(axisRendererData, commonRendererData)
        return renderer
    }
}
