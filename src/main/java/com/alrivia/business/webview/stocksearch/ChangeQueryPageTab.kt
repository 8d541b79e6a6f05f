/*
 * Lets a page switch the tab of the `ViewPager` that contains its WebView. Every event parses
 * `tabNum` from the JSON message and posts the change to the WebView's thread. There it walks up
 * the parent chain to the first `ViewPager` and sets `currentItem`. A missing pager, a null view
 * or bad JSON simply does nothing.
 */
package com.alrivia.business.webview.stocksearch

import android.view.View
import android.webkit.WebView
import androidx.viewpager.widget.ViewPager
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import org.json.JSONObject

class ChangeQueryPageTab : PrinterJavaScriptInterface() {

    private fun changeTab(webview: WebView?, tabNum: Int) {
        val viewPager = getViewPager(webview)
        unnamed.Logger18.ofDefault().d(TAG, "changeTab tabNum=$tabNum viewPager=$viewPager")
        // When no enclosing pager is found, the call does nothing. The number is passed to
        // `ViewPager` unchecked.
        viewPager?.apply {
            currentItem = tabNum
        }
    }

    // Walks up the view hierarchy to the nearest enclosing ViewPager.
    private fun getViewPager(webview: WebView?): ViewPager? {
        // A null webview, or a parent that is not a `View` (such as the root `ViewParent`), is
        // neither branch's match, so the walk ends with null.
        var parent: Any? = webview
        do {
            parent = if (parent is ViewPager) {
                return parent
            } else if (parent is View) {
                parent.parent
            } else {
                return null
            }
        } while (parent != null)
        return null
    }

    private fun parserData(webview: WebView?, message: String?) {
        unnamed.Logger18.ofDefault().d(TAG, "parserData message=$message")
        runCatching {
            // A null message or invalid JSON throws here. `runCatching` swallows it without
            // logging, so the tab stays unchanged.
            val json = JSONObject(message!!)
            // A missing key yields 0, which selects the first tab.
            val num = json.optInt(TAB_NUM_KEY)
            // The tab change is posted so it runs on the view's thread. A null webview skips it.
            webview?.post {
                changeTab(webview, num)
            }
        }
    }

    override fun onEventAction(webview: WebView?, action: String?, message: String?) {
        super.onEventAction(webview, action, message)
        parserData(webview, message)
    }

    override fun onEventAction(
        webview: WebView?,
        action: String?,
        eventId: String?,
        message: String?
    ) {
        super.onEventAction(webview, action, eventId, message)
        parserData(webview, message)
    }

    companion object {
        private const val TAG = "ChangeQueryPageTab"
        private const val TAB_NUM_KEY = "tabNum"
    }
}
