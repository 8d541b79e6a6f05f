/*
 * Sends only sub-page URL loads to a replaceable callback, and that callback's boolean becomes the
 * interception result.
 */
package com.alrivia.business.voiceassistant.interceptor

import android.webkit.WebView
import unnamed.UrlInterceptor2

class SubPageUrlLoadInterceptor : UrlInterceptor2 {

    /**
     * Declines every URL until setSubPageLoadAction replaces it.
     */
    private var subPageLoadAction: (url: String) -> Boolean = { false }

    override fun interceptUrlLoad(
        webView: WebView,
        url: String,
        isSubPage: Boolean
    ): Boolean {
        return if (isSubPage) {
            subPageLoadAction(url)
        } else false
    }

    fun setSubPageLoadAction(action: (url: String) -> Boolean) {
        subPageLoadAction = action
    }
}
