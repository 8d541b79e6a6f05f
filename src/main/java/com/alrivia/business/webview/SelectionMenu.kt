/*
 * Passes a web page's menu request to the LhWebView that hosts it. A "type" of "open" turns the
 * custom menu flag on, and any other value turns it off. "source" is stored alongside. Both
 * overloads run the superclass handling, write a debug line, then call handleMessage.
 */
package com.alrivia.business.webview

import android.webkit.WebView
import com.alrivia.business.common.utils.LhLogUtils
import com.alrivia.business.trade.inquire.LhWebView
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import org.json.JSONObject
import unnamed.Logger18
import unnamed.LogUtil

class SelectionMenu : PrinterJavaScriptInterface() {
    private val logger = Logger18.ofDefault()

    /**
     * Both keys are read before the cast and before either setter. A missing key (JSONException)
     * or a view that is not an LhWebView (ClassCastException) is logged and leaves the view
     * unchanged.
     */
    private fun handleMessage(message: String, webview: WebView) {
        try {
            val obj = JSONObject(message)
            LhLogUtils.longpage("ShareEvent $obj")
            val openCustomMenu = obj.getString("type") == "open"
            val source = obj.getString("source")
            val lhWebView = webview as LhWebView
            lhWebView.setOpenCustomMenu(openCustomMenu)
            lhWebView.setSource(source)
        } catch (e: Exception) {
            logger.e(TAG, "handleMessage failed", e)
        }
    }

    override fun onEventAction(
        webview: WebView,
        callbackId: String,
        handlerName: String,
        message: String
    ) {
        super.onEventAction(webview, callbackId, handlerName, message)
        LogUtil.debug("Light_Horse_WebView", "SelectionMenu")
        handleMessage(message, webview)
    }

    override fun onEventAction(webview: WebView, callbackId: String, message: String) {
        super.onEventAction(webview, callbackId, message)
        LogUtil.debug("Light_Horse_WebView", "SelectionMenu")
        handleMessage(message, webview)
    }

    companion object {
        private const val TAG = "SelectionMenu"
    }
}
