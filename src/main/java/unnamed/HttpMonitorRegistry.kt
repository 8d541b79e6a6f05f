package unnamed

/**
 * Where HttpMonitorPlugin registers its aggregator: the shared OkHttp event listener hands every
 * finished call's CallMetrics to the registered BeanBridge. OkHttpMetricsListener keys its records
 * by Call, so one instance serves all calls.
 */
object HttpMonitorRegistry {

    val eventListener = OkHttpMetricsListener()

    fun register(bridge: BeanBridge) {
        eventListener.setListener(bridge)
    }
}
