/*
 * Implements WebMonitor without monitoring anything. The three switch setters and the two
 * attach-listener calls do nothing. The four client, data-provider and WebView registration calls
 * only log a warning under the Monitor.Web tag that the monitor is not initialised.
 * monitorWebViewClient hands back the given client unchanged, so callers keep their own
 * WebViewClient behaviour.
 */
package unnamed

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import org.json.JSONObject

class NoopWebMonitor : WebMonitor {

    override fun setExceptionSwitch(enabled: Boolean) {
    }

    override fun setPerformanceSwitch(enabled: Boolean) {
    }

    override fun setJamMonitorSwitch(enabled: Boolean) {
    }

    override fun monitorWebViewClient(client: WebViewClient): WebViewClient {
        LogWriter2.warn("Monitor.Web", "monitorWebViewClient->WebMonitor No Initial!")
        // Returning the same client lets callers wrap unconditionally, whether or not a real
        // monitor is installed.
        return client
    }

    override fun setDataProvider(dataProvider: ((data: JSONObject?, sourceUrl: String?, statusCode: Int?) -> Unit)?) {
        LogWriter2.warn("Monitor.Web", "setDataProvider -> WebMonitor No Initial!")
    }

    override fun registerScreenCallback(webView: WebView?, callBack: (webView: WebView?) -> Boolean) {
        LogWriter2.warn("Monitor.Web", "registerScreenCallback -> WebMonitor No Initial!")
    }

    override fun unregisterWebView(webView: WebView?) {
        LogWriter2.warn("Monitor.Web", "unregisterWebView -> WebMonitor No Initial!")
    }

    override fun addAttachStateListener(view: View?) {
    }

    override fun removeAttachStateListener(view: View?) {
    }

}
