/*
 * Connects a WebView page to the DSL renderer in both directions: the page pulls the serialized
 * DSL model and pushes key/value pairs into the root page's view model, while native code pushes
 * values back by calling a global JS function that the page defines.
 */
package com.zenvivo.android.b2c.dslrender.components.webComponent

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.MainThread
import com.zenvivo.android.b2c.dslrender.Logger
import org.json.JSONObject

class DSLJsBridge(var webComponent: WebComponent) {

    /**
     * 唯一给JS提供的获取渲染所需的DSL方法
     * 无论何种容器，都通过此种方式让数据下发
     */
    @JavascriptInterface
    fun getRenderDsl(): String {
        // Returns the JSON text from DSLModel.toString, or an empty string while no model is set.
        return webComponent.dslModel?.toString() ?: ""
    }

    /**
     * JS给DSL发送事件,目前是设置liveData
     */
    @JavascriptInterface
    fun setValue(key: String, value: String) {
        Logger.i(
            "DSLJsBridge", "setValue called,key=${key},value=${value}"
        )
        webComponent.dslContext.rootPageFragment.viewModel.setLiveData(key, value)
    }

    companion object {
        /**
         * Native 给JS传递数据时的处理方式
         * 统一调一个全局函数，让web层去实现。
         */
        @MainThread
        fun callJsSetValueFunction(key: String, value: String, webView: WebView) {
            // 参数转成转义后的JS字符串字面量
            val url = "javascript:__setKamisRenderValue(${JSONObject.quote(key)},${JSONObject.quote(value)})"
            // Must run on the main thread; the null callback discards whatever the script returns.
            webView.evaluateJavascript(url, null)
        }
    }
}
