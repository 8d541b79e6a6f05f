/*
 * Builds the ordered lists of WatchListModuleBean that describe the watchlist screen's sections.
 * It reads groups from the GroupRepository held by WatchListManager, portfolios from
 * PortfolioDataHolder and followed strategies from StrategyRepository. getAllStockGroups orders
 * the stock, portfolio, crypto, option and custom groups. getWatchListModuleListAsync wraps that
 * list with fixed focus, action-bar and following entries, and the remaining three methods filter
 * custom groups by their attributes.
 */
package com.alrivia.business.watchlist.repo

import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlist.enums.WatchListModule
import com.alrivia.business.watchlist.group.bean.WatchListModuleBean
import com.alrivia.business.watchlist.repo.data.PortfolioDataHolder

import unnamed.BuildChannel
import unnamed.GroupRepository
import unnamed.GsonUtil3
import unnamed.Logger18

object WatchListRepository {

    const val TAG = "WatchListRepository"

    // 自选分组组的id
    const val GROUP_ID_DEFAULT = "DEFAULT"
    const val GROUP_ID_FOCUS = "focusItem_"

    /**
     * Read once from WatchListManager, when this object is first used.
     */
    private val groupQueryService: GroupRepository =
        WatchListManager.groupQueryService

    fun getAllStockGroups(): List<WatchListModuleBean> {
        val stockListItems = mutableListOf<WatchListModuleBean>()
        groupQueryService.defaultStockGroup?.let {
            stockListItems.add(
                WatchListModuleBean(
                    WatchListModule.STOCK,
                    it.groupId
                )
            )
        }
        // Portfolio groups are serialized to JSON rather than referenced by id, so each bean
        // carries the whole group.
        PortfolioDataHolder.portfolioGroups.takeIf { it.isNotEmpty() }?.let {
            stockListItems.addAll(it.map {
                WatchListModuleBean(
                    WatchListModule.PORTFOLIO,
                    GsonUtil3.toJson(it)
                )
            })
        }
        groupQueryService.defaultCryptoGroup?.let {
            stockListItems.add(
                WatchListModuleBean(
                    WatchListModule.CRYPTO,
                    it.groupId
                )
            )
        }
        WatchListManager.getOptionGroup()?.let {
            stockListItems.add(WatchListModuleBean(WatchListModule.OPTION, it.groupId))
        }
        // Intranet builds get an extra crypto module with the fixed id "crypto", placed after the
        // option group.
        if (BuildChannel.isIntranet()) {
            stockListItems.add(WatchListModuleBean(WatchListModule.CRYPTO, "crypto"))
        }
        stockListItems.addAll(getCustomModules())
        // When no module was added above, nothing is marked. Only the
        // final module gets needSpilt set.
        stockListItems.lastOrNull()?.needSpilt = "1"
        return stockListItems
    }

    fun getCryptoModules(): List<WatchListModuleBean> {
        return groupQueryService.customGroup.value.filter {
            it.attributes["ext_ainv_tag"] == "crypto" && it.attributes["alias_id"] != "default_group"
        }.map {
            WatchListModuleBean(WatchListModule.CRYPTO, it.groupId)
        }
    }

    /**
     * Skips groups aliased default_group and groups tagged options. Crypto-tagged groups become
     * CRYPTO and all others STOCK, so a group with no attributes is STOCK.
     */
    fun getCustomModules(): List<WatchListModuleBean> {
        return groupQueryService.customGroup.value.filter {
            it.attributes["alias_id"] != "default_group" && it.attributes["ext_ainv_tag"] != "options"
        }.map {
            if (it.attributes["ext_ainv_tag"] == "crypto") {
                WatchListModuleBean(WatchListModule.CRYPTO, it.groupId)
            } else {
                WatchListModuleBean(WatchListModule.STOCK, it.groupId)
            }
        }
    }

    /**
     * Unlike getCustomModules, this keeps default_group and options-tagged groups; only
     * crypto-tagged ones are dropped, and each kept group is logged.
     */
    fun getStockModules(): List<WatchListModuleBean> {
        return groupQueryService.customGroup.value.filter { it.attributes["ext_ainv_tag"] != "crypto" }
            .map {
                WatchListManager.logger.i(
                    "WAT",
                    "custom,id: ${it.groupId}  name:${it.groupName} attr:${it.attributes}"
                )
                WatchListModuleBean(WatchListModule.STOCK, it.groupId)
            }
    }

    /**
     * Runs synchronously despite its name, so the callback is invoked on the calling thread before
     * this returns. The order is: focus, stock action bar, getAllStockGroups, following action
     * bar, then the following entries.
     */
    fun getWatchListModuleListAsync(callBack: (data: List<WatchListModuleBean>) -> Unit) {
        val groupData = mutableListOf<WatchListModuleBean>()

        groupData.add(WatchListModuleBean(WatchListModule.FOCUS, GROUP_ID_FOCUS))
        groupData.add(
            WatchListModuleBean(
                WatchListModule.MY_WATCHLIST_ACTION_BAR,
                "stock_action_bar"
            )
        )
        groupData.addAll(getAllStockGroups())

        groupData.add(
            WatchListModuleBean(
                WatchListModule.FOLLOWING_ACTION_BAR,
                "follow_action_bar"
            )
        )
        // Uses the last value StrategyRepository set. While that value is null (nothing set yet)
        // or empty (for example after reset), a single empty-view entry is added instead of items.
        val followingData = StrategyRepository.liveStrategyList.value ?: listOf()
        if (followingData.isNullOrEmpty()) {
            groupData.add(
                WatchListModuleBean(
                    WatchListModule.FOLLOWING_EMPTY_VIEW,
                    "follow_empty_view"
                )
            )
        } else {

            // Each strategy becomes a FOLLOWING_ITEM whose id is the strategy serialized as JSON.
            groupData.addAll(followingData.map {
                val json = GsonUtil3.toJson(it)
                WatchListModuleBean(WatchListModule.FOLLOWING_ITEM, json)
            })
        }
        Logger18.ofDefault().d(TAG, "groupData :${GsonUtil3.toJson(groupData)}")
        callBack.invoke(groupData)
    }
}
