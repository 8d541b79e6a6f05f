package unnamed

import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_watchlist_group_data_provider.base.BaseBusinessMonitor
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs one group's changes (add, delete, reorder, rename) one at a time, each under its own trace
 * as BusinessInvokeMonitor traces the group-list calls: the block's result code is returned, 0
 * ending the trace as a success. An add or delete of an empty list sends nothing and gives -3, the
 * code the default group gives for empty parameters.
 */
class SecuritiesOperationRunner : BaseBusinessMonitor() {

    private val mutex = Mutex()

    suspend fun runAddSecurities(securities: List<Security>, block: suspend () -> Int): Int =
        if (securities.isEmpty()) -3 else run("add", securities.size, block)

    suspend fun runDeleteSecurities(securities: List<Security>, block: suspend () -> Int): Int =
        if (securities.isEmpty()) -3 else run("delete", securities.size, block)

    suspend fun runReorderSecurities(block: suspend () -> Int): Int = run("reorder", -1, block)

    suspend fun runModifyGroupName(block: suspend () -> Int): Int = run("rename", -1, block)

    private suspend fun run(operation: String, count: Int, block: suspend () -> Int): Int =
        mutex.withLock {
            val traceId = TraceLogger.startTrace().apply {
                TraceLogger.appendTrace(this, NodeInfo(24, if (count >= 0) "$operation:$count" else operation))
            }
            invokeWithMonitor(traceId, block)
        }
}
