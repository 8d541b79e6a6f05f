/*
 * Supplies a view pager with one page per popular type and builds each fragment on demand; only
 * the current page is resumed.
 */
package com.alrivia.business.stocksearch.primary.popular

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.alrivia.business.stocksearch.primary.popular.repo.PopularType

class PagerAdapter(fm: FragmentManager,
                   private  val popularTypeList: List<PopularType>):
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
   {
    override fun getCount(): Int {
        return popularTypeList.size
    }

    override fun getItem(i: Int): Fragment {
        // The ASK type gets its own fragment; every other type is passed to PopularFragment.
        return when (popularTypeList[i]) {
            PopularType.ASK -> PopularAskFragment.ofFragment()
            else -> PopularFragment.ofFragment(popularTypeList[i])
        }
    }
}
