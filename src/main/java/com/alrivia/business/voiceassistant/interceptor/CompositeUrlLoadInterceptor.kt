/*
 * Chains URL interceptors in the order they were added and reports a load as handled as soon as
 * any one of them claims it.
 */
package com.alrivia.business.voiceassistant.interceptor

import android.webkit.WebView
import unnamed.UrlInterceptor2

class CompositeUrlLoadInterceptor : UrlInterceptor2 {

    private val interceptors = mutableListOf<UrlInterceptor2>()

    fun addInterceptor(interceptor: UrlInterceptor2) {
        // The equality check skips duplicates, so each distinct interceptor is asked at most once
        // per load.
        if (!interceptors.contains(interceptor)) interceptors.add(interceptor)
    }

    fun removeInterceptor(interceptor: UrlInterceptor2) {
        interceptors.remove(interceptor)
    }

    override fun interceptUrlLoad(
        webView: WebView,
        url: String,
        isSubPage: Boolean
    ): Boolean {
        interceptors.forEach {
            // Interceptors after the first one that returns true are not asked; with an empty list
            // the result is false.
            if (it.interceptUrlLoad(webView, url, isSubPage)) return true
        }
        return false
    }
}
