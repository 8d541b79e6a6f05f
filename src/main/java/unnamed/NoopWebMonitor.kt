package unnamed

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import org.json.JSONObject

/**
 * Fallback used when no monitor is set up: setting and view calls are ignored silently, and
 * monitoring calls only log a warning.
 */
class NoopWebMonitor : WebMonitor {

    override fun setEnabled(enabled: Boolean) {
    }

    override fun setDebugEnabled(enabled: Boolean) {
    }

    override fun setLogEnabled(enabled: Boolean) {
    }

    override fun monitoredWebViewClient(client: WebViewClient): WebViewClient {
        logWarn("Monitor.Web", "monitoredWebViewClient->WebMonitor No Initial!")
        // The client is returned unwrapped, so pages still load without monitoring.
        return client
    }

    override fun setApplyLoggerProvider(provider: ((item: JSONObject, url: String, total: Int) -> Unit)?) {
        logWarn("Monitor.Web", "setApplyLoggerProvider -> WebMonitor No Initial!")
    }

    override fun startProcessMonitor(webView: WebView?, callBack: (WebView) -> Boolean) {
        // callBack is never invoked here.
        logWarn("Monitor.Web", "startProcessMonitor -> WebMonitor No Initial!")
    }

    override fun stopProcessMonitor(webView: WebView?) {
        logWarn("Monitor.Web", "stopProcessMonitor -> WebMonitor No Initial!")
    }

    override fun attachView(view: View?) {
    }

    override fun detachView(view: View?) {
    }

}
