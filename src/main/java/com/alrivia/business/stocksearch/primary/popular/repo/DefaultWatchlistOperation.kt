/*
 * Implements watchlist operations against the WatchListApi service, which is looked up again on
 * each call. Every operation identifies the stock by its code and market id. Add and remove first
 * check membership in the default watchlist.
 */
package com.alrivia.business.stocksearch.primary.popular.repo

import android.content.Context
import com.alrivia.idea.Stock
import unnamed.ServiceLocator
import unnamed.WatchListApi

/**
 * 自选股操作能力
 */
class DefaultWatchlistOperation : IDefaultWatchlistOperation {
    /**
     * Returns early when the stock is already present, so it is not added twice; the display name
     * sent with the stock is resolved through the given context.
     */
    override fun addWatchlist(stock: Stock, context: Context) {
        val service = ServiceLocator.getService(WatchListApi::class.java)
        if (service.isInDefaultWatchList(stock.code, stock.marketId)) {
            return
        }
        service.addStock2WatchList(stock.code, stock.getDisplayName(context), stock.marketId)
    }

    override fun isInWatchlist(stock: Stock): Boolean {
        val service = ServiceLocator.getService(WatchListApi::class.java)
        return service.isInDefaultWatchList(stock.code, stock.marketId)
    }

    /**
     * Mirrors addWatchlist: does nothing when the stock is absent, otherwise removes it using its
     * code, context-resolved display name and market id.
     */
    override fun removeWatchlist(stock: Stock, context: Context) {
        val service = ServiceLocator.getService(WatchListApi::class.java)
        if (!service.isInDefaultWatchList(stock.code, stock.marketId)) {
            return
        }
        service.removeFromWatchList(stock.code, stock.getDisplayName(context), stock.marketId)
    }
}
