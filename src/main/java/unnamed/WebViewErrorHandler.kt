/*
 * On a load error, remembers the failing URL and shows the page from errorPageUrlProvider;
 * retryFailedUrl later reloads the remembered URL when the network is available.
 */
package unnamed

import android.webkit.WebView
import android.widget.Toast

class WebViewErrorHandler(val errorPageUrlProvider: UrlProvider) : PageErrorListener2 {
    var failedUrl: String? = null

    override fun onLoadError(webView: WebView, failingUrl: String, errorCode: Int, description: String?) {
        val currentUrl = errorPageUrlProvider.getUrl()
        // Errors on the error page itself are ignored, so it is not reloaded in a loop.
        if (failingUrl != currentUrl) {
            failedUrl = failingUrl
            webView.loadUrl(currentUrl)
        }
    }

    fun retryFailedUrl(webView: WebView) {
        val url = failedUrl?.takeIf { it.isNotBlank() } ?: return

        if (ActivityUtils.isNetworkAvailable(webView.context)) {
            webView.loadUrl(url)
            // Cleared only after a reload; when offline it is kept for a later retry.
            failedUrl = null
        } else {
            Toast.makeText(webView.context, UiStringIds.network_error_tips, Toast.LENGTH_SHORT).show()
        }
    }
}
