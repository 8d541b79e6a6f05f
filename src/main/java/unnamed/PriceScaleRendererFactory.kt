/*
 * Creates the chart element that draws a given PriceScale.
 */
package unnamed

import com.evtanix.android.finance.chart.model.PriceScale

public interface PriceScaleRendererFactory {
    fun createRenderer(priceScale: PriceScale): ChartElement
}
