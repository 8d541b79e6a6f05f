/*
 * Shows the search recommendation page, a NestedScrollView holding a TabLayout bound to a
 * ViewPager with one page per PopularType key, and reports page and tab events through
 * EventReporterBuilder. onViewCreated wires the scroll listener first and then the pager.
 * initTabViewPager uses requireView(), so it only works once the view exists. Tab titles and pages
 * both come from popularTypeMap. onResume stores the start time that onPause uses to report how
 * long the page was visible.
 */
package com.alrivia.business.stocksearch.primary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alrivia.business.stocksearch.ContextOwner
import com.alrivia.business.stocksearch.R
import com.alrivia.business.stocksearch.StockSearches
import com.alrivia.business.stocksearch.primary.popular.PagerAdapter
import com.alrivia.business.stocksearch.primary.popular.repo.PopularType
import com.google.android.material.tabs.TabLayout
import kotlin.math.abs
import unnamed.EventReporterBuilder
import com.blankj.utilcode.util.KeyboardUtils

class PrimaryFragment : Fragment(R.layout.stock_search_primary_fragment) {

    private lateinit var scrollView: NestedScrollView
    private var pageLastVisibleStartTime: Long = 0

    /**
     * mutableMapOf keeps insertion order, so keys and values both run STOCK, ETF, ASK, which is
     * what gives tab i the title of page i. The strings are read through the overridden getContext
     * below.
     */
    private val popularTypeMap: Map<PopularType, String> by lazy {
        mutableMapOf<PopularType, String>().apply {
            put(PopularType.STOCK, context.getString(R.string.alrivia_search_popular_stocks))
            put(PopularType.ETF, context.getString(R.string.alrivia_search_popular_ETFs))
            put(PopularType.ASK, context.getString(R.string.alrivia_search_rec_query))
        }
    }

    private fun initScrollView(view: View) {
        scrollView = view.findViewById(R.id.scrollView)
        scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _: View,
                                                                           _: Int,
                                                                           scrollY: Int,
                                                                           _: Int,
                                                                           oldScrollY: Int ->
            val activity = activity ?: return@OnScrollChangeListener
            val dy = scrollY - oldScrollY
            // Each scroll callback with a nonzero change reports action 1, so one fling can report
            // many times, and closes the soft keyboard if it is showing.
            if (abs(dy) > 0) {
                EventReporterBuilder.create().event("lhsa_mob_aisearch_recommd_recommdPage").action(1).report()
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    KeyboardUtils.hideSoftInput(view)
                }
            }
        })
    }

    private fun initTabViewPager() {
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tab_layout)
        val viewPager = requireView().findViewById<ViewPager>(R.id.view_pager)
        // With three entries in popularTypeMap, a limit of 3 keeps every page alive instead of
        // destroying pages away from the current one.
        viewPager.offscreenPageLimit = 3
        val adapter = PagerAdapter(childFragmentManager, popularTypeMap.keys.toMutableList())
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(FocusPageChangeListener(viewPager))
        // setupWithViewPager builds the tabs from the adapter, so the loop below must run after it
        // to set each tab's text and tag; any extra tab gets an empty title and a null tag.
        tabLayout.setupWithViewPager(viewPager)

        tabLayout.addOnTabSelectedListener(CBASOnTabSelectedListener())

        val tabText = popularTypeMap.values.toMutableList()
        val tags = popularTypeMap.keys.toMutableList()
        for (i in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.text = if (i < tabText.size) tabText[i] else ""
            tabLayout.getTabAt(i)?.tag = if (i < tags.size) tags[i] else null

            // No long-click and no tooltip, so long-pressing a tab shows no title popup.
            tabLayout.getTabAt(i)?.view?.isLongClickable = false
            tabLayout.getTabAt(i)?.view?.tooltipText = null
        }
    }

    /**
     * requireContext(), the inflater below and the lazy map all resolve through ContextOwner
     * instead of the host's context.
     */
    override fun getContext(): Context = ContextOwner.of(this).context

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Views inflated by this fragment take that context rather than the activity's.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }

    override fun onPause() {
        super.onPause()
        // stayLen is the milliseconds since onResume; e.g. resumed at 1000 and paused at 6500
        // reports "5500".
        EventReporterBuilder.create().event("lhsa_mob_aisearch_recommd_recommdPage").action(4)
            .param("stayLen", (System.currentTimeMillis() - pageLastVisibleStartTime).toString())
            .report()
    }

    override fun onResume() {
        super.onResume()
        pageLastVisibleStartTime = System.currentTimeMillis()
        EventReporterBuilder.create().event("lhsa_mob_aisearch_recommd_recommdPage").action(2).report()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StockSearches.logger().d(TAG, "onViewCreated")
        initScrollView(view)
        initTabViewPager()
    }

    class CBASOnTabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) return
            EventReporterBuilder.create().event("lhsa_mob_aisearch_recommd_tab").action(0)
                .param("tab", tab.text.toString())
                .report()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    class FocusPageChangeListener(private val mViewPager: ViewPager) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Forces a new measure and layout pass each time the selected page changes.
            mViewPager.requestLayout()
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Moves focus to the pager when a drag starts, unless it already has it.
            if (state == ViewPager.SCROLL_STATE_DRAGGING && !mViewPager.hasFocus()) {
                mViewPager.requestFocus()
            }
        }
    }

    companion object {
        const val TAG = "PrimaryFragment"
    }
}
