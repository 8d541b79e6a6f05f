/*
 * Shows one trending-stock ranking list for the strategy passed in the arguments, as a paged list
 * whose rows are child fragments. onViewCreated feeds the view model's item and load-finish
 * LiveData into Adapter, which switches between a fixed set of loading placeholders and a header,
 * data rows and an optional footer. ScrollListener asks for the next page once the last item is on
 * screen. Local state captured by the listeners stops the same start index from being requested
 * twice while a page is in flight. A retry button puts the adapter back into loading mode, and
 * each idle scroll sends the visible range through AimeAnchorRequest.
 */
package com.alrivia.business.quote.rank.list.trendingstocks

import unnamed.CbasReporter4
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.quote.rank.ModuleCbasExt.getDetailCbas
import com.alrivia.business.quote.rank.list.trendingstocks.collection.RankItemData
import com.alrivia.business.quote.rank.list.trendingstocks.collection.TrendingStockItemFragment
import com.alrivia.business.quote.rank.list.trendingstocks.collection.toRankItemData
import com.alrivia.business.quote.rank.stock.StockModule
import com.alrivia.business.quote.rank.stock.TrendingStrategy
import com.alrivia.business.quote.rank.stock.toCbasId
import com.alrivia.business.quote.ranking.R
import com.alrivia.fragment.SimpleFragment
import com.alrivia.widget.FragmentStateAdapter
import com.landevex.skinshapewidget.view.ShapeTextView
import com.landevex.skinwidget.base.SkinTextView
import unnamed.CbasReporter

/**
 * 市场排行，当前策略的排行榜列表
 */
