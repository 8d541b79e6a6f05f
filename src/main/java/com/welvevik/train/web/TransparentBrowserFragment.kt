/*
 * Shows a web page in a full-screen dialog that can be closed by sliding it sideways, tapping the
 * area above the browser, or the bottom view's close action. onCreateView first prepares the
 * SlidingPaneLayout and then calls initView. initView sets up the Browser, the IMBottomView close
 * listener and the bottom view's drag limit, copies cookies for the URL, and loads it. Several
 * instances can share one fragment manager. The bottom view's actions and panel sliding show or
 * hide the bottom views of the other TransparentBrowserFragment instances, always leaving the last
 * one in the list untouched, while close dismisses all of them. Browser callbacks drive the
 * progress bar and update mUrl.
 */
package com.welvevik.train.web

import android.annotation.TargetApi
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar

import androidx.slidingpanelayout.widget.SlidingPaneLayout

import com.zenvivo.b2c.android.futures.apt2.SupportPage
import com.welvevik.middleware.GlobalHandler
import com.welvevik.services.CookieProvider
import com.welvevik.services.DomainProvider
import com.welvevik.train.im.dialogfragment.BaseDialogFragment
import com.welvevik.train.utils.STAppUtils
import com.welvevik.train.widget.IMBottomView
import com.welvevik.util.Log
import com.welvevik.util.STHexinUtils

import unnamed.ColorRes2
import unnamed.LayoutIds5
import unnamed.ViewIds6

private const val ARG_URL = "param_url"

/**
 * 描述：webView web框Fragment
 */
@SupportPage(cbasId = "fragment_transparent_browser", frameId = 10275)
open class TransparentBrowserFragment : BaseDialogFragment(), SlidingPaneLayout.PanelSlideListener, Browser.OnSynchCustomUrlViewListener, Browser.OnPageLoadingListener {

    private val TAG = TransparentBrowserFragment::class.java.simpleName
    /**
     * Empty by default so a fragment without arguments still loads a non-null URL. A missing key
     * makes it null, which skips cookie copying.
     */
    private var mUrl: String? = ""
    private var mScreenHeight: Int = 0
    private lateinit var mSlidePaneLayout: SlidingPaneLayout
    private lateinit var mBottomView: IMBottomView
    private lateinit var mProgressBar: ProgressBar
    lateinit var browser: Browser

