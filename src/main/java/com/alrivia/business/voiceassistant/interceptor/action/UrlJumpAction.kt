/*
 * Declares the single contract: given a WebView and a URL, report whether the URL was handled.
 */
package com.alrivia.business.voiceassistant.interceptor.action

import android.webkit.WebView

/**
 * 处理Url的跳转，如处理scheme格式（拨号/邮件等）的url
 */
interface UrlJumpAction {

    fun handleAction(webView: WebView, url: String): Boolean
}
