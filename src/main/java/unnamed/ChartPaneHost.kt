/*
 * Defines a chart pane host that callers can query for the series drawn in a pane, optionally
 * including animated ones. Callers can also adjust the host's price scale, scaling and layering,
 * then refresh it.
 */
package unnamed

import com.evtanix.android.finance.chart.model.PriceScale

/** 图表面板宿主 */
interface ChartPaneHost {

  val drawables: List<ProviderOwner>

  fun getSeriesForPane(pane: ChartScaleManager, isIncludeAnimation: Boolean): List<ContentProvider>

  fun setPriceScale(priceScale: PriceScale?)

  fun setScaleMode(scaleMode: Int)

  fun setZOrder(zOrder: Int)

  val priceScale: PriceScale?

  fun refresh()
}
