/*
 * Builds a WebView that fills its parent, accepts third-party cookies, runs JavaScript, blocks
 * file access, fits wide pages to the screen and keeps DOM storage and database storage.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * 类描述：创建 Webview
 */
class WebViewFactory : WebViewCreator {
    @SuppressLint("SetJavaScriptEnabled")
    override fun createWebView(context: Context): WebView {
        return WebView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
            settings.apply {
                //设置是否支持 Javascript
                javaScriptEnabled = true
                // 设置是否支持文件
                allowFileAccess = false
                // 设置加载进来的页面自适应手机屏幕
                loadWithOverviewMode = true
                // Together with overview mode, the wide viewport zooms the page out until its
                // width fits the screen.
                useWideViewPort = true
                //缓存模式
                cacheMode = WebSettings.LOAD_DEFAULT
                //设置文字大小：正常100、大125、超大150、特大200
                textZoom = 100
                domStorageEnabled = true
                databaseEnabled = true
                //设置混合模式
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                // This appends to the default user agent instead of replacing it, adding the
                // assistant config's agent and an SDK version tag.
                userAgentString += " ${VoiceAssistant.getConfigs().getUserAgent()} VASdkVersion/17"
            }
        }
    }

    companion object
}
