/*
 * Gives the odd-lot ad module an account-state supplier and a navigator factory.
 * resolveAccountState walks through login, broker client id and base-account display name, and
 * returns the furthest state reached. OddLotNavigator maps three destination ids to actions sent
 * through MiddlewareProxy: a web page, a stock quote, or a buy order behind a trade-login check.
 * Every handler returns the destination it was given. An unknown id or any exception thrown while
 * routing makes navigate return null.
 */
package com.alrivia.android.init

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.alrivia.business.common.managers.TradeActionDataManager
import com.alrivia.business.common.utils.LhWtUtil
import com.alrivia.business.logindialog.ResultCallback
import com.alrivia.business.logindialog.WtLoginWidget
import com.alrivia.business.trade.ola.AbsInitializer
import com.alrivia.business.trade.ola.INavigator
import com.alrivia.business.trade.ola.idea.AccountState
import com.alrivia.business.trade.ola.idea.Usd
import com.alrivia.idea.Stock
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.alrivia.trade.account.model.BrokerAccountModel
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.alrivia.trading_account.views.TradeOpenAccountDialog
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.galvotro.alrivia.GalvoTroManager
import java.util.function.Function
import java.util.function.Supplier
import unnamed.ActionFactory
import unnamed.GotoFrameAction
import unnamed.InitializerRegistry
import unnamed.AccountManager
import unnamed.TradeAccountServiceProxy

/** 碎股广告位初始化 */
class OddLotAdInitializer : AbsInitializer() {

    /**
     * The lambda runs on each get call, so the state is recomputed every time rather than fixed at
     * creation.
     */
    override fun onCreateAccountStateSupplier(context: Context): Supplier<AccountState> {
        return Supplier { resolveAccountState() }
    }

    /**
     * The constructor reference makes a new navigator bound to whichever fragment the function is
     * applied to.
     */
    override fun onCreateNavigatorFunction(context: Context): Function<Fragment, INavigator> {
        return Function(::OddLotNavigator)
    }

    /** 确认账户状态 */
    private fun resolveAccountState(): AccountState {
        // States only move forward, and each check runs only if the previous one passed: logged in
        // with a client id but no base account gives TRADE_ACCOUNT_PRESENT.
        var state = AccountState.DEFAULT
        if (GalvoTroManager.getInstance().isLogin()) {
            state = AccountState.LOGGED_IN
            if (BrokerAccountManager.hasAnyClientId(BrokerAccountManager.getAccountsCopy())) {
                state = AccountState.TRADE_ACCOUNT_PRESENT
                val account = TradeAccountServiceProxy.getBaseAccount()
                // A null account makes displayName null, so isNullOrEmpty is true and the state
                // stays at TRADE_ACCOUNT_PRESENT.
                if (!account?.displayName.isNullOrEmpty()) {
                    state = AccountState.TRADE_ACCOUNT_LOGGED_IN
                }
            }
        }
        return state
    }

    private class OddLotNavigator(private val fragment: Fragment) : INavigator {
        override fun navigate(
            destination: NavDestination,
            args: Bundle?,
            navOptions: NavOptions?,
            navigatorExtras: Navigator.Extras?
        ): NavDestination? {
            // args, navOptions and navigatorExtras are ignored; all data comes from the default
            // values of destination.arguments.
            val currentDestination: NavDestination
            // The try covers the unknown-id throw as well as failed lookups and casts and calls on
            // a detached fragment, all turning into a logged null.
            try {
                currentDestination = routeDestination(destination)
            } catch (e: Exception) {
                InitializerRegistry.getLogger().w(TAG, "Fail to navigate with destination=$destination", e)
                return null
            }

            return currentDestination
        }

        /** 确认跳转目标 */
        private fun routeDestination(destination: NavDestination): NavDestination {
            // openBuyOrder is not a route of its own; it is reached only after a successful trade
            // login.
            return when (destination.id) {
                R.id.fragment_edu -> {
                    openWebUrl(destination)
                }

                R.id.fragment_quote -> {
                    openStockQuote(destination)
                }

                R.id.fragment_trade -> {
                    openTradeAfterLogin(destination)
                }

                else -> {
                    // This is caught in navigate, which logs it and returns null.
                    throw IllegalArgumentException("Unknown destination = $destination")
                }
            }
        }

