/*
 * Wraps a WebViewClient, forwards each overridden callback to it and returns its result, while
 * also reporting to monitor.webpageMonitor. onPageFinished posts a timing task once loading
 * reaches 100 percent. The request-based error, HTTP error and render-process-gone callbacks post
 * error entries, each with a tag and a text built from the callback arguments. equals, hashCode
 * and toString delegate to the wrapped client.
 */
package com.zenvivo.b2c.android.monitor

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Message
import android.view.KeyEvent
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi

class WebViewClientWrapper(
    private val client: WebViewClient,
    private val monitor: Monitor
) : WebViewClient() {
    /**
     * Null inputs still give text: statusCode falls back to 0 and the other fields read null, for
     * example statusCode:0;url:null;responseHeader:null;requestHeader:null.
     */
    private fun generateMsg(
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ): String {
        val responseHeader = errorResponse?.responseHeaders.toString()
        val statusCode = errorResponse?.statusCode ?: 0
        val url = request?.url?.toString()
        val requestHeader = request?.requestHeaders.toString()
        return "statusCode:$statusCode;url:$url;responseHeader:$responseHeader;requestHeader:$requestHeader"
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) =
        client.doUpdateVisitedHistory(view, url, isReload)

    /**
     * Equality and hashCode follow the wrapped client, so from this side the wrapper compares
     * equal to its client.
     */
    override fun equals(other: Any?) = client == other

    override fun hashCode() = client.hashCode()

    override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) =
        client.onFormResubmission(view, dontResend, resend)

    override fun onLoadResource(view: WebView?, url: String?) = client.onLoadResource(view, url)

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onPageCommitVisible(view: WebView?, url: String?) =
        client.onPageCommitVisible(view, url)

    override fun onPageFinished(view: WebView?, url: String?) {
        // The wrapped client handles the event before the monitor is told.
        client.onPageFinished(view, url)

        // A task is posted only when the page reports 100 progress, so a call made before loading
        // completes posts nothing.
        if (view != null && view.progress >= 100) {
            val start = monitor.webpageMonitor.startTime
            // A startTime of 0 or less means no start was recorded, so 0 is passed. Otherwise the
            // wall-clock milliseconds elapsed are passed; for example, start 1000 and now 3500
            // gives 2500.
            if (start > 0L) {
                monitor.webpageMonitor.postPerformTask(view, System.currentTimeMillis() - start)
            } else {
                monitor.webpageMonitor.postPerformTask(view, 0L)
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) =
        client.onPageStarted(view, url, favicon)

    override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) =
        client.onReceivedClientCertRequest(view, request)

    /**
     * This older overload only forwards; reporting happens in the request-based onReceivedError
     * below.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) =
        client.onReceivedError(view, errorCode, description, failingUrl)

    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?
    ) = client.onReceivedHttpAuthRequest(view, handler, host, realm)

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // The monitor is told before the wrapped client handles the error. A null view skips
        // reporting, but the call is still forwarded.
        if (view != null) {
            monitor.webpageMonitor.postBrowserClientError(
                view,
                "http_error",
                generateMsg(request, errorResponse)
            )
        }
        client.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?) =
        client.onReceivedLoginRequest(view, realm, account, args)

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) =
        client.onReceivedSslError(view, handler, error)

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        if (view != null) {
            monitor.webpageMonitor.postBrowserClientError(
                view,
                "render_process_error",
                detail?.let { "didCrash:${it.didCrash()}" } ?: "null"
            )
        }
        // The wrapped client's return value decides the app's fate: per WebViewClient, returning
        // false lets the system kill the app.
        return client.onRenderProcessGone(view, detail)
    }

    @RequiresApi(Build.VERSION_CODES.O_MR1)
    override fun onSafeBrowsingHit(
        view: WebView?,
        request: WebResourceRequest?,
        threatType: Int,
        callback: SafeBrowsingResponse?
    ) = client.onSafeBrowsingHit(view, request, threatType, callback)

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) =
        client.onScaleChanged(view, oldScale, newScale)

    override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) =
        client.onTooManyRedirects(view, cancelMsg, continueMsg)

    override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) =
        client.onUnhandledKeyEvent(view, event)

    override fun shouldInterceptRequest(view: WebView?, url: String?) =
        client.shouldInterceptRequest(view, url)

    override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?) =
        client.shouldOverrideKeyEvent(view, event)

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?) =
        client.shouldOverrideUrlLoading(view, url)

    override fun toString() = client.toString()

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        if (view != null) {
            monitor.webpageMonitor.postBrowserClientError(
                view,
                "client_other_error",
                "errorCode: ${error?.errorCode}; description: ${error?.description}"
            )
        }
        client.onReceivedError(view, request, error)
    }

    /**
     * The client's response is returned as is; null lets the WebView load the resource itself.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?) =
        client.shouldInterceptRequest(view, request)

    @RequiresApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) =
        client.shouldOverrideUrlLoading(view, request)
}
