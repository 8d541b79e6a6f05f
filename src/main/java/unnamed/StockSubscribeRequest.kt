package unnamed

import com.global.oem.servicecomponent.datacenter.utils.compose.calllback.SubscribeMode

class StockSubscribeRequest(req: StockRequest) : BaseRequest(req) {

    override fun getDataFetcher(): DelegatingRequestAdapter<*, *> {
        // The snapshot answers as GmsBaseBodyModel3, the model StockInterceptor merges.
        return ApiRegistry.requestAdapter<GmsBaseBodyModel3, PushDataHolder>()
    }

    override fun buildRequestParams(): HXRequestBuilderBase.BaseRequestBuilder<*> {
        val dataIds = getDataIds()
        // When no data ids are given, a single default id is requested.
        // The quote fields are asked of the stock's last snapshot, which takes no period.
        return SnapshotRequest.Builder()
            .withDataFields(if (dataIds.isEmpty()) listOf("526792") else dataIds)
            .withSecurity(request.toSecurity())
            // default count when the request does not specify one
            .setPushLevel(request.limit ?: 3)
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
