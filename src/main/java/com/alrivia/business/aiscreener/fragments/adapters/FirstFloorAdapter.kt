/*
 * Builds one ViewPager2 page per TitleBarItem: the trade-idea tab becomes a screener center
 * fragment, and every other tab becomes a content fragment for the URL that UrlManager maps from
 * the item's urlKey.
 */
package com.alrivia.business.aiscreener.fragments.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alrivia.business.aiscreener.fragments.FirstFloorContentFragment
import com.alrivia.business.aiscreener.fragments.ScreenerCenterFragmentV2
import com.alrivia.business.aiscreener.fragments.TitleBarItem
import com.alrivia.business.aiscreener.model.AIScreenerCenterTab
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.discovery.ScreenerCenterTab

class FirstFloorAdapter(
    fragment: Fragment,
    val dataList: List<TitleBarItem>,
    private val needClearedFocus: Boolean = false
): FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        // Tabs are matched by pageName, so any item whose pageName equals TRADE_IDEA's takes this
        // branch whatever its urlKey.
        return if (dataList[position].data.pageName == AIScreenerCenterTab.TRADE_IDEA.pageName) {
            ScreenerCenterFragmentV2.newInstance(ScreenerCenterTab.TRADE_IDEA)
        } else {
            val url = UrlManager.getInstance().getUrl(dataList[position].data.urlKey)
            // needClearedFocus is passed unchanged to every content page.
            FirstFloorContentFragment.newInstance(url, dataList[position].data.pageName, needClearedFocus)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
