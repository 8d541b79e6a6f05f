/*
 * Implements the stock-group operations by delegating to the watchlist manager. Creation and
 * reordering cast the custom group provider to CustomGroupService. Id-based add and remove look
 * the group up by id and then route to the group-object overloads, which dispatch on the concrete
 * group type and return its Int result, or -1 when the group is null.
 */
package com.alrivia.business.watchlist.service

import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlist.op.OptionInfoManager
import com.alrivia.idea.Stock
import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_watchlist_group_data_provider.custom_group.CustomGroup
import com.sankuai.waimai.router.annotation.RouterService
import unnamed.CustomGroupService
import unnamed.StockGroupService
import unnamed.TradeMarketUtils
import unnamed.WatchlistGroup
import unnamed.WatchlistGroup3

@RouterService
class GroupModifyService : StockGroupService {

    /**
     * The cast throws ClassCastException if the provider is not a CustomGroupService.
     */
    override suspend fun addStockGroup(groupName: String) =
        (WatchListManager.getCustomGroupProvider() as CustomGroupService).createCustomGroup(groupName)

    override suspend fun addThemeGroup(groupName: String, tags: Map<String, String>) =
        (WatchListManager.getCustomGroupProvider() as CustomGroupService).createCustomGroup(groupName, "0", tags)

    /**
     * Crypto groups take the same "0" argument as theme groups and are tagged with ext_ainv_tag
     * set to crypto.
     */
    override suspend fun addCryptoGroup(groupName: String) =
        (WatchListManager.getCustomGroupProvider() as CustomGroupService).createCustomGroup(groupName, "0", mutableMapOf(Pair("ext_ainv_tag","crypto")))

    /**
     * If the lookup returns null, the overload below returns -1.
     */
    override suspend fun addStockToGroup(groupId: String, list: List<Security>): Int =
        addStockToGroup(WatchListManager.groupQueryService.findGroupById(groupId),list)


    override suspend fun removeItemFromGroup(groupId: String, list: List<Security>): Int =
        removeItemFromGroup(WatchListManager.groupQueryService.findGroupById(groupId),list)


    override suspend fun reorderGroups(list: List<String>): Int {
        return (WatchListManager.getCustomGroupProvider() as CustomGroupService).reorder(list)
    }

    override suspend fun addStockToGroup(group: WatchlistGroup3?, list: List<Security>): Int {
        // A null group returns -1 and changes nothing. Non-custom groups are cast to
        // WatchlistGroup, which throws for any other type.
        return when (group) {
            null -> -1
            is CustomGroup -> {
                // securities of secondary markets get their option info checked first
                list.forEach {
                    if (TradeMarketUtils.isInSecondaryMarkets(it.market)) {
                        OptionInfoManager.checkItem(Stock.of(it.market, it.code))
                    }
                }
                group.addSecurities(list)
            }
            else -> (group as WatchlistGroup).addSecurities(list)
        }
    }

    /**
     * Same dispatch as addStockToGroup without the option check: null gives -1, and other
     * non-custom types must be WatchlistGroup or the cast throws.
     */
    override suspend fun removeItemFromGroup(group: WatchlistGroup3?, list: List<Security>): Int {
        return when (group) {
            null -> -1
            is CustomGroup -> return group.removeSecurities(list)
            else -> (group as WatchlistGroup).removeSecurities(list)
        }
    }

}
