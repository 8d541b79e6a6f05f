/*
 * Fills the crosshair's price-axis label and records the crosshair position in the shared chart
 * data. renderAxis hides the label first and stops early when the horizontal line is switched off
 * or the price scale is empty. Otherwise it takes the price and y from valueProvider and x from
 * timeProvider. It then shows the scale-formatted price with colours from the horizontal-line
 * options.
 */
package unnamed

import com.evtanix.android.finance.chart.model.Crosshair
import com.evtanix.android.finance.chart.model.PriceScale
import com.evtanix.android.finance.chart.model.PriceScaleMode
import com.evtanix.android.finance.chart.renders.PriceAlign

/**
 * 十字光标在y轴或者x轴上的渲染数据
 */
class CrosshairAxisRenderer(
    private val crosshair: Crosshair,
    private val priceScale: PriceScale,
    private val valueProvider: (PriceScale) -> CrosshairPriceAndCoordinate,
    private val timeProvider: () -> CrosshairTimeAndCoordinate?
) : AxisViewRenderer() {
    override fun renderAxis(axisRendererData: PriceAxisViewRendererData, commonRendererData: CommonChartData) {
        // Hiding first means every early return leaves the label hidden.
        axisRendererData.visible = false
        val crosshairOption = crosshair.options.horzLine
        // A missing horizontal-line option does not stop rendering; only visible explicitly false
        // does.
        if (crosshairOption != null && crosshairOption.visible == false) {
            return
        }

        if (priceScale.isEmpty()) {
            return
        }

        val pv: CrosshairPriceAndCoordinate = valueProvider(priceScale)
        commonRendererData.y = pv.coordinate
        // Without a time coordinate, x becomes NaN.
        commonRendererData.x = timeProvider()?.coordinate ?: Float.NaN
        commonRendererData.price = pv.price

        val priceText = priceScale.formatPriceValue(pv.price)

        axisRendererData.text = priceText
        axisRendererData.visible = true
        axisRendererData.backColor = crosshairOption?.labelBackgroundColor
        axisRendererData.textColor = crosshairOption?.labelTextColor

        // Normal mode aligns left; every other mode aligns right.
        val align = if (priceScale.options.mode == PriceScaleMode.Normal) {
            PriceAlign.LEFT
        } else {
            PriceAlign.RIGHT
        }
        axisRendererData.align = align
        axisRendererData.isDrawBuyAndSell = crosshair.options.drawBuyAndSell == true
    }
}
