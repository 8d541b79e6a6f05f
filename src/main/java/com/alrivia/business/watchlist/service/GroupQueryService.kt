/*
 * Answers watchlist group lookups from the current values of the default and custom group
 * providers in WatchListManager, reading StateFlow.value on each call and caching nothing here.
 * Groups are told apart by position and by attribute tags, and the name, item and theme lookups
 * all resolve through findGroupById. Under an intranet build channel, item lookup and the crypto
 * check answer the id "crypto" directly.
 */
package com.alrivia.business.watchlist.service

import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlist.sort.SelfStockUtils
import com.evtanix.android.biz_quote_base_api.Security
import com.sankuai.waimai.router.annotation.RouterService
import unnamed.BuildChannel
import unnamed.GroupRepository
import unnamed.WatchlistGroup3
import kotlinx.coroutines.flow.StateFlow

@RouterService
class GroupQueryService : GroupRepository {
    override fun getWatchlistGroup(): StateFlow<List<WatchlistGroup3>> {
        return WatchListManager.defaultGroupProvider.observeItems()
    }

    /**
     * The literal "DEFAULT" and the default group's own id both resolve to the default group; any
     * other id is matched by a linear scan of the custom groups, which returns the first match or
     * null.
     */
    override fun findGroupById(id: String): WatchlistGroup3? {
        when (id) {
            "DEFAULT" -> {
                return defaultStockGroup
            }

            defaultStockGroup?.groupId -> {
                return defaultStockGroup
            }

            else -> {
                WatchListManager.customGroupProvider.observeItems().value.run {
                    for (item in this) {
                        if (item.groupId == id) {
                            return item
                        }
                    }
                }

                return null
            }
        }
    }

    override fun findGroupNameById(id:String):String?{
        return findGroupById(id)?.groupName
    }

    /**
     * Under an intranet channel this returns a fixed list built here: four codes suffixed with
     * "USD" in market "UDC" for "crypto", or four fixed securities for any other id. Otherwise it
     * returns the group's securities ordered by the current sort type, or an empty list for an
     * unknown id.
     */
    override fun findGroupItemsById(id: String): List<Security> {
        if (BuildChannel.isIntranet()) {
            return if (id == "crypto") {
                listOf("BTC","LTC","DOT","DOGE").map {
                    Security.create(it + "USD","UDC","")
                }
            } else {
                listOf(
                        Security.create("AAPL", "185", "Apple"),
                        Security.create("TSLA", "185", "Tesla"),
                        Security.create("GOOGL", "185", "Alphabet"),
                        Security.create("AMZN", "185", "Amazon.com"))
            }

        }
        val findGroup: WatchlistGroup3? = WatchListManager.groupQueryService.findGroupById(id)
        val value = findGroup?.securities?.value ?: emptyList()

        return SelfStockUtils.reverseAndSort(value)
    }

    override fun isCryptoGroup(id: String): Boolean {
        if (BuildChannel.isIntranet() && id == "crypto"){
            return true
        }
        // An unknown id or a missing tag yields false, since null never equals "crypto".
        return findGroupById(id)?.attributes?.get("ext_ainv_tag") == "crypto"
    }

    /**
     * The first entry of the default provider's list, or null when that list is empty.
     */
    override val defaultStockGroup: WatchlistGroup3?
        get() = WatchListManager.defaultGroupProvider.observeItems().value.let {
            if (it.isNullOrEmpty()) null else it[0]
        }

    override val defaultCryptoGroup: WatchlistGroup3?
        get() = customGroup.value.find {
            it.attributes["ext_ainv_tag"] == "crypto" && it.attributes["alias_id"] == "default_group"
        }
    override val customGroup: StateFlow<List<WatchlistGroup3>>
        get() = WatchListManager.customGroupProvider.observeItems()
    /**
     * The default group comes first, then custom groups in their own order, dropping crypto-tagged
     * ones and, unless includeOptions is set, options-tagged ones. Example: custom [A crypto, B
     * options, C untagged] gives [default, C], or [default, B, C] with includeOptions.
     */
    override fun getStockGroups(includeOptions:Boolean): List<WatchlistGroup3> {
        val jobs = mutableListOf<WatchlistGroup3>()
        defaultStockGroup?.run {
            jobs.add(this)
        }

        return customGroup.value.filter {
            it.attributes["ext_ainv_tag"] != "crypto"
        }.let { if (includeOptions) it else it.filter { group ->
            group.attributes["ext_ainv_tag"] != "options"
        } }.run {
            jobs.addAll(this)
            jobs
        }
    }

    override val stockGroups: List<WatchlistGroup3> get() = getStockGroups(false)

    override val cryptoGroups: List<WatchlistGroup3>
        get() = customGroup.value.filter {
            it.attributes["ext_ainv_tag"] == "crypto"
        }

    override fun isTheme(groupId: String):Boolean{
        // True only when the theme attribute exists and is non-empty; a missing group or attribute
        // gives false.
        return WatchListManager.groupQueryService.findGroupById(groupId)?.attributes?.get("ext_ainv_theme")?.run { length>0 } == true
    }

    /**
     * Items in market "UDC" are looked up only in crypto-tagged groups, and all others in the
     * default groups and every custom group; a match needs both code and market to be equal.
     */
    override fun isInWatchlist(item: Security): Boolean {
        if (item.market == "UDC"){
            return WatchListManager.groupQueryService.cryptoGroups.any {
                it.securities.value.any { security -> security.code == item.code && security.market == item.market}
            }
        }
        return WatchListManager.defaultGroupProvider.observeItems().value.any { item1-> item1.securities.value.any { it.code == item.code && it.market == item.market} } ||
                WatchListManager.groupQueryService.customGroup.value.any {item1-> item1.securities.value.any { it.code == item.code && it.market == item.market} }
    }
}
