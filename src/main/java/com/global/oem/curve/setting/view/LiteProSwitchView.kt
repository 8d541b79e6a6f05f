/*
 * Lite/pro toggle backed by a Boolean, where true means pro. A click selects its own text view,
 * clears the other and passes the new Boolean to the listener. The views are bound in
 * onFinishInflate, so initLiteProConfig only changes the visible selection when called after
 * inflation.
 */
package com.global.oem.curve.setting.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.zenvivo.android.b2c.libandroid.wvb_curve.R

class LiteProSwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
)  : LinearLayout(context,attrs){
    private var liteView: TextView? = null
    private var proView: TextView? = null
    private var listener : OnProTypeChangeListener? = null

    /**
     * Shows the stored state without calling the listener, which only fires on clicks.
     */
    fun initLiteProConfig(proType:Boolean,listener:OnProTypeChangeListener){
        this.listener = listener
        if(proType){
            proView?.isSelected = true
            liteView?.isSelected = false
        }
        else{
            liteView?.isSelected = true
            proView?.isSelected = false
        }
    }
    override fun onFinishInflate() {
        super.onFinishInflate()
        liteView= findViewById(R.id.tv_lite)
        proView= findViewById(R.id.tv_pro)
        // Clicking the option that is already selected still notifies the listener, with an
        // unchanged value.
        liteView?.setOnClickListener{
            proView?.isSelected = false
            liteView?.isSelected=true
            listener?.onProTypeChanged(false)
        }
        proView?.setOnClickListener{
            proView?.isSelected = true
            liteView?.isSelected=false
            listener?.onProTypeChanged(true)
        }
    }
    fun interface OnProTypeChangeListener {
        fun onProTypeChanged(proType: Boolean)
    }
 }
