/*
 * Web view page that also switches its activity to full screen right after the base setup.
 */
package com.alrivia.business.common.components

import android.os.Bundle
import com.evtanix.middleware.MiddlewareProxy

//全屏显示的 WebView 页面
class LandScapeWebViewActivity : WebViewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MiddlewareProxy.setActivityFullScreen(this)
    }


}
