/*
 * Shows one chart page per stock from the view model's live list. A ViewPager2 with swiping turned
 * off holds the chart pages, and a TabLayout joined to it by TabLayoutMediator switches between
 * them. On each list change the adapter is refilled, and every rebuilt tab gets a ChartTabView
 * bound to its stock. A single stock is shown in a one-line view instead of the tabs. A tap in a
 * chart moves to the next tab in a cycle, and selecting a tab sends a tracking event. onCreateView
 * must store the inflater before the observer inflates tab views.
 */
package com.alrivia.business.lockscreen.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alrivia.business.lockscreen.R
import com.alrivia.business.lockscreen.view.ChartTabView
import com.alrivia.business.lockscreen.view.SingleLineStock
import com.alrivia.idea.Stock
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.CbasReporter4

class LockScreenerFragment : Fragment(R.layout.fragment_lock_screen) {
    lateinit var inflater: LayoutInflater
    private var viewModel: LockScreenerViewModel?=null

    class ChartFragmentStateAdapter(fragment: Fragment,val itemClickListener: ItemClickListener) : FragmentStateAdapter(fragment) {
        private val dataList = ArrayList<Stock>()

        val data: List<Stock> get() = dataList
        /**
         * Matches ids made by getItemId, which is the stock's hash code widened to Long, so the
         * pager can tell which of its existing chart fragments still belong to the current list.
         */
        override fun containsItem(itemId: Long): Boolean {
            for (i in dataList) {
                if (i.hashCode().toLong() == itemId) {
                    return true
                }
            }
            return false
        }

        /**
         * Each page gets its position and stock, plus the shared click listener so that a tap
         * inside a chart can move to the next tab.
         */
        override fun createFragment(position: Int): Fragment {
            val stock = dataList[position]

            return ChartContainerFragment.getInstance(position ,stock).apply {
                setItemClickListener(this@ChartFragmentStateAdapter.itemClickListener)
            }
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        /**
         * Ids come from the stock's hash code, so stocks with equal hash codes would share one id.
         */
        override fun getItemId(position: Int): Long {
            return dataList[position].hashCode().toLong()
        }

        /**
         * Replaces the whole list and reports a full change. Because the mediator is built with
         * autoRefresh true, this also rebuilds the tabs, and the observer relies on that before it
         * reads tabCount.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setData(data: List<Stock>) {
            dataList.clear()
            dataList.addAll(data)
            notifyDataSetChanged()
        }
    }

    interface ItemClickListener {
        fun onClick()
    }

    class ChartTabSelectedListener(val context: Context?) : TabLayout.OnTabSelectedListener{
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // The tag is the tab index set by the observer. A null tab or a missing tag reports 0.
            val tag = tab?.tag as Int?:0
            val tabView = tab?.customView
            if (tabView != null) {
                (tabView as ChartTabView).apply {
                    val codeItem=(sock)
                    // With no context or no stock the name is empty, and a missing code or market
                    // id is sent as an empty string.
                    val name = context?.let { codeItem?.getDisplayName(it)?:"" }?:""
                    CbasReporter4.Companion.getInstance().trackWithParams("mob_LockScreen_daychart_tab",
                        mapOf(
                            "stock" to (codeItem?.code ?: ""),
                            "mkt" to (codeItem?.marketId ?: ""),
                            "name" to name,
                            "childTab" to tag
                        )
                    )

                    setSelected()
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val tabView = tab?.customView
            if (tabView != null) {
                (tabView as ChartTabView).setUnSelected()
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

    }
    /**
     * Runs before super so that view is still available to find the tab layout. Every tab's custom
     * view is cast to ChartTabView and told it is removed.
     */
    override fun onDestroyView() {
        val tabLayout: TabLayout?=view?.findViewById(R.id.tabLayout)
        for(i in 0 until (tabLayout?.tabCount ?: 0)){
            tabLayout?.getTabAt(i)?.apply {
                (this.customView as ChartTabView).onRemove()
            }
        }
        super.onDestroyView()
    }
    /**
     * Tracks the selected tab index. Each chart tap pre-increments it and wraps by list size, so
     * with 3 stocks and clickCount 2 the next tap selects tab 0.
     */
    var clickCount = 0
    private fun initTabViewPage(view: View) {
        val tabLayout: TabLayout =view.findViewById(R.id.tabLayout)
        val stock: SingleLineStock =view.findViewById(R.id.single_stock_ll)
        val pager: ViewPager2 =view.findViewById(R.id.viewPager)
        val adapter = ChartFragmentStateAdapter(this, object : ItemClickListener {
            override fun onClick() {
                // Cycling happens only with more than one stock, which is also when the tab row is
                // visible.
                if((viewModel?.lockStockList?.size ?: 0)>1){
                    viewModel?.let {
                        val size = it.lockStockList.size
                        if (size == 0){
                            return
                        }
                        tabLayout.selectTab(tabLayout.getTabAt( ++clickCount%size))
                    }
                }
            }
        })
        // Keeps up to three pages on each side of the current one alive.
        pager.offscreenPageLimit=3
        pager.adapter = adapter
        // Users cannot swipe, so pages change only through tab selection or chart taps.
        pager.isUserInputEnabled = false

        // The empty configurer leaves the tabs blank. The observer gives them custom views after
        // each data change.
        TabLayoutMediator(tabLayout, pager, true, false) { _, _ ->

        }.attach()
        tabLayout.addOnTabSelectedListener(ChartTabSelectedListener(context))
        viewModel?.apply {
            liveLockStockList.observe(viewLifecycleOwner, Observer {
                // An empty list only hides the one-line view. The adapter and tabs keep the
                // previous data.
                if (it.isEmpty()) {
                    stock.setVisibility(View.GONE)
                } else {
                    adapter.setData(it)
                    stock.initView(it[0])
                    stock.visibility = if (it.size > 1) View.GONE else View.VISIBLE
                    tabLayout.visibility = if (it.size > 1) View.VISIBLE else View.GONE

                    // The custom views are inflated again on every change, because the mediator
                    // recreated the tabs. Each tab's index is stored as its tag for tracking.
                    val allTabNum=tabLayout.tabCount
                    for(i in 0 until allTabNum){
                        val tab: TabLayout.Tab? = tabLayout.getTabAt(i)
                        tab?.tag=i
                        val inflate: ChartTabView = this@LockScreenerFragment.inflater.inflate(
                            R.layout.fragment_lock_screen_chart_tab_item,  tabLayout ,
                            false
                        ) as ChartTabView
                        tab?.customView= inflate
                        inflate.initView(i,adapter.data[i])
                    }
                    // Syncs the tap counter with the tab the mediator selected, so the next tap
                    // advances from there.
                    clickCount=tabLayout.selectedTabPosition
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept for the observer, which inflates the tab views. Calling super inflates the layout
        // passed to the Fragment constructor.
        this.inflater=inflater
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before initTabViewPage, because a null model means nothing is observed.
        viewModel= LockScreenerViewModel.of(this)
        initTabViewPage(view)
    }
}
