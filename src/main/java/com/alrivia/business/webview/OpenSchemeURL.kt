/*
 * Opens a URL requested by a web page. The JSON message's "url" field and the whole parsed object
 * are passed to BridgeInfoManager.openUrl with the calling WebView's context. Each of the three
 * onEventAction overloads runs the base implementation first and then handleMsg. Nothing is sent
 * back to the page, whether opening succeeds or fails.
 */
package com.alrivia.business.webview

import android.webkit.WebView

import com.evtanix.android.component.webjs.PrinterJavaScriptInterface

import org.json.JSONException
import org.json.JSONObject

import unnamed.BridgeInfoManager
import unnamed.Logger18

/**
 * 用于打开链接接口 如外部浏览器
 */
class OpenSchemeURL : PrinterJavaScriptInterface() {

    companion object{
        private val TAG: String = "OpenSchemeURL"
        private val logger = Logger18.ofDefault()
    }

    private fun handleMsg(message: String?, view: WebView?) {
        logger.d(TAG, "handleMsg $message")
        // Both inputs are required: the message supplies the URL and the view supplies the
        // context. If either is null, the call is logged and ignored.
        if(null == message || null == view) {
            logger.w(TAG, "handleMsg illegal params: $message $view")
            return
        }

        try {
            var jsonObject  = JSONObject(message)
            // optString returns an empty string when "url" is absent. That empty value is still
            // passed on, because it is not checked here.
            var url = jsonObject.optString("url")
            val context = view.context
            BridgeInfoManager.openUrl(context, url,jsonObject)
        } catch (e: JSONException) {
            logger.d(TAG, "JSONException $message", e)
        }
    }

    override fun onEventAction(view: WebView?, callbackId: String?, message: String?) {
        super.onEventAction(view, callbackId, message)
        handleMsg(message, view)
    }

    override fun onEventAction(
        view: WebView?,
        callbackId: String?,
        handlerName: String?,
        message: String?
    ) {
        super.onEventAction(view, callbackId, handlerName, message)
        handleMsg(message, view)
        logger.d(TAG,"onEventAction callbackId: $callbackId message:$message  handlerName:$handlerName")
    }

    override fun onEventAction(
        view: WebView?,
        onlineId: String?,
        callbackId: String?,
        handlerName: String?,
        message: String?
    ) {
        super.onEventAction(view, onlineId, callbackId, handlerName, message)
        handleMsg(message, view)
        logger.d(TAG,"onEventAction ocallbackId: $callbackId message:$message")
    }
}
