/*
 * Keeps a set of stocks, each paired with a LiveData, and subscribes them as one request. It turns
 * the pushed curve messages back into per-stock trends. updateStocks replaces the set and calls
 * request, which clears the intraday cache, takes a new instanceId and sends the stock and market
 * lists. In receive, history messages seed fenshiCacheMap and real-time messages extend a seeded
 * entry; both paths post a rebuilt StockTrend to the LiveData of the matching key. clearClient
 * releases the buffer and subscription tied to the current instanceId and empties the stock map.
 */
package com.alrivia.bussiness.quote.reponsitory.trend.multi

import androidx.lifecycle.MutableLiveData
import com.alrivia.business.watchlists.selfstock.SelfStockFenshiCacheData
import com.alrivia.idea.Stock
import com.alrivia.idea.StockTrend
import com.evtanix.middleware.data.mobile.StuffCurveStruct
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import unnamed.BaseStruct
import unnamed.EventBus2
import unnamed.LoggerHolder
import unnamed.MessageReceiver3
import unnamed.MultiTrendRepository2
import unnamed.RequestBuilder4
import unnamed.ServiceLocator5
import unnamed.TransformUtils
import unnamed.WebHostBridge

/**
 * 列表走势图客户端，用于订阅与取消订阅
 */
class MultiTrendClient(private val frameId: Int) : MessageReceiver3 {
    /**
     * Stays -1 until the first request; each request replaces it, so clearClient only releases the
     * latest subscription.
     */
    var instanceId = -1
    /**
     * Subscribed stocks, keyed by Stock.Key; the LiveData objects come from the caller of
     * updateStocks and only receive posted values here.
     */
    private val liveStockTrendMap = ConcurrentHashMap<Stock.Key, MutableLiveData<StockTrend>>()
    /**
     * Intraday data per stock, filled only by history messages; a real-time message for a key with
     * no entry here is dropped.
     */
    private val fenshiCacheMap = ConcurrentHashMap<Stock.Key, SelfStockFenshiCacheData>()

    fun clearClient() {
        val stringBuffer = StringBuffer()
        // Builds a code list such as "A|B|" for the log line only; the trailing separator is kept.
        for (entry in liveStockTrendMap.map {
            Pair(it.key, it.value)
        }) {
            stringBuffer.append(entry.first.code)
            stringBuffer.append("|")
        }
        LoggerHolder.logger.info(TAG, "clearClient frameId=$frameId; pageId=4063; mInstanceId=$instanceId stockList:$stringBuffer")
        // Uses the same page id and current instanceId that request sent, so this must run before
        // a new request changes instanceId.
        RequestBuilder4.instance.removeBuff(
            frameId,
            4063,
            instanceId
        )
        ServiceLocator5.getService(WebHostBridge::class.java).unSubscribe(instanceId)
        liveStockTrendMap.clear()
    }

    private fun buildRequestText(): String {
        // An empty map yields an empty request text, and request still sends it.
        if (liveStockTrendMap.isEmpty()) {
            LoggerHolder.logger.info(TAG, "liveStockTrendMap is empty!")
            return ""
        }
        val stringBuilder = StringBuilder()
        val stockList = StringBuilder()
        // Codes and market ids come from one walk over the keys, so position n in both lists is
        // the same stock; two keys give stocklist=A|B and marketlist=m1|m2 once the trailing
        // separators are cut.
        val stocks = liveStockTrendMap.keys()
        while (stocks.hasMoreElements()) {
            val stock = stocks.nextElement()
            stringBuilder.append(stock.code)
            stringBuilder.append("|")
            stockList.append(stock.marketId)
            stockList.append("|")
        }
        val buff = if (stringBuilder.isNotEmpty()) {
            stringBuilder.substring(0, stringBuilder.length - 1)
        } else {
            ""
        }
        val marketList = if (stockList.isNotEmpty()) {
            stockList.substring(0, stockList.length - 1)
        } else {
            ""
        }
        return "stocklist=" + buff +
                "\r\n" + "marketlist=" + marketList + "\r\n" + "sampleinterval=" + "3"
    }

    /**
     * Returns a copy, so callers can iterate it while the map changes.
     */
    fun stockKeys(): Set<Stock.Key> {
        val keys = LinkedHashSet<Stock.Key>()
        keys.addAll(this.liveStockTrendMap.keys)
        return keys
    }

    /**
     * Replaces the subscribed set rather than merging, then resubscribes the whole set at once.
     */
    fun updateStocks(map: Map<Stock.Key, MutableLiveData<StockTrend>>) {
        liveStockTrendMap.clear()
        liveStockTrendMap.putAll(map)
        request()
    }

    override fun receive(msg: BaseStruct?) {
        val curveStruct = msg as? StuffCurveStruct
        if (curveStruct == null) {
            LoggerHolder.logger.info(TAG, "数据的类型不合法")
            return
        }
        // pageId -3 or the real-data flag marks a live update; every other message is handled as
        // history.
        if (curveStruct.pageId == -3 || curveStruct.isRealData) {
            //实时行情
            val elkRealTime = MultiTrendRepository2.parseRealData(curveStruct)
            if (elkRealTime != null) {
                // Live points only append to an existing history entry, so history for a stock
                // must arrive before its live updates have any effect.
                val findStockCacheData = fenshiCacheMap[elkRealTime.stockKey.key]
                if (findStockCacheData != null) {
                    findStockCacheData.appendRealData(elkRealTime)
                    //实时分时线数据
                    val stockTrend = TransformUtils.buildFenShiTrend(
                        elkRealTime.stockKey,
                        findStockCacheData
                    )
                    val liveData = liveStockTrendMap[elkRealTime.stockKey.key]
                    // A key no longer in the map gets no update.
                    liveData?.postValue(stockTrend)
                }
            }
        } else {
            //缓存历史数据
            val cacheData = MultiTrendRepository2.parseHistoryData(curveStruct)
            if (cacheData != null) {
                for (elkCache in cacheData) {
                    // computeIfAbsent keeps the first cached entry for a key within one request; a
                    // later history message for that key does not replace the cache, although the
                    // trend posted below is built from the new value.
                    elkCache.value?.let { value -> fenshiCacheMap.computeIfAbsent(elkCache.key.key) { value } }
                    val stockTrend = TransformUtils.buildFenShiTrend(
                        elkCache.key,
                        elkCache.value
                    )
                    val liveData = liveStockTrendMap[elkCache.key.key]
                    liveData?.postValue(stockTrend)
                }
            }
        }
    }

    override fun request() {
        //重新请求前先清掉之前的缓存数据，防止数据重复
        fenshiCacheMap.clear()
        // A fresh id is taken on every request and becomes the instance id of the request sent
        // below.
        instanceId = EventBus2.getSeq(this)
        val requestText = buildRequestText()
        val pageList = RequestBuilder4.instance.pageList
        // Snapshot of the keys, used only for the size in the log.
        val stocks = Collections.list(liveStockTrendMap.keys())
        LoggerHolder.logger.info(TAG, "request ; instanceId:$instanceId; frameId:$frameId;  pageId= 4063 pageList:$pageList; \nrequestText:$requestText \nsize=${stocks.size} ")
        RequestBuilder4.builder()
            .pageId(4063)
            .frameId(this.frameId)
            .instanceId(instanceId)
            .real(true)
            .requestText(requestText)
            .flags(65536)
            .send()
    }


    companion object {
        private const val TAG = "MultiTrendRepository"
    }
}
