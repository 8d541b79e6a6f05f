/*
 * Shows three time labels under a chart axis, picked from the label mode and a trading-time
 * bucket. Setting mode and attaching to a window both refresh with TRADING, so regular-session
 * labels show until a caller passes another bucket.
 */
package com.alrivia.business.quote.monitor.sector.chart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.alrivia.business.quote.monitor.R
import com.alrivia.idea.TradingTimeBucket
import com.landevex.skinwidget.base.SkinRelativeLayout
import com.landevex.skinwidget.base.SkinTextView
import com.landevex.skinwidget.base.SkinView
import unnamed.ServiceLocator
import unnamed.TradeAccountGateway

class AxisLabel(context: Context?, attrs: AttributeSet?) :
    SkinRelativeLayout(context, attrs) {

    var mode = LabelMode.LABEL_MODE_IN_TRADE // 默认盘中显示
        set(value) {
            field = value
            refresh(TradingTimeBucket.TRADING)
        }


    /**
     * Child views are looked up on first use, so the children must be inflated before mode is set
     * or refresh runs.
     */
    private val tvLeft by lazy {
        findViewById<SkinTextView>(R.id.tv_left)
    }
    private val tvMiddle by lazy {
        findViewById<SkinTextView>(R.id.tv_middle)
    }
    private val tvRight by lazy {
        findViewById<SkinTextView>(R.id.tv_right)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        refresh(TradingTimeBucket.TRADING) // onAttachedToWindow默认返回盘中状态
        findViewById<SkinView>(R.id.spilt_line).visibility = if (mode == LabelMode.LABEL_MODE_IN_TRADE) View.VISIBLE else View.GONE
    }

    /**
     * The gateway's half-trading-day flag picks the middle and right times; left and right
     * visibility are left as earlier calls set them.
     */
    private fun refreshIntrade() {
        tvMiddle.visibility = View.VISIBLE
        tvLeft.text = "09:30"
        if (ServiceLocator.getService(TradeAccountGateway::class.java).isTradingDayHalfTradingDay()) {
            tvMiddle.text = "11:00"
            tvRight.text = "13:00"
        } else {
            tvMiddle.text = "13:00"
            tvRight.text = "16:00"
        }
    }

    /**
     * In in-trade mode the status is ignored. Only all-day mode varies by bucket: PRE_TRADING
     * gives 04:00 and 09:30 with the middle hidden, and unlisted buckets fall back to the regular
     * session.
     */
    fun refresh(status: TradingTimeBucket) {
        if (mode == LabelMode.LABEL_MODE_IN_TRADE) {
            refreshIntrade()
            return
        }
        when (status) {
            TradingTimeBucket.PRE_TRADING -> {
                tvMiddle.visibility = View.GONE
                tvLeft.text = "04:00"
                tvRight.text = "09:30"
            }
            // 盘后
            TradingTimeBucket.POST_TRADING -> {
                tvMiddle.visibility = View.GONE
                tvLeft.text = "16:00"
                tvRight.text = "20:00"
            }
            // 全天
            TradingTimeBucket.ALL_TRADING -> {
                tvMiddle.visibility = View.VISIBLE
                tvLeft.text = "04:00"
                tvMiddle.text = "12:00"
                tvRight.text = "20:00"
            }
            else -> {
                refreshIntrade()
            }
        }
    }
    /**
     * Unlike refresh, which can hide the middle label, this makes all three visible.
     */
    fun setShowText(left: String, middle: String, right: String) {
        tvLeft.visibility = View.VISIBLE
        tvMiddle.visibility = View.VISIBLE
        tvRight.visibility = View.VISIBLE

        tvLeft.text = left
        tvMiddle.text = middle
        tvRight.text = right
    }

}
