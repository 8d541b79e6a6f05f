/*
 * Shows a tab strip over a pager of trending-stock pages, one page per strategy, and keeps a
 * toolbar child fragment and click reporting in step with the selected tab. onCreate reads the
 * starting strategy from the arguments. onViewCreated then builds the pager, rebuilds the tabs
 * with view ids taken from a map, and selects the tab for that strategy. A listener handles later
 * selections by updating the toolbar, reporting a click, logging and sending AimeAnchorRequest.
 */
package com.alrivia.business.quote.rank.list.trendingstocks

import com.alrivia.business.quote.rank.ModuleCbasExt.getDetailCbas
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.quote.rank.ModuleCbasExt
import com.alrivia.business.quote.rank.stock.StockModule
import com.alrivia.business.quote.rank.stock.TrendingStrategy
import com.alrivia.business.quote.ranking.R
import com.google.android.material.tabs.TabLayout
import com.zenvivo.b2c.android.futures.apt2.SupportPage

import unnamed.CbasReporter4
import unnamed.Logger18

@SupportPage(cbasId = "rank_list", frameId = TrendingStocksFragment.FRAME_ID, stackLevel = 51)
class TrendingStocksFragment : BaseFragment(R.layout.rank_list_trending_stocks_fragment) {

    companion object {

        private const val TAG: String = "RankListFragment"

        private const val EXTRA_STRATEGY = "extra:strategy"

        const val FRAME_ID = 11999

        @JvmStatic
        fun argumentsOf(strategy: TrendingStrategy?): Bundle =
            bundleOf(
                EXTRA_STRATEGY to strategy
            )

        @JvmStatic
        fun of(strategy: TrendingStrategy?): TrendingStocksFragment {
            return TrendingStocksFragment().apply {
                arguments = argumentsOf(strategy)
            }
        }
    }

    /**
     * This is the default when the arguments carry no strategy; it is read once the view exists,
     * so onCreate must assign it first.
     */
    private var strategy: TrendingStrategy = TrendingStrategy.HOT_LAST_24_HOURS

    /**
     * Only selection events reach the lambda, and a null tab is dropped; reselect and unselect do
     * nothing.
     */
    class TabSelectedCbasListener(val tabSelected: (TabLayout.Tab) -> Unit) :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (null != tab) {
                tabSelected(tab)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
    }

    /**
     * Builds page pos from strategyList[pos]; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
     * visible page reaches resumed.
     */
    class PagerAdapter(
        fragment: Fragment, private val strategyList: List<TrendingStrategy>
    ) :
        FragmentStatePagerAdapter(
            fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
        override fun getCount(): Int = strategyList.size
        override fun getItem(pos: Int): Fragment {
            return TrendingStockFragment.ofFragment(strategyList[pos])
        }
    }

    private fun initTabViewPager(
        view: View,
    ) {
        // Without a context the method returns before any pager, tab or listener is set up.
        val ctx = context ?: return
        // Tab view id -> strategy shown by that tab
        val strategyIndexMap = mapOf(
            R.id.tab_24_hours_item to TrendingStrategy.HOT_LAST_24_HOURS
        )
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)
        val viewPager = view.findViewById<ViewPager>(R.id.view_pager)
        viewPager.adapter = PagerAdapter(this, strategyIndexMap.values.toList())
        tabLayout.setupWithViewPager(viewPager)

        // setupWithViewPager fills tabs from the adapter; they are replaced by tabs carrying the
        // map keys as ids, since every later lookup goes through tab.id.
        tabLayout.removeAllTabs()
        strategyIndexMap.forEach { e ->
            val tab = tabLayout.newTab().setId(e.key).setText(e.value.label.asString(ctx))
            tab.view.isLongClickable = false
            tabLayout.addTab(tab)
        }
        // The toolbar must already be a child in R.id.fragment_toolbar, or the cast throws.
        val toolbar =
            childFragmentManager.findFragmentById(R.id.fragment_toolbar) as TrendingStocksToolbar
        toolbar.trendingStrategy = strategy

        // Selects only the tab whose mapped strategy equals strategy; if none matches, nothing is
        // selected and no request is sent.
        repeat(tabLayout.tabCount) { tab ->
            tabLayout.getTabAt(tab)?.let {
                if (strategyIndexMap[it.id] == strategy) it else null
            }?.apply {
                tabLayout.selectTab(this)
                context?.also { AimeAnchorRequest.request(it, strategy) }
                Logger18.ofDefault().d("THM_TAB", "tab select first:$strategy")
            }
        }

        tabLayout.addOnTabSelectedListener(TabSelectedCbasListener { tab ->
            val curStrategy = strategyIndexMap[tab.id] ?: return@TabSelectedCbasListener
            toolbar.trendingStrategy = curStrategy
            val isFirstTab = (curStrategy == TrendingStrategy.HOT_LAST_24_HOURS)
            // HOT_LAST_24_HOURS appends "_mostmentioned_24hHot" to the detail id; any other
            // strategy appends "52weekhigh".
            val cbasKeyPart = if (isFirstTab) "_mostmentioned_24hHot" else "52weekhigh"
            CbasReporter4.getInstance()
                .trackClick(StockModule.TRENDING.getDetailCbas() + cbasKeyPart)
            Logger18.ofDefault().d("THM_TAB", "tab select:$curStrategy")
            context?.also { AimeAnchorRequest.request(it, curStrategy) }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing or null value leaves the default in place.
            getParcelable<TrendingStrategy>(EXTRA_STRATEGY)?.also {
                strategy = it
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabViewPager(view)
    }
}
