/*
 * Declares the monitor's shared constants: integer log kinds, string error tags, integer client
 * error codes, the logcat tag, and two JavaScript snippets that read a web page's performance
 * timing and resource entries.
 */
package com.zenvivo.b2c.android.monitor

/**
 * 日志种类
 */
internal const val PERFORMANCE_LOG = 1
internal const val WHITE_SCREEN_LOG = 0

/**
 * 前端编码错误
 */
internal const val HTTP_ERROR = "http_error"
internal const val OTHER_ERROR = "client_other_error"
internal const val RENDER_PROCESS_GONE_ERROR = "render_process_error"

/**
 * 客户端错误
 */
internal const val TOO_MUCH_INSTANCE = 0
internal const val OUT_MEMORY = 1
internal const val JSON_ERROR = 2
internal const val UNKNOWN_ERROR = 3

/**
 * An immediately invoked function that subtracts marks of window.performance.timing to get phase
 * durations in milliseconds, and returns them as one object. For example, domainLookupStart 100
 * and domainLookupEnd 130 give dnsTime 30. sslTime is reported as -1 when secureConnectionStart is
 * 0, because then no secure connection was made and the subtraction would not measure a handshake.
 */
internal const val JS_METHOD_PERFORMANCE = "(function () {" +
        "let t = window.performance.timing;" +
        "const dnsTime = t.domainLookupEnd - t.domainLookupStart;" +
        "const tcpTime = t.connectEnd - t.connectStart;" +
        "const sslTime = t.connectEnd - t.secureConnectionStart;" +
        "const ttfbTime = t.responseStart - t.requestStart;" +
        "const dataTransfer = t.responseEnd - t.responseStart;" +
        "const domAnalysis = t.domInteractive - t.responseEnd;" +
        "const resourceLoad = t.loadEventStart - t.domContentLoadedEventEnd;" +
        "const firstPackage = t.responseStart - t.domainLookupStart;" +
        "const whiteScreen = t.responseEnd - t.fetchStart;" +
        "const firstCanInteraction = t.domInteractive - t.fetchStart;" +
        "const domReady = t.domContentLoadedEventEnd - t.fetchStart;" +
        "const pageLoadComplete = t.loadEventStart - t.fetchStart;" +
        "const totalLoadComplete = t.loadEventEnd - t.navigationStart;" +
        "return {" +
        "dnsTime: dnsTime," +
        "tcpTime: tcpTime," +
        "sslTime: t.secureConnectionStart === 0 ? -1: sslTime," +
        "ttfbTime: ttfbTime," +
        "dataTransfer: dataTransfer," +
        "domAnalysis: domAnalysis," +
        "resourceLoad: resourceLoad," +
        "firstPackage: firstPackage," +
        "whiteScreen: whiteScreen," +
        "firstCanInteraction: firstCanInteraction," +
        "domReady: domReady," +
        "pageLoadComplete: pageLoadComplete," +
        "totalLoadComplete: totalLoadComplete," +
        "};" +
        "})();"

internal const val TAG = "WebPageMonitor"

/**
 * Walks window.performance.getEntries() and keeps only entries started by a script, an
 * XMLHttpRequest or the navigation itself. Each timing value becomes a two-decimal string through
 * toFixed(2), and the name falls back to the initiator type when it is empty. The trailing
 * networkList expression makes the array the script's resulting value.
 */
internal const val JS_METHOD_ENTRIES =
    "var networkList=[];window.performance.getEntries().forEach(function(entry){" +
            "if (entry.initiatorType && (entry.initiatorType == 'script' || entry.initiatorType === 'xmlhttprequest' || entry.initiatorType === 'navigation')) {" +
            "networkList.push({" +
            "name: entry.name || entry.initiatorType," +
            "start_time: parseFloat(entry.startTime).toFixed(2)," +
            "duration: parseFloat(entry.duration).toFixed(2)," +
            "response_start: parseFloat(entry.responseStart).toFixed(2)," +
            "response_end: parseFloat(entry.responseEnd).toFixed(2)," +
            "request_start: parseFloat(entry.requestStart).toFixed(2)," +
            "domain_start: parseFloat(entry.domainLookupStart).toFixed(2)," +
            "domain_end: parseFloat(entry.domainLookupEnd).toFixed(2)," +
            "connect_start: parseFloat(entry.connectStart).toFixed(2)," +
            "connect_end: parseFloat(entry.connectEnd).toFixed(2)," +
            "entry_type: entry.entryType," +
            "initiator_type: entry.initiatorType" +
            "})}});" +
            " networkList;"
