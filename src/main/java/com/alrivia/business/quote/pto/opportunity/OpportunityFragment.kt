/*
 * Shows the opportunity tab's stocks in a RecyclerView and switches between a list adapter and a
 * card adapter based on the show type held by ConditionViewModel. Stock data comes from
 * OpportunityViewModel and is cached whole in allStocks. Only the rows near the screen are handed
 * to StockListQuoteViewModel: on each data emission, on each show-type switch and whenever
 * scrolling stops. A permission observer shows an overlay and empties the list when access is
 * denied, and operation content fills in the unlock prompt and its click target.
 */
package com.alrivia.business.quote.pto.opportunity

import unnamed.CbasReporter4
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.quote.pto.BaseFragment
import com.alrivia.business.quote.pto.Opportunities
import com.alrivia.business.quote.pto.PtoViewModel
import com.alrivia.business.quote.pto.R
import com.alrivia.business.quote.pto.collection.PtoBaseAdapter
import com.alrivia.business.quote.pto.collection.card.CardAdapter
import com.alrivia.business.quote.pto.collection.list.ListAdapter
import com.alrivia.business.quote.pto.condition.ConditionViewModel
import com.alrivia.business.quote.pto.enums.StockShowTypeEnum
import com.alrivia.business.quote.pto.enums.TabEnum
import com.alrivia.business.quote.pto.magicgap.StockListQuoteViewModel
import com.alrivia.idea.Stock
import com.zenvivo.event_capture_api.event.Action
import unnamed.CbasReporter
import unnamed.LiveDataUtils

/**
 * 魔力盯盘 - 机会
 */
class OpportunityFragment : BaseFragment(R.layout.pto_opportunity_fragment) {

    companion object {
        private const val TAG = "OpportunityFragment"
    }

    override fun toString(): String {
        return "OpportunityFragment"
    }

    private val viewModel by viewModels<OpportunityViewModel>()
    private var recycleView: RecyclerView? = null

    var adapter: PtoBaseAdapter? = null
    private var quoteVm: StockListQuoteViewModel? = null
    private var allStocks: List<Stock>? = null


    private var onScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Returns the window of allStocks around the visible rows, or null when there is no data or
     * the window starts past the end. For example, visible rows 5..9 give indexes 3..9, so seven
     * stocks. With twenty stocks and visible rows 18..25, the window 16..25 is clamped to 16..19.
     */
    private fun subStocks(
        showType: StockShowTypeEnum?,
    ): List<Stock>? {
        // This default window is used when the layout reports first and last both at 0. A card
        // then yields indexes 0..2 and a list yields 0..8.
        val index =
            if (showType == StockShowTypeEnum.CARD_TYPE) 2 else 8
        val layoutManager = recycleView?.layoutManager

        var indexStart = 0
        var indexEnd = index
        if (layoutManager is LinearLayoutManager) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

            if (firstVisibleItemPosition != 0 || lastVisibleItemPosition != 0) {
                // This keeps two rows above the first visible one. A start below zero is raised to
                // 0 further down.
                indexStart = firstVisibleItemPosition - 2
                indexEnd = lastVisibleItemPosition
            }
        }
        val allStocks = this.allStocks

        if (allStocks != null && indexStart <= indexEnd) {
            if (indexStart < allStocks.size) {
                if (indexEnd >= allStocks.size) {
                    indexEnd = allStocks.size - 1
                }
                if (indexStart < 0) indexStart = 0
                val subList = allStocks.subList(indexStart, indexEnd + 1)

                Log.d(TAG, "subStocks $indexStart--$indexEnd size=${subList.size} subStocks=${subList}")
                return subList
            }
        }

