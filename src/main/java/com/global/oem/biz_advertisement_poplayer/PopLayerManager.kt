/*
 * Runs a single pop-layer web view across page changes, and initialize must be called first
 * because most fields are lateinit. onPageJump resets any pop whose page model no longer matches
 * the new page. If no pop remains, it reads the page's pop list from the repositories, picks one
 * with PopSelector and preloads its URL. The shared state is currentPop and showing on the host's
 * PopState. A JS event with the same popId makes the view visible. Dismiss and close record
 * fatigue, and resetWebView clears the state.
 */
package com.global.oem.biz_advertisement_poplayer

import android.app.Application
import android.view.View
import android.webkit.WebView

import com.global.oem.biz_advertisement_poplayer.repository.FatigueRepo
import com.global.oem.biz_advertisement_poplayer.repository.PageConfigRepo
import com.global.oem.biz_advertisement_poplayer.repository.PopConfigRepo

import kotlinx.coroutines.withContext

import unnamed.DispatcherProvider
import unnamed.Logger
import unnamed.Page
import unnamed.Pop
import unnamed.PopSelector
import unnamed.PopState
import unnamed.UiState
import unnamed.WebViewHost

object PopLayerManager {

    private const val TAG = "PopLayerManager"

    internal lateinit var application: Application

    internal lateinit var versionId: String

    lateinit var appId: String

    lateinit var platform: String

    lateinit var pageConfigUrl: () -> String

    internal lateinit var popConfigUrl: () -> String

    internal lateinit var userId: () -> String

    internal var httpRequestHeaders: (() -> Map<String, String>)? = null

    internal var uploadErrorMsg: ((msg: String) -> Unit)? = null

    private lateinit var getWebViewCallBack: WebViewHost

    private lateinit var pageConfigRepo: PageConfigRepo  //缓存页面准入白名单

    private lateinit var popConfigRepo: PopConfigRepo  //缓存弹窗配置列表

    lateinit var fatigueRepo: FatigueRepo  //缓存疲劳度

    /**
     * Every read asks the host again and nothing is cached, so each call below works on whatever
     * object the host returns at that moment.
     */
    private val mWebView: PopState
        get() {
            return getWebViewCallBack.getWebView()
        }

    /**
     * Calling this again replaces all three repositories with fresh instances along with every
     * callback.
     */
    fun initialize(
        application: Application,
        versionId: String,
        appId: String,
        platform: String,
        getPageConfigUrl: () -> String,
        getPopConfigUrl: () -> String,
        getUserId: () -> String,
        getWebViewCallBack: WebViewHost,
        getHttpRequestHeaders: (() -> Map<String, String>)?,
        uploadErrorMsg: ((msg: String) -> Unit)? = null
    ) {

        this.application = application

        this.versionId = versionId

        this.userId = getUserId

        this.appId = appId

        this.platform = platform

        this.pageConfigUrl = getPageConfigUrl

        this.popConfigUrl = getPopConfigUrl

        this.getWebViewCallBack = getWebViewCallBack

        this.httpRequestHeaders = getHttpRequestHeaders

        this.uploadErrorMsg = uploadErrorMsg

        pageConfigRepo = PageConfigRepo()

        popConfigRepo = PopConfigRepo()

        fatigueRepo = FatigueRepo()
    }

    //点击消息弹窗是JS事件触发对应弹窗弹出内容
    fun showPopOnJsEvent(popId: String) {
        Logger.log(TAG, "showPopOnJSEventReceived with popId: $popId, current webView popId: ${mWebView.currentPop?.popId}")

        // The event is ignored unless a pop was preloaded and its id matches, so a late or stray
        // JS event cannot show the wrong content.
        val current = mWebView.currentPop ?: return

        if (current.popId != popId) return

        (mWebView as? WebView)?.visibility = View.VISIBLE

        mWebView.showing = true

        // Fatigue is recorded only once the pop is actually shown, not when it is preloaded.
        fatigueRepo.recordFatigue(current, UiState.Empty)
    }

    private fun tryClosePopLayerOnPageJump2(page: Page) {
        val webView = mWebView
        val current = webView.currentPop
        // With no current pop, or a pop without a page model, nothing is closed.
        val model = current?.pageApiModel ?: return
        if (!model.matches(page)) {
            Logger.log(TAG, "tryClosePopLayerOnPageJump() cleared current pop ${webView.currentPop}")
            resetWebView(webView)
        }
    }

    suspend fun refreshPageConfig() {
        pageConfigRepo.updatePageConfigFromNetwork()
    }

    /**
     * Clearing currentPop and showing is what lets preloadPopLayerWebView accept a new pop later.
     * The WebView steps run only when the PopState is also a WebView.
     */
    fun resetWebView(webView: PopState) {
        webView.showing = false
        webView.currentPop = null
        (webView as? WebView)?.run {
            visibility = View.GONE
            stopLoading()
            clearHistory()
            loadUrl("about:blank")
        }
    }

    fun notifyPopDismissed(popId: String) {
        // A dismiss for a pop that is not current records nothing.
        if (mWebView.currentPop?.popId != popId) return
        fatigueRepo.recordFatigue(mWebView.currentPop, UiState.Loading)
    }

    fun closePopLayer(popId: String) {
        if (mWebView.currentPop?.popId == popId) {
            fatigueRepo.recordFatigue(mWebView.currentPop, UiState.Failed)
        }
        // The reset happens even when popId does not match, so any pop on screen is closed.
        resetWebView(mWebView)
    }

    suspend fun onPageJump(page: Page) {

        withContext(DispatcherProvider.tracer) {
            tryClosePopLayerOnPageJump2(page)
        }

        // A pop that survived the page check stays, and no second one is chosen.
        if (mWebView.currentPop != null) {
            Logger.log(TAG, "onPageJump with page: $page returned as a valid pop already exists: ${mWebView.currentPop}")
            return
        }

        val pageConfig = pageConfigRepo.getSupportedPageConfig(page)
        // The method returns when the page has no supported config or no pop list is found.
        val popConfigList = pageConfig?.let { popConfigRepo.getPopList(it) } ?: return

        withContext(DispatcherProvider.tracer) {
            val next = PopSelector.selectPopToShow(popConfigList) ?: return@withContext
            preloadPopLayerWebView(next)
        }
    }

    private fun preloadPopLayerWebView(pop: Pop) {
        Logger.log(TAG, "try preloadPopLayerWebView: $pop")
        // Both guards stop a showing or already preloaded pop from being replaced. The view's
        // visibility is not changed here, and only the matching JS event makes it visible.
        if (mWebView.showing) return
        if (mWebView.currentPop != null) return
        mWebView.currentPop = pop
        (mWebView as? WebView)?.loadUrl(pop.buildUrl())
        Logger.log(TAG, "preloadPopLayerWebView loadUrl: ${pop.buildUrl()}")
    }
}
