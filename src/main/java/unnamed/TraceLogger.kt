/*
 * Collects trace text per trace id in a shared map and reports it to analytics when the trace
 * ends. startTrace creates an empty entry seeded with NodeInfo(0), appendTrace adds node text, and
 * one of the end methods logs, reports and removes the entry; all map access synchronizes on the
 * map itself. reportException and reportEmptyError send analytics events without touching traces.
 */
package unnamed

import com.zenvivo.android.b2c.tools.loggerupload.utils.TraceIDUtils

import java.util.HashMap

object TraceLogger {
    private val traceBuffers = HashMap<String, String>()

    fun appendTrace(traceId: String, traceNode: NodeInfo) {
        synchronized(traceBuffers) {
            // Concatenates the node's string form; for an id with no entry the stored text starts
            // with "null", since a null String plus a value yields "null" followed by it.
            traceBuffers[traceId] = traceBuffers[traceId] + traceNode
        }
    }

    fun reportException(type: String, message: String) {
        val map = HashMap<String, String>().apply {
            put("errorType", type)
            put("errorMsg", message)
        }
        AnalyticsTracker.instance.trackEvent("securities_group_data_provider", "exception", map)
    }

    fun reportEmptyError(message: HashMap<String, Any?>) {
        // Adds cloudVersion to the caller's own map, using 0 when no ugc api or version is
        // available.
        message["cloudVersion"] =
                UgcApiProvider.ugcApi?.currentVersion ?: 0L
        AnalyticsTracker.instance.trackEvent("securities_group_data_provider", "emptyError",  message)
    }

    fun endTrace(traceId: String) {
        synchronized(traceBuffers) {
            val value = traceBuffers[traceId]
            // An unknown id yields the text "null" in both the log and the event.
            GroupDataLogger.debug("securities_group_data_provider", "$value")
            AnalyticsTracker.instance.trackEvent(
                "securities_group_data_provider",
                "error", HashMap<String, String>().apply {
                    put("errorInfo", "$value")
                }
            )
            traceBuffers.remove(traceId)
        }
    }

    fun endTraceWithReport(traceId: String) {
        synchronized(traceBuffers) {
            val value = traceBuffers[traceId]
            // Same steps as endTrace.
            GroupDataLogger.debug("securities_group_data_provider", "$value")
            AnalyticsTracker.instance.trackEvent(
                "securities_group_data_provider",
                "error", HashMap<String, String>().apply {
                    put("errorInfo", "$value")
                }
            )
            traceBuffers.remove(traceId)
        }
    }

    /**
     * Ends a trace that failed: the trace is logged as an error and reported like endTrace.
     */
    fun endTraceWithError(traceId: String) {
        synchronized(traceBuffers) {
            val value = traceBuffers[traceId]
            GroupDataLogger.error("securities_group_data_provider", "$value")
            AnalyticsTracker.instance.trackEvent(
                "securities_group_data_provider",
                "error", HashMap<String, String>().apply {
                    put("errorInfo", "$value")
                }
            )
            traceBuffers.remove(traceId)
        }
    }

    fun startTrace(): String {
        val traceId = TraceIDUtils.genTraceID32(3, 460939)
        synchronized(traceBuffers) {
            traceBuffers[traceId] = ""
        }
        appendTrace(traceId, NodeInfo(0))
        return traceId
    }

}
