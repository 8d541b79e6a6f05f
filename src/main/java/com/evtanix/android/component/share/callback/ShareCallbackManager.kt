/*
 * Keeps a process-wide list of share callbacks, each paired with the request code it was
 * registered with, all guarded by one lock. register adds a callback once, and notifyResult passes
 * the state to each callback with its request code. It then removes each notified callback's code
 * and keeps only callbacks whose code still exists.
 */
package com.evtanix.android.component.share.callback

import android.util.SparseIntArray
import unnamed.StatusCallback3

class ShareCallbackManager {

    companion object {
        private val lock = Any()

        private val callbacks = ArrayList<StatusCallback3>()

        /**
         * Keyed by callback hashCode, so two callbacks with equal hash codes share one entry.
         */
        private val requestCodes = SparseIntArray()

        /**
         * 默认的分享回调
         */
        val mDefaultCallback: Lazy<DefaultShareCallback> =
            lazy(LazyThreadSafetyMode.NONE) { DefaultShareCallback() }

        fun register(callback: StatusCallback3?, requestCode: Int) {
            if (callback == null) return
            synchronized(lock) {
                // A repeated registration of an equal callback is ignored and keeps its first
                // request code.
                if (!callbacks.contains(callback)) {
                    callbacks.add(callback)
                    requestCodes.append(callback.hashCode(), requestCode)
                }
            }
        }

        fun notifyResult(state: Int) {
            synchronized(lock) {
                callbacks.forEach {
                    // SparseIntArray returns 0 when no entry exists for that hash code.
                    it.onSizeChanged(requestCodes[it.hashCode()], state)
                    requestCodes.delete(it.hashCode())
                }
                // Code entries removed above drop their callbacks here, so a notified callback
                // gets no second result.
                val remainList = mutableListOf<StatusCallback3>()
                callbacks.forEach {
                    if (requestCodes.indexOfKey(it.hashCode()) >= 0) {
                        remainList.add(it)
                    }
                }
                callbacks.clear()
                if (remainList.isNotEmpty()) {
                    callbacks.addAll(remainList)
                }
            }
        }
    }
}
