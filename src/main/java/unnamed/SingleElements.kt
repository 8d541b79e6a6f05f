/*
 * Extension helpers that build a SingleElement from a DelegatingRequestAdapter with specific
 * result and push types. createSingleElement first widens the adapter to
 * DelegatingRequestAdapter<ApiResult, PushInfo> through asBase. It then passes the adapter on with
 * the request builders, modes and timing values unchanged.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.utils.compose.calllback.RequestMode
import com.global.oem.servicecomponent.datacenter.utils.compose.calllback.SubscribeMode
import com.global.oem.servicecomponent.datacenter.utils.compose.element.SingleElement

/**
 * 为了解决编译器不报错并能正确编译运行
 * createSingleElement mRequestAdapter 即 R : ApiResult, S : PushInfo
 */

@Suppress("UNCHECKED_CAST")
internal fun <R : ApiResult, S : PushInfo> DelegatingRequestAdapter<R, S>.createSingleElement(
    request: HXRequestBuilderBase.BaseRequestBuilder<*>,
    subscribeRequest: HXRequestBuilderBase.BaseRequestBuilder<*>,
    subscribeMode: SubscribeMode,
    requestMode: RequestMode,
    loopIntervalMillis: Long,
    delayIntervalMillis: Long
): SingleElement {
    return SingleElement(
        dataProvider = this.asBase(),
        request = request,
        subscribeRequest = subscribeRequest,
        subscribeMode = subscribeMode,
        requestMode = requestMode,
        loopIntervalMillis = loopIntervalMillis,
        delayIntervalMillis = delayIntervalMillis
    )
}

@Suppress("UNCHECKED_CAST")
internal fun <R : ApiResult, S : PushInfo> DelegatingRequestAdapter<R, S>.asBase(): DelegatingRequestAdapter<ApiResult, PushInfo> {
    // The cast is unchecked. Generic arguments are erased at runtime, so this line does no type
    // check and never fails here.
    return this as DelegatingRequestAdapter<ApiResult, PushInfo>
}
