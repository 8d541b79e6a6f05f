/*
 * Image toggle on the crypto chart that switches between candle and curve display, keeping its
 * state in the view tag as "0" or "1". Clicks flip the tag, notify the PeriodSelectListener and
 * swap the icon. onPeriodSelect forces the "0" state and disables the toggle while the live period
 * is shown, then restores the earlier state when leaving it. The tag must hold "0" or "1" before a
 * click or a switch into the live period, or toInt() throws.
 */
package com.alrivia.business.crypto.peroid

import android.content.Context
import android.util.AttributeSet
import com.alrivia.business.quotechart.gglite.period.KlinePeriod
import com.alrivia.business.quotechart.gglite.period.PeriodSelectListener
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinImageView

class CryptoSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SkinImageView(context, attrs) {

    private var lastPeriod: KlinePeriod? = null
    private var periodSelectListener: PeriodSelectListener? = null

    fun setPeriodSelectListener(periodSelectListener: PeriodSelectListener?) {
        this.periodSelectListener = periodSelectListener
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener {
            if (CryptoPeriodManager.isLivePeriod(CryptoPeriodManager.currentPeriod)) {
                return@setOnClickListener
            }
            // True when the tag is "0", so the listener gets true and onSwitch flips the tag to
            // "1". The reverse click sends false.
            val isCurve = 1 - tag.toString().toInt() == 1 // 曲线为0
            periodSelectListener?.onSwitchType(isCurve)
            onSwitch(isCurve)
        }
    }

    private fun onSwitch(isCurve: Boolean) {
        tag = if (isCurve) "1" else "0"
        setImageResource(if (isCurve) R.drawable.crypto_chart_switch_curve else R.drawable.crypto_chart_switch_kline)
    }

    // 当切换成分时，禁用 切换按钮
    fun enableSwitch(enable: Boolean) {
        if (enable) {
            alpha = 1f
            isEnabled = true
        } else {
            alpha = 0.3f
            isEnabled = false
        }
    }

    /**
     * Resyncs the icon from the shared isCandle, then reapplies the current period's enable and
     * cache rules.
     */
    fun onForeground() {
        onSwitch(CryptoPeriodManager.isCandle)
        onPeriodSelect(CryptoPeriodManager.currentPeriod)
    }

    private var candleCache: Int = -1 // 缓存周期为 条分时，切换条分/成分的值
    fun onPeriodSelect(period: KlinePeriod) {
        // Repeated live selections return here so candleCache keeps the state saved on first
        // entering live, not the forced "0".
        if (CryptoPeriodManager.isLivePeriod(period) && CryptoPeriodManager.isLivePeriod(lastPeriod)) {
            return
        }
        lastPeriod = period
        if (CryptoPeriodManager.isLivePeriod(period)) {
            CryptoPeriodManager.isCandle = false
            // Read before onSwitch(false) overwrites the tag.
            candleCache = tag.toString().toInt()
            onSwitch(false) // 切换到‘分’时 只限制成分显示
            enableSwitch(false)
            return
        } else {
            enableSwitch(true)
            if (candleCache != -1) { // 从 ‘分’切换到其它周期时，恢复之前选择的条分/成分
                CryptoPeriodManager.isCandle = candleCache == 1
                onSwitch(candleCache == 1)
                candleCache = -1
            }
        }

    }
}
