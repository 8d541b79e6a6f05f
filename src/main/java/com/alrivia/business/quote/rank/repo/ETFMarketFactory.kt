/*
 * Builds the preset rank request for ETF market lists; each strategy branch sets block, sort
 * column and direction together. Gainers and losers share a block and differ only in direction,
 * while the 52-week high and low lists use separate blocks.
 */
package com.alrivia.business.quote.rank.repo

import com.alrivia.business.quote.rank.etf.MarketStrategy
import com.alrivia.business.quote.rank.repo.request.Direct
import com.alrivia.business.quote.rank.repo.request.SortField

internal class ETFMarketFactory(strategy: MarketStrategy) :
    RanksAccessionFactory<MarketStrategy>(strategy) {
    override fun newBuilder(): RanksAccession.Builder {
        return RanksAccession.builder().apply {
            // Any strategy not listed leaves the builder defaults untouched, that is block id 0,
            // CHANGE_PC and ascending order.
            when (strategy) {
                MarketStrategy.GAINERS -> {
                    blockId = 50174
                    sortField = SortField.CHANGE_PC
                    sortDirect = Direct.DESCEND
                }
                // Same block and column as GAINERS; ascending order puts the largest percentage
                // drops first.
                MarketStrategy.LOSERS -> {
                    blockId = 50174
                    sortField = SortField.CHANGE_PC
                    sortDirect = Direct.ASCEND
                }
                MarketStrategy.NEW_HIGH_LAST_52_WEEKS -> {
                    blockId = 50143
                    sortField = SortField.CHANGE_PC
                    sortDirect = Direct.DESCEND
                }
                MarketStrategy.NEW_LOW_LAST_52_WEEKS -> {
                    blockId = 49158
                    sortField = SortField.CHANGE_PC
                    sortDirect = Direct.ASCEND
                }
                else -> {}
            }
        }
    }
}
