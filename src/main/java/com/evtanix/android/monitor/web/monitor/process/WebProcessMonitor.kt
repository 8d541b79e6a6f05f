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
     * Tracks at most 5 WebViews; a WebView already tracked keeps its existing monitor and the new
     * one is dropped.
     */
    fun monitorWebView(
        pantInterval: Int,
        jamCount: Int,
        webView: WebView,
        error: (WebView?, Long) -> Unit
    ) {

        val monitor = WebViewJamMonitor(pantInterval, jamCount, WeakReference(webView), error)

        // mutableMapOf keeps insertion order, so the first entry is the oldest tracked WebView.
        // The eviction runs even when this WebView is already tracked.
        if (webMonitorMap.size >= 5) {
            val entry = webMonitorMap.iterator().next()
            //最多监测5个webView,大于等于5，移除第一个，并停止之前的定时器
            cancelWebView(entry.key)
            webMonitorMap.remove(entry.key)
        }
        if (webMonitorMap.containsKey(webView)) {
            return
        }
        webMonitorMap[webView] = monitor
    }

    /**
     * 停止监测
     */
    fun cancelWebView(webView: WebView) {
        (webMonitorMap[webView] as? Timer)?.cancel()
        // The key stays in the map with a null value; only removeWebView deletes it.
        webMonitorMap[webView] = null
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
