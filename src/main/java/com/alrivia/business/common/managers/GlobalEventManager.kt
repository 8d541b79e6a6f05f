/*
 * Registers app-wide observers on the login event buses so that account and config events trigger
 * follow-up loading. A paid-user value of true requests sim data for the current environment and
 * loads sim users. A logout-account event posts a capital re-request for that account and a
 * XcsRequestUtil.getXcsId call to the handler. An auth-token event initializes UploadDrcjManager.
 * A config event goes by its name to the matching loader, which receives its config string.
 */
package com.alrivia.business.common.managers

import com.alrivia.business.brilliantoperate.UploadDrcjManager
import com.alrivia.business.common.utils.XcsRequestUtil
import com.alrivia.business.quotechart.gglite.utils.GgLiteTradingDayUtil
import com.alrivia.business.watchlists.config.PricePrecisionConfigManager
import com.alrivia.sdk.offline.h5.model.ThemeTabConfig
import com.evtanix.busannocore.BusAnno
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserAuthEvent
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import unnamed.ConfigEvent
import unnamed.EnvironmentUtil
import unnamed.HandlerUtils
import unnamed.AccountManager
import unnamed.StockTypeCache

object GlobalEventManager {
    /**
     * observeForever observers are never removed here, and each call adds new lambdas, so calling
     * init twice makes every event run its handler twice.
     */
    fun init() {
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userPaid()
            .observeForever { o ->
                if (o!!) {
                    SimRequestManager.requestAllSimRequest(EnvironmentUtil.getEnvironment())
                    AccountManager.loadSimUsersIfEmpty()
                }
            }

        BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java).logoutAccount()
            .observeForever { account ->
                HandlerUtils.post {
                    LhCapitalRequestManager.getInstance().requestAll(account)
                    XcsRequestUtil.getXcsId()
                }
            }

        BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java).userAuthToken()
            .observeForever {
                UploadDrcjManager.init()
            }

        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userAccount()
            .observeForever { event: ConfigEvent ->
                val name = event.configName
                val configStr = event.configStr
                // Matching is exact and case-sensitive; a config name not listed here is ignored.
                when (name) { //@formatter:off
                    "LHStockInfosConfig" -> StockTypeCache.loadStockTypes(configStr)
                    "LHThemeTagsConfig"  -> ThemeTabConfig.getInstance().loadThemeTags(configStr)
                    "fractionalPermissionConfig" -> FractionalPermissionConfig.loadConfig(configStr)
                    "LogoWrapperConfig" -> LogoWrapperConfigManager.loadConfig(configStr)
                    "LiteTradingDate" -> GgLiteTradingDayUtil.instance.setTradingDay(configStr)
                    "CryptoPricePrecisionConfig" -> PricePrecisionConfigManager.loadConfig(configStr)
                    //@formatter:on
                }
            }

    }

}
