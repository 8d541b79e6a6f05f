package com.global.oem.curve.feature.quotecurve.business.pricemark

import unnamed.OperationChain
import unnamed.PriceMark
import unnamed.PriceMarkFilter
import unnamed.PriceMarkFormatter

/**
 * Runs the price marks through the filter and then the formatter operation.
 */
internal object WrappedRule : (List<PriceMark>) -> List<PriceMark>
{
    override fun invoke(params: List<PriceMark>): List<PriceMark>
    {
        // A new chain is built on every call, and the filter is added before the formatter to keep
        // that run order.
        val chain = OperationChain()
        chain.addOperation(PriceMarkFilter())
        chain.addOperation(PriceMarkFormatter())
        return chain.applyOperations(params)
    }
}
