/*
 * Answers a web page's request for the option professional authentication status. Each
 * onEventAction overload forwards its payload to handleJSCall, which parses the JSON and checks
 * that its type is "option". It then tries ProfessionalAuthManager's cache before falling back to
 * its server call. Every path ends in handleSucceed or handleFailed, which build an
 * errorCode-keyed JSONObject and hand it to onActionCallBack.
 */
package com.alrivia.business.webview.jsbridge.account

import android.webkit.WebView
import com.alrivia.business.questionnaire.ProfessionalAuthManager
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import org.json.JSONObject
import unnamed.Logger18

/**
 * desc : 获取专业认证状态 js bridge
 *  type: "option"
 */
class GetProfessionalAuthStatusJSBridge : PrinterJavaScriptInterface() {
    companion object {
        private const val TAG = "GetProfessionalAuthStatus"
        
        private const val TYPE_OPTION = "option"

        private const val TYPE_STOCK = "stock"
    }

    private val logger: Logger18 = Logger18.ofDefault()

    /**
     * Every rejection here reports errorCode -1. A type other than "option", including a missing
     * one, is refused. A malformed payload lands in the catch, which also covers exceptions thrown
     * while the status is being fetched.
     */
    private fun handleJSCall(message: String?) {
        logger.d(TAG, "handle js call, message = $message")
        if (message.isNullOrEmpty()) {
            handleFailed(-1, "jsBridge message is null")
            return
        }

        try {
            val jsonObject = JSONObject(message)
            val type = jsonObject.optString("type")
            if (type == TYPE_OPTION) {
                handleOptionProfessionalAuthStatus()
            } else {
                handleFailed(-1, "unsupported type: $type")
            }
        } catch (e: Throwable) {
            handleFailed(-1, "handle js call occurs exception")
        }
    }

    private fun handleOptionProfessionalAuthStatus() {
        // 优先从缓存获取，没有则走网络访问
        val cachedAuthStatus: Boolean? = ProfessionalAuthManager.getOptionProfessionalAuthStatusFromCache()
        // Only a cached true is trusted. A cached false or a null both fall through to the server,
        // so a user whose cached status is false is rechecked on each call.
        if (cachedAuthStatus == true) {
            handleSucceed(true)
        } else {
            ProfessionalAuthManager.getOptionProfessionalAuthStatusFromServer { authStatus ->
                handleSucceed(authStatus)
            }
        }

    }

    override fun onActionCallBack(result: Any?) {
        super.onActionCallBack(result)
    }

    override fun onEventAction(view: WebView?, name: String?, value: String?) {
        super.onEventAction(view, name, value)
        handleJSCall(value)
    }

    override fun onEventAction(view: WebView?, name: String?, value: String?, message: String?) {
        super.onEventAction(view, name, value, message)
        handleJSCall(message)
    }

    override fun onEventAction(
        view: WebView?,
        name: String?,
        arg: String?,
        value: String?,
        message: String?
    ) {
        super.onEventAction(view, name, arg, value, message)
        handleJSCall(message)
    }

    /**
     * Builds a success payload such as {"errorCode":0,"data":{"authStatus":true}}. Failures put
     * errorMsg at the top level instead of a data object.
     */
    private fun handleSucceed(authStatus: Boolean) {
        val data = JSONObject()
        data.put("authStatus", authStatus)

        val result = JSONObject()
        result.put("errorCode", 0)
        result.put("data", data)

        onActionCallBack(result)
        logger.d(TAG, "handle succeed callback: $result")
    }

    private fun handleFailed(code: Int, msg: String = "") {
        val result = JSONObject()
        result.put("errorCode", code)
        result.put("errorMsg", msg)
        onActionCallBack(result)
        logger.d(TAG, "handle failed callback: $result")
    }
}
