/*
 * Shows the securities of one watchlist group, read locally through
 * WatchListManager.groupQueryService using the module's groupId. The fragment is its own adapter
 * header listener. refreshStatus(true) maps each Security to a Stock, renders it, and shows the
 * empty view only when the group has no items. refreshStatus(false) hides both views and resets
 * the saved list position to 0.
 */
package com.alrivia.business.watchlist.group.fragment

import android.os.Bundle
import android.view.View
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.watchlist.R
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlist.detail.ScrollConflictTableView
import com.alrivia.business.watchlist.detail.WatchListAdapter
import com.alrivia.business.watchlist.detail.WatchListTitle
import com.alrivia.business.watchlist.group.module.BaseModuleFragment
import com.alrivia.business.watchlist.naviToEditGroup
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.evtanix.android.biz_quote_base_api.Security
import com.zenvivo.event_capture_api.event.Action
import unnamed.OptionPermissionProvider
import unnamed.ServiceLocator

class OptionGroupFragment : BaseModuleFragment(R.layout.watchlist_fragment_option_group),
    WatchListAdapter.HeaderClickListener {

    companion object {
        private const val TAG = "OptionGroupFragment"
    }

    /**
     * Copied from the module in onViewCreated so onEditClick can open the group editor. It is set
     * only if the null checks pass.
     */
    private var groupId: String = ""

    override fun onEmptyBtnClick() {
        // nothing to do
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The add button is hidden before the null check, so it stays hidden even when the method
        // returns early.
        view.findViewById<View>(R.id.empty_btn_add).visibility = View.GONE
        if (module == null || context == null) {
            WatchListManager.logger.e(
                TAG,
                "illegal param. module is null || context is null.")
            return
        }
        // The !! relies on the module null check just above.
        groupId = module!!.groupId
        tableView = view.findViewById<ScrollConflictTableView>(R.id.table_view)
        // The adapter is built once per fragment instance, and a recreated view reuses it.
        if (adapter == null) {
            adapter = WatchListAdapter(view.context, this, WatchListAdapter.TYPE.TYPE_OPTION)
            tableView?.setAdapter(adapter)
            WatchListManager.logger.d(TAG, "adapter is null,init adapter")
        } else {
            WatchListManager.logger.d(TAG, "recover view")
        }
        defaultLogger.d(TAG, module.toString())
        initStatus()
        afterViewCreate()
        // If no OptionPermissionProvider is registered, nothing is observed. The observer lives
        // only as long as the view, and each permission change redraws every row.
        ServiceLocator.getServiceOrNull(OptionPermissionProvider::class.java)?.optionQuotePermission?.observe(viewLifecycleOwner) {
            adapter?.notifyDataSetChanged()
        }
    }


    override fun refreshStatus(isRefresh: Boolean) {
        // The group items are read before the branch, so even a hide call performs the lookup.
        // module!! requires module to be set by then.
        val stocks = WatchListManager.groupQueryService
            .findGroupItemsById(module!!.groupId)
        if (!isRefresh) {
            tableView?.visibility = View.GONE
            emptyView?.visibility = View.GONE
            // Hiding also resets the remembered scroll position for this module to 0.
            watchListViewModel?.setLastPosition(module, 0)
        } else {
            refreshItems(stocks)
            tableView?.visibility = View.VISIBLE
            // A group with 0 items shows both the table and the empty view. A group with 2 items
            // hides the empty view.
            if (stocks.isEmpty()) {
                emptyView?.visibility = View.VISIBLE
            } else {
                emptyView?.visibility = View.GONE
            }
        }
    }

    private fun refreshItems(items: List<Security>) {
        val stocks = items.map { security ->
            val name = security.name ?: "--"
            Stock.ofWithText(security.market, security.code, Text.of(name))
        }
        data = stocks
        renderStocks(data, true)
    }

    override fun onAddClick() {
        //nothing to do
    }

    override fun onEditClick() {
        // The edit-click analytics event is posted before navigating to the edit page for groupId.
        CbasPoster.post {
            eventId = "mob_watch_Watchlists_edit"
            action = Action.CLICK
        }
        naviToEditGroup(groupId)
    }

    override fun onSortClick(titleBean: WatchListTitle) {
        doOnSortClick(titleBean)
    }

    override fun changeTypeClick() {
        // The display-mode toggle is delegated to configViewModel and does nothing if it is null.
        configViewModel?.changeMode()
    }
}
