/*
 * Handles the buy/sell trading route by starting the navigation itself instead of handing a
 * parameter back. getEQParam builds stock info from the map, picks buy or sell from pageType,
 * calls goTradePage and returns null, while getEQAction also returns null. goTradePage needs a
 * current activity and then runs a login check. Its callback sends the user to re-login, to app
 * login, or to an account-opening dialog. On success it calls executeTradeAction, which builds a
 * frame action carrying a bundle and runs it through MiddlewareProxy.
 */
package com.alrivia.sdk.lhroute

import android.widget.Toast
import androidx.core.os.bundleOf
import com.alrivia.business.common.managers.TradeActionDataManager
import com.alrivia.business.common.utils.LhWtUtil
import com.alrivia.business.logindialog.ResultCallback
import com.alrivia.business.logindialog.WtLoginWidget
import com.alrivia.trade.account.model.BrokerAccountModel
import com.alrivia.trading_account.views.TradeOpenAccountDialog
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import unnamed.GotoFrameAction
import unnamed.Logger18
import unnamed.AccountManager
import unnamed.TradeAccountServiceProxy

class TradePageRouteModule : RouteModule() {

    private val logger = Logger18.ofDefault()

    /**
     * Keys are matched against pageType exactly. Any other value, or a missing one, falls back to
     * BUY in getEQParam, so "sell" gives SELL but "Sell" gives BUY.
     */
    private val actionTypes: Map<String, TradeActionDataManager.ActionType> = mapOf(
        "buy" to TradeActionDataManager.ActionType.BUY,
        "sell" to TradeActionDataManager.ActionType.SELL,
    )

    override fun getEQParam(paramMap: Map<String, String?>): EQGotoParam? {
        goTradePage(
            EQBasicStockInfo(
                paramMap["stockName"] ?: "",
                paramMap["stockCode"] ?: "",
                paramMap["stockMarket"] ?: ""
            ),
            actionTypes[paramMap["pageType"]] ?: TradeActionDataManager.ActionType.BUY
        )
        // Returning null means the jump is not described by the returned parameter; goTradePage
        // has already started it.
        return null
    }

    override fun getEQAction(): GotoFrameAction? {
        return null
    }

    override fun getPageId(): Int {
        return 0
    }

    override fun getNativeUrl(): String {
        return "lh://Trading/tradeBuySell"
    }

    private fun goTradePage(
        stockInfo: EQBasicStockInfo,
        actionType: TradeActionDataManager.ActionType
    ) {
        val activity = MiddlewareProxy.getCurrentActivity()
        // With no current activity the request is dropped after a warning, and no dialog, toast or
        // page appears.
        if (activity == null) {
            logger.w(TAG, "goTradePage error activity=null")
            return
        }
        WtLoginWidget(activity, null, object : ResultCallback {
            // Runs when the broker account's token has expired: a toast is shown, then re-login
            // opens for that same account.
            override fun invalidAccountToken(account: BrokerAccountModel) {
                logger.i(TAG, "IgoTradePage interrupt, cause by invalid token.")
                Toast.makeText(activity, R.string.trade_account_token_over, Toast.LENGTH_SHORT).show()
                TradeAccountServiceProxy.startReLoginActivity(
                    activity,
                    "re_login",
                    account
                )
            }

            override fun noAppAccount() {
                logger.i(TAG, "goTradePage interrupt, cause by user is not logged in.")
                LhWtUtil.gotoLogin()
            }

            override fun noTradeAccount() {
                logger.i(TAG, "goTradePage interrupt,  cause by user has no account.")
                // The account-opening dialog is shown with its paper trading option hidden.
                val dialog = TradeOpenAccountDialog(activity)
                dialog.hidePaperTrading = true
                dialog.show()
            }

            override fun succeed() {
                // Any exception from building or running the trade action is logged and not
                // rethrown, so the callback returns normally.
                runCatching {
                    executeTradeAction(stockInfo, actionType)
                }.onFailure {
                    logger.e(TAG, "login succeed process fail", it)
                }
            }

            override fun loginFailed() {
            }
        }).checkWtLogin()
    }

    private fun executeTradeAction(
        stockInfo: EQBasicStockInfo,
        actionType: TradeActionDataManager.ActionType
    ) {
        val action = GotoFrameAction(1, 11929)
        // The bundle carries the real account's nickname, the enum action type and the stock info
        // under these three keys.
        action.setParam(EQParam(18, 0).apply {
            setValue(bundleOf(
                "KEY_USER_ACCOUNT" to AccountManager.realAccount.nickName,
                "ACTION_TYPE" to actionType,
                "extra:stockInfo" to stockInfo
            ))
        })
        action.setForceCreateNewPage(true)
        action.setReplaceOld(true)
        action.setAddToStackDirect(true)
        // The action runs through MiddlewareProxy directly, because getEQAction returns null for
        // this route.
        MiddlewareProxy.executorAction(action)
    }

    companion object {
        private const val TAG = "TradePageRouteModule"
    }
}
