/*
 * Shows the landscape watchlist panel: a vertical list of stocks for one watchlist group, a
 * group-name button that opens a group picker, and a close button. The list view model is taken
 * from the parent fragment's store, and the shared main view model supplies the current symbol and
 * period. When the selected group changes, the list is cleared and the view model is asked to load
 * that group. Stock-list emissions then fill the adapter, except while the list is scrolling. When
 * scrolling stops, the visible row range is passed back to the view model. Tapping a row posts the
 * stock to the main view model and, if it is a different stock, broadcasts a stock-change event on
 * the EventBus.
 */
package com.global.oem.curve.feature.landscape.watchlist

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.global.oem.curve.feature.BaseQuoteFragment
import com.global.oem.curve.feature.landscape.QuoteLandscapeMainViewModel
import com.global.oem.curve.service.CurveServiceProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteLandscapeWatchlistBinding
import org.greenrobot.eventbus.EventBus
import unnamed.LandscapeParam
import unnamed.LanguageUtil
import unnamed.StockInfoOfEvent
import unnamed.WatchlistGroupEntity
import unnamed.WatchlistGroupPopup
import unnamed.WatchlistStockEntity
import unnamed.WvbQuoteLogger
import androidx.fragment.app.getProxyLayoutInflater

class QuoteLandscapeWatchlistFragment : BaseQuoteFragment() {

    /**
     * Set in onCreateView; the other members reach it through safe calls, so they do nothing if
     * the view does not exist.
     */
    private var binding: FragmentQuoteLandscapeWatchlistBinding? = null
    private var mainViewModel: QuoteLandscapeMainViewModel? = null
    /**
     * Both the owner and the factory come from the parent fragment, so this instance is shared
     * with anything else using the parent's store and outlives this fragment's view;
     * requireParentFragment throws if there is no parent.
     */
    private val viewModel: QuoteLandscapeWatchlistViewModel by viewModels(
        { requireParentFragment() },
        { requireParentFragment().defaultViewModelProviderFactory }
    )
    private var adapter: QuoteLandscapeWatchlistAdapter? = null
    /**
     * True while the list is dragging or settling, which makes incoming stock lists get dropped;
     * reset on idle and on group change.
     */
    private var isScrolling = false

    override fun getContext(): Context? {
        return LanguageUtil.applyLanguage(this)
    }

    private fun initObserver() {
        // Registers the view model on the fragment lifecycle, so it must implement a lifecycle
        // observer interface.
        lifecycle.addObserver(viewModel)
        viewModel.selectedGroupLiveData.observe(viewLifecycleOwner, ::onGroupEntityChanged)
        viewModel.stockListLiveData.observe(viewLifecycleOwner, ::onStockListChanged)
    }

