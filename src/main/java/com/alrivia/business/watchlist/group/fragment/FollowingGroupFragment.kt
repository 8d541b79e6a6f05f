/*
 * Shows the stocks behind one followed strategy, which is read from the module in onViewCreated.
 * When refreshStatus(true) finds no cached data, requestStrategyItem shows and spins the refresh
 * icon, then picks a path. A paid item queries positions by strategy id, a free item posts its
 * query text with generated headers, and a free item with no query goes straight to the empty
 * state. Successful responses are reversed and sorted by SelfStockUtils, drawn on the UI thread,
 * and push the service time into FollowingViewModel. Failures stop the icon, hide the table and
 * empty view through refreshStatus(false), and show a network-error toast.
 */
package com.alrivia.business.watchlist.group.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import com.alrivia.business.watchlist.R
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlist.detail.ScrollConflictTableView
import com.alrivia.business.watchlist.detail.WatchListAdapter
import com.alrivia.business.watchlist.detail.WatchListTitle
import com.alrivia.business.watchlist.group.bean.FreeStrategyParams
import com.alrivia.business.watchlist.group.bean.FreeStrategyResponse
import com.alrivia.business.watchlist.group.bean.PayStrategyParams
import com.alrivia.business.watchlist.group.bean.PayStrategyResponse
import com.alrivia.business.watchlist.group.module.BaseModuleFragment
import com.alrivia.business.watchlist.repo.FollowingService
import com.alrivia.business.watchlist.sort.SelfStockUtils
import com.alrivia.business.watchlist.util.StrategyUtil
import com.alrivia.idea.Stock
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe
import unnamed.ToastUtils2
import com.privinia.watchlist.bean.following.StrategyEntity
import unnamed.JsonUtil
import unnamed.ModuleRegistry
import unnamed.AuthInfoProvider
import unnamed.ThreadUtils
import unnamed.UserInfoAccessor

/**
 * 关注组. 通过请求 题材和策略 接口获取用户关注的题材和策略的数据并展示.
 *
 * 新增关注组成员后需要调用 [FollowingViewModel.updateCreateTime] 以刷新显示, 通过调用 [FollowingViewModel.of] 获取 ViewModel 对象.
 * @see FollowingViewModel.updateCreateTime
 * @see FollowingViewModel.Companion.of
 */
class FollowingGroupFragment : BaseModuleFragment(R.layout.watchlist_fragment_following_group) {

    companion object {
        private const val TAG = "FollowingGroupFragment"
    }

    /**
     * The icon_refresh view. Requests make it visible and animate it, and stopRefreshAnim hides it
     * again. It stays null if onViewCreated returns early.
     */
    private var refreshView: View? = null
    private var followingViewModel: FollowingViewModel? = null
    /**
     * Set from module?.asFollowing() in onViewCreated. A null value stops onViewCreated before any
     * views are bound.
     */
    private var followingStrategy: StrategyEntity? = null

    private fun requestStrategyItem() {
        refreshView?.visibility = View.VISIBLE
        startRefreshAnim()
        if (followingStrategy == null) {
            defaultLogger.d("FOL_EMPTY", "followingStrategy == null")
            return
        }
        defaultLogger.d("THM_FOL", JsonUtil.toJson(followingStrategy))
        // isPayItem picks between the two endpoints: paid items are identified by strategyId
        // alone, and free items by their query text.
        followingStrategy?.let { strategy ->
            if (strategy.isPayItem) {
                defaultLogger.i("THM_FOL", "isPayItem")
                requestPay(strategy.strategyId)
            } else {
                val query = strategy.query
                // A null or empty query never reaches the network. It renders an empty list and
                // shows the empty view, and liveCreateTime is not updated.
                if (query.isNullOrEmpty()) {
                    showEmptyWithStocks(emptyList())
                    return
                }
                requestFree(query)
            }
        }
    }

