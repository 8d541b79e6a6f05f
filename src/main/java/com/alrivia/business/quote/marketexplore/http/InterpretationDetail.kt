/*
 * Holds one event from the interpretation response; eventType decides which nested object the
 * converter reads: earning, economicIndicator, dividend or stockSplit.
 */
package com.alrivia.business.quote.marketexplore.http

import androidx.annotation.Keep

@Keep
data class InterpretationDetail(
        val symbol: String?,
        val ipo: String?,
        val eventType: String?,
        val stockSplit: StockSpilt?,
        val marketId: String?,
        val startId: String?,
        val dividend: Dividend?,
        val symbolName: String?,
        val economicIndicator: EconomicIndicator?,
        val aimePrompt: String?,
        val uniqueID: String?,
        val eventDate: String?,
        val earning: Earning?
)
