/*
 * Caches one snapshot repository per source type, stock and trading-time bucket in a shared
 * concurrent map, and hands out a LiveData of StockSnapShoot that loads only while observed. When
 * that LiveData gains an observer, reload replaces the SnapShootRepository2 task and points it at
 * a bucket. When the last observer leaves, the repository removes itself from the map and clears
 * its task, so a later get call builds a fresh instance. attachSource lets a bucket LiveData
 * trigger a reload on each emission.
 */
package com.alrivia.bussiness.quote.reponsitory.snapshoot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.alrivia.bussiness.quote.reponsitory.StockSnapShoot
import com.alrivia.idea.Stock
import com.alrivia.idea.TradingTimeBucket
import java.util.concurrent.ConcurrentHashMap
import unnamed.LoggerHolder
import unnamed.MarketStatusService
import unnamed.ServiceLocator
import unnamed.SnapShootRepository2
import unnamed.TradingStatusMapper

/**
 * 股票快照
 */
class SnapShootRepository private constructor(
    val stock: Stock,
    val sourceType: Int,
    val bucket: TradingTimeBucket
) {
    /**
     * Current loading task; replaced on every reload and cleared and nulled on inactive, so only
     * the newest task is kept here.
     */
    private var snapShootTask: SnapShootRepository2? = null
    private val liveStockSnapShoot: MediatorLiveData<StockSnapShoot?> = object : MediatorLiveData<StockSnapShoot?>() {
        override fun onActive() {
            super.onActive()
            LoggerHolder.logger.d(TAG, "onActive stock = $stock")
            refresh(this@SnapShootRepository)
        }

        override fun onInactive() {
            super.onInactive()
            LoggerHolder.logger.d(TAG, "onInactive stock = $stock")
            val key = buildKey(sourceType, stock, bucket)
            // The two-argument remove drops the entry only while it still maps to this instance,
            // so a newer repository stored under the same key stays cached.
            repositories.remove(key, this@SnapShootRepository)
            snapShootTask?.clear()
            snapShootTask = null
        }
    }

    fun attachSource(data: LiveData<TradingTimeBucket>? = null): LiveData<StockSnapShoot?> {
        data?.let {
            // Each call passes a new lambda, and MediatorLiveData throws if a source is re-added
            // with a different observer, so the old registration is removed first.
            liveStockSnapShoot.removeSource(data)
            liveStockSnapShoot.addSource(data) { refresh(this) }
        }
        return liveStockSnapShoot
    }

    private fun reload() {
        snapShootTask?.clear()
        snapShootTask = SnapShootRepository2(stock, sourceType, liveStockSnapShoot)
        // For ALL_TRADING, the bucket comes from the market status service's delayed trading
        // state; if the mapper returns null, ALL_TRADING itself is used.
        var finalBucket: TradingTimeBucket = bucket
        if (finalBucket == TradingTimeBucket.ALL_TRADING) {
            val marketStatusService =
                ServiceLocator.getService(MarketStatusService::class.java)
            val snapShootTradingState = TradingStatusMapper.toTradingTimeBucket(marketStatusService.delayTradingState)
            if (snapShootTradingState != null) {
                finalBucket = snapShootTradingState
            }
        }
        snapShootTask?.setDataSource(finalBucket)
    }

    companion object {
        val repositories = ConcurrentHashMap<String, SnapShootRepository>()
        @JvmStatic
        fun getTrading(sourceType: Int, stock: Stock): SnapShootRepository {
            val bucket = TradingTimeBucket.TRADING
            val key = buildKey(sourceType, stock, bucket)
            // Returns the cached instance for the key, or creates one and stores it under that
            // key.
            return repositories[key] ?: SnapShootRepository(stock, sourceType, bucket).also { repositories[key] = it }
        }

        @JvmStatic
        fun getPreTrading(sourceType: Int, stock: Stock): SnapShootRepository {
            val bucket = TradingTimeBucket.PRE_TRADING
            val key = buildKey(sourceType, stock, bucket)
            return repositories[key] ?: SnapShootRepository(stock, sourceType, bucket).also { repositories[key] = it }
        }

        /**
         * @param stock 用于构造唯一key以缓存repository,注意避免内存泄露
         */
        @JvmStatic
        fun getAllTrading(sourceType: Int, stock: Stock): SnapShootRepository {
            val bucket = TradingTimeBucket.ALL_TRADING
            val key = buildKey(sourceType, stock, bucket)
            return repositories[key] ?: SnapShootRepository(stock, sourceType, bucket).also { repositories[key] = it }
        }

        private fun buildKey(
            sourceType: Int,
            stock: Stock,
            bucket: TradingTimeBucket
        ): String {
            // The key is the source type, the stock key and the bucket's string form joined with
            // no separator.
            return "$sourceType${stock.key}$bucket"
        }

        private fun refresh(snapShootRepository: SnapShootRepository) {
            // Runs from onActive and from every emission of an attached source.
            snapShootRepository.reload()
        }

        private const val TAG = "SnapShootRepository"
    }
}
