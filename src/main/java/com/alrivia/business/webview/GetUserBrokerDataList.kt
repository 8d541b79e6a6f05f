/*
 * Answers a web page request for the user's broker accounts and ignores the request payload.
 * handleMessage builds one envelope whose data holds two lists. brokerDataList comes from the real
 * account in AccountManager, and openingList comes from BrokerAccountManager. The envelope is sent
 * through onActionCallBack and then logged.
 */
package com.alrivia.business.webview

import android.webkit.WebView
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.Logger18
import unnamed.AccountManager

class GetUserBrokerDataList : PrinterJavaScriptInterface() {
    private val logger: Logger18 = Logger18.ofDefault()

    companion object {
        const val TAG = "GetUserBrokerDataList"
    }

    override fun onEventAction(
        webview: WebView,
        eventName: String?,
        data: String?,
        extra: String?
    ) {
        super.onEventAction(webview, eventName, data, extra)
        handleMessage()
    }

    override fun onEventAction(
        webview: WebView,
        callbackId: String,
        data: String?
    ) {
        super.onEventAction(webview, callbackId, data)
        handleMessage()
    }

    /**
     * A JSONException is only logged, so the page then gets no reply.
     */
    private fun handleMessage() {
        try {
            val rootObject = JSONObject()
            val data = JSONObject().apply {
                put("brokerDataList", buildAccountJson())
                put("openingList", buildOpeningAccountData())
            }
            rootObject.put("errorCode", 0)
            rootObject.put("errorMsg", "")
            rootObject.put("data", data)
            onActionCallBack(rootObject)
            logger.i(TAG, rootObject.toString())
        } catch (e: JSONException) {
            logger.e(TAG, "handleMessage failed", e)
        }
    }

    /**
     * The array always holds exactly one object, built from realAccount; tradingValidateStatus is
     * "1" when the account is tradable and "0" otherwise.
     */
    private fun buildAccountJson(): JSONArray {
        val jsonArray = JSONArray()
        val realList = AccountManager.instance.realAccount
        JSONObject().apply {
            put("brokerId", realList.brokerId)
            put("brokerUserId", realList.brokerUserId)
            put("tradeAccountNumber", realList.apexAccount)
            put("tradingValidateStatus", if (realList.isTradable) "1" else "0")
            jsonArray.put(this)
        }
        return jsonArray
    }

    private fun buildOpeningAccountData(): JSONArray {
        val jsonArray = JSONArray()
        val list = BrokerAccountManager.instance.getAccountsCopy()
        // Only accounts whose clientId is null or empty go into openingList.
        list.filter {
            it.clientId.isNullOrEmpty()
        }.toList().forEach {
            jsonArray.put(JSONObject().apply {
                put("brokerId", it.brokerId)
                put("brokerName", it.brokerName)
                put("openProcessRate", it.openProgress)
                // accountStatus is the openStatus enum ordinal as a string, with "0" when
                // openStatus is null, so a null status looks the same as the first constant.
                put("accountStatus", it.openStatus?.ordinal?.toString() ?: "0")
                put("phoneCode", it.phoneCode)
                put("phoneNumber", it.phoneNumber)
            })
        }
        return jsonArray
    }

}
