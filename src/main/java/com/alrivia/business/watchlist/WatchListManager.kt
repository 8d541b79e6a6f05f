/*
 * Holds the watchlist module's shared group services. The query and modify services are resolved
 * lazily from a service locator, and the two group providers are fetched once when the object
 * initializes. Callers read groups through groupQueryService, refresh both group types with
 * forceUpdate, and obtain the option group through getOptionGroup, which creates that group
 * asynchronously if it does not exist. The typed getters cast the stored providers to concrete
 * classes and throw ClassCastException if the registry returned another implementation.
 */
package com.alrivia.business.watchlist

import com.alrivia.business.watchlist.op.OptionInfoManager
import com.alrivia.business.watchlist.op.WatchListScope
import com.evtanix.android.biz_watchlist_group_data_provider.custom_group.CustomGroupsProviderImpl
import com.evtanix.android.biz_watchlist_group_data_provider_model.GroupType
import unnamed.BuildChannel
import unnamed.GroupProviderRegistry
import unnamed.GroupRepository
import unnamed.ListReorderer
import unnamed.Logger18
import unnamed.OptDataUrls
import unnamed.ServiceLocator3
import unnamed.StockGroupService
import unnamed.WatchlistGroup
import unnamed.WatchlistGroup3
import unnamed.WatchlistGroupRepository
import unnamed.WatchlistGroupConfig

/**
 * 自选数据管理类
 */
object WatchListManager {
    private const val TAG = "WatchLists"
    const val KEY = TAG

    /**
     * These attribute keys and the options value tag the single option group inside the custom
     * groups.
     */
    const val TAG_ALIAS_ID = "alias_id"
    const val TAG_OPTIONS = "options"
    const val TAG_EXT_AINV = "ext_ainv_tag"

    val logger: Logger18 = Logger18.ofAndroid()

    val groupQueryService: GroupRepository by apiUniqueRealize<GroupRepository>()
    val groupModifyService: StockGroupService by apiUniqueRealize<StockGroupService>()

    val customGroupProvider: ListReorderer

    val defaultGroupProvider: ListReorderer

    init {
        // The delegate is read on the next line, so the release flag is set and the service
        // fetched as soon as the object initializes.
        val iSecuritiesGroupUGCDataService: GroupProviderRegistry by lazy {
            OptDataUrls.isEnabled = BuildChannel.isRelease()
            WatchlistGroupConfig.getWatchlistService()
        }
        customGroupProvider = iSecuritiesGroupUGCDataService.findGroupProvider(GroupType.CUSTOM_GROUP)
        defaultGroupProvider = iSecuritiesGroupUGCDataService.findGroupProvider(GroupType.DEFAULT_WATCHLIST_GROUP)
    }

    // Lazily resolves the single registered implementation of T under this module's key
    private inline fun <reified T> apiUniqueRealize(): Lazy<T> = lazy {
        ServiceLocator3.getApi(T::class.java, TAG)
    }

    fun forceUpdate() {
        WatchlistGroupConfig.getWatchlistService().update(GroupType.CUSTOM_GROUP, Int.MAX_VALUE)
        WatchlistGroupConfig.getWatchlistService().update(GroupType.DEFAULT_WATCHLIST_GROUP, Int.MAX_VALUE)
    }

    /**
     * Returns null when no custom group has both the options tag and the default_options alias. In
     * that case it launches the creation of such a group on WatchListScope without waiting, so
     * only a later call can find it. When a match is found, it is passed to OptionInfoManager
     * before being returned.
     */
    fun getOptionGroup(): WatchlistGroup3? {
        val options = groupQueryService
            .customGroup
            .value
            .firstOrNull {
                it.attrs[TAG_EXT_AINV] == TAG_OPTIONS && it.attrs[TAG_ALIAS_ID] == "default_options"
            }

        if (null == options) {
            unnamed.launch(WatchListScope) {
                groupModifyService.addThemeGroup("My Option", mutableMapOf(TAG_EXT_AINV to TAG_OPTIONS, TAG_ALIAS_ID to "default_options"))
            }
        } else OptionInfoManager.initItems(options as? WatchlistGroup)
        return options
    }

    /** The custom group provider as its concrete implementation. */
    fun getCustomGroupProvider(): CustomGroupsProviderImpl = customGroupProvider as CustomGroupsProviderImpl

    /** The default watchlist group provider as its concrete implementation. */
    fun getDefaultGroupProvider(): WatchlistGroupRepository = defaultGroupProvider as WatchlistGroupRepository
}
