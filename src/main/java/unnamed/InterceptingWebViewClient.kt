/*
 * WebViewClient that passes page load failures to registered PageErrorListener2s and lets
 * UrlInterceptor2s take over navigation. Both lists keep registration order and skip an entry
 * already present by equals. Network errors are forwarded only for codes -16..-1, and HTTP errors
 * only for main-frame requests. shouldOverrideUrlLoading asks interceptors in order and stops at
 * the first that returns true.
 */
package unnamed

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class InterceptingWebViewClient : WebViewClient() {
    private val interceptors: MutableList<UrlInterceptor2> = mutableListOf()
    private val errorListeners: MutableList<PageErrorListener2> = mutableListOf()

    fun addErrorListener(listener: PageErrorListener2) {
        if (!this.errorListeners.contains(listener)) {
            this.errorListeners.add(listener)
        }
    }

    fun addInterceptor(interceptor: UrlInterceptor2) {
        if (!this.interceptors.contains(interceptor)) {
            this.interceptors.add(interceptor)
        }
    }

    fun notifyError(webView: WebView, failingUrl: String, errorCode: Int, description: String?) {
        for (listener in this.errorListeners) {
            listener.onLoadError(webView, failingUrl, errorCode, description)
        }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        if (view == null) {
            return
        }
        if (failingUrl == null) {
            return
        }
        // The range matches the WebViewClient ERROR_* constants, ERROR_UNKNOWN (-1) through
        // ERROR_UNSAFE_RESOURCE (-16); other codes are ignored.
        if (errorCode in -16..-1) {
            notifyError(view, failingUrl, errorCode, description)
        }
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        if (view == null) return
        if (request == null) return
        if (errorResponse == null) return
        if (request.isForMainFrame) {
            val failingUrl = request.url.toString()

            // The HTTP status is passed as errorCode, so a 404 arrives as 404 with its reason
            // phrase as description.
            notifyError(view, failingUrl, errorResponse.statusCode, errorResponse.reasonPhrase)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (view == null) {
            return false
        }
        if (url == null) {
            return false
        }
        for (interceptor in this.interceptors) {
            if (interceptor.interceptUrlLoad(view, url, false)) {
                return true
            }
        }
        // A null view or URL, or no interceptor claiming the URL, leaves loading to the WebView.
        return false
    }
}
