/*
 * Vertical row that shows a label and a value from an inflated layout, and logs both texts each
 * time either setData overload changes them.
 */
package com.alrivia.business.quotechart.option.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ellevik.stockscreener.R
import unnamed.Logger18

class OptionKeyStatisticsItemView(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private val logger = Logger18.ofDefault()

    /**
     * These are nullable because findViewById may find nothing; the safe calls below then skip the
     * update instead of crashing.
     */
    private var labelView: TextView? = null
    private var valueView: TextView? = null

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.option_key_statistics_item, this)
        labelView = findViewById(R.id.tv_property_name)
        valueView = findViewById(R.id.tv_property_value)
    }

    private fun printKeyStatisticsInfo() {
        logger.d(
            TAG,
            "option key statistics info key = " + labelView?.text + ", value = " + valueView?.text
        )
    }

    fun setData(label: String, value: String) {
        labelView?.text = label
        valueView?.text = value
        printKeyStatisticsInfo()
    }

    /**
     * Changes only the value; the label keeps whatever an earlier setData call or the layout gave
     * it.
     */
    fun setData(value: String) {
        valueView?.text = value
        printKeyStatisticsInfo()
    }

    companion object {
        private const val TAG = "OptionKeyStatisticsItemView"
    }
}
