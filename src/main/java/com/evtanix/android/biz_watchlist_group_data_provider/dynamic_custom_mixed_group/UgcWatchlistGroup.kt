/*
 * Client-side watchlist group model whose identity depends on groupId alone, with a separate
 * field-by-field check against a WatchlistGroup.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group

import androidx.annotation.Keep
import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_watchlist_group_data_provider_model.GroupType
import unnamed.WatchlistGroup

@Keep
class UgcWatchlistGroup(
    val groupId: String,
    var name: String,
    val type: GroupType,
    val query: String? = null,
    val attrs: Map<String, String> = mutableMapOf()
) {

    var color: String = ""
    var securitiesList: List<Security?> = emptyList()

    /**
     * Returns false for null; otherwise compares type, name, id, color against sortKey, and
     * securitiesList against securities.value by list equality.
     */
    fun equalToWatchlistGroup(watchlistGroup: WatchlistGroup?): Boolean {
        if (watchlistGroup == null) {
            return false
        }

        return watchlistGroup.groupType == type
                && watchlistGroup.groupName == name
                && watchlistGroup.groupId == groupId
                && watchlistGroup.sortKey == color
                && watchlistGroup.securities.value == securitiesList
    }

    /**
     * Sets and maps treat groups with the same id but different names as one entry; use
     * equalToWatchlistGroup to spot content changes.
     */
    override fun equals(other: Any?): Boolean {
        return other is UgcWatchlistGroup && groupId == other.groupId
    }

    override fun hashCode(): Int {
        return groupId.hashCode()
    }
}
