/*
 * Feeds stock price changes by observing quote LiveData from a StockQuoteRepository. Starting
 * picks a repository tab from the current page id and subscribes an observer that posts each
 * present quote's PriceChange. The observer is bound to the lifecycle owner when one exists and
 * observes forever otherwise. The observer and its LiveData are kept for removal on stop.
 */
package com.alrivia.business.trade.repo

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alrivia.bussiness.quote.reponsitory.quote.StockQuoteRepository
import com.alrivia.idea.PriceChange
import com.alrivia.idea.Stock
import com.alrivia.idea.StockQuote
import com.alrivia.idea.Text
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.EQBasicStockInfo
import unnamed.Logger18

class StockTradePriceRepo(private var lifecycleOwner: LifecycleOwner?) : BaseTradePriceRepo() {

    /**
     * Together with stockQuoteObserver, this holds the latest subscription for stop; both are
     * overwritten on each start.
     */
    private var stockQuoteLiveData: LiveData<StockQuote>? = null
    private var stockQuoteObserver: Observer<StockQuote>? = null

    private fun debugLog(msg: String) {
        Logger18.ofAndroid().d("StockTradePriceRepo", msg)
    }

    override fun startObservePriceChangeImpl(
        stockInfo: EQBasicStockInfo,
        priceChangeLiveData: MutableLiveData<PriceChange>
    ) {
        val currentPageId = MiddlewareProxy.getCurrentPageId()
        // Pages 2360 and 2378 use repository tab 2360, all others use 2201
        val tabId =  if (currentPageId == 2360 || currentPageId == 2378) {
            2360
        } else {
            2201
        }

        val repository = StockQuoteRepository.getTradingRepository(tabId)
        repository.observeQuote(
            Stock.ofWithText(
                stockInfo.mMarket,
                stockInfo.mStockCode,
                Text.fromString(stockInfo.mStockName)
            )
        ).also {
            // A quote whose quoteIfPresent is null is only logged, so the caller's LiveData keeps
            // its last value.
            val quoteObserver = Observer<StockQuote> { stockQuote ->
                if (stockQuote.quoteIfPresent != null) {
                    debugLog("quoteObserver $stockQuote")
                    priceChangeLiveData.postValue(stockQuote.getQuote().getPriceChange())
                } else {
                    debugLog("quoteObserver stockQuote.quoteNull")
                }
            }
            // With an owner, the observer is dropped automatically on destroy; without one,
            // observeForever keeps it until removeObserver.
            lifecycleOwner?.run {
                it.observe(this, quoteObserver)
            } ?: run {
                it.observeForever(quoteObserver)
            }
            stockQuoteObserver = quoteObserver
            stockQuoteLiveData = (it as? MutableLiveData<StockQuote>)
        }
    }

    override fun stopObservePriceChange() {
        stockQuoteObserver?.let {
            stockQuoteLiveData?.removeObserver(it)
        }
    }


}
