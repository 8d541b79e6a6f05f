/*
 * Turns the page's message into a LocateInGroupEvent with Gson and posts it on EventBus via
 * GlobalHandler. The four- and five-argument overloads drop their extra arguments and forward to
 * the three-argument one, which does the parsing. A null message posts nothing.
 */
package com.welvevik.train.web.webjs

import android.webkit.WebView
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface

import com.google.gson.reflect.TypeToken
import com.welvevik.middleware.GlobalHandler
import com.welvevik.train.utils.net.GSON

import org.greenrobot.eventbus.EventBus

class IMLocateMessageJsInterface: PrinterJavaScriptInterface() {
    private fun handleEvent(message: String?) {
        // A null parse result also returns here, so no event is posted.
        val locateDataClass = message?.let { GSON.fromJson<LocateInGroupEvent>(it, object : TypeToken<LocateInGroupEvent>() {}.type) } ?: return
        GlobalHandler.post {
            EventBus.getDefault().post(locateDataClass)
        }
    }

    override fun onEventAction(webview: WebView?, callbackId: String?, message: String?) {
        super.onEventAction(webview, callbackId, message)
        handleEvent(message)
    }

    override fun onEventAction(webview: WebView?, callbackId: String?, handlerName: String?, message: String?) {
        super.onEventAction(webview, callbackId, handlerName, message)
        // Because of this forwarding, super.onEventAction is called at both overload levels for a
        // single request.
        onEventAction(webview, callbackId, message)
    }

    override fun onEventAction(webview: WebView?, onlineId: String?, callbackId: String?, handlerName: String?, message: String?) {
        super.onEventAction(webview, onlineId, callbackId, handlerName, message)
        onEventAction(webview, callbackId, message)
    }
}
