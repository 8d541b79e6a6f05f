/*
 * Optional hooks around sending one message; each receives the simulated Message, and subclasses
 * override only those they need.
 */
package com.welvevik.train.im.manager

import com.evtanix.imsdk.msg.model.Message
import com.welvevik.train.im.model.IMSendInfo

abstract class SendMessageCallback {
    open fun onSuccess(simulateMessage: Message, info: IMSendInfo) {}

    open fun onFailure(simulateMessage: Message, code: Int, message: String) {}

    open fun onMessage(simulateMessage: Message) {}
}
