/*
 * Shows a watchlist module as a crypto table, and WatchListAdapter sends header clicks back to
 * this fragment. onViewCreated reads the module's group id, builds or keeps the adapter, then
 * calls initStatus and afterViewCreate. refreshStatus sets which views are visible and, for the
 * default group, loads securities, turns them into Stock rows and renders them. The click
 * callbacks post an analytics event and then open search or group editing.
 */
package com.alrivia.business.watchlist.group.fragment

import android.os.Bundle
import android.view.View
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.watchlist.R
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlist.naviToEditGroup
import com.alrivia.business.watchlist.naviToSearch
import com.alrivia.business.watchlist.detail.ScrollConflictTableView
import com.alrivia.business.watchlist.detail.WatchListAdapter
import com.alrivia.business.watchlist.detail.WatchListTitle
import com.alrivia.business.watchlist.group.module.BaseModuleFragment
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.evtanix.android.biz_quote_base_api.Security
import com.zenvivo.event_capture_api.event.Action
import unnamed.BuildChannel

class CryptoGroupFragment : BaseModuleFragment(R.layout.watchlist_fragment_crypto_group), WatchListAdapter.HeaderClickListener {
    /**
     * Copied from the module in onViewCreated; keeps its initial value if that method returns
     * early.
     */
    private var groupId = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a module or context, the table, adapter and status setup are all skipped.
        if (module == null || context == null) {
            WatchListManager.logger.e(TAG, "illegal param. module is null || context is null.")
            return
        }
        groupId = module!!.groupId
        tableView = view.findViewById<ScrollConflictTableView?>(R.id.table_view)
        WatchListManager.groupQueryService.isCryptoGroup(groupId)
        // An adapter kept from an earlier view is reused, not rebuilt, and only a newly built
        // adapter is attached to the table here.
        if (adapter == null) {
            adapter = WatchListAdapter(
                view.context,
                this,
                WatchListAdapter.TYPE.TYPE_CRYPTO,
            )
            tableView?.setAdapter(adapter)
            WatchListManager.logger.d(TAG, "adapter is null,init adapter")
        } else {
            WatchListManager.logger.d(TAG, "recover view")
        }
        defaultLogger.d(TAG, module.toString())
        initStatus()
        afterViewCreate()
    }

    override fun refreshStatus(isDefaultGroup: Boolean) {
        // Fixed sample symbols instead of the stored group items
        val items = if (BuildChannel.isIntranet()) {
            // Each symbol gets a USD suffix, so BTC becomes code BTCUSD under market UDC with an
            // empty name.
            listOf("BTC", "LTC", "DOT", "DOGE").map {
                Security.create("${it}USD", "UDC", "")
            }
        } else {
            WatchListManager.groupQueryService.findGroupItemsById(module!!.groupId)
        }
        // For a non-default group the fetched items are not shown: both views are hidden and the
        // saved position is reset to 0. Otherwise the empty view appears only when the list is
        // empty.
        if (!isDefaultGroup) {
            tableView?.visibility = View.GONE
            emptyView?.visibility = View.GONE
            watchListViewModel?.setLastPosition(module, 0)
        } else {
            refreshItems(items)
            tableView?.visibility = View.VISIBLE
            emptyView?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun refreshItems(mItems: List<Security>) {
        data = mItems.map {
            // A security with a null name is labelled "--".
            Stock.ofWithText(it.market, it.code, Text.of(it.name ?: "--"))
        }
        renderStocks(data, true)
    }

    override fun changeTypeClick() {
        configViewModel?.changeMode()
    }

    override fun onAddClick() {
        // Each header action records its click event first, then navigates.
        CbasPoster.post {
            eventId = "mob_watch_Watchlists_addsymbol"
            action = Action.CLICK
        }
        naviToSearch()
    }

    override fun onEditClick() {
        CbasPoster.post {
            eventId = "mob_watch_Watchlists_edit"
            action = Action.CLICK
        }
        naviToEditGroup(groupId)
    }

    override fun onEmptyBtnClick() {
        CbasPoster.post {
            eventId = "mob_watch_list_add"
            action = Action.CLICK
        }
        naviToSearch()
    }

    override fun onSortClick(titleBean: WatchListTitle) {
        doOnSortClick(titleBean)
    }

    companion object {
        private const val TAG = "MyWatchListModuleFragment"
    }
}
