/*
 * Image button that toggles the chart between candle and line display and follows the selected
 * period. The mode is held in the view's tag as "1" for candle or "0" for line, and onSwitch sets
 * tag and icon together. Clicks parse that tag, so onSwitch must have run before the first click,
 * or toInt fails on a null tag. Intraday periods disable the button and force line mode, keeping
 * the previous tag in candleCache so onPeriodSelect can restore it when a candle period returns.
 * GGLitePeriodManager.isCandle and currentPeriod are shared with the rest of the chart.
 */
package com.alrivia.business.quotechart.gglite.period

import android.content.Context
import android.util.AttributeSet
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinImageView
import com.zenvivo.event_capture_api.event.Action
import unnamed.CbasReporter4
import unnamed.CbasTracker

class GGLiteSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SkinImageView(context, attrs) {

    private var candleCache: Int = -1 // -1表示无分时缓存，其它表示有缓存

    private var stockInfo: EQBasicStockInfo? = null

    fun setStockInfo(stockInfo: EQBasicStockInfo?) {
        this.stockInfo = stockInfo
    }

    private var periodSelectListener: PeriodSelectListener? = null

    fun setPeriodSelectListener(periodSelectListener: PeriodSelectListener?) {
        this.periodSelectListener = periodSelectListener
    }

    private fun onSwitch(isKLine: Boolean) {
        tag = if (isKLine) {
            "1"
        } else {
            "0"
        }
        if (isKLine) {
            setImageResource(R.drawable.chart_switch_curve)
        } else {
            setImageResource(R.drawable.chart_switch_kline)
        }

    }

    /**
     * Disabling dims the icon to 0.3 alpha and stops click delivery.
     */
    fun enableSwitch(enable: Boolean) {
        if (enable) {
            this.alpha = 1f
            isEnabled = true
        } else {
            this.alpha = 0.3f
            isEnabled = false
        }
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        // The click is ignored while an intraday period is current, even if the view is still
        // enabled.
        setOnClickListener {
            if (GGLitePeriodManager.isFenShiPeriod(GGLitePeriodManager.currentPeriod)) {
                return@setOnClickListener
            }
            //上报
            CbasTracker.trackSimple("switchlinetype")
            CbasReporter4.getInstance()
                .uploadEventWithBuilder(
                    eventId = "mob_liQuotes_interval_lineSwitch",
                    action = Action.CLICK,
                    builder = object :
                        CbasReporter4.ParamBuilder {
                        override fun build(): Map<String, Any>? {
                            return mapOf("stock" to (stockInfo?.mStockCode ?: ""))
                        }
                    })
            // Flips the tag: "1" gives 1 - 1 = 0, so isKLine is false; "0" gives true. The
            // listener is told before the icon changes.
            val cur = tag.toString().toInt()
            val isKLine = 1 - cur == 1
            //触发回调
            periodSelectListener?.onSwitchType(isKLine)
            //更新UI
            onSwitch(isKLine)
        }
    }

    /**
     * Restores the mode from isCandle, then applies the current period. If that period is
     * intraday, the tag just restored is what goes into candleCache.
     */
    fun onForeground() {
        val isKline = GGLitePeriodManager.isCandle
        onSwitch(isKline)
        onPeriodSelect(GGLitePeriodManager.currentPeriod)
    }

    /**
     * Null at first, so the first intraday period is always applied.
     */
    private var lastPeriod:KlinePeriod?=null

    /**
     * 更新周期
     */
    fun onPeriodSelect(period: KlinePeriod) {
        // Moving from one intraday period to another returns here, so the forced "0" tag never
        // overwrites the cached mode. For example, going DAY_1 then DAY_POST keeps the cache taken
        // at DAY_1.
        if (GGLitePeriodManager.isFenShiPeriod(period)) {
            if (GGLitePeriodManager.isFenShiPeriod(lastPeriod)) {
                return
            }
        }
        lastPeriod=period
        if (GGLitePeriodManager.isFenShiPeriod(period)) {
            GGLitePeriodManager.isCandle = false
            candleCache = tag.toString().toInt()
            onSwitch(false)
            this.enableSwitch(false)
        } else {
            this.enableSwitch(true)
            // The cache is restored once and then cleared, so later candle-to-candle moves keep
            // the user's current mode.
            if (candleCache != -1) {
                val isKLine = candleCache == 1
                GGLitePeriodManager.isCandle = isKLine
                onSwitch(isKLine)
                candleCache = -1
            }
        }
    }

}
