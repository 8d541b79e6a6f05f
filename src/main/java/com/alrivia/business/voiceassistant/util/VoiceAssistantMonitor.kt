/*
 * Gathers monitoring for the assistant's web pages. Analytics events go to the tracker under the
 * module name, and WebViews are watched through a WebMonitor taken from the monitoring plugin. The
 * monitor is looked up when the object first loads and looked up again on each start if it was
 * missing. Start and stop calls are matched through a list of WebView hash codes.
 */
package com.alrivia.business.voiceassistant.util

import android.webkit.WebView
import android.webkit.WebViewClient
import unnamed.AnalyticsTracker
import unnamed.HxMonitor
import unnamed.Logger2
import unnamed.WebMonitor
import unnamed.WebMonitorPlugin

/**
 * 语音助手网页监控
 */
object VoiceAssistantMonitor {

    private const val BUSINESS_MODULE_NAME = "aime"

    private const val TAG = "VoiceAssistantMonitor"

    private var webViewMonitor: WebMonitor? = null

    /**
     * Hash codes of WebViews that are currently registered. A view is added at most once, and stop
     * acts only on listed views.
     */
    private val webViewMonitorState = mutableListOf<Int>()

    init {
        initWebViewMonitor()
    }

    private fun initWebViewMonitor() {
        // With no HxMonitor instance or plugin, webViewMonitor stays null and the WebView calls
        // below do nothing.
        HxMonitor.instance?.getPluginByClass(WebMonitorPlugin::class.java)?.apply {
            webViewMonitor = getMonitor(BUSINESS_MODULE_NAME)
        }
    }

    fun monitorEvent(eventId: String, map: Map<String, Any>?) {
        AnalyticsTracker.instance.trackEvent(BUSINESS_MODULE_NAME, eventId, map)
    }

    /**
     * The client passes through unwrapped when no monitor exists.
     */
    fun monitorWebViewClient(webViewClient: WebViewClient): WebViewClient {
        return webViewMonitor?.monitorWebViewClient(webViewClient)
            ?: webViewClient
    }

    fun startMonitorWebView(webView: WebView) {
        val hashCode = webView.hashCode()
        if (webViewMonitorState.contains(hashCode)) return
        webViewMonitorState.add(hashCode)
        if (webViewMonitor == null) {
            initWebViewMonitor()
        }
        webViewMonitor?.apply {
            addAttachStateListener(webView)
            // Logs the page URL and the WebView when the monitor reports no response.
            registerScreenCallback(webView) {
                Logger2.getInstance().error(
                    TAG,
                    "web page no response： ${webView.url};\nWebView:$webView", null
                )
                false
            }
        }
    }

    fun stopMonitorWebView(webView: WebView) {
        with(webView.hashCode()) {
            if (!webViewMonitorState.contains(this)) return
            // The entry is removed even when no monitor is available.
            webViewMonitorState.remove(this)
        }
        webViewMonitor?.apply {
            removeAttachStateListener(webView)
            unregisterWebView(webView)
        }
    }
}
