/*
 * Shows the stock symbol search results and, while the fragment is resumed, switches an
 * empty-state view on or off based on the height of the result container. A global layout listener
 * is added in onResume and removed in onPause. The context comes from ContextOwner, and the layout
 * inflater is cloned into it.
 */
package com.alrivia.business.stocksearch.search.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import com.alrivia.business.stocksearch.ContextOwner
import com.alrivia.business.stocksearch.R

/**
 *   描述: 股票搜索结果
 */
class SearchResultSymbolsFragment : Fragment(R.layout.stock_search_search_result_symbols_fragment) {

    companion object {
        fun ofFragment(): SearchResultSymbolsFragment = SearchResultSymbolsFragment()
    }

    override fun getContext(): Context = ContextOwner.of(this).context

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Inflating with this clone applies the ContextOwner context's resources and theme to the
        // layout.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }

    private var emptyLayout: View? = null

    private val onLayoutChangeListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Without this guard, a layout pass after the view is gone would make requireView throw.
        if(view == null) return@OnGlobalLayoutListener
        val right = requireView().findViewById<View>(R.id.fragment_result).height
        // A result container with height 0 shows the empty layout. A positive height such as 300
        // hides it with GONE.
        if (right == 0) {
            emptyLayout?.visibility = View.VISIBLE
        } else {
            emptyLayout?.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyLayout = view.findViewById(R.id.empty_layout)
    }

    override fun onResume() {
        super.onResume()
        view?.viewTreeObserver?.run {
            addOnGlobalLayoutListener(onLayoutChangeListener)
        }

    }

    override fun onPause() {
        super.onPause()
        view?.viewTreeObserver?.run {
            removeOnGlobalLayoutListener(onLayoutChangeListener)
        }
    }
}
