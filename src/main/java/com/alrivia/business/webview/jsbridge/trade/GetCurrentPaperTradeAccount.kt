/*
 * Reports the current paper-trade account's client id to a web page. Every onEventAction overload
 * ignores its payload and calls loadCurrentPaperTradeAccount. That method runs the lookup and
 * turns any thrown error into an errorCode -1 result carrying the exception message.
 */
package com.alrivia.business.webview.jsbridge.trade

import android.webkit.WebView
import com.google.gson.Gson
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import org.json.JSONObject
import unnamed.Logger18
import unnamed.AccountManager

class GetCurrentPaperTradeAccount : PrinterJavaScriptInterface() {

    private fun loadCurrentPaperTradeAccount() {
        try {
            loadCurrentPaperTradeAccountImpl()
        } catch (e: Throwable) {
            val result = JSONObject()
            result.put("errorCode", -1)
            result.put("errorMsg", e.message)
            onActionCallBack(result)
        }
    }

    private fun loadCurrentPaperTradeAccountImpl() {
        // A matching sim account wins. The default one is used only when no match is found, and if
        // both are null, clientId is null.
        var simAccount = AccountManager.findMatchingSimAccount()
        if (simAccount == null) {
            simAccount = AccountManager.findDefaultSimAccount()
        }
        val clientId = simAccount?.accountType
        val code: Int
        val data: Map<String, Any?>
        // A null or empty accountType gives {"errorCode":-1,"errorMsg":""}. Otherwise an
        // accountType of "X" gives errorCode 0 with data.client_id set to "X".
        if (clientId.isNullOrEmpty()) {
            code = -1
            data = mapOf(
                "errorCode" to code,
                "errorMsg" to "",
            )
        } else {
            code = 0
            data = mapOf(
                "errorCode" to code,
                "errorMsg" to "",
                "data" to mapOf(
                    "client_id" to clientId,
                ),
            )
        }

        // The map is serialized with Gson and parsed again so that onActionCallBack receives a
        // JSONObject. The log line runs on both outcomes.
        val resultInfo = Gson().toJson(data)
        onActionCallBack(resultInfo.let { JSONObject(it) })
        Logger18.ofDefault().d("getCurrentPaperTradeAccount", "failure callback info $resultInfo")
    }

    override fun onEventAction(view: WebView?, name: String?, value: String?) {
        super.onEventAction(view, name, value)
        loadCurrentPaperTradeAccount()
    }

    override fun onEventAction(view: WebView?, name: String?, value: String?, message: String?) {
        super.onEventAction(view, name, value, message)
        loadCurrentPaperTradeAccount()
    }

    override fun onEventAction(
        view: WebView?,
        name: String?,
        arg: String?,
        value: String?,
        message: String?
    ) {
        super.onEventAction(view, name, arg, value, message)
        loadCurrentPaperTradeAccount()
    }
}
