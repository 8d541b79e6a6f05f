/*
 * Maps an IMMessage to the SDK Message it wraps, for use as a selector.
 */
package com.welvevik.train.im.fragment

import com.evtanix.imsdk.msg.model.Message
import com.welvevik.train.im.model.IMMessage

internal object IMGroupChatRawMessageSelector : (IMMessage) -> Message {
    override fun invoke(message: IMMessage): Message = message.rawMessage
}
