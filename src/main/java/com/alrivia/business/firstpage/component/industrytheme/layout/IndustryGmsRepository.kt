/*
 * Keeps a thread-safe map of industry quotes, each keyed "market_code" and paired with its leading
 * stock, which is parsed from a field of the industry quote. sendGmsRequest fetches and subscribes
 * the industries, and every snapshot or push goes to handleThemeData. When a leading stock is new
 * or has changed, sendTopStockQuoteRequest runs on a new thread and re-subscribes quotes for the
 * leading stocks of all industries. handleTopStockData then swaps those full quotes into the map.
 * The same map is published through postValue and dataListener, either directly from
 * handleThemeData when nothing changed or from handleTopStockData.
 */
package com.alrivia.business.firstpage.component.industrytheme.layout

import com.alrivia.business.setting.Contracts
import com.alrivia.bussiness.quote.reponsitory.quote.BaseGmsRepository
import com.alrivia.idea.Stock
import com.alrivia.sdk.gms.session.SessionIdentifier
import unnamed.ApiRegistry
import unnamed.AppContext
import unnamed.DelegatingRequestAdapter
import unnamed.ListQuoteRequest
import unnamed.ListQuoteResponse
import unnamed.LiveQuoteSnapshot
import unnamed.PushDataHolder
import unnamed.Security2
import java.util.concurrent.ConcurrentHashMap

