/*
 * Keeps one recorder per metric name for a module and decides when to flush them all. createEvent
 * caches a MetricSeriesRecorder per name and passes this monitor to it as its callback. Recorders
 * report counts through callback, which adds them up and flushes once the strategy's size or time
 * threshold is reached. flushEvents asks every cached recorder to refresh, then resets the timer
 * and the count. A closed strategy makes lookups return MissingEvent.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * 自定义数据统计
 */
class EventMonitor(val moduleName: String) : Callback<Int> {

    private val monitorCache = ConcurrentHashMap<String, RefreshCallback2>()

    /**
     * Looked up once at construction; if it is null, callback never flushes and createEvent always
     * returns MissingEvent.
     */
    private val strategy: AggregatorConfig? = EventStrategyRegistry.getStrategy(moduleName)

    private var lastUploadTime = System.currentTimeMillis()

    private var recordCount: Int = 0

    override fun callback(param: Int) {
        recordCount += param
        if (strategy?.let { shouldUpload(it) } == true) {
            LogWriter2.debug("Monitor.Event", "onRecord push")
            flushEvents()
        }
    }

    /**
     * Drops all cached recorders and turns the strategy's switch off; does nothing without a
     * strategy.
     */
    override fun changeSwitch() {
        strategy?.let {
            monitorCache.clear()
            it.changeSwitch(false)
        }
    }

    fun createEvent(builder: DimensionBuilder): StatBuilder {
        // "!= true" also rejects a null strategy, whereas getEvent checks "== false", so with no
        // strategy getEvent still reads the cache.
        if (strategy?.isOpen() != true) {
            LogWriter2.warn("Monitor.Event", "EventMonitorModule create-> strategy?.isOpen == false")
            return MissingEvent(builder.name)
        }
        if (builder.name.isEmpty()) {
            LogWriter2.error("Monitor.Event", "builder.getMetricName().isEmpty()")
            return MissingEvent(builder.name)
        }
        val event = monitorCache[builder.name]
        if (event != null) {
            return event
        }
        val newEvent = MetricSeriesRecorder(
            moduleName,
            builder.name,
            builder.dimensionNames,
            builder.bucket,
            this
        )
        // If another thread inserted the same name first, its recorder is returned, so each name
        // maps to one recorder.
        return monitorCache.putIfAbsent(builder.name, newEvent) ?: newEvent
    }

    fun getEvent(name: String): StatBuilder {
        if (strategy?.isOpen() == false) {
            return MissingEvent(name)
        }
        val event = monitorCache[name]
        if (event != null) return event
        return MissingEvent(name)
    }

    private fun shouldUpload(cfg: AggregatorConfig): Boolean {
        if (recordCount >= cfg.aggregatorSizeThreshold()) {
            LogWriter2.debug("Monitor.Event", "need upload, size is over")
            return true
        }
        // With a threshold of 60000 ms, a callback 60000 ms after the last upload flushes.
        if (System.currentTimeMillis() - lastUploadTime >= cfg.aggregatorTimeThreshold()) {
            LogWriter2.debug("Monitor.Event", "need upload, time is over")
            return true
        }
        return false
    }

    /** Back in the foreground, the upload interval counts from now. */
    fun onForeground() {
        lastUploadTime = System.currentTimeMillis()
    }

    /** Stopping pushes what has been aggregated so far. */
    fun stop() = flushEvents()

    /**
     * The timer is reset first, then every recorder is refreshed, then the count goes back to
     * zero.
     */
    override fun flushEvents() {
        lastUploadTime = System.currentTimeMillis()
        monitorCache.values.forEach {
            it.onRefresh()
        }
        recordCount = 0
    }
}
