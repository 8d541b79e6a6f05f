/*
 * Shows each search entity as its own ItemFragment page and passes the choose callback along.
 * setSearchEntities swaps the list and bumps a counter that is added to every item id, so the same
 * entity gets a new id after each refresh.
 */
package com.alrivia.business.stocksearch.trade.result

import androidx.fragment.app.Fragment
import com.alrivia.business.stocksearch.search.result.repo.SearchEntityWithFlag
import com.alrivia.widget.FragmentStateAdapter

internal class Adapter(
    fragment: Fragment,
    val chooseCallback: ChooseCallback?
) : FragmentStateAdapter(fragment) {

    private var mDataChangedCount: Int = 0

    private var mItems: List<SearchEntityWithFlag> = emptyList()

    override fun containsItem(itemId: Long): Boolean {
        return mItems.any {
            it.hashCode().toLong() + mDataChangedCount == itemId
        }
    }

    override fun createFragment(position: Int): Fragment {
        return ItemFragment.newInstance(mItems[position], position, chooseCallback)
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Must match containsItem: an entity with hash 100 after two refreshes gets id 102.
     */
    override fun getItemId(position: Int): Long {
        return mItems[position].hashCode().toLong() + mDataChangedCount
    }

    fun setSearchEntities(list: List<SearchEntityWithFlag>) {
        mItems = list
        ++mDataChangedCount
        notifyDataSetChanged()
    }
}
