/*
 * Lets a light-app web page toggle the native title bar and status bar and set its own background
 * color. Events reach handleMsg only with non-null data. It acts only when the view is an
 * LhWebView and the current page's component is a LightHorseWebView or BaseWebViewPage. The bar
 * changes are posted to the UI thread, while the color is applied directly to the view.
 */
package com.evtanix.android.component.webjs

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import com.alrivia.business.pages.BaseWebViewPage
import com.alrivia.business.pages.LightHorseWebView
import com.alrivia.business.trade.inquire.LhWebView
import com.evtanix.middleware.MiddlewareProxy
import org.json.JSONException
import org.json.JSONObject
import unnamed.ComponentContainerCallback
import unnamed.LogUtil
import unnamed.ThreadUtils

/**
 * 更新轻应用
 */
class UpdateWebView : PrinterJavaScriptInterface() {

    private fun handleMsg(view: WebView?, data: String) {
        //只有Lightapp 才有必要处理这个  避免在非LightApp页面成功更新颜色
        if (view == null || view !is LhWebView) return
        val currentComponentContainer: ComponentContainerCallback? =
            MiddlewareProxy.getCurrentPage()?.component
        if (currentComponentContainer is LightHorseWebView || currentComponentContainer is BaseWebViewPage) {
            try {
                val json = JSONObject(data)
                // optBoolean returns false for a missing key, so a message without these keys
                // hides both bars.
                val showNavigationBarStr = json.optBoolean(KEY_SHOW_NAVI)
                val statusBarStr = json.optBoolean(KEY_SHOW_STATUS_BAR)
                //标题栏
                changeTitleBar(showNavigationBarStr)
                //状态栏
                changeStatusBar(statusBarStr)
                //背景颜色
                // 这个字段是 设置背景色的 例子 赋值 1D2029   即 #1D2029
                val colorStr = json.optString(KEY_BG_COLOR)
                // An empty or absent color leaves the background unchanged, and an invalid hex
                // string makes parseColor throw IllegalArgumentException, which is caught below
                // after the bar changes were already posted.
                if (!TextUtils.isEmpty(colorStr)) {
                    val backGroundColor = Color.parseColor("#$colorStr")
                    view.setBackgroundColor(backGroundColor)
                }
            } catch (e: JSONException) {
                LogUtil.printStackTrace(e)
            } catch (e: IllegalArgumentException) {
                LogUtil.printStackTrace(e)
            }
        }

    }


    /**
     * 改变状态栏显示状态
     *
     * @param show true 则显示 false 则隐藏
     */
    fun changeStatusBar(show: Boolean) {
        ThreadUtils.runOnUiThread {
            if (show) {
                MiddlewareProxy.showStatusBar()
            } else {
                MiddlewareProxy.hideWebViewStatusBar(MiddlewareProxy.getCurrentActivity())
            }
        }
    }

    /**
     * 改变标题栏展示状态 即 Titlebar
     *
     * @param show true 则显示 false 则隐藏
     */
    fun changeTitleBar(show: Boolean) {
        ThreadUtils.runOnUiThread {
            // Does nothing unless isWebPageNow() is true, and the posted block simply returns when
            // the UI manager has no title bar.
            if (MiddlewareProxy.isWebPageNow()) {
                val titleBar: View =
                    MiddlewareProxy.getUiManager()?.titleBar ?: return@runOnUiThread
                if (show) {
                    titleBar.visibility = View.VISIBLE
                } else {
                    titleBar.visibility = View.GONE
                }
                // The page's title bar flag is kept in step with the view's visibility, and the
                // decor view is invalidated so it redraws.
                MiddlewareProxy.getCurrentPage().setTitleBarEnabled(show)
                MiddlewareProxy.getCurrentActivity().window.decorView.invalidate()
            }
        }
    }

    override fun onEventAction(view: WebView?, event: String?, data: String?) {
        // Delegates with an empty extra so both overloads share one path.
        onEventAction(view, event, "", data)
    }

    override fun onEventAction(view: WebView?, event: String?, extra: String?, data: String?) {
        super.onEventAction(view, event, extra, data)
        // Null data skips handling entirely, though super has already run.
        data?.let {
            handleMsg(view, data)
        }
    }

    companion object {
        const val KEY_SHOW_NAVI = "showNavigationBar"
        const val KEY_SHOW_STATUS_BAR = "showStatusBar"
        const val KEY_BG_COLOR = "backgroundColor"
    }


}
