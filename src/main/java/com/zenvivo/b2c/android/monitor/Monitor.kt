package com.zenvivo.b2c.android.monitor

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 用来监控 WebView 二方库，提供一套初始化方法。
 */
class Monitor(context: Context, receiver: (PerformMessage) -> Unit) {

    /**
     * Each Monitor owns its own WebPageMonitor. receiver is reached only through
     * PerformDataPacker.
     */
    internal val webpageMonitor = WebPageMonitor.newInstant(
        context,
        PerformDataPacker(receiver)
    )

    /**
     * 设置全局开关
     */
    fun setSwitch(b: Boolean) {
        // Unlike setLogSwitch, this switch belongs to this instance only.
        webpageMonitor.switch = b
    }

    /**
     * 设置一个关于 log 的开关,关闭的话所有相关日志均不输出
     */
    fun setLogSwitch(b: Boolean) {
        // logSwitch is a top-level property, so this turns logging on or off for every Monitor in
        // the process, not just this one.
        logSwitch = b
    }

    /**
     * 这个代理 WebViewClient 使得本库能够监听 WebView 是否展示了页面。
     * 即 onPageFinish 被调用。
     */
    fun monitoredWebViewClient(client: WebViewClient): WebViewClient =
        WebViewClientWrapper(
            client,
            this
        )

    /**
     * 这个 onAttachOnDetach 监听，监听之后可以对白屏监控不必再需要代理 WebViewClient。
     */
    val attachStateListener: View.OnAttachStateChangeListener
        get() = webpageMonitor.preparedOnAttachStateChangeListener

    /**
     * 一个备用方案，如果代码需要检测 WebView 是否出现了白屏，提供这个函数，对结果进行判断。
     */
    fun isWhiteScreen(view: WebView, url: String? = null): Boolean =
        webpageMonitor.isWhiteScreen(view, url)

    /**
     * 一个备用方法，如果既没有替换 WebViewClient。也没有附加 attachStateListener。可以手动调用此方法，不过
     * 一定要在 WebView 加入 Window 之后。
     */
    fun postCheckTask() {
        webpageMonitor.postCheckTask()
    }

    /**
     * 当 Monitor 检测到 WebView 出现问题时，应当做什么
     * 比如 renderProcessGone 时。
     */
    fun doOnError(l: (Throwable) -> Unit) {
        webpageMonitor.errorListener = l
    }

    /**
     * 设置阈值的提供函数，根据传入的字符串返回对应的阈值。
     * */
    fun setThresholdProvider(provider: (String?) -> Double?) {
        webpageMonitor.thresholdProvider = provider
    }

    /**
     * 设置抽样概率。
     * @param probability 抽样概率。
     * */
    fun setPerfLogProbability(probability: Double) {
        webpageMonitor.probability = probability
    }

    /**
     * 设置 traceId 的生成函数。
     *@param g 需要 traceId 时调用，返回新的 traceId。
     * */
    fun setTraceIdGenerator(g: () -> String) {
        webpageMonitor.generateTraceId = g
    }

    /**
     *@param provider 每次自动获取，白屏监控的延时时间。
     * */
    fun setCheckWitheScreenDelayTime(provider: () -> Long) {
        // The function itself is stored, not its result, so the delay can differ from one check to
        // the next.
        webpageMonitor.checkWitheScreenDelayTime = provider
    }

    /**
     *@param provider 每次自动获取，性能监控的延时时间。
     * */
    fun setCheckPerformanceDelayTime(provider: () -> Long) {
        // Stored as a function, like the white-screen delay, so it is read again later rather than
        // fixed here.
        webpageMonitor.checkPerformanceDelayTime = provider
    }

    /**
     * 此方法提供一个功能，上报page性能日志，此方法可以在任意时间调用，可以用在page资源加载流程中的一些可能的节点。
     * 比如可以选择用在，各个子资源还有js请求完毕之时。
     *
     * @param data
     * @param view
     * */
    fun pushPerfLog(data: PerformData, view: WebView) {
        webpageMonitor.pushPerformLog(data, view)
    }

    /**
     * 此方法提供一个功能，自行检测是否白屏，如果是白屏则上报日志
     * 手动检测是否白屏，有结果后，调用上报白屏日志，此方法可以在任意时间调用，可以用在page资源加载流程中的一些可能的节点。
     * 比如用在某自定义加载完毕的事件
     *
     * @param data
     * @param view
     * */
    fun pushWhiteLog(data: PerformData, view: WebView) {
        webpageMonitor.tryPushWhiteScreenLog(data, view)
    }
}
