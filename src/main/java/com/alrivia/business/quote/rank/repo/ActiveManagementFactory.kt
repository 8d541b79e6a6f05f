/*
 * Maps each active-management ETF ranking strategy to a preset rank request builder. All three
 * strategies share one block and descending order, and the strategy picks the sort column and, for
 * year-to-date performance only, the time bucket.
 */
package com.alrivia.business.quote.rank.repo

import com.alrivia.business.quote.rank.etf.ActiveManagementStrategy
import com.alrivia.business.quote.rank.repo.request.Direct
import com.alrivia.business.quote.rank.repo.request.SortField
import com.alrivia.business.quote.rank.repo.request.TimePeriod

internal class ActiveManagementFactory(strategy: ActiveManagementStrategy) :
    RanksAccessionFactory<ActiveManagementStrategy>(strategy) {
    override fun newBuilder(): RanksAccession.Builder {
        return RanksAccession.builder().apply {
            blockId = 49183
            sortField =
                when (strategy) {
                    ActiveManagementStrategy.HIGH_DIVIDEND -> {
                        SortField.ETF_DIVIDEND_YIELD
                    }
                    ActiveManagementStrategy.YTD_PERFORMANCE -> {
                        SortField.CHANGE_PC
                    }
                    ActiveManagementStrategy.AUM -> {
                        SortField.AUM
                    }
                }
            sortDirect = Direct.DESCEND
            // Only YTD_PERFORMANCE ranks over the year-to-date window; HIGH_DIVIDEND and AUM use
            // the real-time bucket, which is also the builder default.
            dataTimeBucket =
                when (strategy) {
                    ActiveManagementStrategy.YTD_PERFORMANCE -> {
                        TimePeriod.YEAR_TO_DATE
                    }
                    else -> {
                        TimePeriod.REAL
                    }
                }
        }
    }
}
