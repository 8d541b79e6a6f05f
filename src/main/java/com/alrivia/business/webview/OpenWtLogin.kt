/*
 * Checks the user's broker trading login when a web page asks, and reports the outcome back to
 * that page. handleMsg builds a WtLoginWidget with the WebView's context and calls checkWtLogin.
 * The widget later reports through one of five ResultCallback methods. Each method maps its
 * outcome to callbackWtStatus, which sends a JSON result to the page as the client event
 * "openBrokerTradingValidate". errorCode is 0 only for success and 1 for every failure kind, and
 * errorMsg names which outcome occurred.
 */
package com.alrivia.business.webview

import android.webkit.WebView

import com.alrivia.business.logindialog.ResultCallback
import com.alrivia.business.logindialog.WtLoginWidget
import com.alrivia.business.quotechart.gglite.utils.LhWebViewJsBridgeUtils
import com.alrivia.trade.account.model.BrokerAccountModel
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface

import org.json.JSONException
import org.json.JSONObject

import unnamed.LogUtil2
import unnamed.Logger18

/**
 * 用于校验登录信息
 */
class OpenWtLogin : PrinterJavaScriptInterface() {

    companion object {
        private const val TAG = "OpenWtLogin"
        private val logger = Logger18.ofDefault()
    }

    /**
     * 回调状态
     */
    private fun callbackWtStatus(code: Int, msg: String?, view: WebView?) {
        logger.i(TAG, "code:${code} msg:${msg}")
        // data is always an empty object. For example, loginFailed produces
        // {"errorMsg":"loginFailed","errorCode":1,"data":{}}.
        val json = JSONObject()
        val data = JSONObject()
        try {
            json.put("errorMsg", msg)
            json.put("errorCode", code)
            json.put("data", data)
        } catch (e: JSONException) {
            // If a put fails, the error is only printed and the partly filled object is still
            // sent.
            LogUtil2.printStackTrace(e)
        }
        LhWebViewJsBridgeUtils.sendClientEventToWeb(view, "openBrokerTradingValidate", json)
    }

    private fun handleMsg(message: String?, view: WebView?) {
        logger.i(TAG, "handleMsg $message")
        // The message must be non-null, even though its content is never read.
        if (null == message || null == view) {
            logger.w(TAG, "handleMsg illegal params: $message $view")
            return
        }

        val context = view.context
        // The callback captures this view, so every result goes to the same WebView that made the
        // request.
        var dialog = WtLoginWidget(context, null, object : ResultCallback {
            override fun succeed() {
                // Only the success path is wrapped, so an exception while reporting success is
                // logged instead of being thrown back into the widget.
                try {
                    callbackWtStatus(0, "succeed", view)
                } catch (e: Exception) {
                    logger.e(TAG, "login succeed process fail", e)
                }
            }

            override fun loginFailed() {
                callbackWtStatus(1, "loginFailed", view)
            }

            // The account passed in is not included in the result sent to the page.
            override fun invalidAccountToken(account: BrokerAccountModel) {
                callbackWtStatus(1, "invalidAccountToken", view)
            }

            override fun noAppAccount() {
                callbackWtStatus(1, "noAppAccount", view)
            }

            override fun noTradeAccount() {
                callbackWtStatus(1, "noTradeAccount", view)
            }

        })
        // Results arrive later through the callback above, not as a return value from this call.
        dialog.checkWtLogin()
    }

    override fun onEventAction(view: WebView?, callbackId: String?, message: String?) {
        super.onEventAction(view, callbackId, message)
        handleMsg(message, view)
    }

    override fun onEventAction(
        view: WebView?,
        callbackId: String?,
        handlerName: String?,
        message: String?
    ) {
        super.onEventAction(view, callbackId, handlerName, message)
        handleMsg(message, view)
    }

    override fun onEventAction(
        view: WebView?,
        onlineId: String?,
        callbackId: String?,
        handlerName: String?,
        message: String?
    ) {
        super.onEventAction(view, onlineId, callbackId, handlerName, message)
        handleMsg(message, view)
    }

}
