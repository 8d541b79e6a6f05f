/*
 * Works like BeginRotationAnimation but stops the rotation. A bridge event with a non-empty
 * message is posted via HandlerUtils and parsed as JSON. Its page name goes, with false, to
 * changeRotateState on the hosting FirstFloorContentFragment. Calls to the shorter onEventAction
 * overloads reach the five-argument one with null in the missing slots, so the base handler runs
 * before anything else.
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

class FinishRotationAnimation : PrinterJavaScriptInterface() {

    companion object {
        private const val TAG = "FinishRotationAnimation"
    }

    override fun onEventAction(webView: WebView?, actionName: String?, message: String?) {
        onEventAction(webView, actionName, null, message)
    }

    override fun onEventAction(webView: WebView?, type: String?, actionName: String?, message: String?) {
        onEventAction(webView, null, type, actionName, message)
    }

    override fun onEventAction(webView: WebView?, eventId: String?, type: String?, actionName: String?, message: String?) {
        super.onEventAction(webView, eventId, type, actionName, message)
        if (webView != null && !message.isNullOrEmpty()) {
            Logger.getLogger().d("FirstFloorContentFragment", "$TAG -> message = $message")
            HandlerUtils.post { handleMessage(webView, message) }
        }
    }

    private fun handleMessage(webView: WebView, message: String) {
        try {
            val json = JSONObject(message)
            val pageName = json.optString(PullAnimationEnd.PAGE_NAME)
            Logger.getLogger().d(TAG, "$TAG -> message = $message")
            val fragment = Fragments.findFragment<Fragment>(webView)
            // When the lookup does not yield a FirstFloorContentFragment, the message has no
            // effect.
            if (fragment is FirstFloorContentFragment) {
                fragment.changeRotateState(pageName, false)
            }
        } catch (e: Throwable) {
            Logger.getLogger().e(TAG, "PullAnimationEnd handleMessage error --> $e")
        }
    }
}
