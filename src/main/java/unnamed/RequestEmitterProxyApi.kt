package unnamed

import com.landevex.entities.EQBasicStockInfo

/**
 * What the indicator fetcher sends over the quote socket with: requests and subscriptions of a
 * page for a frame, each answered to the receiver that holds the instance id (EventBus2).
 * Looked up by the name "RequestEmitterProxyApiImpl".
 */
interface RequestEmitterProxyApi {

    fun request(frameId: Int, pageId: Int, instanceId: Int, requestText: String)

    /** A request whose rows the server keeps pushing (the columns in dataIds). */
    fun subscribe(
        frameId: Int,
        pageId: Int,
        instanceId: Int,
        requestText: String,
        isUrgent: Boolean,
        isTimer: Boolean,
        dataIds: IntArray?,
        stocks: List<EQBasicStockInfo>?,
        pushType: Int,
    )

    fun sendQuery(frameId: Int, protocolId: Int, instanceId: Int, requestText: String)

    fun sendQueryAsync(frameId: Int, protocolId: Int, instanceId: Int, requestText: String)

    fun cancelQuery(frameId: Int, protocolId: Int, instanceId: Int)

    fun cancelRequest(frameId: Int, pageId: Int, instanceId: Int)

    fun unSubscribe(instanceId: Int)
}
