/*
 * Shows a tick-by-tick trade list for one stock, filtered by a trade class picked in a child
 * condition selector. onResume, a selector change and a stock-session auth success all lead to
 * refresh, which queries the view model only while resumed and authenticated. The view model
 * answers through a DataCallBack: a full query replaces the list, real-time batches are buffered
 * in realTimeDataCache until the list sits at its top, and paging results are appended. Scroll
 * listeners trigger paging at the bottom and flush the buffer at the top.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.tickbytick

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.firstpage.component.cjmx.CjmxEntity
import com.alrivia.business.firstpage.component.cjmx.CjmxViewAdapter
import com.alrivia.business.firstpage.component.volumeanlysis.condition.ConditionSelectorFragment
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.alrivia.sdk.gms.session.SessionConnectHelper
import com.alrivia.sdk.gms.session.SessionIdentifier
import com.global.oem.curve.CurveViewModel
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.evtanix.busannocore.BusAnno
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinLinearLayout
import com.zenvivo.android.b2c.libandroid.util.HXRecyclerUtil
import unnamed.DensityUtils
import unnamed.Logger18
import unnamed.SessionAuthStatusChange
import unnamed.ThreadUtils

class TickByTickDetailProFragment : BaseFragment(R.layout.layout_tick_by_tick_detail_fragment) {

    private var adapter: CjmxViewAdapter? = null

    private var viewModel: TickByTickViewModel? = null

    private var waitingAuthToRefresh = false

    private var isPause = false

    private var recyclerView: RecyclerView? = null

    private var emptyView: SkinLinearLayout? = null

    private var layoutManager: LinearLayoutManager? = null

    /**
     * True only when onCreate fell back to the curve-based view model; it adds 16dp side and 53dp
     * bottom list margins and is passed to showNoMore.
     */
    private var isPro = false

    companion object {
        const val TAG = "TickByTickDetailFragment"
        val logger: Logger18 = Logger18.ofDefault()

        const val EXTRA_STOCK = "stock"

        /**
         * Kept in the companion, so every instance shares it and it outlives this fragment;
         * initCondition restores the selector from it.
         */
        var selectTradeClass: TradeClass = TradeClass.INTRADAY
    }

    /**
     * Real-time rows that arrived while the list was scrolled away from the top; a full query
     * result empties it.
     */
    private var realTimeDataCache= mutableListOf<CjmxEntity>()

    /**
     * Mirrors liveCanLoadMore and gates onScrollToBottom.
     */
    private var canLoadMore = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Try the detail view model first; if that throws or yields null, build one from the curve
        // view model's market, stock code and stock name. isPro is set as soon as the fallback runs,
        // so it is true whenever the first path fails.
        viewModel = runCatching {
            TickByTickViewModel.ofDetail(this)
        }.getOrNull() ?: runCatching {
            isPro=true
            CurveViewModel.sharedOf(this).run {
                Stock.ofWithText(marketCode ?: "", stockCode ?: "", Text.of(stockName ?: ""))
                    .let { TickByTickViewModel.create(this@TickByTickDetailProFragment, it, true) }
            }
        }.onFailure {
            defaultLogger.e(TAG, "getCurveViewModel error.", it)
        }.getOrNull()

        // observeForever is not tied to a lifecycle, so onDestroy must remove this observer or it
        // keeps the fragment reachable.
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userDevice()
            .observeForever(gmsSessionStatusChange)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.onRemove()
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userDevice()
            .removeObserver(gmsSessionStatusChange)
    }

    override fun onPause() {
        super.onPause()
        isPause = true
        // Updates stop while paused; onResume calls refresh to query again.
        viewModel?.onRemove()
    }

    override fun onResume() {
        super.onResume()
        isPause = false
        refresh()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view hierarchy makes any previously inflated empty view stale, so showEmptyView
        // finds it again in the new view.
        emptyView = null
        initCondition()
        initRecycleView(view)
    }

    private fun initCondition(){
        // Maps the shared trade class back to its enum; with no match the selector starts on
        // INTRADAY.
        val initTradeClass =
            TickByTickTradeClassEnum.values().firstOrNull { it.tradeClass == selectTradeClass }
                ?: TickByTickTradeClassEnum.INTRADAY

        val selector =
            childFragmentManager.findFragmentById(R.id.fragment_condition) as ConditionSelectorFragment

        // With no view model this counts as not an option, so every trade class is offered;
        // options get INTRADAY only.
        val isOption = viewModel?.isOption?:false

        selector.apply {
            modules = (if (isOption) listOf(TickByTickTradeClassEnum.INTRADAY) else TickByTickTradeClassEnum.values().toList())
            selectedModules = (if (isOption) TickByTickTradeClassEnum.INTRADAY else initTradeClass)
        }

        selector.liveSelectedModule.observe(viewLifecycleOwner) {
            val condition = it as TickByTickTradeClassEnum
            // The new class is stored before refresh so the query and later paging use it.
            selectTradeClass = condition.tradeClass
            refresh()
        }
    }

    private fun initRecycleView(view: View){
        val recyclerView = view.findViewById<RecyclerView>(com.alrivia.business.R.id.recycleView)
        val layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        this.recyclerView = recyclerView
        this.layoutManager = layoutManager
        recyclerView.layoutManager = layoutManager
        if (isPro){
            val dp16=DensityUtils.dpToPxInt(context, 16F)
            val dp53=DensityUtils.dpToPxInt(context, 53F)
            // The cast requires the list's parent to be a LinearLayout; setMargins changes the
            // existing params in place.
            val paint = recyclerView.layoutParams as LinearLayout.LayoutParams
            paint.setMargins(dp16,0,dp16,dp53)
        }
        adapter = CjmxViewAdapter(requireContext())
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Paging fires once scrolling stops with the last adapter row visible;
                    // HXRecyclerUtil below is a second trigger for the same call.
                    if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                        onScrollToBottom()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Offset 0 means the list is at its top, so buffered real-time rows can be shown.
                if (recyclerView.computeVerticalScrollOffset()==0){
                    onScrollToTop()
                }
            }
        })

        HXRecyclerUtil.setOnScrollEndItemListener(recyclerView) { onScrollToBottom() }
        viewModel?.liveCanLoadMore?.observe(viewLifecycleOwner) { canLoadMore->
            this.canLoadMore=canLoadMore
            adapter?.showNoMore(!this.canLoadMore,isPro)
        }

        viewModel?.setDataCallBack(object : TickByTickViewModel.DataCallBack {
            override fun onDataQueryBack(dataList: List<CjmxEntity>) {
                ThreadUtils.post {
                    realTimeDataCache.clear()
                    defaultLogger.d(TAG, "onDataQueryBack datasize =${dataList.size}")
                    // The list is shown reversed, so a result [a, b, c] is displayed as c, b, a.
                    adapter?.setDataList(dataList.reversed())
                    showEmptyView(dataList.isEmpty())
                    // Returning to the top lets the next real-time batch be inserted at once
                    // instead of buffered.
                    layoutManager.scrollToPositionWithOffset(0, 0)
                }
            }

            override fun onDataRealTimeBack(dataList: List<CjmxEntity>) {
                ThreadUtils.post {
                    defaultLogger.d(TAG, "onDataRealTimeBack datasize =${dataList.size}")
                    // Batches pile up while scrolled down: [x] then [y, z] give a cache of [x, y,
                    // z], later inserted as z, y, x, and the cache is cleared only after
                    // insertion.
                    realTimeDataCache.addAll(dataList)
                    if (isTop()){
                        adapter?.insertData(realTimeDataCache.reversed())
                        if (realTimeDataCache.isNotEmpty()) showEmptyView(false)
                        realTimeDataCache.clear()
                    }
                }
            }

            override fun onDataMoreBack(dataList: List<CjmxEntity>) {
                ThreadUtils.post {
                    // Paged rows are reversed too, keeping their order consistent with the main
                    // list.
                    adapter?.appendData(dataList.reversed())
                    defaultLogger.d(TAG, "onDataMoreBack datasize =${dataList.size}")
                }
            }
        })
    }

    private fun isTop():Boolean{
        // The elvis operator binds tighter than ==, so this reads (offset ?: 0) == 0 and a missing
        // RecyclerView counts as being at the top.
        return recyclerView?.computeVerticalScrollOffset()?:0==0
    }

    /**
     * 滚动到底部，上拉分页
     */
    private fun onScrollToBottom() {
        if (canLoadMore){
            // An empty or missing list ends here; otherwise the last visible row is the anchor
            // passed to requestMoreTickByTick with the current trade class, and its completion
            // lambda does nothing.
            val dataList = adapter?.getDataList()?.takeIf { it.isNotEmpty() } ?: return
            val pos = layoutManager?.findLastVisibleItemPosition() ?: return
            viewModel?.requestMoreTickByTick(dataList[pos], selectTradeClass) { }
        }
    }

    private fun onScrollToTop() {
        if (realTimeDataCache.isNotEmpty()){
            defaultLogger.d(TAG, "onScrollToTop datasize =${realTimeDataCache.size}")
            // The number of rows being inserted is kept before clear(); for 3 rows the list then
            // scrolls to position 3.
            val insterPos = realTimeDataCache.size
            adapter?.insertData(realTimeDataCache.reversed())
            realTimeDataCache.clear()
            layoutManager?.scrollToPosition(insterPos)
        }
    }

    private fun refresh() {
        // refresh is a no-op unless the fragment is resumed and the stock session is
        // authenticated; the auth observer calls it again once that session logs in.
        if (!isResumed) return
        if (!SessionConnectHelper.instance
                .isAuthenticated(SessionIdentifier.STOCK.sessionId)
        ) {
            return
        }
        viewModel?.refreshTickByTick(selectTradeClass)
    }

    private fun showEmptyView(empty: Boolean) {
        ThreadUtils.post {
            // Inflated lazily once; runCatching turns a missing stub or a failed cast into null,
            // leaving the empty view absent.
            if (emptyView == null) {
                emptyView = kotlin.runCatching {
                    requireView().findViewById<ViewStub>(R.id.empty)?.inflate() as SkinLinearLayout
                }.getOrNull()
                // Tapping the empty view queries again with the current trade class, going past
                // refresh's resume and auth checks.
                emptyView?.setOnClickListener { viewModel?.refreshTickByTick(selectTradeClass) }
            }
            recyclerView?.visibility = if (empty) View.GONE else View.VISIBLE
            emptyView?.visibility = if (empty) View.VISIBLE else View.GONE
        }
    }

    private val gmsSessionStatusChange = Observer<SessionAuthStatusChange> {
        val status = it

        val sessionId = status.getIdentifierText()
        // Auth successes for any other session are ignored.
        if (status.isAuthSuccess() && sessionId == SessionIdentifier.STOCK.sessionId) {
            refresh()
        }
    }

}
