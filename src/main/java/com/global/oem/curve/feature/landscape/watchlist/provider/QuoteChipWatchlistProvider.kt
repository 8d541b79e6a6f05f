/*
 * Implements GroupQueryDataSource as a singleton that forwards both queries to another
 * GroupQueryDataSource taken from ServiceLocator. When no service is available, each query writes
 * a debug log and returns an empty list instead of failing.
 */
package com.global.oem.curve.feature.landscape.watchlist.provider

import kotlin.collections.emptyList
import unnamed.GroupQueryDataSource
import unnamed.ServiceLocator
import unnamed.WatchlistGroupEntity
import unnamed.WatchlistStockEntity
import unnamed.WvbQuoteLogger

object QuoteChipWatchlistProvider : GroupQueryDataSource {
    /**
     * Kotlin's lazy runs the lookup once, on first use, and keeps its result for every later call,
     * null included.
     */
    private val watchlistService by lazy {
        ServiceLocator.getService(GroupQueryDataSource::class.java)
    }

    override fun queryTotalGroup(): List<WatchlistGroupEntity> {
        return watchlistService?.queryTotalGroup() ?: run {
            WvbQuoteLogger.debug(TAG, "queryTotalGroup(): IQuoteChipWatchlistService is null.")
            emptyList()
        }
    }

    override fun queryStockListByGroupId(groupId: String): List<WatchlistStockEntity> {
        return watchlistService?.queryStockListByGroupId(groupId) ?: run {
            WvbQuoteLogger.debug(TAG, "queryTotalGroup(): IQuoteChipWatchlistService is null.")
            emptyList()
        }
    }

    private const val TAG = "QuoteChipWatchlistProvider"
}
