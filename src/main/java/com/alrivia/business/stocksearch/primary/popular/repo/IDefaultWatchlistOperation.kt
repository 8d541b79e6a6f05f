/*
 * Contract for adding, removing and checking a stock in the watchlist; add and remove also take a
 * Context.
 */
package com.alrivia.business.stocksearch.primary.popular.repo

import android.content.Context
import com.alrivia.idea.Stock

/**
 * 自选股操作能力
 */
interface IDefaultWatchlistOperation {
    fun addWatchlist(stock: Stock, context: Context)

    fun removeWatchlist(stock: Stock, context: Context)

    fun isInWatchlist(stock: Stock): Boolean
}
