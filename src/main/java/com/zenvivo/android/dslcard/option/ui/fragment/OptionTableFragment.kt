/*
 * Shows an option chain as a three-pane side-slip table (left, center and right panes) and keeps
 * its quotes current. onCreateView inflates the binding once and builds the adapter. onViewCreated
 * attaches the scroll listeners and observers. onResume either triggers a full refresh when the
 * columns or layout setting changed, or re-requests data for sessions that are already
 * authenticated. A full chain update loads the adapter, lays out the panes and scrolls to the
 * price divider row. Quote requests then follow the visible row window kept in startRow and
 * endRow, and incremental snapshot lists are merged through applyPushData.
 */
package com.zenvivo.android.dslcard.option.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import com.zenvivo.android.b2c.gms.HXGMSSessionManager
import com.zenvivo.android.b2c.gms.dto.SessionStatusWrap
import com.zenvivo.android.b2c.libandroid.HXVerticalScrollView
import com.zenvivo.android.dslcard.option.R
import com.zenvivo.android.dslcard.option.databinding.FragmentOptionTableBinding
import com.zenvivo.android.dslcard.option.ui.viewmodel.OptionCardViewModel
import com.zenvivo.android.dslcard.option.ui.viewmodel.OptionTableViewModel
import com.zenvivo.android.dslcard.option.ui.views.RequestState
import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.MultiSideSlipView
import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.listener.OnMultiSideSlipScrollListener
import unnamed.ApiEndpointConfig
import unnamed.ColorResources6
import unnamed.OptionCardConstants
import unnamed.OptionChain
import unnamed.OptionField
import unnamed.OptionSettings
import unnamed.OptionSnapshot
import unnamed.OptionTableAdapter
import unnamed.dpToPx
import androidx.fragment.app.getProxyContext
import androidx.fragment.app.getProxyLayoutInflater
import unnamed.observeSingle

/**
 * Of the side-slip scroll callbacks, only onVerScroll does work; it keeps the floating price
 * indicator aligned with the table.
 */
class OptionTableFragment : Fragment(), OnMultiSideSlipScrollListener {

    private val logTag = "OptionTableFragment"

    private lateinit var binding: FragmentOptionTableBinding
    private lateinit var cardViewModel: OptionCardViewModel
    private lateinit var adapter: OptionTableAdapter
    private val tableViewModel: OptionTableViewModel by viewModels()
    /**
     * Remembers the left pane state so that show and hide calls reach multiSlipView only when the
     * state actually changes.
     */
    private var leftLayoutShown = true
    /**
     * startRow and endRow hold the row window last sent to requestOptionSnapshot.
     * requestVisibleRows asks again only when the visible rows leave this window, and
     * preRequestSnapshot overwrites it.
     */
    private var startRow = 0
    private var endRow = 0

    private lateinit var multiSlipView: MultiSideSlipView

    /**
     * These four pixel sizes are filled in initView and read only by updateFloatingIndicator.
     */
    private var headerHeight = 0
    private var rowHeight = 0
    private var dividerHeight = 0
    private var indicatorHeight = 0
    /**
     * This is recomputed from the locale on every onCreateView and passed with every option
     * snapshot request.
     */
    private var isNonChinese = true

    /**
     * The column list last applied. headHasModify starts true so the first setAllData rebuilds the
     * header; it is set again whenever onResume sees different columns.
     */
    private var layoutSettings: List<OptionField> = emptyList()
    private var headHasModify = true

    /** 下次收到快照后重置横向滚动 */
    private var pendingSnapshotRequest = false

    /**
     * localSessionId is built with no market argument. optionSessionId stays empty until the first
     * non-empty snapshot list supplies a marketId. Both ids are matched against session ids in
     * onResume and onGmsAuthSuccess.
     */
    private val localSessionId = ApiEndpointConfig.buildApiUrl()
    private var optionSessionId = ""

    /**
     * Both getContext and the layout inflater come from getProxyContext and getProxyLayoutInflater
     * instead of the Fragment defaults.
     */
    override fun getContext(): Context? = getProxyContext()

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        getProxyLayoutInflater()

