/*
 * Keeps a process-wide registry from request keys to lists of IndicatorDataCallback and fans data
 * and error notifications out to them. Registration, lookup, notification and removal each run
 * inside synchronized(LOCK). Listeners are invoked on the notifying thread while LOCK is held, so
 * a slow listener delays every other registration and notification.
 */
package com.zenvivo.b2c.android.datacenter.internal

import com.zenvivo.b2c.android.datacenter.IndicatorData
import com.zenvivo.b2c.android.datacenter.IndicatorDataCallback
import com.zenvivo.b2c.android.datacenter.IndicatorRequest

object DataCallbackManager {

    private const val TAG = "DataCallbackManager"
// key:requestKey value:IndicatorDataCallback
    private val callbacks = LinkedHashMap<String, MutableList<IndicatorDataCallback>>()

    private val LOCK = java.lang.Object()

    fun addCallback(request: IndicatorRequest, callback: IndicatorDataCallback) {
        val requestKey = request.requestKey
        DLog.i(TAG, "addCallback: $requestKey")
        synchronized(LOCK) {
            val cbs = callbacks[requestKey]
            // Registering the same callback a second time under the same key matches neither
            // branch and is ignored.
            when {
                cbs == null -> {
                    callbacks[requestKey] = mutableListOf(callback)
                    DLog.i(TAG, "addCallback: $requestKey")
                }
                !cbs.contains(callback) -> {
                    cbs.add(callback)
                    DLog.i(TAG, "addCallback: $requestKey, callbackSize=${cbs.size}")
                }
            }
        }
    }

    fun hasCallback(request: IndicatorRequest): Boolean {
        synchronized(LOCK) {
            val requestKey = request.requestKey
            val cbs = callbacks[requestKey]
            // A key whose list was emptied by removals counts as having no callback.
            return cbs != null && cbs.isNotEmpty()
        }
    }

    fun notifyDataChanged(request: IndicatorRequest, data: IndicatorData?) {
        DLog.i(TAG, "notifyDataChanged: requestKey${request.requestKey}, callback size=${callbacks[request.requestKey]?.size}")
        synchronized(LOCK) {
            callbacks[request.requestKey]?.forEach {
                it.onDataCallback(data)
            }
        }
    }

    fun notifyDataChanged(requestBasicKey: String, data: IndicatorData?) {
        synchronized(LOCK) {
            // Matches are gathered before notifying. The lists themselves are referenced, not
            // copied.
            val waitingCallback: LinkedHashMap<String, MutableList<IndicatorDataCallback>> = LinkedHashMap()
            for (requestKey in callbacks.keys) {
                // This is a substring test, not a prefix test: a basic key "step" matches both
                // "step_day" and "daily_step".
                if (requestKey.contains(requestBasicKey)) {
                    waitingCallback[requestKey] = callbacks[requestKey]!!
                }
            }
            DLog.i(TAG, "notifyDataChanged: requestBasicKey" + requestBasicKey + ", callback size=" + waitingCallback.size)
            waitingCallback.values.forEach {
                it.forEach { dataCallback ->
                    dataCallback.onDataCallback(data)
                }
            }
        }
    }

    fun notifyError(request: IndicatorRequest, errorCode: Int, errorMsg: String) {
        synchronized(LOCK) {
            callbacks[request.requestKey]?.forEach {
                it.onError(errorCode, errorMsg)
            }
        }
    }

    /**
     * Returns false when the key is unknown or the callback was not registered. The key stays in
     * the map even if its list becomes empty.
     */
    fun removeCallback(request: IndicatorRequest, callback: IndicatorDataCallback): Boolean {
        return synchronized(LOCK) {
            val remove = callbacks[request.requestKey]?.remove(callback)
            DLog.i(TAG, "removeCallback():by callback, requestKey=${request.requestKey}, after remove size=${callbacks.size}")
            remove ?: false
        }
    }

    fun removeCallback(request: IndicatorRequest) {
        synchronized(LOCK) {
            // The entry is removed and its list is cleared, so any other holder of that list
            // reference also sees it empty.
            val removeCbs = callbacks.remove(request.requestKey)
            removeCbs?.clear()
            DLog.i(TAG, "removeCallback():by request, after remove size=${callbacks.size}")
        }
    }
}
