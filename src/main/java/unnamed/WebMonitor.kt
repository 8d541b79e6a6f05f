package unnamed

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import org.json.JSONObject

/**
 * A WebView monitor handed out by WebMonitorPlugin: WebPageMonitor does the work, NoopWebMonitor
 * stands in while monitoring is not set up. The members are those WebPageMonitor implements.
 */
interface WebMonitor {

    /** Wraps the client so that page loads and errors are measured; returns the wrapper. */
    fun monitorWebViewClient(client: WebViewClient): WebViewClient

    fun setExceptionSwitch(exceptionSwitch: Boolean)

    fun setPerformanceSwitch(performanceSwitch: Boolean)

    fun setJamMonitorSwitch(jamMonitorSwitch: Boolean)

    /** Receives the packed data of a white-screen or slow page: data, the page URL and its type. */
    fun setDataProvider(dataProvider: ((data: JSONObject?, sourceUrl: String?, statusCode: Int?) -> Unit)?)

    /** callBack is asked when the page stops responding; it returns whether it handled it. */
    fun registerScreenCallback(webView: WebView?, callBack: (webView: WebView?) -> Boolean)

    fun addAttachStateListener(view: View?)

    fun removeAttachStateListener(view: View?)

    fun unregisterWebView(webView: WebView?)
}
