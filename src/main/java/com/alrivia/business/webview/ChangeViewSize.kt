/*
 * Resizes a web view to a height the page reports in a currentHeight JSON field. Each overload
 * forwards its payload to handleMsg. handleMsg rounds the height, records it on an LhWebView and
 * applies it to the layout params on the view's thread.
 */
package com.alrivia.business.webview

import android.webkit.WebView
import com.alrivia.business.trade.inquire.LhWebView
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import org.json.JSONObject
import unnamed.LogUtil2

class ChangeViewSize : PrinterJavaScriptInterface() {

    override fun onEventAction(
        webview: WebView?,
        eventName: String?,
        data: String?,
        extra: String?,
        b: String?
    ) {
        super.onEventAction(webview, eventName, data, extra, b)

        // The five-argument form takes its JSON from the last argument, b.
        handleMsg(b, webview)

    }

    override fun onEventAction(webview: WebView?, callId: String?, data: String?, b: String?) {
        super.onEventAction(webview, callId, data, b)
        handleMsg(b, webview)
    }

    override fun onEventAction(
        webview: WebView?,
        callId: String?,
        data: String?
    ) {
        super.onEventAction(webview, callId, data)
        handleMsg(data, webview)
    }

    private fun handleMsg(msg:String?,webview: WebView?) {
        LogUtil2.debug("THM_WebComponent", "handleMsg $msg")
        if (msg == null || webview == null) {
            return
        }

        val data = JSONObject(msg)
        val currentHeight = data.optDouble("currentHeight")
        if(webview is LhWebView){
            // Adding 0.5 before toInt rounds positive values to the nearest integer, so 120.6
            // becomes 121. A missing field gives NaN, which toInt turns into 0.
            webview.changedHeight = (currentHeight + 0.5).toInt()
        }
        webview.post {
            val layoutParams = webview.layoutParams
            layoutParams.height = (currentHeight + 0.5).toInt()
            webview.layoutParams = layoutParams
            webview.invalidate()
            WebLifeUtils.callWebLife(webview, 6)
        }
    }
}
