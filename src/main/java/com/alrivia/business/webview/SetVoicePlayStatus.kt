/*
 * Sets NewsManager's voice-play status from a web page's "statusOn" flag and answers the page.
 * Each onEventAction overload runs the superclass handling, then handleMsg, then logs. handleMsg
 * parses on the calling thread. It hands the status change and the reply to HandlerUtils.post, so
 * both run inside the posted block, with the reply after the change.
 */
package com.alrivia.business.webview

import android.webkit.WebView
import com.alrivia.business.common.utils.LhJsonUtils
import com.alrivia.business.discover.news.NewsManager
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import org.json.JSONException
import org.json.JSONObject
import unnamed.Logger18
import unnamed.HandlerUtils

class SetVoicePlayStatus : PrinterJavaScriptInterface() {

    private val TAG = "SetVoicePlayStatus"
    private val mLogger = Logger18.ofDefault()

    private fun handleMsg(message: String?, view: WebView?) {
        mLogger.d(TAG, "handleMsg $message")
        if (message == null||view ==null) {
            return
        }
        try {
            val rootObj = JSONObject(message)
            // A missing key reads as false, so a message of {} turns the status off.
            val statusOn = rootObj.optBoolean("statusOn",false)
            // The success reply sits in the same posted block after setValue, so the page is never
            // told success before the value has changed.
            HandlerUtils.post{
                NewsManager.setVoicePlayStatusValue(statusOn)
                onActionCallBack(LhJsonUtils.getH5ResponseJsonObj("",0, "success"))
            }

        } catch (e: JSONException) {
            // Malformed JSON is only logged and gets no reply, just like a null message or view.
            mLogger.d(TAG, "JSONException", e)
        }
    }

    override fun onEventAction(view: WebView?, ocallbackId: String?, message: String?) {
        super.onEventAction(view, ocallbackId, message)
        handleMsg(message, view)
        mLogger.d(TAG, "onEventAction callbackId:$ocallbackId message:$message")
    }

    override fun onEventAction(
        view: WebView?,
        callbackId: String?,
        handlerName: String?,
        message: String?
    ) {
        super.onEventAction(view, callbackId, handlerName, message)
        handleMsg(message, view)
        mLogger.d(TAG, "onEventAction callbackId:$callbackId message:$message  handlerName:$handlerName")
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
        mLogger.d(TAG, "onEventAction onlineId:$onlineId callbackId:$callbackId message:$message  handlerName:$handlerName")
    }
}
