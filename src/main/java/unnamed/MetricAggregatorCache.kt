/*
 * Keeps one aggregator per metric name and adds each recorded value to it. On flush, each
 * aggregator with a positive count is polled and pushed to the performance log buffer. record
 * builds a histogram aggregator when buckets were given, otherwise a count aggregator. The
 * ConcurrentHashMap and putIfAbsent let concurrent first records of a metric end up sharing one
 * instance.
 */
package unnamed

import com.evtanix.android.monitor.aggregator.AggregationParam
import com.evtanix.android.monitor.uploads.buffer.message.MonitorMappedLogMessage
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogMessage
import java.util.concurrent.ConcurrentHashMap

internal class MetricAggregatorCache(
    private val buckets: IntArray?,
    private val module: String,
    private val name: String
) {
    private val aggregators = ConcurrentHashMap<String, Aggregator>()
    /**
     * When this is null, flush still polls aggregators but discards what they return.
     */
    private val logSink: MessageBuffer<LogMessage>? = LogManager.getPerformanceLogger()

    private fun createHistogram(extData: HashMap<String, String>): Aggregator {
        return StoreBuilder()
            .setBucket(buckets)
            .setName(name)
            .setAttributes(extData)
            .build(1)
    }

    private fun createCount(extData: HashMap<String, String>): Aggregator {
        return HeaderRequestBuilder()
            .setName(name)
            .setHeaders(extData)
            .build()
    }

    fun record(metric: String, extData: HashMap<String, String>, num: Int): Aggregator {
        LogWriter2.debug("Monitor.Event", "$name onRecord:$metric $num")
        val aggregator: Aggregator
        // Fast path: an existing aggregator just takes num, and extData is ignored after the first
        // record of a metric.
        val exist = aggregators[metric]
        if (exist != null) {
            aggregator = exist
            aggregator.add(num)
            return aggregator
        }


        // Histogram when bucket bounds exist; otherwise the null branch falls through the elvis to
        // createCount.
        aggregator = if (null != buckets) {
            createHistogram(extData)
        } else {
            null
        } ?: createCount(extData)

        // If another thread stored an aggregator first, putIfAbsent returns that one and the new
        // aggregator is dropped, so num still lands in the shared instance.
        val stored = aggregators.putIfAbsent(metric, aggregator) ?: aggregator
        stored.add(num)
        return stored
    }

    fun flush() {
        val iterator = aggregators.values.iterator()
        while (iterator.hasNext()) {
            flushAggregator(iterator.next())
        }
    }

    private fun flushAggregator(aggregator: Aggregator) {
        // Skips aggregators whose count is zero or below, and those whose poll yields null.
        if (aggregator.count <= 0) {
            return
        }
        val aggregationParam = aggregator.poll() ?: return
        // The name is rewritten with the module before the result is wrapped as a log message.
        aggregationParam.name = aggregationParam.name.toApmClientName(module)
        if (logSink != null) {
            logSink.push(MonitorMappedLogMessage.create(aggregationParam))
        }
    }
}
