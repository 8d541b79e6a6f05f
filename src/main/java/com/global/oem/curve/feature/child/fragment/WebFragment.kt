package com.global.oem.curve.feature.child.fragment

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.WvbQuoteLogger

class WebFragment(url: String) : Fragment(R.layout.fragment_webview) {

    init { arguments = bundleOf("url" to url) }
    // The URL travels in the arguments, so a recreated fragment still has it.
    private val url: String get() = arguments?.getString("url") ?: ""

    var webView: WebView ?= null
    /**
     * Used when the framework recreates the fragment; the URL then comes back with the arguments.
     */
    constructor(): this("")
    override fun onResume() {
        super.onResume()
        // webView is set in onViewCreated, which runs before onResume; the page loads once, not on
        // every resume.
        if(webView?.url== null) {
            WvbQuoteLogger.debug("WebFragment", "loadUrl=$url")
            webView?.loadUrl(url)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = view.findViewById<WebView>(R.id.webView)
    }
}
