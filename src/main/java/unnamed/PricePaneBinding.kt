package unnamed

import com.evtanix.android.finance.chart.model.PriceScale

/**
 * Pairs a PriceScale with a ChartPane; both are fixed at construction.
 */
internal class PricePaneBinding(val priceScale: PriceScale, val pane: ChartScaleManager)
