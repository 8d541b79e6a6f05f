/*
 * Shares one LiveStockSnapShoot per stock and keeps the client's subscription in step with the
 * stocks held in liveDataMap. A LiveData puts itself into the map when it becomes active and
 * removes itself when it goes inactive. Each of these changes, and any change of time bucket, goes
 * through a debounced request on the main-thread handler. When no active LiveData remains, the
 * client is cleared. The companion caches one repository per request type and time bucket.
 */
package com.alrivia.bussiness.quote.reponsitory.quote

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.bussiness.quote.reponsitory.StockSnapShoot
import com.alrivia.idea.Stock
import com.alrivia.idea.StockQuote
import com.alrivia.idea.TradingTimeBucket
import java.util.concurrent.ConcurrentHashMap
import unnamed.LiveDataUtils
import unnamed.LoggerHolder
import unnamed.MarketStatusService
import unnamed.ServiceLocator5
import unnamed.StockQuoteRepository2
import unnamed.TradingStatusMapper

/**
 * 股票行情仓库，获取 LiveData，调用订阅行情接口
 */
class StockQuoteRepository private constructor(val requestType: Int, val timeBucket: TradingTimeBucket) {
    /**
     * The key set of this map is exactly the stock set handed to the client on each request.
     */
    private val liveDataMap: ConcurrentHashMap<Stock, MutableLiveData<StockSnapShoot>> = ConcurrentHashMap()
    /**
     * -1 means no request window is open; onActive sets it to now, so the first request waits out
     * the 100 ms debounce.
     */
    private var lastRequestTime: Long = -1L
    private val handler = Handler(Looper.getMainLooper())
    private var client = StockQuoteRepository2(requestType)

    /**
     * 监听某个股票行情变化
     */
    @MainThread
    @JvmName("getLiveQuote")
    internal fun observeQuote(stock: Stock, liveData: LiveData<TradingTimeBucket>? = null): LiveData<StockQuote> {
        // Shares the snapshot LiveData of observeSnapShoot and converts each value to a
        // StockQuote.
        return LiveDataUtils.map(observeSnapShoot(stock, liveData)) { it.toStockQuote() }
    }

    @MainThread
    internal fun observeSnapShoot(stock: Stock, liveData: LiveData<TradingTimeBucket>? = null): LiveData<StockSnapShoot> {
        // An existing LiveData is returned as is, so the liveData argument only takes effect for a
        // stock's first observer.
        return liveDataMap[stock] ?: LiveStockSnapShoot(stock, liveData).also { liveDataMap[stock] = it }
    }

    /**
     * 监听多个股票行情变化
     */
    @MainThread
    internal fun observeStocks(
        stockList: List<Stock>, liveData: LiveData<TradingTimeBucket>?
    ): Map<Stock, LiveData<StockSnapShoot>> {
        // 当 Activity 或者 Fragment 取消监听 LiveData 时自动变成 inactive，这时再从仓库删除数据
        val map: MutableMap<Stock, MutableLiveData<StockSnapShoot>> = mutableMapOf()
        // Existing entries are reused and new ones created; putting them all into liveDataMap
        // makes them part of the next request even before they become active.
        stockList.forEach {
            if (liveDataMap.containsKey(it)) {
                map[it] = liveDataMap[it]!!
            } else {
                val liveStockQuote = LiveStockSnapShoot(it, liveData)
                map[it] = liveStockQuote
            }
        }
        liveDataMap.putAll(map)
        return map
    }

    /**
     * 批量请求所有股票行情
     */
    private fun sendRequest(isTurnOn: Boolean) {
        // The request is skipped when the client already holds the same stocks, unless isTurnOn
        // forces a re-subscribe after a time-bucket change.
        if (client.getStockSet() == liveDataMap.keys && !isTurnOn) {
            LoggerHolder.logger.d("StockQuoteRepository", "quoteRequest  subStockList not change")
            return
        }
        LoggerHolder.logger.d("StockQuoteRepository", " sendRequest $this")
        client.clearClient()
        // 全部时段时，按延时交易状态转化交易时段
        var statusTimeBucket = timeBucket
        if (timeBucket == TradingTimeBucket.ALL_TRADING) {
            val delayTradingState = ServiceLocator5.getService(MarketStatusService::class.java).delayTradingState
            // ALL_TRADING is narrowed to the bucket mapped from the delayed trading state, keeping
            // ALL_TRADING when the mapper returns null.
            statusTimeBucket = TradingStatusMapper.toTradingTimeBucket(delayTradingState) ?: timeBucket
        }
        client.updateStocks(liveDataMap, statusTimeBucket)
        // 刷新时间
        lastRequestTime = System.currentTimeMillis()
    }

