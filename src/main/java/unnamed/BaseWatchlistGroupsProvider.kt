/*
 * Holds the current watchlist groups in a StateFlow and can rebuild that list from UGC-created
 * groups. Observers get the read-only flow through observeItems. Lookups and replacements go
 * through the same mutable flow. A UGC update builds a whole new list in UGC order and replaces
 * the stored one, so any group whose id is absent from the UGC list is dropped.
 */
package unnamed

import com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group.UgcWatchlistGroup
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 自选组列表数据提供类
 *
 */
abstract class BaseWatchlistGroupsProvider : ListReorderer {

    private val mutableGroups = MutableStateFlow(emptyList<WatchlistGroup>())
    private val groups = mutableGroups.asStateFlow()
    override fun observeItems(): StateFlow<List<WatchlistGroup>> = groups

    /**
     * 获取自选组数据
     *
     */
    open fun getWatchlistGroupById(id: String): WatchlistGroup? {
        return mutableGroups.value.firstOrNull {
            it.groupId == id
        }.also {
                GroupDataLogger.debug("WatchlistGroupsProviderImpl", "getWatchlistGroupById:$it")
            }
    }

    fun setMutableGroups(updateGroups: List<WatchlistGroup>) {
        // Stores a copy of the list, so later changes to a mutable list the caller passed in
        // cannot reach the flow.
        mutableGroups.value = updateGroups.toList()
    }

    /**
     * 将ugc建立的自选组数据更新到当前提供者提供数据中，根据id判断该自选组是之前存在还是当前新增
     */
    fun updateWatchlistGroupsFromUgc(
        ugcWatchlistGroups: List<com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group.UgcWatchlistGroup> = UgcApiProvider.ugcApi?.currentData?.toList() ?: emptyList()
    ) = mutableGroups.value.run {
        // If the current list holds duplicate ids, associateBy keeps the last group for each id.
        this.associateBy {
            it.groupId
        }.run {
            ugcWatchlistGroups.mapNotNull {
                // Pairs each UGC group with the stored group of the same id, or with null when the
                // id is new.
                it to (this[it.groupId])
            }.mapNotNull {
                // A matching stored group is reused as the same instance, which avoids rebuilding
                // unchanged entries.
                if (it.first.equalToWatchlistGroup(it.second)) {
                    it.second
                } else {
                    // A changed or new group is rebuilt from the UGC data, with the old group
                    // passed as originalGroup.
                    WatchlistGroupDataTransformer.createWatchlistGroup(ugcWatchListGroup = it.first, originalGroup = it.second)
                }
            }.run {
                GroupDataLogger.debug("WatchlistGroupsProviderImpl", "updateWatchlistGroupsFromUgc:$this")
                setMutableGroups(this)
            }
        }
    }

    companion object

}
