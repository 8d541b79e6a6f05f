/*
 * Maps each group type to its reorderer and accepts per-type version updates.
 */
package unnamed

import com.evtanix.android.biz_watchlist_group_data_provider_model.GroupType

interface GroupProviderRegistry {

    fun findGroupProvider(groupType: GroupType): ListReorderer

    fun update(groupType: GroupType, version: Int)
}
