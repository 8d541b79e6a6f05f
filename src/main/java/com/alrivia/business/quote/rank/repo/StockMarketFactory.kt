/*
 * Presets a ranks builder for a market list: the strategy first chooses one of two block ids, then
 * a second pass picks the sort field and direction.
 */
package com.alrivia.business.quote.rank.repo

import com.alrivia.business.quote.rank.repo.request.Direct
import com.alrivia.business.quote.rank.repo.request.SortField
import com.alrivia.business.quote.rank.stock.MarketStrategy

internal class StockMarketFactory(strategy: MarketStrategy) :
    RanksAccessionFactory<MarketStrategy>(strategy) {

    override fun newBuilder(): RanksAccession.Builder {
        val builder: RanksAccession.Builder = RanksAccession.builder()
        // Only the 52-week-high strategy uses its own block; every other value, including ones
        // with no sort branch below, falls to the shared block.
        val blockId = when (strategy) {
            MarketStrategy.NEW_HIGH_LAST_52_WEEKS -> 49398
            else -> 49399
        }
        builder.blockId = blockId
        // Strategies without a branch here keep whatever sort field and direction the fresh
        // builder from RanksAccession.builder() already carries.
        when (strategy) {
            MarketStrategy.NEW_HIGH_LAST_52_WEEKS -> {
                builder.sortField = RanksAccession.DEFAULT_SORT_FIELD
                builder.sortDirect = Direct.DESCEND
            }

            MarketStrategy.GAINERS -> {
                builder.sortField = RanksAccession.DEFAULT_SORT_FIELD
                builder.sortDirect = Direct.DESCEND
            }

            // Same field as gainers but ascending, so the list starts from the lowest values.
            MarketStrategy.LOSERS -> {
                builder.sortField = RanksAccession.DEFAULT_SORT_FIELD
                builder.sortDirect = Direct.ASCEND
            }

            MarketStrategy.ACTIVE -> {
                builder.sortField = SortField.TURNOVER
                builder.sortDirect = Direct.DESCEND
            }

            MarketStrategy.TURNOVER_RATE -> {
                builder.sortField = SortField.TURNOVER_RATE
                builder.sortDirect = Direct.DESCEND
            }

            MarketStrategy.MARKET_CAP -> {
                builder.sortField = SortField.MARKET_CAP
                builder.sortDirect = Direct.DESCEND
            }

            else -> {}
        }
        return builder
    }
}
