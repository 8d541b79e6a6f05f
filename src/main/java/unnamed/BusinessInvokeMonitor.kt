package unnamed

import com.evtanix.android.biz_watchlist_group_data_provider.base.BaseBusinessMonitor

internal class BusinessInvokeMonitor : BaseBusinessMonitor() {


    /**
     * Inserts monitor information inside the APM system to collect performance details for specified scenarios.
     *
     * @param originInvoke A suspending lambda initiating the process being monitored. It must return an Int value.
     * @return The Int value returned by the [originInvoke] function, which provides insights into the operation's result.
     */
    internal suspend fun <T : Int?> monitorInvoke(originInvoke: suspend () -> T): T {
        // Each call starts a new trace tagged with NodeInfo(24) before the invocation runs under
        // it. The result, including null, comes back from invokeWithMonitor.
        val traceContext = TraceLogger.startTrace().apply {
            TraceLogger.appendTrace(this, NodeInfo(24))
        }
        return invokeWithMonitor(traceContext, originInvoke)
    }

}
