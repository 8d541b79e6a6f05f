/*
 * Keeps a live list of only the custom watchlist groups by filtering the stream observed from the
 * mixed group provider, and passes reorder, create and delete requests on to that provider on the
 * default dispatcher. Changes are never written here directly; they reach the local state only
 * when the mixed provider emits a new list. Reorder first checks the requested ids against the
 * cached custom groups before forwarding.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.custom_group

import com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group.DynamicAndCustomMixedGroupProviderImpl
import com.evtanix.android.biz_watchlist_group_data_provider_model.GroupType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.BusinessInvokeMonitor
import unnamed.CustomGroupService
import unnamed.DispatcherProvider
import unnamed.EmptyCoroutineScope
import unnamed.GroupDataLogger
import unnamed.WatchlistGroup

class CustomGroupsProviderImpl(
    private val mixedGroupProvider:DynamicAndCustomMixedGroupProviderImpl
) : CustomGroupService {

    companion object {
        private const val TAG = "CustomGroupsProviderImpl"
    }

    /**
     * Starts empty, so readers see no groups until the mixed provider's first emission; only the
     * collector below writes it.
     */
    private val mutableGroups: MutableStateFlow<List<WatchlistGroup>> = MutableStateFlow(emptyList())
    private val groups: StateFlow<List<WatchlistGroup>> = mutableGroups.asStateFlow()

    private val mutex = BusinessInvokeMonitor()

    init {
        unnamed.launch(EmptyCoroutineScope) {
            // Each emission replaces the cached list wholesale, e.g. a mixed list of two dynamic
            // and three custom groups leaves three entries.
            mixedGroupProvider.observeItems().collect { allGroups ->
                mutableGroups.value = allGroups.filter { it.groupType == GroupType.CUSTOM_GROUP }
            }
        }
    }

    override fun observeItems(): StateFlow<List<WatchlistGroup>> {
        return groups
    }

    override suspend fun reorder(gids: List<String>): Int {
        return unnamed.withContext(DispatcherProvider.defaultDispatcher) {
            mutex.monitorInvoke {
                // Reads the cached value, so it reflects the mixed provider's most recent emission
                // rather than a fresh fetch.
                val gidList = observeItems().value.map { it.groupId }
                // This only logs; an unchanged order still goes through the checks below and is
                // forwarded.
                if (gidList == gids) {
                    GroupDataLogger.info(
                        TAG,
                        "reorderWatchlistGroup: same order, just ignore"
                    )
                }
                // the new order must contain exactly the current custom groups
                if (gidList.toSet() != gids.toSet()) {
                    // Sets ignore order and repeats, so [a, b] matches a request of [b, a, a].
                    return@monitorInvoke 112
                }
                return@monitorInvoke mixedGroupProvider.requestReorderWatchlistGroup(gids)
            }
        }
    }

    override suspend fun createCustomGroup(
        groupName: String,
        cgType: String,
        extra: Map<String, String>
    ): Result<WatchlistGroup> {
        return unnamed.withContext(DispatcherProvider.defaultDispatcher) {
            mixedGroupProvider.createNewCustomGroup(groupName, cgType, extra)
        }
    }

    suspend fun deleteWatchlistGroup(gid: String): Int {
        return unnamed.withContext(DispatcherProvider.defaultDispatcher) {
            mixedGroupProvider.deleteWatchlistGroup(gid)
        }
    }
}
