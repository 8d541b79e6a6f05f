/*
 * Builds card-style pages: each stock page is a CardItemFragment whose id comes from the stock's
 * hash code, and loading pages show a fixed skeleton layout.
 */
package com.alrivia.business.quote.pto.collection.card

import androidx.fragment.app.Fragment
import com.alrivia.business.quote.pto.R
import com.alrivia.business.quote.pto.collection.PtoBaseAdapter
import com.alrivia.business.quote.pto.collection.SimpleFragment
import com.alrivia.business.quote.pto.enums.TabEnum
import com.alrivia.business.quote.pto.repo.bean.OpportunityInfo

class CardAdapter(fragment: Fragment, val tab: TabEnum) : PtoBaseAdapter(
    fragment,
    tabEnum = tab
) {
    override fun createItemFragment(stocks: List<OpportunityInfo>, position: Int): Fragment {
        // Steps past the condition page and clamps into the list. Position 1 gives index 0, and
        // with 3 stocks any position beyond 3 gives index 2.
        val index = (position - 1).coerceAtLeast(0).coerceAtMost(stocks.size - 1)
        return CardItemFragment.newInstance(stocks[index], index, tabEnum)
    }

    override fun createItemId(stocks: List<OpportunityInfo>, position: Int): Long {
        val index = (position - 1).coerceAtLeast(0).coerceAtMost(stocks.size - 1)
        return stocks[index].stockQuote.stock.hashCode().toLong()
    }

    override fun createLoadingFragment(): Fragment {
        return SimpleFragment.of(R.layout.pto_card_item_loading)
    }
}
