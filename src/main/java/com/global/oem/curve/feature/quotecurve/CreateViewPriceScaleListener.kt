/*
 * Turns the chart's current scale margins into a bottom and top price, logs the inputs and result,
 * and sends a new PriceRange to every listener in the fragment's priceScaleListeners. Missing
 * options or margins count as zero margins.
 */
package com.global.oem.curve.feature.quotecurve

import unnamed.ChartPriceHelper
import unnamed.PriceRange
import unnamed.WvbQuoteLogger

internal class CreateViewPriceScaleListener(
    private val chartPriceHelper: ChartPriceHelper,
    private val fragment: QuoteCandleStickFragment
) : (PriceRange?) -> Unit {
    override fun invoke(priceRange: PriceRange?) {
        val topPercent = chartPriceHelper.getOptions()?.scaleMargins?.markTop ?: 0f
        val bottomPercent = chartPriceHelper.getOptions()?.scaleMargins?.markerBottom ?: 0f
        val height = chartPriceHelper.getScale()
        WvbQuoteLogger.debug("QuoteCandleStick", "price Scale update with height = $height and bottomPercent = $bottomPercent + topPercent = $topPercent")
        // The bottom margin is measured up from the full height. With height 400, markTop 0.1 and
        // markerBottom 0.2, bottom is read at 320 and top at 40.
        val bottom = chartPriceHelper.getValueAt(height * (1 - bottomPercent))
        val top = chartPriceHelper.getValueAt(height * topPercent)
        // Listeners are notified only when both values are non-null and not NaN; otherwise the
        // update is dropped.
        if (top?.isNaN() == false && bottom?.isNaN() == false) {
            WvbQuoteLogger.debug("QuoteCandleStick", "price Scale update with bottom $bottom and top $top")
            fragment.priceScaleListeners.forEach {
                it.invoke(PriceRange(bottom, top))
            }
        }
    }
}
