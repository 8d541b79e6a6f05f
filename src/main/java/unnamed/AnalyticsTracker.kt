/*
 * Sends analytics events to one sink, built by initSink from a MonitorEventReporter that wraps an
 * EventAggregator fed by the exception logger. Per-module loggers are looked up in ModuleRegistry.
 */
package unnamed

/**
 * 埋点数据收集统一入口
 */
internal object AnalyticsTracker {

    private var eventSink: MonitorEventListener? = null

    /** Callers reach the tracker as `AnalyticsTracker.instance`; it is this object. */
    val instance: AnalyticsTracker
        get() = this


    fun getModuleLogger(module: String): SeriesFactory {
        return ModuleRegistry.getModule(module)
    }

    internal fun initSink() {
        eventSink = MonitorEventReporter(
            EventAggregator(
                LogManager.getExceptionLogger()
            )
        )
    }

    fun trackEvent(
        module: String,
        eventId: String,
        attributes: Map<String, Any?>?
    ) {
        // The sink is null until initSink runs, so any event tracked before then is silently
        // dropped.
        eventSink?.reportEvent(module, eventId, attributes)
    }

}
