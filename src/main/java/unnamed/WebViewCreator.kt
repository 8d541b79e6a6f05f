/*
 * Builds a WebView for a context. WebViewFactory is one implementation.
 */
package unnamed

import android.content.Context
import android.webkit.WebView

interface WebViewCreator {
    fun createWebView(context: Context): WebView
}
