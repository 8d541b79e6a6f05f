/*
 * Deferred action that, when invoked, asks MessageCenter to recall the given message and sends the
 * result to an IMGroupChatRecallCallback for the page.
 */
package com.welvevik.train.im.fragment

import com.evtanix.imsdk.msg.model.Message
import com.welvevik.train.im.manager.MessageCenter

internal class IMGroupChatRecallAction(
    private val message: Message,
    private val page: IMGroupChatPage
) : () -> Unit {
    override fun invoke() {
        MessageCenter.recallMessage(message, IMGroupChatRecallCallback(page), page)
    }
}
