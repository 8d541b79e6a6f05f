/*
 * Declares the contract a host app implements to serve the calls HostComponent forwards. These
 * cover page jumps, login state, cookies and user info, statistics reporting, quote connection
 * status, sharing, mini-program navigation, server time and trading day. Every method returns
 * nothing and delivers its outcome only through the FalconCallback, so an implementation may
 * answer at once or later.
 */
package com.zenvivo.android.b2c.falcon.api.host

import com.zenvivo.android.b2c.falcon.FalconContext
import com.zenvivo.android.b2c.falcon.api.FalconCallback

interface IApiAdapter {
    /**
     * appId is the calling Falcon namespace as passed by HostComponent. data is an untyped map
     * whose keys are not checked before reaching here.
     */
    fun jumpStock(appId: String?, data: Map<String, Any?>?, callback: FalconCallback)

    fun jumpFund(appId: String?, data: Map<String, Any?>?, callback: FalconCallback)

    // 登录/Cookie/UserInfo
    fun isTransactionLogin(qsId: String?, callback: FalconCallback)

    fun getUserInfo(callback: FalconCallback)
    fun getCookie(callback: FalconCallback)
    fun login(callback: FalconCallback)
    fun jumpAccountOpening(appId: String?, data: Map<String, Any?>?, callback: FalconCallback)
    fun jumpBrokerLogin(appId: String?, data: Map<String, Any?>?, callback: FalconCallback)

    /**
     * 跳转指定地址
     */
    fun jumpNativePage(appId: String?, url: String?, callback: FalconCallback)

    fun sendClientCbas(statData: Map<String, Any?>?, callback: FalconCallback)
    fun sendElk(data: Map<String, Any?>?, callback: FalconCallback)

    /**
     * 是否连接行情
     */
    fun isHqConnected(callback: FalconCallback)

    /**
     * 分享
     */
    fun share(context: FalconContext?, shareData: Map<String, Any?>?, callback: FalconCallback)

    /**
     * 跳转到微信小程序
     */
    fun navigateToWeixinMiniProgram(context: FalconContext?, data: Map<String, Any?>?, callback: FalconCallback)

    /**
     * 获取服务器当前的时间
     */
    fun getServerTime(callback: FalconCallback)

    fun tradingDay(callback: FalconCallback)
}
