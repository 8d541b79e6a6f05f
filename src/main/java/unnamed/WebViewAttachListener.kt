/*
 * Callback pair that is notified when a WebView is attached and when it is detached.
 */
package unnamed

import android.webkit.WebView

interface WebViewAttachListener {
    fun onWebViewAttached(webView: WebView)

    fun onWebViewDetached(webView: WebView)
}
