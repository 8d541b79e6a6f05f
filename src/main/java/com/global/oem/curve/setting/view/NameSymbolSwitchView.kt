/*
 * Selector between two child layouts, reported as the strings "Name" and "Symbol". A click selects
 * its option, clears the other and passes the fixed string to the listener. The views are bound in
 * onFinishInflate, so initNameSymbolConfig only shows its state when called after inflation.
 */
package com.global.oem.curve.setting.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.zenvivo.android.b2c.libandroid.wvb_curve.R

class NameSymbolSwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var nameView: LinearLayout? = null
    private  var symbolView:LinearLayout? = null
    private var listener : OnNameSymbolChangeListener? = null
    fun initNameSymbolConfig(config:String,listener:OnNameSymbolChangeListener){
        this.listener = listener
        // Only the exact, case-sensitive string "Name" selects the name option. Any other value,
        // such as "name", selects symbol.
        if(config == "Name"){
            nameView?.isSelected = true
            symbolView?.isSelected = false
        }
        else{
            symbolView?.isSelected = true
            nameView?.isSelected = false
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        nameView = findViewById(R.id.ll_name_symbol)
        symbolView = findViewById(R.id.ll_symbol_name)
        // The listener is not called during init, only here on clicks, even when the clicked
        // option was already selected.
        nameView?.setOnClickListener{
            symbolView?.isSelected = false
            nameView?.isSelected = true
            listener?.onConfigChanged("Name")
        }
        symbolView?.setOnClickListener {
            symbolView?.isSelected = true
            nameView?.isSelected = false
            listener?.onConfigChanged("Symbol")
        }
    }
    fun interface OnNameSymbolChangeListener {
        fun onConfigChanged(config: String)
    }
}
