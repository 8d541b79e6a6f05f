/*
 * Fetches quote fields for a list of stocks for a WebView page and returns them as JSON. setParam
 * stores the JsStockInfo and sets requestId and alive from it. request then builds a
 * CRLF-separated text from the stock, market and field lists and queues it in the shared buffer
 * under FRAME_ID, PAGE_ID and the instance id. Each StuffTableStruct that reaches receive becomes
 * one JSON object per requested stock, which is handed to LhEventToWebManager. removeBuff removes
 * the buffer entry using the stored instance id.
 */
package com.alrivia.business.common.tcpclients

import android.text.TextUtils
import android.webkit.WebView

import com.alrivia.business.common.managers.H5TcpClientManager
import com.alrivia.business.common.managers.LhEventToWebManager
import com.alrivia.business.common.tcpclients.common.H5ClientUtils
import com.alrivia.sdk.commondatas.entities.JsStockInfo
import com.evtanix.middleware.data.mobile.StuffTableStruct
import com.landevex.elk.ELKEnum
import com.landevex.elk.ELKRequestTimeUtil

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import unnamed.AppLanguageManager
import unnamed.BaseStruct
import unnamed.LogUtil2
import unnamed.RequestBuilder4
import unnamed.SeqGenerator

/**
 * 拉取股票行情信息。
 * classDesc: 数据初始化和请求，将数据包或string码传递给MW
 */
public class H5StockInfoClient(webView: WebView): AbstractH5TcpClientI(webView) {
    private var jsStockInfo: JsStockInfo? = null
    private var requestText: String? = null
    private val STR_SEPARATOR = "\r\n"
    private final val PAGE_ID = 1307 //请求给接口的页面ID 网关传递给MW的pageID
    private final val FRAME_ID = 2201 //header里的frameId 网关模块ID
    /**
     * Starts at -1 and is overwritten each time request runs, so removeBuff only matches an entry
     * after a request has been made.
     */
    private var instanceId = -1//添加request时使用，removeBuff时复用

    override fun request() {
        instanceId = SeqGenerator.getInstanceId(this)
        // The instance id is taken before this check, so it is refreshed even when an entry for
        // this WebView and requestId is already reported alive and nothing is sent.
        if (H5TcpClientManager.getInstance().aliveMapContains(mWebview, requestId)) return
        requestText = createRequestText()
        RequestBuilder4.getBuffManager().addToBuff(FRAME_ID, PAGE_ID, instanceId, requestText)
        RequestBuilder4.getRequestSender().sendBuffer()
        LogUtil2.debug("H5TcpClient", "透传发送" + clientLogInfo())
    }

    override fun clientLogInfo(): String {
        return " H5StockInfoClient " + super.clientLogInfo() + " requestText:" + requestText
    }

    private fun createRequestText(): String {
        // Reads jsStockInfo, so setParam has to run before request. Every field, including the
        // last one, ends with CRLF.
        val stockString = H5ClientUtils.transListToString(jsStockInfo?.stockCodes)
        val marketString = H5ClientUtils.transListToString(jsStockInfo?.marketIds)
        val dataString = H5ClientUtils.transListToString(jsStockInfo?.dataType)
        //字段与字段之间以回车换行为分隔符
        val requestStr = "sortid=-1" + STR_SEPARATOR +
                "selfstockcustom=1" + STR_SEPARATOR + "rowcount=10000" + STR_SEPARATOR +
                "stocklist=" + stockString + STR_SEPARATOR + "columnorder=" + dataString +
                STR_SEPARATOR + "sortorder=1" + STR_SEPARATOR + "startrow=0" + STR_SEPARATOR +
                "marketlist=" + marketString + STR_SEPARATOR + "newrealtime=1" +
                STR_SEPARATOR + "update=1" + STR_SEPARATOR +
                "language=" + AppLanguageManager.getLanguageCode() + STR_SEPARATOR
        return requestStr
    }

    override fun receive(data: BaseStruct?) {
        super.receive(data)
        // The table is parsed only when parameters were set and neither the field list nor the
        // stock list has size zero. Any other struct is left to the base class alone.
        if (jsStockInfo != null && jsStockInfo!!.dataType?.size != 0 && jsStockInfo!!.stockCodes?.size != 0 &&
                data is StuffTableStruct) {
            parseStruct(data)
        }
    }

    private fun parseStruct(data: StuffTableStruct) {
        //根据JS传入参数数量解析
        val dataTable = data.getTableData()
        // A missing table is reported to ELK and nothing is sent to the page.
        if (dataTable == null) {
            ELKRequestTimeUtil.sendTcpErrorElk(data.instanceId, "透传失败" + clientLogInfo() + "错误: dataTable为空",
                    ELKEnum.ELKBusinessType.JS)
            return
        }
        // One output object is built per requested stock, and the row index i picks the same
        // position in every column. For two stockCodes, dataType [10, 55] and a table {10: [a, b],
        // 55: [c]}, the result is [{10: a, 55: c}, {10: b}], because a column shorter than the row
        // count just omits that key.
        val n: Int = jsStockInfo!!.stockCodes.size
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        var dataObject: JSONObject
        var dataArray: Array<String>?
        try {
            for (i in 0 until n) {
                dataObject = JSONObject()
                for (dataId in jsStockInfo!!.dataType) {
                    dataArray = dataTable[dataId]
                    if (dataArray != null && i < dataArray.size) {
                        dataObject.put(dataId.toString(), dataArray[i].toString())
                    }
                }
                jsonArray.put(dataObject)
            }
            jsonObject.put("data", jsonArray)
            if (!TextUtils.isEmpty(requestId)) {
                jsonObject.put("requestId", requestId)
            }
        } catch (e: JSONException) {
            // Even after a JSON error, whatever was built so far is still sent to the page below.
            ELKRequestTimeUtil.getTcpElkInfo(data.instanceId)?.let {
                ELKRequestTimeUtil.sendTcpWarningElk(it, "透传失败 " + clientLogInfo() + "解析异常：" + data,
                        ELKEnum.ELKBusinessType.JS, false)
            }
            LogUtil2.printStackTrace(e)
        }
        LhEventToWebManager.getInstance().sendStockInfo(mWebview, jsonObject)
    }

    override fun removeBuff() {
        RequestBuilder4.getBuffManager().removeBuff(FRAME_ID, PAGE_ID, instanceId)
    }

    public fun setParam(stockInfo: JsStockInfo) {
        this.jsStockInfo = stockInfo
        this.requestId = stockInfo.requestId
        this.alive = stockInfo.isRealTime
    }

}
