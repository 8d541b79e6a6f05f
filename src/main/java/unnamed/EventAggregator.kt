package unnamed

import com.evtanix.android.monitor.uploads.buffer.message.MonitorFileLogMessage
import com.zenvivo.android.b2c.logger.lognetcore.cache.LogMessage
import org.json.JSONObject

/**
 * Writes each custom event, its attributes and its id, as one log message of the event's module
 * to the given buffer. Without a buffer the events are dropped.
 */
class EventAggregator(private val logSink: MessageBuffer<LogMessage>?) {

    fun report(eventName: String, eventId: String, value: Map<String, Any?>?) {
        val message = JSONObject()
        value?.forEach { (key, item) -> message.put(key, item) }
        message.put("eventId", eventId)
        logSink?.push(MonitorFileLogMessage.create(message, eventName))
    }
}
