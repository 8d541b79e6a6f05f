/*
 * Shows an H5 page in a Browser view: init, run from onViewCreated, reads the URL from the
 * arguments, hands each CookieProvider cookie to DomainProvider for it, then loads it. A loading
 * overlay is hidden by the browser's progress callbacks or by a two-second timeout. Lifecycle,
 * back-press and foreground events are forwarded to the browser and, on resume and pause, to the
 * page through the JavaScript bridge.
 */
package com.welvevik.train.web

import android.annotation.TargetApi
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import com.evtanix.android.webviewjsinterface.WebViewJavaScriptBridgePlus
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import com.welvevik.services.CookieProvider
import com.welvevik.services.DomainProvider
import com.welvevik.train.im.fragment.base.BaseChatFragment
import com.alrivia.business.fenshitab.interfaces.OnWebViewLoadProgressListener
import com.welvevik.util.Log
import com.welvevik.util.STHexinUtils
import unnamed.LayoutIds5
import unnamed.ViewIds6

@SupportPage(
    cbasId = "fragment_common_browser",
    frameId = 10269
)
open class CommonBrowserFragment : BaseChatFragment(), Browser.OnSynchCustomUrlViewListener,
    Browser.OnpageStartListener, OnWebViewLoadProgressListener {
    private val TAG = CommonBrowserFragment::class.java.simpleName
    private lateinit var mLoading:RelativeLayout
    private val handler: Handler by lazy { Handler() }
    private var mScreenHeight = 0
    /**
     * 2000 ms after init the overlay is hidden whatever the page reports.
     */
    private val MAX_LOADING_TIME:Long = 2 * 1000
    lateinit var browser: Browser
    private var isAttachToWindow = false
    private var mUrl = "" //h5路径

    private val METHOD_ON_SHOW = "onShow"
    private val METHOD_ON_HIDE = "onHide"

    private fun init(view: View) {
        browser = view.findViewById<Browser>(ViewIds6.browserlist)
        mLoading = view.findViewById<RelativeLayout>(ViewIds6.rl_loading)

        browser.setCustomUrlViewListener(this)
        browser.setOnpageStartListener(this)
        browser.setIsNeedSetCookieListener(true)
        browser.setOnWebViewLoadProgressListener(this)
        browser.currentPage = this

        // Not cancelled by early completion; hiding an already hidden overlay changes nothing.
        handler.postDelayed(Runnable { notifyDismissProgressBar() }, MAX_LOADING_TIME)

        mScreenHeight = STHexinUtils.getWindowHeight() // 屏幕高度

	    //手机含有魅族菜单条的处理
        if (STHexinUtils.hasMeizuSmartBar())  {
            // The height, less the smart bar, is later passed to registerListenerForSoftInput;
            // e.g. 1920 px with a 96 px bar gives 1824.
            val smarBarheight = STHexinUtils.getMeizuSmartBarHeight(context)
            mScreenHeight -= smarBarheight
        }

        // Only a String under GLOBAL_ARGS_KEY is loaded; a missing or other-typed value leaves
        // mUrl empty and loads nothing.
        val urlViewOfArguments = arguments?.get(GLOBAL_ARGS_KEY)
        if (urlViewOfArguments is String) {
            mUrl = urlViewOfArguments
            // Runs before loadCustomerUrl so the cookies are handed over before the page is
            // requested.
            setCookies(urlViewOfArguments)
            browser.loadCustomerUrl(mUrl)
        }
    }

    /**
     * 设置Cookies
     */
    private fun setCookies(url: String) {
        // Splits on ";" without trimming, so "a=1; b=2" gives "a=1" and " b=2", each passed to
        // synCookies; a null or empty string passes nothing.
        val cookies = CookieProvider.provide()
        if (!TextUtils.isEmpty(cookies)) {
            val cookiesList = cookies?.split(";")
            if (cookiesList != null && cookiesList.isNotEmpty()) {
                for (aCookiesList in cookiesList) {
                    synCookies(url, aCookiesList)
                }
            }
        }
    }

    /**
     * 设置Cookies
     *
     * @param cookie cookie字符串
     */
    @TargetApi(21)
    private fun synCookies(url: String, cookie: String) {
        DomainProvider.copyCookieForBackupHost(url, cookie)
    }

    override fun progressPercentage(progress: Int) {}

    override fun notifyDismissProgressBar() {
        mLoading.visibility = View.GONE
    }

    override fun notifyShowProgressBar() {
        mLoading.visibility = View.VISIBLE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().window.apply {
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = lp
        }
    }

    /**
     * Once browser exists, back is always consumed: it steps back through web history and finishes
     * the fragment when none is left; before that the base class decides.
     */
    override fun onBackPressed(): Boolean {
        if (this::browser.isInitialized) {
            if (browser.canGoBack()) {
                browser.goBack()
            } else {
                finish()
            }
            return true
        }
        return super.onBackPressed()
    }

    override fun onBackground() {
        browser.onBackground()
        browser.removeSoftInputListener()
        Log.e(TAG,"onBackground()")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds5.tg_fragment_common_browser, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listeners registered in init.
        browser.removeAllListener()
        browser.onRemove()
    }

    override fun onDetach() {
        super.onDetach()
        isAttachToWindow = false
    }

    override fun onForeground() {
        // Registers the soft-input listener with the height computed in init; onBackground removes
        // it.
        browser.onForeground()
        browser.registerListenerForSoftInput(mScreenHeight)
        Log.e(TAG,"onForeground")
    }

    override fun onPause() {
        super.onPause()
        //通知H5页面
        WebViewJavaScriptBridgePlus.sendClientEventToWeb(browser, METHOD_ON_HIDE, "")
    }

    override fun onResume() {
        super.onResume()
        //通知H5页面
        WebViewJavaScriptBridgePlus.sendClientEventToWeb(browser, METHOD_ON_SHOW, "")
    }

    override fun onViewAttachedToWindow(v: View) {
        super.onViewAttachedToWindow(v)
        isAttachToWindow = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }

    override fun onPageStart() {

    }

    override fun updateCustomUrlView(url: String) {
        // Keeps mUrl in step with the URL the browser reports.
        mUrl = url
    }
}
