package com.alrivia.business.watchlists.dialog.add

import unnamed.WatchlistGroup

interface IUgcStockPresent {

    /**
     * Two separate lists: items to add and items to remove.
     */
    var addSn: List<String>
    var removeSn: List<String>

    fun getAddSnCount(): Int//需要新加自选的个数

    fun addStockToGroup(watchlistGroup: WatchlistGroup)
    fun removeStockToGroup(watchlistGroup: WatchlistGroup)
    fun stockGroupToCloud(listener: AddStockDialogListener?)
}
