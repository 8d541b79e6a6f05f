/*
 * Tracks attached WebViews and their per-page records to detect white screens, slow loads and
 * jams, and hands the filled records to the data packer. Attaching a view creates a record and
 * schedules a delayed check; the check finds the visible WebView on the main thread, runs the
 * pixel judgment and host lookup through monitorHandler, then posts back to the view to update its
 * record. Load times from the wrapped client go through recordLoadTime, which reports timings and
 * queues an ErrorReportTask for slow pages. Jam reports from WebProcessMonitor build a separate
 * record that is never stored in the map.
 */
package com.evtanix.android.monitor.web.monitor

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.MainThread
import com.evtanix.android.monitor.web.monitor.process.WebProcessMonitor
import java.io.IOException
import java.net.InetAddress
import java.net.URL
import java.lang.ref.WeakReference
import java.util.UUID
import org.json.JSONObject
import unnamed.EventBus3
import unnamed.LogWriter2
import unnamed.SegmentWhiteScreenJudge
import unnamed.isHttpUrl
import unnamed.urlOrDefault
import unnamed.WebMonitor
import unnamed.WebPageMonitorClient
import unnamed.WebPageRecord

/**
 * Built through FACTORY.create, which keeps only the application context, so no Activity is held
 * by the monitor.
 */