    companion object {

        @JvmStatic
        fun newInstance(mUrl: String) =
                TransparentBrowserFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_URL, mUrl)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme for STYLE_NO_TITLE.
        setStyle(STYLE_NO_TITLE, 0)
        arguments?.let { mUrl = it.getString(ARG_URL) }
        Log.i(TAG, "onCreate()--url=$mUrl")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(LayoutIds5.tg_fragment_transparent_browser, container, false)
        // initSlideBackClose ends by calling initView, so every view, listener and the page load
        // are set up before the root is returned.
        initSlideBackClose(rootView)
        // With SOFT_INPUT_ADJUST_NOTHING, the dialog window neither resizes nor pans when the
        // keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        return rootView
    }

    private fun initView(view: View) {
        mBottomView = view.findViewById(ViewIds6.bottom_scroll_view)
        browser = view.findViewById(ViewIds6.browserlist)
        mProgressBar = view.findViewById(ViewIds6.pb_progress)
        // Tapping the placeholder view above the browser dismisses only this dialog.
        view.findViewById<View>(ViewIds6.top_place_view).setOnClickListener {
            dismissDialog()
        }
        browser.setBackgroundColor(requireContext().resources.getColor(ColorRes2.tg_transparent))
        browser.setCustomUrlViewListener(this)
        browser.setOnPageLoadingListener(this)
        browser.setCurrentPage(this)
        mScreenHeight = STHexinUtils.getWindowHeight()
        if (STHexinUtils.hasMeizuSmartBar()) {
            mScreenHeight -= STHexinUtils.getMeizuSmartBarHeight(context)
        }
        mBottomView.setCloseListener(object: IMBottomView.OnCloseListener {
            override fun backToTop() {
                //move back to top
                setFragmentsVisible(true)
                Log.i(TAG, "scrollTop")
            }

            override fun close() {
                //close all
                fragmentManager?.fragments?.forEach {
                    if (it is TransparentBrowserFragment) {
                        it.dismissDialog()
                    }
                }
                Log.i(TAG, "close")
            }

            override fun movingBottom() {
                //move to bottom
                setFragmentsVisible(false)
                Log.i(TAG, "movingBottom")
            }
        })
        // Called after browser and mBottomView are both assigned, which the guard inside it
        // requires; otherwise no limit is set.
        setBottomViewLimit()
        if (mUrl != null) {
            setCookies(mUrl!!)
        }
        browser.loadCustomerUrl(mUrl)
        Log.i(TAG, "init()")
    }

    private fun setBottomViewLimit() {
        if (::browser.isInitialized && ::mBottomView.isInitialized) {
            // Deferred through GlobalHandler.post because during onCreateView the view is not yet
            // attached, and getLocationOnScreen would not give its final position.
            GlobalHandler.post {
                val position = IntArray(2)
                // For example, a browser top at y=300 px plus 44 dp at density 3 (132 px) gives a
                // limit of 432.
                browser.getLocationOnScreen(position)
                //设置整个mBottomView可滑动区域为webview
                mBottomView.setLimitY(position[1] + STAppUtils.dpToPx(44))
            }
        }
    }

    /**
     * Splits the cookie string on ";" without trimming, so "a=1; b=2" is copied as "a=1" and "
     * b=2". A null or empty string copies nothing.
     */
    private fun setCookies(url: String) {
        val cookies = CookieProvider.provide()
        if (!TextUtils.isEmpty(cookies)) {
            val split = cookies.split(";")
            if (split.isNotEmpty()) {
                for (cookie in split) {
                    synCookies(url, cookie)
                }
            }
        }
        Log.i(TAG, "setCookies()")
    }

    /**
     * Keeps the latest URL the browser reports; mUrl is otherwise read only during initView.
     */
    override fun updateCustomUrlView(url: String) {
        mUrl = url
    }

    override fun onForeground() {
        browser.onForeground()
        // Paired with onBackground, which removes the listener; mScreenHeight is the value
        // measured in initView.
        browser.registerListenerForSoftInput(mScreenHeight)
        Log.i(TAG, "onForeground()")
    }

    override fun onBackground() {
        Log.i(TAG, "onBackground()")
        browser.onBackground()
        browser.removeSoftInputListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        browser.onRemove()
        Log.i(TAG, "onDestroyView()")
    }

    override fun onPageStart() {
        // Guards against a callback that arrives before initView has assigned the lateinit bar.
        if (::mProgressBar.isInitialized) {
            mProgressBar.visibility = View.VISIBLE
            Log.i(TAG, "onPageStart()VISIBLE")
        }
        Log.i(TAG, "onPageStart()")
    }

    override fun onPageFinished() {
        if (::mProgressBar.isInitialized) {
            mProgressBar.visibility = View.GONE
            Log.i(TAG, "onPageFinished()GONE")
        }
        Log.i(TAG, "onPageFinished()")
    }

    private fun initSlideBackClose(parent: View) {
        mSlidePaneLayout = parent.findViewById(ViewIds6.slide)
        try {
            // Sets the library's private overhang field to 0 by reflection. If the field is
            // missing or inaccessible, the exception is printed and the default overhang stays.
            val overhangSize = SlidingPaneLayout::class.java
                    .getDeclaredField("mOverhangSize")
            overhangSize.isAccessible = true
            overhangSize.set(mSlidePaneLayout, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mSlidePaneLayout.setPanelSlideListener(this)
        // A transparent fade color keeps the side pane from being dimmed while the content slides.
        mSlidePaneLayout.setSliderFadeColor(resources
                .getColor(android.R.color.transparent))
        val view = View(requireContext())
        val layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
        view.layoutParams = layoutParams
        view.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // As the first child, the empty transparent view becomes the side pane revealed when the
        // content slides away, so whatever lies behind the dialog shows through.
        mSlidePaneLayout.addView(view, 0)
        initView(parent)
    }

    override fun onPanelOpened(panel: View) {
        // Sliding the panel fully open dismisses this dialog, giving slide-to-close.
        dismissDialog()
        Log.i(TAG, "-onPanelOpened")
    }

    override fun onPanelSlide(panel: View, slideOffset: Float) {
        Log.i(TAG, "-onPanelSlide")
        // Any slide movement shows the bottom views of the other instances again.
        setFragmentsVisible(true)
    }

    override fun onPanelClosed(panel: View) {
        // Only an IMBottomView panel gets recoverViewPosition.
        if (panel is IMBottomView) {
            panel.recoverViewPosition()
        }
        Log.i(TAG, "-onPanelClosed")
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun synCookies(url: String, cookie: String) {
        DomainProvider.copyCookieForBackupHost(url, cookie)
        Log.i(TAG, "synCookies()")
    }

    open fun isLayoutVisible(): Boolean {
        if (::mBottomView.isInitialized) {
            // Returns false before initView has assigned the bottom view.
            return mBottomView.visibility == View.VISIBLE
        }
        return false
    }

    open fun setLayoutVisible(isVis: Boolean) {
        if (::mBottomView.isInitialized) {
            // Does nothing before initView has assigned the bottom view.
            mBottomView.visibility = if (isVis) View.VISIBLE else View.GONE
        }
    }

    /**
     * For each TransparentBrowserFragment except the one at the last index, changes the bottom
     * view's visibility only where it differs from the target. For example, with [A, B, C] all
     * visible and visible=false, A and B are hidden and C is left as is. It does nothing if
     * fragmentManager is null.
     */
    private fun setFragmentsVisible(visible: Boolean) {
        fragmentManager?.fragments?.also {
            it.withIndex().forEach { (index, fragment) ->
                if (fragment is TransparentBrowserFragment) {
                    if (fragment.isLayoutVisible() != visible && index != it.lastIndex) {
                        fragment.setLayoutVisible(visible)
                    }
                }
            }
        }
    }

}
