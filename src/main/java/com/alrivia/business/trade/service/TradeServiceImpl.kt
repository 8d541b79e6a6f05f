/*
 * Implements TradeAccountGateway by forwarding each call to the trade module's singletons and
 * utilities. Callers that hold only the interface can use it to query the current and broker
 * accounts, deposit and position state and trading days, and to open trade screens. Most methods
 * are one-line delegations. Only the paper and live trading entries check login before navigating,
 * and the two flash-order methods build a paper-trading TradeEntry for a stock and pass it to
 * TradeRouter.
 */
package com.alrivia.business.trade.service

import com.alrivia.business.account.AccountUtils
import com.alrivia.business.account.manager.TradingDaySingle
import com.alrivia.business.common.utils.JianqingcangCacheUtil
import com.alrivia.business.common.utils.LhWtUtil
import com.alrivia.business.trade.TradeRouter
import com.alrivia.business.trade.inquire.TradeDepositManager
import com.alrivia.business.trade.model.TradeEntry
import com.alrivia.business.trade.model.TradeScenes
import com.alrivia.business.trade.model.TradeSide
import com.alrivia.business.trade.model.TradeType
import com.alrivia.business.trade.simulator.SimulatorHelper
import com.alrivia.idea.Stock
import com.alrivia.trade.account.model.BrokerAccountModel
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.galvotro.alrivia.GalvoTroManager
import com.landevex.entities.BaseUserAccount
import com.landevex.entities.EQBasicStockInfo
import com.sankuai.waimai.router.annotation.RouterService
import unnamed.AccountManager
import unnamed.TradeAccountCache
import unnamed.TradeAccountGateway

@RouterService
class TradeServiceImpl : TradeAccountGateway {
    override fun gotoPaperTrading() {
        // 纸上交易入口
        SimulatorHelper.startPaperTradingPage()
    }

    override fun getCurrentTradeAccount(): BaseUserAccount {
        return AccountManager.currentAccount
    }

    override fun getBrokerAccountList(): List<BrokerAccountModel> {
        return BrokerAccountManager.getAccountsCopy()
    }

    override fun checkIsDeposit(account: BaseUserAccount): Boolean {
        return TradeDepositManager.checkIsDeposit(account)
    }

    override fun checkIsPosition(account: BaseUserAccount): Boolean {
        // True when the cached entry for this account holds data. The lookup is keyed by nickName
        // alone, so two accounts with the same nickName get the same answer.
        return !TradeAccountCache.getAccount(account.nickName).isEmptyData()
    }

    /**
     * 跳转到实盘交易页面
     */
    override fun gotoLiveTrading() {
        val userManager = GalvoTroManager.getInstance()
        // When the user is not logged in, this only opens the login page. The live trade home page
        // is not opened afterwards by this call.
        if (!userManager.isLogin()) {
            // 跳转登录
            LhWtUtil.gotoLogin()
        } else {
            // 跳转实盘交易
            LhWtUtil.startTradeHomePage()
        }
    }

    override fun getXcsId(account: BaseUserAccount): String? {
        return JianqingcangCacheUtil.getXcsId(account)
    }

    /**
     * A null date is passed through to TradingDaySingle unchanged.
     */
    override fun isTradingDay(date: String?): Boolean {
        return TradingDaySingle.getInstance().isTradingDay(date)
    }

    override fun openFlashOrderBuy(stock: Stock) {
        // The first constructor argument is left empty, so only the stock's code and marketId
        // reach the trade page.
        val target = EQBasicStockInfo("", stock.code, stock.marketId)
        // A flash-scene paper-trading entry. openFlashOrderSell builds the same entry, differing
        // only in tradeSide.
        val tradeEntry = TradeEntry.builder()
            .tradeType(TradeType.PAPER_TRADING)
            .tradeScenes(TradeScenes.FLASH)
            .tradeTarget(target)
            .tradeSide(TradeSide.BUY)
            .build()
        TradeRouter.startTradePage(tradeEntry)
    }

    override fun openFlashOrderSell(stock: Stock) {
        val target = EQBasicStockInfo("", stock.code, stock.marketId)
        val tradeEntry = TradeEntry.builder()
            .tradeType(TradeType.PAPER_TRADING)
            .tradeScenes(TradeScenes.FLASH)
            .tradeTarget(target)
            .tradeSide(TradeSide.SELL)
            .build()
        TradeRouter.startTradePage(tradeEntry)
    }

    override fun tradeSignOut() {
          AccountUtils.tradeSignOut()
    }

    override fun isTradingDayHalfTradingDay(): Boolean {
        // This reads a property that depends on no argument, unlike isTradingDay, which checks a
        // given date.
        return TradingDaySingle.getInstance().isTradingDayHalfTradingDay
    }
}
