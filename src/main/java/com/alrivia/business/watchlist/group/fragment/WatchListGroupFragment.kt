/*
 * Displays the stocks of one watchlist group in a table module. onViewCreated takes the group id
 * from the module and builds the adapter once. For the default group it seeds the adapter with
 * preloaded trend, quote and pre/post data and re-runs initStatus whenever the view model's
 * loading status changes. refreshStatus reads the group's items from groupQueryService on every
 * call. When the default group has no items, it substitutes a built-in four-stock list, then
 * converts the securities to Stock and renders them. Each click handler posts an analytics event
 * before navigating to search or to group editing.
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
import com.alrivia.business.watchlist.naviToSearch
import com.alrivia.business.watchlist.preload.PreloadManager
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.evtanix.android.biz_quote_base_api.Security
import com.zenvivo.event_capture_api.event.Action

/** 自选分组 */
class WatchListGroupFragment : BaseModuleFragment(R.layout.watchlist_fragment_mywatchlist_group),
    WatchListAdapter.HeaderClickListener {

    /**
     * Stays empty until onViewCreated passes its checks; onEditClick passes it to group editing.
     */
    private var groupId: String = ""

    private fun sortAndRenderStocks(stocks: List<Security>) {
        // A security without a name is shown as "--".
        data = stocks.map { Stock.of(it.market, it.code, Text.of(it.name ?: "--")) }
        renderStocks(data, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentModule = module

        // An early return leaves groupId empty and the table and adapter unset.
        if (currentModule == null || context == null) {
            WatchListManager.logger.e(TAG, "illegal param. module is null || context is null.")
            return
        }

        this.groupId = currentModule.groupId
        val scrollConflictTableView = view.findViewById<ScrollConflictTableView>(R.id.table_view)
        tableView = scrollConflictTableView
        // On view recreation the existing adapter is kept and the preload step is skipped.
        if (adapter == null) {
            adapter = WatchListAdapter(view.context, this, WatchListAdapter.TYPE.TYPE_STOCK)
            tableView?.setAdapter(adapter)

            // 获取自选股上次加载的内容，更新到界面
            if (groupId == WatchListManager.groupQueryService.defaultStockGroup?.groupId) {
                val preloadTrendMap = PreloadManager.preloadTrendMap
                if (preloadTrendMap.isNotEmpty()) {
                    adapter!!.updateTrendData(preloadTrendMap)
                    // loadPerformance runs after each non-empty preload, so it can run twice when
                    // both trend and quote data exist.
                    loadPerformance()
                }

                val preloadQuoteMap = PreloadManager.preloadQuoteData
                if (preloadQuoteMap.isNotEmpty()) {
                    adapter!!.updateQuoteData(preloadQuoteMap)
                    loadPerformance()
                }

                val preloadPrePostMap = PreloadManager.preloadPrePostMap
                if (preloadPrePostMap.isNotEmpty()) {
                    adapter!!.updatePrePost(preloadPrePostMap)
                }
            }

            WatchListManager.logger.d(TAG, "adapter is null,init adapter")
        } else {
            WatchListManager.logger.d(TAG, "recover view")
        }

        defaultLogger.d(TAG, module.toString())
        initStatus()
        afterViewCreate()

        // 监听loading状态
        if (groupId == WatchListManager.groupQueryService.defaultStockGroup?.groupId) {
            // The observer is bound to viewLifecycleOwner, so it stops when this view is
            // destroyed; other groups never register it.
            watchListViewModel?.liveDataStatus?.observe(viewLifecycleOwner) {
                initStatus()
            }
        }
    }

    override fun onEmptyBtnClick() {
        CbasPoster.post {
            eventId = "mob_watch_list_add"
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

    override fun onAddClick() {
        CbasPoster.post {
            eventId = "mob_watch_Watchlists_addsymbol"
            action = Action.CLICK
        }
        naviToSearch()
    }

    override fun onSortClick(title: WatchListTitle) {
        doOnSortClick(title)
    }

    override fun changeTypeClick() {
        configViewModel?.changeMode()
    }

    override fun refreshStatus(isExpend: Boolean) {
        // Items are fetched fresh on every call, whether expanding or collapsing.
        var stocks = WatchListManager.groupQueryService.findGroupItemsById(module!!.groupId)

        // 说明：接口若获取不到自选股数据，则使用兜底数据。
        if (stocks.isEmpty() && module!!.groupId == WatchListManager.groupQueryService.defaultStockGroup?.groupId) {
            stocks = defaultStocks

            defaultLogger.i("SelfStock", "因ugc失败使用了兜底数据")
        }

        // For example, an empty default group renders the four fallback stocks with the empty view
        // hidden, while an empty custom group shows the table and the empty view.
        if (isExpend) {
            sortAndRenderStocks(stocks)
            tableView?.visibility = View.VISIBLE
            if (stocks.isEmpty()) {
                emptyView?.visibility = View.VISIBLE
            } else {
                emptyView?.visibility = View.GONE
            }
        } else {
            tableView?.visibility = View.GONE
            emptyView?.visibility = View.GONE

            // 收起置顶时，将上次访问位置数据变更为0
            watchListViewModel?.setLastPosition(module, 0)
        }
    }

    companion object {
        private const val TAG = "MyWatchListModuleFragment"

        // 兜底数据
        private val defaultStocks = listOf(
            Security.create("AAPL", "185", "Apple"),
            Security.create("TSLA", "185", "Tesla"),
            Security.create("GOOGL", "185", "Alphabet"),
            Security.create("AMZN", "185", "Amazon.com"),
        )
    }
}
