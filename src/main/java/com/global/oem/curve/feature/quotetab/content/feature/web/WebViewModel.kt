/*
 * Keeps the fragment's root view across fragment view recreation; when the ViewModel is cleared it
 * removes the MWebView's child views, destroys it and drops the reference.
 */
package com.global.oem.curve.feature.quotetab.content.feature.web

import android.view.View
import androidx.lifecycle.ViewModel
import com.global.oem.curve.feature.quotetab.content.view.web.MWebView
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

/**
 * @className: com.global.oem.curve.feature.quotetab.content.feature.web.WebViewModel
 */
class WebViewModel : ViewModel() {

    var view:View? = null

    override fun onCleared() {
        super.onCleared()
        // Nothing is stored, and nothing torn down, if onCreateView never ran.
        if (view!=null){
            val webView =  view!!.findViewById<MWebView>(R.id.webView)
            webView.removeAllViews()
            webView.destroy()
            view = null
        }
    }
}
