/*
 * Shows one stock row of a stock-pool card: name, code, days followed, and follow income as a
 * coloured percentage. The child views are looked up in onFinishInflate, so setUIData works only
 * after inflation, and a null item leaves the row unchanged.
 */
package com.welvevik.train.im.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.evtanix.android.component.hangqing.DigitalTextView
import com.welvevik.train.im.model.ExtCardInfo

import unnamed.ColorRes2
import unnamed.ViewIds6

import java.util.Locale

class CardStockItemView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private lateinit var mStockName: TextView
    private lateinit var mStockCode: TextView
    private lateinit var mFollowDays: TextView
    private lateinit var mFollowIncome: DigitalTextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        mStockName = findViewById(ViewIds6.stock_name)
        mStockCode = findViewById(ViewIds6.stock_code)
        mFollowDays = findViewById(ViewIds6.follow_day)
        mFollowIncome = findViewById(ViewIds6.follow_earn)
    }


    fun setUIData(item: ExtCardInfo.StockItem?, position: Int) {
        if (item != null) {
            mStockName.text = item.stockName

            // A null or empty code shows "---" instead of a blank.
            mStockCode.text = if (item.stockCode.isNullOrEmpty()) {
                "---"
            } else {
                item.stockCode
            }
            mFollowDays.text = "${item.followDays}天"
            // followIncome is a fraction, scaled by 100 and formatted with two decimals in
            // Locale.US so the separator is always "."; "0.1234" gives "12.34", and text that does
            // not parse falls back to "0.00".
            var income = item.followIncome.toFloatOrNull()?.run {
                String.format(Locale.US, "%.2f", item.followIncome.toFloat() * 100)
            } ?: "0.00"

            var color: Int
            // The colour comes from the formatted text, not the number: exactly "0.00" is black, a
            // leading "-" is green, anything else orange, so a tiny loss like -0.00001 formats as
            // "-0.00" and shows green.
            when {
                income == "0.00" -> {
                    color = ColorRes2.tg_black_323232
                }
                income.startsWith("-") -> {
                    color = ColorRes2.tg_green_07c160
                }
                else -> {
                    color = ColorRes2.tg_orange_fa5128
                }
            }
            mFollowIncome.text = "$income%"
            mFollowIncome.setTextColor(resources.getColor(color))
        }
    }
}
