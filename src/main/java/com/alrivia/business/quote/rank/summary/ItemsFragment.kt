/*
 * Shows the view model's items as a RecyclerView of pages, one ItemFragment per item, through a
 * FragmentStateAdapter subclass. When the view is created, it hands the items' stocks to
 * RankQuoteDataViewModel. It then builds the adapter on a later main-thread pass and keeps it in
 * step with liveItems. The adapter's saved state is held in adapterState while the view is
 * destroyed and given to the next adapter, so pages can come back when the view is rebuilt.
 */
package com.alrivia.business.quote.rank.summary

import com.alrivia.idea.Stock
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.lifecycle.map
import com.alrivia.business.quote.rank.logger
import com.alrivia.business.quote.ranking.R
import com.alrivia.widget.FragmentStateAdapter

class ItemsFragment : BaseFragment(R.layout.rank_summary_fragment_items) {
    private val recyclerView: RecyclerView
        get() = requireView().findViewById(R.id.recycler_view)

    private val viewModel: ContentViewModel
        get() = ContentViewModel.of(this)

    /**
     * Keeps item order, so the n-th stock belongs to the n-th item.
     */
    private fun stocksOf(items: List<Item>): List<Stock> = items.mapTo(ArrayList()) { it.stock }

    private var adapterState: Parcelable? = null
    private var isChildrenEnsured: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.isChildrenEnsured = false
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Captured here because the adapter goes away with the view; the cast throws if the
        // adapter is of another kind.
        adapterState = recyclerView.adapter?.run {
            this as FragmentStateAdapter
            saveState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // postValue delays adapter setup until the main thread runs it later, and the observer
        // below only fires once the view lifecycle is started.
        val v = MutableLiveData<View>().apply {
            postValue(view)
        }
        viewModel.liveItems.map { stocksOf(it) }.apply {
            RankQuoteDataViewModel.of(this@ItemsFragment).initLiveData(this)
        }
        v.observe(viewLifecycleOwner) { _ ->
            recyclerView.layoutManager = MyLineaLayoutManager(requireContext())

            val adapter = Adapter(this@ItemsFragment)
            adapter.items = viewModel.items
            // A state that can't be restored is logged and skipped, and the adapter starts with
            // fresh pages.
            adapterState?.run {
                try {
                    adapter.restoreState(this)
                } catch (e: Throwable) {
                    logger().w(TAG, e)
                }
            }
            recyclerView.adapter = adapter

            viewModel.liveItems.apply {
                observe(viewLifecycleOwner, Observer { items ->
                    adapter.items = items
                })
            }
        }
    }

    class Adapter(
        fragment: Fragment
    ) : BaseAdapter<Item>(fragment) {
        /**
         * Each page is built new from the stock of the item at that position.
         */
        override fun createFragment(position: Int): Fragment {
            val item = items[position]
            return ItemFragment.builder()
                .stock(item.stock)
                .build()
        }
    }

    companion object {
        private const val TAG = "ItemsFragment"
    }
}
