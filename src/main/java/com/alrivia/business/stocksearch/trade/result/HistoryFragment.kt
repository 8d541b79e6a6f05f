/*
 * Shows trade history in the result Adapter, and an empty view when nothing is left to show. From
 * onViewCreated it observes the repository's history list, and each emission is filtered by
 * market, handed to the adapter and used to toggle the empty layout, with an event reported when
 * the list is empty. callback must be set before the view is created, while showCrypto is read on
 * every emission.
 */
package com.alrivia.business.stocksearch.trade.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.stocksearch.ContextOwner
import com.alrivia.business.stocksearch.R
import com.alrivia.business.stocksearch.StockSearches
import com.alrivia.business.stocksearch.primary.history.TradeHistoryRepository
import com.alrivia.business.stocksearch.search.result.repo.SearchEntityWithFlag
import com.alrivia.business.stocksearch.primary.popular.PopularFragment.FocusScrollListener
import unnamed.EventReporterBuilder

internal class HistoryFragment : Fragment(R.layout.stock_search_result_fragment_trade) {

    companion object {
        const val TAG = "HistoryFragment"
    }

    var callback: ChooseCallback? = null

    var showCrypto = false

    /**
     * Every context lookup, including requireContext below, returns the ContextOwner's context for
     * this fragment.
     */
    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    /**
     * Cloned into that context so that inflated layouts use it instead of the host's.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StockSearches.logger().d(TAG, "onViewCreated")
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        val adapter = Adapter(this, callback)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addOnScrollListener(FocusScrollListener())
        @Suppress("SpellCheckingInspection")
        TradeHistoryRepository.getLiveHistoryList()
            .observe(viewLifecycleOwner) {
                val items = filterResult(it)
                adapter.setSearchEntities(items)
                // Runs on every empty emission, including one that the crypto filter emptied.
                if (items.isEmpty()) {
                    EventReporterBuilder.create()
                        .setEvent("lhsg_mob_Search_common_noresult")
                        .setType(0)
                        .send()
                }
                requireView().findViewById<View>(R.id.emptyRl).visibility = if (items.isEmpty())
                    View.VISIBLE else View.GONE
            }
    }

    // Drops entries of the "UDC" market unless crypto is to be shown.
    private fun filterResult(list: List<SearchEntityWithFlag>): List<SearchEntityWithFlag> {
        // Passes the list through unchanged, without copying it.
        if (showCrypto) {
            return list
        }
        val list1 = ArrayList<SearchEntityWithFlag>()
        list.forEach {
            if (it.searchEntity.stock.marketId != "UDC") {
                list1.add(it)
            }
        }
        return list1
    }

}
