/*
 * Feeds a ViewPager2 with one GGLitePageFragment per entry of mStockInfoList. createFragment
 * builds each one lazily and records it by position in fragments for getCurrentItem. Item ids pack
 * a generation counter above the position. setStockData bumps the generation, so every earlier id
 * fails containsItem and the pager can drop old pages and build new ones.
 */
package com.alrivia.business.quotechart.gglite.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alrivia.business.quotechart.gglite.GGLitePageFragment
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.EQBasicStockInfo

class GGLiteViewFragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    val mStockInfoList = mutableListOf<EQBasicStockInfo>()
    /**
     * Maps a position to the fragment createFragment built for it. Entries are removed by
     * clearFragment and setStockData.
     */
    var fragments: MutableMap<Int, GGLitePageFragment> = mutableMapOf()

    private var mGeneration = 0L

    /**
     * 释放所有添加的fragmemt
     */
    fun clearFragment() {
        for ((_, u) in fragments) {
            if (u == null) {
                continue
            } else {
                ((MiddlewareProxy.getCurrentActivity() as FragmentActivity)
                    .supportFragmentManager
                    .beginTransaction()).remove(u).commitAllowingStateLoss()
            }
        }
        fragments.clear()
    }

    override fun createFragment(position: Int): Fragment {
        val f = GGLitePageFragment()
        f.fragmentInit(mStockInfoList[position])
        fragments[position] = f
        return f
    }

    override fun getItemCount(): Int {
        return mStockInfoList.size
    }

    override fun getItemId(position: Int): Long {
        // With generation 2 and position 3 the id is (2 shl 32) or 3 = 8589934595; containsItem
        // splits it back into 2 and 3.
        return (mGeneration shl 32) or position.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return (itemId ushr 32) == mGeneration && (itemId and 0xFFFFFFFFL) < mStockInfoList.size
    }

    /**
     * Resets fragments and bumps the generation before swapping the list; it does not call
     * notifyDataSetChanged itself.
     */
    fun setStockData(stockInfoList: List<EQBasicStockInfo>) {
        fragments.clear()
        mGeneration++
        mStockInfoList.clear()
        mStockInfoList.addAll(stockInfoList)
    }

    fun getCurrentItem(index: Int): GGLitePageFragment? {
        return fragments[index]
    }
}
