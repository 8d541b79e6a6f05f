/*
 * Lists the search results from ResultViewModel in a RecyclerView and forwards the user's pick
 * through an Adapter built with this fragment's callback. In onCreate, the shared view model
 * receives a context and the keyword LiveData from StockSearchViewModel. In onViewCreated, the
 * list is built, filled with any result already present, and then kept up to date by observing
 * liveResult. Each result passes through filterResult, which uses showCrypto, so callback and
 * showCrypto need to be set before the view is created.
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
import com.alrivia.business.stocksearch.IResultFragment
import com.alrivia.business.stocksearch.R
import com.alrivia.business.stocksearch.StockSearchViewModel
import com.alrivia.business.stocksearch.StockSearches
import com.alrivia.business.stocksearch.search.result.ResultViewModel
import com.alrivia.business.stocksearch.search.result.repo.SearchEntityWithFlag
import com.alrivia.business.stocksearch.primary.popular.PopularFragment.FocusScrollListener
import unnamed.EventReporterBuilder

class ResultFragment : Fragment(R.layout.stock_search_result_fragment_trade), IResultFragment {

    /**
     * Resolved through ResultViewModel.of on each access, not held in a field here.
     */
    private val viewModel: ResultViewModel
        get() = ResultViewModel.of(this)

    var callback: ChooseCallback? = null
    var showCrypto = false

    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values are given to the view model in onCreate, so they are in place before
        // onViewCreated starts observing results.
        viewModel.context = requireContext()
        viewModel.liveKeywordSource = StockSearchViewModel.of(this).liveKeyword
    }

    // Drops "UDC" entries unless crypto results are enabled
    private fun filterResult(resultBean: com.alrivia.business.stocksearch.search.result.ResultFragment.ResultBean): List<SearchEntityWithFlag> {
        // When crypto results are enabled, the original list is returned unchanged. Otherwise a
        // new list keeps the input order minus "UDC" entries; for example, [A(UDC), B] becomes
        // [B].
        if (showCrypto) {
            return resultBean.list
        }
        val result = mutableListOf<SearchEntityWithFlag>()
        resultBean.list.forEach {
            val type = it.searchEntity.stock.marketId
            if (type != "UDC") {
                result.add(it)
            }
        }
        return result
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(requireContext())

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StockSearches.logger().d(TAG, "onViewCreated")
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)

        // The callback is captured when the adapter is built, so later changes to the property do
        // not reach this adapter.
        val adapter = Adapter(this, callback)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addOnScrollListener(FocusScrollListener())

        viewModel.liveResult.apply {

            // A result already in the LiveData fills the list right away, but this path neither
            // shows the empty view nor reports an event.
            value?.let {
                adapter.setSearchEntities(filterResult(it))
            }

            // Each emitted result is filtered again. An empty list after filtering, such as
            // all-UDC results with showCrypto off, reports the no-result event on every such
            // emission and shows emptyRl.
            observe(viewLifecycleOwner) {
                val list = filterResult(it)
                adapter.setSearchEntities(list)
                if (list.isEmpty()) {
                    EventReporterBuilder.create()
                        .setEventId("lhsg_mob_Search_common_noresult")
                        .setStatus(0)
                        .report()
                }
                requireView().findViewById<View>(R.id.emptyRl).visibility =
                    if (list.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    companion object {
        const val TAG = "ResultFragment"
    }
}
