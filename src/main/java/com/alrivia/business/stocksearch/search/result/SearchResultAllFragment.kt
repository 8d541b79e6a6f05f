/*
 * Shows the combined search-results page, in which a scroll view holds a result section and a news
 * section. While the fragment is resumed, a global layout listener checks after each layout pass
 * whether both sections have zero height. If they do, it shows the empty layout and reports no
 * data to the shared view model; otherwise it hides the empty layout. Scrolling reports an
 * analytics event and moves focus to the scroll view.
 */
package com.alrivia.business.stocksearch.search.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.alrivia.business.stocksearch.ContextOwner
import com.alrivia.business.stocksearch.R
import com.alrivia.business.stocksearch.search.ResultSharedViewModel
import unnamed.EventReporterBuilder

class SearchResultAllFragment : Fragment(R.layout.stock_search_search_result_all_fragment) {

    private lateinit var scrollView: NestedScrollView

    private lateinit var resultSharedViewModel: ResultSharedViewModel

    private var emptyLayout: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained in onCreate so the layout listener can use it once the fragment is resumed.
        resultSharedViewModel = ResultSharedViewModel.of(this)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }

    override fun onPause() {
        super.onPause()
        // The same listener instance added in onResume is removed, so the empty check runs only
        // while resumed.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(onLayoutChangeListener)
    }

    override fun onResume() {
        super.onResume()
        view?.viewTreeObserver?.addOnGlobalLayoutListener(onLayoutChangeListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyLayout = view.findViewById(R.id.empty_layout)
        initScrollView(view)
    }

    private fun initScrollView(view: View) {
        scrollView = view.findViewById(R.id.scrollView)
        // The event is reported on every callback with any vertical change, not once per gesture.
        scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (Math.abs(scrollY - oldScrollY) > 0) {
                //滑动足够，开始打点
                EventReporterBuilder.obtain()
                    .setEventId("lhsa_mob_aisearch_result_resultPage")
                    .setActionType(1)
                    .report()
                // Focus is requested only when the scroll view does not already have it.
                if (!scrollView.hasFocus()) {
                    scrollView.requestFocus()
                }
            }
        })
    }


    override fun getContext(): Context = ContextOwner.of(this).context

    companion object {
        fun ofFragment(): SearchResultAllFragment = SearchResultAllFragment()
    }

    /**
     * If the result and news sections are both 0 px high, the empty layout is shown and
     * updateNoDataState(true) is sent; if either is taller, for example 0 and 120, it is hidden
     * and false is sent.
     */
    private val onLayoutChangeListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Layout callbacks can arrive when there is no view; returning here keeps requireView from
        // throwing.
        view ?: return@OnGlobalLayoutListener
        val headerView = requireView().findViewById<View>(R.id.fragment_result)
        val searchbar = requireView().findViewById<View>(R.id.fragment_news)
        val searchHeight = headerView.height
        val searchbarHeight = searchbar.height
        if (searchHeight == 0 && searchbarHeight == 0) {
            emptyLayout?.visibility = View.VISIBLE
            resultSharedViewModel.updateNoDataState(true)
        } else {
            emptyLayout?.visibility = View.GONE
            resultSharedViewModel.updateNoDataState(false)
        }

    }
}
