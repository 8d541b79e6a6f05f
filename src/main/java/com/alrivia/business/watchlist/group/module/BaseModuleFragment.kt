/*
 * Shows one watchlist group as a stock table and keeps its quote subscription limited to the rows
 * visible on screen. In onViewCreated, the fragment observes GroupDataViewModel,
 * WatchListPageViewModel and ItemConfigViewModel, and forwards quote, trend, pre/post, status,
 * market-state and change-mode updates to the WatchListAdapter. A subclass is expected to assign
 * tableView and adapter and then call afterViewCreate; until then, every use of them is a
 * null-safe no-op. The table's window position and visible positions set which sublist goes to
 * groupViewModel.updateStocks, and an off-screen or hidden table clears the request with an empty
 * list. Sorting goes through StockSortGmsRepository, and expand/collapse changes are handed to the
 * abstract refreshStatus.
 */
package com.alrivia.business.watchlist.group.module

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.common.content.ContextOwner
import com.alrivia.business.common.fragment.SimpleAdapterViewFragment
import com.alrivia.business.quote.monitor.stock.chart.DataOwner
import com.alrivia.business.watchlist.R
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlist.WatchListPageViewModel
import com.alrivia.business.watchlist.detail.ItemUtil
import com.alrivia.business.watchlist.detail.ScrollConflictTableView
import com.alrivia.business.watchlist.detail.WatchListAdapter
import com.alrivia.business.watchlist.detail.WatchListTitle
import com.alrivia.business.watchlist.group.bean.WatchListModuleBean
import com.alrivia.business.watchlist.group.view.EmptyView
import com.alrivia.bussiness.quote.reponsitory.quote.StockSortGmsRepository
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.zenvivo.android.b2c.libandroid.listener.OnTableScrollWithRangeListener
import com.zenvivo.event_capture_api.event.Action
import java.util.ArrayList
import kotlin.math.abs
import unnamed.HandlerUtils
import unnamed.Logger18
import unnamed.PageLoadPerformanceMonitor
import unnamed.ScreenUtils4

/**
 * layoutId is given to the base fragment's layout in onCreate, so each subclass picks its own
 * layout through the constructor.
 */
abstract class BaseModuleFragment(val layoutId: Int) : SimpleAdapterViewFragment() {

    companion object {
        private const val TAG = "MyWatchListModuleFragment"
        const val EXTRA_MODULE = "extra:module"
        const val EXTRA_NEED_SPILT = "extra:spilt"
        const val EXTRA_POSITION = "extra:position"
        /**
         * Number of rows past the last visible one that updateStocks adds to the request.
         */
        const val PRE_LOAD_COUNT = 15
    }

    val defaultLogger = Logger18.ofDefault()
    /**
     * Set by the scroll-end event; onResume compares it with lastGroupId, so the range is
     * recalculated only once per new group after a resume.
     */
    private var currentGroupId = ""
    private var lastGroupId = ""
    /**
     * Read from the arguments on every access; it is null when no module was passed.
     */
    val module
        get() = arguments?.getParcelable<WatchListModuleBean>(EXTRA_MODULE)
    val needSpilt
        get() = arguments?.getBoolean(EXTRA_NEED_SPILT, false) ?: false
    var dataOwner: DataOwner<Any>? = null
    var adapter: WatchListAdapter? = null
    var tableView: ScrollConflictTableView? = null
    var emptyView: EmptyView? = null
    /**
     * The unsorted source list, used as input to sorting and for change detection in initStatus;
     * this class only reads it and never assigns it.
     */
    var data: List<Stock> = ArrayList()
    var groupViewModel: GroupDataViewModel? = null
    var watchListViewModel: WatchListPageViewModel? = null
    var configViewModel: ItemConfigViewModel? = null
    private var sortTitle: WatchListTitle? = null
    val screenHeight = ScreenUtils4.getScreenHeight()
    /**
     * Overwritten by liveMarketState and passed on to the adapter.
     */
    var marketState = 3
    /**
     * Starts as null, so the first expand value from either initStatus or liveBarStatus always
     * differs and triggers refreshStatus.
     */
    private var expendStatus: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layout = layoutId
        reuseView = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The divider is shown only when the needSpilt argument is true.
        view.findViewById<View>(R.id.divide)?.visibility = if (needSpilt) View.VISIBLE else View.GONE
        groupViewModel = GroupDataViewModel.of(this).apply {
            initLiveData(module)
        }
        emptyView = view.findViewById<EmptyView>(R.id.mywatchlist_module_empty)?.apply {
            setModule(this@BaseModuleFragment.module)
        }
        watchListViewModel = WatchListPageViewModel.of(this)
        watchListViewModel?.liveBarStatus?.observe(viewLifecycleOwner) {
            // Events are matched to this fragment through the module's string form, and
            // refreshStatus runs only when the expand flag actually changes.
            if (it.first == "$module" && expendStatus != it.second) {
                expendStatus = it.second
                refreshStatus(it.second)
            }
        }
        // A scroll end records the group it reached and recalculates with that groupId, so the
        // group filter in calculateStocksToRequest can apply.
        watchListViewModel?.livScrollEnd?.observe(viewLifecycleOwner) {
            currentGroupId = it.groupId ?: ""
            calculateStocksToRequest(false, it.groupId)
        }

