/*
 * Asks for the state of one market and forwards the time and market state as JSON. The JSON goes
 * to a TCPCallback when one was given, otherwise to the WebView through LhEventToWebManager.
 * setMarket() supplies the code that request() puts into "marketcode=...\r\n" before sending it
 * for page 4051 through TcpRequestSender. receive() reads the first entry of ids 34834 and 1. A
 * success event is logged only for the first reply after each request().
 */
package com.alrivia.business.common.tcpclients

import android.text.TextUtils
import android.webkit.WebView
import com.alrivia.business.common.managers.LhEventToWebManager
import com.evtanix.middleware.data.mobile.StuffTableStruct
import com.landevex.elk.ELKEnum
import com.landevex.elk.ELKRequestTimeUtil
import org.json.JSONObject
import unnamed.BaseStruct
import unnamed.LogUtil2
import unnamed.StringUtils4
import unnamed.TcpRequestSender

/**
 * 当前市场
 */
open class H5CurrentMarketClient : AbstractH5TcpClientI {

    constructor(webView: WebView) : super(webView)
    /**
     * This constructor leaves the client without a web view, so replies can only reach the
     * callback.
     */
    constructor(callback: TCPCallback) {
        this.callback = callback
    }

    private val PAGE_ID = 4051
    private var requestText:String? = null
    private var callback:TCPCallback? = null
    private var isSendElk = false
    private var marketStr = ""
    private fun getRequestText(): String {
        val sb = StringBuilder()
        sb.append("marketcode=")
            .append(marketStr)
            .append("\r\n")
        return sb.toString()
    }
    override fun clientLogInfo(): String {
        return "H5CurrentMarketClient ${super.clientLogInfo()} requestText:$requestText"
    }
    override fun receive(data: BaseStruct?) {
        if (!alive) {
            // Once the client is no longer alive it is removed from the sender, but this reply is
            // still processed and delivered below.
            TcpRequestSender.removeClient(this)
        }
        if (data !is StuffTableStruct) {
            ELKRequestTimeUtil.sendTcpErrorElk(
                data?.instanceId ?: -1,
                "H5CurrentMarketClient 错误 非StuffTableStruct",ELKEnum.ELKBusinessType.JS)
            return;
        }
        val struct = data
        val marketStateArr = struct.getData(34834)
        // The value is null when id 34834 is absent, -1 when the array is empty or its first entry
        // is not numeric, and otherwise the number, so ["3"] gives 3. The time below follows the
        // same rules as a Long.
        val marketState = if (marketStateArr != null) {
            if (marketStateArr.isNotEmpty()){
                if (StringUtils4.isNumeric(marketStateArr[0])){
                    marketStateArr[0].toInt()
                }else{
                    -1
                }
            }else{
                -1
            }
        } else null
        val timeArr = struct.getData(1)
        val time = if (timeArr != null) {
            if (timeArr.isNotEmpty()){
                if (StringUtils4.isNumeric(timeArr[0])){
                    timeArr[0].toLong()
                }else{
                    -1L
                }
            }else{
                -1L
            }
        } else {
            null
        }
        val json = JSONObject()
        // A null value becomes an empty string, so both keys are always present in the JSON.
        json.put("time", time?:"")
        json.put("marketState", marketState?:"")
        // The inherited requestId is echoed back only when it is not empty.
        if (!TextUtils.isEmpty(requestId)) {
            json.put("requestId", requestId)
        }
        if (!isSendElk) {
            ELKRequestTimeUtil.sendTcpInfoElk(
                struct.instanceId,
                "H5CurrentMarketClient 成功",ELKEnum.ELKBusinessType.JS)
        }
        // Only request() resets this flag, so further replies to the same request are not logged
        // again.
        isSendElk = true

       if (callback != null){
           callback?.sendMarketState(json)
       }else{
           // With neither a callback nor a web view, the JSON is dropped.
           if (mWebview != null) {
               LhEventToWebManager.getInstance().sendMarketState(mWebview, json)
           }
       }

    }


    override fun request() {
        isSendElk = false
        requestText = getRequestText()
        // The non-null assertion holds because requestText was assigned on the line before.
        TcpRequestSender.sendRequest(PAGE_ID, this, requestText!!)
        LogUtil2.debug("H5TcpClient", "透传发送 " + clientLogInfo())
    }

    fun setMarket(str:String){
        marketStr = str
    }

}
