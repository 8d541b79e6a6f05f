package com.evtanix.android.biz_watchlist_group_data_provider.dynamic_group

import com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group.DynamicAndCustomMixedGroupProviderImpl
import com.evtanix.android.biz_watchlist_group_data_provider_model.GroupType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.EmptyCoroutineScope
import unnamed.GroupBusinessMonitor
import unnamed.ListReorderer
import unnamed.NetworkConfig
import unnamed.WatchlistGroup

/**
 * 动态股票分组数据源
 *
 */
internal class DynamicGroupsProviderImpl(private  val dynamicAndCustomMixedGroupProviderImpl: DynamicAndCustomMixedGroupProviderImpl) :
    ListReorderer {

    /**
     * Empty until the mixed provider first emits.
     */
    private val groupsMutableFlow = MutableStateFlow<List<WatchlistGroup>>(listOf())

    /**
     * 动态股票分组数据
     */
    val groupsFlow = groupsMutableFlow.asStateFlow()

    val mutex = NetworkConfig()

    /**
     * 状态管理
     */
    val stateHolder = GroupBusinessMonitor()

    companion object {

    }

    init {
        EmptyCoroutineScope.launch {
            dynamicAndCustomMixedGroupProviderImpl.observeItems().collect {
                // Each emission replaces the whole list with only the mixed provider's
                // DYNAMIC_GROUP entries, in their upstream order. An empty upstream list gives an
                // empty list here.
                groupsMutableFlow.value = it.filter { group ->
                    group.groupType == GroupType.DYNAMIC_GROUP
                }
            }
        }

    }

    /**
     * Callers get the read-only view; only the collector above writes to it.
     */
    override fun observeItems() = groupsFlow

    /**
     * Dynamic groups are ordered together with the custom ones by the mixed provider, so this
     * subset is not reordered on its own: -1, as for the other read-only group lists.
     */
    override suspend fun reorder(reorderIds: List<String>): Int = -1

}