        return null
    }


    /**
     * The work is posted so that it runs after layout, when getLocationInWindow gives the view's
     * real top. For example, a 2400px screen and a top at 600 give a height of 1800.
     */
    private fun dynamicHeight(view: View) {
        view.post {
            // The fragment may have lost its context by the time the runnable runs. This check
            // guards the context!! below.
            if (context == null) return@post
            //实际为屏幕高度
            val displayMetrics = context!!.resources.displayMetrics
            val screenHeight = displayMetrics.heightPixels
            // Stretch the view from its position in the window down to the bottom of the screen
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            val param = view.layoutParams
            param.height = (screenHeight - location[1])
            view.layoutParams = param
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tab string is the same key used for ConditionViewModel in onViewCreated.
        ConditionViewModel
            .of(this, TabEnum.TAB_OPPORTUNITY.toString())
            .setClassifySource(
                PtoViewModel.of(this)
                    .getLiveClassify(TabEnum.TAB_OPPORTUNITY)
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener holds conditionVm and the fragment. Removing it stops it from acting on a
        // view that has been torn down.
        onScrollListener?.let { recycleView?.removeOnScrollListener(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Empty
        val empty = view.findViewById<RelativeLayout>(R.id.empty_view)
        //动态高度 订阅布局
        dynamicHeight(empty)

        val noPermissionView = view.findViewById<RelativeLayout>(R.id.no_permission_view)
        val permissionsContentBtn = view.findViewById<LinearLayout>(R.id.no_permission_content)
        val permissionsContentTV = view.findViewById<TextView>(R.id.no_permission_content_tv)

        recycleView = view.findViewById(R.id.oppo_recycle_view)
        recycleView?.layoutManager = LinearLayoutManager(context)

        //List&Card data source
        val conditionVm = ConditionViewModel.of(this, TabEnum.TAB_OPPORTUNITY.toString())

        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The start of a drag is reported as a slide. Coming to rest refreshes the quote
                // window from the rows now visible.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    CbasReporter4.getInstance()
                        .trackAction("mob_magicdaytrading_stoList_stockList", Action.SLIDE)
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val showType = conditionVm.getLiveShowType().value
                    quoteVm?.updateStocks(subStocks(showType))
                }
            }
        }
        onScrollListener = listener
        recycleView?.addOnScrollListener(listener)

        val liveShowType = conditionVm.getLiveShowType()

        //Adapter
        adapter = if (liveShowType.value == StockShowTypeEnum.LIST_TYPE)
            ListAdapter(this, TabEnum.TAB_OPPORTUNITY)
        else CardAdapter(this, TabEnum.TAB_OPPORTUNITY)
        recycleView?.swapAdapter(adapter, true)
        adapter?.notifyDataSetChanged()

        //对于switch
        LiveDataUtils.distinctAsync(liveShowType).observe(viewLifecycleOwner) {
            // The old adapter's stocks are kept so the new adapter is not blank until the next
            // data emission. The quote window is computed before the swap, from the current layout
            // position.
            val oldStocks = adapter?.getStockList()
            adapter = if (it == StockShowTypeEnum.LIST_TYPE)
                ListAdapter(this, TabEnum.TAB_OPPORTUNITY)
            else CardAdapter(this, TabEnum.TAB_OPPORTUNITY)
            quoteVm?.initLiveData(
                subStocks(it),
                it == StockShowTypeEnum.LIST_TYPE
            ) //首屏展开 keep
            //update adapter
            recycleView?.swapAdapter(adapter, true)
            if (!oldStocks.isNullOrEmpty()) {
                adapter?.setStockList(oldStocks)
            }
            adapter?.notifyDataSetChanged()
        }

        //Data
        val ptoVM = PtoViewModel.of(this@OpportunityFragment)
        // quoteVm is assigned after the scroll listener and the switch observer exist. Calls they
        // make before this point are skipped by the safe calls.
        quoteVm = StockListQuoteViewModel.of(this)
        viewModel.getLivePtoStockList(conditionVm, ptoVM).observe(viewLifecycleOwner) {
            // allStocks must be set before subStocks runs, or the window would come from stale
            // data.
            allStocks = it.map {
                it.stockQuote.stock
            }
            quoteVm?.initLiveData(
                subStocks(liveShowType.value),
                liveShowType.value == StockShowTypeEnum.LIST_TYPE
            ) //首屏展开 keep
            // The empty view appears only when the emitted list is empty.
            empty.visibility = if (it.isNotEmpty()) View.GONE else View.VISIBLE
            adapter?.setStockList(it)
        }
        //PermissionState
        viewModel.getLivePermissionState(ptoVM, false)
            .observe(viewLifecycleOwner) { denied ->
                noPermissionView.visibility = if (denied) View.VISIBLE else View.GONE
                // A later data emission calls setStockList again whatever the permission state is.
                if (denied) adapter?.setStockList(emptyList())
            }

        //Pay content
        Opportunities.liveOperationContent.observe(viewLifecycleOwner) { operationContent ->
            operationContent?.apply {
                // When operationContent is null or there is no context, the text is left
                // unchanged.
                permissionsContentTV.text = this@OpportunityFragment.context?.let { text.resolve(it) }
            }
            //event
            permissionsContentBtn.setOnClickListener {
                CbasReporter4.getInstance().trackClick("mob_quotes_magicdaytrading_unlock")
                Opportunities.goSubscribePage(context, operationContent?.jumpUrl)
            }
        }
    }


}
