/*
 * Base for hybrid components that host a WebView: it stores a url prop, turns on JavaScript and
 * registers a bridge object, then picks a target address and loads it. The caller must assign the
 * webView field and call initWebView before loadWebContent, which does nothing while webView is
 * null. A url prop must be applied before loading to take effect. The dslModel held here is what
 * the page reads back through the bridge.
 */
package com.zenvivo.android.b2c.dslrender.components.webComponent

import android.annotation.SuppressLint
import android.text.TextUtils
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import com.zenvivo.android.b2c.dslRender.R
import com.zenvivo.android.b2c.dslrender.DSLContext
import com.zenvivo.android.b2c.dslrender.Logger
import com.zenvivo.android.b2c.dslrender.render.style.HummerStyleUtils
import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil
import com.zenvivo.android.b2c.dslrender_api.export.view.DSLBase
import com.zenvivo.android.b2c.dslrender_api.export.view.ILifeCycle
import com.zenvivo.android.b2c.dslrender_api.provider.DSLRenderProvider

/**
 * 所有Hybrid容器组件的基类 如WebView
 */
abstract class WebComponent(context: DSLContext, viewID: String?) :
    DSLBase<LinearLayout>(context, viewID), ILifeCycle {

    /**
     * Stays empty until a url prop arrives; loadWebContent uses it only if it is an http or https
     * address.
     */
    private var url = ""

    var webView: WebView? = null

    // DSL 模型
    var dslModel: DSLModel? = null


    /**
     * 判断url是否合法
     */
    private fun isUrlValid(urlString: String?): Boolean {
        // Only absolute http and https addresses pass; null, empty or other schemes fall through
        // to the next source.
        return !TextUtils.isEmpty(urlString) &&
                ((urlString?.startsWith("https://") == true) || (urlString?.startsWith("http://") == true))
    }

    /**
     * 特殊处理 webView 高度
     */
    private fun setWebViewHeight(height: Any) {
        webView?.let {
            val webHeight = HummerStyleUtils.convertNumber(height, true)
            val params = it.layoutParams
            // The style value is converted by HummerStyleUtils.convertNumber and truncated to Int
            // before it replaces the existing layout height.
            params.height = webHeight.toInt()
            it.layoutParams = params
        }
    }

    /**
     * url 单独保存，其余属性交给父类处理
     */
    override fun applyProp(key: String, value: String) {
        if (key == "url") {
            url = value
        } else {
            super.applyProp(key, value)
        }
    }


    /**
     * 初始化WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            setSupportZoom(false)//是否支持缩放
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            databaseEnabled = true
        }
        // Pages reach getRenderDsl and setValue through the global object KamisDslRender.
        webView.addJavascriptInterface(DSLJsBridge(this), "KamisDslRender")
    }

    /**
     * loadWebContent
     * 暴露此方法供外界触发web加载内容
     */
    fun loadWebContent() {
        Logger.i(
            "WebComponent", "start loadWebContent"
        )
        // 1.获取传入的url，
        // 2.如果没有传入 取KamisRenderUrl
        // 3.如果没有KamisRenderUrl,webView用本地资源进入h5文件
        val targetUrl = if (isUrlValid(url)) {
            url
        } else {
            val dslRenderApi = DSLRenderProvider.getDslService()
            if (isUrlValid(dslRenderApi?.kamisRenderUrl)) {
                DSLRenderProvider.getDslService()?.kamisRenderUrl
            } else {
                context.getString(R.string.web_component_url)
            }
        }


        webView?.loadUrl(targetUrl!!)
    }

    override fun setStyle(key: String, value: Any): Boolean {
        if (key == "height") {
            setWebViewHeight(value)
            return true
        }
        // Only height is handled here; false tells the caller the key was not consumed.
        return false
    }

    // DSL 模型
    data class DSLModel(
        var dsl: String?,
        var pageId: String?,
        var viewTreeId: String?
    ) {
        override fun toString(): String {
            return GsonUtil.toJson(this) ?: ""
        }
    }
}
