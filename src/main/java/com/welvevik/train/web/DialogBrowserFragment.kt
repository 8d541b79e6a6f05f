/*
 * Shows a web page in a dialog with a transparent browser view. newInstance stores the URL in the
 * arguments, and onCreate reads it back. onViewCreated then wires the Browser's listeners, copies
 * the cookies from CookieProvider for that URL through DomainProvider, and loads the page. Browser
 * callbacks toggle the progress bar and replace mUrl when the page reports a new URL. onForeground
 * and onBackground attach and detach the soft-input listener, using the window height measured
 * during setup.
 */
package com.welvevik.train.web

import android.annotation.TargetApi
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import com.zenvivo.b2c.android.futures.apt2.SupportPage
import com.welvevik.services.CookieProvider
import com.welvevik.services.DomainProvider
import com.welvevik.train.im.dialog.IMGuideHelper
import com.welvevik.train.im.dialogfragment.BaseDialogFragment
import com.welvevik.train.utils.STAppUtils
import com.welvevik.util.Log
import com.welvevik.util.STHexinUtils

import unnamed.ColorRes2
import unnamed.LayoutIds5
import unnamed.StyleIds
import unnamed.ViewIds6

private const val ARG_URL = "param_url"

@SupportPage(cbasId = "fragment_dialog_browser", frameId = 10270)
open class DialogBrowserFragment : BaseDialogFragment(), Browser.OnSynchCustomUrlViewListener, Browser.OnPageLoadingListener {
    private val TAG = DialogBrowserFragment::class.java.simpleName
    /**
     * Starts as an empty string, so without arguments the browser still gets a non-null URL. If
     * the key is absent, getString can set it to null, and then cookie copying is skipped.
     */
    private var mUrl: String? = ""
    lateinit var browser: Browser
    /**
     * Window height measured in init and handed to the browser's soft-input listener in
     * onForeground; it stays 0 until the view is created.
     */
    private var mScreenHeight: Int = 0
    private lateinit var mProgressBar: ProgressBar


    companion object {

        @JvmStatic
        fun newInstance(mUrl: String) =
                DialogBrowserFragment().apply {
                    // Kept in the arguments bundle so onCreate can read the URL again after the
                    // framework recreates the fragment.
                    arguments = Bundle().apply {
                        putString(ARG_URL, mUrl)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, StyleIds.TransparentBrowserDialog)
        arguments?.let { mUrl = it.getString(ARG_URL) }
        Log.i(TAG, "onCreate()--url=$mUrl")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(LayoutIds5.tg_fragment_dialog_browser, container, false)
        STAppUtils.slideToUp(rootView)
        Log.i(TAG, "onCreateView()")
        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }

    /**
     * The progress bar is looked up and the listeners are set before loadCustomerUrl, so page
     * start and finish callbacks reach onPageStart and onPageFinished.
     */
    private fun init(view: View) {
        browser = view.findViewById(ViewIds6.browserlist)
        mProgressBar = view.findViewById(ViewIds6.pb_progress)
        browser.setBackgroundColor(requireContext().resources.getColor(ColorRes2.tg_transparent))
        browser.setCustomUrlViewListener(this)
        browser.setOnPageLoadingListener(this)
        browser.setCurrentPage(this)
        mScreenHeight = STHexinUtils.getWindowHeight()
        // On devices with a smart bar, its height is subtracted. For example, a 1920 px window
        // with a 96 px bar gives 1824.
        if (STHexinUtils.hasMeizuSmartBar()) {
            mScreenHeight -= STHexinUtils.getMeizuSmartBarHeight(context)
        }
        if (mUrl != null) {
            setCookies(mUrl!!)
        }
        browser.loadCustomerUrl(mUrl)
        Log.i(TAG, "init()")
    }

    /**
     * The cookie string is split on ";" without trimming, so "a=1; b=2" is copied as "a=1" and "
     * b=2" for the URL. A null or empty string copies nothing.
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
     * 为备用域名同步cookie
     *
     * @param url 网页链接
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun synCookies(url: String, cookie: String) {
        DomainProvider.copyCookieForBackupHost(url, cookie)
        Log.i(TAG, "synCookies()")
    }

    /**
     * Keeps the latest URL the browser reports; mUrl is otherwise read only in init and the
     * onCreate log.
     */
    override fun updateCustomUrlView(url: String) {
        mUrl = url
    }

    override fun onForeground() {
        browser.onForeground()
        // onBackground removes this listener again. Both methods need init to have assigned
        // browser, because reading the lateinit field earlier throws.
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

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        IMGuideHelper.dismiss()
    }

    override fun onPageStart() {
        // Guards against a callback that arrives before init has assigned the lateinit bar.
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
}