internal class WebPageMonitor private constructor(
    private val context: Context?,
    private val dataPacker: PerformDataPacker,
    private var performanceSwitch: Boolean,
    exceptionSwitch: Boolean,
    jamMonitorSwitch: Boolean,
    whiteScreenThreshold: Double,
    slowLoadThreshold: Int,
    checkDelay: Long,
    jamCheckInterval: Int,
    jamCount: Int
) : WebMonitor {
    /**
     * Gates white-screen checks, reportError and attach listening; commitScreenCheck turns it off
     * once more than 10 WebViews are tracked.
     */
    var exceptionSwitch = exceptionSwitch
        private set
    var jamMonitorSwitch = jamMonitorSwitch
        private set
    /**
     * Default used when whiteScreenThresholdProvider is absent or returns null for the URL; it
     * fills the two middle rates in checkWhiteScreen.
     */
    var whiteScreenThreshold = whiteScreenThreshold
    /**
     * Compared against WebPageRecord.loadDuration, so it is in the same unit as the costTime given
     * to recordLoadTime.
     */
    var slowLoadThreshold = slowLoadThreshold
    /**
     * Delay passed to postDelayed before the visible-WebView check runs.
     */
    var checkDelay = checkDelay
    private var jamCheckInterval = jamCheckInterval
    private var jamCount = jamCount
    /**
     * Called once for each WebPageRecord created here, in commitScreenCheck and postProcessError.
     */
    var traceIdProvider: () -> String = {
        UUID.randomUUID().toString()
    }
    /**
     * Per-URL override; a null result falls back to whiteScreenThreshold.
     */
    var whiteScreenThresholdProvider: ((currentUrl: String?) -> Double?)? = null
    var slowLoadThresholdProvider: ((currentUrl: String?) -> Int?)? = null

    /**
     * 记录屏幕长度
     */
    private var screenWidth = 0
    /**
     * Both stay 0 until initScreenSize runs; while either is 0, getVisibleWebView only retries the
     * size and returns null.
     */
    private var screenHeight = 0
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * checkScreen, host lookups and ErrorReportTask run through this handler; postCheckTask and
     * cancelScreenCheck drop every callback pending on it.
     */
    @Volatile
    private var monitorHandler: Handler = EventBus3.getMonitorHandler()


    /**
     * Insertion order is kept, so findVisibleWebView walks views in attach order and the last
     * match wins. Keys are held strongly until detach or overflow removes them.
     */
    private val dataByWebView: MutableMap<WebView, WebPageRecord> = LinkedHashMap()
    /**
     * Held weakly, so the callback can be collected if the caller keeps no other reference, and
     * postProcessError then receives null.
     */
    private var screenCheckCallback: WeakReference<((WebView?) -> Boolean)?>? = null
    /**
     * Set by registerScreenCallback and cleared by unregisterWebView; wrapWebViewClient starts jam
     * monitoring only while it is true.
     */
    private var callbackRegistered = false

    /**
     * With a null context the screen size stays 0 until a later retry in getVisibleWebView, which
     * also needs a context.
     */
    init {
        context?.apply {
            initScreenSize(this.resources)
        }
    }

    /**
     * Reads the map, so it runs on the main thread. On the round that first reads the screen size
     * it returns null without searching.
     */
    @MainThread
    private fun getVisibleWebView(): WebView? {
        val startTime = SystemClock.elapsedRealtime()
        LogWriter2.debug(TAG, "getVisibleToUserView: webView Set size: " + dataByWebView.size)
        var visibleWebView: WebView? = null
        if (screenHeight <= 0 || screenWidth <= 0) {
            context?.apply {
                initScreenSize(resources)
            }
        } else {
            visibleWebView = findVisibleWebView(dataByWebView.keys)
        }
        LogWriter2.debug(TAG, "getVisibleToUserView: url: ${visibleWebView?.url}; title: ${visibleWebView?.title}")
        LogWriter2.debug(TAG, "timeCost,getVisibleToUserView: ${SystemClock.elapsedRealtime() - startTime}")
        return visibleWebView
    }

    /**
     * 寻找当前屏幕上可见的WebView
     *
     * @param webViewSet WebView集合
     * @return 返回屏幕上可见的WebView
     */
    private fun findVisibleWebView(webViewSet: Set<WebView>): WebView? {
        // Picks a shown view whose visible rect has its center inside the screen, with x and y at
        // least 1. Example: screen 1080x2340, rect (0,200,1080,2340) gives center (540,1270),
        // which is accepted; a center x of 0 or 1080 is rejected.
        var visibleWebView: WebView? = null
        for (view in webViewSet) {
            if (!view.isShown) {
                continue
            }
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            LogWriter2.debug(
                TAG, "getVisibleToUserView: left:" + rect.left + ", right:" + rect.right + ", top:" + rect.top +
                        ", bottom:" + rect.bottom
            )
            if (1 <= rect.centerX() && screenWidth > rect.centerX() &&
                1 <= rect.centerY() && screenHeight > rect.centerY()
            ) {
                LogWriter2.debug(TAG, "getVisibleToUserView: XY: ${rect.centerX()}, ${rect.centerY()}")
                visibleWebView = view
            }
        }
        return visibleWebView
    }

    /**
     * 初始屏幕长度
     */
    private fun initScreenSize(resources: Resources) {
        // Display size in pixels as reported by these Resources.
        val displayMetrics = resources.displayMetrics
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels
        LogWriter2.debug(TAG, "initScreenSize: $screenWidth, $screenHeight")
    }

    /**
     * 判断是否白屏
     *
     * @param visibleToUserView 用户可见的webview
     * @param currentUrl        当前的URL信息，用于打印问题
     * @return 如果WebVIew加载的内容存在较大白屏部分，返回true，否则返回false
     */
    fun checkWhiteScreen(visibleToUserView: WebView, currentUrl: String?): Boolean {
        val threshold = whiteScreenThresholdProvider?.invoke(currentUrl) ?: whiteScreenThreshold
        // Four rates in order: 0.8, the threshold twice, then 0.98; with threshold 0.9 the array
        // is [0.8, 0.9, 0.9, 0.98].
        val checkRates = doubleArrayOf(0.8, threshold, threshold, 0.98)
        val judge = SegmentWhiteScreenJudge(checkRates, screenHeight, dataPacker)
        val isWhiteScreen = judge.judgeWhiteScreen(visibleToUserView)
        LogWriter2.debug(TAG, "isWhiteScreen:$isWhiteScreen url:$currentUrl")
        if (isWhiteScreen) {
            val averageWhiteRate = judge.averageWhiteRate
            // Writes the rate back through view.post so the map is touched on the view's thread
            // rather than the caller's.
            visibleToUserView.post {
                val data = dataByWebView[visibleToUserView]
                data?.averageWhiteRate = averageWhiteRate
            }
        }
        return isWhiteScreen
    }

    /**
     * Refreshes sessionId from the view's URL, passing the old sessionId to urlOrDefault as the
     * fallback; views without a record are ignored.
     */
    fun updateUrl(visibleToUserView: WebView?) {
        visibleToUserView?.let {
            val data = dataByWebView[it]
            if (data != null) {
                data.sessionId = it.url.urlOrDefault(data.sessionId)
            }
        }
    }

    /**
     * 使WebViewClient代理配置监控的回调
     */
    override fun monitorWebViewClient(client: WebViewClient): WebViewClient {
        // Same as wrapWebViewClient with a statistic-id provider that always yields null.
        return wrapWebViewClient(client) { null }
    }

    fun wrapWebViewClient(
        client: WebViewClient,
        timeStatisticIdProvider: (currentUrl: String?) -> String?
    ): WebViewClient {
        return WebPageMonitorClient(
            client, this,
            timeStatisticIdProvider,
            { webView ->
                if (jamMonitorSwitch && callbackRegistered && webView != null) {
                    WebProcessMonitor.monitorWebView(
                        jamCheckInterval, jamCount, webView
                    ) { view, costTime -> screenCheckCallback?.let { postProcessError(view, costTime, it.get()) } }
                }
            }
        )
    }

    /**
     * 触发一个检测白屏的任务
     */
    fun postCheckTask() {
        if (!exceptionSwitch) {
            return
        }
        // Clearing both handlers makes repeated calls debounce: only the last call's check runs,
        // checkDelay after it. It also cancels other pending work on these handlers, such as a
        // queued postProcessError.
        monitorHandler.removeCallbacksAndMessages(null)
        mainHandler.removeCallbacksAndMessages(null)
        if (dataByWebView.isEmpty()) {
            LogWriter2.debug(TAG, "postCheckTask->webViewSet.isEmpty")
            return
        }
        mainHandler.postDelayed(
            {
                val visibleToUserView = getVisibleWebView()
                val currentUrl = visibleToUserView?.url
                // Non-HTTP pages, and pages where no visible WebView was found, end the check
                // here.
                if (!currentUrl.isHttpUrl()) {
                    return@postDelayed
                }
                if (visibleToUserView == null || currentUrl.isNullOrEmpty()) {
                    return@postDelayed
                }
                val checkTimeOutUrl = currentUrl
                // The white-screen judgment and host lookup run on monitorHandler; checkScreen
                // posts its record update back to the view.
                monitorHandler.post { checkScreen(visibleToUserView, checkTimeOutUrl) }
            },
            checkDelay
        )
    }

    @MainThread
    fun reportError(view: WebView, errorType: String, errorCode: Int, desc: String?, request: WebResourceRequest? = null) {
        // Errors whose description contains either client.html marker are dropped before the
        // main-thread assertion, so those calls never throw.
        if (!exceptionSwitch) return
        // desc中包含client.html的错误不上报
        if (desc != null && desc.contains("client://client.html?")) {
            return
        }
        if (desc != null && desc.contains("client.html?action=")) {
            return
        }
        // Throws MethodCalledOnWrongThreadException when called off the main thread.
        assertMainThread()
        val data = dataByWebView[view]
        data?.errorMessages?.add("type:$errorType|$desc")
        val url = request?.requestHeaders?.toString()
        // Only the white-screen type marks the record; other types just append
        // "type:<type>|<desc>" to errorMessages.
        if (errorType == WHITE_SCREEN_ERROR) {
            data?.apply {
                this.url = url
                this.statusCode = errorCode
                whiteScreen = true
                sessionId = view.url.urlOrDefault(sessionId)
                remark = view.url ?: ""
            }
        }
    }

    /**
     * Reports at most once per second per record: with endTime 5000, a call at 5600 only sets
     * cached, while a call at 6200 reports and moves endTime to 6200. With slowLoadThreshold 3000,
     * a loadDuration of 4500 also queues an ErrorReportTask.
     */
    private fun scheduleErrorReport(data: WebPageRecord, view: WebView) {
        data.cached = true
        if (SystemClock.elapsedRealtime() - data.endTime > 1000) {
            dataPacker.checkWhiteScreen(data, view)
            dataPacker.reportTimings(data)
            val slowLoadThreshold =
                slowLoadThresholdProvider?.invoke(view.url) ?: slowLoadThreshold
            if (data.loadDuration > slowLoadThreshold) {
                monitorHandler.post(
                    ErrorReportTask(
                        data,
                        this,
                        data,
                        view
                    )
                )
            }
            data.endTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * 用来记录webView在加载页面中消耗的时间
     *
     * @param view         监控的web view
     * @param costTime     在加载中消耗的时间
     * @param sessionIdProvider 通过url获取statisticId
     */
    fun recordLoadTime(view: WebView?, costTime: Long, sessionIdProvider: (url: String?) -> String?) {
        // A view with no record, for example one never attached or already detached, is ignored.
        if (view == null) {
            return
        }
        val data = dataByWebView[view]
        if (data == null) {
            return
        }
        data.loadDuration = costTime
        data.sessionId = view.url.urlOrDefault(data.sessionId)
        // A zero cost reports timings only; any other value sets the referrer from the provider,
        // keyed by sessionId, and goes through scheduleErrorReport.
        if (0L == costTime) {
            dataPacker.reportTimings(data)
        } else {
            data.referrer = sessionIdProvider.invoke(data.sessionId)
            scheduleErrorReport(data, view)
        }
    }

    fun postProcessError(view: WebView?, costTime: Long, callback: ((webView: WebView?) -> Boolean)?) {
        if (!jamMonitorSwitch) {
            return
        }
        // Cancels any pending main-thread work, including a delayed white-screen check from
        // postCheckTask.
        mainHandler.removeCallbacksAndMessages(null)
        mainHandler.post {
            if (view != null && !view.url.isNullOrEmpty()) {
                val currentUrl = view.url
                LogWriter2.debug(TAG, "postProcessError: ${view.url}")
                // A fresh record, not put in dataByWebView, so jam reports never touch the
                // attach-tracked record for this view.
                val performData =
                    WebPageRecord(SystemClock.elapsedRealtime(), traceIdProvider.invoke(), true)
                performData.apply {
                    this.sessionId = view.url.urlOrDefault(currentUrl)
                    version = view.settings.userAgentString ?: "null"
                    timeout = true
                    contentStartTime = costTime
                }
                monitorHandler.post {
                    // The host lookup runs on monitorHandler; packing then returns to the view's
                    // thread.
                    performData.pageId = lookupHostAddress(currentUrl)
                    view.post {
                        dataPacker.packJamData(performData, view)
                    }
                }
            }
            // The callback runs even when the view or its URL is missing and nothing was packed.
            callback?.invoke(view)
        }
    }

    override fun setExceptionSwitch(exceptionSwitch: Boolean) {
        this.exceptionSwitch = exceptionSwitch
    }

    override fun setPerformanceSwitch(performanceSwitch: Boolean) {
        this.performanceSwitch = performanceSwitch
    }

    override fun setJamMonitorSwitch(jamMonitorSwitch: Boolean) {
        this.jamMonitorSwitch = jamMonitorSwitch
    }

    override fun setDataProvider(dataProvider: ((data: JSONObject?, sourceUrl: String?, statusCode: Int?) -> Unit)?) {
        dataPacker.dataCallback = dataProvider
    }

    /**
     * The webView argument is not used; one callback is kept at a time, and a later call replaces
     * it. With the jam switch off nothing is stored.
     */
    override fun registerScreenCallback(webView: WebView?, callBack: (webView: WebView?) -> Boolean) {
        if (!jamMonitorSwitch) return
        callbackRegistered = true
        screenCheckCallback = WeakReference(callBack)
    }

    private val attachStateListener: View.OnAttachStateChangeListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View?) {
            // Attach starts a new record and check only while exceptionSwitch is on.
            if (v is WebView && exceptionSwitch) {
                commitScreenCheck(v)
            }
        }

        override fun onViewDetachedFromWindow(v: View?) {
            if (v is WebView) {
                // Detach drops the record either way; cancelScreenCheck also clears the pending
                // checks.
                if (exceptionSwitch) cancelScreenCheck(v) else dataByWebView.remove(v)
            }
            if (v is WebView && jamMonitorSwitch) {
                unregisterWebView(v)
            }
        }
    }

    override fun addAttachStateListener(view: View?) {
        // The switch is read when the listener is added; views skipped here are never tracked,
        // even if the switch is turned on later.
        if (!exceptionSwitch) {
            LogWriter2.debug(TAG, "addAttachStateListener->!switch && !abSwitch")
            return
        }
        view?.addOnAttachStateChangeListener(attachStateListener)
    }

    override fun removeAttachStateListener(view: View?) {
        view?.removeOnAttachStateChangeListener(attachStateListener)
    }

    /**
     * Clears the single shared callback whatever view is passed; callbackRegistered becomes false
     * even for a null view.
     */
    override fun unregisterWebView(webView: WebView?) {
        webView?.apply {
            WebProcessMonitor.removeWebView(this)
            screenCheckCallback?.clear()
            screenCheckCallback = null
        }
        callbackRegistered = false
    }

    private fun cancelScreenCheck(webView: WebView) {
        val startTime = SystemClock.elapsedRealtime()
        assertMainThread()
        dataByWebView.remove(webView)
        // Clearing both handlers cancels pending checks for every tracked view, not just the one
        // that detached.
        monitorHandler.removeCallbacksAndMessages(null)
        mainHandler.removeCallbacksAndMessages(null)
        LogWriter2.debug(TAG, "timeCost,cancelScreenCheck: ${SystemClock.elapsedRealtime() - startTime}")
    }

    @MainThread
    private fun assertMainThread() {
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            throw MethodCalledOnWrongThreadException("you should call this method on main thread!")
        }
    }

    /**
     * Re-attaching a view replaces its old record. The 11th tracked view turns off both the
     * performance and exception switches and empties the map; the jam switch is left as it is.
     */
    private fun commitScreenCheck(webView: WebView) {
        val startTime = SystemClock.elapsedRealtime()
        assertMainThread()
        val performData =
            WebPageRecord(SystemClock.elapsedRealtime(), traceIdProvider.invoke(), true)
        performData.navigationTime = System.currentTimeMillis()
        dataByWebView[webView] = performData
        if (dataByWebView.keys.size > 10) {
            performanceSwitch = false
            exceptionSwitch = false
            dataByWebView.clear()
            dataPacker.reportError(0, "webViewSet`s size has outnumber 10, WebPageMonitor has stopped")
            return
        }
        postCheckTask()
        LogWriter2.debug(TAG, "timeCost,commitScreenCheck: ${SystemClock.elapsedRealtime() - startTime}")
    }

    /**
     * Runs as a monitorHandler task; if the view detached in between, its record is gone and the
     * posted update does nothing.
     */
    private fun checkScreen(visibleToUserView: WebView, currentUrl: String?) {
        val isWhiteScreen = checkWhiteScreen(visibleToUserView, currentUrl)
        val desc = lookupHostAddress(currentUrl)
        visibleToUserView.post(Runnable {
            LogWriter2.debug(TAG, "checkScreen: ${visibleToUserView.url}")
            val data = dataByWebView[visibleToUserView]
            if (data == null) {
                return@Runnable
            }
            data.sessionId = visibleToUserView.url.urlOrDefault(data.sessionId)
            val userAgent: String = visibleToUserView.settings.userAgentString ?: "null"
            data.version = userAgent
            data.pageId = desc
            // timeout is set on every completed check, whether or not a white screen was found.
            data.timeout = true
            if (isWhiteScreen) {
                data.whiteScreen = isWhiteScreen
                data.remark = visibleToUserView.url ?: ""
            }
            val performData = dataByWebView[visibleToUserView]
            if (performData != null) {
                dataPacker.checkWhiteScreen(performData, visibleToUserView)
            }
        })
    }

    /**
     * A blocking name lookup; every caller in this class runs it inside a monitorHandler task. It
     * returns InetAddress.toString(), the exception text on failure, or an empty string for a null
     * URL.
     */
    private fun lookupHostAddress(currentUrl: String?): String {
        return if (currentUrl != null) {
            try {
                URL(currentUrl).host.run {
                    InetAddress.getByName(this).toString()
                }
            } catch (e: IOException) {
                e.toString()
            } catch (e: RuntimeException) {
                e.toString()
            }
        } else ""
    }

    /**
     * At the only call site, data and record are the same object. If the view has no handler, for
     * example when detached, packing is skipped.
     */
    private class ErrorReportTask internal constructor(
        private val data: WebPageRecord,
        private val monitor: WebPageMonitor,
        private val record: WebPageRecord,
        private val view: WebView
    ) : Runnable {
        override fun run() {
            record.pageId = monitor.lookupHostAddress(data.sessionId)
            view.handler?.post {
                monitor.dataPacker.packTimingData(record, view)
            }
        }
    }

    internal class MethodCalledOnWrongThreadException(detailMessage: String) : Exception(detailMessage)

    /**
     * The abSwitch argument becomes exceptionSwitch, and pantInterval becomes jamCheckInterval.
     */
    companion object FACTORY {
        private const val TAG = "Monitor.Web"
        private const val WHITE_SCREEN_ERROR = "white_screen_error"

        fun create(
            context: Context?,
            performDataPacker: PerformDataPacker,
            performanceSwitch: Boolean,
            abSwitch: Boolean,
            jamSwitch: Boolean,
            whiteScreenThreshold: Double,
            slowLoadThreshold: Int,
            checkDelay: Long,
            pantInterval: Int,
            jamCount: Int
        ): WebPageMonitor {
            return WebPageMonitor(
                context?.applicationContext,
                performDataPacker,
                performanceSwitch,
                abSwitch,
                jamSwitch,
                whiteScreenThreshold,
                slowLoadThreshold,
                checkDelay,
                pantInterval,
                jamCount
            )
        }
    }


}
