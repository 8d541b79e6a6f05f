/*
 * Combines three trade-class quote repositories (intraday, pre-market, post-market) with a stock
 * status repository, forwarding snapshots from only the one that matches the current trading-time
 * bucket. All four children have auto requests off, so this class drives them: activation fetches
 * quotes once from all three, starts the status repository and observes it. Each status update
 * works out the bucket and, if it changed, switches which child is subscribed and observed.
 * Deactivation cancels the status repository and the current child and resets the bucket.
 */
package com.alrivia.bussiness.quote.reponsitory.quote

import androidx.lifecycle.Observer
import com.alrivia.bussiness.quote.reponsitory.StockSnapShoot
import com.alrivia.idea.Stock
import com.alrivia.idea.TradingTimeBucket
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import unnamed.StockTradeState

class CurrQuoteLiveData(stocks: List<Stock>, val dataFields: List<String>) : BaseGmsRepository<Map<String, StockSnapShoot>>(stocks) {

    /**
     * Null until the first status update and after a full cancel, so the next update always
     * selects and observes a child.
     */
    var currentBucket: TradingTimeBucket? = null
    var currentRepository: StockQuoteListGmsRepository? = null

    lateinit var intradayRepository: StockQuoteListGmsRepository
    lateinit var preMarketRepository: StockQuoteListGmsRepository
    lateinit var postMarketRepository: StockQuoteListGmsRepository
    lateinit var stockCodeStatusRepository: StockCodeStatusGmsRepository
    /**
     * Observers are held in fields so the same instances can later be removed from the children.
     */
    private val bucketObserver = Observer<Map<String, StockTradeState>> { onBucketChanged(it) }
    private val snapShootObserver = Observer<Map<String, StockSnapShoot>> { postMapValue(it) }

    init {
        intradayRepository = StockQuoteListGmsRepository(stocks, dataFields, emptyList(), TradeClass.INTRADAY)
        intradayRepository.autoCallbackByActiveOrIn = false
        preMarketRepository = StockQuoteListGmsRepository(stocks, dataFields, emptyList(), TradeClass.PRE_MARKET)
        preMarketRepository.autoCallbackByActiveOrIn = false
        postMarketRepository = StockQuoteListGmsRepository(stocks, dataFields, emptyList(), TradeClass.POST_MARKET)
        postMarketRepository.autoCallbackByActiveOrIn = false
        stockCodeStatusRepository = StockCodeStatusGmsRepository(stocks)
        // Observing a child with observeForever activates it; with the flag off, that activation
        // issues no requests of its own.
        stockCodeStatusRepository.autoCallbackByActiveOrIn = false
    }

    private fun onBucketChanged(map: Map<String, StockTradeState>) {
        var targetBucket = TradingTimeBucket.TRADING
        // Any pre- or post-trading stock overrides TRADING, and among several such stocks the last
        // one in map order wins. Example: {A: TRADING, B: PRE_TRADING} gives PRE_TRADING; an empty
        // map gives TRADING.
        map.values.forEach { if (it.timeBucket == TradingTimeBucket.PRE_TRADING || it.timeBucket == TradingTimeBucket.POST_TRADING) targetBucket = it.timeBucket }
        if (currentBucket == targetBucket) return
        currentBucket = targetBucket
        val progess = when (targetBucket) {
            TradingTimeBucket.PRE_TRADING -> preMarketRepository
            TradingTimeBucket.POST_TRADING -> postMarketRepository
            else -> intradayRepository
        }

        val oldProgess = currentRepository
        // Switching from an existing child cancels it, detaches it and runs a full fetch plus
        // subscribe on the new one. With no earlier child, or the same child again after a full
        // cancel (currentRepository is kept then), it only subscribes, since sendGmsRequest has
        // just fetched.
        if (oldProgess != progess && oldProgess != null) {
            oldProgess.cancelRequest()
            oldProgess.removeObserver(snapShootObserver)
            progess.sendGmsRequest()
        } else {
            progess.sendSubscribeRequest()
        }
        progess.observeForever(snapShootObserver)
        currentRepository = progess
    }

    private fun postMapValue(map: Map<String, StockSnapShoot>) {
        // postValue can be called from any thread; LiveData delivers on the main thread and may
        // merge quick successive values.
        postValue(map)
    }

    override fun cancelRequest(stocks: List<Stock>) {
        // Stocks dropped through removeStock or updateStockList are removed from each child alone;
        // the other stocks' requests and observers stay.
        if (stocks != allStocks) {
            stocks.forEach { stock ->
                intradayRepository.removeStock(stock)
                preMarketRepository.removeStock(stock)
                postMarketRepository.removeStock(stock)
                stockCodeStatusRepository.removeStock(stock)
            }
            return
        }
        // The full-list path: stop status tracking and the active child, and clear the bucket so
        // the next status update picks a child again.
        stockCodeStatusRepository.cancelRequest()
        stockCodeStatusRepository.removeObserver(bucketObserver)
        currentRepository?.cancelRequest()
        currentRepository?.removeObserver(snapShootObserver)
        currentBucket = null
    }

    override fun sendGmsRequest(stocks: List<Stock>) {
        // Each child fetches for its own stock list, not for the stocks argument; subscribing
        // waits until onBucketChanged picks a child.
        intradayRepository.sendQuoteRequest()
        preMarketRepository.sendQuoteRequest()
        postMarketRepository.sendQuoteRequest()
        stockCodeStatusRepository.sendGmsRequest()
        // This observer is what feeds onBucketChanged, and through it chooses the forwarded child.
        stockCodeStatusRepository.observeForever(bucketObserver)
    }

}
