/*
 * Runs the app's runtime setup and declares RuntimeContextInitializer as its only dependency. A
 * series of managers is started, then remote config texts are passed to their loaders, then
 * monitoring and network checks start. createAsync only wraps initializeRuntime in a LiveFuture.
 * The work keeps no instance state and lives in a private companion.
 */
package com.alrivia.android.init

import android.content.Context
import com.alrivia.business.account.presenter.TradingDateManager
import com.alrivia.business.aime.repo.ScenarioPromptsManager
import com.alrivia.business.brilliantoperate.BrilliantOperationManager
import com.alrivia.business.common.managers.FenshiDataManager
import com.alrivia.business.common.managers.GlobalEventManager
import com.alrivia.business.common.managers.LogoWrapperConfigManager
import com.alrivia.business.curve.bspoints.LhKLineBSPointDataManager
import com.alrivia.business.global.currency.CurrencyModel
import com.alrivia.business.live.LiveStateUtil
import com.alrivia.business.quote.rank.config.RankConfigManager
import com.alrivia.business.runtime.RuntimeContextInitializer
import com.alrivia.business.watchlists.config.PricePrecisionConfigManager
import com.alrivia.lifecycle.LiveFuture
import com.alrivia.payment.PayManager
import com.alrivia.sdk.configfile.ConfigFileReader
import com.alrivia.sdk.offline.h5.model.ThemeTabConfig
import com.global.oem.curve.currency.CurrencyRepository
import unnamed.BlockMonitorLauncher
import unnamed.Initializer2
import unnamed.NetworkDelayManager
import unnamed.StockTypeCache
import unnamed.TabConfigHelper
import unnamed.LoginStateManager
import unnamed.CompetitionCache
import unnamed.AccountManager

class PostRuntimeContextInitializer : Initializer2<Any> {

    override fun createAsync(context: Context): LiveFuture<Any> {
        return LiveFuture.of { initializeRuntime(context) }
    }

    override fun dependencies(): MutableList<Class<out Initializer2<*>>> {
        return mutableListOf<Class<out Initializer2<*>>>(RuntimeContextInitializer::class.java)
    }

    private companion object {
        fun initializeRuntime(context: Context): Any {
            // GlobalEventManager is set up first. Configs are synced and the push observer is
            // registered before any getConfigText read further down in this block.
            GlobalEventManager.init()
            ConfigFileReader.syncConfigs()
            ConfigFileReader.registerPushObserver()

            // The return values on these lines are ignored, so they matter only for the work each
            // call does when it is invoked.
            TradingDateManager.getInstance().getIsTradingDay()
            ScenarioPromptsManager.requestScenarioPrompts()
            FenshiDataManager.init()
            BrilliantOperationManager.init()
            LoginStateManager.getInstance()
            LhKLineBSPointDataManager.getInstance()
            CompetitionCache.competitionList
            AccountManager.loadSimUsersIfEmpty()
            PayManager.disconnect()

            LiveStateUtil.init()

            // Each loader gets the text stored under one config key, read after the sync above.
            ThemeTabConfig.getInstance()
                .loadThemeTags(ConfigFileReader.getConfigText("LHThemeTagsConfig"))
            RankConfigManager.loadConfig(ConfigFileReader.getConfigText("LHStockRankListHeaderConfig"))
            StockTypeCache.loadStockTypes(ConfigFileReader.getConfigText("LHStockInfosConfig"))
            LogoWrapperConfigManager.loadConfig(ConfigFileReader.getConfigText("LogoWrapperConfig"))
            PricePrecisionConfigManager.loadConfig(ConfigFileReader.getConfigText("CryptoPricePrecisionConfig"))
            CurrencyRepository.getInstance(context)
                .loadConfig(ConfigFileReader.getConfigText("LHExchangeRateConfig"))
            // A new CurrencyModel is made for this one request and is not kept.
            CurrencyModel().questCurrency(context)

            TabConfigHelper.loadTabConfig()
            BlockMonitorLauncher().startMonitor()
            NetworkDelayManager.getInstance().startPingDetect(15000)

            // The result is a fresh Any that carries no data.
            return Any()
        }
    }
}
