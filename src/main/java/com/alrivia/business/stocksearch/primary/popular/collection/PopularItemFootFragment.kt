/*
 * Shows the "view all" footer under a popular list, with the list's PopularType read from the
 * arguments. Tapping it reports an event tagged with the localized title of that type. For STOCK
 * and ETF it then asks the StockSearches message handler to navigate to the matching hot-list
 * screen. Other types only report the event. As in the item fragment, inflation and getContext
 * resolve through ContextOwner.
 */
package com.alrivia.business.stocksearch.primary.popular.collection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment

import com.alrivia.business.stocksearch.ContextOwner
import com.alrivia.business.stocksearch.R
import com.alrivia.business.stocksearch.StockSearches
import com.alrivia.business.stocksearch.primary.popular.repo.PopularType

import unnamed.EventReporterBuilder

class PopularItemFootFragment: Fragment(R.layout.stock_search_popular_fragment_foot) {

    /**
     * Stays UN_KNOW when there are no arguments, so the tab parameter is reported as "" and a tap
     * does not navigate.
     */
    private var mPopularType = PopularType.UN_KNOW

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the bundle lacks this key, getSerializable returns null and the non-null cast
            // throws.
            mPopularType = it.getSerializable(EXTRA_POPULAR_TYPE) as PopularType
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val footView = view.findViewById<View>(R.id.view_all)
        footView.setOnClickListener {
            // The map is rebuilt on each tap, so the titles come from the context current at that
            // moment. UN_KNOW has no entry and maps to "".
            val title = mutableMapOf<PopularType,String>(
                PopularType.STOCK to getContext().getString(R.string.alrivia_search_popular_stocks),
                PopularType.ETF to getContext().getString(R.string.alrivia_search_popular_ETFs),
                PopularType.ASK to getContext().getString(R.string.alrivia_search_rec_query),
            )
            EventReporterBuilder.newBuilder().setEventId("lhsa_mob_aisearch_recommd_symbolsviewall").setActionType(
                0
            ).addParam("tab",title[mPopularType]?:"").report()
            // ASK and UN_KNOW fall into the empty else branch, so for those types a tap only sends
            // the report.
            when(mPopularType){
                PopularType.STOCK -> {
                    StockSearches.messageHandler().sendNavigateToHotListFragment()
                }
                PopularType.ETF -> {
                    StockSearches.messageHandler().sendNavigateToETFHotListFragment()
                }
                else -> {

                }
            }
        }
    }

    override fun getContext(): Context {
        return ContextOwner.of(this).getContext()
    }

    companion object{
        const val TAG = "PopularItemFootFragment"

        private const val EXTRA_POPULAR_TYPE = "extra:popularType"
        /**
         * Takes a non-null PopularType, so fragments built here always carry the key that onCreate
         * casts.
         */
        fun newInstance(popularType: PopularType): PopularItemFootFragment{
            var args = Bundle()
            args.putSerializable(EXTRA_POPULAR_TYPE,popularType)
            return PopularItemFootFragment().apply {
                arguments = args
            }
        }
    }
}
