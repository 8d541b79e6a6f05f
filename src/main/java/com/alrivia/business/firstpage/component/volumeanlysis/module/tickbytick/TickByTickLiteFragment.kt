/*
 * Shows the latest trades of one stock as a bottom-anchored list, with a selectable row count, an
 * empty placeholder and a "view all" link. onViewCreated chooses the view model, either from the
 * stock argument or from the enclosing component, then wires the count selector and the list,
 * whose live data feeds the adapter unless the fragment is paused. refresh() runs on resume and on
 * a successful auth event for the matching session id, but only while resumed and the stock
 * session is authenticated. onPause stops the view model feed and detaches the layout listener
 * that onResume attaches. Hosts can replace the view-all action and listen for list layouts
 * through the two setters.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.tickbytick

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.firstpage.component.cjmx.CjmxViewAdapter
import com.alrivia.business.firstpage.component.volumeanlysis.condition.ConditionSelectorFragment
import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager
import com.alrivia.idea.Stock
import com.alrivia.sdk.gms.session.SessionConnectHelper
import com.alrivia.sdk.gms.session.SessionIdentifier
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.evtanix.app.event.param.EQParam
import com.evtanix.busannocore.BusAnno
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinLinearLayout
import unnamed.Action3
import unnamed.ApiEndpointConfig
import unnamed.CbasReporter4
import unnamed.GotoFrameAction
import unnamed.MmkvManager
import unnamed.SessionAuthStatusChange
import unnamed.ThreadUtils2
import unnamed.TradeMarketUtils

class TickByTickLiteFragment :
    BaseFragment(R.layout.layout_tick_by_tick_fragment),
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * When set, this replaces the default middleware navigation of the "view all" link.
     */
    private var viewAllClick: (() -> Unit)? = null
    /**
     * Invoked on every global layout pass of the list, but only between onResume and onPause.
     */
    private var onRecycleViewLayoutListener: (() -> Unit)? = null
    /**
     * Inflated lazily from the ViewStub on the first showEmptyView call.
     */
    private var emptyView: SkinLinearLayout? = null
    private var adapter: CjmxViewAdapter? = null
    /**
     * Stays null until onViewCreated, so every null-safe call made before then does nothing.
     */
    private var viewModel: TickByTickViewModel? = null

    private fun initCondition() {
        val stock: Stock? = arguments?.getParcelable("extra:stock")

        val cjmxCount = MmkvManager.getInstance().defaultMmkv.getInt("KEY_CJMX_COUNT", -1)
        // Falls back to SIZE_5 when no enum value equals the stored count, including when nothing
        // is stored yet (-1).
        val tbtse = TickByTickSizeEnum.values().firstOrNull { it.value == cjmxCount } ?: TickByTickSizeEnum.SIZE_5
        // The !! and the cast throw if the layout does not host a ConditionSelectorFragment with
        // this id.
        val conditionSelectorFragment = childFragmentManager.findFragmentById(R.id.lite_fragment_condition)!! as ConditionSelectorFragment
        conditionSelectorFragment.modules = TickByTickSizeEnum.values().toList()
        conditionSelectorFragment.selectedModules = tbtse
        viewModel?.showSize = tbtse.value
        // 选择条数后保存、刷新并上报
        conditionSelectorFragment.liveSelectedModule.observe(viewLifecycleOwner) {
            // The cast holds because modules was set to TickByTickSizeEnum values only.
            val size = it as TickByTickSizeEnum
            MmkvManager.getInstance().defaultMmkv.putInt("KEY_CJMX_COUNT", size.value)
            viewModel?.updateSelectSize(size, tradeClass)
            sendCbas(stock, size)
        }
    }

    private fun initRecycleView(view: View) {
        val recycleView = view.findViewById<RecyclerView>(com.alrivia.business.R.id.recycleView)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        // With reverseLayout, item 0 is laid out at the bottom and the list grows upward.
        linearLayoutManager.reverseLayout = true
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recycleView.layoutManager = linearLayoutManager
        recycleView.setHasFixedSize(false)

        adapter = CjmxViewAdapter(requireContext())
        recycleView.adapter = adapter
        // Updates that arrive while paused are dropped, not queued, so the adapter keeps its last
        // list until the next emission.
        viewModel?.subscribeTickByTick()?.observe(viewLifecycleOwner) {
            if (isPause) {
                return@observe
            }
            adapter?.setDataList(it)
            showEmptyView(it.isEmpty())
        }
    }

    /**
     * Read at construction and read again in onViewCreated, so tradeClass reflects the state at
     * the time the view was last created.
     */
    private var marketStatus: Int = StockStateManager.getInstance().delayTradingState

    // 2：盘前，5：盘后，其余按盘中处理
    private val tradeClass: TradeClass
        get() = when (marketStatus) {
            2 -> TradeClass.PRE_MARKET
            5 -> TradeClass.POST_MARKET
            else -> TradeClass.INTRADAY
        }

    /**
     * Called from onResume and from the session observer. The guards stop requests while the
     * fragment is not resumed or before the stock session is authenticated.
     */
    private fun refresh() {
        if (!isResumed) return
        if (!SessionConnectHelper.instance.isAuthenticated(SessionIdentifier.STOCK.sessionId)) return
        viewModel?.refreshTickByTick(tradeClass)
    }

    /**
     * Replaced in onViewCreated by a value built from the stock's market when a stock argument
     * exists. Auth events are matched against it.
     */
    private var sessionId = SessionIdentifier.STOCK.sessionId

    /**
     * Inside the pro screen, the gear count is put into the event name, so a size value of 10
     * gives "mob_proquote_tickbytickGear_10gear". Elsewhere, the stock code (empty when there is
     * no stock) and the size are sent as parameters.
     */
    private fun sendCbas(stock: Stock?, cjmxSize: TickByTickSizeEnum) {
        if (parentFragment is TickByTickProFragment) {
            CbasReporter4.getInstance().trackClick("mob_proquote_tickbytickGear_" + cjmxSize.value + "gear")
        } else {
            val map = mapOf(
                "stock" to (stock?.code ?: ""),
                "context" to cjmxSize.value
            )
            CbasReporter4.getInstance().trackWithParams(
                "mob_liQuotes_timeSales_timearea",
                map
            )
        }
    }

    private fun showEmptyView(show: Boolean) {
        ThreadUtils2.runOnMain {
            if (emptyView == null) {
                // A missing view or a failed stub lookup or inflate yields null and leaves
                // emptyView null, so a later call tries again.
                val viewStub = kotlin.runCatching {
                    requireView().findViewById<ViewStub>(R.id.empty)
                }.getOrNull()
                emptyView = kotlin.runCatching {
                    viewStub?.inflate() as SkinLinearLayout
                }.getOrNull()
                // A tap refreshes directly and skips the resume and auth checks in refresh().
                emptyView?.setOnClickListener {
                    viewModel?.refreshTickByTick(tradeClass)
                }
            }
            emptyView?.visibility = if (show) View.VISIBLE else View.GONE
            val viewAll = view?.findViewById<View>(R.id.view_all)

            // "View all" is hidden while the list is empty. When there is data, it is shown except
            // for secondary markets.
            viewAll?.visibility = if (show) {
                View.GONE
            } else {
                val stock = arguments?.getParcelable<Stock>("extra:stock")
                // 该市场下隐藏“查看全部”
                if (TradeMarketUtils.isInSecondaryMarkets(stock?.marketId)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    /**
     * Registered for the whole fragment lifetime, so refresh()'s isResumed guard is what keeps it
     * idle when the fragment is not visible.
     */
    private val gmsSessionStatusChange = Observer { event: SessionAuthStatusChange ->
        val sessionId1 = event.identifier
        if (event.isAuthSuccess() && sessionId1 == sessionId) {
            refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // observeForever has no lifecycle owner, so onDestroy must remove the observer by hand.
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userDevice().observeForever(gmsSessionStatusChange)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.onRemove()
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userDevice().removeObserver(gmsSessionStatusChange)
    }

    /**
     * recycleView 布局变化时回调 onRecycleViewLayoutListener
     */
    override fun onGlobalLayout() {
        onRecycleViewLayoutListener?.invoke()
    }

    override fun onPause() {
        super.onPause()
        // Set before the feed stops, so late emissions are ignored by the list observer.
        isPause = true
        viewModel?.onRemove()
        // Paired with the add in onResume, so the listener is registered at most once per resume.
        view?.findViewById<RecyclerView>(com.alrivia.business.R.id.recycleView)?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    private var isPause = false
    override fun onResume() {
        super.onResume()
        isPause = false
        refresh()
        view?.findViewById<RecyclerView>(com.alrivia.business.R.id.recycleView)?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        marketStatus = StockStateManager.getInstance().delayTradingState
        val stock: Stock? = arguments?.getParcelable("extra:stock")
        // With no stock argument, the view model comes from the enclosing component and sessionId
        // keeps the STOCK default.
        viewModel = if (stock == null) {
           TickByTickViewModel.ofComponent(this)
        } else {
            sessionId = ApiEndpointConfig.buildApiUrl(marketId = stock.marketId)
            TickByTickViewModel.create(this, stock)
        }
        // Forces a fresh inflate for the new view hierarchy. The old reference belongs to a view
        // that has been destroyed.
        emptyView = null

        initCondition()
        initRecycleView(view)
        // 该市场下隐藏“查看全部”
        if (TradeMarketUtils.isInSecondaryMarkets(stock?.marketId)) {
            view.findViewById<TextView>(R.id.view_all)?.visibility = View.GONE
        }

        view.findViewById<TextView>(R.id.view_all)?.setOnClickListener {
            // 增加一个click的回调
            if (viewAllClick != null) {
                viewAllClick?.invoke()
                return@setOnClickListener
            }
            val action: Action3 = GotoFrameAction(1, 2389)
            val eqparam = EQParam(18, 0)
            eqparam.value = bundleOf("stock" to stock)
            action.param = eqparam
            MiddlewareProxy.executorAction(action)
        }
    }

    /* 回掉 */
    fun setOnRecycleViewLayoutListener(listener: () -> Unit) {
        onRecycleViewLayoutListener = listener
    }

    fun setViewAllClick(click: () -> Unit) {
        viewAllClick = click
    }

    companion object {
        @JvmStatic
        fun newInstance(info: EQBasicStockInfo?): TickByTickLiteFragment {
            // When info is null, Stock.of receives empty market and code strings.
            val fragment = TickByTickLiteFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("extra:stock", Stock.of(info?.mMarket ?: "", info?.mStockCode ?: ""))
            }
            return fragment
        }
    }
}
