package unnamed

/**
 * Takes a custom event: the event (module) name, its id and its attributes.
 */
interface MonitorEventListener {
    fun reportEvent(eventName: String, eventId: String, value: Map<String, Any?>?)
}
