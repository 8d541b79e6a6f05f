/*
 * Deferred action that resends a failed message at the event's list position. Only messages whose
 * raw protocolType is 1 go through resendBaseProtocol, and any other type makes the call do
 * nothing.
 */
package com.welvevik.train.im.fragment

import com.welvevik.train.im.manager.extension.protocolBody
import com.welvevik.train.im.manager.extension.protocolType
import com.welvevik.train.event.IMResendEvent
import com.welvevik.train.im.model.IMMessage

internal class IMGroupChatResendAction(
    private val imMessage: IMMessage,
    private val page: IMGroupChatPage,
    private val event: IMResendEvent
) : () -> Unit {
    override fun invoke() {
        if (imMessage.rawMessage.protocolType == 1) {
            page.resendBaseProtocol(
                event.position, imMessage.rawMessage,
                imMessage.rawMessage.protocolBody
            )
        }
    }
}
