/*
 * Positions and colours the series price line at its last price label.
 */
package unnamed

import android.util.Log

internal class SeriesPriceLinePaneView(series: ChartSeries) : SeriesRenderer(series) {

    override fun updateData() {
        val priceLine = getLabelStyle()
        // Hidden first, so it stays hidden when the option is not true, the series is hidden or no
        // last price label exists.
        priceLine.visible = false
        val options = getSeries().options
        val priceLineVisible = options.priceLineVisible
        if (priceLineVisible == true && getSeries().isVisible()) {
            val lastPriceAnimationPoint: ChartSeries.PriceLabel = getSeries().getLastPriceLabel(true) ?: return

            priceLine.visible = true
            priceLine.y = lastPriceAnimationPoint.coordinate
            priceLine.color =
                options.priceLineColor?.format(lastPriceAnimationPoint.price) ?: lastPriceAnimationPoint.color
            Log.d("SeriesPriceLinePaneView", "color: ${priceLine.color}")
        }
    }
}
