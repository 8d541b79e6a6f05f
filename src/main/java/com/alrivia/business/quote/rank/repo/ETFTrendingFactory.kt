/*
 * Ranks ETFs in one fixed block by turnover, highest first, and lets the trending strategy choose
 * only the time window the turnover is measured over.
 */
package com.alrivia.business.quote.rank.repo

import com.alrivia.business.quote.rank.etf.TrendingStrategy
import com.alrivia.business.quote.rank.repo.request.Direct
import com.alrivia.business.quote.rank.repo.request.SortField
import com.alrivia.business.quote.rank.repo.request.TimePeriod

internal class ETFTrendingFactory(strategy: TrendingStrategy) :
    RanksAccessionFactory<TrendingStrategy>(strategy) {
    override fun newBuilder(): RanksAccession.Builder {
        return RanksAccession.builder().apply {
            blockId = 50174
            sortField = SortField.TURNOVER
            sortDirect = Direct.DESCEND
            // TODAY uses the real-time bucket, WEEKLY the five-day bucket and MONTHLY the 22-day
            // bucket, so the same block is compared over different windows.
            dataTimeBucket =
                when (strategy) {
                    TrendingStrategy.TODAY -> {
                        TimePeriod.REAL
                    }
                    TrendingStrategy.WEEKLY -> {
                        TimePeriod.DAY_5
                    }
                    TrendingStrategy.MONTHLY -> {
                        TimePeriod.DAY_22
                    }
                }
        }
    }
}
