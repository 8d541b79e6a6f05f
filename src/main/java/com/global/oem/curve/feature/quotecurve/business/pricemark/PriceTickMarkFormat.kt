/*
 * Returns an empty mark list unchanged and otherwise passes the marks through WrappedRule, which
 * filters and formats them.
 */
package com.global.oem.curve.feature.quotecurve.business.pricemark

import unnamed.PriceMark

object PriceTickMarkFormat
{
    fun format(params: List<PriceMark>): List<PriceMark>
    {
        return if (params.isEmpty())
        {
            params
        } else
        {
            WrappedRule(params)
        }
    }
}
