/*
 * Declares the host callbacks the HTTP module queries: cookie, ID and token strings, a login flag,
 * URL lookup and an optional invocation handler.
 */
package com.alrivia.lib_http

import com.alrivia.lib_http.work.annotation.TradeRequestType
import java.lang.reflect.InvocationHandler
import unnamed.UrlInfo

interface HttpModuleApi {
    /**
     * Api.newService falls back to ReflectiveInvocationHandler when this returns null.
     */
    fun getHTTPInvocationHandler(proxy: Any?): InvocationHandler?
    fun getHttpUrl(url: String): UrlInfo?
    val cookie: String
    val isLogin: Boolean
    val UUID: String
    val aimeCookie: String
    val progId: String
    val newUUID: String
    val xSelectMarketLevel: String
    val xAuthAppName: String
    fun getUserId(type: TradeRequestType?): String
    fun getUserToken(type: TradeRequestType?): String
}
