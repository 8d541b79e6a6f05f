/*
 * Turns an ETF category strategy into a preset rank request builder. The strategy selects only the
 * block id, while every category is ranked by percentage change, highest first.
 */
package com.alrivia.business.quote.rank.repo

import com.alrivia.business.quote.rank.etf.CategoryStrategy
import com.alrivia.business.quote.rank.repo.request.Direct
import com.alrivia.business.quote.rank.repo.request.SortField

internal class CategoryFactory(strategy: CategoryStrategy) :
    RanksAccessionFactory<CategoryStrategy>(strategy) {
    override fun newBuilder(): RanksAccession.Builder {
        return RanksAccession.builder().apply {
            // This when is used as an expression with no else branch, so a new CategoryStrategy
            // value will not compile here until it is given a block id.
            blockId =
                when (strategy) {
                    CategoryStrategy.ALTERNATIVES -> {
                        49174
                    }
                    CategoryStrategy.CURRENCY -> {
                        49175
                    }
                    CategoryStrategy.COMMODITY -> {
                        49176
                    }
                    CategoryStrategy.VOLATILITY -> {
                        49179
                    }
                    CategoryStrategy.EQUITY -> {
                        49180
                    }
                    CategoryStrategy.REITS -> {
                        49178
                    }
                    CategoryStrategy.LEVERAGE -> {
                        49182
                    }
                    CategoryStrategy.PASSIVE -> {
                        49157
                    }
                }
            // Sort column and direction are fixed, so the block id is the only per-category
            // difference in the request.
            sortField = SortField.CHANGE_PC
            sortDirect = Direct.DESCEND
        }
    }
}
