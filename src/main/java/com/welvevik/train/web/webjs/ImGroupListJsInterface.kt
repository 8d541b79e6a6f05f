/*
 * Turns a JSON request from the web page into a FetchGroupMessagesRequestFromJsEvent on the
 * default EventBus, and sends a reply lambda along with it. Whichever subscriber handles the event
 * calls the lambda with its result. That result is serialized and returned to the page through
 * onActionCallBack.
 */
package com.welvevik.train.web.webjs

import android.webkit.WebView
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import com.google.gson.reflect.TypeToken
import com.welvevik.train.im.h5.FetchGroupMessagesRequestFromJsEvent
import com.welvevik.train.utils.net.GSON
import com.welvevik.train.utils.net.toJson
import com.welvevik.util.Log
import org.json.JSONException
import org.greenrobot.eventbus.EventBus

class ImGroupListJsInterface : PrinterJavaScriptInterface() {
    data class ParamData(
        val type: Int,
        val firstPid: Long,
        val lastPid: Long,
        val limit: Int? = null
    )

    override fun onEventAction(webview: WebView?, callbackId: String?, message: String?) {
        super.onEventAction(webview, callbackId, message)
        Log.d("WQF", "ImGroupListJsInterface message=$message")
        if (message == null) return
        /**
         * If the message is null, or parsing gives no ParamData, the method returns without ever
         * answering the page.
         */
        val paramData: ParamData? = GSON.fromJson(message, object : TypeToken<ParamData>() {}.type)
        if (paramData != null) {
            // The subscriber may call this lambda later. A JSONException raised while building or
            // sending the reply is only logged, so in that case the page receives nothing.
            EventBus.getDefault().post(FetchGroupMessagesRequestFromJsEvent(paramData) { result ->
                try {
                    Log.d("WQF", "onActionCallBack fetchMessageResult")
                    onActionCallBack(result.toJson())
                } catch (e: JSONException) {
                    Log.e("WQF ImGroupListJsInterface exception", e.toString())
                }
            })
        }
    }
}
