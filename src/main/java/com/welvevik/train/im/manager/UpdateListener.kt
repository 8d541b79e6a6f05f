/*
 * Exposes ChatManager's incremental-update state as a Boolean emitter: constructing it installs
 * itself as ChatManager.updateListener, cancellation clears that slot, and each state change is
 * emitted.
 */
package com.welvevik.train.im.manager

import com.welvevik.util.Log
import io.reactivex.ObservableEmitter

/**
 *增量更新加载状态监听
 */
class UpdateListener(private val emitter: ObservableEmitter<Boolean>) : UpdateStateListener {

    init {
        ChatManager.updateListener = this
        emitter.setCancellable {
            ChatManager.updateListener = null
        }
    }

    override fun onStateChange(updating: Boolean) {
        Log.d(
            ChatManager::class.java.simpleName,
            "Connection incremental update listener updating=$updating"
        )
        emitter.onNext(updating)
    }
}
