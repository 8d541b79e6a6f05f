/*
 * Collects timing and request data for one TCP call, keyed by a numeric business request id. info,
 * warning and error differ only in log type and the optional -1000 code. Each one stores the body
 * and ids as strings, looks up a function name for the request id, and then scans the body for a
 * URL and a trace id. The two scans read tcpExtObj.reqBody, so they must run after the body is
 * stored. No method here passes the entity to a log manager.
 */
package com.landevex.elk.newelk.entity

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.landevex.elk.ELKEnum.ELKBusinessType
import com.landevex.elk.ELKEnum.ELKLogType
import com.landevex.elk.TCPExtObj
import com.landevex.elk.newelk.ELKConstants
import unnamed.Logger18

class ELKTcpTimeEntity(
    traceLevel: Int, time: Long, bt: ELKBusinessType
) : ELKBaseEntity(
    traceLevel, "",
    bt.type,
    ELKLogType.I.type
) {
    @SerializedName("extObj")
    var tcpExtObj: TCPExtObj = TCPExtObj()

    @SerializedName("extType")
    var extType = "TCP"

    init {
        tcpExtObj.time = time
    }

    fun info(
        businessReqId: Int,
        body: String?,
        frameId: Int?,
        instanceId: Int?
    ) {
        logType(ELKLogType.I)
        tcpExtObj.apply {
            this.reqBody = body
            this.reqId = businessReqId.toString()
            this.frameId = frameId?.toString()
            this.instanceId = instanceId?.toString()
        }
        initFunction(businessReqId.toString())
        parseClientParam()
    }


    fun warning(
        businessReqId: Int,
        body: String?,
        frameId: Int?,
        instanceId: Int?,
        isWarning: Boolean
    ) {
        // Code -1000 is set only when isWarning is true; otherwise an earlier code stays.
        if (isWarning)
            code(-1000)
        logType(ELKLogType.W)
        tcpExtObj.apply {
            this.reqBody = body
            this.reqId = businessReqId.toString()
            this.frameId = frameId?.toString()
            this.instanceId = instanceId?.toString()
        }
        initFunction(businessReqId.toString())
        parseClientParam()
    }

    fun error(
        businessReqId: Int,
        body: String?,
        frameId: Int?,
        instanceId: Int?
    ) {
        logType(ELKLogType.E)
        tcpExtObj.apply {
            this.reqBody = body
            this.reqId = businessReqId.toString()
            this.frameId = frameId?.toString()
            this.instanceId = instanceId?.toString()
        }
        initFunction(businessReqId.toString())
        parseClientParam()
    }

    fun extObj(extObj: TCPExtObj? = null) {
        extObj ?: return
        // Copies time and the request fields, overwriting values that info, warning or error
        // derived, such as reqFn and the parsed traceId and url.
        tcpExtObj.apply {
            this.reqBody = extObj.reqBody
            this.url = extObj.url
            this.traceId = extObj.traceId
            this.time = extObj.time
            this.reqBody = extObj.reqBody
            this.traceId = extObj.traceId
            this.frameId = extObj.frameId
            this.reqId = extObj.reqId
            this.instanceId = extObj.instanceId
            this.reqFn = extObj.reqFn
            this.packageId = extObj.packageId
            this.resBody = extObj.resBody
        }
    }

    fun packageId(packageId: String?) {
        tcpExtObj.packageId = packageId
    }

    /**
     * Stores its argument in resBody, the same field that extObj copies from the source's resBody.
     */
    fun dataLength(resBody: String?) {
        tcpExtObj.resBody = resBody
    }


    private fun initFunction(reqId: String) {
        // A missing or empty entry in functionNameMap gives a fixed fallback label, so reqFn is
        // never null or empty after this runs.
        tcpExtObj.reqFn = if (TextUtils.isEmpty(
                ELKConstants.functionNameMap[reqId]
            )
        ) "未配置功能名" else
            ELKConstants.functionNameMap[reqId]
    }

    private fun parseClientParam() {
        val reqBody = tcpExtObj.reqBody
        // The two markers are checked independently, so a body may yield a url, a trace id, both
        // or neither. A field keeps its earlier value when its marker is absent.
        if (!TextUtils.isEmpty(reqBody)) {
            reqBody?.let {
                if (it.contains("Url=")) {
                    parseParamUrl(it)
                }

                if (it.contains("Ovse-Trace:")) {
                    parseParamTrace(it)
                }
            }
        }
    }

    private fun parseParamTrace(it: String) {
        // Only the first marker counts. If fewer than 35 characters follow from the start of the
        // marker, traceId stays unchanged.
        val trace = it.substring(it.indexOf("Ovse-Trace:"))
        // The trace id is the 24 characters following the "Ovse-Trace:" prefix
        if (trace.length >= 35) {
            val traceId = trace.substring(11, 35)
            tcpExtObj.traceId = traceId
            Logger18.ofDefault().d("Abs", "trace:$traceId")
        }
    }

    private fun parseParamUrl(it: String) {
        val urlString = it.substring(it.indexOf("Url="))
        // Take the text after "Url=" up to the line end, without the query part
        if (urlString.indexOf("\n") >= 0) {
            if (urlString.length >= 4) {
                var url = urlString.substring(
                    4, urlString.indexOf("\n")
                )
                if (url.contains("?")) {
                    url = url.substring(0, url.indexOf("?"))
                }
                tcpExtObj.url = url
            }
        }
    }
}
