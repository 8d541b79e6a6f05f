/*
 * Parses the URL and checks its scheme with isSchemeAccepted, then calls handleSchemeAction.
 * Subclasses supply only those last two steps.
 */
package com.alrivia.business.voiceassistant.interceptor.action

import android.net.Uri
import android.webkit.WebView

abstract class UrlSchemeJumpAction : UrlJumpAction {

    override fun handleAction(webView: WebView, url: String): Boolean {
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return false
        // URLs without a scheme, such as relative paths, are declined.
        val scheme = uri.scheme ?: return false
        if (!isSchemeAccepted(scheme)) return false
        // Once the scheme is accepted, the URL counts as handled, even if handling returns false
        // or throws.
        runCatching { handleSchemeAction(webView, uri) }
        return true
    }


    abstract fun isSchemeAccepted(scheme: String): Boolean

    abstract fun handleSchemeAction(webView: WebView, uri: Uri): Boolean
}
