/*
 * Callback reporting a WebView load failure's URL, error code and optional description.
 */
package unnamed

import android.webkit.WebView

interface PageErrorListener2 {
    fun onLoadError(
        webView: WebView, failingUrl: String, errorCode: Int, description: String?
    )
}
