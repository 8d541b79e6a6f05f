/*
 * Shows one screener web page, either by moving a web view that WebViewPreloadManager keeps under
 * BUSINESS_NAME into this fragment (only for page "aimeScreener") or by loading the url argument
 * into its own LhWebView behind a loading animation. Load state is kept in ShowViewModel, keyed by
 * page name: load() sets LOADING, the error callback sets ERROR, and a delayed task sets STOPPED.
 * The observer reacts only to changes for currentPageName, by notifying the web page or hiding the
 * loading view. Timestamps for one load go into a CostTimeBean, which ScreenerElkUtils reports
 * either when the loading animation ends or when the fragment pauses mid-load. onViewCreated must
 * set isPreloadView before onResume, which decides from it whether to load and which browser gets
 * the lifecycle events.
 */
package com.alrivia.business.aiscreener.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.alrivia.business.aiscreener.ui.loading.AIScreenerLoadingView
import com.alrivia.business.aiscreener.utils.CostTimeBean
import com.alrivia.business.aiscreener.utils.ScreenerElkUtils
import com.alrivia.business.aiscreener.viewmodels.LoadingState
import com.alrivia.business.aiscreener.viewmodels.ShowViewModel
import com.alrivia.business.preload.MergeBrowserLayout
import com.alrivia.business.preload.WebViewPreloadManager
import com.alrivia.business.quotechart.gglite.utils.LhWebViewJsBridgeUtils
import com.alrivia.business.trade.inquire.LhWebView
import com.alrivia.business.webview.WebLifeUtils
import com.evtanix.android.component.Browser
import com.ellevik.stockscreener.R

import org.json.JSONObject

import unnamed.Logger18
import unnamed.ThreadUtils2

/**
 *   description: ai选股一级页相关view承载fragment
 */
