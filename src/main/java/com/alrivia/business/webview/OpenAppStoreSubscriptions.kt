/*
 * Opens the app store's subscription management screen when a web page calls this bridge. It does
 * this by passing the calling WebView's context to BridgeInfoManager.openGooglePlaySubscriptions.
 * Each of the three onEventAction overloads first runs the base implementation and then handleMsg.
 * The message content is only logged, so any non-null WebView triggers the screen.
 */
package com.alrivia.business.webview

import android.webkit.WebView

import com.evtanix.android.component.webjs.PrinterJavaScriptInterface

import unnamed.BridgeInfoManager
import unnamed.Logger18

/**
 * 用于起定 管理订阅界面 接口
 */
class OpenAppStoreSubscriptions : PrinterJavaScriptInterface() {

    companion object{
        private val TAG: String = "OpenAppStoreSubscriptions"
        private val logger = Logger18.ofDefault()
    }

    private fun handleMsg(message: String?, view: WebView?) {
        logger.d(TAG, "handleMsg $message")
        // Without a WebView there is no context to open the screen from, so the call is logged as
        // a warning and dropped. A null message is accepted here.
        if(null == view) {
            logger.w(TAG, "handleMsg illegal params: $message $view")
            return
        }

        val context = view.context
        BridgeInfoManager.openGooglePlaySubscriptions(context)
    }

    override fun onEventAction(
        view: WebView?,
        callbackId: String?,
        handlerName: String?,
        message: String?
    ) {
        super.onEventAction(view, callbackId, handlerName, message)
        handleMsg(message, view)
        // This log runs after handleMsg has returned, so it is written even when the screen was
        // not opened.
        logger.d(TAG,"onEventAction callbackId: $callbackId message:$message  handlerName:$handlerName")
    }

    override fun onEventAction(view: WebView?, callbackId: String?, message: String?) {
        super.onEventAction(view, callbackId, message)
        handleMsg(message, view)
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
