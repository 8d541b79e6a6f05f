/*
 * Forwards pre-market or post-market quote maps for a stock list according to the trading-time
 * buckets reported by a status repository. sendGmsRequest asks both session repositories for
 * quotes and starts observing status. Each status map picks PRE_TRADING, POST_TRADING or neither,
 * moves quoteObserver onto the matching repository and republishes its maps through postValue.
 * currentRepository and initialized carry the selection between status updates, and cancelRequest
 * stops status and the selected repository.
 */
package com.alrivia.bussiness.quote.reponsitory.quote

import androidx.lifecycle.Observer

import com.alrivia.idea.Stock
import com.alrivia.idea.TradingTimeBucket
import com.global.oem.servicecomponent.datacenter.constants.TradeClass

import unnamed.QuoteBodyModel
import unnamed.StockTradeState

/**
 * 负责股票的静态行情获取控制，包括收盘、盘前、盘后
 */
class GmsPrePostQuoteLiveData(stocks :List<Stock>, private val dataFields :List<String>) :
    BaseGmsRepository<Map<String,QuoteBodyModel>>(stocks){
    //是盘前还是盘后
    private var preMarketRepository: GmsStockQuoteRepository = GmsStockQuoteRepository(stocks = stocks , dataFields = dataFields, tradeClass = TradeClass.PRE_MARKET).also {

        it.autoCallbackByActiveOrIn = false//不会自动通知值变换，passive状态不会通知到Observer
    }
    private var postMarketRepository = GmsStockQuoteRepository(stocks = stocks , dataFields = dataFields, tradeClass = TradeClass.POST_MARKET).also {

        it.autoCallbackByActiveOrIn = false//不会自动通知值变换
    }
    private var currentRepository: GmsStockQuoteRepository? = null
    /**
     * Can be read from outside but is only set here; its status maps decide which session
     * repository is selected.
     */
    var statusRepository: StockCodeStatusGmsRepository = StockCodeStatusGmsRepository(
        stocks = stocks).also {
        it.autoCallbackByActiveOrIn = false
    }
        private set

    /**
     * Stays true until the first onStatusChanged, so the first selection never cancels a previous
     * repository.
     */
    private var initialized = true //是否为第一次请求，第一次发请求要发

    override fun sendGmsRequest(stocks: List<Stock>) {
        preMarketRepository?.sendQuoteRequest()
        postMarketRepository?.sendQuoteRequest()
        statusRepository?.sendGmsRequest()
        statusRepository?.observeForever(statusObserver)
  }

    override fun cancelRequest(stocks: List<Stock>) {
        statusRepository?.cancelRequest()
        statusRepository?.removeObserver(statusObserver)
        currentRepository?.cancelRequest()
        currentRepository?.removeObserver(quoteObserver)
    }


    private val statusObserver = Observer<Map<String, StockTradeState>> {
        onStatusChanged(this, it)
    }
    private val quoteObserver = Observer<Map<String,QuoteBodyModel>> {
        forwardValue(this,it)
    }

    private fun onStatusChanged(requestPortLiveData : GmsPrePostQuoteLiveData, map: Map<String, StockTradeState>) {
        // The last PRE_TRADING or POST_TRADING state in iteration order wins, otherwise TRADING.
        // States TRADING, PRE_TRADING, TRADING give PRE_TRADING; PRE_TRADING then POST_TRADING
        // give POST_TRADING; an empty map gives TRADING.
        val bucket = map.values.fold(TradingTimeBucket.TRADING) { acc, state ->
            if (state.timeBucket == TradingTimeBucket.PRE_TRADING || state.timeBucket == TradingTimeBucket.POST_TRADING) state.timeBucket else acc
        }

        // TRADING maps to null, so in regular hours no session repository is observed and nothing
        // is forwarded.
        val repo = when (bucket) {
            TradingTimeBucket.PRE_TRADING -> requestPortLiveData?.preMarketRepository
            TradingTimeBucket.POST_TRADING -> requestPortLiveData?.postMarketRepository
            else -> null
        }

        //非第一次请求且 repo 发生变化时，取消旧 repo 并请求新 repo；否则只刷新
        if (!requestPortLiveData!!.initialized && requestPortLiveData.currentRepository != repo) {
            // 去掉旧repo的订阅，并请求新的数据
            requestPortLiveData.currentRepository?.cancelRequest()
            requestPortLiveData.currentRepository?.removeObserver(quoteObserver)
            repo?.sendGmsRequest()
        }else{
            // Also taken on the first call and when the selection is unchanged. With TRADING, repo
            // is null, so no request or observer is added.
            repo?.sendQuoteRequest()//刷新为新的资源
        }
        // 转发当前 repo 的值
        repo?.observeForever( quoteObserver)
        //设置当前交易时段
        requestPortLiveData.currentRepository = repo
        requestPortLiveData.initialized = false

    }

    private fun forwardValue(requestPortLiveData:GmsPrePostQuoteLiveData,map: Map<String,QuoteBodyModel>) {
        requestPortLiveData.postValue(map)
    }
}
