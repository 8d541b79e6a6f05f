/*
 * Turns HTTP call results and timings into uploads, log messages and aggregated metrics. Call
 * metrics from handleBean and sendBean are posted as RequestReportTask on an event bus, while
 * reportResult and reportTimings add counters and samples to paramQueue and pass JSON to
 * uploadService. flushAggregation drains paramQueue into the performance logger, restarts the
 * lastPushTime window and, once 200 or more entries are held, swaps in a fresh aggregator whose
 * counters initCounters registers again. Error results also gain a trace id, extData and business,
 * go to the exception logger and force a flush.
 */
package unnamed

import com.evtanix.android.monitor.uploads.buffer.message.MonitorFileLogMessage
import com.evtanix.android.monitor.uploads.buffer.message.MonitorMappedLogMessage
import org.json.JSONObject

class HttpAggregator constructor(
    private val appId: String,
    private val monitorConfig: TimeoutConfig,
    private val strategyImp: RequestMonitor
) : BeanBridge, WebLoadCallback {
    /**
     * Starts at construction time, so the time threshold in shouldPush counts from creation until
     * the first flush.
     */
    private var lastPushTime = System.currentTimeMillis()
    /**
     * Replaced rather than emptied by rotateAggregator, so every new instance needs initCounters
     * before samples arrive.
     */
    private var paramQueue: IMetricAggregator = MetricAggregator()
    var uploadService: JsonDataCallback? = null
    var businessResolver: ((String?) -> String)? = null
    var extraDataCallback: ((JSONObject, String?) -> Unit)? = null
    /**
     * When unset or returning null, shouldIntercept treats the URL as intercepted.
     */
    var urlFilter: ((String?) -> Boolean?)? = null
    init {
        initCounters()
    }

    override fun handleBean(bean: CallMetrics) {
        LogWriter2.debug(TAG, "callFailed")
        // Posts the same task as sendBean; the two differ only in the debug text.
        EventBus3.getDefault().post(RequestReportTask(bean, this, strategyImp))
    }

    override fun reportResult(jsonObject: JSONObject, requestUrl: String?, metadata: JSONObject?, isError: Boolean) {
        // Connect time is recorded for both successful and error results, before the branch.
        recordConnectTime(jsonObject)
        // Successful results go only to uploadService and never trigger a flush here.
        if (!isError) {
            uploadService?.onData(jsonObject)
            return
        }

        // A missing or empty trace_id falls back to a generated id.
        val traceId = jsonObject.optString("trace_id").takeIf { it.isNotEmpty() } ?: TraceIdGenerator.generateTraceId(3, 30746)
        (metadata ?: JSONObject()).also { meta ->
            extraDataCallback?.invoke(meta, requestUrl)
            // extraDataCallback may add fields to meta before it is attached; a null metadata
            // becomes an empty object, so every error result carries extData.
            jsonObject.put("extData", meta)
        }
        jsonObject.put("business", resolveBusiness(requestUrl))
        uploadService?.onData(jsonObject)
        LogManager.getExceptionLogger()?.push(
            MonitorFileLogMessage.create(
                jsonObject,
                "http",
                traceId
            )
        )
        // Every error result flushes, regardless of the thresholds in shouldPush.
        flushAggregation()
    }

    override fun sendBean(bean: CallMetrics) {
        LogWriter2.debug(TAG, "callEnd")
        EventBus3.getDefault().post(RequestReportTask(bean, this, strategyImp))
    }

    override fun isEnabled(): Boolean = strategyImp.isOpen()

    override fun reportTimings(url: String?, timings: Long?) {
        uploadService?.onData(JSONObject().apply {
            put("httpURL", url)
            put("totalTimings", timings)
        })
        // One request is counted on each call, even when url and timings are null.
        paramQueue.add("apm_client_http_request_count", 1)
        timings?.let { paramQueue.add("apm_client_http_request_time", it.toInt()) }
        if (url != null) {
            // The normalized URL is both the sample key and the url tag.
            val standardizedUrl = url.normalizeUrl()
            paramQueue.addSampleWithTags(
                "apm_client_http_request_url_count",
                standardizedUrl,
                buildUrlTags(standardizedUrl),
                1
            )
        }

        // The host sample is skipped when url is null or no host is extracted.
        val host = url?.let { it.extractHost() }
        host?.let {
            paramQueue.addSampleWithTags(
                "apm_client_http_request_host_count",
                it,
                buildHostTags(url, it),
                1
            )
        }

        if (shouldPush()) {
            flushAggregation()
        }
    }


    override fun shouldIntercept(url: String?): Boolean {
        // A closed strategy never intercepts; otherwise urlFilter decides, with true as the
        // default.
        return if (!strategyImp.isOpen()) false else urlFilter?.invoke(url) ?: true
    }

    private fun shouldPush(): Boolean {
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - lastPushTime
        // && binds tighter than ||, so the time rule needs lastPushTime > 0 while the size rule
        // stands alone; with thresholds 60000 ms and 50, 61000 ms elapsed and count 10 gives true,
        // as does 5000 ms and count 50.
        val condition = (elapsedTime >= strategyImp.aggregatorTimeThreshold() && lastPushTime > 0L || strategyImp.aggregatorSizeThreshold() <= paramQueue.count)

        LogWriter2.debug(
            TAG,
            "need push to uploadService? %b duration:%d/%d count:%d/%d",
            condition,
            elapsedTime,
            strategyImp.aggregatorTimeThreshold(),
            paramQueue.count,
            strategyImp.aggregatorSizeThreshold()
        )
        return condition
    }

    private fun resolveBusiness(url: String?): String {
        // appId is used when no resolver is set or it returns null.
        return businessResolver?.invoke(url) ?: appId
    }

    private fun buildUrlTags(url: String?): Map<String, String> {
        return HashMap<String, String>().apply {
            put("url", url ?: "-")
            put("business", resolveBusiness(url))
        }
    }

    private fun buildHostTags(url: String?, host: String): Map<String, String> {
        return HashMap<String, String>().apply {
            put("host", host)
            put("business", resolveBusiness(url))
        }
    }

    private fun initCounters() {
        // Request time is bucketed by monitorConfig.timeouts; the count aggregator has no buckets.
        StoreBuilder()
            .setName("apm_client_http_request_time")
            .setBucket(monitorConfig.timeouts)
            .build(1)
            .also { paramQueue.addAggregator("apm_client_http_request_time", it) }

        HeaderRequestBuilder().setName("apm_client_http_request_count").build()
            .also { paramQueue.addAggregator("apm_client_http_request_count", it) }
    }

    private fun rotateAggregator() {
        // The new queue is assigned before initCounters, which registers on paramQueue; the old
        // one is cleared only after the swap.
        if (paramQueue.size() >= 200) {
            val oldQueue = paramQueue
            paramQueue = MetricAggregator()
            initCounters()
            oldQueue.clear()
        }
    }

    fun flushAggregation() {
        try {
            // Set before polling, so even a flush that throws restarts the time window.
            lastPushTime = System.currentTimeMillis()
            // When poll yields null nothing is pushed, but rotation still runs.
            paramQueue.poll()?.forEach { param ->
                LogManager.getPerformanceLogger()?.push(MonitorMappedLogMessage.create(param))
            }
            rotateAggregator()
        } catch (e: Exception) {
            LogWriter2.errorWithThrowable(TAG, e, e.message)
        }
    }

    private fun recordConnectTime(json: JSONObject) {
        // connect time is capped at 30 s
        val duration = json.optLong("connectTime", -1).run {
            // For example 45000 becomes 30000, while 1200 stays 1200.
            if (this > 1000 * 30L) 1000 * 30L else this
        }

        // A missing connectTime defaults to -1 and ends here.
        if (duration < 0) return

        val host = json.optString("host")
        val remoteAddress = json.optString("remoteAddress")

        if (host.isNullOrEmpty() || remoteAddress.isNullOrEmpty()) return

        // Host and remote address are joined with no separator to form the sample key.
        val fullKey = "$host$remoteAddress"

        // The connect time sample is bucketed by monitorConfig.sizes.
        paramQueue.addSampleWithIndexes(
            "apm_client_http_cache_request_connect_time",
            fullKey,
            hashMapOf(
                "host" to host,
                "remoteAddress" to remoteAddress,
            ),
            monitorConfig.sizes,
            duration.toInt()
        )
    }

    companion object {
        private const val TAG = "Monitor.httpAggregator"
    }
}
