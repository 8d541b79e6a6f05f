/*
 * Price-marks listener that accepts any list or null and does nothing.
 */
package com.global.oem.curve.feature.quotecurve

import unnamed.PriceMark

internal object NoOpPriceMarksListener : (List<PriceMark>?) -> Unit {
    override fun invoke(p: List<PriceMark>?) = Unit
}
