/*
 * Refreshes user-bound state and declares UserInfoInitializer as its dependency. createAsync
 * refreshes the API service cache directly, then wraps initializeUserInfo in a LiveFuture. That
 * function refreshes cookies, config, passport, messages, push and shake detection, and reloads
 * strategies, portfolio and watchlists. Broker and sim account loading run only for a logged-in
 * user.
 */
package com.alrivia.android.init

import android.content.Context
import com.alrivia.android.refresh.CookieRefreshManager
import com.alrivia.business.account.AccountUtils
import com.alrivia.business.account.message.MessageStatus
import com.alrivia.business.common.managers.SimRequestManager
import com.alrivia.business.quote.rank.config.DynamicConfig
import com.alrivia.business.user.UserInfoInitializer
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlist.repo.StrategyRepository
import com.alrivia.business.watchlists.portfolio.PortfolioClient
import com.alrivia.lib_http.Api
import com.alrivia.lifecycle.LiveFuture
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.galvotro.alrivia.GalvoTroManager
import unnamed.GmsPassportManager
import unnamed.Initializer2
import unnamed.InitializerRegistry
import unnamed.ShakeDetector
import unnamed.AccountManager

class PostUserInfoInitializer : Initializer2<Any> {

    override fun createAsync(context: Context): LiveFuture<Any> {
        InitializerRegistry.getLogger().d("PostUserInfoInitializer", "createAsync")
        // This call runs directly in createAsync, before the future is built, unlike the rest of
        // the work.
        Api.refreshApiServiceCache()
        return LiveFuture.of { initializeUserInfo(context) }
    }

    override fun dependencies(): List<Class<out Initializer2<*>?>> {
        return mutableListOf<Class<out Initializer2<*>?>>(UserInfoInitializer::class.java)
    }

    companion object {
        fun initializeUserInfo(context: Context): Any {
            CookieRefreshManager.cookieReFresh()
            DynamicConfig.requestDynamicConfig()
            GmsPassportManager.initPassport()
            MessageStatus.refresh()
            AccountUtils.registerPushMessage()
            ShakeDetector.startShakeDetection(context)

            // reset is called before request, so each pass resets the repository before requesting
            // again.
            StrategyRepository.reset()
            StrategyRepository.request(context)
            PortfolioClient.requestAllData()
            WatchListManager.forceUpdate()

            // Broker accounts are reloaded only for a logged-in user with sorting enabled, and the
            // cache is cleared before the preload.
            if (GalvoTroManager.getInstance().isLogin) {
                val brokerAccountManager = BrokerAccountManager
                if (brokerAccountManager.isSortEnabled()) {
                    brokerAccountManager.clearBrokerCache()
                    brokerAccountManager.preloadBrokerAccount()
                }
            }
            // isLogin is read again here, so the sim requests follow the login state at this later
            // point.
            if (GalvoTroManager.getInstance().isLogin) {
                SimRequestManager.requestAllSimRequest(false)
                AccountManager.loadSimUsersIfEmpty()
            }
            return Any()
        }
    }
}
