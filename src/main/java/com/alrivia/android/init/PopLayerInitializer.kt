/*
 * Registers the ad pop-layer manager at startup and gives it callbacks for its config URLs, user
 * id, request headers and the web view it draws into. create passes function references, not
 * values, so the channel, user and header data are read each time the manager calls back. The web
 * view is built on first request, attached full-screen to a window and cached in webView, so later
 * requests get the same instance. After registration, a page-config refresh is launched in scope,
 * which is built once per initializer instance.
 */
package com.alrivia.android.init

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.startup.Initializer
import com.alrivia.business.common.webkit.WebViewInitializer
import com.alrivia.business.pop.PopWebView
import com.alrivia.business.user.Users
import com.alrivia.lib_http.ModuleApiManager
import com.alrivia.lib_http.work.HttpEncryptManager
import com.global.oem.biz_advertisement_poplayer.PopLayerManager
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import unnamed.AppContext
import unnamed.BuildChannel
import unnamed.CoroutineHolder
import unnamed.CoroutineScopes
import unnamed.DispatcherProvider
import kotlinx.coroutines.Job
import unnamed.LocaleNormalizer
import unnamed.Logger18
import unnamed.PopState
import unnamed.RegionUtils
import unnamed.WebViewHost

/**
 * 广告弹窗层 SDK 初始化器
 *
 * 使用 AndroidX App Startup 机制在应用启动时初始化。
 */
class PopLayerInitializer : Initializer<Any> {

    /**
     * The context is cast to Application, so any other kind of context makes this cast throw a
     * ClassCastException.
     */
    override fun create(context: Context): Any {
        PopLayerManager.initialize(
            application = context as Application,
            versionId = "4.4.6.0",
            appId = context.getString(R.string.ad_app_id),
            platform = "gphone",
            getPageConfigUrl = ::buildPageListUrl,
            getPopConfigUrl = ::buildRecommendUrl,
            getUserId = ::getUserId2,
            getWebViewCallBack = object : WebViewHost {
                @Suppress("UNCHECKED_CAST")
                override fun <T> getWebView(): T where T : WebView, T : PopState {
                    // Reuses the cached view when there is one; otherwise getOrCreateWebView
                    // builds and caches it. Either way the result is cast unchecked to the
                    // caller's T.
                    return (if (webView == null) {
                        getOrCreateWebView(context)
                    } else {
                        webView
                    }) as T
                }

            },
            getHttpRequestHeaders = ::buildHeaders,
        )
        Logger18.ofDefault().d("POP", "init")
        // scope is a property set at construction, so it already exists here even though it is
        // declared below create.
        unnamed.launch(scope) {
            Logger18.ofDefault().d("POP", "updatePageConfig")
            PopLayerManager.refreshPageConfig()
        }
        Logger18.ofDefault().d("POP", "end")

        // App Startup keeps the returned object as this initializer's result, so the initializer
        // instance itself is that result.
        return this
    }

    override fun dependencies(): List<Class<out Initializer<*>?>> {
        // App Startup initializes these two first, so create runs only after both have run.
        return mutableListOf(
            WebViewInitializer::class.java,
            HttpInitializer::class.java
        )
    }

    private val scope: CoroutineHolder =
        CoroutineScopes.create(Job() + DispatcherProvider.defaultDispatcher)

    private var webView: PopWebView? = null

    fun getOrCreateWebView(context: Context): PopWebView {
        if (webView != null) {
            return webView!!
        } else {
            // The view is transparent, full-size and invisible until the pop
            // layer shows it.
            val popWebView = PopWebView(context)
            popWebView.setLayerType(View.LAYER_TYPE_NONE, null)
            popWebView.initWebView()
            popWebView.setBackgroundColor(0x00000000)
            // create passes the Application as context, so on that path the window always comes
            // from MiddlewareProxy.getHexin(). Only an Activity context uses its own window.
            val window = if (context is Activity) {
                context.window
            } else {
                MiddlewareProxy.getHexin()?.window
            }
            // When no window is found, the view is not attached but is still cached below, so
            // every later call returns that unattached view.
            window?.addContentView(popWebView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            popWebView.setVisibility(View.INVISIBLE)
            webView = popWebView
            return popWebView
        }
    }

    /**
     * 构建请求头 Map
     */
    private fun buildHeaders(): Map<String, String> {
        // Intranet builds send an empty header map.
        if (BuildChannel.isIntranet()) {
            return HashMap()
        }
        // Each app value falls back to an empty string when getAppApi() or the value is null, so
        // no header value is null.
        val userId = ModuleApiManager.getAppApi()?.getUserId(null) ?: ""
        val uuid = ModuleApiManager.getAppApi()?.UUID ?: ""
        val xAuthAppName = ModuleApiManager.getAppApi()?.xAuthAppName ?: ""
        val progId = ModuleApiManager.getAppApi()?.progId ?: ""
        val cookie = ModuleApiManager.getAppApi()?.cookie ?: ""
        val traceId = HttpEncryptManager.getOvseTraceId()
        // The trace id is Base64-encoded with NO_WRAP so no line break enters the header. For
        // example, trace id abc gives 1-YWJj- followed by the fixed tail.
        val sw8 =
            "1-${String(Base64.encode(traceId.toByteArray(), Base64.NO_WRAP), Charsets.UTF_8)}-MA==-0-MA==-MA==-MA==-MA=="

        // lang and Accept-Language carry the same normalized locale, and clientversion repeats the
        // versionId given to the manager.
        return mapOf(
            "Ovse-Trace" to traceId,
            "sw8" to sw8,
            "userId" to userId,
            "callerType" to "USER",
            "X-Auth-Udid" to uuid,
            "X-System-Area" to RegionUtils.getCountryCode(),
            "platform" to "android",
            "lang" to LocaleNormalizer.normalizeLocale(
                AppContext.getApplicationContext().resources.configuration.locale
            ),
            "Accept-Encoding" to "application/gzip",
            "Accept-Language" to LocaleNormalizer.normalizeLocale(
                AppContext.getApplicationContext().resources.configuration.locale
            ),
            "X-Auth-Progid" to progId,
            "X-Auth-Version" to "1.0",
            "clientversion" to "4.4.6.0",
            "X-Auth-AppName" to xAuthAppName,
            "X-Auth-Type" to "ths",
            "Cookie" to cookie
        )
    }

    /**
     * 构建页面列表 URL
     */
    private fun buildPageListUrl(): String {
        return when {
            // Release builds use the production host; every other channel uses the test host.
            BuildChannel.isRelease() ->
                "https://ads.example/yyzt/operation/function/pageinfo/v1/list"

            else ->
                "https://ads-test.example/yyzt/operation/function/pageinfo/v1/list"
        }
    }

    /**
     * 构建推荐配置 URL
     */
    private fun buildRecommendUrl(): String {
        return when {
            // Same release/test split as buildPageListUrl.
            BuildChannel.isRelease() ->
                "https://ads.example/yyzt/advert/v2/recommend"

            else -> "https://ads-test.example/yyzt/advert/v2/recommend"
        }
    }

    /**
     * 获取用户ID
     */
    fun getUserId2(): String {
        // This id comes from Users, while the userId header is read from ModuleApiManager's app
        // api.
        return Users.getUserId()
    }

    companion object
}
