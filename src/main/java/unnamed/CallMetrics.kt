/*
 * Holds the timestamps and metadata of one network call, with -1 meaning a time was not recorded,
 * and derives stage durations from pairs of those times on every read. Each derived value goes
 * through durationBetween, so a missing or out-of-order endpoint gives -1 rather than a bogus
 * span. Several spans take a substitute endpoint when the preferred one is missing, such as body
 * times standing in for header times. phase decides whether phaseDuration ends at callEnd or at
 * callFailed. All fields are public and mutable, set from outside this class.
 */
package unnamed

class CallMetrics {
    // 对应EventListener的阶段，默认为1
    var phase = 1
    /**
     * Every timestamp starts at -1, and the derived spans treat any value of -1 or below as not
     * recorded.
     */
    var callStart: Long = -1 // Call阶段开始时间
    var dnsStart: Long = -1
    var dnsEnd: Long = -1
    var connectStart: Long = -1
    var connectEnd: Long = -1
    var secureConnectStart: Long = -1
    var secureConnectEnd: Long = -1
    var fallbackStart: Long = -1
    var requestStart: Long = -1
    var responseStart: Long = -1
    var requestHeadersStart: Long = -1
    var requestHeadersEnd: Long = -1
    var requestBodyStart: Long = -1
    var requestBodyEnd: Long = -1
    var responseHeadersStart: Long = -1
    var responseHeadersEnd: Long = -1
    var responseBodyStart: Long = -1
    var responseBodyEnd: Long = -1
    var callEnd: Long = -1 // Call阶段的成功结束时间
    var callFailed: Long = -1 // Call阶段的失败结束时间
    var url: String? = DEFAULT_STRING // 请求地址
    var remoteAddress: String? = DEFAULT_STRING // 服务器IP地址
    var protocol: String? = DEFAULT_STRING // 协议类型
    var cipherSuite: String? = DEFAULT_STRING // 加密套件
    var requestId: String? = DEFAULT_STRING // 请求ID
    var statusCode: Int = -1 // http状态码
    var contentLength: Long = -1 // content长度
    var responseBytes: Long = -1 // 请求body的字节数
    var failureMessage: String? = DEFAULT_STRING // 失败请求的错误信息
    var exception: Exception? = null // 请求过程中发生的异常
    var proxyHost: String? = DEFAULT_STRING
    var cached: Boolean = false // 请求是否得命中缓存

    var events = mutableListOf<EventRecord>()
    val timestamps = mutableListOf<Long>()

    /**
     * Gives -1 if either endpoint is -1 or lower, or if end precedes start. For example, start 100
     * and end 250 give 150, start 100 and end -1 give -1, start 200 and end 100 give -1, and equal
     * times give 0.
     */
    fun durationBetween(start: Long, end: Long): Long {
        return if (end < start || end <= -1 || start <= -1) -1 else end - start
    }

    // TLS时间记录
    val tlsDuration
        get() = durationBetween(secureConnectStart, secureConnectEnd)

    // Request Body
    val requestBodyDuration get() = durationBetween(requestBodyStart, requestBodyEnd)

    // Request Header
    val requestHeadersDuration get() = durationBetween(requestHeadersStart, requestHeadersEnd)

    // Request
    val requestDuration
        get() = durationBetween(
            if (requestHeadersStart > -1) requestHeadersStart else requestBodyStart,
            if (requestBodyEnd > -1) requestBodyEnd else requestHeadersEnd
        )

    // Connect
    val connectDuration
        get() = durationBetween(
            connectStart,
            if (connectEnd > -1) connectEnd else secureConnectEnd
        )

    // Call阶段的逗留时长(成功 或 失败)
    val phaseDuration
        get() = when (phase) {
            // Phase 1 has no end time yet, so it yields -1 without reading any timestamp.
            1 -> -1L
            2 -> durationBetween(callStart, callEnd)
            // For a failed call, callFailed replaces callEnd, so callStart 1000 and callFailed
            // 1800 give 800.
            3 -> durationBetween(callStart, callFailed)
            else -> -1L
        }

    /**
     * True as soon as any one of the request span, the gap between request and response, or the
     * response span can be measured.
     */
    val hasRequestProgress: Boolean get() = requestDuration > -1 || requestTransferDuration > -1 || responseHeaderDuration > -1

    val hasTlsTiming: Boolean get() = tlsDuration > -1

    val hasConnectTiming: Boolean get() = connectDuration > -1

    /**
     * When connectStart to secureConnectEnd is not measurable, fallbackStart is used as the end
     * instead. For example, connectStart 10, secureConnectEnd -1 and fallbackStart 40 give 30.
     */
    val connectStartToEnd: Long get() = durationBetween(connectStart, secureConnectEnd).let { end ->
        if (end < 0) durationBetween(connectStart, fallbackStart) else end
    }

    /**
     * Counted only when no connect was recorded but a request start was. It subtracts directly
     * instead of using durationBetween, so callStart 100 and requestStart 160 give 60.
     */
    val queueDuration
        get() = if (connectStart < 0 && requestStart >= 0) requestStart - callStart else -1

    // 请求开始 - 响应结束
    val transferDuration
        get() = durationBetween(
            if (requestHeadersStart > -1) requestHeadersStart else requestBodyStart,
            if (responseBodyEnd > -1) responseBodyEnd else responseHeadersEnd
        )

    // 响应开始 - 响应结束
    val responseHeaderDuration
        get() = durationBetween(
            if (responseHeadersStart > -1) responseHeadersStart else responseBodyStart,
            if (responseBodyEnd > -1) responseBodyEnd else responseHeadersEnd
        )

    val dnsDuration
        get() = durationBetween(dnsStart, dnsEnd)

    /**
     * Measures from the last request-sending time available to the first response time available.
     * For example, requestBodyEnd -1, requestHeadersEnd 300 and responseHeadersStart 420 give 120.
     */
    val requestTransferDuration: Long
        get() {
            // 请求结束
            val start = if (requestBodyEnd > -1) {
                requestBodyEnd
            } else if (requestHeadersEnd > -1) {
                requestHeadersEnd
            } else {
                // With no request end recorded, the span starts at requestHeadersStart, so it also
                // includes the time spent sending headers.
                requestHeadersStart
            }
            // 响应开始
            return durationBetween(
                start,
                if (responseHeadersStart > -1) responseHeadersStart else responseBodyStart
            )
        }

    val responseBodyDuration get() = durationBetween(responseBodyStart, responseBodyEnd)

    val responseHeadersDuration get() = durationBetween(responseHeadersStart, responseHeadersEnd)

    /**
     * Prints only the call boundaries and the url, not the stage timestamps.
     */
    override fun toString(): String {
        return "callStart:$callStart,callEnd:$callEnd,callFailed:$callFailed,url:$url"
    }

    companion object {
        /**
         * Because this is null, every String field of a new instance starts as null.
         */
        private val DEFAULT_STRING: String? = null
    }

    /**
     * toLogString joins time, message and address with '|', and a null field appears as the text
     * null.
     */
    class EventRecord(var time: Long = -1, var message: String? = null, var address: String? = null) {
        fun toLogString(): String {
            return "$time|$message|$address"
        }
    }
}
