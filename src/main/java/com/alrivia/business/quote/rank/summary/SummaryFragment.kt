/*
 * Shows one ranking module as a titled tab strip over a ViewPager2 of child pages, with a button
 * that opens the module's detail screen. The module is passed in the arguments by of(), and
 * onCreate turns its children into ContentFragmentModule pages stored in ScaffoldViewModel. Tabs
 * and pager both observe the view model's children and selected position, and each write back into
 * it, so a selection made in either is mirrored by the other. Every selection change also posts an
 * AiMeContext built from the selected child, and the nested Adapter creates the page fragments.
 */
package com.alrivia.business.quote.rank.summary

import unnamed.CbasReporter4
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alrivia.business.aime.AiMeViewModel
import com.alrivia.business.aime.idea.Action
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.common.content.toEnglishContext
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.module.ChildModule
import com.alrivia.business.quote.rank.ModuleCbasExt
import com.alrivia.business.quote.rank.common.TabsFragment
import com.alrivia.business.quote.rank.geiQuoteAction
import com.alrivia.business.quote.rank.logger
import com.alrivia.business.quote.rank.repo.RanksAccessionFactory
import com.alrivia.business.quote.rank.stock.MarketStrategy
import com.alrivia.business.quote.rank.stock.StockModule
import com.alrivia.business.quote.rank.stock.isStock
import com.alrivia.business.quote.rank.stock.toAimeAnchor
import com.alrivia.business.quote.ranking.R
import unnamed.CbasReporter
import unnamed.Logger18

/**
 * Summary Fragment
 */
internal class SummaryFragment : BaseFragment(R.layout.rank_summary_fragment_summary) {

    /**
     * Fetched again on each access. It holds the children list and selected position that tabs and
     * pager share.
     */
    private val viewModel: ScaffoldViewModel get() = ScaffoldViewModel.of(this)

    /**
     * Read from the arguments on each access, so requireArguments throws unless the fragment was
     * made through of().
     */
    internal val module: FragmentModule
        get() = requireArguments().get(EXTRA_MODULE) as FragmentModule

