/*
 * Turns WebView page measurements into JSON messages and hands them to dataReceiver.
 * pushPerformLog runs one timing script and sends its result at once as a type 1 message.
 * tryPushWhiteScreenLog runs the same timing script plus an entries script. Each of its callbacks
 * stores a result on the shared PerformData and increments resultCount, so pushLog packs and sends
 * a type 0 message only after both results have arrived, then resets the counters. Packing
 * failures go to onError, which maps a code to a Throwable for errorListener.
 */
package com.zenvivo.b2c.android.monitor

import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.annotation.MainThread
import java.net.URI
import org.json.JSONException
import org.json.JSONObject

/**
 * dataReceiver gets every packed message and is called from the WebView script callbacks.
 */
class PerformDataPacker(val dataReceiver: (data: PerformMessage) -> Unit) {

    private fun packData(data: PerformData): JSONObject {
        // performanceResult must hold JSON object text, as stored by the timing-script callback;
        // otherwise the constructor throws JSONException, which pushLog catches. The keys below
        // are added on top of the timing fields.
        val json = JSONObject(data.performanceResult)
        json.put("error", data.errorMsg.toString())
        json.put("webviewURL", data.url)
        // The Device key carries the numeric API level, not a model name.
        json.put("Device", Build.VERSION.SDK_INT)
        json.put("http_user_agent", data.userAgent)
        // rt is the milliseconds since attachElapsedTime on the monotonic elapsedRealtime clock;
        // for example, attached at 5000 and packed at 7300 gives 2300.
        json.put("rt", SystemClock.elapsedRealtime() - data.attachElapsedTime)
        // entriesResult is a String, so perEntries holds the array as JSON text rather than as a
        // nested array.
        json.put("perEntries", data.entriesResult)
        json.put("dnsResult", data.dns)
        // A malformed url makes URI throw, which ends in pushLog's catch. A null host leaves name
        // out, since JSONObject.put with a null value removes the key.
        json.put("name", URI(data.url).host)
        json.put("extData", data.extData.toString())
        MLogd("WebPageMonitor", "packData: $json")
        return json
    }

    // Uploads once both the timing result and the entries result have arrived.
    private fun pushLog(data: PerformData) {
        // Both script callbacks increment resultCount before calling here. The first arrival
        // (count 1) returns, and the second (count 2) goes on, whichever finishes first.
        if (data.resultCount < 2) {
            return
        }
        try {
            val json = packData(data)
            dataReceiver.invoke(PerformMessage(0, data.traceId, json))
        } catch (e: Exception) {
            onError(2, "JSON pack error!")
        }
        // The reset runs even when packing failed, so failed results are dropped rather than
        // retried, and the counter restarts at 0 for the next pair.
        resetData(data)
        MLogd("WebPageMonitor", "pushLog: has finish upload perf data!")
    }

    private fun resetData(data: PerformData) {
        // Clearing hasBeenmodified makes tryPushWhiteScreenLog skip until that flag is set true
        // again.
        data.hasBeenmodified = false
        data.errorMsg.clear()
        data.resultCount = 0
    }

    class TooMuchInstanceException(s: String) : Exception(s)

    /**
     * Receives the Throwable built by onError; while null, errors are only logged.
     */
    var errorListener: ((Throwable) -> Unit)? = null
    internal fun onError(code: Int, msg: String) {
        MLogd("WebPageMonitor", "pushFastLog: $msg")
        // The Throwable only describes the error and is handed to the listener, never thrown. Code
        // 2 is used for JSON packing failures, and any unknown code becomes a plain Exception.
        val errorMsg = when (code) {
            0 -> TooMuchInstanceException(msg)
            1 -> OutOfMemoryError(msg)
            2 -> JSONException(msg)
            else -> Exception(msg)
        }
        errorListener?.invoke(errorMsg)
    }

    @MainThread
    internal fun pushPerformLog(
        data: PerformData,
        view: WebView
    ) {
        // Nothing happens unless pushPerformance is set; this path ignores resultCount and the
        // other flags.
        if (!data.pushPerformance) {
            return
        }
        val listener = object : ValueCallback<String> {
            override fun onReceiveValue(result: String) {
                MLogd("WebPageMonitor", "performance: $result")
                try {
                    // The script returns an object, so result is its JSON text. A parse or URI
                    // failure is reported with code 2, and then nothing is sent.
                    val json = JSONObject(result)
                    json.put("webviewURL", data.url)
                    json.put("totalTimings", data.costTime)
                    json.put("name", URI(data.url).host)
                    json.put("extData", data.extData.toString())
                    // Type 1 marks this timing-only message, unlike the type 0 message from
                    // pushLog.
                    dataReceiver.invoke(PerformMessage(1, data.traceId, json))
                } catch (e: Exception) {
                    onError(2, "JSON pack error!")
                }
            }
        }
        // Reads the page's navigation timing metrics.
        view.evaluateJavascript(
            "(function () {let t = window.performance.timing;const dnsTime = t.domainLookupEnd - t.domainLookupStart;const tcpTime = t.connectEnd - t.connectStart;const sslTime = t.connectEnd - t.secureConnectionStart;const ttfbTime = t.responseStart - t.requestStart;const dataTransfer = t.responseEnd - t.responseStart;const domAnalysis = t.domInteractive - t.responseEnd;const resourceLoad = t.loadEventStart - t.domContentLoadedEventEnd;const firstPackage = t.responseStart - t.domainLookupStart;const whiteScreen = t.responseEnd - t.fetchStart;const firstCanInteraction = t.domInteractive - t.fetchStart;const domReady = t.domContentLoadedEventEnd - t.fetchStart;const pageLoadComplete = t.loadEventStart - t.fetchStart;const totalLoadComplete = t.loadEventEnd - t.navigationStart;return {dnsTime: dnsTime,tcpTime: tcpTime,sslTime: t.secureConnectionStart === 0 ? -1: sslTime,ttfbTime: ttfbTime,dataTransfer: dataTransfer,domAnalysis: domAnalysis,resourceLoad: resourceLoad,firstPackage: firstPackage,whiteScreen: whiteScreen,firstCanInteraction: firstCanInteraction,domReady: domReady,pageLoadComplete: pageLoadComplete,totalLoadComplete: totalLoadComplete,};})();",
            listener
        )
    }

