/*
 * Lifts the playback barrier in NewsManager whenever a web page calls it; the message content is
 * never read. Each onEventAction overload runs the superclass handling first and then
 * removeBarrier. Because no null check guards it, the barrier is lifted even for a null view or
 * message.
 */
package com.alrivia.business.webview

import android.webkit.WebView
import com.alrivia.business.discover.news.NewsManager
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import unnamed.Logger18

class RemoveVoicePlayBarrier : PrinterJavaScriptInterface() {

    private val TAG = "RemoveVoicePlayBarrier"
    private val logger = Logger18.ofDefault()

    /**
     * Takes no arguments because nothing in the request changes what it does; only the two longer
     * overloads log afterwards.
     */
    private fun handleMsg(){
        NewsManager.removeBarrier()
    }

    override fun onEventAction(view: WebView?, ocallbackId: String?, message: String?) {
        super.onEventAction(view, ocallbackId, message)
        handleMsg()
    }

    override fun onEventAction(
        view: WebView?,
        callbackId: String?,
        handlerName: String?,
        message: String?
    ) {
        super.onEventAction(view, callbackId, handlerName, message)
        handleMsg()
        logger.d(TAG, "onEventAction callbackId= $callbackId message:$message  handlerName:$handlerName")
    }

    override fun onEventAction(
        view: WebView?,
        onlineId: String?,
        callbackId: String?,
        handlerName: String?,
        message: String?
    ) {
        super.onEventAction(view, onlineId, callbackId, handlerName, message)
        handleMsg()
        logger.d(TAG, "onEventAction ocallbackId= $callbackId message:$message")
    }
}
