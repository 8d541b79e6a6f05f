/*
 * Answers a web page's request for chat context. On each event it builds a JSON object holding the
 * current conversation's target id and chat type, a locally held token and a cookie. It then
 * passes the outcome of that work to onActionCallBack, whether that outcome is success or a caught
 * failure.
 */
package com.welvevik.train.web.webjs

import android.webkit.WebView
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface

import com.welvevik.services.CookieProvider
import com.welvevik.train.im.manager.ConversationCenter
import com.welvevik.train.im.manager.extension.conversationType
import com.welvevik.train.im.manager.extension.targetId
import com.welvevik.train.utils.net.TokenJar

import org.json.JSONObject

class ChatSceneInfoJsInterface : PrinterJavaScriptInterface() {
    override fun onEventAction(webview: WebView, callbackId: String, message: String) {
        super.onEventAction(webview, callbackId, message)
        handleEvent()

    }

    private fun handleEvent() {
        val result = JSONObject()
        // runCatching turns a throw from any provider into a failure handed to the callback
        // instead of escaping onEventAction. Keys put before the throw stay in result.
        val execResult = kotlin.runCatching {
            val currentConversation = ConversationCenter.currentConversation
            // With no current conversation, targetId falls back to 0 and chatType falls back to 1.
            result.put(KEY_TARGET_ID, currentConversation?.targetId ?: 0)
            result.put(KEY_CHAT_TYPE, currentConversation?.conversationType ?: 1)
            result.put(KEY_TOKEN, TokenJar.obtainLocal())
            result.put(KEY_COOKIE, CookieProvider.provide())
        }
        onActionCallBack(execResult)
    }

    companion object {
        private const val KEY_TARGET_ID = "targetId"
        private const val KEY_CHAT_TYPE = "chatType"
        private const val KEY_TOKEN = "token"
        private const val KEY_COOKIE = "cookie"
    }
}
