/*
 * Requests a quote snapshot, with order book, for one security and turns each response into a
 * LiteSnapshotEntity for the callback. setStockInfo must come before sendRequest, which returns
 * silently when the code or market is empty. sendSnapshotRequest releases the provider, then
 * fetches once, subscribes to pushes and submits the request. The fetched result becomes
 * snapshotDataCache, and handleSnapshotResponse fills each field that a later response leaves null
 * with the cached value.
 */
package com.alrivia.business.quotechart.gglite.client

import androidx.annotation.WorkerThread
import com.alrivia.business.quotechart.gglite.dto.LiteBidAskEntity
import com.alrivia.business.quotechart.gglite.dto.LiteSnapshotEntity
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.zenvivo.android.b2c.falcon.getString
import unnamed.ApiRegistry
import unnamed.LiveQuoteSnapshot
import unnamed.Logger18
import unnamed.Security2
import unnamed.SnapshotRequest

/**
 * 快照请求类：
 * - 请求快照数据，当前数据缺失的字段用上一次的快照结果补齐；
 */
open class GGLiteSnapshotClient(@WorkerThread var callback: (LiteSnapshotEntity) -> Unit) {

    companion object {
        private const val TAG = "GGLiteSnapshotClient"

        const val DATA_FIELD_4_WEEK_AVG_VOL = "65560"
    }

    var stockCode: String = ""
    var marketId: String = ""

    /**
     * Result of the last one-off fetch, used as the fallback for pushed updates; it is null while
     * a fetch is being handled.
     */
    private var snapshotDataCache: LiveQuoteSnapshot? = null

    private val dataFields = listOf(
        "4",
        "2",
        "10",
        "264648",
        "199112",
        "65555",
        "55",
        "65",
        "6",
        "7",
        "13",
        DATA_FIELD_4_WEEK_AVG_VOL,
        "3541450",
        "19",
        "1968584",
        "9",
        "8",
        "199591",
        "199590",
    )

    /**
     * The current value wins unless it is null. For example, current null and cache 12.3 gives
     * 12.3; both null gives null.
     */
    private fun safeGetValue(
        dataField: String,
        currentData: LiveQuoteSnapshot,
        cacheData: LiveQuoteSnapshot?
    ): Any? = currentData.getField(dataField) ?: cacheData?.getField(dataField)

    val logger: Logger18 = Logger18.ofDefault()

    private val snapshotProvider by lazy { ApiRegistry.snapshotProvider() }

    @WorkerThread
    open fun handleSnapshotResponse(rsp: LiveQuoteSnapshot?) {
        logger.d(TAG, "handleSnapshotResponse()")

        // 上一次的快照结果，当前数据缺失的字段从中补齐
        val cacheData = snapshotDataCache

        val responseData = rsp ?: return

        val tradeClass = responseData.tradeClass
        if (tradeClass.isNullOrEmpty()) {
            logger.d(TAG, "handleSnapshotResponse(): invalid tradeClass.")
            return
        }

        val data = LiteSnapshotEntity(stockCode, marketId, tradeClass).apply {
            tradeStatus = responseData.fieldMap?.getString("65555")
                .orEmpty()
            // The latest price is stored under "10" with the same fallback as the other fields.
            put("10", responseData.latestPrice ?: cacheData?.latestPrice)
            put("264648", safeGetValue("264648", responseData, cacheData))
            put("199112", safeGetValue("199112", responseData, cacheData))
            put("6", safeGetValue("6", responseData, cacheData))
            // The "65555" entry comes from the tradeStatus property with cache fallback. The
            // entity's tradeStatus comes from the field map with no fallback and is empty when the
            // field is absent.
            put("65555", responseData.tradeStatus ?: cacheData?.tradeStatus)
            put("7", safeGetValue("7", responseData, cacheData))
            put("13", safeGetValue("13", responseData, cacheData))
            put(DATA_FIELD_4_WEEK_AVG_VOL, safeGetValue(DATA_FIELD_4_WEEK_AVG_VOL, responseData, cacheData))
            put("3541450", safeGetValue("3541450", responseData, cacheData))

            put("19", safeGetValue("19", responseData, cacheData))
            put("1968584", safeGetValue("1968584", responseData, cacheData))
            put("9", safeGetValue("9", responseData, cacheData))
            put("8", safeGetValue("8", responseData, cacheData))
            put("199591", safeGetValue("199591", responseData, cacheData))
            put("199590", safeGetValue("199590", responseData, cacheData))
            put("65", safeGetValue("65", responseData, cacheData))

            // The bid and ask lists are never taken from the cache; they stay null when the
            // response has none.
            bidModels = responseData.bids?.map {
                LiteBidAskEntity(it.price, it.num)
            }

            askModels = responseData.asks?.map {
                LiteBidAskEntity(it.price, it.num)
            }
        }

        // The callback is marked @WorkerThread, so receivers should not assume the main thread.
        callback.invoke(data)
    }

    open fun removeRequest() {
        snapshotProvider.release()
    }

    open fun sendRequest() {
        logger.d(TAG, "sendRequest(): stockCode=$stockCode, marketId=$marketId.")

        if (stockCode.isEmpty() || marketId.isEmpty()) {
            return
        }

        // The base client always asks for the intraday snapshot.
        sendSnapshotRequest(TradeClass.INTRADAY)
    }

    /**
     * A null code or market becomes an empty string, which makes sendRequest do nothing. The
     * method returns this so calls can be chained.
     */
    fun setStockInfo(code: String?, marketId: String?) = apply {
        this.stockCode = code.orEmpty()
        this.marketId = marketId.orEmpty()
    }

    fun sendSnapshotRequest(tradeClass: TradeClass) {
        // Releases the provider before reusing it for the new request.
        snapshotProvider.release()

        // 1. 先查询一次快照
        val request = SnapshotRequest.Builder()
            .withSecurity(Security2(marketId, stockCode))
            .withDataFields(dataFields)
            .withTradeClass(tradeClass)
            .withNeedOrderBook(true)
            .build()
        // Clearing the cache stops values from a previous security or trade class from being
        // merged into the new response.
        snapshotDataCache = null
        // The cache is cleared again so the fetched response is built from its own data only. Only
        // after that is it stored as the fallback for pushes.
        snapshotProvider.fetch(request) {
            snapshotDataCache = null
            handleSnapshotResponse(it?.result)
            snapshotDataCache = it?.result
        }

        // 2. 监听快照推送数据
        snapshotProvider.subscribe { it ->
            handleSnapshotResponse(it.items?.lastOrNull())
        }

        // 3. 发送请求
        snapshotProvider.submit(request)
    }
}