    @MainThread
    internal fun tryPushWhiteScreenLog(data: PerformData, view: WebView) {
        // Fills an empty url from the WebView so that packData has a host to parse.
        if (TextUtils.isEmpty(data.url) && view.url != null) {
            data.url = view.url!!
        }
        // All three flags must be true. resetData clears hasBeenmodified after a send, so a repeat
        // call does not resend the same page.
        if (data.hasBeenmodified && data.isWhiteScreen && data.hasFinished) {
            val listener = object : ValueCallback<String> {
                override fun onReceiveValue(result: String) {
                    MLogd("WebPageMonitor", "tryPushWhiteScreenLog: $result")
                    data.performanceResult = result
                    // WebView runs evaluateJavascript callbacks on the UI thread, so this
                    // increment and the one in entriesListener do not interleave.
                    data.resultCount++
                    pushLog(data)
                }
            }
            // Same timing script as in pushPerformLog; sslTime comes back as -1 when
            // secureConnectionStart is 0, meaning no secure connection was timed.
            view.evaluateJavascript(
                "(function () {let t = window.performance.timing;const dnsTime = t.domainLookupEnd - t.domainLookupStart;const tcpTime = t.connectEnd - t.connectStart;const sslTime = t.connectEnd - t.secureConnectionStart;const ttfbTime = t.responseStart - t.requestStart;const dataTransfer = t.responseEnd - t.responseStart;const domAnalysis = t.domInteractive - t.responseEnd;const resourceLoad = t.loadEventStart - t.domContentLoadedEventEnd;const firstPackage = t.responseStart - t.domainLookupStart;const whiteScreen = t.responseEnd - t.fetchStart;const firstCanInteraction = t.domInteractive - t.fetchStart;const domReady = t.domContentLoadedEventEnd - t.fetchStart;const pageLoadComplete = t.loadEventStart - t.fetchStart;const totalLoadComplete = t.loadEventEnd - t.navigationStart;return {dnsTime: dnsTime,tcpTime: tcpTime,sslTime: t.secureConnectionStart === 0 ? -1: sslTime,ttfbTime: ttfbTime,dataTransfer: dataTransfer,domAnalysis: domAnalysis,resourceLoad: resourceLoad,firstPackage: firstPackage,whiteScreen: whiteScreen,firstCanInteraction: firstCanInteraction,domReady: domReady,pageLoadComplete: pageLoadComplete,totalLoadComplete: totalLoadComplete,};})();",
                listener
            )

            val entriesListener = object : ValueCallback<String> {
                override fun onReceiveValue(result: String) {
                    // The script's last expression, networkList, is the value returned, so result
                    // is JSON array text. toFixed(2) turns its numeric fields into strings.
                    data.entriesResult = result
                    data.resultCount++
                    pushLog(data)
                }
            }
            // Collects script, xhr and navigation resource timing entries.
            view.evaluateJavascript(
                "var networkList=[];window.performance.getEntries().forEach(function(entry){if (entry.initiatorType && (entry.initiatorType == 'script' || entry.initiatorType === 'xmlhttprequest' || entry.initiatorType === 'navigation')) {networkList.push({name: entry.name || entry.initiatorType,start_time: parseFloat(entry.startTime).toFixed(2),duration: parseFloat(entry.duration).toFixed(2),response_start: parseFloat(entry.responseStart).toFixed(2),response_end: parseFloat(entry.responseEnd).toFixed(2),request_start: parseFloat(entry.requestStart).toFixed(2),domain_start: parseFloat(entry.domainLookupStart).toFixed(2),domain_end: parseFloat(entry.domainLookupEnd).toFixed(2),connect_start: parseFloat(entry.connectStart).toFixed(2),connect_end: parseFloat(entry.connectEnd).toFixed(2),entry_type: entry.entryType,initiator_type: entry.initiatorType})}}); networkList;",
                entriesListener
            )
        }
    }
}
