/*
 * Shows search results as three pages (all, symbols, news) in a swipe-free pager with tabs, and
 * reports page visits, tab picks and typed keywords as analytics events. Its view is kept across
 * view teardown: onDestroyView stores the view, onCreateView returns it, and onViewCreated then
 * skips tab setup because the reused view already has its adapter and listeners. getContext and
 * onGetLayoutInflater both use the ContextOwner context instead of the host activity.
 */
package com.alrivia.business.stocksearch.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alrivia.business.stocksearch.ContextOwner
import com.alrivia.business.stocksearch.R
import com.alrivia.business.stocksearch.StockSearchViewModel
import com.alrivia.business.stocksearch.primary.view.FragmentSaveView
import com.alrivia.business.stocksearch.primary.view.ISaveView
import com.alrivia.business.stocksearch.search.result.SearchResultAllFragment
import com.alrivia.business.stocksearch.search.result.SearchResultNewsFragment
import com.alrivia.business.stocksearch.search.result.SearchResultSymbolsFragment
import com.alrivia.business.stocksearch.search.result.repo.ResultType
import com.google.android.material.tabs.TabLayout
import unnamed.EventReporterBuilder

/**
 * The ISaveView calls are delegated to a FragmentSaveView instance owned by this fragment.
 */
class SearchFragment : Fragment(R.layout.stock_search_search_fragment) ,ISaveView by FragmentSaveView(){

    /**
     * Set in onResume and subtracted in onPause to get the stay length.
     */
    private var pageLastVisibleStartTime = 0L

    private fun initTabViewPager() {
        val mTabLayout = requireView().findViewById<TabLayout>(R.id.tab_layout)
        val mViewPager = requireView().findViewById<ViewPager>(R.id.view_pager)
        // mutableMapOf keeps insertion order, so this order sets both the page order and the tab
        // order.
        val map = mutableMapOf<ResultType, String>(
                ResultType.ALL to context.getString(R.string.alrivia_search_tab_all),
                ResultType.SYMBOLS to context.getString(R.string.alrivia_search_result_symbols),
                ResultType.NEWS to context.getString(R.string.alrivia_search_result_news),

                )
        val pagerAdapter = PagerAdapter(childFragmentManager,map.keys.toMutableList())
        mViewPager.adapter = pagerAdapter
        // With three pages, a limit of 3 keeps every page's fragment attached instead of
        // recreating it on tab changes.
        mViewPager.offscreenPageLimit = 3
        mViewPager.addOnPageChangeListener(FocusPageChangeListener(mViewPager))

        // The adapter supplies no page titles, so the tab texts are set in the loop below.
        mTabLayout.setupWithViewPager(mViewPager)

        mTabLayout.addOnTabSelectedListener(CBASOnTabSelectedListener())

        val titles = map.values.toMutableList()
        val contents = map.keys.toMutableList()
        // Tabs beyond the map entries get an empty text and a null tag.
        for(index in 0 until mTabLayout.tabCount) {
            val tabAt = mTabLayout.getTabAt(index)
            tabAt?.text = if (index < titles.size) {
                titles[index]
            }else {
                ""
            }
            tabAt?.tag = if (index < contents.size) {
                contents[index]
            }else {
                null
            }
            // Turning off long-click and the tooltip stops the tab label from popping up on a long
            // press.
            tabAt?.view?.isLongClickable = false
            tabAt?.view?.tooltipText = null
        }
    }

    private fun observerKeywords() {
        val viewModel = StockSearchViewModel.of(this)
        viewModel.liveKeyword.observe(viewLifecycleOwner) {
           // Empty keywords are not reported.
           if(it.isNotEmpty()){
               EventReporterBuilder.create().eventId("lhsa_mob_aisearch_pageTop_typewritesearch").actionType(0).addParam("content",it).report()
           }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         // Running setup again on a reused view would attach a second set of page and tab
         // listeners.
         if (!isUseCacheView()) {
             initTabViewPager()
         }
        // This runs for every new view because the observer is bound to viewLifecycleOwner, which
        // ends with each view.
        observerKeywords()

    }

    companion object{
        const val TAG = "SearchFragment"
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches the
     * resumed state.
     */
    class PagerAdapter(
            fm: FragmentManager, private val resultTypeList: MutableList<ResultType>
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Each call builds a new fragment for the ResultType at that page position.
         */
        override fun getItem(position: Int): Fragment {
            val resultType = resultTypeList[position]
            return when (resultType) {
                ResultType.ALL -> SearchResultAllFragment.ofFragment()
                ResultType.SYMBOLS -> SearchResultSymbolsFragment.ofFragment()
                ResultType.NEWS -> SearchResultNewsFragment.ofFragment()
            }
        }

        override fun getCount(): Int {
            return resultTypeList.size
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is rebound to getContext, so the layout is inflated with the ContextOwner
        // context.
        return inflater.cloneInContext(requireContext())
    }

    class FocusPageChangeListener(private val mViewPager: ViewPager) : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            // The pager takes focus when a drag starts, if it does not already hold it.
            if (state == ViewPager.SCROLL_STATE_DRAGGING&&!mViewPager.hasFocus()) {
                mViewPager.requestFocus()
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }
        override fun onPageSelected(position: Int) = Unit
    }

    class CBASOnTabSelectedListener: TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            if(tab ==null) return
            // Reports the text set on the tab in initTabViewPager.
            EventReporterBuilder.create().eventId("lhsa_mob_aisearch_result_tab").actionType(0).addParam("tab","${tab?.text}").report()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

    }

    // The context is supplied by the hosting ContextOwner rather than the attached activity
    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A stored view is returned as is; only when none is stored is the layout inflated.
        return restoreView()?:super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The stored view is what the next onCreateView returns.
        storeView(requireView())
    }

    fun switchTab(symbols: ResultType) {
        val viewPager = requireView().findViewById<ViewPager>( R.id.view_pager)
        // The enum's ordinal is used as the page index, which matches only while the map in
        // initTabViewPager lists the types in ordinal order.
        viewPager.currentItem = symbols.ordinal
    }

    override fun onResume() {
        super.onResume()
        pageLastVisibleStartTime = System.currentTimeMillis()
        // Action type 2 marks the page becoming visible.
        EventReporterBuilder.create().eventId("lhsa_mob_aisearch_result_resultPage").actionType(2).report()
    }

    override fun onPause() {
        super.onPause()
        // Action type 4 marks leaving; if resumed at 1000 ms and paused at 4500 ms, stayLen is
        // "3500".
        EventReporterBuilder.create().eventId("lhsa_mob_aisearch_result_resultPage").actionType(4)
                .addParam("stayLen", "${System.currentTimeMillis() - pageLastVisibleStartTime}").report()
    }


}
