/*
 * Fronts trading as one singleton. Most calls go to a TradingApi and paper trading goes to a
 * ChartNavigator, both looked up lazily through ServiceLocator and kept after the first lookup.
 * Without a service, queries fall back to -1 or false and actions do nothing. placeTrade routes by
 * isOnlySimulator, so with no trading service an order takes the real branch and is dropped. The
 * time helpers read the ServiceTimeUtils clock.
 */
package com.global.oem.curve.service

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.math.BigDecimal
import java.util.Calendar
import unnamed.ChartNavigator
import unnamed.ServiceLocator
import unnamed.ServiceTimeUtils
import unnamed.TradingApi

object TradeServiceProvider : TradingApi {

    private val tradeServiceProvider = lazy {
        ServiceLocator.getService(TradingApi::class.java)
    }

    private val globalCurveServiceProvider = lazy {
        ServiceLocator.getService(ChartNavigator::class.java)
    }

    private val globalCurveService: ChartNavigator? get() = globalCurveServiceProvider.value

    private val tradeService: TradingApi? get() = tradeServiceProvider.value

    /** The current time, in ms, on the service clock (local time when the service clock is off). */
    fun getCurrentTime(): Long = ServiceTimeUtils.getCurrentTimeMillis()

    /** The current service time moved forward by [months] calendar months, in ms. */
    fun getTimeAfterMonths(months: Int): Long =
        Calendar.getInstance().apply {
            timeInMillis = getCurrentTime()
            // Calendar clamps the day to the target month, so one month after 31 January lands on
            // 28 or 29 February; negative months step back.
            add(Calendar.MONTH, months)
        }.timeInMillis

    fun placeTrade(
        context: Context?,
        stockMarket: String,
        stockCode: String,
        stockName: String?,
        price: BigDecimal?,
        isBuy: Boolean?
    ) {
        // A null context drops the order silently, since both trading calls need a Context.
        if (context == null) {
            return
        }
        // Simulator-only accounts go to paper trading, others to real trading.
        if (isOnlySimulator()) {
            globalCurveService?.paperTrading(context, stockMarket, stockCode, stockName, price, isBuy)
        } else {
            tradeService?.realTrading(context, stockMarket, stockCode, stockName, price, isBuy)
        }
    }

    override fun getLastTradeDate(dateTimeMill: Long?): Long {
        // Returns -1 when no trading service was found; callers must check for it before using the
        // result as a time.
        return tradeService?.getLastTradeDate(dateTimeMill) ?: -1
    }

    override fun getTradeDateOffset(dateTimeMill: Long?, offset: Int): Long {
        return tradeService?.getTradeDateOffset(dateTimeMill, offset) ?: -1
    }

    override fun isOnlySimulator(): Boolean {
        return tradeService?.isOnlySimulator() ?: false
    }

    override fun isTradeOpen(): Boolean {
        return tradeService?.isTradeOpen() ?: false
    }

    override fun realTrading(
        context: Context,
        stockMarket: String,
        stockCode: String,
        stockName: String?,
        price: BigDecimal?,
        isBuy: Boolean?
    ) {
        tradeService?.realTrading(context, stockMarket, stockCode, stockName, price, isBuy)
    }

    override fun tradeAccountChangeListener(lifecycleOwner: LifecycleOwner, observe: Observer<Any>) {
        tradeService?.tradeAccountChangeListener(lifecycleOwner, observe)
    }
}
