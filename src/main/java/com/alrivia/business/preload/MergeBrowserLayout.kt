/*
 * Hosts the preloading web view and reports each preload outcome to the shared
 * WebViewPreloadManager, under the business name last given to preloadUrl. Once inflation
 * finishes, the web view is initialised and its load-finished and error callbacks are wired to
 * this layout. preloadUrl then records the name and starts loading. Lifecycle calls from the page
 * interfaces are passed on to the web view when one was found.
 */
package com.alrivia.business.preload

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.alrivia.business.R
import com.alrivia.business.trade.inquire.LhWebView
import com.evtanix.app.event.param.EQParam
import unnamed.Logger18
import unnamed.LoadFinishedListener
import unnamed.PageEventListener

class MergeBrowserLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null,
    defStyleAttr: Int=0
) : RelativeLayout(context, attrs, defStyleAttr), LoadFinishedListener,
    PageEventListener {
    private var webView: LhWebView? = null
    private var businessName: String = ""

    fun getBrowser(): LhWebView? {
        return webView
    }

    fun destroyBrowser() {
        webView?.onRemove()
    }

    override fun onBackground() {
        webView?.onBackground()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        Logger18.ofDefault().d(TAG, "MergeBrowserLayout onFinishInflate...")
        // Stays null if the layout has no view with this id, and every later call on webView is
        // then skipped.
        webView = findViewById(R.id.browserlist)
        webView?.initWebView()
        webView?.setLoadFinishedListener(this)
        // A reported error marks the preload as failed in the pool, which also releases and
        // destroys this browser.
        webView?.setOnWebViewReceivedError { _, _, _ ->
            WebViewPreloadManager.instance.notifyPreloadFail(businessName)
        }
    }

    override fun onForeground() {
        webView?.onForeground()
    }

    override fun onLoadFinished(url: String?, title: String?) {
        WebViewPreloadManager.instance.notifyPreloadSuccess(businessName)
        webView?.clearHistory()
    }

    override fun onRemove() {
        webView?.onRemove()
    }

    override fun parseRuntimeParam(param: EQParam?) {

    }

    fun preloadUrl(businessName: String, preloadUrl: String) {
        // Set before loading, so the callbacks wired in onFinishInflate report under this name.
        this.businessName = businessName
        webView?.loadUrl(preloadUrl)
    }

    override fun lock() {
    }

    override fun onActivity() {
    }

    override fun unlock() {
    }

    override fun onPageFinishInflate() {
    }

    fun OnNotifyProcess(message: String?): Int {
        return 0
    }

    companion object {
        private const val TAG: String = "MergeBrowserLayout"
    }

}
