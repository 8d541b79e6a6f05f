/*
 * Shows one popular-stock list tab. A type read from the arguments picks the data, and the
 * ViewModel supplies a future list on every resume. That list fills a RecyclerView of per-item
 * child fragments and also drives a quote subscription. mLiveFutureStocks feeds mLiveOptStocks,
 * which the view observes to fill Adapter and from which _currLiveData builds the quotes
 * republished through currLiveData. The empty-state view appears only after a delayed check, which
 * onResume posts and onPause cancels.
 */
package com.alrivia.business.stocksearch.primary.popular

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.lifecycle.switchMap
import com.alrivia.business.stocksearch.ContextOwner
import com.alrivia.business.stocksearch.R
import com.alrivia.business.stocksearch.StockSearches
import com.alrivia.business.stocksearch.primary.popular.collection.PopularItemFootFragment
import com.alrivia.business.stocksearch.primary.popular.collection.PopularItemFragment
import com.alrivia.business.stocksearch.primary.popular.repo.PopularData
import com.alrivia.business.stocksearch.primary.popular.repo.PopularType
import com.alrivia.bussiness.quote.reponsitory.StockSnapShoot
import com.alrivia.bussiness.quote.reponsitory.quote.CurrQuoteLiveData
import com.alrivia.lifecycle.LiveFuture
import com.alrivia.util.AbsentElementException
import com.alrivia.util.Optional
import com.alrivia.widget.FragmentStateAdapter
import unnamed.LiveDataUtils

/** 热门tab */
internal open class PopularFragment : Fragment(R.layout.stock_search_popular_fragment) {

    companion object {
        const val TAG = "PopularFragment"
        private const val EXTRA_POPULAR_TYPE = "extra:popularType"
        /**
         * Passes the type through the arguments Bundle so it survives recreation; onCreate reads
         * it back into mPopularType.
         */
        fun ofFragment(popularType: PopularType): PopularFragment {
            val arg = Bundle()
            arg.putSerializable(EXTRA_POPULAR_TYPE, popularType)
            val fragment = PopularFragment()
            fragment.arguments = arg
            return fragment
        }
    }

    /**
     * Stays UN_KNOW until onCreate finds arguments; the ViewModel factory reads it through
     * popularType, which works because PopularViewModel.of is first called in onResume.
     */
    private var mPopularType: PopularType = PopularType.UN_KNOW
        get() = field
        private set(value) {
            field = value
        }
    private lateinit var adapter: Adapter

    private val mLiveFutureStocks = MutableLiveData<LiveFuture<List<PopularData>>>()
    /**
     * Re-targets, through LiveDataUtils.switchMapAsync, to the liveData of whichever LiveFuture
     * was last set into mLiveFutureStocks, so each onResume swaps the source.
     */
    private val mLiveOptStocks: LiveData<Optional<List<PopularData>>> =
        LiveDataUtils.switchMapAsync(mLiveFutureStocks) { popularDataList -> popularDataList.liveData }

    /**
     * Starts empty and is only replaced by non-empty maps (see onCreate), so the last non-empty
     * quote snapshot is kept.
     */
    val currLiveData = MutableLiveData<Map<String, StockSnapShoot>>(emptyMap())
    private val _currLiveData =
        mLiveOptStocks.switchMap { optStockList ->
            val iStocks = try {
                // An absent Optional throws AbsentElementException here; it is logged and an empty
                // stock list is subscribed instead.
                optStockList.get().map { it.stock }
            } catch (e: AbsentElementException) {
                StockSearches.logger().e(TAG, Log.getStackTraceString(e))
                emptyList()
            }
            // Builds a new quote subscription for each stock list, passing the fixed field list
            // unchanged.
            CurrQuoteLiveData(iStocks, listOf("10", "199112"))
        }

    /**
     * Runs after the delay set in showEmptyViewIfNeeded and returns early if onViewCreated has not
     * yet built the adapter. It shows emptyRl only when the adapter has zero items, which means an
     * empty data list because the footer is added only to non-empty lists.
     */
    private val emptyViewRunnable: Runnable = Runnable {
        if (!this::adapter.isInitialized) return@Runnable
        if (adapter.itemCount > 0) {
            view?.findViewById<View>(R.id.emptyRl)?.visibility = View.GONE
        } else {
            view?.findViewById<View>(R.id.emptyRl)?.visibility = View.VISIBLE
        }
    }

    val popularType: PopularType
        get() {
            return mPopularType
        }

    /**
     * Gives the current list, or an empty one when there is no value or the Optional is absent;
     * used to seed a freshly created adapter before the observer fires.
     */
    private val mStocks: List<PopularData>
        get() = mLiveOptStocks.value?.orNull() ?: emptyList()