    /**
     * Null when the fragment is detached, no child is selected, or the child is not a stock
     * ChildModule. Otherwise movers children get a fixed stockMovers action and other children get
     * an intervalSort action built from their ranking request; both also carry the quote report
     * action.
     */
    val aiMeContext: AiMeContext?
        get() {
            val context = context ?: return null
            val child = viewModel.selectedChild
            if (child == null || !child.isStock() || !child.`is`(ChildModule::class.java))
                return null
            // A child that is not a ContentFragmentModule throws here on the cast and is treated
            // as not movers.
            val isMovers = try {
                (child as ContentFragmentModule).base == MarketStrategy.MOVERS
            } catch (ex: Exception) {
                false
            }
            val reportAction = geiQuoteAction()
            return if (isMovers) {
                val params = hashMapOf<String, String>()
                // The movers request always asks for 5 entries.
                params["size"] = "5"
                val action = Action.builder()
                    .id("stockMovers")
                    .params(params)
                    .build()
                AiMeContext.builder()
                    .module("MarketStockMarketMoversMovers")
                    .subModule(this.context?.toEnglishContext()?.let { child.label.resolve(it) } ?: "")
                    .actions(listOf(action, reportAction))
                    .build()
            } else {
                // Builds this child's ranking request with size 5 and flattens it into a map,
                // which becomes the action params.
                val bean = RanksAccessionFactory.of(context, child)
                    .newBuilder()
                    .size(5)
                    .build()
                    .asParamBean()
                val params = bean.toMap()
                // The parent must be a StockModule, and its anchor names the AiMe module.
                val module = child.`as`(ChildModule::class.java)
                    .parent
                    .`as`(StockModule::class.java)
                val subModule = module.toAimeAnchor()
                val action = Action.builder()
                    .id("intervalSort")
                    .params(params)
                    .build()
                AiMeContext.builder()
                    .module(subModule)
                    .subModule(this.context?.toEnglishContext()?.let { child.label.resolve(it) } ?: "")
                    .actions(listOf(action, reportAction))
                    .build()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // With the flag off, the MOVERS child is dropped, so children [A, MOVERS, B] give
            // pages [A, B].
            val list: List<ContentFragmentModule> = if (ABTest.needMovers()) {
                module.children.map { ContentFragmentModule.of(it) }
            } else  {
                module.children.filter { it != MarketStrategy.MOVERS }
                    .map{ ContentFragmentModule.of(it) }
            }

            viewModel.children = list
        } catch (e: Exception) {
            // On failure the view model keeps whatever children it already had.
            logger().wtf(TAG, e)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            ensurePrimaryChildResumed()
        } catch (e: Exception) {
            logger().wtf(TAG, e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            view.findViewById<TextView>(R.id.tv_title).text = module.label.resolve(requireContext())
            initTabs()
            initViewPager()
            view.findViewById<View>(R.id.btn_detail).setOnClickListener {
                performNavigateToDetail()
            }
        } catch (e: Exception) {
            logger().wtf(TAG, e)
        }
    }

    /**
     * Ensure the Fragment of child which is always to display is in RESUMED state(Resume the Fragment)
     */
    private fun ensurePrimaryChildResumed() {
        // FragmentStateAdapter tags each page fragment "f" plus its item id, and that id here is
        // the module's hash code, so this finds the current page's fragment.
        val pager = requireView().findViewById<ViewPager2>(R.id.view_pager)
        val currentItem = pager.adapter!!.getItemId(pager.currentItem)
        val tag = "f" + currentItem
        // If that page has not been created yet, nothing is done.
        childFragmentManager.findFragmentByTag(tag)?.apply {
            val ft = this@SummaryFragment.childFragmentManager.beginTransaction()
            ft.setMaxLifecycle(this, Lifecycle.State.RESUMED)
            ft.commit()
        }
    }

    private fun initTabs() {
        // A fragment that is not a TabsFragment throws here, and onViewCreated catches the
        // exception and logs it.
        val tabs = childFragmentManager.findFragmentById(R.id.fragment_tabs) as TabsFragment
        viewModel.liveChildren.observe(viewLifecycleOwner) {
            tabs.modules = it
        }
        viewModel.liveSelectedPosition.observe(viewLifecycleOwner) {
            tabs.selectedPosition = it
        }
        // tab点击事件
        tabs.onItemClickListener = { child ->
            if (child.`is`(ChildModule::class.java)) {
                val childModule = child.`as`(ChildModule::class.java)
                val name = with(ModuleCbasExt) { childModule.parent.getTabCbas() } + "_tab"
                val map = mapOf("tab" to (this.context?.toEnglishContext()?.let { child.label.resolve(it) } ?: ""))
                CbasReporter4.getInstance().trackWithParams(name, map)
            }
        }
        tabs.liveSelectedPosition.observe(viewLifecycleOwner) {
            viewModel.selectedPosition = it
        }
    }

    private fun initViewPager() {
        val pager = requireView().findViewById<ViewPager2>(R.id.view_pager)
        val adapter = Adapter(this)
        // Pages are set before the adapter is attached, so the first layout does not wait for the
        // LiveData to deliver.
        adapter.modules = viewModel.children

        pager.adapter = adapter
        viewModel.liveChildren.observe(viewLifecycleOwner) {
            adapter.modules = it
        }
        viewModel.liveSelectedPosition.observe(viewLifecycleOwner) {
            // Jumps to the page without scrolling, then publishes the AiMe context for the newly
            // selected child.
            pager.setCurrentItem(it, false)
            val context = aiMeContext
            if (context != null) AiMeViewModel.of(this).post(context)
        }
        // Swiping is off, so pages change only through the view model's selected position.
        pager.isUserInputEnabled = false
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.selectedPosition = position
            }
        })
    }

    private fun performNavigateToDetail() {
        try {
            module.navigateToDetailFragment(this)
        } catch (e: Exception) {
            logger().w(TAG, "Fail to navigate to detail fragment", e)
        }
    }

    /**
     * Builds one page fragment per module and gives each page a stable id taken from its module's
     * hash code.
     */
    class Adapter(
        private val fragment: Fragment
    ) : FragmentStateAdapter(fragment) {

        /**
         * Assigning an equal list does nothing, which avoids a full notifyDataSetChanged rebind on
         * each repeated LiveData value.
         */
        var modules: List<com.alrivia.business.common.module.FragmentModule> = emptyList()
            set(value) {
                if (field == value) return
                field = value
                notifyDataSetChanged()
            }

        override fun getItemId(position: Int): Long = getId(modules[position])

        /**
         * Lets FragmentStateAdapter decide which kept fragments still match a module after the
         * list changes.
         */
        override fun containsItem(itemId: Long): Boolean = modules.any { getId(it) == itemId }

        override fun getItemCount(): Int = modules.size

        override fun createFragment(position: Int): Fragment {
            Logger18.ofDefault().d("THM_SQ", "createFragment $position")
            Logger18.ofDefault().d("THM_SQ", "module ${modules[position]}")
            val item = modules[position]
            // Uses the same movers check as aiMeContext, and the result tells the module which
            // kind of page to create.
            val isMovers = try {
                (item as ContentFragmentModule).base == MarketStrategy.MOVERS
            } catch (ex: Exception) {
                false
            }
            return item.createFragment(fragment, isMovers)
        }

        companion object {
            private fun getId(module: com.alrivia.business.common.module.FragmentModule) = module.hashCode().toLong()
        }
    }

    companion object {
        private const val EXTRA_MODULE = "module"
        private const val TAG = "SummaryFragment"
        /**
         * The module goes into the arguments bundle, so it is restored with the fragment when the
         * fragment is recreated.
         */
        fun of(module: FragmentModule) = SummaryFragment().also {
            it.defaultLogger.d("THM_SQ", module.toString())
            it.arguments = bundleOf(EXTRA_MODULE to module)
        }
    }

}
