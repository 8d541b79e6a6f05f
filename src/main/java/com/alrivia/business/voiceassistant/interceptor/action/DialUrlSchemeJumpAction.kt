/*
 * Turns tel URLs into the system dial screen. Leading slashes are stripped from the number, and
 * the number must pass the global phone number check. The dial intent is started only if some app
 * resolves it.
 */
package com.alrivia.business.voiceassistant.interceptor.action

import android.content.Intent
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.webkit.WebView

class DialUrlSchemeJumpAction : UrlSchemeJumpAction() {

    override fun isSchemeAccepted(scheme: String) = SCHEME_DIAL == scheme

    override fun handleSchemeAction(webView: WebView, uri: Uri): Boolean {
        // 拨号 样例: tel://10010 tel:10010  tel://10010
        val phoneNumber =
            uri.schemeSpecificPart.dropWhile { it == '/' }

        // 可能是本地号码、特服号或国际拨号
        if (!PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber)) return false

        val context = webView.context
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
            // NEW_TASK is needed to start an activity from a context that may not be an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Check whether there is at least one app that can handle such an intent
        intent.resolveActivity(context.packageManager) ?: return false
        context.startActivity(intent)
        return true
    }

    companion object {
        const val SCHEME_DIAL = "tel"
    }
}