        watchListViewModel?.liveMarketState?.observe(viewLifecycleOwner) { tradeState ->
            marketState = tradeState
            adapter?.setMarketState(marketState)
        }

        groupViewModel?.stockListLiveData?.observe(viewLifecycleOwner) { liveQuotes ->
            PageLoadPerformanceMonitor.recordDataReceive(
                "watchlist",
                System.currentTimeMillis()
            )
            defaultLogger.d("盘中行情", "业务收到${liveQuotes.size}份数据 keys:${liveQuotes.keys}")
            adapter?.updateQuoteData(liveQuotes)
            // Reports page content loaded, but only the first time for the shared
            // WatchListPageViewModel.
            loadPerformance()
        }

        groupViewModel?.trendLiveData?.observe(viewLifecycleOwner) { liveTrend ->
            PageLoadPerformanceMonitor.recordDataReceive(
                "watchlist",
                System.currentTimeMillis()
            )
            defaultLogger.d("火花图数据", "keys:${liveTrend.keys}")
            adapter?.updateTrendData(liveTrend)
        }

        groupViewModel?.stockListPrePostLiveData?.observe(viewLifecycleOwner) { liveQuotes ->
            PageLoadPerformanceMonitor.recordDataReceive(
                "watchlist",
                System.currentTimeMillis()
            )
            defaultLogger.d("盘前盘后", "keys:${liveQuotes.keys}")
            adapter?.updatePrePost(liveQuotes)
        }

        groupViewModel?.stockListCodeStatusLiveData?.observe(viewLifecycleOwner) { liveQuotes ->
            defaultLogger.d("市场状态", "keys:${liveQuotes.keys}")
            adapter?.updateStatusData(liveQuotes)
        }

