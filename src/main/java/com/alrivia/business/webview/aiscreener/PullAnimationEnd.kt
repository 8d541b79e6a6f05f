/*
 * Reports the end of a page's pull animation from JavaScript to the FirstFloorContentFragment that
 * hosts the WebView. As in the rotation bridges, the short onEventAction overloads pass nulls to
 * the five-argument one. That one runs the base handler and, when data is non-empty, posts
 * handleMessage through HandlerUtils. handleMessage reads pageName and success from the JSON and
 * turns them into a loading state through changePageState.
 */
package com.alrivia.business.webview.aiscreener

import androidx.fragment.app.Fragment
import android.webkit.WebView
import com.alrivia.business.aiscreener.fragments.FirstFloorContentFragment
import com.alrivia.business.aiscreener.viewmodels.LoadingState
import com.alrivia.business.common.fragment.Fragments
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import org.json.JSONObject
import unnamed.HandlerUtils
import unnamed.Logger

class PullAnimationEnd : PrinterJavaScriptInterface() {

    companion object {
        private const val TAG = "PullAnimationEnd"
        /**
         * This key is also read by BeginRotationAnimation and FinishRotationAnimation.
         */
        const val PAGE_NAME = "pageName"

        const val SUCCESS = "success"
    }

    override fun onEventAction(webView: WebView?, event: String?, data: String?) {
        onEventAction(webView, event, null, data)
    }

    override fun onEventAction(webView: WebView?, eventType: String?, name: String?, data: String?) {
        onEventAction(webView, null, eventType, name, data)
    }

    override fun onEventAction(webView: WebView?, eventType: String?, type: String?, name: String?, data: String?) {
        super.onEventAction(webView, eventType, type, name, data)
        if (webView != null && !data.isNullOrEmpty()) {
            Logger.getLogger().d("FirstFloorContentFragment", "$TAG -> message = $data")
            HandlerUtils.post { handleMessage(webView, data) }
        }
    }

    private fun handleMessage(webView: WebView, message: String) {
        try {
            val json = JSONObject(message)
            val pageName = json.optString(PAGE_NAME)
            // optBoolean yields false when the key is absent, so a payload such as
            // {"pageName":"x"} counts as a failure.
            val success = json.optBoolean(SUCCESS)
            Logger.getLogger().d(TAG, "PullAnimationEnd $pageName")
            val fragment = Fragments.findFragment<Fragment>(webView)
            if (fragment is FirstFloorContentFragment) {
                handleAimeScreenerPullAnimationEnd(fragment, pageName, success)
            }
        } catch (e: Throwable) {
            Logger.getLogger().e(TAG, "PullAnimationEnd handleMessage error --> $e")
        }
    }

    private fun handleAimeScreenerPullAnimationEnd(fragment: FirstFloorContentFragment, pageName: String, success: Boolean) {
        // A true success gives STOPPED, and false gives ERROR, for the same page.
        if (success) {
            fragment.changePageState(pageName, LoadingState.STOPPED)
        } else {
            fragment.changePageState(pageName, LoadingState.ERROR)
        }
    }
}
