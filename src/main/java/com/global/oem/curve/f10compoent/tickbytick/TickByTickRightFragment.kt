/*
 * Shows a vertical list of tick-by-tick trades for the stock held by the shared CurveViewModel,
 * for a trade session taken from the chart period. onCreate builds the tick view model from that
 * stock and market, onResume subscribes to tick updates, and onPause calls onRemove. When
 * scrolling stops, the list either follows live data (bottom reached) or pauses real-time requests
 * and shows the jump-to-latest bar, and reaching the top asks for older ticks. The flags
 * autoScrollToEnd, isRealDataLoading and canLoadMore are shared by the scroll listener, the
 * LiveData observers and onTickDataChanged.
 */
package com.global.oem.curve.f10compoent.tickbytick

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.LanguageUtil
import unnamed.StockModel
import androidx.fragment.app.getProxyLayoutInflater
import unnamed.layoutName
import unnamed.setPaddingLeft

class TickByTickRightFragment : Fragment(R.layout.fragment_tick_by_tick_right) {
    private var adapter: TickByTickViewAdapter? = null
    private var emptyView: LinearLayout? = null
    private var recycleView: RecyclerView? = null
    private var lastDataLayout: LinearLayout? = null
    /**
     * Mirrors curveViewModel.scrollingLiveData. While it is true, REAL_DATA updates are dropped
     * and the auto-scroll is skipped; onLastDataClick clears it.
     */
    private var isRealDataLoading = false
    /**
     * Vertical scroll offset at the previous idle state, used only to label the slide direction.
     */
    private var lastScrollOffset = 0
    /**
     * Set from the view model's load-more LiveData, and also forced false when an update arrives
     * with an empty list; it gates requests for older ticks at the top.
     */
    private var canLoadMore = true
    /**
     * When true, each tick update scrolls to the last row. It is cleared when scrolling stops away
     * from the bottom, and set again on reaching the bottom, tapping the latest bar or changing
     * the period.
     */
    private var autoScrollToEnd = true
    private var tradeClass: TradeClass = TradeClass.INTRADAY

    lateinit var tickByTickViewModel: TickByTickViewModel

    lateinit var curveViewModel: CurveViewModel

    /**
     * Returns the context from LanguageUtil.applyLanguage. requireContext() reads getContext(), so
     * the adapter built in onViewCreated also gets this context.
     */
    override fun getContext(): Context? {
        return LanguageUtil.applyLanguage(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        curveViewModel = CurveViewModel.sharedOf(this)
        // A null period maps to INTRADAY through toTradeClass.
        tradeClass = curveViewModel.periodLiveData.value.toTradeClass()

        // A missing stock or market code becomes an empty string.
        tickByTickViewModel = TickByTickViewModel.create(
            this,
            StockModel(
                curveViewModel.stockCode ?: "",
                curveViewModel.marketCode ?: ""
            ),
            true
        )
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }

    override fun onPause() {
        super.onPause()
        tickByTickViewModel.onRemove()
    }

    override fun onResume() {
        super.onResume()
        // Subscribes again on every resume with the current tradeClass, after onPause has called
        // onRemove.
        tickByTickViewModel.observeTickByTick(tradeClass).observe(viewLifecycleOwner) {
            onTickDataChanged(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyView = null
        //动态设置宽度：横屏、宽屏和默认情况分别使用不同的宽度
        view.layoutParams?.let {
            // The horizontal check comes first, so a layout that is both horizontal and wide gets
            // dp_140.
            it.width = when {
                curveViewModel.isHorizontal() -> resources.getDimensionPixelSize(R.dimen.dp_140)
                curveViewModel.isWide() -> resources.getDimensionPixelSize(R.dimen.dp_96)
                else -> resources.getDimensionPixelSize(R.dimen.dp_122)
            }
            // Assigning the params back makes the new width take effect.
            view.layoutParams = it
        }

        recycleView = view.findViewById(R.id.recycleView)
        lastDataLayout = view.findViewById(R.id.last_data_LL)

        val context = requireContext()
        recycleView?.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        adapter = TickByTickViewAdapter(context)
        recycleView?.adapter = adapter
        recycleView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Both handlers act only when the state becomes SCROLL_STATE_IDLE.
                loadMoreOnIdle(newState)
                reportSlideEvent(newState)
            }
        })
        lastDataLayout?.setOnClickListener {
            onLastDataClick(it)
        }

        curveViewModel.periodLiveData.observe(viewLifecycleOwner, ::onChartPeriodChanged)
        curveViewModel.scrollingLiveData.observe(viewLifecycleOwner, ::onRealDataLoadingChanged)
        tickByTickViewModel.getLiveCanLoadMore().observe(viewLifecycleOwner, ::onCanLoadMoreChanged)

        if (curveViewModel.isHorizontal()) {
            requireView().setPaddingLeft(resources.getDimensionPixelSize(R.dimen.dp_8))
        }
    }

    /**
     * The ViewStub is inflated the first time this runs. runCatching turns a failed lookup or cast
     * into null, and then the next call tries again. When the list has data, the latest bar is
     * left as it is.
     */
    private fun updateEmptyView(isEmpty: Boolean) {
        if (emptyView == null) {
            emptyView = runCatching {
                requireView().findViewById<ViewStub>(R.id.empty)?.inflate() as LinearLayout
            }.getOrNull()
            emptyView?.setOnClickListener {
                onEmptyViewClick(it)
            }
        }
        emptyView?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        recycleView?.visibility = if (isEmpty) View.GONE else View.VISIBLE
        if (isEmpty) lastDataLayout?.visibility = View.GONE
    }

