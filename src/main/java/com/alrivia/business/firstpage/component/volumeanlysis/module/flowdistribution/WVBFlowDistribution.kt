/*
 * Script-facing component that embeds FlowDistributionProFragment and relays its height changes to
 * a script callback.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.flowdistribution

import androidx.fragment.app.Fragment
import com.didi.hummer.annotation.Component
import com.didi.hummer.annotation.JsMethod
import unnamed.FalconPage
import unnamed.FragmentViewComponent
import unnamed.HummerParams
import unnamed.GifCallback

@Component
class WVBFlowDistribution(context: FalconPage, jsValue: HummerParams, viewId: String?) : FragmentViewComponent(context, jsValue, viewId) {

    private var fragment: FlowDistributionProFragment? = null

    private var heightChangeCallback: GifCallback? = null

    @JsMethod
    fun flowDistributionViewHeight(callback: GifCallback?) {
        // Reports 700 at once, before any measurement. The callback is then kept so that a
        // fragment created later still receives height updates.
        callback?.call(700)
        if (callback != null) {
            heightChangeCallback = callback
            fragment?.observeLayoutHeightChange(callback)
        }
    }

    override fun getFragment(): Fragment {
        // Each call makes a new fragment and replaces the stored reference.
        return FlowDistributionProFragment().also {
            fragment = it
            heightChangeCallback?.apply {
                it.observeLayoutHeightChange(this)
            }
        }
    }
}
