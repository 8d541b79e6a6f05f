/*
 * Shows popular questions in a RecyclerView, with one child fragment per item, fed by a flow from
 * the view model, and reports each visible question as an exposure event. On resume it asks the
 * view model to reload and schedules a five-second check that shows an empty placeholder if the
 * adapter still has no items. On pause it cancels that check and clears the exposure record, so
 * questions are reported again after the next resume. Each adapter data change posts a scan of
 * visible positions that skips questions already recorded.
 */
package com.alrivia.business.stocksearch.primary.popular

import kotlinx.coroutines.launch
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.widget.DividerDecoration
import com.alrivia.business.stocksearch.ContextOwner
import com.alrivia.business.stocksearch.R
import com.alrivia.business.stocksearch.primary.popular.collection.PopularAskItemFragment
import com.alrivia.business.stocksearch.primary.popular.repo.PopularAskData
import com.alrivia.widget.FragmentStateAdapter
import unnamed.EventReporterBuilder

class PopularAskFragment :
    Fragment(R.layout.stock_search_popular_ask_fragment) {
    private lateinit var adapter: Adapter

    private lateinit var recyclerView: RecyclerView
    private lateinit var viewModel: PopularAskViewModel
    /**
     * Question texts reported since the last onPause. A duplicate text counts as already shown,
     * and a null text is stored as an empty string.
     */
    private val alreadyShowAskNames: MutableList<String> = mutableListOf()

    companion object {
        fun ofFragment(): PopularAskFragment {
            return PopularAskFragment()
        }
    }

    private fun hideEmptyViewIfNeeded() {
        // Cancels the check posted by showEmptyViewIfNeeded, but only if the view still exists.
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.removeCallbacks(emptyViewRunnable)
    }

    /**
     * Returns early if onViewCreated has not yet set the adapter. Otherwise it shows the
     * placeholder only when the adapter holds zero items.
     */
    private val emptyViewRunnable = Runnable {
        if (!::adapter.isInitialized) {
            return@Runnable
        }
        if (adapter.itemCount > 0) {
            view?.findViewById<View>(R.id.emptyRl)?.visibility = View.GONE
        } else {
            view?.findViewById<View>(R.id.emptyRl)?.visibility = View.VISIBLE
        }
    }

    private fun showEmptyViewIfNeeded() {
        // The delay is 5 * 1000 = 5000 ms.
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.postDelayed(emptyViewRunnable, 5 * 1000L)
    }
    /**
     * Reports items between the first and last visible positions. For example, if positions 0..3
     * are visible and the question at 2 is already recorded, it reports 0, 1 and 3. It returns
     * when either bound is NO_POSITION.
     */
    private fun trackVisibleItems() {
        if (!::adapter.isInitialized) {
            return
        }
        val currentRecyclerView = view?.findViewById<RecyclerView>(R.id.recycler_view) ?: return
        val layoutManager = currentRecyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION) {
            return
        }
        // 遍历当前可见的 index 范围，跳过曝光过的问句
        val unshownItems = (firstVisible..lastVisible)
            .map { index -> index to adapter.getItem(index) }
            .filter { (_, item) -> item != null && item.originalAsk !in alreadyShowAskNames }
        // The num parameter carries the adapter position, not a count of reported items.
        for ((index, item) in unshownItems) {
            // 记录曝光
            alreadyShowAskNames.add(item!!.originalAsk ?: "")
            // 埋点
            EventReporterBuilder.create()
                .eventName("lhsa_mob_aisearch_recommd_recQuery")
                .type(2)
                .param("num", index.toString())
                .param("content", item.originalAsk ?: "")
                .param("recInfo", item.recInfo ?: "")
                .report()
        }
    }
    /**
     * Returns the context from ContextOwner rather than the host's; onGetLayoutInflater clones the
     * inflater into it, so inflated views use this same context.
     */
    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = PopularAskViewModel.of(this)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }

    override fun onPause() {
        super.onPause()
        // Clearing here means every question visible after the next resume is reported again.
        alreadyShowAskNames.clear()

        hideEmptyViewIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume. Results arrive through popularAskList, which is collected in
        // onViewCreated.
        viewModel.requestPopularAskList()

        showEmptyViewIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recycler_view)
        adapter = Adapter(this)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val itemDecoration = DividerDecoration.builder()
            .context(requireContext())
            .orientation(1)
            .drawable(R.drawable.stock_search_function_divider)
            .includeFirst(true)
            .build()
        recyclerView.addItemDecoration(itemDecoration)
        // 监听数据更新后触发曝光（归属布局完成后再检测）
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                // 延迟检测，确保新数据已渲染
                recyclerView.post {
                    trackVisibleItems()
                }
            }
        })

        // Collection is tied to the view lifecycle. An empty list does not show the placeholder
        // here; only the delayed check does that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.popularAskList.collect {
                adapter.setData(it)
                if (it.isNotEmpty()) {
                    view.findViewById<View>(R.id.emptyRl).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Copies each submitted list into its own list, and passes each item with its position to the
     * page fragment it creates.
     */
    class Adapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        private val popularAskDataList: MutableList<PopularAskData> = mutableListOf()

        override fun createFragment(position: Int): Fragment {
            return PopularAskItemFragment.newInstance(popularAskDataList[position], position)
        }

        fun getItem(position: Int): PopularAskData? {
            // getOrNull returns null for an out-of-range position instead of throwing.
            return popularAskDataList.getOrNull(position)
        }

        override fun getItemCount(): Int {
            return popularAskDataList.size
        }

        fun setData(popularAskDataList: List<PopularAskData>) {
            this.popularAskDataList.clear()
            this.popularAskDataList.addAll(popularAskDataList)
            notifyDataSetChanged()
        }
    }
}
