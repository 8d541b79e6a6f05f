/*
 * Tries the dial, mail and router scheme actions in that order for every URL load, ignoring
 * isSubPage. The load counts as handled as soon as one action accepts the URL.
 */
package com.alrivia.business.voiceassistant.interceptor

import android.webkit.WebView
import com.alrivia.business.voiceassistant.interceptor.action.DialUrlSchemeJumpAction
import com.alrivia.business.voiceassistant.interceptor.action.MailUrlSchemeJumpAction
import com.alrivia.business.voiceassistant.interceptor.action.RouterUrlSchemeJumpAction
import com.alrivia.business.voiceassistant.interceptor.action.UrlSchemeJumpAction
import unnamed.UrlInterceptor2

class VoiceAssistantUrlLoadInterceptor : UrlInterceptor2 {

    /**
     * The schemes do not overlap, so at most one action accepts a given URL; any URL with another
     * scheme is left to the WebView.
     */
    private val schemaActions = arrayListOf<UrlSchemeJumpAction>(
        DialUrlSchemeJumpAction(),
        MailUrlSchemeJumpAction(),
        RouterUrlSchemeJumpAction()
    )

    override fun interceptUrlLoad(webView: WebView, url: String, isSubPage: Boolean): Boolean {
        for (jumpAction in schemaActions) {
            // An action returns true once its scheme matches, even if opening the target then
            // fails.
            if (jumpAction.handleAction(webView, url)) {
                return true
            }
        }
        return false
    }
}
