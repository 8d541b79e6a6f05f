/*
 * Supplies a pager with one ListItemFragment per OpportunityInfo, in list order. Item ids come
 * from the stock key's hash code, which lets getItemId and containsItem agree when pages are
 * restored. setData replaces the whole list and refreshes every page.
 */
package com.alrivia.business.quote.pto.magicgap

import androidx.fragment.app.Fragment
import com.alrivia.business.quote.pto.collection.list.ListItemFragment
import com.alrivia.business.quote.pto.repo.bean.OpportunityInfo
import com.alrivia.widget.FragmentStateAdapter

internal class MagicGapAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val mData = mutableListOf<OpportunityInfo>()

    override fun containsItem(itemId: Long): Boolean {
        // This must compute ids exactly like getItemId, or saved fragments would be dropped. Two
        // keys with equal hash codes share an id.
        return mData.any { it.stockQuote.stock.key.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        // The position is passed to the item fragment along with its data. The third argument is
        // always null here.
        return ListItemFragment.newInstance(mData[position], position, null)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun getItemId(position: Int): Long {
        return mData[position].stockQuote.stock.key.hashCode().toLong()
    }

    fun setData(data: List<OpportunityInfo>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }
}
