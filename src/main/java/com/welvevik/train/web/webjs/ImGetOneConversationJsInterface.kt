/*
 * Asks the chat side for a conversation by posting a FetchConversationRequestFromJsEvent on
 * EventBus. The event carries a lambda that, when invoked with the result, sends it back to the
 * page through onActionCallBack. The incoming message is only logged, not passed on.
 */
package com.welvevik.train.web.webjs

import android.webkit.WebView
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface

import com.welvevik.train.im.h5.FetchConversationRequestFromJsEvent
import com.welvevik.util.Log

import org.json.JSONException

import org.greenrobot.eventbus.EventBus

class ImGetOneConversationJsInterface : PrinterJavaScriptInterface() {

    override fun onEventAction(webview: WebView?, callbackId: String?, message: String?) {
        super.onEventAction(webview, callbackId, message)
        Log.d("WQF", "ImGetOneConversationJsInterface message=$message")
        EventBus.getDefault().post(FetchConversationRequestFromJsEvent {
            // A JSONException thrown while sending the result is logged instead of reaching
            // whoever invokes the lambda.
            try {
                Log.d("WQF", "onActionCallBack fetchConversationResult=$it")
                onActionCallBack(it)
            } catch (e: JSONException) {
                Log.e("WQF ImGetOneConversationJsInterface exception", "$e")
            }
        })
    }
}