    private fun initView() {
        binding?.apply {
            rvWatchlist.run {
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(WatchlistItemDecoration())
                // The adapter is also kept in a field so updateStockList can push lists into it
                // without going through the RecyclerView.
                adapter = (QuoteLandscapeWatchlistAdapter(requireContext(), ::onItemClick)).also {
                    this@QuoteLandscapeWatchlistFragment.adapter = it
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuoteLandscapeWatchlistBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Symbol and period are copied before initObserver runs, so they are already set when the
        // first LiveData callback arrives.
        mainViewModel = QuoteLandscapeMainViewModel.sharedOf(this)
        viewModel.stockCode = mainViewModel?.currentSymbol
        viewModel.period = mainViewModel?.currentPeriod
        // initView must run before initObserver, because the observers write into the adapter that
        // initView creates.
        initView()
        setupListeners()
        initObserver()
    }

    /**
     * 显示自选分组弹窗
     */
    private fun showWatchlistGroupPop() {
        binding?.let { binding ->
            val updateLanguage = requireContext()
            LanguageUtil.localeService?.changeLanguage(updateLanguage)
            val dataSource = viewModel.groupList
            WatchlistGroupPopup(
                updateLanguage,
                dataSource,
                viewModel.selectedGroupLiveData.value!!
            ) { entity ->
                viewModel.updateSelectedGroup(entity)
            }.show(binding.llLandscapeWatchlistGroupName)
        }
    }

    /**
     * 设置监听器
     */
    private fun setupListeners() {
        binding?.apply {
            flLandscapeCloseWatchlist.setOnClickListener(::onCloseWatchlistClick)
            llLandscapeWatchlistGroupName.setOnClickListener(::onGroupNameClick)
            rvWatchlist.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Only the idle state counts as the end of a scroll; every other state marks
                    // the list as scrolling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        isScrolling = false
                        handleScrollEnd(recyclerView)
                    } else {
                        isScrolling = true
                    }
                }
            })
        }
    }

    private fun onItemClick(stockEntity: WatchlistStockEntity) {
        // Taps on expired options are ignored entirely.
        if (CurveServiceProvider.isOptionExpired(stockEntity.stockCode)) {
            return
        }
        // 点击Item，切换股票
        WvbQuoteLogger.debug(TAG, "onItemClick(): change stock info, stockEntity=$stockEntity.")
        mainViewModel?.quoteData?.postValue(stockEntity)
        // The event is posted only when the tapped stock differs from the one in curveViewModel; a
        // missing extra is sent as an empty string.
        if (!stockEntity.matches(curveViewModel.stockCode, curveViewModel.marketCode)) {
            EventBus.getDefault().post(
                LandscapeParam(
                    "stockInfoChange",
                    StockInfoOfEvent(stockEntity.stockCode, stockEntity.marketId, stockEntity.getExtra("55") ?: "")
                )
            )
        }
    }

    private fun onCloseWatchlistClick(
        view: View
    ) {
        mainViewModel?.bottomVisible?.postValue(false)
    }

    private fun onGroupNameClick(view: View) {
        showWatchlistGroupPop()
    }

    private fun onGroupEntityChanged(groupEntity: WatchlistGroupEntity) {
        // Clearing the flag and the list before loading ensures the new group's first list is
        // applied and the previous group's rows are not shown meanwhile.
        isScrolling = false
        bindGroupName(groupEntity)
        updateStockList(emptyList())
        viewModel.loadStocksByGroup(groupEntity)
    }

    private fun onStockListChanged(stockList: List<WatchlistStockEntity>) {
        // A dropped list is not stored, so the adapter stays stale until the next emission after
        // scrolling stops.
        if (isScrolling) {
            WvbQuoteLogger.debug(TAG, "stockListLiveData(): watchlist on scroll, ignore refresh.")
            return
        }
        updateStockList(stockList)
    }

    private fun bindGroupName(groupEntity: WatchlistGroupEntity) {
        binding?.apply {
            tvLandscapeWatchlistGroupName.text = groupEntity.groupName
        }
    }

    private fun handleScrollEnd(rv: RecyclerView) {
        // Nothing is reported if the layout manager is not a LinearLayoutManager.
        val rvLayoutManager = rv.layoutManager as? LinearLayoutManager ?: return
        val startIndex = rvLayoutManager.findFirstVisibleItemPosition()
        val endIndex = rvLayoutManager.findLastVisibleItemPosition()
        WvbQuoteLogger.debug(TAG, "handleOnScrollEnd: firstPosition=$startIndex, lastPosition=$endIndex.")
        // Both finders return NO_POSITION when nothing is laid out, e.g. on an empty list.
        if (startIndex == RecyclerView.NO_POSITION || endIndex == RecyclerView.NO_POSITION) {
            return
        }
        viewModel.onScrollEnd(startIndex, endIndex)
    }

    private fun updateStockList(stockList: List<WatchlistStockEntity>) {
        adapter?.updateList(stockList)
    }

    private inner class WatchlistItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Every row gets a bottom gap and a right gap; the resources are read again for each
            // row.
            outRect.bottom = resources.getDimensionPixelSize(R.dimen.dp_8)
            outRect.right = resources.getDimensionPixelSize(R.dimen.dp_12)
        }
    }

    companion object {
        private const val TAG = "QuoteLandscapeWatchlistFragment"
    }

}