    /**
     * Returns this so the call can be chained after the factory methods.
     */
    fun setPushRate(pushRate: PushRate): StockQuoteRepository {
        client.setPushRate(pushRate)
        return this
    }

    inner class LiveStockSnapShoot : MediatorLiveData<StockSnapShoot> {
        /**
         * Read from the current value, which the constructor sets to an unquoted snapshot.
         */
        val stock: Stock
            get() = value!!.stock
        @MainThread
        internal constructor(stock: Stock, liveData: LiveData<TradingTimeBucket>?) {
            setValue(StockSnapShoot.createUnquoted(stock))
            // 时段变化时立即重新请求
            liveData?.apply {
                removeSource(this)
                addSource(this) {
                    // Any emission of the time-bucket source forces a request; MediatorLiveData
                    // only observes its sources while this LiveData is active.
                    scheduleRequest(true)
                }
            }
        }

        override fun onActive() {
            super.onActive()
            if (lastRequestTime == -1L) {
                lastRequestTime = System.currentTimeMillis()
            }
            LoggerHolder.logger.d("StockQuoteRepository", "onActive stock = $stock")
            // Re-adds this instance, since onInactive removes it and the same object can become
            // active again.
            liveDataMap[stock] = this
            scheduleRequest()
        }

        override fun onInactive() {
            super.onInactive()
            LoggerHolder.logger.d("StockQuoteRepository", "onInactive stock = $stock")
            liveDataMap.remove(stock)
            // Only LiveData that still have active observers count, because entries added through
            // observeStocks may never have been observed.
            val hasActiveStock = liveDataMap.values.toList().filter { it.hasActiveObservers() }
            // 没有活跃的 liveData 且仍有订阅时，清空订阅
            if (hasActiveStock.isEmpty() && client.getStockSet().isNotEmpty()) {
                // 归零判断超时的时间
                lastRequestTime = -1L
                // Clearing here, with lastRequestTime reset, means the next activation starts a
                // fresh debounce window.
                client.clearClient()
                val key = "$requestType$timeBucket"
                LoggerHolder.logger.d("StockQuoteRepository", "no stock active,clearClient,repositoryCache remove $key")
            }
        }

    }

    fun scheduleRequest(isTurnOn: Boolean = false) {
        // Dropping pending callbacks collapses bursts of calls into one request, and the isTurnOn
        // flag of the last call wins.
        handler.removeCallbacksAndMessages(null)
        //防抖动
        val delta = System.currentTimeMillis() - lastRequestTime
        // Example: last request at 1000 ms and a call at 1030 ms gives delta 30, so the request is
        // posted after 70 ms.
        if (delta > 100) {
            sendRequest(isTurnOn)
        } else {
            handler.postDelayed({
                sendRequest(isTurnOn)
            }, 100 - delta)
        }
    }

    /**
     * Repositories are cached under requestType followed by the bucket's string form and are never
     * removed from this map.
     */
    companion object Factory {
        private val repositories = ConcurrentHashMap<String, StockQuoteRepository>()

        fun getRepositories(): ConcurrentHashMap<String, StockQuoteRepository> {
            return repositories
        }

        /**
         * 交易日全天行情
         */
        @JvmStatic
        fun getAllTradingRepository(requestType: Int): StockQuoteRepository {
            val timeBucket = TradingTimeBucket.ALL_TRADING
            var key: String = "$requestType$timeBucket"
            var repository = getRepositories()[key]
            // The repository is created on first use and reused for every later caller with the
            // same request type.
            if (repository == null) {
                repository = StockQuoteRepository(requestType, timeBucket)
                getRepositories()[key] = repository
            }
            return repository
        }

        /**
         * 交易时段行情
         */
        @JvmStatic
        fun getTradingRepository(requestType: Int): StockQuoteRepository {
            // Same lookup as getAllTradingRepository, but for the TRADING bucket, which is not
            // remapped in sendRequest.
            val timeBucket = TradingTimeBucket.TRADING
            var key: String = "$requestType$timeBucket"
            var repository = getRepositories()[key]
            if (repository == null) {
                repository = StockQuoteRepository(requestType, timeBucket)
                getRepositories()[key] = repository
            }
            return repository
        }
    }

}
