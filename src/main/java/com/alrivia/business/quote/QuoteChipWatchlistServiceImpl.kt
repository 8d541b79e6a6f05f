/*
 * Exposes watchlist groups and their stocks as GroupQueryDataSource entities, reading from
 * WatchListManager.groupQueryService and copying the results into new lists. Each group name is
 * worked out from the group id. The default group gets the localized "my list" string, read after
 * the current app language is applied, and every other group is looked up by id. Group types
 * become string tags, and a missing name becomes an empty string.
 */
package com.alrivia.business.quote

import com.alrivia.business.watchlist.WatchListManager
import com.evtanix.android.biz_watchlist_group_data_provider_model.GroupType
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.router.annotation.RouterService

import unnamed.GroupQueryDataSource
import unnamed.LanguageSwitcher
import unnamed.ServiceLocator
import unnamed.WatchlistGroupEntity
import unnamed.WatchlistStockEntity

@RouterService
class QuoteChipWatchlistServiceImpl : GroupQueryDataSource {

    private fun getName(groupId: String): String {
        // A group counts as the default one if its id is the literal "DEFAULT" or equals the
        // current default stock group's id; when there is no default group, only the literal
        // matches.
        return if (groupId == "DEFAULT" || groupId == WatchListManager.groupQueryService.defaultStockGroup?.groupId) {
            val context = MiddlewareProxy.getHexin().getApplication()
            // apply the current app language before reading the localized name
            ServiceLocator.getServiceOrNull(LanguageSwitcher::class.java)
                ?.changeLanguage(context)
            // Yields an empty string when no application context is available.
            context?.getString(R.string.alrivia_watchlist_mylist) ?: ""
        } else {
            WatchListManager.groupQueryService.findGroupNameById(groupId) ?: ""
        }
    }
    override fun queryTotalGroup(): List<WatchlistGroupEntity> {
        val list =ArrayList<WatchlistGroupEntity>()
        list.addAll(WatchListManager.groupQueryService.getStockGroups(true).map {
            // ignore the group's own name and resolve it from the id.
            WatchlistGroupEntity(getName(it.groupId),it.groupId,trans(it.groupType),it.attributes)
        })
        return list
    }

    override fun queryStockListByGroupId(groupId: String): List<WatchlistStockEntity> {
        val list =ArrayList<WatchlistStockEntity>()
        list.addAll(WatchListManager.groupQueryService.findGroupItemsById(groupId).map {
            it.run {
                // A stock with a null name gets an empty string, so every entity has a non-null
                // name.
                WatchlistStockEntity(code,market,name?:"")
            }
        })
        return list
    }

    private fun trans(type: GroupType): String =
        when (type) {
            GroupType.DEFAULT_WATCHLIST_GROUP -> "watchlistGroup"
            GroupType.CUSTOM_GROUP -> "customGroup"
            else -> ""
        }

}
