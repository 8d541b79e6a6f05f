/*
 * Turns a JSON message from a web page into a NewsInfo and hands it to NewsManager for playback,
 * with optional buffer-clearing and barrier flags. Each of the three onEventAction overloads first
 * runs the superclass handling, then passes the message to handleMsg, then logs. handleMsg drops
 * the call when the message or the view is null. It logs any parse or queueing failure instead of
 * throwing back into the web bridge.
 */
package com.alrivia.business.webview

import android.webkit.WebView
import com.alrivia.business.discover.news.NewsInfo
import com.alrivia.business.discover.news.NewsManager
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import org.json.JSONObject
import unnamed.Logger18

class PostVoicePlay : PrinterJavaScriptInterface() {

    private val TAG = "PostVoicePlay"
    private val logger = Logger18.ofDefault()

    /**
     * Expected shape, e.g.
     * {"content":{"id":"a1","text":"hi","publishTime":123},"options":{"clearBuffer":true}}, which
     * posts NewsInfo("a1", "hi", " ", 123) with clearPlayerList true and barrier false.
     */
    private fun handleMsg(message: String?, view: WebView?) {
        logger.d(TAG, "handleMsg $message")
        if (message == null||view ==null) {
            return
        }
        try {
            val rootObj = JSONObject(message)
            val contentJsonObj = rootObj.optJSONObject("content")
            // Without "content", optJSONObject returns null and this dereference throws; a missing
            // id, text or publishTime makes getString or getLong throw. The catch below logs all
            // of these and nothing is posted.
            val newsInfo = NewsInfo(contentJsonObj.getString("id"),contentJsonObj.getString("text"), " ", contentJsonObj.getLong("publishTime"))
            val optionsObj = rootObj.optJSONObject("options")
            // Both flags default to false, so a message without "options", or with a key left out,
            // posts without clearing or a barrier.
            var clearPlayerList = false
            var barrier = false
            if (optionsObj != null) {
                clearPlayerList = optionsObj.optBoolean("clearBuffer", false)
                barrier = optionsObj.optBoolean("barrier", false)
            }
            NewsManager.postNewsInfoAndConsume(newsInfo, clearPlayerList, barrier)

        } catch (ex: Exception) {
            logger.e(TAG, "handleMsg error$message", ex)
        }
    }

    override fun onEventAction(view: WebView?, ocallbackId: String?, message: String?) {
        super.onEventAction(view, ocallbackId, message)
        handleMsg(message, view)
        logger.d(TAG, "onEventAction ocallbackId=$ocallbackId message=$message")
    }

    override fun onEventAction(
        view: WebView?,
        callbackId: String?,
        handlerName: String?,
        message: String?
    ) {
        super.onEventAction(view, callbackId, handlerName, message)
        handleMsg(message, view)
        logger.d(TAG, "onEventAction callbackId=$callbackId message=$message  handlerName=$handlerName")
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
        logger.d(TAG, "onEventAction onlineId=$onlineId callbackId:$callbackId message=$message  handlerName=$handlerName")
    }
}
