/*
 * Routes WebView file-input requests, with the page's accept types, to a WebViewFileChooserHandler
 * and returns true, but returns false when WebView supplies no callback.
 */
package com.alrivia.business.voiceassistant.view

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alrivia.business.voiceassistant.util.WebViewFileChooserHandler

class FileChooserWebChromeClient(private val fileChooserHandler: WebViewFileChooserHandler) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        callback: ValueCallback<Array<Uri>>?,
        params: FileChooserParams?
    ): Boolean {
        return if (callback == null) {
            false
        } else {
            fileChooserHandler.openFileChooser(params?.acceptTypes, callback)
            true
        }
    }
}
