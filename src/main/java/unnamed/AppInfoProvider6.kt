/*
 * Builds a success-shaped map that describes the app's current theme, language, colour scheme,
 * build channel, connection state and network. Each call reads live values from the connection
 * manager, the current resources configuration and the theme and colour helpers, so the result
 * reflects the moment of the call.
 */
package unnamed

import com.alrivia.business.setting.Contracts
import com.alrivia.sdk.gms.session.SessionConnectHelper
import com.alrivia.sdk.gms.session.SessionIdentifier
import com.evtanix.middleware.MiddlewareProxy

import org.libpag.R

object AppInfoProvider6 {
  fun getAppInfo(): Any {
    val sessionManager = MiddlewareProxy.getAMConnectionManager()
    // The main site is reported as connected only when this status equals 4. Any other value
    // reports it as disconnected.
    val amState = sessionManager.getStatus()
    val config = AppContext.getApplication().resources.configuration
    val locale = config.locale

    // The font is always reported as normal. The app name falls back to an empty string when no
    // context is available.
    return mapOf("errorCode" to 0,
      "errorMsg" to "success",
      "data" to mapOf("hexinTheme" to ThemeResourceManager.getNightMode(),
        "hexinLang" to Contracts.asLanguageFlag(locale),
        "hexinLanguage" to Contracts.asLanguageTag(locale),
        "hexinChgColor" to StockColorHelper.getInstance()
          .getColorTypeIndex(),
        "hexinFont" to "normal",
        "buildType" to BuildChannel.getChannelName(),
        "mainSiteStatus" to if (amState == 4) "connected" else "disconnected",
        "gmsSiteStatus" to if (!SessionConnectHelper.instance.isAuthenticated(SessionIdentifier.STOCK.sessionId)) "disconnected" else "connected",
        "networkType" to DeviceInfo4.getNetworkType(),
        "appName" to ((AppContext.getContextOrNull()?.getString(R.string.app_name)) ?: "")))
  }
}
