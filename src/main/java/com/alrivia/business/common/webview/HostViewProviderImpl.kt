/*
 * Registered with the WMRouter service loader through @RouterService, it supplies the host's plain
 * WebView as an LhWebView built on the given context.
 */
package com.alrivia.business.common.webview

import android.content.Context
import android.webkit.WebView
import com.alrivia.business.trade.inquire.LhWebView
import com.sankuai.waimai.router.annotation.RouterService
import unnamed.HostViewProvider

@RouterService
class HostViewProviderImpl : HostViewProvider {
    override fun buildNormalWebView(context: Context): WebView {
        return LhWebView(context)
    }
}
