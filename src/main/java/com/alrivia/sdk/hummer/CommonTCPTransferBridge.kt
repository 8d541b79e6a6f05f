/*
 * Bridges Hummer JavaScript to native quote and market-status feeds. A quote request registers a
 * CommonQuoteClient with H5TcpClientManager under its requestId and stores the JS callback in
 * commonQuoteCallbacks under the same id. Results come back through the TCPCallback overrides,
 * which look that id up. Market-status callbacks accumulate in currentMarketCallbacks, and every
 * status change goes to all of them, whether StockStateManager pushes it or getCurrentMarketState
 * requests it. Results are converted from org.json types to maps or lists, and the callbacks run
 * inside ThreadUtils.post.
 */
package com.alrivia.sdk.hummer

import com.alrivia.business.common.managers.H5TcpClientManager
import com.alrivia.business.common.tcpclients.CommonQuoteClient
import com.alrivia.business.common.tcpclients.TCPCallback
import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager
import com.alrivia.business.webview.CommonGMSQuoteRequestHelper
import com.alrivia.business.webview.StopGMSQuoteRequest
import com.alrivia.business.webview.utils.GmsSessionStatusUtil
import com.didi.hummer.annotation.Component
import com.didi.hummer.annotation.JsMethod
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.Destroyable
import unnamed.HummerPageTracker
import unnamed.JsonUtils6
import unnamed.LogUtil
import unnamed.MarketStatusListener
import unnamed.ServiceTimeUtils
import unnamed.SourceBundle
import unnamed.ThreadUtils

@Component
class CommonTCPTransferBridge : TCPCallback, MarketStatusListener, Destroyable {

    /**
     * Grows by one on each getCurrentMarketState call, and each entry receives every later
     * market-state reply.
     */
    private var currentMarketCallbacks: MutableList<SourceBundle> = ArrayList()

    /**
     * Keyed by the JS requestId; a later request with the same id replaces the earlier callback.
     */
    private var commonQuoteCallbacks: MutableMap<String, SourceBundle> = mutableMapOf()


    companion object {
        const val TAG = "CommonTCPTransferBridge"
        private const val KEY_REQUEST_ID = "requestId"
        private val KEY_TYPE = "type"
        private const val KEY_MARKET_ID = "marketId"
    }

    /**
     * Registers this bridge as a StockStateManager market-status listener; onDestroy removes it
     * again.
     */
    override fun onCreate() {
        StockStateManager.getInstance().addMarketStatusListener(this, true)
    }

    override fun onDestroy() {
        StockStateManager.getInstance().removeMarketStatusListener(this)
    }

    // 底层请求
    @JsMethod
    fun commonGMSQuoteRequest(message: String, callback: SourceBundle) {
        // Calls from an inactive Hummer page are only logged and then return without invoking the
        // callback, so JS gets no reply.
        if (!HummerPageTracker.isActiveHummerPage()) {
            //不在活跃的hummer页面，埋点记录一下调用情况
            ELKUtils.sendInfoElk(70015,
                "commonGMSQuoteRequest:$message",
                ELKEnum.ELKBusinessType.HUMMERBRIDGE);
            return ;
        }
        var gmsQuoteHelper: CommonGMSQuoteRequestHelper

        // A null result from the helper is dropped. A non-null one is converted to a map and
        // delivered inside ThreadUtils.post.
        gmsQuoteHelper = CommonGMSQuoteRequestHelper { params: JSONObject? ->
            if (params != null) {
                LogUtil.debug(TAG, "message:  $message")
                LogUtil.debug(TAG, "result:  ${JsonUtils6.toMap(params)}")
                ThreadUtils.post {
                    callback.call(JsonUtils6.toMap(
                        params
                    ))
                }
            }
        }

        //入参是GMS入参
        gmsQuoteHelper.doRequest(null, message)
    }

    @JsMethod
    fun commonQuoteRequest(message: String, callback: SourceBundle) {
        if (!HummerPageTracker.isActiveHummerPage()) {
            //不在活跃的hummer页面，埋点记录一下调用情况
            ELKUtils.sendInfoElk(70015,
                "commonQuoteRequest:$message",
                ELKEnum.ELKBusinessType.HUMMERBRIDGE);
            return ;
        }

        LogUtil.debug(TAG, "commonQuoteRequest")
        try {
            val jsonObject = JSONObject(message)
            val requestId = jsonObject.optString(KEY_REQUEST_ID)

            val aliveClient = CommonQuoteClient(this)

            // The callback must be stored under this id, because sendQuoteTransferResult drops
            // results for ids it cannot find.
            commonQuoteCallbacks[requestId] = callback

            aliveClient.setAlive(true)
            aliveClient.setRequestParam(jsonObject)

            H5TcpClientManager.getInstance()
                .registerClient(this, requestId, aliveClient)
        } catch (e: JSONException) {
            // With malformed JSON nothing is stored or registered, and the callback is never
            // called.
            LogUtil.printStackTrace(e)
        }
    }

