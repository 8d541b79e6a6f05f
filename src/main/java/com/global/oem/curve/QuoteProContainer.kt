package com.global.oem.curve

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.global.oem.curve.feature.BaseQuoteFragment
import com.global.oem.curve.feature.child.fragment.QuoteChildBaseFragment
import com.global.oem.curve.feature.liveprice.QuoteLivePriceFragment
import com.global.oem.curve.tab.TabBean
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteProContainerBinding
import unnamed.StockModel
import unnamed.TabConfigHelper

/**
 * Body of the pro quote page (QuoteFragment's "quoteContainer"): the live price head, then a tab
 * bar over a pager. The tabs come from the tab configuration for the stock's type and market
 * (TabConfigHelper.findTabs), each page is made by QuoteChildBaseFragment.createTabFragment, and
 * the first tab shown is the one QuoteMainFragment picked from "showTabId" (kept in
 * CurveViewModel.priceScale).
 */
class QuoteProContainer : BaseQuoteFragment() {

    private var binding: FragmentQuoteProContainerBinding? = null

    private var tabs: List<TabBean.TabItem> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val viewBinding = FragmentQuoteProContainerBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding ?: return
        // A head restored by the fragment manager is kept.
        if (childFragmentManager.findFragmentById(R.id.price_head) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.price_head, QuoteLivePriceFragment())
                .commitNowAllowingStateLoss()
        }
        val market = curveViewModel.marketCode
        val stockModel = StockModel(curveViewModel.stockCode.orEmpty(), market.orEmpty())
        tabs = TabConfigHelper.findTabs(curveViewModel.sessionTag, market).orEmpty()
        viewBinding.viewpager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = tabs.size

            override fun getItem(position: Int): Fragment =
                QuoteChildBaseFragment.createTabFragment(tabs[position], stockModel)
        }
        viewBinding.tabBar.setTitles(TabConfigHelper.toTitleList(tabs, requireContext(), "", market))
        viewBinding.tabBar.bindViewPager(viewBinding.viewpager)
        val firstTab = curveViewModel.priceScale
        if (firstTab in tabs.indices) {
            selectTab(firstTab)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun selectTab(position: Int) {
        binding?.apply {
            viewpager.currentItem = position
            tabBar.updateSelectTab(position)
        }
    }

    /** Selects the tab whose configured title is [name]; false when this stock has no such tab. */
    private fun selectTab(name: TabBean.TabName): Boolean {
        val position = tabs.indexOfFirst { it.title == name.name }
        if (position < 0) return false
        selectTab(position)
        return true
    }

    companion object {

        /**
         * The container that holds [fragment]: an ancestor, or the "quoteContainer" child of an
         * ancestor (QuoteFragment adds it under that tag).
         */
        private fun containerOf(fragment: Fragment): QuoteProContainer? {
            var current: Fragment? = fragment
            while (current != null) {
                if (current is QuoteProContainer) return current
                val container = current.childFragmentManager.findFragmentByTag("quoteContainer")
                if (container is QuoteProContainer) return container
                current = current.parentFragment
            }
            return null
        }

        /** Switches the pro page that holds [fragment] to the tab [name]. */
        fun selectTabFor(fragment: Fragment, name: TabBean.TabName) {
            containerOf(fragment)?.selectTab(name)
        }

        /** Switches to the tab [name] and scrolls the page up so that the tab bar is at the top. */
        fun openTab(fragment: Fragment, name: TabBean.TabName) {
            val container = containerOf(fragment) ?: return
            if (container.selectTab(name)) {
                container.binding?.apply { quoteScrollview.scrollTo(0, tabBar.top) }
            }
        }
    }
}
