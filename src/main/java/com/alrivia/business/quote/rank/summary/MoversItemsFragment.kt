/*
 * Shows the movers list as a pull-to-refresh RecyclerView of per-item child fragments, fed by the
 * MoversViewModel that is shared with the enclosing fragment. When the view is created, the item
 * list is published to RankQuoteDataViewModel as stocks. A deferred observer then builds the
 * layout manager and adapter, and restores any adapter state saved in onDestroyView. The observer
 * then keeps the adapter's items in step with liveItems. Only in the isSecond mode are refresh and
 * load-more enabled, and each time scrolling stops a request is sent for the visible range.
 */
package com.alrivia.business.quote.rank.summary

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.lifecycle.map
import com.alrivia.business.quote.rank.logger as rankLogger
import com.alrivia.business.quote.ranking.R
import com.alrivia.business.quote.rank.repo.response.MoverItem
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.alrivia.widget.FragmentStateAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class MoversItemsFragment : BaseFragment(R.layout.rank_summary_fragment_movers_items) {
    private val viewModel: MoversViewModel
        get() = MoversViewModel.of(this)

    private val recyclerView: RecyclerView
        get() = requireView().findViewById(R.id.recycler_view) as RecyclerView

    private var adapter: Adapter? = null
    private var isChildrenEnsured = false

    /**
     * Holds the adapter's saved state from onDestroyView until the next view is built.
     */
    private var adapterState: Parcelable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isChildrenEnsured = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saved here so that a recreated view can restore its child fragment pages instead of
        // starting empty.
        adapterState =
            (recyclerView.adapter as FragmentStateAdapter?)?.saveState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null market code, stock code or name becomes an empty string, so every item yields a
        // Stock.
        RankQuoteDataViewModel.of(this).initLiveData(viewModel.liveItems.map {
            it.map { Stock.ofWithText(it.marketCode ?: "", it.stockCode ?: "", Text.of(it.stockName ?: "")) }
        })

        val live = MutableLiveData<View?>()
        // postValue delivers on a later main-loop pass, so the setup below runs after
        // onViewCreated has returned and only while the view lifecycle is active.
        live.postValue(view)
        live.observe(
            viewLifecycleOwner,
        ) {
            val recyclerView = recyclerView
            // isSecond uses the stock manager; otherwise MyLineaLayoutManager reports all attached
            // children as visible.
            recyclerView.layoutManager = if (viewModel.isSecond) {
                LinearLayoutManager(requireContext())
            } else {
                MyLineaLayoutManager(requireContext())
            }
            val adapter = Adapter(this)
            adapter.items = viewModel.items
            if (adapterState != null) {
                // A failed restore is only logged, and the list is shown without the saved state.
                try {
                    adapter.restoreState(adapterState!!)
                } catch (ignore: Throwable) {
                    rankLogger().w(TAG, ignore)
                }
            }
            this.adapter = adapter
            recyclerView.adapter = adapter
            // The lambda writes through the field, so later item changes reach whichever adapter
            // was installed last.
            viewModel.liveItems.observe(
                viewLifecycleOwner,
            ) { this.adapter?.items = it }
        }
        val refreshLayout = view.findViewById(R.id.refreshLayout) as SmartRefreshLayout
        if (!viewModel.isSecond) {
            // Without isSecond both gestures are switched off, although the listeners below are
            // still attached.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setEnableRefresh(false)
        }
        refreshLayout.setOnRefreshListener { it ->
            viewModel.refresh(this.context)
            // SmartRefreshLayout ends the indicator after 3000 ms, whether or not the request has
            // finished.
            refreshLayout.finishRefresh(3000)
        }
        refreshLayout.setOnLoadMoreListener { it ->
            viewModel.loadMore()
            refreshLayout.finishLoadMore(3000)
        }

        if (viewModel.isSecond) {
            recyclerView.setPadding(0, 36, 0, 0)
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // One request is sent each time scrolling
                    // stops.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        sendAimeRequest()
                    }
                }
            })
        }
    }

    /**
     * Maps each position to a MoversItemFragment built from that entry's stock, user image and
     * showContent().
     */
    class Adapter(fragment: Fragment) : BaseAdapter<MoverItem>(fragment) {
        override fun createFragment(position: Int): Fragment {
            val entity = items[position]
            return MoversItemFragment.builder()
                .stock(
                    Stock.ofWithText(
                        entity.marketCode ?: "",
                        entity.stockCode ?: "",
                        Text.of(entity.stockName ?: "")
                    )
                )
                .userImg(entity.userImg)
                .content(entity.showContent())
                .build()
        }
    }

    /**
     * The visible span sets the page size, and the first visible item's newsId sets the start. For
     * example, first 3 and last 7 give size 5 and startId from item 3.
     */
    private fun sendAimeRequest() {
        try {
            // 可见区域首尾条目的位置
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val first = linearLayoutManager.findFirstVisibleItemPosition()
            val last = linearLayoutManager.findLastVisibleItemPosition()
            var num = last - first + 1
            // When last is before first, the size falls back to 5.
            if (num <= 0) {
                num = 5
            }
            //提取参数
            val param: MutableMap<String, Any> = HashMap()
            param["size"] = num
            // startId is added only when the adapter, the item and its newsId are all present; any
            // thrown exception is logged below.
            adapter?.items?.get(first)?.newsId?.let { param["startId"] = it }
            viewModel.aimeRequest(recyclerView.context, param)
        } catch (ignore: Exception) {
            defaultLogger.w(TAG, ignore)
        }
    }

    companion object {
        private const val TAG = "MoversItemsFragment"
    }
}
