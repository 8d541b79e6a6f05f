/*
 * Shows the stock page as a vertical RecyclerView with one section for each Module entry. A
 * FragmentStateAdapter builds each section's fragment when its position is needed.
 */
package com.alrivia.business.quote.stock

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.module.FragmentModule
import com.alrivia.business.quote.R
import com.alrivia.widget.FragmentStateAdapter

class StockFragment : BaseFragment(R.layout.quote_fragment_stock) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = Adapter(this@StockFragment)
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    class Adapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Read once for each adapter, so the item count is nine, the number of Module entries.
         */
        private val modules: List<FragmentModule> = Module.values().toList()

        /**
         * Calls FragmentModule's one-argument createFragment. Position indexes the declaration
         * order, so 0 gives HEADER and 8 gives PRE_TRADING_OPPORTUNITY.
         */
        override fun createFragment(position: Int): Fragment = modules[position].createFragment(fragment)
        override fun getItemCount(): Int = modules.size
    }
}
