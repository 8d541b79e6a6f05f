package unnamed

import android.webkit.WebViewClient

/**
 * Lets the host of a VoiceAssistantView wrap each WebViewClient the view installs; the returned
 * client is the one the WebView gets.
 */
interface WebViewClientInterceptor {
    fun interceptWebViewClient(webViewClient: WebViewClient): WebViewClient
}
