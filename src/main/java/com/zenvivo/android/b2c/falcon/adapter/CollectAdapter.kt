/*
 * Contract for a host collect feature: callers request a new state for an appId and hear the
 * outcome through the listener, and can read the current state per appId.
 */
package com.zenvivo.android.b2c.falcon.adapter

import android.content.Context

interface CollectAdapter {

    enum class CollectState {
        ADDED, REMOVED, NOT_SUPPORT
    }

    interface OnCollectStateChangeListener {
        fun onStateChange(currentState: CollectState)
    }

    fun setCollectState(
        context: Context,
        appId: String,
        newState: CollectState,
        listener: OnCollectStateChangeListener
    )

    fun getCollectState(appId: String): CollectState
}
