/*
 * Reports a statistics event named by the web page. The four- and five-argument overloads each
 * forward to the three-argument one, which parses the message as JSON and sends its statId through
 * onUmsEvent. The webview, type and statId of the latest call are kept in fields, and only statId
 * is used. Malformed JSON is caught and printed, so no event is sent.
 */
package com.welvevik.train.web.webjs

import android.webkit.WebView
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface

import com.welvevik.util.onUmsEvent

import org.json.JSONException
import org.json.JSONObject

/**
 * h5占位统计 json串
 *
 *
 * {
 * {
 * "type":"show", //show pageshow ,page 点击 click
 * "statId":"xxx", //占位统计字符串id 如 "professional_follow_show"
 * }
 * }
 */
class H5SendStatJsInterface : PrinterJavaScriptInterface() {


    private var mWebView: WebView? = null

    private var type: String? = null
    private var statId: String? = null


    override fun onEventAction(webview: WebView, callbackId: String, handlerName: String, message: String) {
        super.onEventAction(webview, callbackId, handlerName, message)
        // super.onEventAction runs here and again inside the three-argument overload.
        onEventAction(webview, callbackId, message)
    }

    override fun onEventAction(webview: WebView, onlineId: String, callbackId: String, handlerName: String, message: String) {
        super.onEventAction(webview, onlineId, callbackId, handlerName, message)
        onEventAction(webview, callbackId, message)
    }

    override fun onEventAction(webview: WebView, callbackId: String, message: String) {
        super.onEventAction(webview, callbackId, message)

        try {
            mWebView = webview

            val jsonObject = JSONObject(message)
            type = jsonObject.optString(KEY_TYPE)
            // optString returns an empty string, not null, for a missing key, so the let block
            // below still runs when statId is absent.
            statId = jsonObject.optString(KEY_STAT_ID)
            statId?.let { onUmsEvent(it) }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }




    companion object {
        const val KEY_TYPE = "type"
        const val KEY_STAT_ID = "statId"
    }
}
