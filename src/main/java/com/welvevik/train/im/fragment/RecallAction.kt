/*
 * Deferred action, run on recall confirmation, that asks MessageCenter to recall the message and
 * reports the result through RecallHttpCallback.
 */
package com.welvevik.train.im.fragment

import com.evtanix.imsdk.msg.model.Message
import com.welvevik.train.im.manager.MessageCenter

internal class RecallAction(
    private val message: Message,
    private val fragment: IMPrivateChatFragment
) : () -> Unit {
    override fun invoke() {
        MessageCenter.recallMessage(
            message, RecallHttpCallback(fragment),
            fragment
        )
    }
}
