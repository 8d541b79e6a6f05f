/*
 * Records the outcome of one HTTP request: whether and at which stage it failed, the error code,
 * exception or message, extra report data, the remote address, a trace id and per-phase timings.
 */
package com.evtanix.android.monitor.http

import androidx.annotation.Keep
import org.json.JSONObject

@Keep
class RequestResult(var url: String?, var totalTimings: Long) {

    companion object {
        const val SUCCESS_TYPE = "success"
        const val ERROR_TYPE = "error"
    }

    // 是否请求成功
    var errorType = SUCCESS_TYPE

    // 失败阶段
    var errorStage: String? = "other"
    /**
     * With these defaults of success, other and 200, a result whose error fields are never set
     * reads as a successful request.
     */
    var errorCode: Int? = 200

    // 异常信息
    var exception: Exception? = null
    var error: String? = null

    // 额外信息，需要上报的数据
    var extData: JSONObject? = null

    // 链接信息
    var remoteAddress: String? = null

    // 关联id
    var traceId: String? = null

    // 请求的各阶段耗时，-1代表没有统计
    var connectTime = -1L
    var dnsTime = -1L
    var tcpTime = -1L
    var sslTime = -1L
}
