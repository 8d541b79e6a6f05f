/*
 * Gives each stock a shared LiveData of its intraday trend and keeps one batched trend
 * subscription per client id in sync with the stocks that are being observed. A LiveStockTrend
 * adds its stock to the LRU `subscriptions` map when it becomes active and removes it when it
 * becomes inactive. Each activation calls scheduleRequest, which spaces requests at least 300 ms
 * apart on the main handler. sendTrendRequest then replaces the client's stock set with the
 * current subscription keys. All of this state is read and written from the main thread.
 */
package com.alrivia.bussiness.quote.reponsitory.trend.multi

import android.os.Handler
import android.os.Looper
import android.util.LruCache
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.idea.Stock
import com.alrivia.idea.StockTrend
import com.alrivia.idea.TradingTimeBucket
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import unnamed.LoggerHolder

class MultiTrendRepository private constructor(val clientId: Int) {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the stock set the backend is subscribed to; sendTrendRequest clears and refills it,
     * and onInactive clears it once no observed stock remains.
     */
    private var client = MultiTrendClient(clientId)

    /**
     * Weak keys and values: an entry can disappear once its LiveStockTrend is no longer strongly
     * reachable, and a later call then builds a new LiveStockTrend.
     */
    private val liveTrends = WeakHashMap<Stock.Key, WeakReference<MutableLiveData<StockTrend>>>()
    /**
     * Strong references to the LiveData that are currently active. Its key set is exactly what
     * gets sent to the client, and beyond 30 entries the least recently used one is evicted.
     */
    private val subscriptions = LruCache<Stock.Key, MutableLiveData<StockTrend>>(30)

    /**
     * -1 means no request window is open. onActive replaces it with the current time, so the first
     * request after idling waits the full 300 ms gap.
     */
    private var lastRequestTime = -1L

    companion object {
        private val repositories = ConcurrentHashMap<Int, MultiTrendRepository>()

        @JvmStatic
        fun getInstance(clientId: Int): MultiTrendRepository {
            // One repository per client id: a cached instance is returned, otherwise a new one is
            // created and stored.
            return repositories[clientId] ?: MultiTrendRepository(clientId).also {
                repositories[clientId] = it
            }
        }
    }

    /**
     * 使用该函数 自动管理订阅
     * LiveStockTrend 内部是 MediatorLiveData,且订阅了 source 源,因此使用者 在用完该 LiveData 时,需要清除外部的 observer,否则会泄露
     */
    @Suppress("UnsafeCallOnNullableType")
    fun getLiveStockTrend(
        stock: Stock,
        marketTradingTimeLd: LiveData<TradingTimeBucket>? = null
    ): LiveData<StockTrend> {
        // Reuses the LiveData for this stock key while it is still reachable; otherwise it builds
        // one and stores it behind a weak reference.
        return (liveTrends[stock.key]?.get() ?: LiveStockTrend(stock, marketTradingTimeLd).also {
            liveTrends[stock.key] = WeakReference(it)
        }).apply {
            LoggerHolder.logger.d(
                "MultiTrendRepository",
                "getLiveStockTrend stock = ${stock.code} listStockSize=${liveTrends.keys.size}"
            )
        }
    }

    private inner class LiveStockTrend(
        stock: Stock,
        marketTradingTimeLd: LiveData<TradingTimeBucket>?
    ) : MediatorLiveData<StockTrend>() {
        init {
            // Seeds the value so currentStock() has a stock before any trend data arrives.
            value = StockTrend.fromStock(stock)
            marketTradingTimeLd?.let {
                removeSource(it)
                addSource(it) {
                    // A new trading-time bucket resets the trend to the bare stock and forces a
                    // resubscribe, even when the stock set is unchanged.
                    this.value = StockTrend.fromStock(stock)
                    scheduleRequest(true)
                }
            }
        }

        fun currentStock(): Stock {
            return this.value!!.stock
        }

        override fun onActive() {
            super.onActive()
            if (lastRequestTime == -1L) {
                lastRequestTime = System.currentTimeMillis()
            }

            subscriptions.put(currentStock().key, this)
            LoggerHolder.logger.d(
                "MultiTrendRepository",
                "onActive stock = ${currentStock().code} subSize=${subscriptions.snapshot().keys.size}"
            )

            scheduleRequest()
        }

        override fun onInactive() {
            super.onInactive()
            subscriptions.remove(currentStock().key)
            val snapshot = subscriptions.snapshot()
            LoggerHolder.logger.d(
                "MultiTrendRepository",
                "onInactive stock = ${currentStock().code} subSize=${snapshot.keys.size}"
            )

            val notActiveList = mutableListOf<MutableLiveData<StockTrend>>()

            // Collects the remaining subscriptions that still have active observers; the release
            // below runs only when this list is empty.
            snapshot.values.toList().forEach { item ->
                if (item.hasActiveObservers()) {
                    notActiveList.add(item)
                }
            }

            //如果全部数据不活跃
            if (notActiveList.isEmpty() && client.stockKeys().isNotEmpty()) {
                LoggerHolder.logger.d(
                    "MultiTrendRepository",
                    "所有的股票已经没有被订阅,释放行情订阅,没有active的列表 $notActiveList"
                )
                // Closing the window means the next activation starts a new 300 ms delay.
                lastRequestTime = -1L
                client.clearClient()
            }
        }
    }

    private fun isSubscriptionChanged(
        currentKeys: Set<Stock.Key>,
        newKeys: Set<Stock.Key>
    ): Boolean {
        // Equal sizes plus every current key found in the new set means the two sets are
        // identical.
        if (currentKeys.size != newKeys.size) return true
        currentKeys.forEach { key ->
            if (!newKeys.contains(key)) {
                return true
            }
        }
        return false
    }

    private fun scheduleRequest(force: Boolean = false) {
        // Drops any pending delayed request, so a burst of calls yields a single send.
        handler.removeCallbacksAndMessages(null)
        val interval = System.currentTimeMillis() - lastRequestTime
        val gap: Long = 300 // 300ms的间隔
        // Example: the last request was at 1000 and now is 1100, so interval is 100 and the send
        // is posted after 200 ms; once 300 ms have passed it is sent at once.
        if (interval > gap) {
            sendTrendRequest(force)
        } else {
            handler.postDelayed({
                sendTrendRequest(force)
            }, gap - interval)
        }
    }

    private fun sendTrendRequest(force: Boolean) {
        val subStockList = client.stockKeys()
        val list = subscriptions.snapshot()
        // Resubscribes only on a key-set change unless forced by a trading-time change; the
        // timestamp then restarts the gap.
        if (isSubscriptionChanged(subStockList, list.keys) || force) {
            LoggerHolder.logger.d("MultiTrendRepository", " sendTrendRequest $this")
            client.clearClient()
            client.updateStocks(list)
            lastRequestTime = System.currentTimeMillis()
        } else {
            LoggerHolder.logger.d(
                "MultiTrendRepository",
                "trendRequest  subStockList not change;" + "  list=$subStockList"
            )
        }
    }
}