    private fun hideEmptyViewIfNeeded() {
        val recyclerView = view?.findViewById<RecyclerView?>(R.id.recycler_view) ?: return
        recyclerView?.removeCallbacks(emptyViewRunnable)
    }

    private fun showEmptyViewIfNeeded() {
        val recyclerView = view?.findViewById<RecyclerView?>(R.id.recycler_view) ?: return
        // Delays the empty-state decision by 5000 ms, giving the data time to load before the
        // empty view can appear.
        recyclerView?.postDelayed(emptyViewRunnable, 5L * 1000)
    }

    /**
     * Returns the context from ContextOwner rather than the host's; requireContext, and so
     * onGetLayoutInflater, go through this override.
     */
    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        StockSearches.logger().d(TAG, "$this:onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mPopularType = it.getSerializable(EXTRA_POPULAR_TYPE) as PopularType
        }

        // Observed against the fragment lifecycle, not the view's, so quotes keep flowing across
        // view recreation; empty maps are dropped.
        _currLiveData.observe(this) {
            if (!it.isEmpty()) {
                currLiveData.value = it
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        StockSearches.logger().d(TAG, "$this:onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        StockSearches.logger().d(TAG, "$this:onDestroyView")
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }

    override fun onPause() {
        super.onPause()
        StockSearches.logger().d(TAG, "$this:onPause")
        hideEmptyViewIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        val viewModel = PopularViewModel.of(this)
        StockSearches.logger().d(TAG, "$this:onResume  viewModelCreate:$viewModel")
        // Each resume re-reads the ViewModel's future and sets it, re-triggering the switchMap
        // chain above.
        mLiveFutureStocks.value = viewModel.futureStockList
        showEmptyViewIfNeeded()
    }

    override fun onStart() {
        super.onStart()
        StockSearches.logger().d(TAG, "$this:onStart")
    }

    override fun onStop() {
        super.onStop()
        StockSearches.logger().d(TAG, "$this:onStop")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StockSearches.logger().d(TAG, "$this:onViewCreated")
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        // A new Adapter is built for each view and seeded from mStocks, so a recreated view shows
        // the cached list at once.
        adapter = Adapter(this, mPopularType)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addOnScrollListener(FocusScrollListener())
        adapter.setStockList(mStocks)

        mLiveOptStocks.observe(
            viewLifecycleOwner
        ) { iStockList ->
            val list = try {
                // Any exception from get(), including an absent value, is logged and treated as an
                // empty list.
                iStockList.get()
            } catch (e: Exception) {
                StockSearches.logger().w(TAG, e)
                emptyList()
            }
            adapter.setStockList(list)
            // Only the non-empty case is handled here; showing the empty view is left to the
            // delayed runnable.
            if (list.isNotEmpty()) {
                requireView().findViewById<View>(R.id.emptyRl).visibility = View.GONE
            }
        }
    }

    /**
     * Pages one child fragment per PopularData plus a trailing footer fragment; positions and IDs
     * both treat the last index as the footer.
     */
    class Adapter(fragment: Fragment, val popularType: PopularType) :
        FragmentStateAdapter(fragment) {

        companion object {
            private const val ITEM_ID_FOOTER: Long = -2L
        }

        private val popularDataList = ArrayList<PopularData>()
        /**
         * The footer ID always counts as present, and any other ID matches if some current item's
         * hashCode equals it.
         */
        override fun containsItem(itemId: Long): Boolean {
            if (itemId != ITEM_ID_FOOTER) {
                return popularDataList.any { it.hashCode().toLong() == itemId }
            }
            return true
        }

        override fun createFragment(position: Int): Fragment {
            // With 3 items itemCount is 4, so position 3 creates the footer and positions 0 to 2
            // create item fragments.
            return if (position == itemCount - 1) {
                PopularItemFootFragment.newInstance(popularType)
            } else {
                PopularItemFragment.newInstance(
                    popularDataList.get(position),
                    position,
                    popularType
                )
            }
        }

        override fun getItemCount(): Int {
            if (popularDataList.isEmpty()) {
                return 0
            }
            return popularDataList.size + 1
        }

        override fun getItemId(position: Int): Long {
            return if (position == itemCount - 1) {
                ITEM_ID_FOOTER
            } else {
                popularDataList.get(position).hashCode().toLong()
            }
        }

        fun setStockList(list: List<PopularData>) {
            // Clearing first means no entries from the previous list are kept.
            popularDataList.clear()
            popularDataList.addAll(list)

            notifyDataSetChanged()
        }
    }

    /** 当RecyclerView开始拖动时，若其没有焦点，则通过requestFocus将焦点给RecyclerView */
    class FocusScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                if (!recyclerView.hasFocus()) recyclerView.requestFocus()
            }
        }
    }
}
