/*
 * Turns mailto URLs into a compose-mail screen. Leading slashes are stripped from the address, and
 * the address is validated. An ACTION_SENDTO intent with an empty subject and body is started only
 * when some app resolves it.
 */
package com.alrivia.business.voiceassistant.interceptor.action

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.core.util.PatternsCompat

class MailUrlSchemeJumpAction : UrlSchemeJumpAction() {

    override fun isSchemeAccepted(scheme: String) = SCHEME_MAIL == scheme

    override fun handleSchemeAction(webView: WebView, uri: Uri): Boolean {
        // Mail 样例 mailto://xxx@xxx.com mailto://xxx@xxx.com
        val email =
            uri.schemeSpecificPart.dropWhile { it == '/' }

        // 判断邮箱是否可用
        if (!isEmailValid(email)) return false

        val context = webView.context
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // ACTION_SENDTO with a mailto data URI narrows resolution to apps that handle that
            // scheme.
            data = Uri.parse("mailto:$email")
            putExtra(Intent.EXTRA_SUBJECT, "")
            putExtra(Intent.EXTRA_TEXT, "")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Check whether there is at least one app that can handle such an intent
        intent.resolveActivity(context.packageManager) ?: return false
        context.startActivity(intent)
        return true
    }

    companion object {
        const val SCHEME_MAIL = "mailto"

        /**
         * Blank input is rejected before the pattern runs. matches() requires the whole string to
         * be one address, so any trailing text, such as a query, makes it invalid.
         */
        fun isEmailValid(email: String): Boolean {
            return email.isNotBlank() && PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
        }
    }
}
