/*
 * Function object that returns the PriceRange it is given, unchanged; IDENTITY is the single
 * shared instance.
 */
package com.global.oem.curve.feature.quotecurve

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import unnamed.PriceRange

private class PriceRangeIdentity : Lambda<PriceRange>(1), Function1<PriceRange, PriceRange> {
    companion object {
        val IDENTITY: PriceRangeIdentity = PriceRangeIdentity()
    }
    // invoke
    override fun invoke(it: PriceRange): PriceRange {
        return it
    }
}
