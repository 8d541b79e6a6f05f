/*
 * Collects trace text per trace ID in a shared map guarded by its own lock, then logs it, sends it
 * as an analytics error event and removes it. newTraceId registers an ID before anything is
 * appended to it.
 */
package unnamed

import com.zenvivo.android.b2c.tools.loggerupload.utils.TraceIDUtils
import java.util.HashMap

object TraceBuffer {
    private val traceMap: MutableMap<String, String?> = HashMap()
    fun appendTrace(traceId: String, traceNode: NodeInfo) {
        synchronized(traceMap) {
            traceMap[traceId] = traceMap[traceId].toString() + traceNode
        }
    }

    fun reportAndRemove(traceId: String) {
        synchronized(traceMap) {
            val traceInfo = traceMap[traceId]
            FetcherLogger.debug("securities-indicator-fetcher", traceInfo.toString())
            val info: MutableMap<String, Any> = HashMap()
            info["errorInfo"] = traceInfo.toString()
            AnalyticsTracker.trackEvent("securities-indicator-fetcher", "error", info)
            traceMap.remove(traceId)
        }
    }

    @get:Throws(Exception::class)
    val newTraceId: String
        get() {
            val traceId = TraceIDUtils.genTraceID32(3, 460939)
            // Seeding an empty string stops the first append from starting with "null", which
            // toString gives for a missing entry.
            synchronized(traceMap) { traceMap[traceId] = "" }
            appendTrace(traceId, NodeInfo(0))
            return traceId
        }
}
