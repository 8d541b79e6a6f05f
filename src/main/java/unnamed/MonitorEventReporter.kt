/*
 * Forwards monitor events to the EventAggregator only when EventStrategyRegistry reports the event
 * name as open. Events that are not open are logged as a warning and dropped. @Synchronized
 * serializes reports on each reporter instance.
 */
package unnamed

class MonitorEventReporter(private var aggregator: EventAggregator) : MonitorEventListener {
    companion object {
        private const val TAG = "Monitor.Event"
    }

    @Synchronized
    override fun reportEvent(eventName: String, eventId: String, value: Map<String, Any?>?) {
        if (!EventStrategyRegistry.isEventOpen(eventName)) {
            LogWriter2.warn(TAG, "$eventName onEventObject $eventName -> !isOpen")
            return
        }
        aggregator.report(eventName, eventId, value)
    }
}
