/*
 * Lets a web page set the current activity's requested orientation, and resets it to portrait when
 * the interface is removed.
 */
package com.evtanix.android.component.webjs

import android.content.pm.ActivityInfo
import android.webkit.WebView
import com.evtanix.middleware.MiddlewareProxy
import org.json.JSONObject
import unnamed.LogUtil

/**
 * 横竖屏切换
 */
class ScreenOrientationInterface : PrinterJavaScriptInterface() {
    companion object {
        private const val ORIENTATION = "orientation"
    }

    override fun onEventAction(view: WebView?, event: String?, data: String?) {
        // Forwards with an empty extra so both entry points share one handler.
        onEventAction(view, event, "", data)
    }

    override fun onInterfaceRemoved() {
        super.onInterfaceRemoved()
        MiddlewareProxy.getCurrentActivity()?.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onEventAction(view: WebView?, event: String?, extra: String?, data: String?) {
        super.onEventAction(view, event, extra, data)
        try {
            val jsonObject = JSONObject(data)
            // optInt yields 0 when the key is absent or not numeric, and 0 is
            // ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, so such a message switches to landscape.
            val orientation: Int = jsonObject.optInt(ORIENTATION)
            MiddlewareProxy.getCurrentActivity()?.requestedOrientation = orientation
        } catch (e: Exception) {
            LogUtil.printStackTrace(e)
        }
    }
}
