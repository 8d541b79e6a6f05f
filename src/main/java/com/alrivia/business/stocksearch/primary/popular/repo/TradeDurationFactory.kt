package com.alrivia.business.stocksearch.primary.popular.repo

object TradeDurationFactory {

    // Maps the delayed trading state to the request's trade duration
    fun getTradeDuration(marketType: Int): String {
        // Any other state, including unknown values, falls back to intraday.
        return when (marketType) {
            2 -> "pre_market"
            5 -> "post_market"
            else -> "intraday"
        }
    }
}
