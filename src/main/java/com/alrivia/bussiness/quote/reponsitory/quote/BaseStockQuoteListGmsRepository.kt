/*
 * Fetches list quotes for its stocks in one trade class through listQuoteClient and, when interval
 * is not negative, subscribes to pushed updates; both paths pass snapshots to the subclass's
 * onQuoteReceived. sendGmsRequest fetches first and then subscribes. quoteCache holds per-stock
 * values for subclasses, keyed by underscoreCode; an entry goes when its stock is removed, and the
 * whole map is cleared on a full cancel. A cancel for the entire list stops the client outright,
 * while a cancel for some stocks only unsubscribes those securities.
 */
package com.alrivia.bussiness.quote.reponsitory.quote

import com.alrivia.business.setting.Contracts
import com.alrivia.business.setting.language.LanguageRepository
import com.alrivia.idea.Stock
import com.alrivia.sdk.gms.session.SessionIdentifier
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import java.util.concurrent.ConcurrentHashMap
import unnamed.ApiRegistry
import unnamed.listQuoteClient
import unnamed.AppContext
import unnamed.ExtendField2
import unnamed.ListQuoteRequest
import unnamed.LiveQuoteSnapshot
import unnamed.Logger18
import unnamed.Security2

abstract class BaseStockQuoteListGmsRepository<T>(
    stocks: List<Stock>,
    val dataFields: List<String>,
    val extendFields: List<ExtendField2>,
    val tradeClass: TradeClass,
    private val interval: Int
) : BaseGmsRepository<Map<String, T>>(stocks) {

    /**
     * One client per repository; a full cancel stops it as a whole.
     */
    val requestClient = ApiRegistry.listQuoteClient()
    protected val quoteCache = ConcurrentHashMap<String, T>()

    override fun cancelRequest(stocks: List<Stock>) {
        // An empty list returns without any request.
        if (stocks.isNullOrEmpty()) return
        // List equality compares contents, so a list holding the same stocks in the same order
        // counts as the full list.
        if (stocks == allStocks) {
            requestClient.cancel()
            quoteCache.clear()
        } else {
            val securities = mutableListOf<Security2>().apply {
                stocks.forEach {
                    add(Security2(it.marketId, it.code))
                }
            }
            // The unsubscribe request carries only securities, trade class and a language taken
            // from the system locale.
            val request = ListQuoteRequest.ListQuoteRequestBuilder()
                .setSecurities(securities)
                .setTradeClass(tradeClass)
                .setLang(
                    Contracts.asGmsTag(
                        AppContext.getApplicationContext().resources.configuration.locale
                    )
                ).build()
            requestClient.unsubscribe(request)
        }
    }

    fun sendQuoteRequest(stocks: List<Stock> = allStocks) {
        if (stocks.isNullOrEmpty()) return
        Logger18.ofDefault().d("盘中行情", "开始请求${stocks.size}份数据")
        val securities = mutableListOf<Security2>().apply {
            stocks.forEach {
                add(Security2(it.marketId, it.code))
            }
        }

        // An empty cached language falls back to the system locale; otherwise the cached language
        // is used.
        val locale = LanguageRepository.cacheLanguage.let {
            if (it.isEmpty()) {
                Contracts.asGmsTag(AppContext.getApplicationContext().resources.configuration.locale)
            } else {
                Contracts.asGmsTag(it)
            }
        }

        val request = ListQuoteRequest.ListQuoteRequestBuilder()
            .setSecurities(securities)
            .setDataFields(dataFields)
            .setExtendFields(extendFields)
            .setLang(locale)
            .setTradeClass(tradeClass)
            .build()
        request.customHost = SessionIdentifier.STOCK.sessionId
        // Only successful results reach onQuoteReceived; failures are dropped without a callback.
        requestClient.fetch(request) {
            if (it.isSuccess) {
                onQuoteReceived(it.resultList)
            }
        }
    }

    fun sendSubscribeRequest(stocks: List<Stock> = allStocks) {
        // A negative interval turns subscribing off, leaving only the one-time fetch; otherwise it
        // becomes the request's pushLevel.
        if (interval < 0 || stocks.isNullOrEmpty()) return
        val securities = mutableListOf<Security2>().apply {
            stocks.forEach {
                add(Security2(it.marketId, it.code))
            }
        }

        val request = ListQuoteRequest.ListQuoteRequestBuilder()
            .setSecurities(securities)
            .setTradeClass(tradeClass)
            .build()
        request.customHost = SessionIdentifier.STOCK.sessionId
        request.pushLevel = interval
        // submit registers the securities, then subscribe attaches the handler that passes each
        // successful push's items on.
        requestClient.submit(request)
        requestClient.subscribe {
            if (it.isSuccess) {
                onQuoteReceived(it.items)
            }
        }
    }

    /**
     * quotes may be null, as both callbacks pass the result list unchecked.
     */
    protected abstract fun onQuoteReceived(quotes: List<LiveQuoteSnapshot>?)

    override fun onStockRemove(stock: Stock) {
        super.onStockRemove(stock)
        // Keeps the cache in step with the stock list before the stock's subscription is
        // cancelled.
        quoteCache.remove(stock.underscoreCode)
    }

    override fun sendGmsRequest(stocks: List<Stock>) {
        sendQuoteRequest(stocks)
        sendSubscribeRequest(stocks)
    }

}
