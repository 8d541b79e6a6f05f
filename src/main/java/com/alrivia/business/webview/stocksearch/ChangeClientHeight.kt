/*
 * Lets a page set the height of its WebView. Every event first tells a `Browser` view's listener
 * that JS has finished loading. It then reads `height` in dp from the message and posts the pixel
 * height to the view's layout params. A view that is not a `Browser` skips the notification but
 * still gets the height change.
 */
package com.alrivia.business.webview.stocksearch

import android.webkit.WebView
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import org.json.JSONObject

class ChangeClientHeight : PrinterJavaScriptInterface() {

    /**
     * The listener is read inside `post`, so the value used is whatever is set when the runnable
     * runs on the view's thread. A null listener is skipped.
     */
    private fun notifyJsLoadFinish(view: WebView?) {
        if (view is com.evtanix.android.component.Browser) {
            view.post {
                val loadListener = view.loadJsFinishedListener
                loadListener?.onJsLoadFinished()
            }
        }
    }

    private fun parserData(message: String?, view: WebView?) {
        unnamed.Logger18.ofDefault().d(TAG, "parserData message=$message")
        runCatching {
            // A null message throws at `!!`, and `onFailure` logs it. A missing key gives height
            // 0, which collapses the view to 0 px.
            val json = JSONObject(message!!)
            val height = json.optInt(HEIGHT_KEY, 0)
            view?.post {
                val params = view.layoutParams
                // The height from the page is in dp; convert it to pixels.
                val density = view.context.resources.displayMetrics.density
                // `toInt` truncates. For example, 121 dp at density 2.75 is 332.75, which becomes
                // 332 px.
                params.height = (height * density).toInt()
                unnamed.Logger18.ofDefault().d(TAG, "parserData updateHeight=${params.height} webview=$view")
                // Assigning `layoutParams` back is what makes the view request a new layout with
                // the changed height.
                view.layoutParams = params
            }
        }.onFailure {
            unnamed.Logger18.ofDefault().e(TAG, "parserData failed!", it)
        }
    }

    override fun onEventAction(view: WebView?, action: String?, message: String?) {
        super.onEventAction(view, action, message)
        notifyJsLoadFinish(view)
        parserData(message, view)
    }

    override fun onEventAction(
        view: WebView?,
        action: String?,
        eventId: String?,
        message: String?
    ) {
        super.onEventAction(view, action, eventId, message)
        notifyJsLoadFinish(view)
        parserData(message, view)
    }

    companion object {
        private const val TAG = "ChangeClientHeight"
        private const val HEIGHT_KEY = "height"
    }

}
