/*
 * Image switch that keeps its Boolean state in the view tag and swaps between the switch_on and
 * switch_off images on each click. initView installs both the listener and the click handler, so
 * clicks do nothing before it is called.
 */
package com.global.oem.curve.setting.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.zenvivo.android.b2c.libandroid.wvb_curve.R

/**
 * WVB曲线设置中的开关图片，点击时切换开关状态和图片
 */
class WVBSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * 回调接口
     */
    fun interface OnSwitchChangeListener {
        fun onSwitchChanged(value: Boolean)
    }

    private var listener: OnSwitchChangeListener? = null

    fun initView(value: Boolean, changeListener: OnSwitchChangeListener) {
        listener = changeListener
        // 设置图片
        this.setImageResource(if (value) R.drawable.switch_on else R.drawable.switch_off)
        // 设置tag，用于值的切换
        this.tag = value
        this.setOnClickListener {
            // 修改tag图片和值
            if (this.tag == false) {
                this.tag = true
                listener?.onSwitchChanged(true)
            } else {
                this.tag = false
                listener?.onSwitchChanged(false)
            }
            // The image is changed only after the listener returns, so the listener runs while the
            // old image is still shown.
            this.setImageResource(if (this.tag == true) R.drawable.switch_on else R.drawable.switch_off)
        }
    }

}
