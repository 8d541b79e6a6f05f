package com.evtanix.android.biz_watchlist_group_data_provider.base

import unnamed.NodeInfo
import unnamed.TraceLogger

open class BaseBusinessMonitor {

    /**
     * A result code of 0 counts as success and ends the trace with a report. Any other code is
     * logged and ends the trace unreported.
     */
    suspend fun monitorResponse(traceId: String, originInvoke: suspend () -> Int): Int {
        val resultCode = originInvoke()
        if (resultCode == 0) {
            TraceLogger.appendTrace(traceId, NodeInfo(601))
            TraceLogger.appendTrace(traceId, NodeInfo(999))
            TraceLogger.endTraceWithReport(traceId)
        } else {
            TraceLogger.appendTrace(traceId, NodeInfo(602, resultCode.toString()))
            TraceLogger.endTrace(traceId)
        }
        return resultCode
    }

    /**
     * Runs originInvoke under the trace: a result code of 0 ends the trace as a success, any other
     * code (null included) is recorded and ends the trace with an error. The code is returned as is.
     */
    suspend fun <T : Int?> invokeWithMonitor(traceId: String, originInvoke: suspend () -> T): T {
        val resultCode = originInvoke()
        if (resultCode == 0) {
            TraceLogger.appendTrace(traceId, NodeInfo(601))
            TraceLogger.appendTrace(traceId, NodeInfo(999))
            TraceLogger.endTrace(traceId)
        } else {
            TraceLogger.appendTrace(traceId, NodeInfo(602, resultCode.toString()))
            TraceLogger.endTraceWithError(traceId)
        }
        return resultCode
    }
}
