/*
 * Hides the soft keyboard of the Activity found from the WebView's context when the four-argument
 * event arrives. It does not call super.onEventAction and sends no reply.
 */
package com.welvevik.train.web.webjs

import android.webkit.WebView
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface

import com.welvevik.util.Log

import sj.tgkeyboard.utils.EmoticonsKeyboardUtils

class ImCloseKeyboardJsInterface : PrinterJavaScriptInterface() {

    override fun onEventAction(webview: WebView?, callbackId: String?, handlerName: String?, message: String?) {
        Log.d("WQF", "ImCloseKeyboardJsInterface message=$message webview?.context=${webview?.context}")
        EmoticonsKeyboardUtils.closeSoftKeyboard(EmoticonsKeyboardUtils.getActivityFromContext(webview?.context))
    }
}
