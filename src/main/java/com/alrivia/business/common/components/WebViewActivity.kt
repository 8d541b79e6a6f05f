/*
 * Hosts an LhWebView configured by an LHUrlEntity taken from the intent extras under "url_entity".
 * onCreate binds the views first, then parseRuntimeParam applies the entity: title visibility,
 * status bar, JS bridge level and module, and the initial load. Load progress drives a progress
 * bar, a loading view and the end of pull-to-refresh. Page titles reported by the browser can
 * replace the initial title. Activity resume, stop and destroy are forwarded to the browser and to
 * every registered PageLifecycleListener. The back key is handled through KeyEventManager, not the
 * default back behaviour.
 */
package com.alrivia.business.common.components

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.alrivia.business.fenshitab.interfaces.OnWebViewLoadProgressListener
import com.alrivia.business.pages.AlriviaWebview
import com.alrivia.business.quotechart.gglite.utils.LhWebViewJsBridgeUtils
import com.alrivia.business.trade.inquire.LhWebView
import com.alrivia.business.webview.GoBack
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.alrivia.trading_account.views.TitleView
import com.evtanix.android.component.Browser
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.HexinApplication
import com.ellevik.stockscreener.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.json.JSONException
import org.json.JSONObject

import unnamed.KeyEventManager
import unnamed.LogUtil2
import unnamed.PageLifecycleListener
import unnamed.RuntimeComponent
import unnamed.ScreenUtils
import unnamed.ThreadUtils2
import unnamed.WebViewProvider

