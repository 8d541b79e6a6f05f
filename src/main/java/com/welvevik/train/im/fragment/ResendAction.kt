/*
 * Deferred resend action for a confirmed dialog. It re-sends the message through the fragment's
 * resendBaseProtocol, using the row position carried by the resend event.
 */
package com.welvevik.train.im.fragment

import com.welvevik.train.im.manager.extension.protocolBody
import com.welvevik.train.im.manager.extension.protocolType
import com.welvevik.train.event.IMResendEvent
import com.welvevik.train.im.model.IMMessage

internal class ResendAction(
    private val imMessage: IMMessage,
    private val fragment: IMPrivateChatFragment,
    private val event: IMResendEvent,
) : () -> Unit {
    override fun invoke() {
        val rawMessage = imMessage.rawMessage
        val protocolType = rawMessage.protocolType
        // Only protocol type 1 is resent. Any other type makes the action do nothing.
        if (1 == protocolType) {
            val position = event.position
            fragment.resendBaseProtocol(
                position, rawMessage,
                rawMessage.protocolBody
            )
        }
    }

}
