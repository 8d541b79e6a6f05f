/*
 * Callable wrapper bound to one PriceTickMarkFormat instance that formats a list of price marks.
 * Invoking it casts the stored receiver and delegates to priceMarkFormatter.
 */
package com.global.oem.curve.feature.quotecurve

import com.global.oem.curve.feature.quotecurve.business.pricemark.PriceTickMarkFormat
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.PriceMark

private class PriceTickMarkFormatRef1(receiver: Any) : FunctionReferenceImpl(1, receiver, PriceTickMarkFormat::class.java, "priceMarkFormatter", "priceMarkFormatter(Ljava/util/List;)Ljava/util/List;", 0),
    Function1<List<PriceMark>, List<PriceMark>> {
    // invoke
    override fun invoke(p0: List<PriceMark>): List<PriceMark> {
        // The cast throws if the receiver passed to the constructor is not a PriceTickMarkFormat.
        return (this.receiver as PriceTickMarkFormat).priceMarkFormatter(p0)
    }
}