class FirstFloorContentFragment : BaseAIScreenerModuleFragment() {
    companion object {
        private const val TAG = "FirstFloorContentFragment"

        private const val EXTRA_URL = "extra:url"

        private const val EXTRA_PAGE_NAME = "extra:pageName"

        private const val EXTRA_IS_FOCUS = "extra:isFocus"

        /**
         * Key under which the preloaded view is checked, fetched and released; the same key must
         * be used for all three calls.
         */
        private const val BUSINESS_NAME = "AIScreenerCenter"

        /**
         * Stores the arguments in a Bundle so they survive fragment recreation; onCreate reads
         * them back.
         */
        @JvmStatic
        fun newInstance(url: String, pageName: String, isFocus: Boolean = false): FirstFloorContentFragment {
            val args = Bundle()
            args.putString(EXTRA_URL, url)
            args.putString(EXTRA_PAGE_NAME, pageName)
            args.putBoolean(EXTRA_IS_FOCUS, isFocus)
            val fragment = FirstFloorContentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val showViewModel: ShowViewModel by lazy {
        ShowViewModel.of(this)
    }

    /**
     * View taken from WebViewPreloadManager; if it is a MergeBrowserLayout, getBrowser pulls the
     * web view out of it.
     */
    private var preloadView: View? = null

    private var preloadContainer: FrameLayout? = null

    /**
     * Decides which browser getBrowser returns and stops onResume from loading.
     */
    private var isPreloadView = false

    private var loadingView: AIScreenerLoadingView? = null

    private var webView: LhWebView? = null

    /**
     * Reset to true for each freshly inflated view, so the next onResume loads exactly once.
     */
    private var isFirstVisible = true

    private var url = ""

    private var currentPageName = ""

    private var needClearedFocus = false

    /**
     * Timing record for a single load; it is null outside a load, so the ?. stamps in the
     * callbacks are then dropped.
     */
    private var costTimeBean: CostTimeBean? = null

    /**
     * Re-entry guard for load(), cleared in onLoadingFinished; onPause also reads it to report
     * abandoned loads.
     */
    private var isLoading = false

    override fun getLayoutId(): Int {
        return R.layout.screener_ai_first_floor_content_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments become empty strings, and needClearedFocus becomes false.
        url = arguments?.getString(EXTRA_URL).orEmpty()
        currentPageName = arguments?.getString(EXTRA_PAGE_NAME).orEmpty()
        needClearedFocus = arguments?.getBoolean(EXTRA_IS_FOCUS) ?: false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the aimeScreener page takes the preloaded view, so only it releases that view.
        if (currentPageName == "aimeScreener") {
            WebViewPreloadManager.instance.releasePreloadView(BUSINESS_NAME)
            preloadView = null
        }
    }

    override fun onNightModeChanged() {
        super.onNightModeChanged()
        // Runs from the base onCreateView just before the layout is re-inflated, and releases the
        // view held under BUSINESS_NAME at that point.
        WebViewPreloadManager.instance.releasePreloadView(BUSINESS_NAME)
    }

    override fun onPause() {
        super.onPause()
        // Leaving mid-load stamps halfLeaveTime, reports the load and drops the bean, so
        // onLoadingFinished later finds no bean and sends no second report.
        if (isLoading) {
            costTimeBean?.halfLeaveTime = System.currentTimeMillis()
            ScreenerElkUtils.sendElkLoadingStateButLeave("page is loading, but page has been hidden", costTimeBean)
            costTimeBean = null
        }
        triggerPageEvent(false)
    }

    override fun onResume() {
        super.onResume()
        logger().d(TAG, "$currentPageName onResume...")
        // On the preload path the page is already loaded, so load() runs only on the normal path
        // and only for the first resume of a fresh view.
        if (isFirstVisible && !isPreloadView) {
            isFirstVisible = false
            load()
            // If neither a page state change nor the error callback has ended LOADING, this
            // fallback ends it after 6 seconds.
            // 超时兜底：6秒后强制结束加载状态
            ThreadUtils2.postDelayed({
                showViewModel.changePageState(currentPageName, LoadingState.STOPPED)
                showViewModel.changePageRotationState(currentPageName, false)
            }, 6000L)
        }
        // Every resume and pause forwards a lifecycle event to whichever browser getBrowser
        // returns.
        triggerPageEvent(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered even for a reused view, because they are bound to
        // viewLifecycleOwner, which is new for each view.
        initObservers()
        // A reused view already has its views and listeners bound; isFirstVisible stays false, so
        // onResume does not reload.
        if (reuseView) {
            return
        }
        isFirstVisible = true
        preloadContainer = view.findViewById(R.id.preloadContainer)
        webView = view.findViewById(R.id.webView)
        loadingView = view.findViewById(R.id.loadingView)
        // Other pages always take the normal path and return here, so the focus handling below
        // applies only to aimeScreener.
        if (currentPageName != "aimeScreener") {
            initNormalLoading()
            return
        } else {
            if (WebViewPreloadManager.instance.isCanUsePreloadView(BUSINESS_NAME)) {
                showPreloadWebView()
            } else {
                WebViewPreloadManager.instance.releasePreloadView(BUSINESS_NAME)
                initNormalLoading()
            }
        }
        // Removes focus from whichever browser is active and makes it not focusable.
        if (needClearedFocus) {
            getBrowser()?.apply {
                clearFocus()
            }
            getBrowser()?.apply {
                setFocusable(View.NOT_FOCUSABLE)
            }
        }
    }

    /**
     * 切换webview背景色
     */
    private fun changeWebViewBgColor(isTransparent: Boolean) {
        // Transparent while this page is in LOADING, and the layer1 background otherwise;
        // context!! throws if the fragment is detached.
        val webview = getBrowser()
        if (isTransparent) {
            webview?.setBackgroundColor(Color.TRANSPARENT)
        } else {
            webview?.setBackgroundColor(
                context!!.getColor(com.alrivia.business.R.color.color_background_layer1)
            )
        }
    }

    /**
     * 获取当前browser对象：注意预加载场景下需要从之前MergeBrowserLayout中获取
     */
    private fun getBrowser(): LhWebView? {
        // Without preload this returns the fragment's own web view; with preload it returns the
        // browser inside MergeBrowserLayout, or null if the preloaded view is absent or of another
        // type.
        if (!isPreloadView) {
            return webView
        }
        if (preloadView is MergeBrowserLayout) {
            return (preloadView as MergeBrowserLayout).getBrowser()
        }
        return null
    }

    /**
     * 预加载View展示
     */
    private fun showPreloadWebView() {
        logger().i(TAG, " preload finished, show loaded webView")
        preloadContainer?.visibility = View.VISIBLE
        webView?.visibility = View.GONE
        isPreloadView = true
        preloadView = WebViewPreloadManager.instance.getPreloadView(BUSINESS_NAME)
        preloadView?.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        changeWebViewBgColor(false)
        // A view can have only one parent, and addView throws IllegalStateException if the
        // preloaded view is still attached elsewhere, so it is detached first.
        val preloadParent = preloadView?.parent
        if (preloadParent != null) {
            (preloadParent as ViewGroup).removeView(preloadView)
        }
        preloadContainer?.addView(preloadView)
    }

    /**
     * 未预加载场景初始化
     */
    private fun initNormalLoading() {
        logger().i(TAG, " preload finished, show loading view")
        // INVISIBLE keeps the web view's layout size while it is hidden; it becomes VISIBLE only
        // in onLoadingFinished.
        webView?.visibility = View.INVISIBLE
        preloadContainer?.visibility = View.GONE
        isPreloadView = false
        initWebView()
        initLoadingView()
    }

    private fun initLoadingView() {
        // The end of the animation is where the web view is revealed and the timings are reported.
        loadingView?.registerAnimationFinishListener {
            onLoadingFinished()
        }
    }

    /**
     * 初始化webview
     */
    private fun initWebView() {
        webView?.apply {
            // On error: stamps the time, reports the failure, sets ERROR, hides the loading view
            // as not passed and finishes straight away instead of waiting for the animation
            // listener.
            setOnWebViewReceivedError { _, description, failureUrl ->
                logger().d(TAG, "setOnWebViewReceivedError...failure url = $failureUrl, des = $description")
                costTimeBean?.receivedErrorTime = System.currentTimeMillis()
                ScreenerElkUtils.sendLoadingFailedElk(description)
                showViewModel.changePageState(currentPageName, LoadingState.ERROR)
                hideEnterLoading(false)
                onLoadingFinished()
            }
            setOnpageStartListener(object : Browser.OnpageStartListener {
                override fun onPageStart() {
                    costTimeBean?.pageStartTime = System.currentTimeMillis()
                    logger().d(TAG, "page onPageStart..., url = ${getUrl()}")
                }

                override fun onPageFinished(url: String?) {
                    super.onPageFinished(url)
                    costTimeBean?.pageFinishedTime = System.currentTimeMillis()
                    logger().d(TAG, "page onPageFinished..., url = $url")
                }
            })
        }
    }

    /**
     * 正式加载
     */
    private fun load() {
        if (isLoading) {
            return
        }
        logger().i(TAG, "$currentPageName start load...")
        isLoading = true
        // A fresh bean per load; startTime, showLoadingTime and loadUrlTime are stamped in that
        // order before loadUrl.
        costTimeBean = CostTimeBean().apply {
            startTime = System.currentTimeMillis()
        }
        showViewModel.changePageState(currentPageName, LoadingState.LOADING)
        // Passing true only sets rotation; the state was already set to LOADING on the line above.
        changeRotateState(currentPageName, true)
        costTimeBean?.showLoadingTime = System.currentTimeMillis()
        startEnterLoading()
        webView?.visibility = View.INVISIBLE
        costTimeBean?.loadUrlTime = System.currentTimeMillis()
        // The url is empty if the argument was missing.
        webView?.loadUrl(url)
    }

    /**
     * 开始入场动画
     */
    private fun startEnterLoading() {
        logger().d(TAG, "startEnterLoading...")
        loadingView?.apply {
            visibility = View.VISIBLE
            showLoading()
        }
    }

    /**
     * hide入场动画时，是否执行完整的状态
     */
    private fun hideEnterLoading(isPassed: Boolean = true) {
        logger().d(TAG, "hideEnterLoading..., isPassed = $isPassed")
        // Error paths pass false; a normal STOPPED passes true.
        loadingView?.hideLoading(isPassed)
    }

    /**
     * 入场动画结束
     */
    private fun onLoadingFinished() {
        // The animation listener can fire after the fragment is detached; without this check,
        // context!! below would throw.
        if (!isAdded) {
            return
        }
        logger().d(TAG, "onLoadingFinished...")
        loadingView?.visibility = View.GONE
        isLoading = false
        costTimeBean?.showWebViewTime = System.currentTimeMillis()
        webView?.visibility = View.VISIBLE
        webView?.setBackgroundColor(context!!.getColor(com.alrivia.business.R.color.color_background_layer1))
        isLoading = false
        // Reports and clears only if the bean is still held; after onPause has reported, it is
        // null.
        costTimeBean?.apply {
            ScreenerElkUtils.sendElk("time complete record", this)
            costTimeBean = null
        }
    }

    /**
     * 切换页面状态
     */
    fun changePageState(pageName: String, state: LoadingState) {
        showViewModel.changePageState(pageName, state)
    }

    /**
     * 切换动画状态
     */
    fun changeRotateState(pageName: String, pulling: Boolean) {
        // Example: changeRotateState("x", false) sets rotation false and then state STOPPED, which
        // the observer for page x turns into hideEnterLoading(true); with true, only rotation
        // changes.
        showViewModel.changePageRotationState(pageName, pulling)
        if (!pulling) {
            changePageState(pageName, LoadingState.STOPPED)
        }
    }

    /**
     * 通知webview状态刷新
     */
    private fun notifyWebRefresh() {
        logger().d(TAG, "notify webview -> $currentPageName refresh...")
        costTimeBean?.notifyPullAnimationStartTime = System.currentTimeMillis()
        // The event sent is pullAnimationBegin with {"pageName": currentPageName}; nothing is sent
        // if getBrowser returns null.
        val params = JSONObject().apply {
            put("pageName", currentPageName)
        }
        getBrowser()?.apply {
            LhWebViewJsBridgeUtils.sendClientEventToWeb(this, "pullAnimationBegin", params)
        }
    }

    internal fun logger(): Logger18 {
        return Logger18.ofDefault()
    }

    /**
     * 触发页面生命周期事件
     */
    private fun triggerPageEvent(isResume: Boolean) {
        getBrowser()?.apply {
            if (isResume) {
                // Codes 0 on resume and 3 on pause go to WebLifeUtils as given, followed by
                // onForeground or onBackground on the browser.
                WebLifeUtils.callWebLife(this, 0)
                onForeground()
            } else {
                WebLifeUtils.callWebLife(this, 3)
                onBackground()
            }
        }
    }

    private fun initObservers() {
        // pageStateChanged emits a page name; names of other pages are ignored, and the actual
        // state is read back from the view model.
        showViewModel.pageStateChanged.observe(viewLifecycleOwner) {
            if (currentPageName != it) {
                return@observe
            }
            val state = showViewModel.getStateByPageName(currentPageName)
            logger().d(TAG, "pageStateChanged -> $it, currentPageName = $currentPageName, state = $state")
            // Stamped on every state change of this page, whichever state it is.
            costTimeBean?.pullAnimationEndTime = System.currentTimeMillis()
            when (state) {
                LoadingState.LOADING -> {//开始刷新状态
                    notifyWebRefresh()
                    changeWebViewBgColor(true)
                }

                LoadingState.STOPPED -> {//正常加载页面(不管是正常展示，还是失败都需要移除loading)
                    hideEnterLoading(true)
                    changeWebViewBgColor(false)
                }

                LoadingState.ERROR -> {//加载失败
                    hideEnterLoading(false)
                    changeWebViewBgColor(false)
                }

                else -> {}
            }
        }
    }
}
