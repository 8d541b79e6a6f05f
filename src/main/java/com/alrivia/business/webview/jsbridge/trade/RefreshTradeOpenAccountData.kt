/*
 * Lets a web page trigger a refresh of the broker open-account list. Every onEventAction overload
 * ignores its payload and calls handleJSCall. handleJSCall starts
 * BrokerAccountManager.preloadBrokerAccount and replies with errorCode 0.
 */
package com.alrivia.business.webview.jsbridge.trade

import android.webkit.WebView
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import org.json.JSONObject
import unnamed.Logger18

/**
 * desc : 刷新交易开户列表数据
 */
class RefreshTradeOpenAccountData : PrinterJavaScriptInterface() {

    private fun handleJSCall() {
        Logger18.ofDefault().d("RefreshTradeOpenAccount", "refresh open account list data")
        // The reply is sent as soon as preloadBrokerAccount returns, without checking any outcome.
        // errorCode 0 therefore only means that the refresh was requested.
        BrokerAccountManager.preloadBrokerAccount()
        val result = JSONObject()
        result.put("errorCode", 0)
        onActionCallBack(result)
    }

    override fun onEventAction(view: WebView?, name: String?, value: String?) {
        super.onEventAction(view, name, value)
        handleJSCall()
    }

    override fun onEventAction(view: WebView?, name: String?, value: String?, message: String?) {
        super.onEventAction(view, name, value, message)
        handleJSCall()
    }

    override fun onEventAction(
        view: WebView?,
        name: String?,
        arg: String?,
        value: String?,
        message: String?
    ) {
        super.onEventAction(view, name, arg, value, message)
        handleJSCall()
    }
}
