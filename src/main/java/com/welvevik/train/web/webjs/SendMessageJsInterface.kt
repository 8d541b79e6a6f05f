/*
 * Sends an IM message written by the page into the current conversation and reports the outcome
 * back as JSON. handleEvent parses msgType and protocolBody and converts the body with
 * toProtocolMessage. It then sends through MessageCenter.sendMessage, using the conversation held
 * by ConversationCenter. Parse errors, an unsupported msgType or a missing conversation reply at
 * once through callbackFailed. Otherwise the reply comes from SendMessageCallback as
 * callbackSuccess or callbackFailed. Every reply is a JSON object with success and, on failure,
 * errorMessage.
 */
package com.welvevik.train.web.webjs

import android.webkit.WebView
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import com.evtanix.imsdk.msg.model.Message
import com.welvevik.services.ApplicationProvider
import com.welvevik.train.im.manager.ConversationCenter
import com.welvevik.train.im.manager.MessageCenter
import com.welvevik.train.im.manager.SendMessageCallback
import com.welvevik.train.im.manager.extension.targetId
import com.welvevik.train.im.model.IMSendInfo
import org.json.JSONObject

class SendMessageJsInterface : PrinterJavaScriptInterface() {

    /**
     * These are the msgType codes the page may send; toProtocolMessage maps 1, 2 and 3 to text,
     * image and audio bodies.
     */
    companion object {
        const val MSG_TYPE_TEXT = 1
        const val MSG_TYPE_IMAGE = 2
        const val MSG_TYPE_AUDIO = 3

        const val KEY_PROTOCOL_BODY = "protocolBody"
        const val KEY_MSG_TYPE = "msgType"
        const val KEY_SUCCESS = "success"
        const val KEY_ERROR_MESSAGE = "errorMessage"
    }

    private fun handleEvent(message: String) {
        // 按 msgType 把 protocolBody 反序列化为对应的协议消息
        runCatching {
            val responseJson = JSONObject(message)
            responseJson.optString(KEY_PROTOCOL_BODY)
                .toProtocolMessage(responseJson.optInt(KEY_MSG_TYPE))
        }.onSuccess { protocolBody ->
            // 发送消息
            val current = ConversationCenter.currentConversation
                ?: return@onSuccess callbackFailed(message = "no current conversation")
            current.let { conversation ->
                MessageCenter.sendMessage(
                    ApplicationProvider.provide(),
                    conversation.rtype,
                    conversation.targetId,
                    conversation.rid,
                    protocolBody,
                    null,
                    object : SendMessageCallback() {
                        override fun onSuccess(
                            simulateMessage: Message,
                            info: IMSendInfo
                        ) {
                            callbackSuccess()
                        }

                        override fun onFailure(
                            simulateMessage: Message,
                            code: Int,
                            message: String
                        ) {
                            // Here message is the failure text passed to onFailure, which shadows
                            // the outer message parameter, so the page receives the send error.
                            callbackFailed(message)
                        }

                    }
                )
            }
        }.onFailure {
            // A throwable with no message still produces a failure reply, because orEmpty supplies
            // text.
            callbackFailed(message = it.message.orEmpty())
        }
    }

    /**
     * Only the three-argument overload is overridden here, so handling of the longer overloads is
     * left to the superclass.
     */
    override fun onEventAction(webview: WebView, callbackId: String, message: String) {
        super.onEventAction(webview, callbackId, message)
        handleEvent(message)
    }

    private fun callbackSuccess() {
        // onActionCallBack receives a Result from runCatching, not the JSONObject itself.
        onActionCallBack(runCatching {
            val responseJson = JSONObject()
            responseJson
                .put(KEY_SUCCESS, true)
        })
    }

    private fun callbackFailed(message: String) {
        onActionCallBack(runCatching {
            val responseJson = JSONObject()
            responseJson
                .put(KEY_SUCCESS, false)
                .put(KEY_ERROR_MESSAGE, message)
        })
    }
}
