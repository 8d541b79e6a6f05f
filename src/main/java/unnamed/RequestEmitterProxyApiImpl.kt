package unnamed

import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.EQBasicStockInfo

/**
 * The fetcher's socket sender, over MiddlewareProxy: requests go out as the tree's quote clients
 * send them, subscriptions through subscribeRequest, and a cancel takes the request out of the
 * send buffer; unSubscribe drops the push subscription and the receiver's id.
 */
class RequestEmitterProxyApiImpl : RequestEmitterProxyApi {

    override fun request(frameId: Int, pageId: Int, instanceId: Int, requestText: String) {
        MiddlewareProxy.request(frameId, pageId, instanceId, requestText)
    }

    override fun subscribe(
        frameId: Int,
        pageId: Int,
        instanceId: Int,
        requestText: String,
        isUrgent: Boolean,
        isTimer: Boolean,
        dataIds: IntArray?,
        stocks: List<EQBasicStockInfo>?,
        pushType: Int,
    ) {
        MiddlewareProxy.subscribeRequest(
            frameId, pageId, instanceId, requestText, isUrgent, isTimer, dataIds, stocks, pushType
        )
    }

    override fun sendQuery(frameId: Int, protocolId: Int, instanceId: Int, requestText: String) {
        MiddlewareProxy.request(frameId, protocolId, instanceId, requestText, true, false, true)
    }

    override fun sendQueryAsync(frameId: Int, protocolId: Int, instanceId: Int, requestText: String) {
        MiddlewareProxy.request(frameId, protocolId, instanceId, requestText)
    }

    override fun cancelQuery(frameId: Int, protocolId: Int, instanceId: Int) {
        MiddlewareProxy.removeRequestStruct(frameId, protocolId, instanceId)
    }

    override fun cancelRequest(frameId: Int, pageId: Int, instanceId: Int) {
        MiddlewareProxy.removeRequestStruct(frameId, pageId, instanceId)
    }

    override fun unSubscribe(instanceId: Int) {
        MiddlewareProxy.unSubscribe(instanceId)
    }
}
