/*
 * Builds a JSON report for a slow HTTP call from a CallMetrics object. It tags the error type and
 * a zero code, then adds request info and timings through putRequestInfo and putTimings. Next come
 * the raw phase timestamps, and last up to five connection-failure events with up to five
 * reconnect timestamps.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

/**
 * 统计网络请求类型异常监控：
 */
object HttpMonitorReporter : NetworkStepReporter() {
    fun buildSlowRequestJson(stepBean: CallMetrics): JSONObject {
        val jsonObject = JSONObject()
        // A JSONException from any put skips the remaining steps; the error is logged and the
        // partly filled object is still returned.
        try {
            jsonObject.put("error_type", "apm_http_slow_request")
            jsonObject.put("code", 0)
            putRequestInfo(stepBean, jsonObject)
            putTimings(stepBean, jsonObject)
            putTimings2(stepBean, jsonObject)
            putConnectFailures(stepBean, jsonObject)
        } catch (e: JSONException) {
            LogWriter2.errorWithThrowable(
                "Monitor.http",
                e, e.message
            )
        }
        return jsonObject
    }

    private fun putConnectFailures(stepBean: CallMetrics, jsonObject: JSONObject) {
        val eventRcords = stepBean.events
        if (eventRcords == null || eventRcords.isEmpty()) {
            return
        }
        // At most five events are written, with keys numbered from 0, e.g. three events give
        // connectFail_0 to connectFail_2.
        val connectSize = eventRcords.size.coerceAtMost(5)
        for (i in 0..<connectSize) {
            jsonObject.put("connectFail_$i", eventRcords[i].toLogString())
        }
        // Reconnect timestamps are written only when at least one event exists, because the method
        // returns early otherwise; they are capped at five on their own.
        val reConnectSize = stepBean.timestamps.size.coerceAtMost(5)
        for (i in 0..<reConnectSize) {
            jsonObject.put("reConnect_$i", stepBean.timestamps[i])
        }
    }


    private fun putTimings2(
        timings: CallMetrics,
        jsonData: JSONObject
    ) {
        //日志关键信息上报
        jsonData.put("callStart", timings.callStart)
        jsonData.put("dnsStart", timings.dnsStart)
        jsonData.put("dnsEnd", timings.dnsEnd)
        jsonData.put("connectStart", timings.connectStart)
        jsonData.put("connectEnd", timings.connectEnd)
        jsonData.put("connectionAcquired", timings.requestStart)
        jsonData.put("connectReleased", timings.responseStart)
        jsonData.put("tslStart", timings.secureConnectStart)
        jsonData.put("tslEnd", timings.secureConnectEnd)
        // Each phase uses one timestamp and falls back to another when the first is not positive,
        // e.g. requestHeadersStart of 0 makes requestStart take requestBodyStart.
        jsonData.put(
            "requestStart",
            if (timings.requestHeadersStart > 0) timings.requestHeadersStart else timings.requestBodyStart
        )
        // When requestBodyEnd is 0, requestEnd takes requestHeadersEnd instead.
        jsonData.put(
            "requestEnd",
            if (timings.requestBodyEnd > 0) timings.requestBodyEnd else timings.requestHeadersEnd
        )
        jsonData.put(
            "responseStart",
            if (timings.responseHeadersStart > 0) timings.responseHeadersStart else timings.responseBodyStart
        )
        jsonData.put(
            "responseEnd",
            if (timings.responseBodyEnd > 0) timings.responseBodyEnd else timings.responseHeadersEnd
        )
    }
}
