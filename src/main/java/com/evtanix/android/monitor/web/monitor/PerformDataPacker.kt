/*
 * Gathers WebView page performance through two injected scripts and packs a WebPageRecord into
 * JSON sent to dataReceiver as a TraceMessage. The status code is 0 for page data, 2 for timings,
 * 1 or 3 for total timings and 4 for jam data. collectPerformanceData starts both scripts plus a
 * 3000 ms main-thread timeout. Each script result increments the record's errorCode, and
 * packAndSend sends only once it reaches 2, then resets the record and marks it reused so the
 * pending timeout does nothing. Failures go through reportError to errorCallback, dataCallback and
 * LogServiceProxy.
 */
package com.evtanix.android.monitor.web.monitor

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.annotation.MainThread
import java.net.URI
import org.json.JSONException
import org.json.JSONObject
import unnamed.LogServiceProxy
import unnamed.LogWriter2
import unnamed.TraceMessage
import unnamed.WebPageRecord
import unnamed.WebSnapshotChecker

private const val TAG = "Monitor.Web"
/**
 * Delay in milliseconds before the timeout path in collectPerformanceData runs.
 */
private const val JS_STUCK_TIME = 3000L
/**
 * These three codes pick the Throwable type built in reportError.
 */
private const val TOO_MUCH_ERROR = 0
private const val OOM_ERROR = 1
private const val JS_JAM_ERROR = 2
/**
 * Returns millisecond differences from performance.timing. sslTime is -1 when
 * secureConnectionStart is 0, and resourceLoad, domReady and totalLoadComplete stay 0 when their
 * guards fail. The JSON text of the result becomes the root object in packJson.
 */
private const val TIMING_ARGS_SCRIPT = "(function () {let t = window.performance.timing;const dnsTime = t.domainLookupEnd - t.domainLookupStart;const tcpTime = t.connectEnd - t.connectStart;const sslTime = t.connectEnd - t.secureConnectionStart;const ttfbTime = t.responseStart - t.requestStart;const dataTransfer = t.responseEnd - t.responseStart;const domAnalysis = t.domInteractive - t.responseEnd;let resourceLoad = 0;if (t.loadEventStart > t.domContentLoadedEventEnd) {resourceLoad = t.loadEventStart - t.domContentLoadedEventEnd;}const firstPackage = t.responseStart - t.domainLookupStart;const whiteScreen = t.responseEnd - t.fetchStart;const firstCanInteraction = t.domInteractive - t.fetchStart;let domReady = 0;if (t.domContentLoadedEventEnd > 0 && t.fetchStart > 0) {domReady = t.domContentLoadedEventEnd - t.fetchStart}const pageLoadComplete = t.loadEventStart - t.fetchStart;let totalLoadComplete = 0;if (t.loadEventEnd > 0) {totalLoadComplete = t.loadEventEnd - t.navigationStart }return {dnsTime: dnsTime,tcpTime: tcpTime,sslTime: t.secureConnectionStart === 0 ? -1: sslTime,ttfbTime: ttfbTime,dataTransfer: dataTransfer,domAnalysis: domAnalysis,resourceLoad: resourceLoad,firstPackage: firstPackage,whiteScreen: whiteScreen,firstCanInteraction: firstCanInteraction,domReady: domReady,pageLoadComplete: pageLoadComplete,totalLoadComplete: totalLoadComplete,};})();"
/**
 * Lists only script, xmlhttprequest and navigation entries, each time formatted to two decimals;
 * the JSON array text is sent as perEntries.
 */
private const val JS_NETWORK_ARGS = "var networkList=[];window.performance.getEntries().forEach(function(entry){if (entry.initiatorType && (entry.initiatorType == 'script' || entry.initiatorType === 'xmlhttprequest' || entry.initiatorType === 'navigation')) {networkList.push({name: entry.name || entry.initiatorType,start_time: parseFloat(entry.startTime).toFixed(2),duration: parseFloat(entry.duration).toFixed(2),response_start: parseFloat(entry.responseStart).toFixed(2),response_end: parseFloat(entry.responseEnd).toFixed(2),request_start: parseFloat(entry.requestStart).toFixed(2),domain_start: parseFloat(entry.domainLookupStart).toFixed(2),domain_end: parseFloat(entry.domainLookupEnd).toFixed(2),connect_start: parseFloat(entry.connectStart).toFixed(2),connect_end: parseFloat(entry.connectEnd).toFixed(2),entry_type: entry.entryType,initiator_type: entry.initiatorType})}}); networkList;"

