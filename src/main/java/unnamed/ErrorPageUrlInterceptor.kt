/*
 * Two marker substrings in a URL are turned into callbacks: one reloads the given WebView, the
 * other goes back. Returning true marks the URL as handled, and any other URL passes through with
 * false.
 */
package unnamed

import android.webkit.WebView

class ErrorPageUrlInterceptor(
    private val requestReloadFailedUrl: (WebView) -> Unit,
    private val requestBackEvent: () -> Unit
) : UrlInterceptor2 {

    override fun interceptUrlLoad(webView: WebView, url: String, isLoadSubPage: Boolean): Boolean {
        return when {
            // This check comes first, so a URL that holds both markers only triggers a reload.
            url.contains("refreshErrorPage") -> {
                requestReloadFailedUrl(webView)
                true
            }
            url.contains("errorPageGoBack") -> {
                requestBackEvent()
                true
            }
            else -> {
                false
            }
        }
    }
}
