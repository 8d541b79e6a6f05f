package unnamed

import android.util.Log

internal class SeriesPriceLinePaneView(series: ChartSeries) : SeriesRenderer(series) {

    override fun updateData() {
        val priceLine = getLabelStyle()
        // Hidden by default; shown only when enabled in the options, the series is visible and a
        // last-price label exists.
        priceLine.isVisible = false
        val options = series.getOptions()
        val priceLineVisible = options.priceLineVisible
        if (priceLineVisible == true && series.isVisible) {
            val lastPriceAnimationPoint: ChartSeries.PriceLabel = series.getLastPriceLabel(true) ?: return

            priceLine.isVisible = true
            priceLine.y = lastPriceAnimationPoint.coordinate
            priceLine.color =
                options.priceLineColor?.format(lastPriceAnimationPoint.price) ?: lastPriceAnimationPoint.color
            Log.d("SeriesPriceLinePaneView", "color: ${priceLine.color}")
        }
    }
}
