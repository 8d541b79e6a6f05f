/*
 * Receives broker authorization results from a web page, stores each broker token they carry and
 * then tells TradeAccountServiceProxy that broker authorization finished. All three onEventAction
 * overloads funnel the WebView and the payload into handleJSCall. handleJSCall itself never calls
 * onActionCallBack.
 */
package com.alrivia.business.webview.jsbridge.trade

import android.app.Activity
import android.webkit.WebView
import com.alrivia.wtlogin.TradeTokenManager
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import org.json.JSONObject
import unnamed.Logger18
import unnamed.TradeAccountServiceProxy

class BrokerAuthJSBridge: PrinterJavaScriptInterface() {

    companion object {
        private const val TAG = "BrokerAuthJSBridge"
    }
    private val logger: Logger18 = Logger18.ofDefault()

    private fun handleJSCall(view: WebView?, message: String?) {

        // An empty payload is only logged. No token is saved and onBrokerAuthComplete is not
        // called.
        if (message.isNullOrEmpty()) {
            logger.i(TAG, "message is empty.")
            return
        }
        try {
            val msgJson = JSONObject(message)
            val brokerId = msgJson.optString("brokerId")
            val clientId = msgJson.optString("clientId")
            logger.i(TAG, "setBrokerToken brokerId = $brokerId, clientId = $clientId")
            // 保存brokerToken
            val tokenInfoArray = msgJson.optJSONArray("tokenInfo")
            if (tokenInfoArray != null) {
                val length = tokenInfoArray.length()
                // Every entry is saved under the top-level brokerId together with the entry's own
                // clientId. Entries lacking a token or a clientId are skipped. A non-object entry
                // makes getJSONObject throw, which ends the loop and skips onBrokerAuthComplete.
                for (i in 0 until length) {
                    val tokenJson = tokenInfoArray.getJSONObject(i)
                    val brokerToken = tokenJson.optString("token", "")
                    val brokerClientId = tokenJson.optString("clientId", "")
                    logger.i(TAG, "brokerId = $brokerId, clientId = $brokerClientId")
                    if (!brokerToken.isNullOrEmpty() && !brokerClientId.isNullOrEmpty()) {
                        TradeTokenManager.saveBrokerAuthToken(brokerId, brokerClientId, brokerToken)
                    }
                }
            }
            // The success flag comes from the top-level clientId being non-empty, not from how
            // many tokens were saved. The Activity is null when the WebView is null or when its
            // context is not an Activity.
            TradeAccountServiceProxy.onBrokerAuthComplete(view?.context as? Activity, clientId.length > 0)
        } catch (e: Throwable) {
            logger.e(TAG, "auth failed", e)
        }
    }

    override fun onEventAction(view: WebView?, name: String?, value: String?) {
        super.onEventAction(view, name, value)
        handleJSCall(view, value)
    }

    override fun onEventAction(view: WebView?, name: String?, value: String?, message: String?) {
        super.onEventAction(view, name, value, message)
        handleJSCall(view, message)
    }

    override fun onEventAction(
        view: WebView?,
        name: String?,
        arg: String?,
        value: String?,
        message: String?
    ) {
        super.onEventAction(view, name, arg, value, message)
        handleJSCall(view, message)
    }
}