class IndustryGmsRepository(
    stocks: MutableList<Stock>,
    val industryDataFields: List<String> = listOf(
        "199112",
        "55",
        DATA_FIELD_TOP_STOCK
    )
) :
    BaseGmsRepository<Map<String, IndustryAndTopStockModel>>(stocks) {
    companion object {
        const val DATA_FIELD_UP = "38"
        const val DATA_FIELD_DOWN = "39"
        const val DATA_FIELD_ALL = "37"
        const val DATA_FIELD_TOP_STOCK = "275"
    }

    /**
     * Two separate adapters are used so the leading-stock subscription can be cancelled and
     * rebuilt without touching the industry subscription.
     */
    private val industryQuoteDp: DelegatingRequestAdapter<ListQuoteResponse, PushDataHolder> =
        ApiRegistry.requestAdapter()
    private val topQuoteDp: DelegatingRequestAdapter<ListQuoteResponse, PushDataHolder> =
        ApiRegistry.requestAdapter()


    /**
     * Map<"mark_codes",[IndustryAndTopStockModel]>
     */
    var industryDataMap: MutableMap<String, IndustryAndTopStockModel> = ConcurrentHashMap()
    /**
     * Receives the same map object that is passed to postValue, right after each post.
     */
    var dataListener: IndustryDataListener? = null

    init {
        autoCallbackByActiveOrIn = false
    }

    override fun onStockRemove(stock: Stock) {
        // 删掉已经移除的股票
        industryDataMap.remove(stock.underscoreCode)

    }

    /**
     * 发送请求，订阅行业的行情数据
     */
    override fun sendGmsRequest(stocks: List<Stock>) {
        // An empty list returns without cancelling or subscribing anything.
        if (stocks.isEmpty()) return

        val securities = ArrayList<Security2>(stocks.size)
        for (s in stocks) {
            // A stock with a null code throws here.
            securities.add(Security2(s.marketId, s.code!!))
        }
        val service: String = SessionIdentifier.STOCK.sessionId
        val request = ListQuoteRequest.ListQuoteRequestBuilder()
            .setSecurities(securities)
            .setDataFields(industryDataFields)
            .build()
        request.customHost = service
        request.pushLevel = 4
        // fetch registers the handler for the one-off response, submit sends the request, and
        // subscribe handles later pushes; both paths feed handleThemeData.
        industryQuoteDp.fetch(request,
            { rsp: ListQuoteResponse ->
                if (rsp.isSuccess) {
                    handleThemeData(rsp.resultList)
                }
            })
        industryQuoteDp.submit(request)
        industryQuoteDp.subscribe { holder: PushDataHolder ->
            if (holder.isSuccess) {
                handleThemeData(holder.items)
            }
        }
    }

    /**
     * 发送请求，订阅行业的领涨股票的行情数据
     */
    private fun sendTopStockQuoteRequest() {
        // The previous subscription is dropped first, so leading stocks that were replaced stop
        // being followed.
        topQuoteDp.cancel()
        val securities: MutableList<Security2> = ArrayList()
        for (industryAndTopStockModel in industryDataMap.values) {
            val topStockModel = industryAndTopStockModel.topStockModel
            val market = topStockModel?.market
            val code = topStockModel?.code
            if (topStockModel != null && market != null && code != null) {
                securities.add(Security2(market, code))
            }
        }
        // If no industry has a parsed leading stock, nothing is subscribed and nothing is
        // published here.
        if (securities.isEmpty()) return

        val dataFields: MutableList<String> = ArrayList()
        // Only these two fields are requested; the top-stock field is not needed for the leading
        // stocks themselves.
        dataFields.add("199112")
        dataFields.add("55")
        val request = ListQuoteRequest.ListQuoteRequestBuilder().setSecurities(securities).setDataFields(
            dataFields
        ).setLang(Contracts.asGmsTag(AppContext.get().resources.configuration.locale)).build()
        request.pushLevel = 4

        topQuoteDp.fetch(
            request
        ) { rsp: ListQuoteResponse ->
            if (rsp.isSuccess) {
                handleTopStockData(rsp.resultList)
            }
        }
        topQuoteDp.submit(request)
        topQuoteDp.subscribe { holder: PushDataHolder ->
            if (holder.isSuccess) {
                handleTopStockData(holder.items)
            }
        }
    }


    /**
     * 处理行业相关实时回调数据
     */
    fun handleThemeData(data: List<LiveQuoteSnapshot>?) {
        var industryChanged = false
        data?.forEach {
            val market = it.market ?: ""
            val code = it.code ?: ""
            // Only a value with exactly two parts is used, so "A:B" gives market A and code B; any
            // other shape gives null for both.
            val topStock = it.getString(DATA_FIELD_TOP_STOCK)?.split(":")
            val topStockMarket = topStock?.takeIf { it.size == 2 }?.get(0)
            val topStockCode = topStock?.takeIf { it.size == 2 }?.get(1)
            val key = market + "_" + code
            // There are three cases: a known industry with a leading stock, a known industry
            // without one, and an unknown industry.
            industryDataMap[key]?.let { stockChangeModel ->
                stockChangeModel.industryModel = it
                stockChangeModel.topStockModel?.let { topStockModel ->
                    // 判断topStock是否更换了
                    if (topStockMarket != topStockModel.market || topStockCode != topStockModel.code) {
                        val liveQuote = LiveQuoteSnapshot(
                            mutableMapOf(
                                "market" to topStockMarket,
                                "code" to topStockCode
                            )
                        )
                        stockChangeModel.topStockModel = liveQuote
                        industryChanged = true
                    }
                } ?: run {
                    // Only market and code are set; name and prices arrive later through
                    // handleTopStockData.
                    val liveQuote = LiveQuoteSnapshot(
                        mutableMapOf(
                            "market" to topStockMarket,
                            "code" to topStockCode
                        )
                    )
                    stockChangeModel.topStockModel = liveQuote
                    industryChanged = true
                }
            } ?: run {
                // A new industry always marks a change, so its leading stock gets subscribed.
                val stockChangeModel: IndustryAndTopStockModel = IndustryAndTopStockModel(it)
                stockChangeModel.topStockModel = LiveQuoteSnapshot(
                    mutableMapOf(
                        "market" to topStockMarket,
                        "code" to topStockCode
                    )
                )
                industryDataMap[key] = stockChangeModel

                industryChanged = true
            }
        }
        // On a change, publishing is left to handleTopStockData after the new subscription
        // answers. Otherwise the map is published now.
        if (industryChanged) {
            Thread { sendTopStockQuoteRequest() }.start()
        } else {
            postValue(industryDataMap)
            dataListener?.onValueChange(industryDataMap)
        }
    }

    /**
     * 处理领涨股相关实时回调数据
     */
    fun handleTopStockData(data: List<LiveQuoteSnapshot>?) {
        data?.forEach {
            val market = it.market ?: ""
            val code = it.code ?: ""
            val key = market + "_" + code

            // This scans every industry, so industries that share a leading stock are all updated
            // by one quote.
            industryDataMap.values.forEach { IndustryAndTopStockModel ->
                IndustryAndTopStockModel.topStockModel?.let { topStockModel ->
                    if (key == topStockModel.market + "_" + topStockModel.code) {
                        val name = it.name
                        // An empty or null name keeps the earlier name.
                        if (!name.isNullOrEmpty()) {
                            IndustryAndTopStockModel.topStockName = name
                        }
                        // The full quote replaces the placeholder but keeps the same market and
                        // code, so handleThemeData still sees no change for this stock.
                        IndustryAndTopStockModel.topStockModel = it
                    }
                }
            }
        }
        // Publishing happens even when data is null or empty.
        postValue(industryDataMap)
        dataListener?.onValueChange(industryDataMap)
    }

    override fun cancelRequest(stocks: List<Stock>) {
        if (stocks.isEmpty()) return
        // Passing the full stock list cancels both subscriptions outright; otherwise only the
        // given stocks are unsubscribed.
        if (stocks == allStocks) {
            industryQuoteDp.cancel()
            topQuoteDp.cancel()
        } else {
            val securities = ArrayList<Security2>(stocks.size)
            for (s in stocks) {
                securities.add(Security2(s.marketId, s.code!!))
            }
            val request = ListQuoteRequest.ListQuoteRequestBuilder()
                .setSecurities(securities)
                .build()
            industryQuoteDp.unsubscribe(request)

            // Leading stocks are looked up in the map, which this method does not modify.
            val topStockSecurities = mutableListOf<Security2>()
            for (s in stocks) {
                industryDataMap.get(s.underscoreCode)?.topStockModel?.let {
                    val market = it.market
                    val code = it.code
                    if (market != null && code != null) {
                        topStockSecurities.add(Security2(market, code))
                    }
                }
            }

            if (topStockSecurities.isEmpty()) return
            val topStockRequest =
                ListQuoteRequest.ListQuoteRequestBuilder().setSecurities(topStockSecurities).build()
            topQuoteDp.unsubscribe(topStockRequest)
        }
    }
}