        configViewModel = ItemConfigViewModel.of(this)
        configViewModel?.liveQuoteMode?.observe(viewLifecycleOwner) {
            defaultLogger.d("涨跌切换", "$it")
            adapter?.updateChgMode(it)
        }
    }

    /**
     * The inflater is cloned with requireContext(), which goes through the getContext override
     * below; if cloning fails, the original inflater is used.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val source = super.onGetLayoutInflater(savedInstanceState)
        return try {
            source.cloneInContext(requireContext())
        } catch (e: Exception) {
            defaultLogger.e(TAG, "Fail to create delegate layoutInflater by $this", e)
            source
        }
    }

    /**
     * While attached, this returns the context from ContextOwner instead of the raw one; it falls
     * back to the raw context on any exception, and returns null when detached.
     */
    override fun getContext(): Context? {
        val original = super.getContext()
        if (original != null) {
            try {
                val owner = ContextOwner.of(this)
                return owner.requireContext()
            } catch (e: Exception) {
                defaultLogger.e(TAG, "Fail to get wrapped context from $this", e)
                return original
            }
        }
        return original
    }

    fun afterViewCreate() {
        // The adapter is attached only once, so repeated calls do not reset the RecyclerView.
        if (tableView?.recyclerView?.adapter == null) {
            tableView?.setAdapter(adapter)
        }
        tableView?.currentTopModule = module
        tableView?.scrollListener =
            object : ScrollConflictTableView.ScrollListener {
                // Each vertical scroll change recalculates the visible range without a sort.
                override fun onScrollChange() {
                    calculateStocksToRequest(false)
                }
            }

        tableView?.setOnHorizontalScrollListener(object : OnTableScrollWithRangeListener() {
            override fun onScrollStart() {}

            override fun onScrollEnd(stayStart2End: Boolean, range: List<Int>?) {
                // Only the end of a horizontal scroll is reported, as a slide analytics event.
                CbasPoster.post {
                    eventId = "mob_watch_Watchlists_slide"
                    action = Action.SLIDE
                }
            }

            override fun onScrolled(dx: Int, dy: Int) {

            }
        })
    }

    /**
     * 当列表滑动及数据状态更新时重新计算需要请求行情数据的股票列表
     */
    private fun calculateStocksToRequest(byUpdate: Boolean, groupId: String? = null) {
        defaultLogger.d("calculateStocksToRequest", "$byUpdate $groupId")
        tableView?.apply {
            val location = intArrayOf(-1, -1)
            this.getLocationInWindow(location)
            val height = this.height
            val screenHeight = ItemUtil.getScreenHeight()
            // An x position at or left of zero together with a non-positive height is treated as
            // the table having scrolled away upward.
            if (location[0] <= 0 && height <= 0) {
                // 完全滑出屏幕区域（向上滑）
                groupViewModel?.updateStocks(listOf())
                return
            }

            // The table's top is below the screen bottom, so no row is visible.
            if (location[1] > screenHeight) {
                // 完全滑出屏幕区域（向下滑）
                groupViewModel?.updateStocks(listOf())
                return
            }

            if (visibility == View.GONE) {
                groupViewModel?.updateStocks(listOf())
                return
            }

            // 表格顶部已滑出屏幕且滚动到的是其他分组时不请求
            if (
                groupId != null &&
                groupId != "focusItem_" &&
                location[1] <= 0 &&
                module?.groupId != groupId
            ) {
                groupViewModel?.updateStocks(listOf())
                return
            }

            // A null visible position counts as 0.
            val begin = findFirstVisiblePosition() ?: 0
            val last = findLastVisiblePosition() ?: 0

            val bottom = location[1] + height
            val itemHeight = ItemUtil.getItemHeight()
            var showBegin = begin
            // Example: top at -250 with itemHeight 100 gives -250/100 = -2 under integer division,
            // so showBegin moves down by 2 rows.
            if (location[1] < 0) {
                // 表格顶部在屏幕外时，跳过屏幕外的行
                showBegin += abs(location[1] / itemHeight)
            }
            var showLast = last
            // Example: bottom at 1900 on a 1600 screen with itemHeight 100 gives 300/100 = 3, so
            // showLast drops by 3 rows.
            if (bottom > screenHeight) {
                // 表格底部在屏幕外时，去掉屏幕外的行
                showLast -= (bottom - screenHeight) / itemHeight
            }
            defaultLogger.d(TAG, "火花图数据 $showBegin $showLast " + module?.groupId)
            // Scroll-driven calls always request plainly; update-driven calls sort first when a
            // sort direction is set.
            if (!byUpdate) {
                updateStocks(showBegin, showLast)
            } else if (sortTitle?.direct != null && sortTitle?.direct != null) {
                sendSortRequest(showBegin, showLast)
            } else {
                updateStocks(showBegin, showLast)
            }
        }
    }

    private fun updateStocks(begin: Int, last: Int) {
        // Negative or inverted ranges request nothing, including the case where the off-screen
        // trimming pushed showLast below showBegin.
        if (begin < 0 || last < 0 || begin > last) {
            return
        }
        var toRequest = ArrayList<Stock>()
        toRequest.addAll(adapter?.getStocks() ?: listOf())

        // Example: begin 2 and last 10 with 40 stocks gives 25, which becomes 24, so subList(2,
        // 24) is requested. With 20 stocks the end is clamped to 20.
        var last = last + PRE_LOAD_COUNT
        last = if (last > toRequest.size) {
            toRequest.size
        } else {
            last - 1
        }
        Logger18.ofDefault().d(TAG, "request $begin $last  $sortTitle")
        groupViewModel?.updateStocks(toRequest.subList(begin, last))
    }

    private fun sendSortRequest(begin: Int, last: Int) {
        val sortId = sortTitle?.sortId
        val direct = sortTitle?.direct
        if (sortId == null || direct == null || view == null) {
            return
        }
        // Any earlier DataOwner is destroyed before a new one is bound to viewLifecycleOwner; if
        // creation throws, no sort is sent.
        dataOwner?.destroy()
        dataOwner = try {
            DataOwner.of(viewLifecycleOwner, this)
        } catch (e: Exception) {
            return
        }

        val liveSort = StockSortGmsRepository(data, sortId.toString(), direct, null, TradeClass.INTRADAY)
        // On the result, the owner is released, the sorted list replaces the adapter's stocks, and
        // the same visible range is requested from the sorted order.
        liveSort.observe(dataOwner!!) { sorted ->
            dataOwner?.destroy()
            Logger18.ofDefault().d("LOCATION", "dataSize:${data.size} sortedSize:${sorted.size}  begin:$begin last:$last")
            adapter?.setStocks(sorted)
            updateStocks(begin, last)
        }
    }

    abstract fun refreshStatus(expend: Boolean)

    abstract fun onEmptyBtnClick()

    fun renderStocks(list: List<Stock>, resetPosition: Boolean = false) {
        tableView?.count = list.size
        adapter?.setStocks(list)
        // The calculation is posted through HandlerUtils, so it runs after this call returns
        // instead of inside it.
        HandlerUtils.post {
            calculateStocksToRequest(true)
        }
    }

    fun initStatus() {
        // A missing expand entry counts as collapsed.
        val expend = watchListViewModel?.isExpend(module) ?: false
        if (expend != expendStatus) {
            expendStatus = expend
            refreshStatus(expend)
        } else if (expend) {
            // When the group is already expanded, its stored items are rebuilt as Stock objects,
            // with "--" used for a missing name. The module!! requires a module argument.
            val groupQueryService = WatchListManager.groupQueryService
            val stocks = groupQueryService
                .findGroupItemsById(module!!.groupId).map {
                    Stock.ofWithText(
                        it.market,
                        it.code,
                        Text.ofString(it.name ?: "--")
                    )
                }
            val nowData = stocks.toSet()
            val oldData = data.toSet()
            // Example: data [A, B] against stored [B, A] has equal size and sets, so there is no
            // refresh; only a different size or different membership triggers it.
            if (stocks.size != data.size || nowData != oldData) {
                refreshStatus(expend)
            }
        }
    }

    fun doOnSortClick(titleBean: WatchListTitle) {
        // The click is reported with the column's text, or "Chg" when there is no context.
        CbasPoster.post {
            eventId = "mob_watch_column_Rank"
            action = Action.CLICK
            extras = hashMapOf(
                "type" to (context?.getString(titleBean.text) ?: "Chg")
            )
        }
        // A null direction clears sorting and re-renders data in its original order; otherwise the
        // title is kept and a sorted request is made.
        if (titleBean.direct == null) {
            renderStocks(data)
            sortTitle = null
        } else {
            sortTitle = titleBean
            calculateStocksToRequest(true)
        }
    }

    fun loadPerformance() {
        if (watchListViewModel?.hasRecordPerformance != true) {
            PageLoadPerformanceMonitor.recordPageContentLoaded(
                "watchlist",
                System.currentTimeMillis(), false
            )
            watchListViewModel?.hasRecordPerformance = true
        }
    }

    override fun onDestroyView() {
        // The first visible row is saved per module before the view goes away; it is 0 when the
        // layout manager is not a LinearLayoutManager.
        val layoutManager = tableView?.recyclerView?.layoutManager
        val firstVisibleItemPosition = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        watchListViewModel?.setLastPosition(module, firstVisibleItemPosition)
        WatchListManager.logger.d(TAG, "onDestroyView firstVisibleItemPosition:$firstVisibleItemPosition")
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This recalculates only if a scroll end changed the group since the last resume.
        if (currentGroupId != lastGroupId) {
            lastGroupId = currentGroupId
            calculateStocksToRequest(false)
        }
    }
}
