/*
 * Suspending operations to create stock, crypto or theme watchlist groups, to add or remove
 * securities in a group given by object or id, and to reorder groups.
 */
package unnamed

import com.evtanix.android.biz_quote_base_api.Security

interface StockGroupService {
    /**
     * Creation calls wrap either the new group or a failure in a Result.
     */
    suspend fun addStockGroup(groupName: String): Result<WatchlistGroup3>
    suspend fun addCryptoGroup(groupName: String): Result<WatchlistGroup3>
    suspend fun addThemeGroup(themeCode: String, params: Map<String, String>): Result<WatchlistGroup3>

    suspend fun removeItemFromGroup(group: WatchlistGroup3?, stocks: List<Security>): Int
    suspend fun removeItemFromGroup(groupId: String, stocks: List<Security>): Int

    suspend fun addStockToGroup(group: WatchlistGroup3?, stocks: List<Security>): Int

    suspend fun addStockToGroup(groupId: String, stocks: List<Security>): Int

    suspend fun reorderGroups(groupIdList: List<String>): Int
}
