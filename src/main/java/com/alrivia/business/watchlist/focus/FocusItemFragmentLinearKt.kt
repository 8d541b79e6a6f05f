/*
 * Turns a stock trend into the float change rates plotted by the focus chart, one per quote, using
 * 0 for a quote without a rate.
 */
@file:JvmName("FocusItemFragmentLinearKt")

package com.alrivia.business.watchlist.focus

import com.alrivia.idea.Quote
import com.alrivia.idea.QuoteTrend
import com.alrivia.idea.StockTrend

private const val DEFAULT_CHANGE_RATE = 0.0f

internal fun getChangeRateF(quote: Quote): Float {
    return quote.findRate()?.toFloat() ?: DEFAULT_CHANGE_RATE
}

internal fun getChangeRates(stockTrend: StockTrend): List<Quote> {
    // The list is empty when hasTrend is false or the trend is null.
    return if (stockTrend.hasTrend()) stockTrend.trend?.getChangeRates() ?: emptyList()
    else emptyList()
}

private fun QuoteTrend.getChangeRates(): List<Quote> {
    // Point order follows the iteration order of quotes.
    return quotes.map { it.value }
}
