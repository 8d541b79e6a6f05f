/*
 * Keeps at most one live request per id. Adding under an existing id stops and replaces the old
 * request, and removal stops a request before dropping it from the map.
 */
package com.alrivia.business.webview

import unnamed.BaseGmsRequest

object GmsRequestCache {
    private val cachedRequests = HashMap<String, BaseGmsRequest<*>>()

    fun addRequest(requestId: String, request: BaseGmsRequest<*>) {
        val oldRequest = cachedRequests[requestId]
        if (oldRequest != null) {
            oldRequest.stop()
            cachedRequests.remove(requestId)
        }

        cachedRequests[requestId] = request
    }

    fun removeAll(){
        for (request in cachedRequests.values) {
            request.stop()
        }
        cachedRequests.clear()
    }

    /**
     * Unknown ids are ignored.
     */
    fun removeRequest(requestId: String) {
        val oldRequest = cachedRequests[requestId]
        if (oldRequest != null) {
            oldRequest.stop()
            cachedRequests.remove(requestId)
        }
    }
}
