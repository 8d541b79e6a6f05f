/*
 * Two-option selector that keeps one of two child layouts selected and reports the choice as
 * "greenUpRedDown" or "redUpGreenDown". The children are found in onFinishInflate, so
 * initGreenRedConfig only shows the initial state if it runs after inflation. The click handlers
 * read the listener field when clicked, so they notify whichever listener init stored last.
 */
package com.global.oem.curve.setting.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.zenvivo.android.b2c.libandroid.wvb_curve.R

class GreenRedUpDownSwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var greenUpRedDownView: LinearLayout? = null
    private var redUpGreenDownView: LinearLayout? = null
    private var listener: OnConfigChangeListener? = null

    /**
     * Setting the initial selection here does not call the listener; only clicks do.
     */
    fun initGreenRedConfig(config: String, listener: OnConfigChangeListener) {
        this.listener = listener
        // Only the exact string "redUpGreenDown" selects the red-up option. Any other value falls
        // back to green-up.
        if (config == "redUpGreenDown") {
            redUpGreenDownView?.isSelected = true
            greenUpRedDownView?.isSelected = false
        } else {
            greenUpRedDownView?.isSelected = true
            redUpGreenDownView?.isSelected = false
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        greenUpRedDownView = findViewById(R.id.ll_green_up_red_down)
        redUpGreenDownView = findViewById(R.id.ll_red_up_green_down)

        // Each click sets both flags instead of toggling. Clicking the option that is already
        // selected still calls the listener with the same string.
        greenUpRedDownView?.setOnClickListener {
            redUpGreenDownView?.isSelected = false
            greenUpRedDownView?.isSelected = true
            listener?.onConfigChanged("greenUpRedDown")
        }

        redUpGreenDownView?.setOnClickListener {
            redUpGreenDownView?.isSelected = true
            greenUpRedDownView?.isSelected = false
            listener?.onConfigChanged("redUpGreenDown")
        }
    }

    fun interface OnConfigChangeListener {
        fun onConfigChanged(config: String)
    }
}