internal class TrendingStockFragment :
  BaseFragment(R.layout.rank_list_trending_stock_fragment) {

  companion object {
    const val TAG = "TrendingStockFragment"

    const val EXTRA_STRATEGY = "extra:strategy"

    /**
     * Stores the strategy as a Parcelable argument; onViewCreated falls back to HOT_LAST_24_HOURS
     * when it is missing.
     */
    fun ofFragment(strategy: TrendingStrategy): TrendingStockFragment {
      return TrendingStockFragment().apply {
        arguments = Bundle().apply {
          putParcelable(EXTRA_STRATEGY, strategy)
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val stockQuoteViewModel = TrendingStockViewModel.of(this)
    val strategy: TrendingStrategy = arguments?.getParcelable(EXTRA_STRATEGY)
      ?: TrendingStrategy.HOT_LAST_24_HOURS
    // The event id joins the module detail id and the strategy id with underscores and ends in
    // _display.
    CbasReporter4.getInstance().trackShow("${StockModule.TRENDING.getDetailCbas()}_${strategy.toCbasId()}_display")
    val emptyTextView: SkinTextView = view.findViewById<ShapeTextView>(R.id.btn_refresh)
    val emptyView: RelativeLayout = view.findViewById(R.id.rank_list_empty)
    val adapter: Adapter = Adapter(this, strategy)
    // 点击失败刷新
    emptyTextView.setOnClickListener {
      // Retry shows the loading placeholders again and re-requests the first page with no start
      // index.
      adapter.loading = true
      adapter.notifyDataSetChanged()
      emptyView.visibility = View.GONE
      stockQuoteViewModel.request(strategy)
    }
    // RecyclerView
    val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
    val layoutManager = LinearLayoutManager(requireContext())
    recyclerView.layoutManager = layoutManager
    recyclerView.adapter = adapter

    // 监听滚动，加载下一页
    var requestedStart = -1
    // Both flags are captured by the listeners and observers below, so they last only as long as
    // this view.
    var loadFinished = false
    recyclerView.addOnScrollListener(ScrollListener(layoutManager) { curIndex: Int ->
      if (!adapter.loading && !loadFinished && curIndex != requestedStart) {
        requestedStart = curIndex
        stockQuoteViewModel.request(strategy, start = curIndex)
      }
    })
    // aime 埋点
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          sendAimeRequest(layoutManager, strategy)
        }
      }
    })

    stockQuoteViewModel.liveItems.observe(viewLifecycleOwner) { rankItems ->
      // A reply, failed or not, ends the page in flight, so that start may be asked again.
      requestedStart = -1
      // The empty list is still passed to the adapter, which then holds only the header row.
      if (rankItems.isEmpty()) {
        emptyView.visibility = View.VISIBLE
      } else {
        emptyView.visibility = View.GONE
      }
      adapter.setRankDataList(rankItems.map { rankItem -> rankItem.toRankItemData() })
    }
    // Once finished, the scroll callback stops paging and the adapter appends a footer row.
    stockQuoteViewModel.liveLoadFinish.observe(viewLifecycleOwner) { finish ->
      loadFinished = finish
      adapter.setLoadFinish(finish)
    }
    stockQuoteViewModel.request(strategy)
  }

  private fun sendAimeRequest(
    layoutManager: LinearLayoutManager,
    strategy: TrendingStrategy
  ) {
    val visibleItemCount = layoutManager.childCount
    val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
    // findFirstVisibleItemPosition returns -1 when nothing is laid out, so nothing is sent.
    if (firstVisibleItemPosition < 0) return
    // Position 0 is the header, so the data index is one less than the adapter position.
    val firstVisibleDataIndex = maxOf(firstVisibleItemPosition - 1, 0)
    context?.let {
      AimeAnchorRequest.request(it, strategy, firstVisibleDataIndex, visibleItemCount)
    }
  }

  class Adapter(
    fragment: Fragment,
    val strategy: TrendingStrategy,
    loading: Boolean = true,
  ) : FragmentStateAdapter(fragment) {

    private val rankDataList: MutableList<RankItemData> = mutableListOf()

    /**
     * Starts true, so placeholders show until the first setRankDataList call.
     */
    var loading: Boolean = loading

    companion object {
      private const val LOADING_ITEM_COUNT = 10
      private const val ITEM_ID_HEADER = -1L
      private const val ITEM_ID_FOOTER = -2L
    }

    private var loadFinish: Boolean = false

    /**
     * Replaces the whole list and leaves loading mode, so the next layout uses header and data
     * rows.
     */
    fun setRankDataList(list: List<RankItemData>) {
      loading = false
      rankDataList.clear()
      rankDataList.addAll(list)
      notifyDataSetChanged()
    }

    fun setLoadFinish(finish: Boolean) {
      this.loadFinish = finish
      notifyDataSetChanged()
    }

    /**
     * In data mode an id is kept only for the header, the footer or the hashCode of a current
     * item, so other ids from earlier rows are not matched.
     */
    override fun containsItem(itemId: Long): Boolean {
      return if (loading) {
        super.containsItem(itemId)
      } else {
        itemId == ITEM_ID_HEADER || itemId == ITEM_ID_FOOTER
            || rankDataList.isNotEmpty() && rankDataList.find { it.hashCode().toLong() == itemId } != null
      }
    }

    override fun createFragment(position: Int): Fragment {
      if (loading) {
        return SimpleFragment(R.layout.rank_list_trending_stock_fragment_item_loading)
      }
      return when (position) {
        0 -> {
          SimpleFragment.newInstance(R.layout.rank_list_trending_stock_fragment_item_head)
        }
        // The last position is the footer only when loadFinish is set; otherwise it is the last
        // data row, at list index position - 1.
        itemCount - 1 -> {
          if (loadFinish) {
            SimpleFragment(R.layout.rank_list_trending_stock_fragment_item_foot)
          } else {
            TrendingStockItemFragment.newInstance(
              rankDataList[position - 1],
              position,
              strategy
            )
          }
        }
        else -> {
          TrendingStockItemFragment.newInstance(
            rankDataList[position - 1],
            position,
            strategy
          )
        }
      }
    }

    /**
     * With 20 items: 21 while more pages remain (header plus rows), 22 once finished (plus
     * footer), and 10 placeholders while loading.
     */
    override fun getItemCount(): Int {
      return when {
        loading -> LOADING_ITEM_COUNT
        rankDataList.isEmpty() -> 1
        else -> rankDataList.size + 1 + if (loadFinish) 1 else 0
      }
    }

    /**
     * Data rows use hashCode as their id, matching the check in containsItem.
     */
    override fun getItemId(position: Int): Long {
      if (loading) return position.toLong()
      return when (position) {
        0 -> ITEM_ID_HEADER
        itemCount - 1 -> {
          if (loadFinish) {
            ITEM_ID_FOOTER
          } else {
            rankDataList[position - 1].hashCode().toLong()
          }
        }
        else -> rankDataList[position - 1].hashCode().toLong()
      }
    }
  }

  class ScrollListener(
    val layoutManager: LinearLayoutManager,
    val requestNextPage: (curIndex: Int) -> Unit
  ) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      super.onScrolled(recyclerView, dx, dy)
      val childCount: Int = layoutManager.childCount
      val itemCount: Int = layoutManager.itemCount
      val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
      // With 21 items and positions 12–20 visible, 9 + 12 = 21 reaches the end, so itemCount - 1 =
      // 20 is passed, which equals the number of data rows already loaded.
      if (childCount + firstVisibleItemPosition >= itemCount // 到达底部
      ) {
        // Skips the -1 position reported when nothing is laid out.
        if (firstVisibleItemPosition >= 0) {
          requestNextPage(itemCount - 1)
        }
      }
    }
  }

}
