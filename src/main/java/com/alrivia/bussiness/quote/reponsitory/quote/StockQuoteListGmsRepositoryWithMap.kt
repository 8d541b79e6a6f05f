/*
 * Stores raw LiveQuoteSnapshot objects in the inherited cache, keyed "market_code", and posts the
 * whole cache after each pushed batch.
 */
package com.alrivia.bussiness.quote.reponsitory.quote

import unnamed.LiveQuoteSnapshot

/**
 * 多行情仓库，直接使用 GMS 回调的数据模型
 */
open class StockQuoteListGmsRepositoryWithMap protected constructor() : BaseStockQuoteListGmsRepository<LiveQuoteSnapshot>(
    null, null, null, null, 0
) {
    override fun onQuoteReceived(list: List<LiveQuoteSnapshot>?) {
        list?.forEach { quoteSnapshot ->
            val market = quoteSnapshot.marketId ?: ""
            val code = quoteSnapshot.code ?: ""
            // A missing market or code becomes an empty string, so a snapshot without a market id
            // is keyed "_code".
            quoteCache["${market}_$code"] = quoteSnapshot
        }
        postValue(quoteCache)
    }
}
