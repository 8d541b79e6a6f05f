/*
 * Shows the news search results inside a NestedScrollView and toggles an empty-state view based on
 * the height of the news container. Scrolling reports an analytics event and moves focus to the
 * scroll view. A global layout listener is registered in onResume and removed in onPause, so the
 * empty-state check runs only while the fragment is resumed. The context comes from ContextOwner,
 * and the layout inflater is cloned into it.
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
import unnamed.EventReporterBuilder

/**
 *   描述: 资讯搜索结果
 */
class SearchResultNewsFragment : Fragment(R.layout.stock_search_search_result_news_fragment) {

    private lateinit var scrollView: NestedScrollView

    companion object {
        fun ofFragment(): SearchResultNewsFragment = SearchResultNewsFragment()
    }

    private var emptyLayout: View? = null

    /**
     * requireContext goes through this override, so the cloned inflater and the view lookups use
     * the ContextOwner context rather than the host's.
     */
    override fun getContext(): Context = ContextOwner.of(this).context

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyLayout = view.findViewById(R.id.empty_layout)
        initScrollView(view)
    }

    private fun initScrollView(view: View) {
        scrollView = view.findViewById(R.id.scrollView)
        scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (Math.abs(scrollY - oldScrollY) > 0) {
                // The event is sent on every vertical scroll callback, so a single fling can
                // report it many times.
                EventReporterBuilder.create()
                    .setEventId("lhsa_mob_aisearch_result_resultPage")
                    .setType(1)
                    .report()

                // Focus is requested only when the scroll view does not already have it, which
                // avoids repeated requests during a scroll.
                if (!scrollView.hasFocus()) {
                    scrollView.requestFocus()
                }
            }
        })
    }


    private val onLayoutChangeListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Returning when the view is gone keeps requireView below from throwing.
        if(view == null) return@OnGlobalLayoutListener
        val right = requireView().findViewById<View>(R.id.fragment_news).height
        // A news container of height 0, for example with no items laid out, shows the empty
        // layout; any positive height hides it.
        if (right == 0) {
            emptyLayout?.visibility = View.VISIBLE
        } else {
            emptyLayout?.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        view?.viewTreeObserver?.run {
            // The same listener instance is added here and removed in onPause, because removal
            // works only with that exact object.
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