    /**
     * 构建免费策略请求头, 各 id 使用当前时间戳
     */
    private fun buildHeaders(): HashMap<String, String> {
        // One timestamp string fills every id header, so all ids in one request are equal. For
        // example, a call at millisecond 1234 sends "1234" as the question, session, span and
        // trace id alike.
        val s = System.currentTimeMillis().toString()
        val headers = HashMap<String, String>()
        headers["X-Question-Id"] = s
        headers["X-Remote-Ip"] = s
        headers["X-Remote-Svc"] = "example-android"
        headers["X-Session-Id"] = s
        headers["X-Span-Id"] = s
        headers["X-Trace-Id"] = s
        headers["X-User-Id"] = UserInfoAccessor.getUserIdOrEmpty()
        headers["X-Application-Id"] = "example-android"
        return headers
    }

    /**
     * 查询免费策略
     */
    private fun requestFree(query: String) {
        val strategyRequest = FreeStrategyParams(query)
        val mHeaders = buildHeaders()
        Api.getApiService(FollowingService::class.java)
            .queryFreeStrategy(mHeaders, strategyRequest)
            .compose(RxHelper.handleAIResult())
            .subscribe(object : RxSubscribe<FreeStrategyResponse>(false) {
                override fun next(t: FreeStrategyResponse) {
                    // The sort runs wherever the subscriber is called. Only the view work below is
                    // wrapped in runOnUi, so views are touched on the main thread.
                    data = SelfStockUtils.reverseAndSortStock(t.stocks)
                    ThreadUtils.runOnUi {
                        stopRefreshAnim()
                        renderStocks(data)
                        // After an empty result the table stays visible and the empty view is
                        // shown over it, matching showEmptyView.
                        if (data.isEmpty()) {
                            showEmptyView()
                        }
                        // liveCreateTime observers receive the service time of this successful
                        // load, not the device clock.
                        followingViewModel?.updateCreateTime(AuthInfoProvider.getServiceTimeMillis())
                    }
                    t.log()
                    WatchListManager.logger.i(
                        "THM_FOL",
                        JsonUtil.toJson(t.stocks)
                    )
                }

                override fun error(s: ExceptionWrapper) {
                    ThreadUtils.runOnUi {
                        stopRefreshAnim()
                        refreshStatus(false)
                        ToastUtils2.showToast(R.string.network_error)
                    }
                    WatchListManager.logger.e("THM_FOL", "queryFreeStrategy error", s.e)
                }
            })
    }

    /**
     * 查询付费策略
     */
    private fun requestPay(strategyId: String) {
        val queryParams = PayStrategyParams(strategyId)
        Api.getApiService(FollowingService::class.java).queryPosition(queryParams.toMap())
            .subscribe(object : RxSubscribe<PayStrategyResponse>(false) {
                // Position items are converted to Stock before sorting. The try block below also
                // covers the UI posting and the log call.
                override fun next(t: PayStrategyResponse) {
                    try {
                        // Reading t.data.list or converting an item may throw. Such exceptions are
                        // logged together with the response text and handled like a request error.
                        data = SelfStockUtils.reverseAndSortStock(t.data.list.map { it.convertToStock() })
                        ThreadUtils.runOnUi {
                            stopRefreshAnim()
                            renderStocks(data)
                            if (data.isEmpty()) {
                                showEmptyView()
                            }
                            followingViewModel?.updateCreateTime(AuthInfoProvider.getServiceTimeMillis())
                        }
                        WatchListManager.logger.d("THM_FOL", JsonUtil.toJson(t.data.list))
                    } catch (e: Exception) {
                        // The whole response is logged with the exception, so a malformed payload
                        // can be inspected from the log.
                        WatchListManager.logger.e("THM_FOL", t.toString(), e)
                        ThreadUtils.runOnUi {
                            stopRefreshAnim()
                            refreshStatus(false)
                            ToastUtils2.showToast(R.string.network_error)
                        }
                    }
                }

                override fun error(s: ExceptionWrapper) {
                    WatchListManager.logger.e("THM_FOL", "queryPosition error", s.e)
                    ThreadUtils.runOnUi {
                        stopRefreshAnim()
                        refreshStatus(false)
                    }
                    ToastUtils2.showToast(R.string.network_error)
                }
            })
    }

