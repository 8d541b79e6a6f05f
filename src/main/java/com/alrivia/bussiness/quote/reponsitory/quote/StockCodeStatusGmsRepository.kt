/*
 * Keeps a per-stock trading state for a stock list from one status client. It merges the initial
 * fetch and later pushes into statusCache and posts the cache after each batch.
 */
package com.alrivia.bussiness.quote.reponsitory.quote

import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.alrivia.sdk.gms.session.SessionIdentifier

import java.util.concurrent.ConcurrentHashMap

import unnamed.ApiRegistry
import unnamed.BaseBodyModel
import unnamed.BuildChannel
import unnamed.CodeStatusRequest
import unnamed.CodesStatus
import unnamed.DelegatingRequestAdapter
import unnamed.PushDataMapper
import unnamed.Security2
import unnamed.StockTradeState
import unnamed.TradingTime
import unnamed.findBucket

/**
 * 获取股票代码状态数据源
 */
class StockCodeStatusGmsRepository(stocks :List<Stock>) :
    BaseGmsRepository<Map<String,StockTradeState>>(stocks){
    private val client: DelegatingRequestAdapter<BaseBodyModel, PushDataMapper> = ApiRegistry.codeStatusClient()

    /**
     * Keyed by Stock.toMapKey and filled from both the fetch callback and the push subscription.
     * The map itself, not a copy, is posted.
     */
    private val statusCache = ConcurrentHashMap<String,StockTradeState>()

    override fun cancelRequest(stocks: List<Stock>) {
        if (stocks.isEmpty()) return
        // A list equal to allStocks cancels the whole client. A subset only unsubscribes its own
        // securities, so pushes for the rest continue.
        if (stocks ==  allStocks){
            client.cancel()
        }else{
            val securities = stocks.map { Security2(it.marketId,it.code) }
            val request = CodeStatusRequest.Builder()
                .setSecurities(securities)
                .build()
            client.unsubscribe(request)
        }
    }

    override fun sendGmsRequest(stocks: List<Stock>) {
        if (stocks.isEmpty()) return
        val builder = CodeStatusRequest.Builder()
        val securities = stocks.map { Security2(it.marketId, it.code) }

        val request = builder.setSecurities(securities).build().also {
            it.customHost = SessionIdentifier.STOCK.sessionId
        }
        // Successful results from the fetch and from pushes both go to cacheAndPost. Failed
        // results are dropped.
        client.fetch(request) {
            if (it.isSuccess) cacheAndPost(it.dataModel?.codesStatus)
        }
        client.submit(request)
        client.subscribe {
            if (it.isSuccess) cacheAndPost(it.items)
        }

    }

    private fun cacheAndPost(data: List<CodesStatus>?){
        if (data != null) {
            for (item in data) {
                // Intranet builds force every item to the pre-market period. Otherwise a null
                // period is parsed as an empty string.
                val marketTime = if (BuildChannel.isIntranet()) {
                    "pre_market" //测试固定数据，
                } else {
                    item.tradePeriod ?: ""
                }
                val status: String = item.tradeStatus ?: ""
                val stock = Stock.of(item.market, item.code, Text.of(""))
                val timeBucket = findBucket(TradingTime.parse(marketTime))
                statusCache[stock.toMapKey()] = StockTradeState(stock, timeBucket, status)
            }
        }
        // Posted even for null data, which gives observers the cache as it stands. A later item
        // for the same stock overwrites the earlier one.
        postValue(statusCache)
    }

    override fun onStockRemove(stock: Stock) {
        super.onStockRemove(stock)
        // Dropping the entry keeps the removed stock out of later posts.
        statusCache.remove(stock.toMapKey())
    }

    companion object
}
