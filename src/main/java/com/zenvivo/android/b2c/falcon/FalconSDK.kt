/*
 * Holds the process-wide Falcon configuration and relays host lifecycle events to pages. init
 * registers the invokers, may swap in a caller's config, and sets up the cloud store when that
 * config names a cloud store app. Each event method has a WebView and a FalconPage overload, and
 * both pass a fixed event name and an optional payload to ApiManager.sendCustomEvent. The setters
 * rebuild the config through its builder and replace it.
 */
package com.zenvivo.android.b2c.falcon

import android.app.Application
import android.webkit.WebView
import com.google.gson.JsonObject
import com.zenvivo.android.b2c.cloudstore.service.CloudStoreApp
import com.zenvivo.android.b2c.falcon.api.ApiManager
import com.zenvivo.android.b2c.falcon.api.`FalconInvokerRegister$$falcon_api`
import com.zenvivo.android.b2c.falcon.api.bridge.WebViewBridge
import unnamed.AppContext
import unnamed.FalconPage
import unnamed.HummerBridgeModule

object FalconSDK {

    private const val EVENT_APP_SHOW = "appShow"
    private const val EVENT_APP_HIDE = "appHide"
    private const val EVENT_NETWORK_STATUS_CHANGE = "networkStatusChange"
    private const val EVENT_THEME_CHANGE = "themeChange"

    /**
     * Starts as a config built with no options set; only init and the setters below replace it.
     */
    var config: FalconSDKConfig = FalconSDKConfig.Builder<FalconSDKConfig.Builder<*>>().build()
        private set

    @JvmStatic
    @JvmOverloads
    fun init(context: Application, falconConfig: FalconSDKConfig? = null) {
        `FalconInvokerRegister$$falcon_api`.init()
        // With a null argument the current config stays, including any values set earlier through
        // the setters.
        if (falconConfig != null) {
            config = falconConfig
        }
        // Checks the config as it stands after the swap above; a null or empty cloud store app
        // name skips both initialisations.
        if (config.cloudStoreAppName?.isNotEmpty() == true) {
            CloudStoreApp.init(context)
            AppContext.init(context.applicationContext as Application)
        }
    }

    var apiManager: ApiManager = ApiManager()

    @JvmStatic
    fun onAppHide(webView: WebView?) {
        ApiManager.sendCustomEvent(webView, EVENT_APP_HIDE, null)
    }

    @JvmStatic
    fun onAppShow(webView: WebView?) {
        ApiManager.sendCustomEvent(webView, EVENT_APP_SHOW, null)
    }

    @JvmStatic
    fun onThemeChange(webView: WebView?, isDark: Boolean) {
        // The payload here is the bare boolean, unlike the JSON object sent for network changes.
        ApiManager.sendCustomEvent(webView, EVENT_THEME_CHANGE, isDark)
    }

    @JvmStatic
    fun onNetworkStatusChange(webView: WebView?, isConnected: Boolean, networkType: String) {
        // Builds a payload such as {"isConnected":true,"networkType":"wifi"}.
        val data = JsonObject()
        data.addProperty("isConnected", isConnected)
        data.addProperty("networkType", networkType)
        ApiManager.sendCustomEvent(webView, EVENT_NETWORK_STATUS_CHANGE, data)
    }

    @JvmStatic
    fun onAppHide(context: FalconPage?) {
        ApiManager.sendCustomEvent(context, EVENT_APP_HIDE, null)
    }

    @JvmStatic
    fun onAppShow(context: FalconPage?) {
        ApiManager.sendCustomEvent(context, EVENT_APP_SHOW, null)
    }

    @JvmStatic
    fun onThemeChange(context: FalconPage?, isDark: Boolean) {
        ApiManager.sendCustomEvent(context, EVENT_THEME_CHANGE, isDark)
    }

    @JvmStatic
    fun onNetworkStatusChange(context: FalconPage?, isConnected: Boolean, networkType: String) {
        val data = JsonObject().apply {
            addProperty("isConnected", isConnected)
            addProperty("networkType", networkType)
        }
        ApiManager.sendCustomEvent(context, EVENT_NETWORK_STATUS_CHANGE, data)
    }

    @JvmStatic
    fun setCookie(cookie: String?) {
        // Replaces config only when the builder chain returns a non-null result; otherwise the old
        // config is kept.
        config.builder.setCookie(cookie)?.build()?.let { config = it }
    }

    @JvmStatic
    fun setIsDark(isDark: Boolean) {
        config.builder.setIsDark(isDark)?.build()?.let { config = it }
    }

    @JvmStatic
    fun setLanguage(language: String?) {
        config.builder.setLanguage(language)?.build()?.let { config = it }
    }

    @JvmStatic
    fun setUserId(userId: String?) {
        config.builder.setUserId(userId)?.build()?.let { config = it }
    }

    fun registerHummerBridge(context: FalconPage) {
        HummerBridgeModule.registerBridge(context)
    }

    fun registerWebViewBridge(webView: WebView) {
        WebViewBridge.register(webView, null)
    }
}
