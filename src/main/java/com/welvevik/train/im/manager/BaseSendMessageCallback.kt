/*
 * Wraps send callbacks so that subclass hooks run only while a weakly held Lifecycle is not
 * destroyed. Success and failure drop that reference afterwards.
 */
package com.welvevik.train.im.manager

import androidx.lifecycle.Lifecycle
import com.evtanix.imsdk.msg.model.Message
import com.welvevik.train.im.model.IMSendInfo
import java.lang.ref.WeakReference

abstract class BaseSendMessageCallback(lifecycle: Lifecycle) : SendMessageCallback() {

    private val lifecycleRef = WeakReference(lifecycle)

    /**
     * The missing state defaults to DESTROYED, so a collected or cleared Lifecycle counts as
     * destroyed and every hook is skipped.
     */
    private val destroyed: Boolean
        get() = lifecycleRef.get()?.currentState
            ?: Lifecycle.State.DESTROYED == Lifecycle.State.DESTROYED

    override fun onMessage(simulateMessage: Message) {
        if (!destroyed) {
            onMessageLifecycle(simulateMessage)
        }
    }

    override fun onSuccess(simulateMessage: Message, info: IMSendInfo) {
        if (!destroyed) {
            onSuccessLifecycle(simulateMessage, info)
        }
        // After clearing, any later onMessage on this instance sees destroyed and does nothing.
        lifecycleRef.clear()
    }

    override fun onFailure(simulateMessage: Message, code: Int, message: String) {
        if (!destroyed) {
            onFailureLifecycle(simulateMessage, code, message)
        }
        lifecycleRef.clear()
    }

    open fun onMessageLifecycle(simulateMessage: Message) {}

    open fun onSuccessLifecycle(simulateMessage: Message, info: IMSendInfo) {}

    open fun onFailureLifecycle(simulateMessage: Message, code: Int, message: String) {}

}
