package com.welvevik.train.im.fragment

import com.welvevik.train.event.IMResendEvent
import com.welvevik.train.im.manager.extension.ProtocolMessageExtension
import com.welvevik.train.im.model.IMMessage

private class IMGroupChatResendAction(
    private val imMessage: IMMessage,
    private val page: IMGroupChatPage,
    private val event: IMResendEvent
) : () -> Unit {
    override fun invoke() {
        if (ProtocolMessageExtension.getProtocolType(imMessage.rawMessage) == 1) {
            page.resendBaseProtocol(
                event.position, imMessage.rawMessage,
                ProtocolMessageExtension.getProtocolBody(imMessage.rawMessage)
            )
        }
    }
}
