package com.alrivia.business.watchlists.stockgroup.menu

import kotlinx.coroutines.flow.FlowCollector
import unnamed.WatchlistGroup3

// Refreshes the group list on the page whenever the custom groups change.
internal class GroupListCollector<T>(private val page: StockGroupMenuPage) : FlowCollector<List<WatchlistGroup3>> {
    /**
     * The emitted list is ignored; the page reloads groups from the repository.
     */
    override suspend fun emit(value: List<WatchlistGroup3>) {
        page.onInfoChange()
    }
}
