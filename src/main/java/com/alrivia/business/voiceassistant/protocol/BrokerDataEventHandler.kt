/*
 * Answers a webview "getBrokerData" request with every broker account plus the current trade
 * account. handleMonoEvent calls getBrokerData, which builds a list through getBrokerDataList
 * (using getXcsId for each entry) and a current-account object through getCurrentBroker. It then
 * sends both inside one JSON object through the WebviewProtocolSender. Each helper fetches
 * TradeAccountGateway from ServiceLocator again, and tokens come from TradeTokenManager, so no
 * account state is held between calls.
 */
package com.alrivia.business.voiceassistant.protocol

import com.alrivia.trade.account.model.BrokerAccountModel
import com.alrivia.wtlogin.TradeTokenManager
import com.alrivia.wtlogin.account.RealTradeAccount
import org.json.JSONArray
import org.json.JSONObject
import unnamed.Logger18
import unnamed.MonoEventHandler
import unnamed.ServiceLocator
import unnamed.TradeAccountGateway
import unnamed.WebviewProtocolSender

class BrokerDataEventHandler(val sender: WebviewProtocolSender) :
    MonoEventHandler() {
    private val logger = Logger18.ofDefault()

    private fun getBrokerData() {
        // Any exception during building or sending is caught and logged, so nothing is sent, while
        // handleMonoEvent still returns true.
        runCatching {
            val resultJson = JSONObject()
            resultJson.putOpt("brokerData", getBrokerDataList())
            // The list and the current account are built in this order; a failure in either drops
            // the whole reply.
            resultJson.putOpt("currentAccountData", getCurrentBroker())
            logger.d(TAG, "getBrokerData result = $resultJson")
            sender.sendData("getBrokerData", resultJson)
        }.onFailure {
            logger.e(TAG, "getBrokerData() failed", it)
        }
    }

    private fun getBrokerDataList(): JSONArray {
        val tradeAccountGateway = ServiceLocator.getService(TradeAccountGateway::class.java)
        val brokerAccountModelList = tradeAccountGateway.getBrokerAccountList()
        val dataJsonArray = JSONArray()
        for (brokerAccountModel in brokerAccountModelList) {
            val brokerAccountJson = JSONObject()
            // putOpt skips null values, so a missing id simply leaves that key out of the entry.
            brokerAccountJson.putOpt("brokerId", brokerAccountModel.brokerId)
            brokerAccountJson.putOpt("clientId", brokerAccountModel.clientId)
            // getXcsId turns a missing id into "", so manualId is present in every entry.
            brokerAccountJson.putOpt("manualId", getXcsId(brokerAccountModel))
            // The token is looked up per brokerId and clientId pair rather than from a trade
            // account object.
            brokerAccountJson.putOpt(
                "brokerToken",
                TradeTokenManager.getTradeToken(
                    brokerAccountModel.brokerId,
                    brokerAccountModel.clientId
                )
            )
            dataJsonArray.put(brokerAccountJson)
        }
        return dataJsonArray
    }

    private fun getCurrentBroker(): JSONObject {
        val tradeAccountGateway = ServiceLocator.getService(TradeAccountGateway::class.java)
        val tradeAccount = tradeAccountGateway.getCurrentTradeAccount()
        val xcsId = tradeAccountGateway.getXcsId(tradeAccount)
        val dataJson = JSONObject()
        // Keys here are snake_case, unlike the camelCase list entries; institution_id is filled
        // from userName and client_id from accountType.
        dataJson.put("clear_account", tradeAccount.account)
        dataJson.putOpt("manual_id", xcsId)
        dataJson.putOpt("institution_id",tradeAccount.userName)
        dataJson.putOpt("client_id",tradeAccount.accountType)
        dataJson.putOpt("token_id", TradeTokenManager.getTradeToken(tradeAccount))
        // Booleans are sent as the integers 1 or 0, whereas UserDataEventHandler sends the strings
        // "1" and "0".
        dataJson.putOpt("hasDeposit", if (tradeAccountGateway.checkIsDeposit(tradeAccount)) 1 else 0)
        dataJson.putOpt("hasPosition", if (tradeAccountGateway.checkIsPosition(tradeAccount)) 1 else 0)
        return dataJson
    }

    /**
     * Wraps the broker model in a fresh RealTradeAccount so that the gateway's getXcsId, which
     * takes a trade account, can be reused; "AIME" is passed as it stands.
     */
    private fun getXcsId(broker: BrokerAccountModel): String {
        val tradeAccountGateway = ServiceLocator.getService(TradeAccountGateway::class.java)
        val account = RealTradeAccount().apply {
            setBrokerAccountInfo(broker, "AIME")
        }
        return tradeAccountGateway.getXcsId(account) ?: ""
    }

    /**
     * The payload is ignored, and true is returned even when getBrokerData fails, because the
     * reply goes out through sender.
     */
    override fun handleMonoEvent(data: JSONObject): Boolean {
        getBrokerData()
        return true
    }

    companion object {
        private const val TAG = "BrokerDataEventHandler"
    }
}
