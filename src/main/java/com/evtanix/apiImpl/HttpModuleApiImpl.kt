/*
 * Gives HttpModuleApi its cookies, user identity, UUIDs, progid, URLs and market permission level,
 * all read from app singletons. Every property is a getter, so each read queries its source again
 * instead of caching. getHttpUrl combines the registered UrlInfo with the resolved address.
 */
package com.evtanix.apiImpl

import com.alrivia.android.refresh.CookieRefreshManager
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.lib_http.HttpModuleApi
import com.alrivia.lib_http.work.annotation.TradeRequestType
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.middleware.hardware.HardwareInfo

import java.lang.reflect.InvocationHandler

import unnamed.UuidProvider
import unnamed.MarketPermissionManager
import unnamed.GatewayInvocationHandler
import unnamed.UrlInfo

class HttpModuleApiImpl : HttpModuleApi {

    override val aimeCookie: String get() = CookieRefreshManager.getCachedCookieString()

    override val cookie: String get() = GalvoTroManager.getInstance().getCookie()

    override fun getHTTPInvocationHandler(delegate: Any?): InvocationHandler? {
        return GatewayInvocationHandler(delegate)
    }

    override fun getHttpUrl(appName: String): UrlInfo? {
        // Works on a copy of the registered UrlInfo and then overwrites its url with getUrl's
        // result. If getUrlInfo returns null, null is returned even though getUrl still ran.
        val urlInfo = UrlManager.getInstance().getUrlInfo(appName)?.copy()
        val url = UrlManager.getInstance().getUrl(appName)
        urlInfo?.setUrl(url)
        return urlInfo
    }

    override val newUUID: String get() {
        // Comes from the system UDID, unlike UUID below.
        return HardwareInfo.getUDID(HardwareInfo.UDIDType.SYSTEM)
    }

    override val progId: String get() {
        return MiddlewareProxy.getHangqingConfigManager().getConfigValue("progid")
    }

    override val UUID: String get() {
        return UuidProvider.getUuid()
    }

    /**
     * requestType is ignored, so every trade request type gets the same user id.
     */
    override fun getUserId(requestType: TradeRequestType?): String =
        GalvoTroManager.getInstance().getUserId()

    /**
     * As with getUserId, the token does not vary with requestType.
     */
    override fun getUserToken(requestType: TradeRequestType?): String =
        GalvoTroManager.getInstance().getToken()

    override val xAuthAppName: String get() = "STOCK_SCREENER"

    /**
     * Gets the US market permission for "Http" inside MarketPermissionManager's scope and turns
     * the pair into a string with pairToString.
     */
    override val xSelectMarketLevel: String get() =
        with(MarketPermissionManager) { getUsPermission("Http").pairToString() }

    override val isLogin: Boolean get() = GalvoTroManager.getInstance().userModel.isLogin

}
