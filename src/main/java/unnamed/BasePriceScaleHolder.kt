package unnamed

import com.evtanix.android.finance.chart.model.PriceScale

/**
 * Base of the chart's pane sources (series, crosshair): keeps the price scale, scale mode and
 * z-order that the pane assigns to the source.
 */
abstract class BasePriceScaleHolder : ChartPaneHost {

    private var scale: PriceScale? = null

    private var scaleMode: Int = 0

    /** 绘制层级，越大越靠上 */
    var zOrder: Int = 0
        private set

    override val priceScale: PriceScale?
        get() = scale

    override fun setPriceScale(priceScale: PriceScale?) {
        scale = priceScale
    }

    override fun setScaleMode(scaleMode: Int) {
        this.scaleMode = scaleMode
    }

    override fun setZOrder(zOrder: Int) {
        this.zOrder = zOrder
    }
}
