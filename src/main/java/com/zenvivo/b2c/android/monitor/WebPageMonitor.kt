/*
 * Watches attached WebViews for pages dominated by one color (a "white screen") and for page
 * timing, and reports both through PerformDataPacker. An attach listener gives each WebView a
 * fresh PerformData on the main thread, and a detach removes it. Each change reschedules one
 * delayed check. When the check fires, the main thread picks the visible WebView. A separate
 * looper thread then draws it into a bitmap, measures its dominant-color share and resolves DNS.
 * The result is posted back to the view's thread, which updates the PerformData and reports when
 * the white-screen flag changes.
 */
package com.zenvivo.b2c.android.monitor

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.webkit.WebView
import androidx.annotation.MainThread
import java.net.InetAddress
import java.net.URL
import java.util.UUID
import kotlin.concurrent.thread

/**
 * Instances come only from newInstant, which passes the application context of whatever context it
 * is given.
 */
class WebPageMonitor private constructor(
    private val context: Context,
    private val dataManager: PerformDataPacker
) {

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The looper thread assigns this field after the constructor has started it, so it can be
     * unset for a short time. postCheckTask checks isInitialized and does nothing until then;
     * Volatile makes the assignment visible to the main thread.
     */
    @Volatile
    private lateinit var handler: Handler

    init {
        // 白屏检测在独立的 Looper 线程中执行
        thread(isDaemon = false, start = true) {
            Looper.prepare()
            handler = Handler(Looper.myLooper() ?: throw NullPointerException())
            Looper.loop()
        }

        // Screen size is read once here; getVisibleToUserView reads it again only if either
        // dimension is still zero.
        initScreenSize(context.resources)
    }

    /**
     * @brief 按 url 提供白屏判定的临界值
     */
    var thresholdProvider: ((String?) -> Double?)? = null
        set(value) {
            MLogd("WebPageMonitor", "set thresholdProvider success")
            field = value
        }
    /**
     * @brief 屏幕宽高
     */
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0

    /**
     * @brief 两次性能数据上报之间的最小间隔, unit: ms
     */
    var checkPerformanceDelayTime: (() -> Long)? = null

    /**
     * @brief 抽样率 0-1
     */
    var probability: Double = 0.01
        set(value) {
            if (!(value <= 1) && !(value >= 0)) {
                throw IllegalArgumentException("probability must be in [0,1]")
            }
            field = value
        }

    /**
     * @brief 触发屏幕检测前的延迟, unit: ms
     */
    var checkWitheScreenDelayTime: (() -> Long)? = null

    var generateTraceId: () -> String = {
        UUID.randomUUID().toString()
    }

    var switch = true
        set(value) {
            MLogd("WebPageMonitor", "Switch change: $value ")
            field = value
        }

    /**
     * Reset to wall-clock time each time postCheckTask schedules a check, and exposed read-only as
     * startTime.
     */
    private var pageSwitchTime = System.currentTimeMillis()

    /**
     * Holds strong references to every registered WebView until it is detached or the map is
     * cleared.
     */
    private val webViewSet = mutableMapOf<WebView, PerformData>()

    class MethodCalledOnWrongThreadException(s: String) : Exception(s)

    @MainThread
    private fun checkIsMainThread() {
        if (Thread.currentThread() != Looper.getMainLooper().thread){
            throw MethodCalledOnWrongThreadException("you should call this method on main thread!")
        }
    }

    private fun commitScreenCheck(view: WebView) {
        val start = SystemClock.elapsedRealtime()

        checkIsMainThread()
        // Math.random() is in [0,1), so the sampled flag is true with the chance given by
        // probability: about 1 in 100 at the default 0.01, never at 0, always at 1.
        webViewSet[view] = PerformData(SystemClock.elapsedRealtime(), generateTraceId(), Math.random() < probability).apply {
            startTime = System.currentTimeMillis()
        }


        // Registering an 11th view turns monitoring off and drops all entries, so the
        // postCheckTask call below returns at once.
        if (webViewSet.keys.size > MAX_BROWSER_COUNT) {
            switch = false
            webViewSet.clear()
            dataManager.onError(0, "webViewSet`s size has outnumber 10, WebPageMonitor has stopped")
        }

        // Every attach reschedules, which discards any check still pending from earlier.
        postCheckTask()

        val cost = SystemClock.elapsedRealtime() - start
        MLogd("WebPageMonitor", "timeCost,commitScreenCheck: $cost")
    }

    private fun cancelScreenCheck(view: WebView) {
        val start = SystemClock.elapsedRealtime()

        checkIsMainThread()
        webViewSet.remove(view)
        // A detach also reschedules, so the next check picks among the views that remain.
        postCheckTask()

        val cost = SystemClock.elapsedRealtime() - start
        MLogd("WebPageMonitor", "timeCost,cancelScreenCheck: $cost")
    }

    private fun initScreenSize(resources: Resources) {
        val displayMetrics = resources.displayMetrics
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels
        MLogd("WebPageMonitor", "initScreenSize: $screenWidth, $screenHeight")
    }

    /**
     * 获得用户可视的 WebView
     */
    @MainThread
    fun getVisibleToUserView(): WebView? {
        val start = SystemClock.elapsedRealtime()
        MLogd("WebPageMonitor", "getVisibleToUserView: webView Set size: ${webViewSet.size}")

        var coverView: WebView? = null
        var clearView: WebView? = null
        // With no screen size known, no view is scanned and null is returned; the metrics are
        // re-read for the next call.
        if (screenHeight > 0 && screenWidth > 0) {
            webViewSet.keys.forEach {
                val rect = Rect()
                it.getGlobalVisibleRect(rect)
                MLogd(
                    "WebPageMonitor",
                    "getVisibleToUserView: left:${rect.left}, right:${rect.right}, top:${rect.top}, bottom:${rect.bottom}"
                )
                // Horizontal centre within 1 until screenWidth. With a 1080x2340 screen, a view
                // whose rect is centred at (540, 3000) qualifies here but not as coverView. Within
                // each category, the last match in map order wins.
                if (1 <= rect.centerX() && screenWidth > rect.centerX()) {
                    clearView = it
                }
                if (1 <= rect.centerX() && screenWidth > rect.centerX() && 1 <= rect.centerY() && screenHeight > rect.centerY()) {
                    MLogd(
                        "WebPageMonitor",
                        "getVisibleToUserView: XY: ${rect.centerX()}, ${rect.centerY()}"
                    )
                    coverView = it
                }
            }
        } else {
            initScreenSize(context.resources)
        }

        // Prefers a view centred on screen on both axes, and falls back to one centred only
        // horizontally.
        val finalView = coverView ?: clearView
        MLogd(
            "WebPageMonitor",
            "getVisibleToUserView: url: ${finalView?.url}; title: ${finalView?.title}"
        )

        val cost = SystemClock.elapsedRealtime() - start
        MLogd("WebPageMonitor", "timeCost,getVisibleToUserView: $cost")
        return finalView
    }

    /**
     * 执行白屏检查任务
     * @param view: WebView
     * @return true: page is white, false: otherwise
     */
    internal fun isWhiteScreen(view: WebView, url: String?): Boolean {
        // Only the left half of the view's width and at most one screen of height are captured.
        // The capture is shifted by the view's full scroll offset so it starts at the visible area.
        val mWidth = view.width / 2
        // If the view is narrower than 2 px, mWidth is 0 and createBitmap throws; the Exception
        // branch then reports code 3 and the method returns false.
        val mHeight = view.height.coerceAtMost(screenHeight)

        val start = SystemClock.elapsedRealtime()
        var bitmap: Bitmap? = null
        try {
            MLogd("WebPageMonitor", "===============White screen check start===============")
            // RGB_565 stores 2 bytes per pixel, so a 540x1920 capture takes about 2 MB.
            bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
            view.draw(canvas)

            MLogd("WebPageMonitor", "viewShot cost time: ${SystemClock.elapsedRealtime() - start}")
            MLogd("WebPageMonitor", "viewShot picture size: ${bitmap.allocationByteCount / 1024} KB")

            val sumCheckPixel = mWidth * mHeight
            MLogd("WebPageMonitor", "picture spec: $mWidth * $mHeight = ${sumCheckPixel}")

            val colorMap = mutableMapOf<Int, Int>()
            // Samples one pixel every 10 px on each axis, which is roughly 1 in 100 pixels.
            for (x in 0 until mWidth step 10) {
                for (y in 0 until mHeight step 10) {
                    val colorInt = bitmap.getPixel(x, y)
                    colorMap[colorInt] = colorMap[colorInt]?.plus(1) ?: 1
                }
            }
            // Multiplying the count of the most common color by 100 scales the sample back to a
            // pixel estimate. For 540x1920 there are 54*192 = 10368 samples; if 10000 share one
            // color, the rate is 1,000,000 / 1,036,800 ≈ 0.964. Any single color can dominate, not
            // only white.
            val maxPixelCount = (colorMap.values.maxOrNull() ?: 0) * 100f
            val whitePixelRate = maxPixelCount / sumCheckPixel
            MLogd(
                "WebPageMonitor",
                "colorMap.size: ${colorMap.size}; white pixel rate: $whitePixelRate"
            )

            // If there is no provider, or it returns null, the default 0.95 is used, and the rate
            // must be strictly above it.
            val referenceRate = thresholdProvider?.invoke(url) ?: RATE_THRESHOLD
            MLogd(
                "WebPageMonitor",
                "invoke result = ${thresholdProvider?.invoke(url)}; referenceRate = $referenceRate"
            )
            return whitePixelRate > referenceRate
        } catch (e: OutOfMemoryError) {
            dataManager.onError(1, "OutOfMemoryError")
            MLoge("WebPageMonitor", "OutOfMemoryError")
        } catch (e: Exception) {
            dataManager.onError(3, "other Exception: $e")
        } finally {
            // Runs on every path, including after the return in the try block, so the bitmap is
            // always recycled.
            bitmap?.recycle()
            MLogd("WebPageMonitor", "finally: ${SystemClock.elapsedRealtime() - start}")
            MLogd("WebPageMonitor", "===============White screen check end===============")
        }

        return false
    }

    /**
     * 执行白屏检查并解析 DNS，
     * 结果在主线程写入对应的 PerformData，白屏状态变化时上报
     */
    fun executeCheckTask(view: WebView, url: String?) {
        // Runs on the looper thread; the DNS lookup below blocks until it resolves or fails.
        val result = isWhiteScreen(view, url)
        var dns = ""
        if (url != null) {
            dns = try {
                // Holds the resolved address as text, or the exception text if the lookup fails;
                // it stays empty when url is null.
                InetAddress.getByName(URL(url).host).toString()
            } catch (e: Exception) {
                e.toString()
            }
        }

        // The results are applied on the view's thread. If the view was removed from the map
        // meanwhile, nothing is written.
        view.post {
            MLogd("WebPageMonitor", "checkScreen: ${view.url}")
            webViewSet[view]?.also {
                it.url = view.url ?: "null"
                it.userAgent = view.settings.userAgentString ?: "null"
                it.dns = dns
                // Reports only when the new result differs from the stored flag, so repeated
                // identical results push nothing.
                if (result != it.isWhiteScreen) {
                    it.hasBeenmodified = true
                    it.isWhiteScreen = result
                    webViewSet[view]?.let {
                        dataManager.tryPushWhiteScreenLog(it, view)
                    }
                }
            }
        }
    }

    internal val startTime: Long
        get() = pageSwitchTime

    internal fun postPerformTask(view: WebView, costTime: Long) {
        webViewSet[view]?.also {
            it.costTime = costTime
            val delayMs = checkPerformanceDelayTime?.invoke() ?: PERFORM_DELAY
            // lastPerfCheck is refreshed on every call, including throttled ones, so calls spaced
            // closer than the delay keep the push suppressed.
            if (SystemClock.elapsedRealtime() - it.lastPerfCheck > delayMs) {
                it.hasFinished = true
                dataManager.tryPushWhiteScreenLog(it, view)
                dataManager.pushPerformLog(it, view)
            }
            it.lastPerfCheck = SystemClock.elapsedRealtime()
        }
    }

    internal fun postCheckTask() {
        if (switch.not()) return
        if (this::handler.isInitialized) {
            // Both delays are in ms; the default wait is 3000.
            val delayMs = checkWitheScreenDelayTime?.invoke()?: CHECK_DELAY
            pageSwitchTime = System.currentTimeMillis()
            handler.apply {
                // Clears both queues, dropping a pending lookup on the main handler and a pending
                // check on the worker, so only the newest schedule survives.
                removeCallbacksAndMessages(null)
                mainHandler.removeCallbacksAndMessages(null)
                mainHandler.postDelayed({
                    getVisibleToUserView()?.also {
                        // The url is read on the main thread before the work moves to the looper
                        // thread.
                        val url = it.url
                        handler.post {
                            executeCheckTask(it, url)
                        }
                    }
                }, delayMs)
            }
        }
    }

    /**
     * Each access builds a new listener object.
     */
    internal val preparedOnAttachStateChangeListener: View.OnAttachStateChangeListener
        get() = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {
                // Attach registers a view only while the switch is on, but detach always
                // unregisters it.
                if (v is WebView && switch) {
                    commitScreenCheck(v)
                }
            }

            override fun onViewDetachedFromWindow(v: View?) {
                if (v is WebView) {
                    cancelScreenCheck(v)
                }
            }
        }

    @MainThread
    internal fun pushPerformLog(data: PerformData, view: WebView) {
        dataManager.pushPerformLog(data, view)
    }

    @MainThread
    internal fun tryPushWhiteScreenLog(data: PerformData, view: WebView) {
        dataManager.tryPushWhiteScreenLog(data, view)
    }

    @MainThread
    internal fun postBrowserClientError(view: WebView, errorType: String, msg: String?) {
        // Errors are ignored while the switch is off, and are recorded only for views present in
        // the map.
        if (switch.not()) return
        checkIsMainThread()
        val data = webViewSet[view]
        data?.errorMsg?.add("type:$errorType||msg:$msg")
        data?.hasBeenmodified = true
    }

    /**
     * Pass-through to the packer; the monitor keeps no copy of its own.
     */
    var errorListener: ((Throwable) -> Unit)?
        get() = dataManager.errorListener
        set(value) {
            dataManager.errorListener = value
        }

    companion object {
        /**
         * Upper limit on registered views; registering one more than this stops the monitor.
         */
        private const val MAX_BROWSER_COUNT = 10
        private const val RATE_THRESHOLD = 0.95

        private const val CHECK_DELAY: Long = 3000
        private const val PERFORM_DELAY: Long = 1000

        fun newInstant(context: Context, performDataPacker: PerformDataPacker) = WebPageMonitor(context = context.applicationContext, dataManager = performDataPacker)
    }
}
