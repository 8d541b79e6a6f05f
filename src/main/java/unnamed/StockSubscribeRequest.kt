package unnamed

import com.global.oem.servicecomponent.datacenter.utils.compose.calllback.SubscribeMode

class StockSubscribeRequest(req: StockRequest) : BaseRequest(req) {

    override fun getDataFetcher(): DelegatingRequestAdapter<*, *> {
        return DataFetchers.quoteFetcher()
    }

    override fun buildRequestParams(): HXRequestBuilderBase.BaseRequestBuilder<*> {
        val dataIds = getDataIds()
        // When no data ids are given, a single default id is requested.
        return QuoteRequestParams.Builder()
            .setDataIds(if (dataIds.isEmpty()) listOf("526792") else dataIds)
            .setMarket(request.marketId())
            .setCode(request.stockCode())
            .setPeriod(request.period)
            // default count when the request does not specify one
            .setCount(request.count ?: 3)
    }

    /**
     * Subscribing uses exactly the same parameters as the one-shot request.
     */
    override fun buildSubscribeParams(): HXRequestBuilderBase.BaseRequestBuilder<*> {
        return buildRequestParams()
    }

    /**
     * Loop mode. The push ids are a fixed list that includes the default request id.
     */
    override fun getSubscribeMode(): SubscribeMode {
        return SubscribeMode.Loop
    }

    override fun getPushDataIds(): List<String> {
        return listOf("199590", "199591", "526792")
    }
}
