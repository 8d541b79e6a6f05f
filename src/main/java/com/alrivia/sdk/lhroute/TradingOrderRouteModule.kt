/*
 * Sends the trading-order route to login, the paper-trading home page or the live trade-type page,
 * doing the work as side effects of getEQAction, which returns null on every path.
 * needAsyncAndRetry stores "orderDesType" in isRealOrder, which getEQAction reads, so it has to be
 * called first to take effect. getEQAction checks app login, then paper mode, then whether real
 * trading is disabled. Finally it asks WtLoginWidget to check the broker login, whose callbacks
 * open page 11934.
 */
package com.alrivia.sdk.lhroute

import com.alrivia.business.common.enity.TradeEnity
import com.alrivia.business.common.utils.LhWtUtil
import com.alrivia.business.logindialog.ResultCallback
import com.alrivia.business.logindialog.WtLoginWidget
import com.alrivia.trade.account.model.BrokerAccountModel
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import unnamed.EnvironmentUtil
import unnamed.GotoFrameAction
import unnamed.Logger18

class TradingOrderRouteModule : BrokerRouteModule() {

    private val logger = Logger18.ofDefault()
    /**
     * Changed only when orderDesType is present, so a call without it leaves the previous value in
     * place; it starts as true.
     */
    private var isRealOrder: Boolean = true

    override fun getNativeUrl(): String {
        return "lh://Trading/tradingOrder"
    }

    override fun getPageId(): Int {
        return 0
    }

    @Throws(RouteIllegalException::class)
    override fun getEQParam(paramMap: Map<String, String?>): EQGotoParam? {
        return null
    }

    override fun getEQAction(): GotoFrameAction? {
        if (!GalvoTroManager.getInstance().isLogin) {
            LhWtUtil.gotoLogin()
            return null
        }

        // 模拟交易
        if (!isRealOrder) {
            LhWtUtil.startPaperHomePage(null)
            return null
        }

        // Only real mode reaches this point; with real trading disabled, the route ends and
        // nothing is opened.
        if (EnvironmentUtil.isRealTradeDisabled() && isRealOrder) {
            return null
        }

        WtLoginWidget(
            MiddlewareProxy.getHexin(), null, object : ResultCallback {
                // Success opens the trade-type page with type 4. An invalid token, a failed login
                // or a missing trade account opens it with type 0, and a missing app account goes
                // to login.
                override fun invalidAccountToken(account: BrokerAccountModel) {
                    openTradeTypePage(0)
                }

                override fun loginFailed() {
                    openTradeTypePage(0)
                }

                override fun noAppAccount() {
                    LhWtUtil.gotoLogin()
                }

                override fun noTradeAccount() {
                    openTradeTypePage(0)
                }

                override fun succeed() {
                    openTradeTypePage(4)
                }
            }).checkWtLogin()

        return null
    }

    override fun needAsyncAndRetry(
        paramMap: Map<String, String?>,
        callback: RouteModule.RetryCallback?
    ): Boolean {
        if (paramMap.containsKey("orderDesType")) {
            // Any value other than exactly "REAL", including null, selects paper trading.
            isRealOrder = paramMap["orderDesType"] == "REAL"
            logger.d("OrderMsg", "isReal:${isRealOrder}")
        }

        return false
    }

    private fun openTradeTypePage(type: Int) {
        val intent = GotoFrameAction(1, 11934)
        intent.setParam(EQGotoParam(1003, TradeEnity("trade_type_live", type)))
        MiddlewareProxy.executorAction(intent)
    }
}
