/*
 * Extension helpers that turn a stock's trend into chart points.
 */
package com.alrivia.business.quote.rank.summary

import com.alrivia.idea.Quote
import com.alrivia.idea.QuoteTrend
import com.alrivia.idea.StockTrend

private const val DEFAULT_CHANGE_RATE = 0f
internal const val X_AXIS_MAX = 131f

/**
 * Empty when the stock has no trend.
 */
internal val StockTrend.changeRates: List<Quote>
    get() = takeIf { it.hasTrend() }?.trend?.changeRates ?: emptyList()

private val QuoteTrend.changeRates: List<Quote>
    get() {
        val quotes = getQuotes().values
        val list = ArrayList<Quote>(quotes.size)
        quotes.forEach {
            list.add(it)
        }
        return list
    }

internal val Quote.changeRateF
    get() = findRate()?.toFloat() ?: DEFAULT_CHANGE_RATE
