/*
 * Wraps another WebViewClient, forwarding every callback to it while reporting page load timing
 * and main-frame failures to a WebPageMonitor. Whichever of onPageStarted or the request-based
 * shouldInterceptRequest runs first stamps loadStartTime and posts a zero-cost load record; the
 * first onPageFinished afterward records the elapsed time when progress allows and notifies
 * pageFinishListener. Error callbacks report only while the monitor's exceptionSwitch is on.
 * Neither timing field is ever reset, so one instance times only the first load it sees.
 */
package unnamed

import android.graphics.Bitmap
import android.net.http.SslError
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

import com.evtanix.android.monitor.web.monitor.WebPageMonitor

/**
 * 内部委托型 WebViewClient
 */
internal class WebPageMonitorClient(
    private val client: WebViewClient,
    private val monitor: WebPageMonitor,
    private val timeStatisticIdProvider: (String?) -> String?,
    private val pageFinishListener: (WebView?) -> Unit
) : WebViewClient() {

    /**
     * Set by the first onPageFinished and never cleared, so later finishes are neither timed nor
     * passed to pageFinishListener.
     */
    private var pageFinished = false
    /**
     * Zero means no start has been seen; once set it never changes, and onPageFinished times
     * nothing while it is still zero.
     */
    private var loadStartTime: Long = 0 // 页面开始加载的时间

    override fun doUpdateVisitedHistory(
        view: WebView?,
        url: String?,
        isReload: Boolean
    ) {
        client.doUpdateVisitedHistory(view, url, isReload)
    }

    /**
     * Equality, hashing and toString all delegate to the wrapped client, so with a reflexive
     * equals this wrapper compares equal to the client it wraps.
     */
    override fun equals(other: Any?): Boolean {
        return client.equals(other)
    }

    override fun hashCode(): Int {
        return client.hashCode()
    }

    override fun onFormResubmission(
        view: WebView?,
        dontResend: Message?,
        resend: Message?
    ) {
        client.onFormResubmission(view, dontResend, resend)
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        client.onLoadResource(view, url)
    }

    @RequiresApi(23)
    override fun onPageCommitVisible(view: WebView?, url: String?) {
        client.onPageCommitVisible(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        client.onPageFinished(view, url)
        LogWriter2.debug("Monitor.Web", "onPageFinished progress:${view?.progress}, url:$url")
        // A finish that arrives before any start only sets pageFinished, so that load is never
        // timed.
        if (!pageFinished && loadStartTime != 0L) {
            // 页面加载进度大于等于10%，才统计加载时间
            if (view != null && view.progress >= 10) {
                val currentTime = System.currentTimeMillis()
                // Clamped to at least 1 ms, which keeps a measured load distinct from the 0 cost
                // posted at start; start and finish in the same millisecond give 1.
                val loadDuration = (currentTime - loadStartTime).coerceAtLeast(1L)
                monitor.recordLoadTime(view, costTime = loadDuration, timeStatisticIdProvider)
            }
            // The listener fires on the first timed finish even when progress is below 10 or the
            // view is null, though the time is recorded only otherwise.
            pageFinishListener.invoke(view)
        }
        pageFinished = true // 标记页面加载完成
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        client.onPageStarted(view, url, favicon)
        LogWriter2.debug("Monitor.Web", "onPageStarted  url:$url")
        // Only the first start stamps the clock; later starts, such as redirects or reloads, keep
        // the original time.
        if (loadStartTime == 0L) {
            loadStartTime = System.currentTimeMillis()
            // Posting defers the zero-cost record to the view's message queue, so it runs after
            // this callback returns.
            view?.post {
                monitor.recordLoadTime(view, costTime = 0L, timeStatisticIdProvider)
            }
        }
    }

    override fun onReceivedClientCertRequest(
        view: WebView?,
        request: ClientCertRequest?
    ) {
        client.onReceivedClientCertRequest(view, request)
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        LogWriter2.debug("Monitor.Web", "onPageFinished onReceivedError API < 23")
        //android API < 23
        if (monitor.exceptionSwitch && view != null) {
            val message = "code:$errorCode|desc:$description|url:$failingUrl"
            monitor.reportError(view, "white_screen_error", errorCode, message)
        }
        client.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?
    ) {
        client.onReceivedHttpAuthRequest(view, handler, host, realm)
    }

    @RequiresApi(23)
    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        LogWriter2.debug("Monitor.Web", "onReceivedHttpError API < 23")
        // Only main-frame HTTP errors are reported; subresource failures pass straight to the
        // wrapped client.
        if (monitor.exceptionSwitch && request?.isForMainFrame == true) {
            view?.let {
                val message = buildErrorMessage(request, errorResponse)
                // A null response reports status 0, and buildErrorMessage then leaves the status
                // part out.
                val statusCode = errorResponse?.statusCode ?: 0
                monitor.reportError(view, "http_error", statusCode, message, request)
            }
        }
        client.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedLoginRequest(
        view: WebView?,
        realm: String?,
        account: String?,
        args: String?
    ) {
        client.onReceivedLoginRequest(view, realm, account, args)
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        client.onReceivedSslError(view, handler, error)
    }

    @RequiresApi(26)
    override fun onRenderProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?
    ): Boolean {
        if (monitor.exceptionSwitch && view != null) {
            LogWriter2.debug("Monitor.Web", "onPageFinished onRenderProcessGone")
            // With a null detail nothing is reported, even with the switch on.
            detail?.let {
                val crashMessage = "crash:${it.didCrash()}"
                monitor.reportError(view, "render_process_error", 0, crashMessage)
            }
        }
        // The result comes from the wrapped client, which decides whether the app handles the
        // renderer loss.
        return client.onRenderProcessGone(view, detail)
    }

    @RequiresApi(27)
    override fun onSafeBrowsingHit(
        view: WebView?,
        request: WebResourceRequest?,
        threatType: Int,
        callback: SafeBrowsingResponse?
    ) {
        client.onSafeBrowsingHit(view, request, threatType, callback)
    }

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        client.onScaleChanged(view, oldScale, newScale)
    }

    override fun onTooManyRedirects(
        view: WebView?,
        cancelMsg: Message?,
        continueMsg: Message?
    ) {
        client.onTooManyRedirects(view, cancelMsg, continueMsg)
    }

    override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
        client.onUnhandledKeyEvent(view, event)
    }

    /**
     * Unlike the request-based overload, this URL-only form never starts the load timer.
     */
    override fun shouldInterceptRequest(
        view: WebView?,
        url: String?
    ): WebResourceResponse? {
        return client.shouldInterceptRequest(view, url)
    }

    override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
        return client.shouldOverrideKeyEvent(view, event)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // The monitor's URL is updated for every navigation attempt, before the wrapped client
        // decides whether to take it over.
        monitor.updateUrl(view)
        return client.shouldOverrideUrlLoading(view, url)
    }

    override fun toString(): String {
        return client.toString()
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // This callback runs on a background thread, so posting moves the zero-cost record onto
        // the view's thread; the same stamp-once rule as onPageStarted applies.
        if (loadStartTime == 0L) {
            loadStartTime = System.currentTimeMillis()
            view?.post {
                monitor.recordLoadTime(view, costTime = 0L, timeStatisticIdProvider)
            }
        }
        return client.shouldInterceptRequest(view, request)
    }

    @RequiresApi(24)
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        monitor.updateUrl(view)
        return client.shouldOverrideUrlLoading(view, request)
    }

    // 重写 onReceivedError 方法页面白屏异常
    @RequiresApi(23)
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        LogWriter2.debug("Monitor.Web", "onReceivedError API >= 23")
        // Unlike the legacy overload, this one reports only main-frame errors.
        if (monitor.exceptionSwitch && view != null && request?.isForMainFrame == true) {
            val errorMessage = buildErrorMessage(request)
            // A null error reports code -1, while the text then shows code:null.
            val errorCode = error?.errorCode ?: -1
            val description = "code:${error?.errorCode}|desc:${error?.description}|$errorMessage"
            monitor.reportError(view, "white_screen_error", errorCode, description, request)
        }
        client.onReceivedError(view, request, error)
    }

    fun buildErrorMessage(
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse? = null
    ): String {
        // A 404 response gives url:<url>|status:404, while a null response gives only url:<url>; a
        // null request makes the URL the text "null".
        val statusCode = errorResponse?.statusCode ?: 0
        val url = request?.url.toString()
        if (statusCode == 0) {
            return "url:$url"
        }
        return "url:$url|status:$statusCode"
    }
}
