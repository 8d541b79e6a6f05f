/*
 * Hummer component that exposes the Pro tick-by-tick fragment to script pages and reports a fixed
 * height back to the script.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.tickbytick

import androidx.fragment.app.Fragment
import com.didi.hummer.annotation.Component
import com.didi.hummer.annotation.JsMethod
import unnamed.FalconPage
import unnamed.FragmentViewComponent
import unnamed.HummerParams
import unnamed.SourceBundle

@Component
class TickByTickDetail(context: FalconPage, jsValue: HummerParams, nibName: String?) :
    FragmentViewComponent(context, jsValue, nibName) {

    private var fragment: TickByTickDetailProFragment? = null

    @JsMethod
    fun getComponentHeight(callback: SourceBundle?) {
        // Always reports 700 to the callback; nothing happens when the callback is null.
        callback?.call(700)
    }

    override fun getFragment(): Fragment {
        // Each call creates a new fragment and keeps a reference to the latest one.
        return TickByTickDetailProFragment().also { fragment = it }
    }

}
