/*
 * Helpers for ad space fragments. One sends a tapped ad's browser URL to the web router. The other
 * builds an ad theme from a context's locale and the day/night setting.
 */
package com.alrivia.business.firstpage.ad

import android.content.Context
import com.alrivia.business.setting.Contracts
import com.alrivia.sdk.lhroute.RouteIllegalException
import com.evtanix.plat.ad.space.AdSpaceFragment
import com.evtanix.plat.ad.theme.Theme
import unnamed.AppContext
import unnamed.LogUtil2
import unnamed.ThemeResourceManager
import unnamed.WebRouteManager

object AdUtils {
    /**
     * A null fragment is ignored, and a null event does nothing.
     */
    fun initAdActionConsumer(mAdSpaceFragment: AdSpaceFragment?) {
        mAdSpaceFragment?.setAdActionConsumer {
            if (it != null) {
                try {
                    // A route exception is logged and not rethrown.
                    WebRouteManager.getInstance().dispatchRoute(it.action.asBrowser().url, false)
                } catch (e: RouteIllegalException) {
                    LogUtil2.printStackTrace(e)
                }
            }
        }
    }

    /**
     * Night mode is the inverse of isDayMode. The context defaults to the application context.
     */
    fun buildTheme(context: Context = AppContext.getApplicationContext()): Theme {
        return Theme.builder()
            .language(Contracts.asLanguageTag(context.resources.configuration.locale))
            .nightMode(!ThemeResourceManager.isDayMode())
            .build()
    }
}
