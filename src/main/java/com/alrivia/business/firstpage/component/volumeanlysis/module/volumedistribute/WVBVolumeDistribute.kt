/*
 * Exposes a volume distribution fragment as a script-callable component. It forwards a
 * height-change callback to that fragment, whether the callback arrives before or after the
 * fragment exists.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.volumedistribute

import androidx.fragment.app.Fragment

import com.didi.hummer.annotation.Component
import com.didi.hummer.annotation.JsMethod

import unnamed.FalconPage
import unnamed.FragmentViewComponent
import unnamed.HummerParams
import unnamed.SourceBundle

/**
 * 成交解析-个股成交分布: 前端高度自适应
 */
@Component
class WVBVolumeDistribute(context: FalconPage, jsValue: HummerParams, name: String?) : FragmentViewComponent(context, jsValue, name) {
    private lateinit var fragment: VolumeDistributeProFragment
    private var heightChangeCallback: SourceBundle? = null


    /**
     * Creates a new fragment on each call and applies any stored callback, so a callback
     * registered earlier still reaches it.
     */
    override fun getFragment(): Fragment {
        fragment = VolumeDistributeProFragment()
        heightChangeCallback?.let {
            fragment.setHeightChangeCallback(it)
        }
        return fragment
    }

    /**
     * A null callback is ignored and the stored one stays in place. The isInitialized check keeps
     * the lateinit field from being read before getFragment() has run.
     */
    @JsMethod
    fun volumeDistributeViewHeight(callback:SourceBundle?){
        callback?.let {
            heightChangeCallback = it
            if (::fragment.isInitialized){
                fragment.setHeightChangeCallback(it)
            }
        }
    }
}