open class WebViewActivity : AppCompatActivity(), RuntimeComponent,
    Browser.OnpageStartListener, GoBack.WebBackComponentListener, WebViewProvider,
    KeyEventManager.KeyDownListener {

    private var isShowRightView = true

    private var mTitle = ""
    private var eqTitle: String? = null
    private var browser: LhWebView? = null
    private var mProgressBar: ProgressBar? = null
    private var lhUrlEntity: LHUrlEntity? = null
    private val pageLifecycleSet: MutableSet<PageLifecycleListener> =
        HashSet()

    private var titleView: TitleView? = null
    private var alriviaView: AlriviaWebview? = null
    var mRefreshLy: SmartRefreshLayout? = null
    /**
     * When true, the back key calls detainNotify instead of navigating or finishing.
     */
    private var isSendDetainAction = false
    /**
     * Passed to the browser's soft-input listener on each resume.
     */
    private var mScreenHeight = 0

    private fun fitWindow() {
        window?.let { window: Window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // With the layout-fullscreen flags above, content draws behind a see-through status
            // bar.
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        fitWindow()
        mScreenHeight = ScreenUtils.getScreenHeight(HexinApplication.getApp())
        if (ScreenUtils.hasSmartBar()) {
            // On devices with a smart bar, the navigation bar height is taken off. For example,
            // 2340 minus 130 leaves 2210.
            mScreenHeight -= ScreenUtils.getNavigationBarHeight(this@WebViewActivity)
        }
        browser = findViewById(R.id.lh_webview)
        mProgressBar = findViewById(com.alrivia.business.R.id.progress_bar)
        mRefreshLy = findViewById(com.alrivia.business.R.id.refreshLayout)
        alriviaView = findViewById(R.id.alrivia_web_view)
        titleView = findViewById(R.id.title_ly)
        // Pull-to-refresh reloads the entity's URL and also ends the refresh after 5000 ms, even
        // if progress never reaches 100.
        mRefreshLy?.setOnRefreshListener {
            browser?.setUserAgent()
            browser?.loadUrl(lhUrlEntity!!.url)
            ThreadUtils2.postDelayed({ mRefreshLy?.finishRefresh() }, DELAY_TIME.toLong())
        }
        findViewById<RelativeLayout>(R.id.back_rl).setOnClickListener { finish() }
        browser?.setOnpageStartListener(this)
        GoBack.setWebBackComponentListener(this)
        // Must run after the findViewById calls, because it reads browser and titleView.
        parseRuntimeParam()
        initView()
        browser?.setOnReceiveWebPageTitleListener { url, title ->
            if (!lhUrlEntity!!.isShowTitle) {
                return@setOnReceiveWebPageTitleListener
            }
            var t: String? = title
            // An empty title, or one contained in the URL, becomes "". For example, title "abc"
            // with a URL containing "abc" is dropped, and eqTitle keeps its previous value.
            if (!TextUtils.isEmpty(title)) {
                if (!TextUtils.isEmpty(url)) {
                    if (url!!.contains(title!!)) {
                        t = ""
                    }
                }
            } else {
                t = ""
            }
            if ("" != t) {
                eqTitle = t
            }
            refreshTitleBar()
        }
    }

    companion object {
        const val FULL_PERCENTAGE = 100
        const val SPLIT_SPACE = "\n"
        const val DELAY_TIME = 5_000
        const val TITLE_BAR_BUTTON_COUNT = 4
    }

    private fun initView() {
        browser!!.setOnWebViewLoadProgressListener(object :
            OnWebViewLoadProgressListener {
            override fun notifyShowProgressBar() {
                alriviaView!!.showLoadingView()
            }

            override fun notifyDismissProgressBar() {

            }

            // Only exactly 100 ends loading by hiding the loading view, the bar and the refresh.
            // Any other value shows the bar.
            override fun progressPercentage(percentage: Int) {
                mProgressBar!!.progress = percentage
                if (percentage == FULL_PERCENTAGE) {
                    alriviaView!!.dismissLoadingView()
                    mProgressBar!!.visibility = View.GONE
                    mRefreshLy!!.finishRefresh()
                } else {
                    mProgressBar!!.visibility = View.VISIBLE
                    mProgressBar!!.progress = percentage
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Has to run before clearCache, which sets browser to null.
        browser!!.removeRefreshTitleBarListener()
        GoBack.removeWebBackComponentListener(this)
        MiddlewareProxy.showStatusBar()
        clearCache()
        // Listeners get onPageRemove here, and also on every onStop.
        for (dc in pageLifecycleSet) {
            dc.onPageRemove()
        }
    }

    private fun parseRuntimeParam() {
        val intent = intent ?: return
        val bundle = intent.extras
        // The entity must be in the extras, because every later step dereferences it.
        lhUrlEntity = bundle?.get("url_entity") as LHUrlEntity
        val url = lhUrlEntity!!.url
        val level = lhUrlEntity!!.level
        val module = lhUrlEntity!!.module
        isShowRightView = lhUrlEntity!!.isShowRightBack
        if (lhUrlEntity?.title == null) {
            eqTitle = ""
        } else {
            eqTitle = lhUrlEntity!!.title
            // Newlines become spaces, so "Line1\nLine2" shows as "Line1 Line2".
            if (eqTitle!!.contains(SPLIT_SPACE)) {
                eqTitle = eqTitle!!.replace(SPLIT_SPACE, " ")
            }
        }
        // The title bar is shown only when isShowTitle is set. Otherwise it is hidden for the
        // whole activity.
        if (lhUrlEntity != null && lhUrlEntity!!.isShowTitle) {
            titleView?.visibility = View.VISIBLE
            if (titleView != null) {
                titleView!!.setTitleView(eqTitle!!)
            }
        } else {
            titleView?.visibility = View.GONE
        }
        if (lhUrlEntity!!.isShowStatusBar) {
            MiddlewareProxy.showStatusBar()
        } else {
            MiddlewareProxy.hideWebViewStatusBar(MiddlewareProxy.getCurrentActivity())
        }
        // Bridge level and module are set before loadUrl, so they apply to the first page.
        browser!!.setJsBridgeLevelModule(level)
        browser!!.setJsModel(module)
        browser!!.loadUrl(url)
    }

    /**
     * 刷新WebView内存
     */
    open fun clearCache() {
        // Clears the browser cache and drops the reference, so any later browser!! use fails.
        if (browser != null) {
            browser!!.clearCache()
            browser = null
        }
    }

    /**
     * Builds {"errorMsg":"","errorCode":0,"data":{}}. It runs from onKeyDownBack when
     * isSendDetainAction is set.
     */
    open fun detainNotify() {
        val resultJson = JSONObject()
        val json = JSONObject()
        try {
            resultJson.put("errorMsg", "")
            resultJson.put("errorCode", 0)
            resultJson.put("data", json)
        } catch (e: JSONException) {
            LogUtil2.printStackTrace(e)
        }
        // The page receives the result, with an empty data object, under the event name "detainNotify".
        LhWebViewJsBridgeUtils.sendClientEventToWeb(browser, "detainNotify", resultJson)
    }

    override fun getWebView(): WebView {
        return browser!!
    }

    override fun onKeyDownBack(keyCode: Int, keyEvent: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With no custom view showing, back goes to web history first and finishes the
            // activity only when no history is left.
            if (browser!!.customView == null) {
                if (isSendDetainAction) {
                    detainNotify()
                } else {
                    if (browser!!.canGoBack()) {
                        browser?.goBack()
                    } else {
                        finish()
                    }
                }
            }
            // Runs on every back press, whether or not the branch above ran.
            browser?.hideCustomView()
        }
        // The key is always reported as handled, so default back handling never runs.
        return true
    }

    override fun onResume() {
        super.onResume()
        browser!!.onForeground()
        browser!!.registerListenerForSoftInput(mScreenHeight)
        KeyEventManager.getInstance().addListener(this)
        // Without an entity, the status bar setting and the listener notifications are skipped.
        if (null == lhUrlEntity) {
            return
        }
        if (lhUrlEntity!!.isShowStatusBar) {
            MiddlewareProxy.showStatusBar()
        } else {
            MiddlewareProxy.hideWebViewStatusBar(MiddlewareProxy.getCurrentActivity())
        }
        for (dc in pageLifecycleSet) {
            dc.onPageForeground()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops back-key delivery while the activity is not visible, and restores the status bar
        // for whatever comes next.
        KeyEventManager.getInstance().removeListener()
        browser!!.onBackground()
        MiddlewareProxy.showStatusBar()
        for (dc in pageLifecycleSet) {
            dc.onPageRemove()
        }
    }

    override fun onWebViewBack() {
        browser?.setGJZGDialogWhenBack(false)
    }

    open fun refreshTitleBar() {
        if (null != lhUrlEntity && lhUrlEntity!!.isShowTitle) {
            // An empty eqTitle leaves mTitle unchanged, so the last non-empty title stays on the
            // bar.
            if ("" != eqTitle) {
                mTitle = eqTitle!!
            }
            titleView?.setTitleView(mTitle)
        }
    }

    override fun registerLifeCycle(pageLifecycle: PageLifecycleListener) {
        // Stored in a set, so registering the same listener twice still notifies it only once.
        pageLifecycleSet.add(pageLifecycle)
    }

    open fun unRegisterLifeCycle(pageLifecycle: PageLifecycleListener) {
        pageLifecycleSet.remove(pageLifecycle)
    }

    override fun onPageStart() {

    }
}
