/*
 * Pager adapter that creates one TradeItemFragment per stored layout id; setTradeItemPage replaces
 * the whole list.
 */
package com.alrivia.business.pages.trade

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TradeAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val layoutIds = mutableListOf<Int>()

    override fun createFragment(position: Int): Fragment {
        // The position indexes layoutIds directly, so it must stay below getItemCount.
        return TradeItemFragment.newInstance(layoutIds[position])
    }

    override fun getItemCount(): Int {
        return layoutIds.size
    }

    fun setTradeItemPage(layoutIds: Array<Int>) {
        this.layoutIds.clear()
        this.layoutIds.addAll(layoutIds)
        // The whole list may have changed, so a full refresh rebinds every position.
        notifyDataSetChanged()
    }
}
