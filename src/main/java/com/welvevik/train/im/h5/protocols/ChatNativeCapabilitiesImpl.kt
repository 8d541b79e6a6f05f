/*
 * Pushes native chat events into a web page by calling its WebViewJavascriptBridge handler. Each
 * interface method logs, picks a fixed handler name and passes an optional JSON payload to
 * sendClientEventToWebSafely. That method replaces a null payload with "{}", escapes it and posts
 * the send to the browser's main thread through runOnMainThread. sendClientEventToWeb then wraps
 * the handler name and payload in one JSON object and evaluates it on the page as a javascript:
 * call. The browser given to the constructor is the only shared state.
 */
package com.welvevik.train.im.h5.protocols

import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import com.welvevik.train.im.h5.runOnMainThread
import com.welvevik.train.im.manager.model.MessageResponse
import com.welvevik.train.utils.net.toJson
import com.welvevik.train.web.Browser
import org.json.JSONException
import org.json.JSONObject

/**
 * The same Browser is passed as the WebView on every send, so Browser has to be a WebView.
 */
class ChatNativeCapabilitiesImpl(val browser: Browser) : IChatNativeCapabilities {
    val TAG = "WQFJS"
    /**
     * 应该先做转义,否则会把js转义符也转义掉
     */
    private fun escapeString(input: String): String {
        // Raw line terminators (\n, \r, U+2028, U+2029) are turned into escape sequences because a
        // literal one would end the single-quoted JS string built in sendClientEventToWeb.
        return input.replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("'", "\\u0027")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u000C", "\\u000c")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")
    }
    /**
     * 调用 web，请注意
     */
    private fun sendClientEventToWeb(
        webView: WebView?,
        clientEvent: String?,
        responseData: String?
    ){
        // A null view, or a null or empty event name, sends nothing; these checks run inside the
        // posted block on the main thread.
        if (webView == null) return
        if (TextUtils.isEmpty(clientEvent)) {
            return
        }
        val jsonObject = JSONObject()
        var transformJsonStr = ""
        try {
            // The payload is stored as a plain string, so the page receives responseData as text
            // it must parse itself, not as a nested object.
            jsonObject.put("responseData", responseData)
            jsonObject.put("handlerName", clientEvent)
            transformJsonStr = jsonObject.toString()
        } catch (e: JSONException) {
            Log.e(TAG, "sendClientEventToWeb exception=${e.message}")
        }
        // The JSON text sits inside single quotes, so _handleMessageFromObjC receives it as one
        // string argument.
        val javascriptStr = "javascript:window.WebViewJavascriptBridge._handleMessageFromObjC('${transformJsonStr}')"
        Log.d(TAG, "js= $javascriptStr")
        // No result callback is given, so any value the page returns is dropped.
        webView.evaluateJavascript(javascriptStr, null)
    }

    /**
     * 调用 web，安全调用(切主线程、转义json)
     */
    private fun sendClientEventToWebSafely(
        clientEvent: String,
        json: String?,
    ){
        // Escaping runs inside the posted block, on the main thread together with the send; a null
        // json becomes "{}" before it is escaped.
        this@ChatNativeCapabilitiesImpl.browser.runOnMainThread {
            this@ChatNativeCapabilitiesImpl.sendClientEventToWeb(
                this@ChatNativeCapabilitiesImpl.browser,
                clientEvent, this.escapeString(json ?: "{}")
            )
        }
    }

    @Deprecated("前端不用了")
    override fun foregroundSwitch(isForeground: Boolean) {
        // true sends IMOnShow and false sends IMOnHide, both with the "{}" payload.
        if (isForeground){
            Log.d(TAG, "foregroundSwitch IMOnShow")
            sendClientEventToWebSafely("IMOnShow",null)
        }else{
            Log.d(TAG, "foregroundSwitch IMOnHide")
            sendClientEventToWebSafely("IMOnHide",null)
        }
    }

    override fun receivedMessage(messages: List<MessageResponse>) {
        // 消息通告
        Log.d(TAG, "receivedMessage IMReceiveMessage=${toJson(messages)}")
        // The list is serialized twice, once for the log and once for the payload.
        sendClientEventToWebSafely("IMReceiveMessages",toJson(messages))
    }

    @Deprecated("前端不用了")
    override fun syncUserInfo(response: String) {
        Log.d(TAG, "syncUserInfo IMMyUserInfo=${response}")
        sendClientEventToWebSafely("IMMyUserInfo",response)
    }

    @Deprecated("前端不用了")
    override fun syncGroupInfo(response: String) {
        Log.d(TAG, "syncGroupInfo IMGroupInfo=${response}")
        sendClientEventToWebSafely("IMGroupInfo",response)
    }

    @Deprecated("改为前端主动获取", ReplaceWith(expression = "ImGetOneConversationJsInterface", "com.welvevik.train.web.webjs"))
    override fun syncConversationInfo(response: String) {
        Log.d(TAG, "syncConversationInfo IMGetOneConversation=${response}")
        sendClientEventToWebSafely("IMGetOneConversation",response)
    }

    @Deprecated("改为前端调用", ReplaceWith(expression = "ImCloseKeyboardJsInterface", "com.welvevik.train.web.webjs"))
    override fun keyboardToggle(isOpen: Boolean) {
        // true sends IMShowKeyboard and false sends IMCloseKeyboard, both with the "{}" payload.
        if (isOpen){
            Log.d(TAG, "keyboardToggle IMShowKeyboard")
            sendClientEventToWebSafely("IMShowKeyboard",null)
        }else{
            Log.d(TAG, "keyboardToggle IMCloseKeyboard")
            sendClientEventToWebSafely("IMCloseKeyboard",null)
        }
    }

    override fun notifyMessageSendResult(originHttpResponse: String) {
        Log.d(TAG, "notifyMessageSendResult IMSendMessage=${originHttpResponse}")
        sendClientEventToWebSafely("IMSendMessage",originHttpResponse)
    }

    @Deprecated("前端不用了")
    override fun pageGoBack() {
        Log.d(TAG, "pageGoBack IMGoBack")
        sendClientEventToWebSafely("IMGoBack",null)
    }

    override fun scrollToBottom() {
        Log.d(TAG, "scrollToBottom IMListScrollToBottom")
        sendClientEventToWebSafely("IMListScrollToBottom",null)
    }

    override fun fetchMessageList(fetchMessageResult: FetchMessageResult) {
        Log.d(TAG, "fetchMessageList IMGroupList=${toJson(fetchMessageResult)}")
        sendClientEventToWebSafely("IMGroupList",toJson(fetchMessageResult))
    }

    override fun sendMessageNow(message: MessageResponse) {
        Log.d(TAG, "newMessage=${toJson(message)}")
        // A single message is serialized on its own here, not wrapped in a list as in
        // receivedMessage.
        sendClientEventToWebSafely("IMSendMockMessage", toJson(message))
    }
}
