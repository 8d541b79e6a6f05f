/*
 * Hosts the stock list screen: a RecyclerView whose FragmentStateAdapter wraps
 * StocksFragment.Adapter and adds a header page before the data items and a footer page after
 * them. The fragment takes its context from ContextOwner and hands a Repository to the shared
 * stocks view model in onCreate. In onViewCreated it observes the view model's stock items,
 * passing them to the adapter, and its loading flag, which shows or dismisses a LoadingFragment
 * dialog in the child fragment manager.
 */
package com.alrivia.business.trade.ola

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.trade.ola.idea.StockItem
import com.alrivia.business.trade.ola.repository.Repository
import com.alrivia.business.trade.ola.widget.DividerDecoration
import com.alrivia.widget.FragmentStateAdapter

internal class ContentFragment : Fragment(R.layout.trade_ola_fragment_content) {

    /**
     * Looked up on every access rather than cached, so it always reflects what HomeViewModel.of
     * returns for this fragment.
     */
    private val viewModel get() = HomeViewModel.of(this).stocksViewModel

    /**
     * Overridden so requireContext and view setup use ContextOwner's context instead of the
     * host's.
     */
    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Done in onCreate, which precedes onViewCreated, so the view model holds the repository
        // before its LiveData are observed.
        Repository.of(requireContext()).let {
            viewModel.setRepository(it)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // ensureContext is passed this fragment before cloning, so inflated views get
        // ContextOwner's context.
        val context = ContextOwner.of(this).ensureContext(this)
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)

        val adapter = Adapter(this).also {
            recyclerView.adapter = it
        }

        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        val decoration = DividerDecoration.builder()
            .context(requireContext())
            .drawable(R.drawable.trade_ola_divider)
            .build()

        recyclerView.addItemDecoration(decoration)

        // Each emission replaces the whole list and leads to a full notifyDataSetChanged in the
        // adapter.
        viewModel.liveStockItems.observe(viewLifecycleOwner) {
            adapter.stockItems = it
        }

        viewModel.liveLoading.observe(viewLifecycleOwner) {
            showLoading(it)
        }
    }

    private fun showLoading(isLoading: Boolean) {
        OddLotAds.logger().d(TAG, if (isLoading) "Show loading." else "Dismiss loading.")

        // Looked up by tag so a dialog restored after recreation is reused instead of a second one
        // being created.
        var fragment =
            childFragmentManager.findFragmentByTag(TAG_LOADING_FRAGMENT) as DialogFragment?

        if (isLoading) {
            if (fragment == null) {
                fragment = LoadingFragment()
            }

            // isAdded stops the same dialog from being shown twice when loading is reported true
            // repeatedly.
            if (!fragment.isAdded) fragment.show(childFragmentManager, TAG_LOADING_FRAGMENT)
        } else {
            // Dismisses even after state is saved without throwing; does nothing when no dialog
            // exists.
            fragment?.dismissAllowingStateLoss()
        }
    }

    /**
     * Position 0 is the header, the last position is the footer, and positions between map to the
     * data adapter shifted down by one; with 3 stocks, itemCount is 5 and position 2 becomes data
     * position 1.
     */
    class Adapter(val fragment: Fragment) :
        FragmentStateAdapter(fragment) {

        private val dataAdapter = StocksFragment.Adapter(fragment)
        private var currentStockItems = dataAdapter.stockItems

        var stockItems: List<StockItem>
            get() = dataAdapter.stockItems
            set(value) {
                currentStockItems = value
                dataAdapter.stockItems = value
                // A full refresh is needed because the footer's position depends on the data
                // count.
                notifyDataSetChanged()
            }

        override fun containsItem(itemId: Long): Boolean {
            // Header and footer IDs are their enum hashCodes, which the superclass does not know,
            // so they are accepted here to keep FragmentStateAdapter from treating those fragments
            // as stale.
            return setOf(Item.HEADER, Item.FOOTER)
                .map { it.hashCode().toLong() }
                .contains(itemId) || super.containsItem(itemId)
        }

        override fun createFragment(position: Int): Fragment {
            // Position 0 is tested first, so with an empty list (itemCount 2) position 1 resolves
            // to the footer.
            return when (position) {
                0 -> Item.HEADER.createFragment(fragment.childFragmentManager)
                itemCount - 1 -> Item.FOOTER.createFragment(fragment.childFragmentManager)
                else -> dataAdapter.createFragment(dataPosition(position))
            }
        }

        override fun getItemCount() = dataAdapter.itemCount + 2

        override fun getItemId(position: Int): Long {
            // Data rows return the data adapter's ID directly; header and footer use the same
            // hashCode values that containsItem accepts.
            val intValue = when (position) {
                0 -> Item.HEADER.hashCode()
                itemCount - 1 -> Item.FOOTER.hashCode()
                else -> return dataAdapter.getItemId(dataPosition(position))
            }

            return intValue.toLong()
        }

        // The header occupies the first position, so data items are shifted by one.
        private fun dataPosition(position: Int): Int {
            return position - 1
        }
    }

    enum class Item(val fragmentClass: Class<out Fragment>) {
        HEADER(HeaderFragment::class.java),

        LIST(StocksFragment::class.java),

        FOOTER(FooterFragment::class.java);

        /**
         * Goes through the manager's FragmentFactory, so any factory installed on it builds the
         * fragment.
         */
        fun createFragment(fragmentManager: FragmentManager): Fragment {
            return fragmentManager.fragmentFactory.instantiate(
                fragmentClass.classLoader!!,
                fragmentClass.name
            )
        }
    }

    companion object {
        private const val TAG = "ContentFragment"

        private const val TAG_LOADING_FRAGMENT = "LoadingFragment"
    }
}
