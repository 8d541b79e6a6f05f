/*
 * Picks the protocol class that matches a msgType code and parses the receiving string into it
 * with GSON. Codes 1, 2 and 3 give TextProtocol, ImageProtocol and AudioProtocol; any other code
 * throws.
 */
package com.welvevik.train.web.webjs

import com.google.gson.reflect.TypeToken
import com.welvevik.train.im.manager.model.AudioProtocol
import com.welvevik.train.im.manager.model.ImageProtocol
import com.welvevik.train.im.manager.model.MsgProtocolBody
import com.welvevik.train.im.manager.model.TextProtocol
import com.welvevik.train.utils.net.GSON

/**
 * For example, "{...}".toProtocolMessage(2) parses the string as ImageProtocol.
 */
fun String.toProtocolMessage(msgType: Int): MsgProtocolBody {
    return when (msgType) {
        SendMessageJsInterface.MSG_TYPE_TEXT -> {
            GSON.fromJson(this, object : TypeToken<TextProtocol>() {}.type)
        }
        SendMessageJsInterface.MSG_TYPE_IMAGE -> {
            GSON.fromJson(this, object : TypeToken<ImageProtocol>() {}.type)
        }
        SendMessageJsInterface.MSG_TYPE_AUDIO -> {
            GSON.fromJson(this, object : TypeToken<AudioProtocol>() {}.type)
        }
        else -> {
            // SendMessageJsInterface catches this exception and sends its text to the page as
            // errorMessage.
            throw IllegalArgumentException("不支持的消息类型")
        }
    }
}
