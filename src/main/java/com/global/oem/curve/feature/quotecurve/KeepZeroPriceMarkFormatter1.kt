/*
 * Wraps a PriceTickMarkFormat as a list-to-list function, returning whatever its format call
 * yields for the given price marks.
 */
package com.global.oem.curve.feature.quotecurve

import com.global.oem.curve.feature.quotecurve.business.pricemark.PriceTickMarkFormat
import unnamed.PriceMark

internal class KeepZeroPriceMarkFormatter(private val formatter: PriceTickMarkFormat) : (List<PriceMark>) -> List<PriceMark> {
    override fun invoke(prices: List<PriceMark>) = formatter.format(prices)
}
