/*
 * Base class for web bridges that act on a message but never answer the page. The two longer
 * onEventAction overloads drop onlineId and handlerName and forward to the three-argument
 * overload. That overload calls the superclass and then handleEvent, so a subclass deals only with
 * the raw message.
 */
package com.welvevik.train.web.webjs

import android.webkit.WebView
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface

abstract class NoCallbackJSInterfaceBase : PrinterJavaScriptInterface() {
    override fun onEventAction(webview: WebView?, callbackId: String?, message: String?) {
        super.onEventAction(webview, callbackId, message)
        handleEvent(message)
    }

    /**
     * Gets the message text exactly as the page sent it, which may be null. Each subclass parses
     * it itself.
     */
    abstract fun handleEvent(message: String?)

    override fun onEventAction(webview: WebView?, callbackId: String?, handlerName: String?, message: String?) {
        super.onEventAction(webview, callbackId, handlerName, message)
        onEventAction(webview, callbackId, message)
    }

    override fun onEventAction(webview: WebView?, onlineId: String?, callbackId: String?, handlerName: String?, message: String?) {
        super.onEventAction(webview, onlineId, callbackId, handlerName, message)
        onEventAction(webview, callbackId, message)
    }
}
