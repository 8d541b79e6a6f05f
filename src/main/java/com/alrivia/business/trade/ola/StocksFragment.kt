/*
 * Lists stock items in a RecyclerView, one child fragment per item, with a divider between rows.
 * The list comes from the stocksViewModel inside HomeViewModel and is pushed into the adapter each
 * time liveStockItems emits while the view exists. The adapter keeps its own frozen copy and
 * rebuilds every row on each update.
 */
package com.alrivia.business.trade.ola

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.trade.ola.idea.StockItem
import com.alrivia.business.trade.ola.widget.DividerDecoration
import com.alrivia.widget.FragmentStateAdapter
import java.util.ArrayList
import java.util.Collections

class StocksFragment : Fragment(R.layout.trade_ola_fragment_stocks) {

    /**
     * This is a getter, so the view model is looked up again through HomeViewModel on every
     * access.
     */
    private val viewModel: StocksViewModel
        get() = HomeViewModel.of(this).stocksViewModel

    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val context = ContextOwner.of(this).ensureContext(this)
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rv = view.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = Adapter(this)
        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(requireContext())
        val divider = DividerDecoration.builder()
            .context(requireContext())
            .drawable(R.drawable.trade_ola_divider)
            .build()
        rv.addItemDecoration(divider)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. When the
        // view is recreated, the new adapter receives the latest list as soon as it starts
        // observing.
        viewModel.liveStockItems.observe(viewLifecycleOwner) {
            adapter.stockItems = it
        }
    }

    internal class Adapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        var stockItems = emptyList<StockItem>()
            set(value) {
                OddLotAds.logger().d(TAG, "stockItems=$value")
                // Copying into an unmodifiable list means later changes to the caller's list
                // cannot alter the item count or items behind the adapter's back.
                field = Collections.unmodifiableList(ArrayList(value))
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int {
            return stockItems.size
        }

        override fun createFragment(position: Int): Fragment {
            // position must be below stockItems.size, which is the count that getItemCount
            // reports.
            return ItemFragment.builder()
                .apply { stockItem = stockItems[position] }
                .build()
        }

    }

    companion object {

        private const val TAG = "StocksFragment"

    }

}
