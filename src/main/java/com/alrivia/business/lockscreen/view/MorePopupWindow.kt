/*
 * Popup menu with two entries. Each entry closes the popup, logs a tracking click and routes
 * through APPProvider to an app link. One link opens the settings page; the other opens a web page
 * whose address depends on the current theme. The transparent background together with
 * isOutsideTouchable lets a touch outside close the popup.
 */
package com.alrivia.business.lockscreen.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.alrivia.business.lockscreen.APPProvider
import com.alrivia.business.lockscreen.R
import unnamed.CbasReporter4

class MorePopupWindow(context: Context, inflater: LayoutInflater) : PopupWindow(context) {

    init {
        // Inflated with no parent, so the layout root's own size params are dropped; width and
        // height are set to wrap content below.
        val view = inflater.inflate(R.layout.popup_window_more, null)
        contentView = view
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置背景，点击空白处dismiss
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.findViewById<TextView>(R.id.disable_feature).also {
            it.setOnClickListener {
                dismiss()
                CbasReporter4.instance.trackClick("mob_LockScreen_MoreActions_close")
                APPProvider.goHexinActicity(
                    context, "lh://Setting/setting"
                )
            }
        }
        view.findViewById<TextView>(R.id.feature_description).also {
            it.setOnClickListener {
                dismiss()
                CbasReporter4.instance.trackClick("mob_LockScreen_MoreActions_FunctionIntro")
                // Theme 0 picks the first page and any other value picks the second. The two links
                // differ only in the page address.
                val url = if (APPProvider.getCurrentTheme() == 0) {
                    "lh://Webview/openNormal?url=http://promo.example/65379-bm.html?injectAdaptive%3Dtrue&statusBarIsVisible=1&navBarIsVisible=1"
                } else {
                    "lh://Webview/openNormal?url=http://promo.example/65380-bm.html?injectAdaptive%3Dtrue&statusBarIsVisible=1&navBarIsVisible=1"
                }
                APPProvider.goHexinActicity(context, url)
            }
        }
        isOutsideTouchable = true

    }
}