    @JsMethod
    fun getCurrentMarketState(message: String, callback: SourceBundle) {
        if (!HummerPageTracker.isActiveHummerPage()) {
            //不在活跃的hummer页面，埋点记录一下调用情况
            ELKUtils.sendInfoElk(70015,
                "getCurrentMarketState:$message",
                ELKEnum.ELKBusinessType.HUMMERBRIDGE);
            return ;
        }

        // The callback stays in the list after this reply, so it also receives later market-status
        // changes.
        currentMarketCallbacks.add(callback)
        StockStateManager.getInstance().requestMarketStatus("网页协议 获取市场状态")
        // Replies at once with the state StockStateManager holds now and the current time in
        // seconds. This also re-sends that state to every earlier callback.
        onMarketStatusChange(StockStateManager.getInstance().tradingState, ServiceTimeUtils.getCurrentTimeSeconds())
    }

    @JsMethod
    fun gmsSiteStatusChange(message: String, callback: SourceBundle) {
        // This method has no inactive-page guard; the session result is converted to a map and
        // posted back.
        ThreadUtils.post { callback.call(JsonUtils6.toMap(GmsSessionStatusUtil.getSessionResult(message)))}

    }

    override fun onMarketStatusChange(marketState: Int?, time: Long?) {
        // The reply takes the form {errorCode:0, errorMsg:"", data:{time, marketState}}.
        val map: Map<String, Any?> = mapOf("time" to time, "marketState" to marketState)
        sendMarketState(map)
    }

    /**
     * A JSONObject becomes a map and a JSONArray becomes a list; any other value is passed through
     * unchanged.
     */
    override fun sendMarketState(result: Any?) {
        var result2 = result
        if (result is JSONObject) {
            result2 = JsonUtils6.toMap(
                result
            )
        }
        if (result is JSONArray) {
            result2 = JsonUtils6.toList(
                result
            )
        }
        // Copied into a val so that the posted block captures a fixed value.
        val result3 = result2
        ThreadUtils.post {
            val map: Map<String, Any?> = mapOf(
                "errorMsg" to "",
                "errorCode" to 0,
                "data" to result3
            )
            for (callback in currentMarketCallbacks) {
                callback.call(map)
            }
        }
    }

    /**
     * @param requestId h5请求请求对应的id
     */
    override fun sendQuoteTransferResult(result: Any?, requestId: String?) {
        // 转发行情请求
        if (requestId == null) {
            return
        }
        // Results for ids with no stored callback are dropped before any conversion.
        if (commonQuoteCallbacks[requestId] == null) {
            return
        }

        var result2 = result
        if (result is JSONObject) {
            result2 = JsonUtils6.toMap(
                result
            )
        }
        if (result is JSONArray) {
            result2 = JsonUtils6.toList(
                result
            )
        }
        val result3 = result2
        ThreadUtils.post {
            val map: Map<String, Any?> = mapOf(
                "errorMsg" to "",
                "errorCode" to 0,
                "data" to result3,
                "requestId" to requestId
            )
            // The callback is looked up again when the posted block runs, so the result reaches
            // whichever callback is stored for the id at that time.
            commonQuoteCallbacks[requestId]?.call(map)

        }
    }

    /**
     * 停止GMS行情请求
     */
    @JsMethod
    fun stopGMSQuoteRequest(message: String) {
        LogUtil.debug(TAG, "stopGMSQuoteRequest")
        // This method does not touch H5TcpClientManager or commonQuoteCallbacks.
        StopGMSQuoteRequest.paresToJson(message)
    }


    @JsMethod
    fun stopQuoteRequest(message: String) {
        LogUtil.debug(TAG, "stopQuoteRequest")
        try {
            val jsonObject = JSONObject(message)
            val requestId = jsonObject.optString(KEY_REQUEST_ID)
            val type = jsonObject.optString(KEY_TYPE)

            // Both the loop and the alive clients are removed for this requestId and type,
            // whichever kind the request created.
            H5TcpClientManager.getInstance().removeLoopClient(this, requestId, type)
            H5TcpClientManager.getInstance().removeAliveClient(this, requestId, type)

        } catch (e: JSONException) {
            // Malformed JSON leaves every client registered.
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * @param requestId 表现一下请求id
     * @param dataType 数据来源
     */
    override fun sendQuoteTransferResult(
        result: Any?,
        requestId: String?,
        isRealData: String?,
        dataType: String?
    ) {
        // 转发行情请求
        if (requestId == null) {
            return
        }
        // Routes results the same way as the two-argument overload, and adds dataType and
        // isRealData to the reply unchanged, possibly null.
        if (commonQuoteCallbacks[requestId] == null) {
            return
        }

        var result2 = result
        if (result is JSONObject) {
            result2 = JsonUtils6.toMap(result)
        }
        if (result is JSONArray) {
            result2 = JsonUtils6.toList(result)
        }
        val result3 = result2
        ThreadUtils.post {
            val map: Map<String, Any?> = mapOf(
                "errorMsg" to "",
                "errorCode" to 0,
                "data" to result3,
                "requestId" to requestId,
                "dataType" to dataType,
                "isRealData" to isRealData
            )
            commonQuoteCallbacks[requestId]?.call(map)

        }
    }
}
