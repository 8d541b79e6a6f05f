/*
 * Exposes PriceTickMarkFormat.format as a (List<PriceMark>) -> List<PriceMark> function, passing
 * the marks through it unchanged otherwise.
 */
package com.global.oem.curve.feature.quotecurve

import com.global.oem.curve.feature.quotecurve.business.pricemark.PriceTickMarkFormat
import unnamed.PriceMark

internal class KeepZeroPriceMarkFormatter2(private val formatter: PriceTickMarkFormat) : (List<PriceMark>) -> List<PriceMark> {
    override fun invoke(prices: List<PriceMark>) = formatter.format(prices)
}
