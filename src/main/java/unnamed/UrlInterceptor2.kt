/*
 * Contract for code that may handle a WebView URL load itself instead of letting it continue;
 * isLoadSubPage is passed through to the implementer.
 */
package unnamed

import android.webkit.WebView

interface UrlInterceptor2 {
    /**
     * @return true 拦截后处理，url加载流程终止。false，不拦截，继续加载
     */
    fun interceptUrlLoad(
        webView: WebView,
        url: String,
        isLoadSubPage: Boolean
    ): Boolean
}
