/*
 * Requests intraday curve data for one stock for a WebView page and returns the chosen series to
 * it as JSON. setParam stores the QuoteCurve, sets requestId, marks the client alive and adds the
 * default field ids. request then queues a stockcode/marketcode text in the shared buffer. Each
 * reply goes through receive, which merges it into mLastData so later pushes build on the curve
 * already held, and then emits one JSON key per field id. Event replies and a failed merge send an
 * error response to the page as well as to ELK.
 */
package com.alrivia.business.common.tcpclients

import android.text.TextUtils
import android.webkit.WebView

import com.alrivia.business.common.managers.H5TcpClientManager
import com.alrivia.business.common.managers.LhEventToWebManager
import com.alrivia.business.common.utils.LhJsonUtils
import com.alrivia.business.curve.data.CurveUtilTool
import com.alrivia.business.webview.QuoteCurve
import com.evtanix.middleware.data.mobile.StuffCurveStruct
import com.landevex.elk.ELKEnum
import com.landevex.elk.ELKRequestTimeUtil

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import unnamed.BaseStruct
import unnamed.EventStruct
import unnamed.LogUtil2
import unnamed.RequestBuilder4
import unnamed.SeqGenerator

/**
 * 拉取走势行情。
 * classDesc: 数据初始化和请求，将数据包或string码传递给MW
 */
class H5StockQuoteCurveClient(webView: WebView) :
    AbstractH5TcpClientI(webView) {

    private var quoteCurve: QuoteCurve? = null
    private var mLastData: StuffCurveStruct? = null
    private var requestText: String? = null
    private val STR_SEPARATOR = "\r\n"
    private val PAGE_ID = 1229 //分时请求
    private val FRAME_ID = 2201

    private var instanceId = -1//添加request时使用，removeBuff时复用

    /**
     * 分时默认请求的数据ID，缺少时补上
     */
    private fun addDefaultDataId() {
        // Appends any of the ids 1, 10, 6, 8 and 9 that are missing, in that order, after the ids
        // the page asked for, and edits the QuoteCurve's own list. For dataType [10, 40] the list
        // becomes [10, 40, 1, 6, 8, 9]. A null list is first replaced by an empty one.
        val quoteCurveTemp = quoteCurve
        val dataTypeLists = arrayListOf(1, 10, 6, 8, 9)
        if (quoteCurveTemp == null) return
        if (quoteCurveTemp.dataType == null) quoteCurveTemp.dataType = ArrayList()
        val lists = quoteCurveTemp.dataType

        for (dataType in dataTypeLists) {
            if (!lists.contains(dataType)) lists.add(dataType)
        }
    }

    override fun request() {
        // Stored so removeBuff can later remove this client's buffer entry. It is taken before the
        // alive check, so it is refreshed even when nothing is sent.
        instanceId = SeqGenerator.getInstanceId(this)

        if (H5TcpClientManager.getInstance().aliveMapContains(mWebview, requestId)) return
        requestText = createRequestText()
        RequestBuilder4.getBuffManager().addToBuff(FRAME_ID, PAGE_ID, SeqGenerator.getInstanceId(this), requestText)
        RequestBuilder4.getRequestSender().sendBuffer()
        LogUtil2.debug("H5TcpClient", "透传发送" + clientLogInfo())
    }

    override fun clientLogInfo(): String {
        return " H5StockQuoteCurveClient " + super.clientLogInfo() + " requestText:" + requestText
    }

    private fun createRequestText(): String {
        val requestTxt = StringBuilder()
            .append("stockcode=")
            .append(quoteCurve?.stockCode)
            .append(STR_SEPARATOR)
            .append("marketcode=")
            .append(quoteCurve?.marketId)
            .append(STR_SEPARATOR)
            .toString()
        return requestTxt
    }

    override fun receive(data: BaseStruct?) {
        super.receive(data)
        // An event struct carries an error description, which is passed to the page with code 1
        // and logged to ELK.
        if (data is EventStruct) {
            val eventStruct: EventStruct = data
            LhEventToWebManager.getInstance().sendQuoteCurve(mWebview,
                LhJsonUtils.getH5ResponseJsonObj(null, 1, eventStruct.description))
            ELKRequestTimeUtil.sendTcpErrorElk(eventStruct.instanceId, "透传失败" + clientLogInfo() + " content:" + eventStruct.description,
                ELKEnum.ELKBusinessType.JS)
            return
        }
        // A struct of any other type is only logged, and the page gets no response.
        if (data !is StuffCurveStruct) {
            ELKRequestTimeUtil.sendTcpErrorElk(data?.instanceId ?: -1, "透传失败" + clientLogInfo() + "not StuffCurveStruct",
                ELKEnum.ELKBusinessType.JS)
            return
        }
        // The merged result replaces the previous data, so each push is combined with the curve
        // already held.
        mLastData = CurveUtilTool.mergeFile(data, mLastData)
        if (mLastData == null) {
            LhEventToWebManager.getInstance().sendQuoteCurve(mWebview,
                LhJsonUtils.getH5ResponseJsonObj(null, 1, "fenshi receive merge data = null"))
            ELKRequestTimeUtil.sendTcpErrorElk(data.instanceId, "透传失败" + clientLogInfo() + "fenshi receive merge data = null",
                ELKEnum.ELKBusinessType.JS)
            return
        }
        //根据JS传入参数数量解析
        val jsonObject = JSONObject()
        val dataObject = JSONObject()
        try {
            for (dataId in quoteCurve!!.dataType) {
                // A field missing from the main data is looked up in the extended data. A
                // DoubleArray becomes a JSON array, and any other value is put as it is; org.json
                // leaves the key out when that value is null.
                val values = mLastData!!.getData(dataId) ?: mLastData!!.getExtData(dataId)
                if (values is DoubleArray) {
                    val latestArray = JSONArray()
                    for (obj in values) {
                        latestArray.put(obj)
                    }
                    dataObject.put(dataId.toString(), latestArray)
                } else {
                    dataObject.put(dataId.toString(), values)
                }
            }
            jsonObject.put("data", dataObject)
            if (!TextUtils.isEmpty(requestId)) {
                jsonObject.put("requestId", requestId)
            }
        } catch (e: JSONException) {
            LogUtil2.printStackTrace(e)
            ELKRequestTimeUtil.sendTcpErrorElk(data.instanceId, "透传失败" + clientLogInfo() + "解析失败 " + data,
                ELKEnum.ELKBusinessType.JS)
        }
        // This runs even when the JSON step failed, so the page can receive a partly filled
        // object.
        LhEventToWebManager.getInstance().sendQuoteCurve(mWebview, jsonObject)
    }

    override fun removeBuff() {
        RequestBuilder4.getBuffManager().removeBuff(FRAME_ID, PAGE_ID, instanceId)
    }

    fun setParam(stockInfo: QuoteCurve) {
        quoteCurve = stockInfo
        this.requestId = stockInfo.requestId
        alive = true
        addDefaultDataId()
    }

}
