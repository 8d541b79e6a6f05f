/*
 * Wraps watchlist group creation calls with trace logging: each path starts a trace, appends
 * numbered NodeInfo steps, and ends the trace on success or error. createNewCustomGroup runs the
 * supplied call first, then passes its Result to reportCreateResult. That method logs success or
 * the CreateGroupException code and returns the Result unchanged. startGroupCreation returns early
 * when the group is missing; otherwise it logs the group type and count and hands off to
 * invokeWithMonitor from the base class.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group

import com.evtanix.android.biz_watchlist_group_data_provider.base.BaseBusinessMonitor
import com.evtanix.android.biz_watchlist_group_data_provider_api.CreateGroupException
import com.evtanix.android.biz_watchlist_group_data_provider_model.GroupType
import unnamed.NodeInfo
import unnamed.TraceLogger
import unnamed.WatchlistGroup

/**
 * 动自混排数据源性能监控
 * */
class DynamicAndCustomMixedGroupProviderMonitor : BaseBusinessMonitor() {

    /**
     * 新建自选股
     * */
    suspend fun createNewCustomGroup(
        originInvoke: suspend () -> Result<WatchlistGroup>
    ): Result<WatchlistGroup>
    {
        val traceId = TraceLogger.startTrace()
        TraceLogger.appendTrace(traceId, NodeInfo(20))
        val result = originInvoke()
        return reportCreateResult(traceId, result)
    }

    /**
     * 自定义自选股分组创建流程监控
     * */
    suspend fun startGroupCreation(
        groupId: String,
        watchlistGroup: WatchlistGroup?,
        groupCount: Int,
        originInvoke: suspend () -> Int
    ): Int {
        val traceId = TraceLogger.startTrace()
        // A null group ends the trace with an error before originInvoke runs, so the wrapped call
        // is skipped and the caller receives 101.
        if (watchlistGroup == null) {
            // group id not found: trace and return the same code
            TraceLogger.appendTrace(traceId, NodeInfo(101, groupId))
            TraceLogger.endTraceWithError(traceId)
            return 101
        }

        // Only CUSTOM_GROUP logs node 23; every other group type logs node 4.
        if (watchlistGroup.groupType == GroupType.CUSTOM_GROUP) {
            TraceLogger.appendTrace(traceId, NodeInfo(23))
        } else {
            TraceLogger.appendTrace(traceId, NodeInfo(4))
        }

        TraceLogger.appendTrace(traceId, NodeInfo(102, groupCount.toString()))
        // This method does not end the trace on this path; closing it is left to
        // invokeWithMonitor.
        return invokeWithMonitor(traceId, originInvoke)
    }

    private fun reportCreateResult(
        traceId: String,
        result: Result<WatchlistGroup>
    ): Result<WatchlistGroup>
    {
        if (result.isSuccess) {
            TraceLogger.appendTrace(traceId, NodeInfo(601))
            TraceLogger.appendTrace(traceId, NodeInfo(999))
            TraceLogger.endTrace(traceId)
        } else {
            // A failure that is not a CreateGroupException gives null here, and Kotlin's
            // null.toString() puts the text "null" into the node.
            val exception = result.exceptionOrNull() as? CreateGroupException
            TraceLogger.appendTrace(traceId, NodeInfo(602, exception?.errorCode.toString()))
            TraceLogger.endTraceWithError(traceId)
        }
        // The Result is returned untouched, so monitoring never changes what the caller sees.
        return result
    }
}
