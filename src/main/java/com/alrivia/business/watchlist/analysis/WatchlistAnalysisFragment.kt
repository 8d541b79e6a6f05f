/*
 * Shows a watchlist group's detail screen, with a title, back and search buttons, and a tab pager
 * whose pages come from the view model's menus list. onCreate must run first: it copies the tab
 * and group arguments into the fragment and the view model, and onViewCreated then uses them to
 * set the title and build the pager. The selected tab is kept in step both ways: the view model's
 * live position moves the pager, and swiping writes the position back and posts a show event.
 */
package com.alrivia.business.watchlist.analysis

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.watchlist.R
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlist.naviToSearch
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import com.zenvivo.event_capture_api.event.Action
import unnamed.BackAction
import unnamed.ServiceLocator
import unnamed.WebHostBridge

@SupportPage(
    frameId = 11997,
    stackLevel = 30,
    cbasId = "watchlist_analysis"
)
/**
 * Arguments are optional: with no group id the screen treats itself as the default group, and with
 * no tab it keeps the view model's own position.
 */
class WatchlistAnalysisFragment : BaseFragment(R.layout.watchlist_analysis_fragment) {
    companion object {
        const val FRAME_ID = 11997

        const val TAB_ANALYSIS = "TAB_ANALYSIS"
        const val TAB_NEWS = "TAB_NEWS"


        const val EXTRA_TAB = "tab"
        const val EXTRA_GROUP_ID = "groupId"

    }

    internal var viewModel: AnalysisViewModel? = null
    private var viewPager: ViewPager? = null
    private var groupId: String = ""

    /**
     * Maps each tab's string resource id to a page, so the tab order is the order of the tabs
     * list.
     */
    class Adapter(
        private val fragment: FragmentManager,
        private val tabs: List<Int>,
        private val groupId: String
    ) :
        FragmentPagerAdapter(fragment) {

        override fun getCount(): Int {
            return tabs.size
        }

        /**
         * Only the analysis tab id gets a web page, and every other id falls back to a news page.
         */
        override fun getItem(position: Int): Fragment {
            return if (tabs[position] == R.string.alrivia_Proquote_F10_tab_analysis) {
                // 1 for the default group (or no group), 0 for any other group
                val url = String.format(
                    UrlManager.getInstance().getUrl("watchlist_analysis_anlysis"),
                    (if (WatchListManager.groupQueryService.defaultStockGroup?.groupId == groupId || groupId.isEmpty()) 1 else 0),
                    groupId
                )

                WebFragment.of(url)
            } else {
                NewsFragment()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CbasPoster.post {
            eventId = "mob_watchdetail"
            action = Action.SHOW
            extras = mapOf("tab" to "Analysis")
        }

        viewModel = AnalysisViewModel.of(this)


        // Any tab value other than "stocks" or "news" selects the first page, and a missing
        // argument leaves the position unchanged.
        arguments?.getString(EXTRA_TAB)?.let {
            viewModel?.selectedPosition = when (it) {
                "stocks", "news" -> 1
                else -> 0
            }
        }

        // Kept both locally for the title and in the view model for the pager adapter.
        arguments?.getString(EXTRA_GROUP_ID)?.let {
            groupId = it
            viewModel?.groupId = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.iv_back).setOnClickListener {
            CbasPoster.post {
                eventId = "mob_watchdetail_back_click"
                action = Action.CLICK
            }
            // The event is posted before asking the web host bridge to go back, so it is sent even
            // if leaving the screen tears this fragment down.
            ServiceLocator.getService(WebHostBridge::class.java).executeAction(BackAction(0))
        }

        view.findViewById<View>(R.id.search_iv).setOnClickListener {
            naviToSearch()
        }


        view.findViewById<TextView>(R.id.tv_title).apply {
            // Uses the same default-group rule as the adapter: an empty id or the default group's
            // id shows the fixed "my list" text, and an unknown group shows an empty title.
            text = if (groupId == WatchListManager.groupQueryService.defaultStockGroup?.groupId || groupId.isEmpty()) {
                context.getString(R.string.alrivia_watchlist_mylist)
            }else {
                WatchListManager.groupQueryService.findGroupById(groupId)?.groupName ?: ""
            }

        }

        initViewPager(view)

    }

    private fun initViewPager(view: View) {
        // Without a view model there are no menus to show, so the pager is left without an
        // adapter.
        if (viewModel == null) {
            return
        }
        viewPager = view.findViewById(R.id.view_pager)
        viewPager?.offscreenPageLimit = 0
        val adapter = Adapter(childFragmentManager, viewModel?.menus ?: emptyList(), viewModel?.groupId ?: "")
        viewPager?.adapter = adapter
        adapter.notifyDataSetChanged()

        // Bound to the view lifecycle so the observer is dropped when the view is destroyed and
        // added again when it is rebuilt.
        viewModel?.liveSelectedPosition?.observe(viewLifecycleOwner, Observer {
            viewPager?.currentItem = it
        })
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Writes the swipe back to the view model so the position survives a rebuilt view.
                viewModel?.selectedPosition = position
                CbasPoster.post {
                    eventId = "mob_watchdetail"
                    action = Action.SHOW
                    context?.let {
                        // When the menus are missing, the event falls back to the analysis tab
                        // label. The extras are set only while the fragment is attached to a
                        // context.
                        extras = mapOf("tab" to it.getString(viewModel?.menus?.get(position) ?: R.string.alrivia_Proquote_F10_tab_analysis))
                    }
                }
            }

        })
    }
}
