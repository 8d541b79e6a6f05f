/*
 * Hosts the volume analysis tabs for one stock: a TabsFragment row and a ViewPager2 whose pages
 * come from VolumeAnalysisEnum. onCreate builds the stock from string arguments and stores the tab
 * list in a ScaffoldViewModel. onViewCreated then binds the tabs and the pager to that view
 * model's live children and selected position, so a selection made on one side reaches the other.
 * onResume lifts the current page's child fragment to RESUMED.
 */
package com.alrivia.business.firstpage.component.volumeanlysis

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.module.FragmentModule
import com.alrivia.business.quote.rank.common.TabsFragment
import com.alrivia.business.quote.rank.summary.ScaffoldViewModel
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.ellevik.stockscreener.R
import unnamed.CbasReporter4
import unnamed.Logger18

class VolumeAnalysisFragment : BaseFragment(R.layout.layout_voluma_analysis) {
    private lateinit var stock: Stock

    private val logger = Logger18.ofDefault()
    /**
     * Resolved again on every access, never cached, with this fragment and the class simple name
     * as the key.
     */
    private val viewModel: ScaffoldViewModel
        get() {
            val tag = VolumeAnalysisFragment::class.simpleName ?: ""
            return ScaffoldViewModel.of(this, tag)
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to empty strings, so a Stock is still built without them.
        val stockCode = arguments?.getString("stockCode") ?: ""
        val stockMarket = arguments?.getString("stockMarket") ?: ""
        val stockName = arguments?.getString("stockName") ?: ""
        val stock = Stock.ofWithText(stockMarket, stockCode, Text.ofString(stockName))
        this.stock = stock
        // Must run before initViewPager, which seeds the adapter from viewModel.children.
        viewModel.children = VolumeAnalysisEnum.values().toList()
        CbasReporter4.getInstance()
            .trackShow("mob_liQuotes_timeSales_display")
    }

    override fun onResume() {
        super.onResume()
        try {
            ensurePrimaryChildResumed()
        } catch (e: Exception) {
            logger.wtf(TAG, e)
        }
    }

    private fun ensurePrimaryChildResumed() {
        val view = requireView()
        val viewPager = view.findViewById<ViewPager2>(R.id.view_pager)
        // Throws if the pager has no adapter yet; onResume catches and logs the exception.
        val adapter: RecyclerView.Adapter<*> = viewPager.adapter!!
        // FragmentStateAdapter tags its page fragments with "f" plus the item id, here the module
        // hashCode. If that page fragment does not exist yet, the method returns without a
        // transaction.
        val tag = "f" + adapter.getItemId(viewPager.currentItem)
        val fragment = childFragmentManager.findFragmentByTag(tag) ?: return
        val transaction = childFragmentManager.beginTransaction()
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        transaction.commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            initTabs()
            initViewPager()
        } catch (e: Exception) {
            logger.wtf(TAG, e)
        }
    }

    private fun initViewPager() {
        val viewPager = requireView().findViewById<ViewPager2>(R.id.view_pager)
        val adapter = Adapter(this, stock)
        adapter.modules = viewModel.children
        viewPager.adapter = adapter
        viewModel.liveChildren.observe(
            viewLifecycleOwner,
            { list -> adapter.modules = list })
        viewModel.liveSelectedPosition.observe(
            viewLifecycleOwner,
            { position -> viewPager.setCurrentItem(position, false) })
        // Swiping is disabled, so page changes come from the tab row through liveSelectedPosition.
        viewPager.setUserInputEnabled(false)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Writes the pager's page back to the view model so the tab row follows it.
                viewModel.selectedPosition = position
            }
        })
    }

    private fun initTabs() {
        val tabsFragment = childFragmentManager.findFragmentById(R.id.fragment_tabs)!! as TabsFragment
        viewModel.liveChildren.observe(
            viewLifecycleOwner) { list -> tabsFragment.modules = list }
        viewModel.liveSelectedPosition.observe(
            viewLifecycleOwner
        ) { position -> tabsFragment.selectedPosition = position }
        tabsFragment.liveSelectedPosition.observe(
            viewLifecycleOwner
        ) { position ->
            viewModel.selectedPosition = position
        }
        // Reports a switch event with the stock code and the constant name, e.g.
        // function=VOL_ANALYSIS. The cast assumes every tab item is a VolumeAnalysisEnum.
        tabsFragment.onItemClickListener = { data ->
            val temp = data as VolumeAnalysisEnum
            val map = mapOf<String,String>("stock" to stock.code, "function" to temp.name)
            CbasReporter4.getInstance().trackWithParams("mob_liQuotes_timeSales_switch", map)
        }
    }

    class Adapter constructor(
        private val fragment: Fragment,
        private val stock: Stock
    ) : FragmentStateAdapter(fragment) {
        var modules: List<FragmentModule> = emptyList()
            set(value) {
                // An equal list is ignored, so notifyDataSetChanged runs only when the tabs really
                // change.
                if (field == value) return
                field = value
                notifyDataSetChanged()
            }

        override fun createFragment(position: Int): Fragment {
            val item = modules[position]
            val fragment: Fragment = item.createFragment(fragment, false)
            val bundle = Bundle()
            // Every page receives the same stock under EXTRA_STOCK. Any arguments the module had
            // set are replaced by this bundle.
            bundle.putParcelable(EXTRA_STOCK, stock)
            fragment.setArguments(bundle)
            return fragment
        }

        override fun getItemCount(): Int {
            return modules.size
        }

        /**
         * Ids are the module hashCode. containsItem uses the same getId, so the adapter can tell
         * which fragments still belong to a module.
         */
        override fun getItemId(position: Int): Long {
            return getId(modules[position])
        }

        /**
         * Scans the modules with getId, so its answer matches getItemId for each position.
         */
        override fun containsItem(itemId: Long): Boolean {
            for (module in modules) {
                if (getId(module) == itemId) return true
            }
            return false
        }

        companion object {
            private fun getId(module: FragmentModule): Long {
                return module.hashCode().toLong()
            }
        }
    }

    companion object {

        /**
         * Argument key under which the adapter puts the stock into each page fragment.
         */
        const val EXTRA_STOCK = "extra:stock"
        const val TAG = "VolumeAnalysisFragment"
    }
}