    private fun onEmptyViewClick(view: View) {
        tickByTickViewModel.refreshTickByTick(tradeClass)
    }

    private fun onChartPeriodChanged(period: ChartPeriod?) {
        val tc = period.toTradeClass()
        // LiveData delivers its current value on observe, so the period already read in onCreate
        // does not trigger a refresh. For example, INTRA_DAY_PRE maps to PRE_MARKET, which differs
        // from INTRADAY, so the ticks are refetched.
        if (tc == this.tradeClass) {
            return
        }
        autoScrollToEnd = true
        this.tradeClass = tc
        tickByTickViewModel.refreshTickByTick(tradeClass)
    }

    private fun onRealDataLoadingChanged(isRealDataLoading: Boolean) {
        this.isRealDataLoading = isRealDataLoading
    }

    private fun onCanLoadMoreChanged(canLoadMode: Boolean) {
        this.canLoadMore = canLoadMode
        adapter?.showNoMore(!canLoadMode, false)
    }

    /**
     * Returns to live mode: resumes auto-scroll, clears the loading flag, hides the bar and
     * refetches.
     */
    private fun onLastDataClick(view: View) {
        autoScrollToEnd = true
        isRealDataLoading = false
        lastDataLayout?.visibility = View.GONE
        //刷新数据
        tickByTickViewModel.refreshTickByTick(tradeClass)
        BusinessTransferProvider.captureEvent(
            "mob_proquote_tickbytickR_tolatest", 0,
            mapOf(
                "state" to curveViewModel.layoutMode.layoutName()
            )
        )
    }

    private fun onTickDataChanged(update: TickByTickViewModel.EntityWrapper) {
        val data = update.dataList
        // Live pushes are ignored while the chart reports scrolling. Other update types still
        // replace the data.
        if (update.updateType == TickByTickViewModel.UpdateType.REAL_DATA && isRealDataLoading) {
            return
        }
        adapter?.setData(data)
        if (data.isEmpty())
            canLoadMore = false
        // With 20 rows in updateDateList, this scrolls to position 20, just after them. A null
        // list gives position 0.
        if (update.updateType == TickByTickViewModel.UpdateType.MORE_DATA) {
            //加载更多后定位到新加载的数据之后
            recycleView?.scrollToPosition(update.updateDateList?.size ?: 0)
        }
        // Runs after the MORE_DATA positioning, so it wins whenever autoScrollToEnd is still set.
        if (autoScrollToEnd && !isRealDataLoading) {
            //默认滚动到最后
            val manager = recycleView?.layoutManager as LinearLayoutManager
            recycleView?.scrollToPosition(manager.itemCount - 1)
        }
        showEmptyView(data.isEmpty())
    }

    /**
     * Only the three listed periods map to other sessions. Null and every other period map to
     * INTRADAY.
     */
    private fun ChartPeriod?.toTradeClass(): TradeClass {
        return when (this) {
            ChartPeriod.INTRA_DAY_PRE -> TradeClass.PRE_MARKET
            ChartPeriod.INTRA_DAY_POST -> TradeClass.POST_MARKET
            ChartPeriod.INTRA_DAY_ALL -> TradeClass.ALL
            else -> TradeClass.INTRADAY
        }
    }

    /**
     * 没数据的时候空布局的显示和隐藏(主线程)
     *
     * @param show 是否可见
     */
    private fun showEmptyView(show: Boolean) {
        // A new main-thread Handler is made on each call, so the view update runs after the
        // current message finishes.
        Handler(Looper.getMainLooper()).post { updateEmptyView(show) }
    }


    /**
     * 滚动停止时：到达底部则刷新并自动滚动到最新，否则暂停实时数据；
     * 到达顶部且可加载更多时，加载更早的数据
     * @param newState
     */
    private fun loadMoreOnIdle(newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val recyclerView = recycleView ?: return
            val manager = recyclerView.layoutManager as LinearLayoutManager
            // The last row is fully in view: refresh and follow live data. Otherwise real-time
            // requests are cancelled and the jump-to-latest bar is shown.
            if (manager.findLastVisibleItemPosition() == manager.itemCount - 1) {
                //自动拉取数据
                tickByTickViewModel.refreshTickByTick(tradeClass)
                autoScrollToEnd = true
                lastDataLayout?.visibility = View.GONE
            } else {
                tickByTickViewModel.cancelRealTimeRequest()
                autoScrollToEnd = false
                lastDataLayout?.visibility = View.VISIBLE
            }

            // This check is independent of the one above. A short list that shows both its first
            // and last rows triggers both a refresh and a request for older ticks.
            if (manager.findFirstVisibleItemPosition() == 0) {
                if (canLoadMore) {
                    val dataList = adapter?.dataList
                    // Without any loaded row there is no anchor for the older-data request.
                    if (dataList.isNullOrEmpty()) {
                        return
                    }
                    // The first row is passed as the anchor for requestMoreTickByTick.
                    val currentDate = dataList[0]
                    tickByTickViewModel.requestMoreTickByTick(
                        currentDate,
                        tradeClass,
                        null
                    )
                }
            }
        }
    }


    private fun reportSlideEvent(newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Example: a previous offset of 300 and a new offset of 500 give "down". Equal offsets
            // give "up". A missing list counts as 0.
            val offset = recycleView?.computeVerticalScrollOffset() ?: 0
            val direction = if (offset > lastScrollOffset) "down" else "up"
            lastScrollOffset = offset
            BusinessTransferProvider.captureEvent(
                "mob_proquote_tickbytickR_slide", 0,
                mapOf(
                    "state" to curveViewModel.layoutMode.layoutName(),
                    "direct" to direction
                )
            )
        }
    }
}
