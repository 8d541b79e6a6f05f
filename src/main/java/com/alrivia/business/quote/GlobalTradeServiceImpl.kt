/*
 * Implements the trading API as a router service. It covers New York trade-date arithmetic, trade
 * login and account checks, and opening the trade page. The date methods start from a given
 * millisecond time or the server time. They put the calendar in the America/New_York zone and
 * shift it by days through TimeTranUtils. Account state is read from AccountManager and
 * BrokerAccountManager, and realTrading hands a built TradeEntry to TradeRouter.
 */
package com.alrivia.business.quote

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alrivia.business.account.manager.TradingDaySingle
import com.alrivia.business.quotechart.gglite.utils.TimeTranUtils
import com.alrivia.business.trade.TradeRouter
import com.alrivia.business.trade.model.TradeEntry
import com.alrivia.business.trade.model.TradeScenes
import com.alrivia.business.trade.model.TradeSide
import com.alrivia.business.trade.model.TradeType
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.alrivia.trading_account.model.TradeAccountListType
import com.alrivia.wtlogin.account.RealTradeAccount
import com.evtanix.router.annotation.RouterService
import com.landevex.entities.EQBasicStockInfo
import java.math.BigDecimal
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs
import unnamed.EnvironmentUtil
import unnamed.MarketDateUtils
import unnamed.AccountManager
import unnamed.TradingApi

@RouterService
class GlobalTradeServiceImpl : TradingApi {
    /**
     * Returns the start time unchanged only when both TradingDaySingle flags are true; in every
     * other case it returns the start time shifted back one step by subDateWorkDay.
     */
    override fun getLastTradeDate(offset: Long?): Long {
        val instance = Calendar.getInstance()
        instance.timeZone = TimeZone.getTimeZone("America/New_York")
        // A null offset means "now", taken from the server time rather than the device clock.
        instance.timeInMillis = offset ?: MarketDateUtils.serverTimeMillis()
        if (TradingDaySingle.getInstance().isTradingDayOpening) {
            if (TradingDaySingle.getInstance().isTradingDayToday()) {
                return instance.timeInMillis
            }
            // Open flag set but today not a trading day: this takes the same one-step subtraction
            // as the closed branch.
            TimeTranUtils.subDateWorkDay(instance, 1)
        } else {
            TimeTranUtils.subDateWorkDay(instance, 1)
        }

        return instance.timeInMillis
    }

    /**
     * Shifts the start time by size steps through TimeTranUtils. For size -3, it calls
     * subDateWorkDay with 3; for size 2, it calls addDateWorkDay with 2. For size 0, it returns
     * the start time unchanged.
     */
    override fun getTradeDateOffset(offset: Long?, size: Int): Long {
        return Calendar.getInstance()
            .apply {
                timeZone = TimeZone.getTimeZone("America/New_York")
                timeInMillis = offset ?: MarketDateUtils.serverTimeMillis()
                val multiple = abs(size)
                if (size < 0) {
                    TimeTranUtils.subDateWorkDay(this, multiple)
                } else if (size > 0) {
                    TimeTranUtils.addDateWorkDay(this, multiple)
                }
            }
            .run {
                timeInMillis
            }
    }

    override fun isOnlySimulator(): Boolean {
        return EnvironmentUtil.isSimulatorOnly()
    }

    /**
     * Demo accounts report their own loggedIn flag. Real accounts are cast to RealTradeAccount and
     * read through their broker model, returning false for manual-access brokers. Each return@run
     * targets the nearest run, and the inner run's value becomes the outer run's result.
     */
    fun isTradeLogin(): Boolean {
        return AccountManager
            .currentAccount
            .run {
                if (isDemo) {
                    return@run loggedIn
                }
                (this as RealTradeAccount).brokerAccountModel.run {
                    if (isManual()) {
                        //手动接入账户需要重新登录
                        return@run false
                    }
                    return@run loggedIn
                }
            }
    }

    /**
     * True as soon as at least one account is listed under the Tradable type.
     */
    override fun isTradeOpen(): Boolean {
        return BrokerAccountManager
            .getAccountsByType(TradeAccountListType.Tradable).isNotEmpty()
    }

    /**
     * The trade page opens in the FLASH scene as REAL_TRADING for the given stock. The price
     * passes through as given, even if null. A null isBuy leaves the trade side null.
     */
    override fun realTrading(
        context: Context,
        stockMarket: String,
        stockCode: String,
        stockName: String?,
        price: BigDecimal?,
        isBuy: Boolean?,
    ) {
        val basicStockInfo = EQBasicStockInfo(stockName, stockCode, stockMarket)
        val builder = TradeEntry.builder()
            .tradeScenes(TradeScenes.FLASH)
            .tradeType(TradeType.REAL_TRADING)
            .tradeTarget(basicStockInfo)
            .price(price)
            .tradeSide(
                when (isBuy) {
                    true -> TradeSide.BUY
                    false -> TradeSide.SELL
                    else -> null
                }
            )
        TradeRouter.startTradePage(builder.build())
    }

    /**
     * The observer is bound to lifecycleOwner, so LiveData stops delivering to it once that owner
     * is destroyed.
     */
    override fun tradeAccountChangeListener(lifecycleOwner: LifecycleOwner, observe: Observer<Any>) {
        BrokerAccountManager.accountsLiveData.observe(lifecycleOwner, observe)
    }
}
