/*
 * Hosts a three-page ViewPager of web pages for the current watch group: news, flings and
 * calendar. Each page is a WebFragment built from a URL template that is filled with a
 * default-group flag and the group id. Both view models are resolved in onCreate. initViewPager
 * builds nothing unless the news view model exists. The pager and the news view model stay in
 * step: liveSelectedIndex moves the pager, and swiping writes the page into selectedPosition.
 */
package com.alrivia.business.watchlist.analysis

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.watchlist.WatchListManager
import unnamed.ServiceLocator
import unnamed.WebHostBridge

class NewsFragment : BaseFragment(com.alrivia.business.watchlist.R.layout.watchlist_analysis_tab_news) {
    private var newsViewModel: NewsViewModel? = null
    private var pageViewModel: AnalysisViewModel? = null
    private var viewPager: ViewPager? = null

    private fun initViewPager(view: View) {
        // Without a news view model the pager gets no adapter, so the page area stays blank.
        if (newsViewModel == null) return

        viewPager = view.findViewById(com.alrivia.business.watchlist.R.id.view_pager) as ViewPager?
        viewPager?.offscreenPageLimit = 0

        // The group id is read once when the view is built. It is empty when there is no
        // AnalysisViewModel ancestor.
        val groupId = pageViewModel?.groupId ?: ""
        // childFragmentManager makes the page fragments children of this fragment, so they share
        // its lifecycle.
        val adapter = Adapter(childFragmentManager, groupId)
        viewPager?.adapter = adapter
        adapter.notifyDataSetChanged()

        // Programmatic page changes arrive here and move the pager to the emitted index.
        newsViewModel?.liveSelectedIndex?.observe(viewLifecycleOwner, Observer {
            viewPager?.currentItem = it
        })

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Swipes and programmatic moves both report the page back to the news view model.
            override fun onPageSelected(position: Int) {
                newsViewModel?.selectedPosition = position
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newsViewModel = NewsViewModel.of(this)
        pageViewModel = AnalysisViewModel.of(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager(view)
    }

    /**
     * Reports the news page name on every resume.
     */
    override fun onResume() {
        super.onResume()
        ServiceLocator.getService(WebHostBridge::class.java).onPageJump("WatchlistDetailNews")
    }

    class Adapter(private val fragment: FragmentManager, private val groupId: String) :
        FragmentPagerAdapter(fragment) {
        // The first format argument is 1 when the page shows the default group
        private fun getUrl(position: Int): String {
            // For example, when the default group id is "g1", groupId "g1" formats as (1, "g1")
            // and "g2" formats as (0, "g2"). An empty groupId gives (1, "") on the first two
            // pages.
            return when (position) {
                0 -> {
                    UrlManager.getInstance().getUrl("watchlist_analysis_news").format(
                        if (groupId == WatchListManager.groupQueryService.defaultStockGroup?.groupId
                            || groupId.isEmpty()
                        ) 1 else 0,
                        groupId
                    )
                }

                1 -> {
                    UrlManager.getInstance().getUrl("watchlist_analysis_flings").format(
                        if (groupId == WatchListManager.groupQueryService.defaultStockGroup?.groupId
                            || groupId.isEmpty()
                        ) 1 else 0,
                        groupId
                    )
                }

                else -> {
                    // Unlike the other two pages, an empty groupId does not count as the default
                    // group here, so it formats as (0, "").
                    UrlManager.getInstance().getUrl("watchlist_analysis_calendar").format(
                        if (groupId == WatchListManager.groupQueryService.defaultStockGroup?.groupId) 1 else 0,
                        groupId
                    )
                }
            }
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment exists yet for the position. The
         * URL is therefore built once per page and reused after that.
         */
        override fun getItem(position: Int): Fragment {
            val url = getUrl(position)
            return WebFragment.of(url)
        }

        /**
         * The count is fixed at three, so the else branch in getUrl only ever serves position 2.
         */
        override fun getCount(): Int = 3
    }
}
