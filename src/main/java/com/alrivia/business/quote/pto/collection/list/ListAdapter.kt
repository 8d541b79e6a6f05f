/*
 * Builds the fragments of a PtoBaseAdapter list. Position 1 is a header whose layout depends on
 * whether the tab is history, and each position from 2 on shows one OpportunityInfo. Item ids
 * follow the same position mapping as the fragments.
 */
package com.alrivia.business.quote.pto.collection.list

import androidx.fragment.app.Fragment
import com.alrivia.business.quote.pto.R
import com.alrivia.business.quote.pto.collection.PtoBaseAdapter
import com.alrivia.business.quote.pto.collection.SimpleFragment
import com.alrivia.business.quote.pto.enums.TabEnum
import com.alrivia.business.quote.pto.repo.bean.OpportunityInfo

/**
 * Description: 列表适配器
 */
class ListAdapter(val fragment: Fragment, tab: TabEnum) : PtoBaseAdapter(fragment, tab) {

    override fun createItemFragment(
        stocks: List<OpportunityInfo>,
        position: Int
    ): Fragment {
        val layout =
            if (tabEnum == TabEnum.TAB_HISTORY) R.layout.pto_history_list_item_head else R.layout.pto_opportunity_list_item_head
        return if (position == 1) {
            SimpleFragment.of(layout)
        } else {
            // Position 2 maps to stocks[0]. With 3 stocks, position 7 gives 5, which is clamped to
            // index 2.
            val index = (position - 2).coerceAtLeast(0).coerceAtMost(stocks.size - 1)
            val opportunityInfo = stocks[index]
            // The clamped index is passed along so the item fragment knows its place in the list.
            ListItemFragment.newInstance(opportunityInfo, index, tabEnum)
        }
    }

    override fun createItemId(stocks: List<OpportunityInfo>, position: Int): Long {
        if (position == 1) {
            // The header always has this fixed id, while stock rows take their ids from a hash of
            // the stock code.
            return -20
        }
        val index = (position - 2).coerceAtLeast(0).coerceAtMost(stocks.size - 1)
        return stocks[index].stockQuote.stock.code.hashCode().toLong()
    }

    override fun createLoadingFragment(): Fragment {
        return SimpleFragment.of(R.layout.pto_list_item_loading)
    }

    override fun getItemCount(): Int {
        val count = super.getItemCount()
        // One extra position is counted only when loading is false and mStockList is not empty.
        return if (!loading && !mStockList.isEmpty()) {
            count + 1
        } else count
    }

}
