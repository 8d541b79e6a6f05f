/*
 * Lays out a broker's tags as small grey single-line text chips in a wrapping flow layout, and
 * removes and rebuilds every chip each time setLabelList is called.
 */
package com.alrivia.business.trade.account.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.alrivia.business.common.util.ResourceUtils
import com.alrivia.trading_account.model.BrokerTag
import com.google.android.material.internal.FlowLayout
import unnamed.ColorResources
import unnamed.DensityUtils4
import unnamed.DrawableIds2

/**
 * 以流式布局展示券商标签
 */
@SuppressLint("RestrictedApi")
class BrokerLabelView(context: Context, attrs: AttributeSet?) :
    FlowLayout(context, attrs) {

    /**
     * Holds a copy of the last list passed in, so later changes to the caller's list do not reach
     * it.
     */
    private val labelList = mutableListOf<BrokerTag>()

    init {
        initView()
    }

    /**
     * Sets 2dp between wrapped lines and 4dp between chips on the same line.
     */
    private fun initView() {
        setLineSpacing(DensityUtils4.dpToPx(2f, context).toInt())
        setItemSpacing(DensityUtils4.dpToPx(4f, context).toInt())
    }

    fun setLabelList(labelList: List<BrokerTag>?) {
        this.labelList.clear()
        // A null list is treated as empty, which leaves the view with no chips after
        // removeAllViews.
        this.labelList.addAll(labelList ?: ArrayList())

        removeAllViews()
        for (brokerTag in this.labelList) {
            val textView = TextView(context)
            textView.setSingleLine()
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            textView.setTextColor(textView.resources.getColor(ColorResources.trade_account_text_gray))
            textView.gravity = Gravity.CENTER
            textView.setBackgroundResource(DrawableIds2.trade_broker_label_bg)
            val padding = DensityUtils4.dpToPx(4f, textView.context).toInt()
            textView.setPadding(padding, 0, padding, 0)
            // Each chip is as wide as its text and a fixed 18dp tall, with 4dp padding on the left
            // and right only.
            val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils4.dpToPx(18f, textView.context).toInt())
            textView.layoutParams = lp
            val tagLabelKey = brokerTag.tagKey
            // The tag key is resolved through ResourceUtils with the chip's context.
            var tagLabel = ResourceUtils.getResourceString(tagLabelKey, textView.context)
            // 找不到对应文案时使用标签原始内容
            if (tagLabel.isNullOrEmpty()) {
                tagLabel = brokerTag.tagContent
            }

            textView.text = tagLabel

            addView(textView)
        }
    }
}
