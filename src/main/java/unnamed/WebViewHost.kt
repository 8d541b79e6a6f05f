/*
 * Gives callers the held WebView, typed to also implement PopState.
 */
package unnamed

import android.webkit.WebView

/**
 * WebView持有接口
 */
interface WebViewHost {
    fun<T> getWebView(): T where T : WebView, T : PopState
}