/**
 * packing data and check data loading time or timeout
 */
class PerformDataPacker(
    private val module: String,
    private val dataReceiver: ((TraceMessage, String) -> Unit)?
) {

    var errorCallback: ((Throwable) -> Unit)? = null

    /**
     * Receives a JSON object, a URL and a code: -1 from reportError, 0 from fillJsonData, 2 from
     * packTimingData.
     */
    var dataCallback: ((JSONObject?, String?, Int) -> Unit)? = null

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Trace: errorCode 0 becomes 1 after one script and 2 after the other, which sends and resets.
     * If only one result has arrived after 3000 ms, errorCode is forced to 2 and the record is
     * sent with whatever fields it holds. Records already marked reused skip the timeout path.
     */
    fun collectPerformanceData(
        data: WebPageRecord,
        view: WebView
    ) {
        //填充白屏时间
        handler.postDelayed({
            //已算作页面加载超时-js stuck
            if (data.errorCode < 2 && !data.reused) {
                LogWriter2.debug(TAG, "evaluateJsToPushWhiteScreenLog js jam")
                data.errorCode = 2
                packAndSend(data)
            }
        }, JS_STUCK_TIME)
        view.evaluateJavascript(
            TIMING_ARGS_SCRIPT,
            object : ValueCallback<String> {
                override fun onReceiveValue(value: String) {
                    LogWriter2.debug(TAG, "tryPushWhiteScreenLog: $value")
                    // The timing object is kept as text in pageName until packJson parses it.
                    data.pageName = value
                    data.errorCode += 1
                    packAndSend(data)
                }
            })


        view.evaluateJavascript(JS_NETWORK_ARGS,
            object : ValueCallback<String> {
                override fun onReceiveValue(value: String) {
                    data.pageType = value
                    data.errorCode += 1
                    packAndSend(data)
                }
            }
        )
    }

    /**
     * Anything that fails while packing or delivering is reported as JS_JAM_ERROR. The record is
     * reset either way.
     */
    @Synchronized
    fun packAndSend(data: WebPageRecord) {
        if (data.errorCode < 2) {
            return
        }
        try {
            dataReceiver?.invoke(TraceMessage(0, data.traceId, packJson(data)), module)
        } catch (e: Exception) {
            reportError(JS_JAM_ERROR, "JSON pack error!" + e.message)
        }
        resetData(data)
    }

    @MainThread
    fun packJamData(data: WebPageRecord, view: WebView) {
        if (TextUtils.isEmpty(data.sessionId) && view.url != null) {
            data.sessionId = view.url
        }
        try {
            dataReceiver?.invoke(TraceMessage(4, data.traceId, packJson(data)), module)
        } catch (e: Exception) {
            reportError(JS_JAM_ERROR, "JSON pack Jam error!")
        }
    }


    /**
     * Reports the total timings: status 3 while the duration is still 0, otherwise 1,
     * and additionally status 3 once the page is ready with a positive duration.
     */
    @MainThread
    fun reportTimings(
        data: WebPageRecord
    ) {
        if (!data.pushPerformance) return
        val msg = JSONObject().apply {
            put("webviewURL", data.sessionId)
            put("totalTimings", data.loadDuration)
            put("page", data.referrer)
        }
        // With loadDuration 0 the status is 3. With 1500 it is 1, and if the page is ready the
        // same msg object is sent again with status 3.
        val loadStatus = if (data.loadDuration == 0.toLong()) {
            3
        } else {
            1
        }
        dataReceiver?.invoke(TraceMessage(loadStatus, data.traceId, msg), module)
        if (data.isReady && data.loadDuration > 0) {
            dataReceiver?.invoke(TraceMessage(3, data.traceId, msg), module)
        }
    }


    fun reportError(
        code: Int,
        msg: String,
        traceId: String? = null,
        requestUrl: String? = null
    ) {
        // Codes other than the three constants produce a plain Exception.
        val error = when (code) {
            JS_JAM_ERROR -> JSONException(msg)
            OOM_ERROR -> OutOfMemoryError(msg)
            TOO_MUCH_ERROR -> TooMuchInstanceException(msg)
            else -> Exception(msg)
        }
        errorCallback?.run { invoke(error) }
        // extra holds traceId only when one is given; requestUrl reaches only dataCallback.
        val extra = JSONObject().apply {
            try {
                traceId?.run { put("traceId", traceId) }
            } catch (e: JSONException) {
                LogWriter2.errorWithThrowable(TAG, e, e.message)
            }
        }
        dataCallback?.invoke(extra, requestUrl, -1)
        LogServiceProxy.log("ERROR", TAG, msg, extra)
    }

    private fun packJson(data: WebPageRecord): JSONObject {
        // A non-blank pageName must be JSON object text; otherwise JSONObject throws and the
        // caller reports a pack error.
        val content = if (data.pageName.isBlank()) JSONObject() else JSONObject(data.pageName)
        return fillJsonData(content, data)
    }

    private fun fillJsonData(jsonObject: JSONObject, data: WebPageRecord): JSONObject {
        jsonObject.apply {
            // The snapshot check sees only the fields added so far, so it must run before the
            // other puts.
            put("whiteScreenType", WebSnapshotChecker.checkSnapshotState(this, data))
            put("error", data.errorMessages.toString())
            put("webviewURL", data.sessionId)
            put("currentURL", data.remark ?: "")
            put("errorCode", data.statusCode)
            put("device", Build.VERSION.SDK_INT)
            put("http_user_agent", data.version)
            // Milliseconds since attach: attach at 10000 and now 13500 gives 3500.
            put("rt", (SystemClock.elapsedRealtime() - data.attachElapsedTime))
            put("perEntries", data.pageType)
            put("dnsResult", data.pageId)
            // A sessionId that does not parse as a URI throws here, which the callers catch.
            put("host", URI(data.sessionId).host)
            put("rate", data.progress)
            data.url?.run {
                put("requestHeader", this)
            }
            put("js_detect_time", data.contentStartTime)
            // Runs before extData is put, so changes the callback makes to extraJson are included.
            dataCallback?.invoke(data.extraJson, data.sessionId, 0)
            put("extData", data.extraJson)
        }
        LogWriter2.debug(TAG, "packData putData: $jsonObject")
        return jsonObject
    }

    /**
     * Setting reused makes a pending timeout in collectPerformanceData skip this record.
     */
    private fun resetData(info: WebPageRecord) {
        info.apply {
            timeout = false
            cached = false
            errorMessages = mutableListOf()
            errorCode = 0
            reused = true
        }
    }


    @MainThread
    fun checkWhiteScreen(data: WebPageRecord, view: WebView) {
        if (TextUtils.isEmpty(data.sessionId) && view.url != null) {
            data.sessionId = view.url!!
        }
        if (data.whiteScreen && data.timeout) {
            //JS jam
            collectPerformanceData(data, view)
        }
    }

    @MainThread
    fun packTimingData(
        data: WebPageRecord, view: WebView
    ) {
        view.evaluateJavascript(
            TIMING_ARGS_SCRIPT,
            object : ValueCallback<String> {
                override fun onReceiveValue(value: String?) {
                    if (!data.pushPerformance) return
                    try {
                        val extra = JSONObject(value).apply {
                            put("webviewURL", data.sessionId)
                            put("totalTimings", data.loadDuration)
                            put("host", URI(data.sessionId).host)
                            put("dnsResult", data.pageId)
                            dataCallback?.invoke(data.extraJson, data.sessionId, 2)
                            put("extData", data.extraJson)
                        }
                        dataReceiver?.invoke(
                            TraceMessage(2, data.traceId, extra),
                            module
                        )
                    } catch (e: Exception) {
                        reportError(JS_JAM_ERROR, "JSON pack error!")
                    }
                }
            })
    }

    /**
     * Thrown type for TOO_MUCH_ERROR in reportError.
     */
    class TooMuchInstanceException(s: String) : Exception(s)
}
