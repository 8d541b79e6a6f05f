/*
 * Supplies a default host adapter in which every operation answers at once through its callback
 * with a JSAPI_NOT_SUPPORT error and the message that the host has not implemented it. Each
 * override delegates to one private helper, so a subclass overrides only the calls its host
 * supports, and every other call still completes its callback instead of leaving the caller
 * waiting. No state is kept between calls.
 */
package com.zenvivo.android.b2c.falcon.api.host

import com.zenvivo.android.b2c.falcon.FalconContext
import com.zenvivo.android.b2c.falcon.api.CallBackModel
import com.zenvivo.android.b2c.falcon.api.ErrorInfo
import com.zenvivo.android.b2c.falcon.api.FalconCallback

/**
 * Open so host apps can subclass it; it holds no fields, so a subclass needs no constructor
 * arguments.
 */
open class BaseFalconApiAdapter : IFalconApiAdapter {

    companion object {
        private const val TAG = "BaseFalconApiAdapter"
    }

    /**
     * Invokes the callback directly, on the caller's thread, with the unsupported error code. The
     * calling method's other arguments are ignored, so null, empty or valid inputs all give the
     * same result.
     */
    private fun notImplement(callback: FalconCallback) {
        callback.call(CallBackModel(ErrorInfo.JSAPI_NOT_SUPPORT, "host has not implement"))
    }

    override fun getCookie(callback: FalconCallback) {
        notImplement(callback)
    }

    override fun getServerTime(callback: FalconCallback) {
        notImplement(callback)
    }

    override fun getUserInfo(callback: FalconCallback) {
        notImplement(callback)
    }

    override fun isHqConnected(callback: FalconCallback) {
        notImplement(callback)
    }

    override fun jumpAccountOpening(appId: String?, data: Map<String, Any?>?, callback: FalconCallback) {
        notImplement(callback)
    }

    override fun jumpFund(appId: String?, data: Map<String, Any?>?, callback: FalconCallback) {
        notImplement(callback)
    }

    override fun jumpBrokerLogin(appId: String?, data: Map<String, Any?>?, callback: FalconCallback) {
        notImplement(callback)
    }

    override fun isTransactionLogin(qsId: String?, callback: FalconCallback) {
        notImplement(callback)
    }

    override fun jumpNativePage(appId: String?, url: String?, callback: FalconCallback) {
        notImplement(callback)
    }

    override fun jumpStock(appId: String?, data: Map<String, Any?>?, callback: FalconCallback) {
        notImplement(callback)
    }

    override fun login(callback: FalconCallback) {
        notImplement(callback)
    }

    override fun navigateToWeixinMiniProgram(
        context: FalconContext?,
        data: Map<String, Any?>?,
        callback: FalconCallback
    ) {
        notImplement(callback)
    }

    /**
     * Unlike the other entries, this one takes a non-null context, yet it still ignores it and
     * reports the call as unsupported.
     */
    override fun onClickMenuItem(
        context: FalconContext,
        id: String?,
        info: Any?,
        callback: FalconCallback
    ) {
        notImplement(callback)
    }

    override fun sendClientCbas(statData: Map<String, Any?>?, callback: FalconCallback) {
        notImplement(callback)
    }

    override fun sendElk(data: Map<String, Any?>?, callback: FalconCallback) {
        notImplement(callback)
    }

    override fun share(context: FalconContext?, shareData: Map<String, Any?>?, callback: FalconCallback) {
        notImplement(callback)
    }

    override fun tradingDay(callback: FalconCallback) {
        notImplement(callback)
    }
}
