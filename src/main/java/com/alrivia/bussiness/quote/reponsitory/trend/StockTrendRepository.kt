/*
 * Keeps one trend repository per stock, source type and bucket in a shared concurrent map and
 * exposes stockTrendLiveData, a mediator that mirrors liveStockTrend. liveStockTrend starts at
 * StockTrend.fromStock(stock). When it is observed, it builds a StockTrendClient that is given the
 * price and trend LiveData, and it requests data. When it is no longer observed, it clears the
 * client and removes itself from the map. The mediator also listens to the shared bucket LiveData,
 * and each emission resets the trend and starts a new request.
 */
package com.alrivia.bussiness.quote.reponsitory.trend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.bussiness.quote.reponsitory.TradingTimeBucketLiveData
import com.alrivia.idea.Stock
import com.alrivia.idea.StockTrend
import com.alrivia.idea.TradingTimeBucket
import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap
import unnamed.StockTrendClient

/**
 * 股票走势线的仓库
 */
class StockTrendRepository private constructor(
    private val stock: Stock,
    private val sourceType: Int, private val bucket: TradingTimeBucket
) {
    private var trendRequest: StockTrendClient? = null


    /**
     * Handed to each StockTrendClient; this class adds no source to it and never reads it.
     */
    private val priceLiveData: MediatorLiveData<BigDecimal> = MediatorLiveData()

    private val bucketLiveData: LiveData<TradingTimeBucket?> =
        TradingTimeBucketLiveData.bucketLiveData

    private val liveStockTrend: MutableLiveData<StockTrend> =
        object : MutableLiveData<StockTrend>(StockTrend.fromStock(stock)) {
            override fun onActive() {
                super.onActive()
                refreshTrend(this@StockTrendRepository, bucket)
            }

            override fun onInactive() {
                super.onInactive()
                trendRequest?.clearClient()
                // Removes the entry only while the key still maps to this instance.
                repositories.remove(Triple(stock, sourceType, bucket), this@StockTrendRepository)
            }
        }
    private val trendLiveData: MediatorLiveData<StockTrend> = MediatorLiveData()

    /**
     * liveStockTrend becomes active, and so loads, only through trendLiveData's subscription once
     * this LiveData has an observer.
     */
    val stockTrendLiveData: LiveData<StockTrend>
        get() = trendLiveData

    private fun loadTrend(bucket: TradingTimeBucket) {
        // Clears the previous client before building the new one.
        trendRequest?.clearClient()
        trendRequest = StockTrendClient(
            stock,
            sourceType,
            bucket,
            priceLiveData,
            liveStockTrend
        )
        trendRequest?.request()
    }


    companion object {
        /**
         * Keyed by stock, sourceType and bucket, so a call with another sourceType or bucket gets a
         * repository of its own.
         */
        val repositories = ConcurrentHashMap<Triple<Stock, Int, TradingTimeBucket>, StockTrendRepository>()

        @JvmStatic
        fun getTrading(sourceType: Int, sector: Stock): StockTrendRepository {
            // Same lookup as getOrCreate with the bucket fixed to TRADING.
            val key = Triple(sector, sourceType, TradingTimeBucket.TRADING)
            if (repositories[key] == null) {
                val stockTrendRepository =
                    StockTrendRepository(sector, sourceType, TradingTimeBucket.TRADING)
                repositories[key] = stockTrendRepository
                return stockTrendRepository
            }
            return repositories[key]!!
        }

        @JvmStatic
        fun getOrCreate(
            sourceType: Int,
            stock: Stock,
            tradingTimeBucket: TradingTimeBucket
        ): StockTrendRepository {
            val key = Triple(stock, sourceType, tradingTimeBucket)
            if (repositories[key] == null) {
                val stockTrendRepository =
                    StockTrendRepository(stock, sourceType, tradingTimeBucket)
                repositories[key] = stockTrendRepository
                return stockTrendRepository
            }
            return repositories[key]!!
        }

        private fun refreshTrend(trendRepository: StockTrendRepository, bucket: TradingTimeBucket) {
            trendRepository.loadTrend(bucket)
        }
    }

    init {
        // The bucket LiveData acts only as a trigger: the emitted value is ignored, and the
        // repository's own bucket is reloaded.
        trendLiveData.addSource(bucketLiveData) {
            // postValue is queued, so the reset lands on a later main-thread pass rather than
            // inside this callback.
            trendLiveData.postValue(StockTrend.fromStock(stock))
            trendRequest?.clearClient()
            refreshTrend(this, bucket)
        }

        trendLiveData.addSource(liveStockTrend) {
            // Forwards each trend value synchronously, so stockTrendLiveData shows whatever the
            // client last set on liveStockTrend.
            trendLiveData.setValue(it)
        }
    }
}
