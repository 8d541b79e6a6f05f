package com.evtanix.android.monitor.web.monitor.process

import android.webkit.WebView
import java.lang.ref.WeakReference
import java.util.Timer
import unnamed.WebViewJamMonitor

object WebProcessMonitor {

    private val webMonitorMap by lazy {
        mutableMapOf<WebView, WebViewJamMonitor?>()
    }

    /**
     * Tracks at most 5 WebViews; a WebView already tracked keeps its existing monitor and no new
     * one is made.
     */
    fun monitorWebView(
        pantInterval: Int,
        jamCount: Int,
        webView: WebView,
        error: (WebView?, Long) -> Unit
    ) {

        // mutableMapOf keeps insertion order, so the first entry is the oldest tracked WebView.
        // A WebView that is already tracked returns before any eviction.
        if (webMonitorMap.containsKey(webView)) {
            return
        }
        if (webMonitorMap.size >= 5) {
            val entry = webMonitorMap.iterator().next()
            //最多监测5个webView,大于等于5，移除第一个，并停止之前的定时器
            cancelWebView(entry.key)
            webMonitorMap.remove(entry.key)
        }
        webMonitorMap[webView] = WebViewJamMonitor(pantInterval, jamCount, WeakReference(webView), error)
    }

    /**
     * 停止监测
     */
    fun cancelWebView(webView: WebView) {
        (webMonitorMap[webView] as? Timer)?.cancel()
        // The entry is removed so the WebView can be monitored again later.
        webMonitorMap.remove(webView)
    }

    /**
     * 移除监测项
     */
    @Synchronized
    fun removeWebView(webView: WebView?) {
        webView ?: return
        if (webMonitorMap.containsKey(webView)) {
            cancelWebView(webView)
            webMonitorMap.remove(webView)
        }
    }
}