        /** 跳转Web页面 */
        private fun openWebUrl(destination: NavDestination): NavDestination {
            // getValue throws when the argument key is missing, and the cast throws when the
            // default is not a String.
            val stockValue = destination.arguments.getValue(fragment.getString(R.string.extra_url))
            val url = stockValue.defaultValue as String
            val entity = LHUrlEntity().apply {
                setData("", url, false, 0, "", false, true)
            }
            // Flags and param are set inside apply, before executorAction, so the dispatched
            // action carries them.
            GotoFrameAction(1, 11921)
                .apply {
                    val params = EQGotoParam(19, entity)
                    isForceCreateNewPage = true
                    isAddToStackDirect = true
                    isReplaceOld = true
                    setParam(params)
                    MiddlewareProxy.executorAction(this)
                }

            return destination
        }

        /** 跳转股票行情 */
        private fun openStockQuote(destination: NavDestination): NavDestination {
            val stockValue = destination.arguments.getValue(fragment.getString(R.string.extra_stock))
            // requireContext throws if the fragment is detached, and navigate then returns null.
            val stock = stockValue.defaultValue as Stock
            val stockInfo = EQBasicStockInfo(
                stock.name.getString(fragment.requireContext()),
                stock.code,
                stock.marketId
            )
            ActionFactory.createGotoAction(2378, stock.marketId).apply {
                val params = EQGotoParam(1, stockInfo)
                params.setUsedForAll()
                setParam(params)
                MiddlewareProxy.executorAction(this)
            }

            return destination
        }

        /** 跳转买入执行 */
        private fun openBuyOrder(destination: NavDestination): NavDestination {
            // Both stock and price are read from argument defaults, with the price cast to Usd.
            val stockValue = destination.arguments.getValue(fragment.getString(R.string.extra_stock))
            val stock = stockValue.defaultValue as Stock
            val priceValue = destination.arguments.getValue(fragment.getString(R.string.extra_price))
            val price = priceValue.defaultValue as Usd
            GotoFrameAction(1, 11929)
                .apply {
                    val params = EQParam(18, 0)
                    // The order uses AccountManager.realAccount together with the BUY
                    // action type.
                    params.value = bundleOf(
                        "KEY_USER_ACCOUNT" to AccountManager.realAccount.copyAccount(),
                        "ACTION_TYPE" to TradeActionDataManager.ActionType.BUY,
                        "extra:limitPrice" to price,
                        "extra:stockInfo" to EQBasicStockInfo(
                            stock.name.getString(fragment.requireContext()), stock.code, stock.marketId
                        ),
                    )
                    setParam(params)
                    isForceCreateNewPage = true
                    isReplaceOld = true
                    isAddToStackDirect = true
                    MiddlewareProxy.executorAction(this)
                }

            return destination
        }

        /** 请求交易账户 */
        private fun openTradeAfterLogin(destination: NavDestination): NavDestination {
            // checkWtLogin finishes without waiting for the callbacks, so navigate returns the
            // destination before the buy order opens.
            val activity = fragment.requireActivity()
            val dialog = WtLoginWidget(activity, null, object : ResultCallback {
                // succeed runs outside navigate's try, so it needs its own catch; failures here
                // are only logged.
                override fun succeed() {
                    try {
                        openBuyOrder(destination)
                    } catch (e: Exception) {
                        InitializerRegistry.getLogger().e(TAG, "login succeed process fail", e)
                    }
                }

                // A failed login ends the flow with no message or retry.
                override fun loginFailed() {}
                override fun noAppAccount() {
                    InitializerRegistry.getLogger().i(TAG, "Interrupt navigation to TradeFragment cause by user is not logged in.")
                    LhWtUtil.gotoLogin()
                }

                override fun noTradeAccount() {
                    InitializerRegistry.getLogger().i(TAG, "Interrupt navigation to TradeFragment cause by user has no account.")
                    val dialog = TradeOpenAccountDialog(fragment.requireActivity())
                    // The flag is set before show so the dialog opens without the paper-trading
                    // choice.
                    dialog.hidePaperTrading = true
                    dialog.show()
                }

                override fun invalidAccountToken(account: BrokerAccountModel) {
                    InitializerRegistry.getLogger().i(TAG, "Interrupt navigation to TradeFragment cause by invalid token.")
                    Toast.makeText(
                        fragment.requireContext(), R.string.trade_account_token_over,
                        Toast.LENGTH_SHORT
                    ).show()
                    // Re-login is started for the same account whose token was reported invalid.
                    TradeAccountServiceProxy.startReLoginActivity(
                        fragment.requireContext(), "re_login",
                        account
                    )
                }
            })
            // The destination is returned whatever the login outcome is, so a non-null result does
            // not mean the order opened.
            dialog.checkWtLogin()

            return destination
        }

        companion object {
            /**
             * This tag is separate from the enclosing initializer's logs.
             */
            private const val TAG = "Navigator"
        }
    }
}
