/*
 * A request that neither subscribes nor fetches: both modes are NONE and it asks for no fields,
 * yet it still returns SingleKlineRequest builders and the adapter from ApiRegistry.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.utils.compose.calllback.RequestMode
import com.global.oem.servicecomponent.datacenter.utils.compose.calllback.SubscribeMode

// ========== 空请求 ==========
class NoOpRequest(req: StockRequest) : BaseRequest(req) {
    override fun createSubscribeBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> = SingleKlineRequest.Builder()
    override fun createRequestBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> = SingleKlineRequest.Builder()
    override fun getRequestMode(): RequestMode = RequestMode.NONE
    override fun getSubscribeMode(): SubscribeMode = SubscribeMode.NONE
    override fun createAdapter(): DelegatingRequestAdapter<*, *> {
        return ApiRegistry.getAdapter()
    }

    /**
     * An empty list, so no fields are requested.
     */
    override fun getFields(): List<String> {
        return emptyList()
    }
}
