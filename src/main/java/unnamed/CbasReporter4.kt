/*
 * Sends tracking events through HxCbasAgentProvider and holds them back until enabled is set. A
 * singleton, reached through several companion accessors, holds the switches, the logger and
 * appId. Every upload path runs through uploadEvent. When uploadEnabled is false the event is
 * dropped. When enabled is false the event is queued in pendingEvents. Otherwise the queue is
 * first flushed in order and then the new event is sent.
 */
package unnamed

import com.zenvivo.event_capture_api.event.Action
import com.zenvivo.event_capture_api.provider.HxCbasAgentProvider

class CbasReporter4 {
    companion object {
        fun getInstance(): CbasReporter4 = SingletonHolder.instance

        fun instance(): CbasReporter4 = SingletonHolder.instance

        /** The same instance; callers in the trade, account and chart pages reach it under this name. */
        fun isEnabled(): CbasReporter4 = SingletonHolder.instance

        @get:JvmName("instanceValue")
        val instance: CbasReporter4 get() = SingletonHolder.instance
    }

    /**
     * Setting this to true does not flush the queue by itself; queued events go out only on the
     * next uploadEvent call.
     */
    @Volatile
    var enabled: Boolean = false

    var logger: Logger18 = Logger18.ofDefault()
    /**
     * Read when each event is sent, so queued events carry the value current at flush time, not at
     * capture time.
     */
    var appId: Int = 0

    @Volatile
    var uploadEnabled: Boolean = true

    /**
     * Access to this list is guarded by synchronizing on the list itself. It holds events captured while
     * enabled is false.
     */
    private val pendingEvents = mutableListOf<CbasEvent>()

    fun logStatus() {
        if (!enabled) return
        // reportType is logged as null until updateReportType has been called.
        logger.i("HxCbasUtils", "cbas ${reportType}开关：$uploadEnabled")
    }

    private var reportType: String? = null

    fun updateReportType(type: String) {
        reportType = type
    }

    fun uploadEvent(eventId: String, action: Action, logMap: Map<String, Any>? = null) {
        if (!uploadEnabled) {
            logger.i("HxCbasUtils", "uploadCommonCbas cbas开关：false")
            return
        }

        // 未初始化时缓存事件
        if (!enabled) {
            synchronized(pendingEvents) {
                pendingEvents.add(CbasEvent(eventId, action, logMap))
            }
            return
        }

        // 初始化完成后，刷出缓存的事件
        synchronized(pendingEvents) {
            if (pendingEvents.isNotEmpty()) {
                // The snapshot is sent while the lock is still held, so an event being queued on
                // another thread waits until the flush and clear finish.
                val eventsToFlush = pendingEvents.toList()
                flushEvents(eventsToFlush)
                pendingEvents.clear()
            }
        }

        // A null logMap becomes an empty map, and ServiceParam receives this copy.
        val min = mutableMapOf<String, Any>().apply {
            logMap?.let { putAll(it) }
        }
        logger.d("HxCbasUtils", "cbas upload eventId:$eventId; action:$action; logMap:$logMap")
        val param = ServiceParam(appId, eventId, action, min, true)
        HxCbasAgentProvider.doEvent(param)
    }

    private fun flushEvents(events: List<CbasEvent>) {
        events.forEach { event ->
            val mapCbas = mutableMapOf<String, Any>().apply {
                event.logMap?.let { putAll(it) }
            }
            logger.d("HxCbasUtils", "cbas upload eventId:${event.eventId}; action:${event.action}; logMap:${event.logMap}")
            val param = ServiceParam(appId, event.eventId, event.action, mapCbas, true)
            HxCbasAgentProvider.doEvent(param)
        }
    }

    fun trackClick(eventId: String) {
        uploadEvent(eventId, Action.CLICK)
    }

    fun trackShow(eventId: String) {
        uploadEvent(eventId, Action.SHOW)
    }

    fun trackWithParams(eventId: String, params: Map<String, Any>?) {
        uploadEvent(eventId, Action.CLICK, params)
    }

    fun trackAction(eventId: String, action: Action) {
        uploadEvent(eventId, action)
    }

    fun uploadEventWithBuilder(eventId: String, action: Action, builder: ParamBuilder?) {
        try {
            // Exceptions from builder.build() or from the upload are logged and not rethrown.
            uploadEvent(eventId, action, builder?.build())
        } catch (e: Exception) {
            logger.e("HxCbasUtils", "uploadCommonCbasWithBuild error", e)
        }
    }


    fun interface ParamBuilder {
        fun build(): Map<String, Any>?
    }

    private object SingletonHolder {
        val instance = CbasReporter4()
    }
}
