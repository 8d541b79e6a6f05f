/*
 * Works out the bottom and top prices at the chart's scale-margin positions and pushes them as a
 * PriceRange to each of the fragment's priceScaleListeners. Absent margins count as zero.
 */
package com.global.oem.curve.feature.quotecurve

import unnamed.ChartPriceHelper
import unnamed.PriceRange

internal class SubscribePriceScaleListener(
    private val chartPriceHelper: ChartPriceHelper,
    private val fragment: QuoteCandleStickFragment
) : (PriceRange?) -> Unit {
    override fun invoke(priceRange: PriceRange?) {
        val topPercent = chartPriceHelper.getOptions()?.scaleMargins?.markTop ?: 0f
        val bottomPercent = chartPriceHelper.getOptions()?.scaleMargins?.markerBottom ?: 0f
        val height = chartPriceHelper.getScale()
        // With height 200, markTop 0 and markerBottom 0.25, bottom is read at 150 and top at 0.
        val bottom = chartPriceHelper.getValueAt(height * (1 - bottomPercent))
        val top = chartPriceHelper.getValueAt(height * topPercent)
        // Nothing is sent unless both values exist and neither is NaN.
        if (top?.isNaN() == false && bottom?.isNaN() == false) {
            fragment.priceScaleListeners.forEach {
                it.invoke(PriceRange(bottom, top))
            }
        }
    }
}
