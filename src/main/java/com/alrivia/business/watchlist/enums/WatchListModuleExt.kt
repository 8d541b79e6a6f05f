/*
 * Extension helpers that sort WatchListModule entries into kinds and pick each entry's empty-state
 * text and icon. isGroup is built from isWatchList and isPortfolioOrFollowing, and isNotGroup
 * negates it, so changing one predicate also changes the others.
 */
package com.alrivia.business.watchlist.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.alrivia.business.watchlist.R

object WatchListModuleExt {
    @StringRes
    fun WatchListModule.emptyStr(): Int {
        // PORTFOLIO and FOLLOWING_ITEM get their own messages; every other entry falls back to the
        // no-symbol text.
        return if (this == WatchListModule.PORTFOLIO) R.string.alrivia_watchlsit_notransaction else if (this == WatchListModule.FOLLOWING_ITEM) R.string.alrivia_watchlist_follow_empty else R.string.alrivia_watchlist_position_nosymbol
    }

    @DrawableRes
    fun WatchListModule.icon(): Int {
        // FOLLOWING_ITEM and FOLLOWING_ACTION_BAR share an icon, and STOCK and every unmatched
        // entry, such as OPTION or FOCUS, get the my-list icon.
        return if (this == WatchListModule.STOCK) R.mipmap.watchlist_icon_mylist else if (this == WatchListModule.FOLLOWING_ITEM || this == WatchListModule.FOLLOWING_ACTION_BAR) R.mipmap.watchlist_icon_following else if (this == WatchListModule.CRYPTO) R.mipmap.watchlist_icon_crypto else if (this == WatchListModule.PORTFOLIO) R.mipmap.watchlist_icon_portfolio else if (this == WatchListModule.POSITION) R.mipmap.watchlist_icon_position else R.mipmap.watchlist_icon_mylist
    }

    fun WatchListModule.isNotGroup(): Boolean {
        return !isGroup()
    }

    fun WatchListModule.isWatchList(): Boolean {
        return this == WatchListModule.STOCK || this == WatchListModule.CRYPTO
    }

    fun WatchListModule.isGroup(): Boolean {
        // Group entries are STOCK, CRYPTO, PORTFOLIO, FOLLOWING_ITEM and POSITION; OPTION, FOCUS,
        // both action bars and the empty view are not groups.
        return isWatchList() || isPortfolioOrFollowing() || this == WatchListModule.POSITION
    }

    fun WatchListModule.isActionBar(): Boolean {
        return this == WatchListModule.MY_WATCHLIST_ACTION_BAR || this == WatchListModule.FOLLOWING_ACTION_BAR
    }

    fun WatchListModule.isPortfolioOrFollowing(): Boolean {
        return this == WatchListModule.PORTFOLIO || this == WatchListModule.FOLLOWING_ITEM
    }
}
