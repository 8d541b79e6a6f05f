/*
 * Bridges the IM local store's new-message callbacks into an RxJava emitter, pairing each message
 * with the current server time. It registers itself on construction and unregisters when the
 * downstream subscription is cancelled.
 */
package com.welvevik.train.im.report

import android.content.Context

import com.evtanix.imsdk.msg.model.Message

import io.reactivex.ObservableEmitter

import unnamed.HXIMClient
import unnamed.MessageListener
import unnamed.ServerTimeSync

class MessageTimestampListener(
    private val context: Context,
    private val emitter: ObservableEmitter<Pair<Message, Long>>
) : MessageListener {

    init {
        HXIMClient.getInstance().localStore.addMessageListener(this)
        emitter.setCancellable {
            HXIMClient.getInstance().localStore.removeMessageListener(this)
        }
    }

    override fun onNewMessage(message: Message?) {
        // Null messages are dropped.
        message ?: return
        emitter.onNext(message to ServerTimeSync.getServerTimeMillis(context))
    }

    override fun onMessageIntercept(message: Message?): Boolean = false
}
