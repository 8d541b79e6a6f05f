/*
 * Shows a portfolio group's stocks in a table inside a module that can be expanded and collapsed.
 * onViewCreated resolves the module as a portfolio group and creates the adapter once. After that,
 * refreshStatus decides what happens. Collapsing hides everything. Expanding re-sorts and renders
 * the stocks already held in data, or requests the portfolio detail when data is empty. The
 * request keeps a rotating refresh icon running until success or failure. On success it stores the
 * sorted stocks in data, so later expansions skip the network. Intranet builds replace the request
 * with a fixed list.
 */
package com.alrivia.business.watchlist.group.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.alrivia.business.watchlist.R
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlist.detail.ScrollConflictTableView
import com.alrivia.business.watchlist.detail.WatchListAdapter
import com.alrivia.business.watchlist.detail.WatchListTitle
import com.alrivia.business.watchlist.group.bean.PortfolioDetail
import com.alrivia.business.watchlist.group.bean.PortfolioGroup
import com.alrivia.business.watchlist.group.bean.toStock
import com.alrivia.business.watchlist.group.module.BaseModuleFragment
import com.alrivia.business.watchlist.sort.SelfStockUtils
import com.alrivia.idea.Stock
import unnamed.ToastUtils2
import org.json.JSONObject
import unnamed.BuildChannel
import unnamed.GsonUtil3
import unnamed.JsonCallback
import unnamed.ServiceLocator
import unnamed.WatchListApi

/** 组合分组 */
class PortfolioGroupFragment : BaseModuleFragment(R.layout.watchlist_fragment_portfolio_group),
    WatchListAdapter.HeaderClickListener {
    companion object {
        private const val TAG = "MyWatchListModuleFragment"
    }

    private var portfolioGroup: PortfolioGroup? = null
    private var refreshView: View? = null
    private var status: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty view's add button is always hidden for this group type.
        view.findViewById<View>(R.id.empty_btn_add).visibility = View.GONE
        portfolioGroup = module?.asPortfolio()

        // Returning here leaves tableView, adapter and refreshView unset, so the later null-safe
        // calls on them do nothing.
        if (portfolioGroup == null || context == null) {
            WatchListManager.logger.e(TAG, "illegal param. module is null || context is null.")
            return
        }
        refreshView = view.findViewById<View>(R.id.icon_refresh)
        val scrollConflictTableView = view.findViewById<ScrollConflictTableView>(R.id.table_view)
        tableView = scrollConflictTableView
        // The adapter is built only the first time a view is created for this fragment instance.
        if (adapter == null) {
            adapter = WatchListAdapter(view.context, this, WatchListAdapter.TYPE.TYPE_PORTFOLIO)
            tableView?.setAdapter(adapter)
        }
        defaultLogger.d(TAG, portfolioGroup.toString())
        initStatus()
        afterViewCreate()
    }

    /**
     * 加载组合分组详情数据
     */
    private fun requestPortfolioDetail() {

        // The icon is made visible before animating; stopRefreshAnim clears the animation and
        // hides it again.
        refreshView?.visibility = View.VISIBLE
        startRefreshAnim()

        // This branch skips the network and uses the fixed list as is, without the
        // reverseAndSortStock step the network path applies.
        if (BuildChannel.isIntranet()) {
            val stocks = listOf(
                Stock.of("185", "TSLA"),
                Stock.of("185", "AAPL"),
                Stock.of("169", "BABA"),
                Stock.of("169", "RCFA"),
            )
            data = stocks
            renderStocks(stocks)
            stopRefreshAnim()
            tableView?.visibility = View.VISIBLE

            return
        }

        portfolioGroup?.let { group ->
            val id = group.manual_id
            // A request is sent only when the group has a manual_id.
            id?.let { groupId ->
                ServiceLocator.getService(WatchListApi::class.java, "WatchlistService").getPortfolioDetail(
                    groupId,
                    object : JsonCallback {
                        override fun onFailed(title: String, content: String) {
                            stopRefreshAnim()
                            // Passing false hides both the table and the empty view, so a failure
                            // leaves only the toast.
                            refreshStatus(false)
                            ToastUtils2.show(R.string.network_error)
                            defaultLogger.i(
                                "THM_POR",
                                "onFailed title:$title content:$content"
                            )
                        }

                        override fun onSucceed(jsonObject: JSONObject) {

                            // If ex_data is missing, optString yields an empty string. The
                            // null-safe chain below then turns a missing detail or stock_info into
                            // an empty list.
                            val data: String = jsonObject.optString("ex_data").toString()
                            val portfolioDetail = GsonUtil3.fromJson<PortfolioDetail>(
                                data, PortfolioDetail::class.java
                            )
                            // mapNotNull drops every entry whose toStock returns null.
                            val stocks = portfolioDetail?.stock_info?.mapNotNull { portfolioStock ->
                                portfolioStock.toStock()
                            } ?: emptyList()

                            // Storing the list in data lets refreshStatus reuse it on the next
                            // expansion instead of requesting again.
                            this@PortfolioGroupFragment.data = SelfStockUtils.reverseAndSortStock(stocks)
                            renderStocks(this@PortfolioGroupFragment.data)
                            stopRefreshAnim()
                            tableView?.visibility = View.VISIBLE

                            // For an empty result the table stays visible and the empty view is
                            // shown as well.
                            if (stocks.isEmpty()) {
                                showEmptyView()
                            }

                            defaultLogger.d("THM_POR", "onSucceed:$jsonObject")
                        }
                    })
            }
        }
    }

    private fun showEmptyView() {
        tableView?.visibility = View.VISIBLE
        emptyView?.visibility = View.VISIBLE
    }

    private fun startRefreshAnim() {
        val rotateAnimation: Animation =
            AnimationUtils.loadAnimation(context, R.anim.watchlist_anim_loading)
        refreshView?.startAnimation(rotateAnimation)
    }

    private fun stopRefreshAnim() {
        refreshView?.clearAnimation()
        refreshView?.visibility = View.GONE
    }

    override fun onAddClick() {
        onEmptyBtnClick()
    }

    override fun onEmptyBtnClick() {
    }

    override fun onEditClick() {
    }

    override fun onSortClick(title: WatchListTitle) {
        doOnSortClick(title)
    }

    override fun changeTypeClick() {
        configViewModel?.changeMode()
    }

    /**
     * For example, the first expansion finds data empty and requests the detail. A later expansion
     * with four cached stocks re-sorts and renders them without a request. Collapsing never clears
     * data.
     */
    override fun refreshStatus(isExpend: Boolean) {
        WatchListManager.logger.d("refreshStatus", "isExpend:$isExpend  $this")
        if (!isExpend) {
            tableView?.visibility = View.GONE
            emptyView?.visibility = View.GONE
        } else {
            if (data.isNotEmpty()) {
                data = SelfStockUtils.reverseAndSortStock(data)
                tableView?.visibility = View.VISIBLE
                renderStocks(data)
            } else {
                tableView?.visibility = View.VISIBLE
                requestPortfolioDetail()
            }
        }
    }
}
