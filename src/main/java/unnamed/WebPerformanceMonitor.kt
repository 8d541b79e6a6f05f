/*
 * Receives web trace messages through a (message, appId) callback and errors through a Throwable
 * callback, then turns them into uploads. Types 0, 2 and 4 are enriched and pushed one by one to
 * the abnormal upload buffer. Type 3 counts requests along with URL and host occurrences, and
 * every other type records page timing. Counts and timings accumulate in aggregationBuffer.
 * pushAggregated polls that buffer into metricUploadService whenever shouldFlush reports a time or
 * size threshold, and after every abnormal report. aggregationBuffer and lastPushTime are shared
 * mutable state across all these paths.
 */
package unnamed

import com.evtanix.android.monitor.uploads.buffer.message.MonitorFileLogMessage
import com.evtanix.android.monitor.uploads.buffer.message.MonitorMappedLogMessage
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogMessage

internal open class WebPerformanceMonitor(
    private val strategy: MonitorInfo,
    private val config: IntervalConfig,
    private val metricUploadService: MessageBuffer<LogMessage>?,
    private val abnormalUploadServiceNoCache: MessageBuffer<LogMessage>?,
    private val business: String?,
) : Function2<TraceMessage, String, Unit>, Function1<Throwable, Unit> {

    private var listener: DataCallback4? = null
    /**
     * flushIfFull replaces this with a new MetricAggregator, and initAggregations must then run
     * again to register the two named aggregators on it.
     */
    private var aggregationBuffer: IMetricAggregator = MetricAggregator()
    /**
     * Stays -1 until the first pushAggregated. While it is not positive, shouldFlush ignores the
     * time threshold, so only size or an abnormal report triggers the first flush.
     */
    private var lastPushTime: Long = -1

    private fun createHostExtraMap(host: String?, business: String?): HashMap<String, String> {
        val extraMap = HashMap<String, String>()
        // Missing host or business values are recorded as "-".
        extraMap["host"] = host ?: "-"
        extraMap["business"] = business ?: "-"
        return extraMap
    }

    private fun createUrlExtraMap(
        url: String? = null,
        business: String? = "-"
    ): HashMap<String, String> {
        val extraMap = HashMap<String, String>()
        extraMap["url"] = url ?: "-"
        extraMap["business"] = business ?: "-"
        return extraMap
    }
    /**
     * Runs after the property initializers, so aggregationBuffer already exists when the
     * aggregators are registered.
     */
    init {
        initAggregations()
    }
    private fun initAggregations() {
        // Both aggregators share one tag map: url is "-", and business is the constructor value or
        // "-" when it is null.
        val extraUrl = createUrlExtraMap()
        business?.let {
            extraUrl["business"] = it
        }

        // 耗时计算
        val requestTimeMetric =
            StoreBuilder()
                .setName("apm_client_web_request_time")
                .setBucket(config.intervals)
                .setAttributes(extraUrl as Map<String?, String?>)
                .build(1)

        aggregationBuffer.addAggregator(
            "apm_client_web_request_time",
            requestTimeMetric
        )

        // count计算
        val requestCountMetric =
            HeaderRequestBuilder()
                .setName("apm_client_web_request_count")
                .setHeaders(extraUrl)
                .build()

        aggregationBuffer.addAggregator(
            "apm_client_web_request_count",
            requestCountMetric
        )
    }

    // 处理消息，根据业务逻辑分发数据
    open fun reportWebData(data: TraceMessage, appId: String) {
        listener?.onDataReceived(data)

        // 为日志中增加细粒度分类字段
        val errorType = when (data.type) {
            0 -> "" + "apm_web_white_screen"
            2 -> "" + "apm_web_slow_request"
            4 -> "" + "apm_web_run_circle"
            else -> "unknown"
        }

        // 0、2、4 为异常上报，3 为请求统计，其余按页面耗时处理
        when (data.type) {
            0 -> {} // 流程继续
            2 -> {} // 流程继续
            3 -> {
                this.recordWebRequest(data)
                return
            }

            4 -> {} // 流程继续
            else -> {
                this.recordPageTiming(data)
                return
            }
        }

        // Reached only for types 0, 2 and 4. msg is modified in place, gaining the normalized url,
        // error_type and the caller's appId as business, before it is wrapped with the tag "web"
        // and the message id.
        val url = data.msg.optString("webviewURL")
        data.msg.put("url", url.normalizeUrl())
        data.msg.put("error_type", errorType)
        data.msg.put("business", appId)
        abnormalUploadServiceNoCache?.push(
            MonitorFileLogMessage.create(
                data.msg,
                "web",
                data.id
            )
        )
        // Abnormal reports flush the aggregates regardless of thresholds, which also resets
        // lastPushTime.
        pushAggregated()
    }

    open fun logError(e: Throwable) {
        LogWriter2.errorWithThrowable("Monitor.Web", e, e.message)
    }

    override fun invoke(e: Throwable) {
        logError(e)
    }

    override fun invoke(data: TraceMessage, appId: String) {
        reportWebData(data, appId)
    }

    // 累加指标值到当前分桶
    private fun addMetric(metric: String?, value: Number) {
        // toInt truncates, so a value of 2.7 adds 2.
        aggregationBuffer.add(metric, value.toInt())
        if (shouldFlush()) pushAggregated()
    }

    private fun recordUrl(rawUrl: String) {
        // 过滤非 HTTP URL
        if (!rawUrl.isHttpUrl()) return
        val url = rawUrl.normalizeUrl() // 过滤后的url
        val host = rawUrl.extractHost()
        // 统计url出现的次数
        aggregationBuffer.addSampleWithTags(
            "apm_client_web_request_url_count",
            url,
            createUrlExtraMap(url, business),
            1
        )
        if (host != null) {
            aggregationBuffer.addSampleWithTags(
                "apm_client_web_request_host_count",
                host,
                createHostExtraMap(host, business),
                1
            )
        }
        if (shouldFlush()) pushAggregated()
    }

    // 统计 web 请求
    private fun recordWebRequest(data: TraceMessage) {
        val assetUrl = data.msg.optString("webviewURL")
        // The request is counted even when webviewURL is empty, but URL and host tallies need a
        // non-empty value.
        this.addMetric("apm_client_web_request_count", 1)
        if (assetUrl.isNotEmpty()) {
            this.recordUrl(assetUrl)
        }
    }

    // 页面加载耗时
    private fun recordPageTiming(data: TraceMessage) {
        val requestCostTime = data.msg.optInt("totalTimings")
        val path = data.msg.optString("page")
        if (!path.isNullOrEmpty()) {
            val extra = HashMap<String, String>()
            extra["page"] = path
            // The per-page key is the metric name with the path appended, so "/home" gives
            // "apm_client_web_page_request_time/home". Every such message also feeds the overall
            // request-time aggregator below.
            aggregationBuffer.addSampleWithIndexes(
                "apm_client_web_page_request_time",
                "apm_client_web_page_request_time" + path,
                extra,
                IntervalConfig.VALUE_STEPS,
                requestCostTime
            )
        }
        LogWriter2.debug("Monitor.Web", "page $path, cost $requestCostTime")
        this.addMetric("apm_client_web_request_time", requestCostTime)
    }

    private fun flushIfFull() {
        // Once a push leaves 100 or more entries, a fresh buffer with re-registered aggregators
        // takes the field before the old one is cleared.
        if (aggregationBuffer.size() >= 100) {
            val it = aggregationBuffer
            aggregationBuffer = MetricAggregator()
            initAggregations()
            it.clear()
        }
    }

    // 刷数据操作
    fun pushAggregated() {
        try {
            // Each polled entry becomes one mapped message. lastPushTime advances even when
            // nothing was polled or the upload buffer is null. An exception is logged and
            // swallowed, which leaves lastPushTime unchanged.
            val poll = aggregationBuffer.poll()
            if (poll != null) {
                for (param in poll) {
                    metricUploadService?.push(MonitorMappedLogMessage.create(param))
                }
            }
            lastPushTime = System.currentTimeMillis()
            flushIfFull()
        } catch (e: Exception) {
            LogWriter2.errorWithThrowable("Monitor.Web", e, e.message)
        }
    }

    // 判断是否需要上报
    private fun shouldFlush(): Boolean {
        val timeDuration = System.currentTimeMillis() - lastPushTime
        // With lastPushTime 10000, a current time of 70000 and a threshold of 60000, the duration
        // of 60000 meets the threshold.
        val overTime = timeDuration >= strategy.aggregatorTimeThreshold() && lastPushTime > 0
        val overSize = strategy.aggregatorSizeThreshold() <= aggregationBuffer.getCount()
        val result = overTime || overSize
        LogWriter2.debug(
            "Monitor.Web",
            "need push to uploadService? %b duration:%d/%d count:%d/%d",
            result,
            timeDuration,
            strategy.aggregatorTimeThreshold(),
            aggregationBuffer.getCount(),
            strategy.aggregatorSizeThreshold()
        )
        return result
    }

    companion object
}
