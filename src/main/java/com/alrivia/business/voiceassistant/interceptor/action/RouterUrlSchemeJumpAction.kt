/*
 * Handles lh URLs by passing the full URL string to the WebHostBridge registered as
 * LegacyCompatService. When no such service is found, the URL is declined.
 */
package com.alrivia.business.voiceassistant.interceptor.action

import android.net.Uri
import android.webkit.WebView
import unnamed.ServiceLocator
import unnamed.WebHostBridge

class RouterUrlSchemeJumpAction : UrlSchemeJumpAction() {

    override fun isSchemeAccepted(scheme: String) = SCHEME_ROUTER == scheme

    override fun handleSchemeAction(webView: WebView, uri: Uri): Boolean {
        val actionInterceptor =
            ServiceLocator.getNamedService(WebHostBridge::class.java, "LegacyCompatService")
                ?: return false
        return actionInterceptor.startWebviewPage(uri.toString(), false)
    }

    companion object {
        const val SCHEME_ROUTER = "lh"
    }


}
