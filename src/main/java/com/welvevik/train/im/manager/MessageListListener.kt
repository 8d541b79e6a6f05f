/*
 * Bridges the IM client's local-store history callbacks into an RxJava emitter. It registers
 * itself on construction and unregisters when the subscription is cancelled. History lists and
 * single new messages both arrive as lists, and null inputs are dropped. onMessageIntercept always
 * returns false.
 */
package com.welvevik.train.im.manager

import com.evtanix.imsdk.msg.model.Message
import io.reactivex.ObservableEmitter
import unnamed.HXIMClient
import unnamed.HistoryMessageListener

class MessageListListener(private val emitter: ObservableEmitter<List<Message>>) :
    HistoryMessageListener {

    init {
        HXIMClient.getInstance().localStore.registerListener(this)

        emitter.setCancellable {
            HXIMClient.getInstance().localStore.unregisterListener(this)
        }
    }

    override fun onMessageHistoryList(messageList: List<Message>?) {
        if (messageList != null) {
            emitter.onNext(messageList)
        }
    }

    override fun onNewMessage(message: Message?) {
        if (message != null) {
            emitter.onNext(listOf(message))
        }
    }

    override fun onMessageIntercept(message: Message?): Boolean = false
}
