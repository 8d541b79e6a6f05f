package com.alrivia.business.watchlist.group.bean

import com.alrivia.business.watchlist.R
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlist.enums.WatchListModule
import com.google.gson.reflect.TypeToken
import unnamed.AppContext
import unnamed.JsonParser2

val defaultType = "user list"

/**
 * Analytics label for this group: each module's default group gets a fixed label, any other group
 * or module falls back to defaultType.
 */
fun WatchListModuleBean.cbasType(): String {
    if (module == WatchListModule.PORTFOLIO) {
        return "my portfolio"
    }
    if (module == WatchListModule.STOCK) {
        return if (groupId == WatchListManager.groupQueryService.defaultStockGroup?.groupId) {
            "my list"
        } else {
            defaultType
        }
    }
    if (module == WatchListModule.CRYPTO) {
        return if (groupId == WatchListManager.groupQueryService.defaultCryptoGroup?.groupId) {
            "my crypto"
        } else {
            defaultType
        }
    }
    return defaultType
}

fun WatchListModuleBean.name(): String {
    val appContext = AppContext.getContext()
    // Without a context every module falls through to the lookup below, so OPTION then gets an
    // empty name.
    if (appContext != null && module == WatchListModule.STOCK) {
        // The literal "DEFAULT" id counts as the default stock group even when defaultStockGroup
        // is not loaded.
        if (groupId == "DEFAULT" || groupId == WatchListManager.groupQueryService.defaultStockGroup?.groupId) {
            return appContext.getString(R.string.alrivia_watchlist_mylist)
        }
    } else if (appContext != null && module == WatchListModule.CRYPTO) {
        if (groupId == WatchListManager.groupQueryService.defaultCryptoGroup?.groupId) {
            return appContext.getString(R.string.alrivia_watchlist_crypto)
        }
    } else if (appContext != null && module == WatchListModule.OPTION) {
        return appContext.getString(R.string.alrivia_my_option)
    }
    return when (module) {
        WatchListModule.STOCK,
        WatchListModule.CRYPTO,
        -> {
            // Unknown ids give an empty name.
            WatchListManager.groupQueryService.findGroupById(groupId)?.groupName ?: ""
        }
        WatchListModule.PORTFOLIO -> {
            // For this module groupId holds a JSON-encoded PortfolioGroup, not a plain id.
            val portfolioItemType = object : TypeToken<PortfolioGroup?>() {}.type
            (
                JsonParser2.fromJsonOfType(
                    groupId,
                    portfolioItemType,
                ) as PortfolioGroup
                ).group_name ?: ""
        }
        else -> ""
    }
}
