/*
 * Builds a ranks builder preset for one global market: the strategy picks a fixed block id, and
 * every strategy shares the default sort field in descending order.
 */
package com.alrivia.business.quote.rank.repo

import com.alrivia.business.quote.rank.repo.request.Direct
import com.alrivia.business.quote.rank.stock.GlobalStrategy

internal class StockGlobalFactory(strategy: GlobalStrategy) :
    RanksAccessionFactory<GlobalStrategy>(strategy) {

    override fun newBuilder(): RanksAccession.Builder {
        val builder: RanksAccession.Builder = RanksAccession.builder()
        // This when has no else and is used as an expression, so a new strategy value won't
        // compile until it gets a block id here.
        val blockId = when (strategy) {
            GlobalStrategy.CHINA -> 49451
            GlobalStrategy.INDIA -> 49420
            GlobalStrategy.CANADA -> 49414
            GlobalStrategy.UK -> 49419
            GlobalStrategy.EU -> 49450
            GlobalStrategy.JAPAN -> 49418
            GlobalStrategy.KOREA -> 49417
            GlobalStrategy.BRAZIL -> 49415
            GlobalStrategy.ARGENTINA -> 49416
        }
        builder.blockId = blockId
        builder.sortField = RanksAccession.DEFAULT_SORT_FIELD
        builder.sortDirect = Direct.DESCEND
        return builder
    }
}
