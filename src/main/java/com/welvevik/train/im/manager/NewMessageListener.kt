/*
 * Turns the IM client's local-store new-message callbacks into single RxJava emissions. It
 * registers on construction and unregisters when the subscription is cancelled. Null messages are
 * skipped, and onMessageIntercept always returns false.
 */
package com.welvevik.train.im.manager

import com.evtanix.imsdk.msg.model.Message
import io.reactivex.ObservableEmitter
import unnamed.HXIMClient
import unnamed.MessageListener

/**
 *@Description 新消息的通知
 */
class NewMessageListener(private val emitter: ObservableEmitter<Message>) : MessageListener {

    init {
        HXIMClient.getInstance().localStore.registerListener(this)
        emitter.setCancellable {
            HXIMClient.getInstance().localStore.unregisterListener(this)
        }
    }

    override fun onNewMessage(message: Message?) {
        if (message != null) {
            emitter.onNext(message)
        }
    }

    override fun onMessageIntercept(message: Message?): Boolean = false
}