    /**
     * Mirrors the success path without a network call and without touching the view model. It runs
     * on the caller's thread.
     */
    private fun showEmptyWithStocks(stocks: List<Stock>) {
        data = stocks
        stopRefreshAnim()
        renderStocks(data)
        if (data.isEmpty()) {
            showEmptyView()
        }
    }

    private fun showEmptyView() {
        // The table is made visible together with the empty view rather than hidden.
        tableView?.visibility = View.VISIBLE
        emptyView?.visibility = View.VISIBLE
    }

    private fun startRefreshAnim() {
        // A new Animation is loaded on every call and replaces any running one on the icon.
        val anim = AnimationUtils.loadAnimation(context, R.anim.watchlist_anim_loading)
        refreshView?.startAnimation(anim)
    }

    private fun stopRefreshAnim() {
        // clearAnimation alone would leave the icon on screen, so it is also set to GONE until the
        // next requestStrategyItem.
        refreshView?.clearAnimation()
        refreshView?.visibility = View.GONE
    }

    override fun onEmptyBtnClick() {
        StrategyUtil.jumpToAddStrategyPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // of(this) finds this fragment first, so the ViewModel is scoped here. Creating it in
        // onCreate means it already exists when onViewCreated and any response use it.
        followingViewModel = FollowingViewModel.of(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before anything else. An early return leaves tableView, the adapter and refreshView
        // unset.
        followingStrategy = module?.asFollowing()
        if (followingStrategy == null || context == null) {
            WatchListManager.logger.e(
                TAG,
                "illegal param. module is null || context is null.")
            return
        }
        tableView = view.findViewById<ScrollConflictTableView>(R.id.table_view)
        // The adapter is built only once per fragment instance, so a recreated view keeps the
        // existing adapter and its header listener.
        if (adapter == null) {
            adapter = WatchListAdapter(
                view.context,
                object : WatchListAdapter.HeaderClickListener {
                    override fun onSortClick(titleBean: WatchListTitle) {
                        doOnSortClick(titleBean)
                    }

                    override fun changeTypeClick() {
                        configViewModel?.changeMode()
                    }

                    // The following group has no edit or add action, so these header clicks are
                    // ignored.
                    override fun onEditClick() = Unit

                    override fun onAddClick() = Unit
                },
                WatchListAdapter.TYPE.TYPE_FOLLOWING
            )
            tableView?.setAdapter(adapter)
        }
        // Looked up before initStatus and afterViewCreate run, so the refresh icon is available to
        // any request they start.
        refreshView = view.findViewById(R.id.icon_refresh)
        defaultLogger.d(TAG, followingStrategy.toString())
        initStatus()
        afterViewCreate()
    }

    override fun refreshStatus(isRefresh: Boolean) {
        // false hides both the table and the empty view. Error handlers use this to clear the
        // screen.
        if (!isRefresh) {
            tableView?.visibility = View.GONE
            emptyView?.visibility = View.GONE
        } else {
            // Cached stocks are re-sorted and redrawn locally. For example, after a load of 3
            // stocks, a later refresh reuses those 3 without a request. An empty list triggers a
            // fetch on every refresh.
            if (data.isNotEmpty()) {
                data = SelfStockUtils.reverseAndSortStock(data)
                defaultLogger.d("FOL_EMPTY", "data.isNotEmpty()")
                tableView?.visibility = View.VISIBLE
                renderStocks(data)
            } else {
                defaultLogger.d("FOL_EMPTY", "requestStrategyItem")
                tableView?.visibility = View.VISIBLE
                requestStrategyItem()
            }
        }
    }
}
