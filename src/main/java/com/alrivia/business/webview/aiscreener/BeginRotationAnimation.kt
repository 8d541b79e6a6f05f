/*
 * Turns a JavaScript bridge event into a start-rotation call on the FirstFloorContentFragment that
 * hosts the WebView. The two shorter onEventAction overloads fill the missing arguments with null
 * and pass the call to the five-argument one. That one runs the base handler and then posts
 * handleMessage through HandlerUtils. handleMessage reads the page name under the key it shares
 * with PullAnimationEnd and passes it, with true, to changeRotateState.
 */
package com.alrivia.business.webview.aiscreener

import androidx.fragment.app.Fragment
import android.webkit.WebView
import com.alrivia.business.aiscreener.fragments.FirstFloorContentFragment
import com.alrivia.business.common.fragment.Fragments
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import org.json.JSONObject
import unnamed.HandlerUtils
import unnamed.Logger

class BeginRotationAnimation : PrinterJavaScriptInterface() {

    companion object {
        private const val TAG = "BeginRotationAnimation"
    }

    override fun onEventAction(webView: WebView?, actionName: String?, message: String?) {
        onEventAction(webView, actionName, null, message)
    }

    override fun onEventAction(webView: WebView?, type: String?, actionName: String?, message: String?) {
        onEventAction(webView, null, type, actionName, message)
    }

    override fun onEventAction(webView: WebView?, eventId: String?, type: String?, actionName: String?, message: String?) {
        super.onEventAction(webView, eventId, type, actionName, message)
        // A null WebView or a null or empty message ends the event here, after the base handler
        // has already run.
        if (webView != null && !message.isNullOrEmpty()) {
            Logger.getLogger().d(TAG, "$TAG -> message = $message")
            HandlerUtils.post { handleMessage(webView, message) }
        }
    }

    private fun handleMessage(webView: WebView, message: String) {
        try {
            val json = JSONObject(message)
            val pageName = json.optString(PullAnimationEnd.PAGE_NAME)
            Logger.getLogger().d(TAG, "js bridge begin $pageName rotate animation...")
            val fragment = Fragments.findFragment<Fragment>(webView)
            if (fragment is FirstFloorContentFragment) {
                fragment.changeRotateState(pageName, true)
            }
        } catch (e: Throwable) {
            Logger.getLogger().e(TAG, "PullAnimationEnd handleMessage error --> $e")
        }
    }
}
