/*
 * Shows the market home screen: a ViewPager2 with one page per Module value, plus a TabLayout
 * whose selection moves the pager. On every resume it posts a task that sets the legacy tab bar's
 * height to the tab_bar_new dimension. Any exception there is logged instead of thrown.
 */
package com.alrivia.business.quote

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alrivia.business.common.fragment.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.evtanix.middleware.MiddlewareProxy
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import unnamed.DimensionHolder
import unnamed.HandlerUtils

@SupportPage(
        cbasId = "market",
        frameId = 2383,
        stackLevel = 10
)
class HomeFragment : BaseFragment(R.layout.quote_fragment_home) {
    companion object {
        private const val TAG = "HomeFragment"
    }

    /**
     * Builds pages in Module declaration order: position n creates the fragment of the n-th Module
     * value, so adding or reordering Module values changes the pages and their positions.
     */
    class Adapter(
            private val fragment: Fragment
    ) : FragmentStateAdapter(fragment) {
        private val modules = Module.values().toList()

        override fun getItemCount(): Int = modules.size

        override fun createFragment(position: Int): Fragment = modules[position]
                .createFragment(fragment)
    }

    private fun ensureLegacy() {
        // Let the legacy tab bar use the new tab bar height
        try {
            val tabWidget = MiddlewareProxy.getTabWidget()
            val layoutParams = tabWidget.layoutParams
            layoutParams.height = DimensionHolder.dimenToRoundedPx(R.dimen.tab_bar_new)
            tabWidget.layoutParams = layoutParams
        } catch (e: Exception) {
            Quotes.logger().wtf(TAG, e)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs the resize later through HandlerUtils.post instead of directly inside onResume.
        HandlerUtils.post { ensureLegacy() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)
        val viewPager2 = view.findViewById<ViewPager2>(R.id.view_pager)
        viewPager2.adapter = Adapter(this)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Reads the TabLayout's selected index rather than the tab argument and shows the
                // pager page at that same index, so tab order must line up with Module order.
                viewPager2.currentItem = tabLayout.selectedTabPosition
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }
}
