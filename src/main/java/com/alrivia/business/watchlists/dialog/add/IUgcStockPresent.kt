/*
 * Presenter contract that holds add and remove string lists, applies them to a group, and syncs
 * groups to the cloud, notifying a listener.
 */
package com.alrivia.business.watchlists.dialog.add

import unnamed.WatchlistGroup3

interface IUgcStockPresent {

    fun getAddSn(): List<String>
    fun getRemoveSn(): List<String>
    fun setAddSn(data: List<String>)
    fun setRemoveSn(data: List<String>)

    fun getAddSnCount(): Int//需要新加自选的个数

    fun addStockToGroup(watchlistGroup: WatchlistGroup3)
    fun removeStockToGroup(watchlistGroup: WatchlistGroup3)
    fun stockGroupToCloud(listener: AddStockDialogListener?)
}
