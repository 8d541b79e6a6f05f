package unnamed

import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_watchlist_group_data_provider_model.GroupType

/**
 * A group entry that a provider fills itself (the holdings group): its securities are not added,
 * removed or reordered by hand, so each call gives -1, as for the other groups that the user
 * cannot edit.
 */
class WatchGroupItem(id: String, name: String, type: GroupType) :
    WatchlistGroup(id, name, type, emptyMap()) {

    override suspend fun addSecurities(securities: List<Security>): Int = -1

    override suspend fun removeSecurities(securities: List<Security>): Int = -1

    override suspend fun reorderSecurities(newOrder: List<Security>): Int = -1
}
