/*
 * Answers web-bridge API calls from the host side, with each reply going through the given
 * FalconCallback. Only share, jumpNativePage and jumpStock do real work. share builds a ShareBean
 * from the params map and hands it to LhShareManager. The two jump methods pass a route string to
 * WebRouteManager and reply OK only when the route was dispatched. Every other method replies
 * JSAPI_NOT_SUPPORT through notSupport. In share and jumpStock, missing or mistyped input becomes
 * a JSAPI_INVALID_REQUEST_DATA reply rather than an exception.
 */
package unnamed

import android.text.TextUtils
import com.alrivia.business.common.managers.LhShareManager
import com.zenvivo.android.b2c.falcon.FalconContext
import com.zenvivo.android.b2c.falcon.api.ErrorInfo
import com.zenvivo.android.b2c.falcon.api.FalconCallback
import com.zenvivo.android.b2c.falcon.api.host.IApiAdapter
import com.zenvivo.android.b2c.falcon.withMsg

internal class FalconApiStub : IApiAdapter {

    /**
     * Shared reply for every unimplemented method: JSAPI_NOT_SUPPORT with a message attached
     * through withMsg.
     */
    private fun notSupport(callback: FalconCallback) {
        callback.call(ErrorInfo.JSAPI_NOT_SUPPORT.withMsg("host has not implemented"))
    }

    /**
     * 通用分享接口
     */
    override fun share(
        hexinWebPage: FalconContext?,
        params: Map<String, Any?>?,
        callback: FalconCallback
    ) {
        // Both an Android context from the page and a params map are required; if either is
        // missing, the share manager is never called.
        if (hexinWebPage?.context == null || params == null) {
            callback.call(ErrorInfo.JSAPI_INVALID_REQUEST_DATA)
            return
        }
        try {
            params?.let {
                // Each key must be present with its cast type: bmpRes is an Int and the rest are
                // Strings. Otherwise the cast throws and is caught below, and invalid request data is replied.
                val showType = it["type"] as String
                // On success the FalconCallback is answered from the listener below, not from this
                // method.
                LhShareManager.shareWithPlatform(hexinWebPage.context,
                    ShareBean(showType,
                        (params["platform"] as String),
                        (params["title"] as String),
                        (params["content"] as String),
                        (params["url"] as String),
                        (params["bmpUrl"] as String),
                        (params["bmpRes"] as Int)),
                    object : LhShareManager.OnShareCallback {

                        override fun onSucceed(result: String) {
                            callback.call(ErrorInfo.OK)
                        }

                        // The failure's errorCode and message are not passed on, so the page only
                        // sees invalid request data.
                        override fun onFailed(errorCode: Int, message: String) {
                            callback.call(ErrorInfo.JSAPI_INVALID_REQUEST_DATA)
                        }
                    })
            }
        } catch (e: Exception) {
            // Catches exceptions thrown by shareWithPlatform itself as well as the failed casts.
            callback.call(ErrorInfo.JSAPI_INVALID_REQUEST_DATA)
        }
    }

    /**
     * Native跳转接口
     */
    override fun jumpNativePage(
        hexinWebPage: String?,
        url: String?,
        callback: FalconCallback
    ) {
        // The url may be null and is passed on as it is; the reply depends only on the Boolean the
        // route manager returns.
        val dispatchRoute: Boolean =
            WebRouteManager.getInstance().dispatchRoute(url, false)
        callback.call(if (dispatchRoute) ErrorInfo.OK else ErrorInfo.JSAPI_INVALID_REQUEST_DATA)
    }

    /**
     * 基金详情页	jumpFund
     */
    override fun jumpFund(
        hexinWebPage: String?,
        params: Map<String, Any?>?,
        callback: FalconCallback
    ) = notSupport(callback)


    /**
     * 行情服务是否连接
     */
    override fun isHqConnected(callback: FalconCallback) = notSupport(callback)

    /**
     * Get server time
     */
    override fun getServerTime(callback: FalconCallback) = notSupport(callback)

    /**
     * 判断用户是否登陆
     */
    override fun isTransactionLogin(hexinWebPage: String?, callback: FalconCallback) =
        notSupport(callback)

    /**
     * 获取交易日是否交易日
     */
    override fun tradingDay(callback: FalconCallback) = notSupport(callback)

    /**
     * 获取 cookie 信息
     */
    override fun getCookie(callback: FalconCallback) = notSupport(callback)

    /**
     * 股票股基代码表	jumpStock
     */
    override fun jumpStock(
        hexinWebPage: String?,
        params: Map<String, Any?>?,
        callback: FalconCallback
    ) {
        // A null params map goes to the else branch and is answered as invalid data.
        if (params != null) {
            // Both values must be Strings. Missing or empty ones are rejected before any route is built.
            val marketId = params["marketId"] as? String
            val stockCode = params["stockCode"] as? String
            if (TextUtils.isEmpty(marketId) || TextUtils.isEmpty(stockCode)) {
                callback.call(ErrorInfo.JSAPI_INVALID_REQUEST_DATA)
                return
            }
            val dispatchRoute: Boolean = WebRouteManager.getInstance()
                .dispatchRoute(
                    "lh://Stock/stockDetail?stockCode=" + stockCode + "&stockMarket=" + marketId,
                    false
                )
            callback.call(if (dispatchRoute) ErrorInfo.OK else ErrorInfo.JSAPI_INVALID_REQUEST_DATA)
        } else {
            callback.call(ErrorInfo.JSAPI_INVALID_REQUEST_DATA)
        }
    }

    /**
     * 直接进入开户流程
     */
    override fun jumpAccountOpening(
        hexinWebPage: String?,
        params: Map<String, Any?>?,
        callback: FalconCallback
    ) = notSupport(callback)

    /**
     * 保存 Elk 日志数据	sendElk
     */
    override fun sendElk(params: Map<String, Any?>?, callback: FalconCallback) =
        notSupport(callback)

    /**
     * 保存 Cbas 日志数据	sendClientCbas
     */
    override fun sendClientCbas(params: Map<String, Any?>?, callback: FalconCallback) =
        notSupport(callback)


    /**
     * 内嵌交易券商登录页	jumpBrokerLogin
     */
    override fun jumpBrokerLogin(
        hexinWebPage: String?, params: Map<String, Any?>?, callback: FalconCallback
    ) = notSupport(callback)

    /**
     * 唤起微信小程序	navigateToWeixinMiniProgram
     */
    override fun navigateToWeixinMiniProgram(
        hexinWebPage: FalconContext?, params: Map<String, Any?>?,
        callback: FalconCallback
    ) = notSupport(callback)

    /**
     * 获取用户信息
     */
    override fun getUserInfo(callback: FalconCallback) = notSupport(callback)

    /**
     * 跳转登录页	login
     */
    override fun login(callback: FalconCallback) = notSupport(callback)

}
