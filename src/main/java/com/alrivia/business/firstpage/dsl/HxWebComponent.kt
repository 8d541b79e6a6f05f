/*
 * Wraps an LhWebView in a DSL card component registered as "webComponent", inflating a layout
 * whose loading image is shown and hidden by the web view's load callbacks. createViewInstance
 * must run first: it sets webView and browser and records the current night mode. onPause stores
 * the night mode again and sends the page to background, reporting lifecycle code 3. onResume
 * either brings the page to foreground or, if the night mode changed meanwhile, notifies a theme
 * change, then reports code 0. Each resume also makes the enclosing kamis container and all its
 * descendants transparent through TransferViewUtil.
 */
package com.alrivia.business.firstpage.dsl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.alrivia.business.fenshitab.interfaces.OnWebViewLoadProgressListener
import com.alrivia.business.trade.inquire.LhWebView
import com.alrivia.business.webview.WebLifeUtils
import com.ellevik.stockscreener.R
import com.zenvivo.android.b2c.dslcompiler.annotation.DSLComponent
import com.zenvivo.android.b2c.dslrender.DSLContext
import com.zenvivo.android.b2c.dslrender.components.webComponent.WebComponent

import unnamed.Logger18
import unnamed.ThemeResourceManager

/**
 * @Description dsl卡片web组件
 */

@DSLComponent("webComponent")
class HxWebComponent(context: DSLContext, componentId: String?) :
    WebComponent(context, componentId) {

    private val logger = Logger18.ofDefault()
    /**
     * Night mode recorded at view creation and at every pause; onResume compares it with the
     * current mode.
     */
    private var theme: Int? = null
    /**
     * Same object as webView, cast to LhWebView; null until createViewInstance runs, so earlier
     * pause or resume calls leave the page untouched.
     */
    private var browser: LhWebView? = null

    override fun onCreate() {
        logger.d("HxWebComponent", "onCreate")

    }

    override fun onDestroy() {
        logger.d("HxWebComponent", "onDestroy")
        browser?.onRemove()

    }

    override fun onPause() {
        logger.d("HxWebComponent", "onPause")
        //为了在回到dsl卡片时能够响应黑白夜间模式的切换
        theme = ThemeResourceManager.getNightMode()
        browser?.let {
            it.onBackground()
            WebLifeUtils.callWebLife(it, 3)
        }
    }

    override fun onResume() {
        // Climbs from the browser to the nearest kamis container and clears backgrounds below it
        // on every resume.
        findKamisContainer()?.let {
            TransferViewUtil.traverseViews(it)
        }
        logger.d("HxWebComponent", "onResume")
        if (null != browser) {
            // Equal modes mean the page keeps its theme and only needs to return to foreground.
            if (theme == ThemeResourceManager.getNightMode()) {
                browser?.onForeground()
            } else {
                browser?.notifyThemeChanged() //触发网页黑白夜间模式的切换

            }
            // Reported after either branch, whenever a browser exists.
            WebLifeUtils.callWebLife(browser, 0)

        }

    }

    override fun createViewInstance(context: DSLContext?): LinearLayout {

        val view = LayoutInflater.from(
            context?.context
        ).inflate(R.layout.web_component_layout, null, false)
        webView = view.findViewById(com.alrivia.business.R.id.browser)
        // The inflated layout's browser view must be an LhWebView; the cast throws otherwise.
        browser = webView as LhWebView
        browser?.initWebView()
        browser?.let {

            it.initWebView()
            it.setOnWebViewLoadProgressListener(object : OnWebViewLoadProgressListener {
                override fun notifyShowProgressBar() {
                    logger.d("HxWebComponent", "${browser?.url}")

                    logger.d("HxWebComponent", "notifyShowProgressBar")
                    view.findViewById<ImageView>(com.alrivia.business.R.id.iv_loading).visibility =
                        View.VISIBLE
                }

                override fun notifyDismissProgressBar() {
                    logger.d("HxWebComponent", "notifyDismissProgressBar")
                    view.findViewById<ImageView>(com.alrivia.business.R.id.iv_loading).visibility =
                        View.GONE
                }

                override fun progressPercentage(progress: Int) {

                }

            })
            // Clearing focus and making it unfocusable keeps the web view from taking focus inside
            // the card.
            it.clearFocus()
            it.isFocusable = false
        }

        initWebView(webView!!)
        theme = ThemeResourceManager.getNightMode()

        // The layout root must be a LinearLayout, or this cast throws.
        return view as LinearLayout
    }

    /**
     * Starts at the browser's direct parent, which is itself never tested, then checks each higher
     * ViewGroup for id kamis, id kamis_market_inner or tag "kamis"; returns null once it reaches a
     * parent that is not a ViewGroup.
     */
    private fun findKamisContainer(): ViewGroup? {
        var kamisContainer = (browser?.parent as ViewGroup)
        while (kamisContainer.parent != null && kamisContainer.parent is ViewGroup) {
            kamisContainer = kamisContainer.parent as ViewGroup
            val tag = kamisContainer.tag
                if (kamisContainer.id == R.id.kamis || kamisContainer.id == R.id.kamis_market_inner || tag == "kamis") {
                    return kamisContainer
                }
        }
        return null
    }

}
