package unnamed

import com.evtanix.android.biz_watchlist_group_data_provider_model.GroupType

/**
 * 持仓 -- 自选分组Provider
 */
/**
 * 持仓分组
 */
class HoldingsWatchGroups: BaseWatchlistGroupsProvider() {
    /**
     * Always exposes exactly one group, the holdings group under the fixed ID.
     */
    init {
        setMutableGroups(listOf(
            WatchGroupItem(ID, "持仓股", GroupType.HOLDINGS_GROUP)
        ))
    }

    /** The one holdings group has nothing to reorder. */
    override suspend fun reorder(reorderIds: List<String>): Int = -1

    companion object {
        const val ID = "0_33"
    }
}
