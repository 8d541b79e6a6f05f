/*
 * Process-wide record of the last request id seen for each request type, kept only for the two
 * types isCacheable accepts; hasValue tells whether an id is among the stored entries.
 */
package unnamed

object RequestCache {
    private val pendingRequests: MutableMap<Int, Int> = LinkedHashMap()

    fun clear() {
        pendingRequests.clear()
    }

    /**
     * 增加缓存条件; 目前仅缓存两种类型的请求,其他类型请求走正常的流程
     * @param requestInfo
     */
    fun store(requestInfo: NotifyPacket) {
        if (isCacheable(requestInfo.getRequestType())) {
            // A later request of the same type replaces the earlier id.
            pendingRequests[requestInfo.getRequestType()] = requestInfo.getRequestId()
        }
    }

    fun isCacheable(requestId: Int): Boolean {
        return requestId == 1803 || requestId == 1865
    }

    fun hasValue(requestId: Int): Boolean {
        // Searches the stored ids, not the type keys, across all entries.
        return pendingRequests.containsValue(requestId)
    }
}
