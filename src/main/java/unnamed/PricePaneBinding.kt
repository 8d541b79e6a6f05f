package unnamed

import com.evtanix.android.finance.chart.model.PriceScale

/**
 * Pairs a PriceScale with a ChartScaleManager (its pane); both are fixed at construction.
 */
internal class PricePaneBinding(val priceScale: PriceScale, val pane: ChartScaleManager)
