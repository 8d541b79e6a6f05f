/*
 * Exposes a WebView as a Falcon context, reading its Context, URL and title from the WebView on
 * every access.
 */
package com.zenvivo.android.b2c.falcon

import android.content.Context
import android.webkit.WebView

// WebView宿主 context 实现
class FalconWebViewContext(val webView: WebView, override val namespace: String?) : FalconContext {

    override val context: Context
        get() {
            return webView.context
        }

    val url: String?
        get() = webView.url

    val title: String?
        get() = webView.title

}
