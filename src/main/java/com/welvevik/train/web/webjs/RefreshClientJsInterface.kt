/*
 * Parses id, infoData and type from the page's JSON and posts them as a ChatInfoRefreshEvent on
 * the default EventBus inside GlobalHandler.post. The two longer onEventAction overloads hand over
 * to the three-argument overload. The last values and the WebView are also stored in fields, and
 * each new message overwrites them.
 */
package com.welvevik.train.web.webjs

import android.webkit.WebView
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import com.welvevik.middleware.GlobalHandler
import com.welvevik.train.event.ChatInfoRefreshEvent
import org.json.JSONException
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus

/**
 * 接收 H5 消息并通知刷新会话信息
 */
class RefreshClientJsInterface : PrinterJavaScriptInterface() {

    private var id: String? = null
    private var infoData: String? = null
    private var type: String? = null
    private var mWebView: WebView? = null

    companion object {
        const val KEY_ID = "id"
        const val KEY_INFO_DATA = "infoData"
        const val KEY_TYPE = "type"
    }

    /**
     * These parameters are declared non-null, so a null argument fails Kotlin's parameter check
     * before the body runs.
     */
    override fun onEventAction(
        webview: WebView,
        onlineId: String,
        callbackId: String,
        handlerName: String,
        message: String
    ) {
        super.onEventAction(webview, onlineId, callbackId, handlerName, message)
        onEventAction(webview, callbackId, message)
    }

    override fun onEventAction(
        webview: WebView,
        callbackId: String,
        handlerName: String,
        message: String
    ) {
        super.onEventAction(webview, callbackId, handlerName, message)
        onEventAction(webview, callbackId, message)
    }

    override fun onEventAction(webview: WebView, callbackId: String, message: String) {
        super.onEventAction(webview, callbackId, message)
        try {
            mWebView = webview

            // Text that is not a JSON object throws JSONException here and goes to the catch
            // below.
            val msgJson = JSONObject(message)
            // optString does not throw on a missing key, so a JSON object that lacks some of the
            // three keys still posts an event.
            val msgId = msgJson.optString(KEY_ID)
            val msgInfoData = msgJson.optString(KEY_INFO_DATA)
            val msgType = msgJson.optString(KEY_TYPE)
            id = msgId
            infoData = msgInfoData
            type = msgType
            // The lambda uses the values captured when it is posted.
            GlobalHandler.post{
                EventBus.getDefault().post(ChatInfoRefreshEvent(msgType, msgId, msgInfoData))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
