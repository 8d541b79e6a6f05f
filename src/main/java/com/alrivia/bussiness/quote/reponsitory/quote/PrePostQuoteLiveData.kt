/*
 * Forwards pre-market or post-market StockSnapShoot maps for a stock list according to
 * trading-time buckets from a status repository. sendGmsRequest asks both session repositories for
 * quotes and observes status. Each status map is reduced to one bucket, and only a change of
 * bucket moves quoteObserver to the matching repository and requests it again. currentBucket,
 * activeRepository and initialized hold that selection.
 */
package com.alrivia.bussiness.quote.reponsitory.quote

import androidx.lifecycle.Observer

import com.alrivia.bussiness.quote.reponsitory.StockSnapShoot
import com.alrivia.idea.Stock
import com.alrivia.idea.TradingTimeBucket
import com.global.oem.servicecomponent.datacenter.constants.TradeClass

import unnamed.StockTradeState

/**
 * 负责股票的静态行情获取控制，包括收盘、盘前、盘后
 */
class PrePostQuoteLiveData(stocks :List<Stock>, private val dataFields :List<String>) :
    BaseGmsRepository<Map<String,StockSnapShoot>>(stocks){
    //是盘前还是盘后
    private var preMarketRepository: StockQuoteListGmsRepository = StockQuoteListGmsRepository(stocks = stocks , dataFields = dataFields, tradeClass = TradeClass.PRE_MARKET).also {

        it.autoCallbackByActiveOrIn = false//不会自动通知值变换，passive状态不会通知到Observer
    }
    private var postMarketRepository = StockQuoteListGmsRepository(stocks = stocks , dataFields = dataFields, tradeClass = TradeClass.POST_MARKET).also {

        it.autoCallbackByActiveOrIn = false//不会自动通知值变换
    }
    private var activeRepository: StockQuoteListGmsRepository? = null
    /**
     * Its status maps decide which session repository is active.
     */
    var statusRepository: StockCodeStatusGmsRepository = StockCodeStatusGmsRepository(
        stocks = stocks).also {
        it.autoCallbackByActiveOrIn = false
    }

    private var initialized = true //是否为第一次请求，第一次发请求要发
    /**
     * Null means no bucket has been handled yet, so the next status map is always processed.
     */
    private var currentBucket: TradingTimeBucket? = null

    override fun sendGmsRequest(stocks: List<Stock>) {
        preMarketRepository?.sendQuoteRequest()
        postMarketRepository?.sendQuoteRequest()
        statusRepository?.sendGmsRequest()
        statusRepository?.observeForever(statusObserver)
  }

    override fun cancelRequest(stocks: List<Stock>) {
        statusRepository?.cancelRequest()
        statusRepository?.removeObserver(statusObserver)
        activeRepository?.cancelRequest()
        activeRepository?.removeObserver(quoteObserver)
        // Reset so that the first status map after a restart is processed even if its bucket
        // matches the one from before cancelling.
        currentBucket = null
    }


    private val statusObserver = Observer<Map<String, StockTradeState>> {
        onStatusChanged(this,it)
    }
    private val quoteObserver = Observer<Map<String,StockSnapShoot>> {
        forwardValue(this,it)
    }

    private fun onStatusChanged(requestPortLiveData : PrePostQuoteLiveData,map: Map<String, StockTradeState>) {
        // The last PRE_TRADING or POST_TRADING state in iteration order wins, otherwise TRADING.
        // An empty map also gives TRADING, which selects no repository.
        val bucket = map.values.fold(TradingTimeBucket.TRADING) { acc, state ->
            if (state.timeBucket == TradingTimeBucket.PRE_TRADING || state.timeBucket == TradingTimeBucket.POST_TRADING) state.timeBucket else acc
        }
        // 如果交易分类没变化不分析数据
        if (requestPortLiveData.currentBucket == bucket) return
        // 记录当前交易分类
        requestPortLiveData.currentBucket = bucket
        // Take status pushes of PRE_TRADING, PRE_TRADING, POST_TRADING: the first subscribes the
        // pre-market repository, the second returns early, and the third cancels it and subscribes
        // the post-market one.
        val repo = when (bucket) {
            TradingTimeBucket.PRE_TRADING -> requestPortLiveData?.preMarketRepository
            TradingTimeBucket.POST_TRADING -> requestPortLiveData?.postMarketRepository
            else -> null
        }
        //非第一次请求且 repo 发生变化时，取消旧 repo 并请求新 repo；否则只刷新
        if (!requestPortLiveData!!.initialized && requestPortLiveData.activeRepository != repo) {
            // 去掉旧repo的订阅，并请求新的数据
            requestPortLiveData.activeRepository?.cancelRequest()
            requestPortLiveData.activeRepository?.removeObserver(quoteObserver)
            repo?.sendGmsRequest()
        }else{
            // Both branches call sendGmsRequest. They differ only in dropping the previous
            // repository, which the first call and an unchanged repository skip.
            repo?.sendGmsRequest()//刷新为新的资源
        }
        // 转发当前 repo 的值
        repo?.observeForever( quoteObserver)
        //设置当前交易时段
        requestPortLiveData.activeRepository = repo
        requestPortLiveData.initialized = false

    }

    private fun forwardValue(requestPortLiveData:PrePostQuoteLiveData,map: Map<String,StockSnapShoot>) {
        requestPortLiveData.postValue(map)
    }
}