    /**
     * A single listener instance is shared by all three recycler views, so onDestroyView can
     * remove it using the same reference.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            OptionCardConstants.optionCardTag.d(
                logTag,
                "onScrollStateChanged newState = $newState"
            )
            // Rows are requested once when scrolling
            // stops, not on every frame of a drag or fling.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                requestVisibleRows()
            }
        }
    }

    /**
     * This runs once, right after the binding is inflated. Every later method depends on the
     * fields it sets: cardViewModel, adapter, multiSlipView and the measured sizes.
     */
    fun initView() {
        cardViewModel = OptionCardViewModel.sharedOf(this)
        // The table view model gets the card view model before any refresh or request runs.
        tableViewModel.optionCardViewModel = cardViewModel

        headerHeight = resources.getDimensionPixelOffset(R.dimen.dp_32)
        rowHeight = resources.getDimensionPixelOffset(R.dimen.dp_42)
        indicatorHeight = resources.getDimensionPixelOffset(R.dimen.dp_20)
        dividerHeight = dpToPx(requireContext(), 1f)

        adapter = OptionTableAdapter(requireContext(), cardViewModel, tableViewModel, this)
        multiSlipView = binding.multiSlipView.apply {
            setAdapter(adapter)
            setMultiScrollListener(this@OptionTableFragment)
            centerSideSlipView.setBackgroundResource(ColorResources6._ffffff_171717)

            // Giving the center pane both an elevation and a translationZ of 3dp raises it above
            // the two side panes.
            centerSideSlipView.elevation = resources.getDimension(R.dimen.dp_3)
            centerSideSlipView.translationZ = resources.getDimension(R.dimen.dp_3)

            setMultiRowClickListener { side: Int, row: Int -> handleMultiRowClick(side, row) }
        }
        binding.tvPrice.maxWidth = resources.getDimensionPixelOffset(R.dimen.dp_44)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        OptionCardConstants.optionCardTag.d(logTag, "onCreateView $this")
        isNonChinese = resources.configuration.locale.language != "zh"

        // The binding survives view destruction, so a recreated view reuses the same root, adapter
        // and multiSlipView without running initView again.
        if (!this::binding.isInitialized) {
            binding = FragmentOptionTableBinding.inflate(inflater, container, false)
            initView()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
    }

    /**
     * If nothing changed, only data requests run, and only for authenticated sessions. If the
     * columns or layout changed, refresh runs instead. Its new chain data then reaches setAllData
     * while headHasModify is still true.
     */
    override fun onResume() {
        super.onResume()
        val optionSettings = OptionSettings
        // The column set depends on whether cardViewModel reports all disabled.
        val newColumns = optionSettings.getColumns(cardViewModel.isAllDisabled())
        if (newColumns != layoutSettings) {
            layoutSettings = newColumns
            headHasModify = true
        }
        val layoutSettingHasModify =
            cardViewModel.enabledLiveData.value != optionSettings.isStraddleLayout()
        if (layoutSettingHasModify) {
            cardViewModel.enabledLiveData.value =
                optionSettings.isStraddleLayout()
        }

        if (!(headHasModify || layoutSettingHasModify)) {
            val gmsManagerInstance = HXGMSSessionManager.getInstance()
            if (gmsManagerInstance.isAuthSucc(optionSessionId)) {
                if (cardViewModel.isDetailShown()) {
                    pendingSnapshotRequest = true
                }
                // The request is forced because the visible rows may still lie inside the old
                // window, which would skip a normal request after a pause.
                requestVisibleRows(true)
            }
            if (gmsManagerInstance.isAuthSucc(localSessionId)) {
                tableViewModel.requestStockSnapshot(true)
            }
        } else {
            OptionCardConstants.optionCardTag.d(
                logTag,
                "onResume layoutSettingHasModify=$layoutSettingHasModify headHasModify=$headHasModify"
            )
            tableViewModel.refresh()
        }
    }

    override fun onPause() {
        super.onPause()
        // Requests stop on pause and start again from onResume.
        tableViewModel.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tableViewModel.stop()
        // The listener is removed from all three panes here because addScrollListeners adds it
        // again on every onViewCreated. Since the binding is reused, skipping the removal would
        // stack duplicate listeners.
        multiSlipView.centerSideSlipView.recyclerView.removeOnScrollListener(scrollListener)
        multiSlipView.leftSideSlipView.recyclerView.removeOnScrollListener(
            scrollListener
        )
        multiSlipView.rightSideSlipView.recyclerView.removeOnScrollListener(
            scrollListener
        )
    }

    private fun observeViewModels() {
        // The scroll listeners are attached before the data observers, so row requests can react
        // to the first layout.
        addScrollListeners()
        tableViewModel.optionChainsLive.observeSingle(viewLifecycleOwner) {
            onOptionSnapshotChanged(it)
        }
        cardViewModel.requestStateLiveData.observe(viewLifecycleOwner) {
            onRequestStateChanged(it)
        }
        tableViewModel.optionSnapshotsLive.observeSingle(viewLifecycleOwner, ::onGmsSnapshotChanged)
        tableViewModel.partialSnapshotsLive.observeSingle(
            viewLifecycleOwner, ::onGmsPushSnapshotChanged
        )
        tableViewModel.fullSnapshotsLive.observeSingle(
            viewLifecycleOwner, ::onHttpSnapshotChanged
        )

        // distinctUntilChanged keeps a repeated option type from starting another refresh.
        cardViewModel.typeLiveData.distinctUntilChanged()
            .observeSingle(viewLifecycleOwner, ::onOptionTypeChanged)

        cardViewModel.optionLiveData.observeSingle(viewLifecycleOwner, ::onExpDateChanged)
        tableViewModel.stockPriceLive.distinctUntilChanged()
            .observeSingle(viewLifecycleOwner, ::onPriceChanged)

        // Session status changes are observed only for the lifetime of the view.
        HXGMSSessionManager.getInstance().observeGmsStatusChange(viewLifecycleOwner, ::onGmsAuthSuccess)
    }

    private fun onRequestStateChanged(it: RequestState?) {
        OptionCardConstants.optionCardTag.d(logTag, "observe statusLiveData $it")
        // Only a success state shows the table. Any other state, including null, hides both the
        // table and the floating divider.
        if (it == RequestState.RequestStateSuccess) {
            multiSlipView.visibility = View.VISIBLE
        } else {
            binding.rlMiddleDivider.visibility = View.GONE
            multiSlipView.visibility = View.GONE
        }
    }

    /**
     * This and onGmsSnapshotChanged both clear pendingSnapshotRequest and schedule the horizontal
     * reset. The push path in onGmsPushSnapshotChanged never does.
     */
    private fun onHttpSnapshotChanged(list: List<OptionSnapshot>) {
        OptionCardConstants.optionCardTag.d(
            logTag, "observe incrementHttpOptionSnapshot size=${list.size}"
        )
        adapter.applyPushData(list)
        if (pendingSnapshotRequest) {
            pendingSnapshotRequest = false
            postDelayedHorizontalReset()
        }
    }

    private fun onGmsPushSnapshotChanged(list: List<OptionSnapshot>) {
        OptionCardConstants.optionCardTag.d(
            logTag, "observe incrementGmsPushOptionSnapshot size=${list.size}"
        )
        // The push path is the only caller that passes true to applyPushData.
        adapter.applyPushData(list, true)
    }

    private fun onGmsSnapshotChanged(list: List<OptionSnapshot>) {
        OptionCardConstants.optionCardTag.d(
            logTag, "observe incrementGmsOptionSnapshot size=${list.size}"
        )
        adapter.applyPushData(list)
        if (pendingSnapshotRequest) {
            pendingSnapshotRequest = false
            postDelayedHorizontalReset()
        }
    }

    private fun onExpDateChanged(optionChain: OptionChain) {
        OptionCardConstants.optionCardTag.d(
            logTag, "observe optionChain expDate=${optionChain.expDate}"
        )
        tableViewModel.refresh()
    }

    private fun onOptionTypeChanged(optionType: String?) {
        OptionCardConstants.optionCardTag.d(logTag, "observe optionType $optionType")
        tableViewModel.refresh()
    }

    /**
     * Only the list for the currently selected expDate is used. A missing or empty list leaves the
     * table unchanged.
     */
    private fun onOptionSnapshotChanged(optionSnapshotMap: Map<String, List<OptionSnapshot>>) {
        val optionChain = cardViewModel.optionLiveData.value
        val snapshotList = optionSnapshotMap[optionChain?.expDate]
        OptionCardConstants.optionCardTag.d(logTag, "observe allOptionSnapshot size=${snapshotList?.size}")
        if (snapshotList != null) {
            if (snapshotList.isNotEmpty()) {
                if (optionSessionId.isEmpty()) {
                    // The session id is taken only once, from the marketId of the first snapshot.
                    optionSessionId = ApiEndpointConfig.buildApiUrl(marketId = snapshotList.first().optionContract.marketId)
                }
                adapter.setAllData(snapshotList, headHasModify)
                // Clearing the flag means later chain updates reuse the header until onResume
                // detects a column change.
                headHasModify = false
                showOrHideLeftLayout()
                updateCardLayoutParams()
                // This reads adapter.priceDividerPosition, so it has to run after setAllData.
                scrollToDividerPosition()
            }
        }
    }

    private fun onPriceChanged(price: Double?) {
        binding.tvPrice.text = tableViewModel.stockPriceText
        OptionCardConstants.optionCardTag.d(logTag, "observe price $price")
        // The divider row is looked up again on every price change, but the floating indicator
        // moves only when updatePriceDividerPosition reports a different row.
        val newPosition = adapter.findPriceDividerPosition()
        // 现价新旧分割线位置不相同才刷新
        val hasChange = adapter.updatePriceDividerPosition(newPosition)
        if (hasChange) {
            updateFloatingIndicator()
        }
    }

    private fun addScrollListeners() {
        // If no HXVerticalScrollView ancestor exists, only the recycler view scroll listeners
        // trigger row requests.
        val hxScrollView = findHxVerticalScrollView(view)
        OptionCardConstants.optionCardTag.d(logTag, "findHxScrollView v = $hxScrollView")
        hxScrollView?.setOnScrollEndListener {
            onScrollEnd()
        }
        multiSlipView.apply {
            centerSideSlipView.recyclerView.addOnScrollListener(scrollListener)
            leftSideSlipView.recyclerView.addOnScrollListener(scrollListener)
            rightSideSlipView.recyclerView.addOnScrollListener(scrollListener)
        }
    }

    /**
     * The walk starts at the parent, so the view itself is never tested. It returns null once it
     * reaches a parent that is not a View.
     */
    private fun findHxVerticalScrollView(view: View?): HXVerticalScrollView? {
        var parent: View? = view?.parent as? View
        while (parent != null && parent !is HXVerticalScrollView) {
            parent = parent.parent as? View
        }
        val parentHXVerticalScrollView = parent
        OptionCardConstants.optionCardTag.d(
            logTag, "parentHXVerticalScrollView = $parentHXVerticalScrollView"
        )
        return parentHXVerticalScrollView
    }

    private fun onScrollEnd() {
        OptionCardConstants.optionCardTag.d(logTag, "HXVerticalScrollView scrollEnd")
        requestVisibleRows()
    }

    private fun onGmsAuthSuccess(wrap: SessionStatusWrap) {
        // Statuses that arrive while the fragment is not resumed are ignored; onResume repeats the
        // same checks.
        if (wrap.sessionStatus.isAuthSucc() && isResumed) {
            OptionCardConstants.optionCardTag.d(logTag, "auth succ")
            // when takes the first match, so if both ids were equal only visible rows would be
            // requested.
            when (wrap.sessionId) {
                optionSessionId -> {
                    requestVisibleRows(true)
                }
                localSessionId -> {
                    tableViewModel.requestStockSnapshot(true)
                }
            }
        }
    }

    /**
     * There are three cases. If a divider row exists (-1 means none), its neighbours are
     * pre-requested and alignment is posted until after layout. If there is no divider but a price
     * is known and rows exist, the table scrolls to the top and requests the visible rows. If no
     * price is known yet, nothing happens.
     */
    private fun scrollToDividerPosition() {
        val position = adapter.priceDividerPosition
        OptionCardConstants.optionCardTag.d(logTag, "scrollToDividerPosition position=$position")
        if (position != -1) {
            preRequestSnapshot()
            with(multiSlipView) {
                post {
                    alignAverOpt(this, position)
                }
            }
        } else if (tableViewModel.stockPriceLive.value != null) {
            if (adapter.centerSnapshots.size != 0) {
                multiSlipView.centerSideSlipView.scrollToRowWithOffset(0, 0)
                postDelayedHorizontalReset()
                multiSlipView.post {
                    // This is posted so that the first and last visible rows are read after the
                    // scroll to row 0 has been laid out.
                    requestVisibleRowsForced()
                }
            }
        }
    }

    /**
     * The indicator refresh is posted so that getRowView sees row positions after scrollToAverOpt.
     */
    private fun alignAverOpt(multiSlipView: MultiSideSlipView, position: Int) {
        multiSlipView.setAverOptRow(position)
        multiSlipView.scrollToAverOpt()
        multiSlipView.post {
            refreshIndicator()
        }
        postDelayedHorizontalReset()
    }

    private fun refreshIndicator() {
        updateFloatingIndicator()
    }

    private fun requestVisibleRowsForced() {
        requestVisibleRows(true)
    }
    override fun onVerScrollStateChanged(isScrolled: Boolean) {
        OptionCardConstants.optionCardTag.d(logTag, "onVerScrollStateChanged isScrolled=$isScrolled")
    }

    override fun onHorScrollStateChanged(isScrolled: Boolean) {
    }

    /**
     * The floating indicator follows the divider row on every vertical scroll step.
     */
    override fun onVerScroll(side: Int, direction: Int) {
        updateFloatingIndicator()
    }

    override fun onHorScroll(side: Int, direction: Int) {
    }

    override fun onVerFlingStateChanged(isFling: Boolean) {
        OptionCardConstants.optionCardTag.d(logTag, "onVerFlingStateChanged isFling=$isFling")
    }

    override fun onHorFlingStateChanged(isFling: Boolean) {
    }

    /**
     * This applies only in simulated mode. The price label is centered when all are selected and
     * otherwise start-aligned with a 3dp margin. Checking the current rule first means
     * layoutParams is reassigned only when the alignment actually changes.
     */
    private fun updateCardLayoutParams() {
        if (!cardViewModel.isSimulated()) {
            return
        }
        val params = binding.tvPrice.layoutParams as RelativeLayout.LayoutParams
        val addRuleCenter = params.getRule(RelativeLayout.CENTER_IN_PARENT) != 0
        if (cardViewModel.isAllSelected() && !addRuleCenter) {
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            params.marginStart = 0
            binding.tvPrice.layoutParams = params
        } else if (!cardViewModel.isAllSelected() && addRuleCenter) {
            params.removeRule(RelativeLayout.CENTER_IN_PARENT)
            params.marginStart = resources.getDimensionPixelSize(R.dimen.dp_3)
            binding.tvPrice.layoutParams = params
        }
    }

    /**
     * The left pane (index 0) is shown only when all are selected. The center column height
     * doubles to two row heights when all are disabled.
     */
    private fun showOrHideLeftLayout() {
        if (cardViewModel.isAllSelected()) {
            if (!leftLayoutShown) {
                leftLayoutShown = true
                multiSlipView.showSideSlipViewImmediately(0)
                OptionCardConstants.optionCardTag.d(logTag, "showOrHideLeftLayout showLeft")
            }
        } else {
            if (leftLayoutShown) {
                leftLayoutShown = false
                multiSlipView.hideSideSlipViewImmediately(0)
                OptionCardConstants.optionCardTag.d(logTag, "showOrHideLeftLayout hideLeft")
            }
        }
        if (cardViewModel.isAllDisabled()) {
            multiSlipView.setCenterColumnHeight(rowHeight * 2)
        } else {
            multiSlipView.setCenterColumnHeight(rowHeight)
        }
    }

    /**
     * Negative first or last rows mean nothing is laid out yet. For example, with window 0..10 and
     * visible rows 3..12, 12 > 10 sends a request and the window becomes 3..12. Visible rows 4..11
     * would then be skipped, while 2..11 would request again.
     */
    private fun requestVisibleRows(forceRequest: Boolean = false) {
        val start = multiSlipView.rightSideSlipView.firstVisibleRow
        val end = multiSlipView.rightSideSlipView.lastVisibleRow
        if (start < 0 || end < 0) {
            OptionCardConstants.optionCardTag.w(logTag, "requestStartEndRow startRow=$start endRow=$end")
            return
        }
        if (start < startRow || end > endRow || forceRequest) {
            startRow = start
            endRow = end
            OptionCardConstants.optionCardTag.d(logTag, "requestStartEndRow startRow=$start endRow=$end")
            val snapshots = adapter.collectRowCells(start, end)
            tableViewModel.requestOptionSnapshot(snapshots, isNonChinese)
        }
    }

    /**
     * The window covers seven rows on each side of the divider, and startRow is clamped at 0. For
     * example, divider 3 gives rows 0..10; when all are disabled it doubles to 6, giving rows
     * 0..13. endRow is not clamped.
     */
    private fun preRequestSnapshot() {
        var position = adapter.priceDividerPosition
        if (cardViewModel.isAllDisabled()) {
            // 双列情况
            position *= 2
        }
        val startRow = (position - 7).coerceAtLeast(0)
        val endRow = position + 7
        this.startRow = startRow
        this.endRow = endRow
        val snapshots = adapter.collectRowCells(startRow, endRow)
        OptionCardConstants.optionCardTag.d(logTag, "preRequestOptionSnapshot startRow=$startRow endRow=$endRow")
        tableViewModel.requestOptionSnapshot(snapshots, isNonChinese)
    }

    private fun postDelayedHorizontalReset() {
        // The horizontal reset runs 200 ms later on the view's message queue.
        multiSlipView.postDelayed({ resetHorizontalScroll() }, 200L)
    }

    private fun resetHorizontalScroll() {
        // 右侧滚回起点，左侧滚到最右端
        multiSlipView.rightSideSlipView.scrollHorizontalTo(0)
        multiSlipView.leftSideSlipView.scrollHorizontalTo(multiSlipView.leftSideSlipView.maxHorScrollX)
    }

    /**
     * An invalid cell only logs an error. A valid one records a clicklist event and posts the row
     * details under the key onRowClick to the parent fragment's parentFragmentManager. Nothing is
     * posted when there is no parent fragment.
     */
    private fun handleMultiRowClick(side: Int, row: Int) {
        val contract = adapter.getRowCell(side, row)
        if (contract.isValid) {
            cardViewModel.trackEvent("clicklist", mapOf("stock" to contract.code))

            parentFragment?.parentFragmentManager?.let { fragmentManager ->

                val bundle = Bundle()
                bundle.putInt("side", side)
                bundle.putInt("row", row)
                bundle.putString("stockCode", contract.code)
                bundle.putString("marketId", contract.marketId)
                bundle.putString(
                    "optionUnderlyingStockCode", cardViewModel.code
                )
                bundle.putString(
                    "optionUnderlyingStockMarket", cardViewModel.market
                )
                bundle.putString(
                    "optionUnderlyingStockName", cardViewModel.name
                )
                OptionCardConstants.optionCardTag.d(
                    logTag, "MultiRowClickListener bundle=$bundle"
                )
                fragmentManager.setFragmentResult("onRowClick", bundle)
            }
        } else {
            OptionCardConstants.optionCardTag.e(
                logTag, "MultiRowClickListener fail contract=$contract"
            )
        }
    }

    /**
     * This applies only in simulated mode, and the indicator is hidden when there is no divider
     * row. It sits on the center row just after the divider. For example, with top 100,
     * headerHeight 96, dividerHeight 3 and indicatorHeight 60, y = 100 + 96 + 6 − 30 = 172. A
     * missing row view or a negative top hides the indicator.
     */
    private fun updateFloatingIndicator() {
        if (!cardViewModel.isSimulated()) {
            return
        }
        val priceDividerPosition = adapter.priceDividerPosition
        if (priceDividerPosition < 0) {
            binding.rlMiddleDivider.visibility = View.GONE
            return
        }
        val centerSide = 1 // 中间列
        val view = binding.multiSlipView.getRowView(centerSide, priceDividerPosition + 1)
        val top = view?.top
        if (top != null && top >= 0) {
            if (binding.rlMiddleDivider.visibility != View.VISIBLE) {
                binding.rlMiddleDivider.visibility = View.VISIBLE
            }
            binding.rlMiddleDivider.y =
                (top + headerHeight + dividerHeight * 2 - indicatorHeight / 2).toFloat()
        } else {
            binding.rlMiddleDivider.visibility = View.GONE
        }
    }

    /**
     * These getters expose the row window most recently sent to requestOptionSnapshot.
     */
    fun getStartRow(): Int {
        return startRow
    }

    fun getEndRow(): Int {
        return endRow
    }

}
