/*
 * Shows the lite chart's period chips and its line-type toggle. It turns taps into changes on
 * periodViewModel and forwards the resulting period and line type into the shared CurveViewModel.
 * Observers on periodViewModel's LiveData post each change as a LiteSetting on EventBus and push
 * it to the curve through updateCurveState. LiteSetting events received in vertical layout are
 * written back into periodViewModel. curveViewModel is assigned in onCreate, which must happen
 * before onViewCreated reads it.
 */
package com.global.oem.curve.feature.litecurve

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.feature.BaseQuoteFragment
import com.global.oem.curve.feature.chartperiod.QuoteChipChartPeriodHelper
import com.global.oem.curve.feature.chartperiod.QuoteChipChartPeriodViewModel
import com.global.oem.curve.feature.chartperiod.QuoteChipPeriodMoreTimeIntervalDialog
import com.global.oem.curve.feature.chartperiod.QuoteChipPeriodTimeIntervalDialog
import com.global.oem.curve.feature.indicatorsetting.ChartLayersSettingDialogFragment
import com.global.oem.curve.feature.quotecurve.ChartLineType
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteCurveChartPeriodBinding
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChartPeriodAdapter
import org.greenrobot.eventbus.EventBus
import unnamed.KeyValueEntry
import unnamed.LiteSetting
import unnamed.QuotePeriodBottomEntity
import org.greenrobot.eventbus.Subscribe
import unnamed.TradeMarketUtils
import unnamed.WvbQuoteLogger
import unnamed.layoutName
import unnamed.toLabel

class LitePeriodFragment : BaseQuoteFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?., so view work
     * requested while no view exists does nothing.
     */
    private var binding: FragmentQuoteCurveChartPeriodBinding? = null

    private val periodViewModel by viewModels<QuoteChipChartPeriodViewModel>()
    /**
     * Built in initPeriodRecyclerView and dropped with the view, so highlight calls made outside
     * the view's lifetime are skipped.
     */
    private var periodAdapter: ChartPeriodAdapter? = null

    /**
     * The branch order matters: a period that is both selectable and intraday is selected
     * directly, without opening the interval dialog. A period that fits none of the three checks
     * throws.
     */
    private fun onPeriodItemClick(position: Int, value: QuotePeriodBottomEntity) {
        trackPeriodClick(value.chartPeriod)
        when {
            periodViewModel.isPeriodSelectable(value.chartPeriod) -> selectPeriod(value.chartPeriod)
            periodViewModel.isIntraDayPeriod(value.chartPeriod) -> onTimeIntervalClick()
            periodViewModel.isPeriodInSecondaryList(value.chartPeriod) -> onMoreRangeClick()
            else -> throw RuntimeException("invalid lite period, position=$position, period=${value.chartPeriod}.")
        }
        // Runs after every branch, so the tapped chip is highlighted even while a dialog is still
        // open and no period has been chosen yet.
        periodAdapter?.selectPeriod(value.chartPeriod)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        curveViewModel = CurveViewModel.sharedOf(this)
        // Registration spans onCreate to onDestroy, so events can arrive while no view exists; the
        // handler then only touches periodViewModel.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentQuoteCurveChartPeriodBinding.inflate(layoutInflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        periodAdapter = null
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; only LiteSetting entries are acted on, and any other
     * KeyValueEntry is just logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuoteCurveEventReceive(quoteEvent: KeyValueEntry) {
        WvbQuoteLogger.debug("LitePeriodFragment", "onQuoteCurveEventReceive(): event=${quoteEvent.key}, value=${quoteEvent.value}.")

        when (quoteEvent) {
            is LiteSetting -> {
                // LiteSetting events are applied only in vertical layout; other layouts ignore
                // them.
                if (!curveViewModel.isVertical()) return
                executeEvent3(quoteEvent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so on first display it runs right after the call at the end of
        // onViewCreated.
        periodViewModel.restorePeriod()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        periodViewModel.setOption(curveViewModel.isOption())
        periodViewModel.setPageType(curveViewModel.layoutMode)
        // The adapter is created before the observers are attached, because onPeriodChanged
        // highlights through it.
        initPeriodRecyclerView()
        updateLayoutHeight()
        bindClickListeners()
        initObserver()
        periodViewModel.initLiteLineType()
        periodViewModel.restorePeriod()
        initView()
    }

    private fun onLineTypeClick() {
        BusinessTransferProvider.captureEvent("mob_liteQuotes_linestyle_lineSwitch", 0, null)
        periodViewModel.toggleLiteLineType()
    }

    private fun onLayerSettingClick() {
        BusinessTransferProvider.captureEvent("mob_proquote_rangeset_quicksetting", 0, null)
        showLayersSettingDialog()
    }

    /**
     * Broadcasts the new line type, refreshes the icon, then pushes it to the curve together with
     * the period currently held by periodViewModel.
     */
    private fun onLineTypeChanged(lineType: ChartLineType) {
        postQuoteEvent("lineTypeChange", lineType)
        updateLineTypeIcon(lineType)
        updateCurveState(lineType, periodViewModel.currentPeriod)
    }

    private fun onPeriodChanged(period: ChartPeriod) {
        postQuoteEvent("periodChange", period)
        periodAdapter?.selectPeriod(period)
        updateCurveState(periodViewModel.liteLineType, period)
    }

    /**
     * Hides the layer-setting button; its click listener is still bound in bindClickListeners.
     */
    fun initView() {
        binding?.flSetting?.apply {
            visibility = View.GONE
        }
    }


    /**
     * Feeds the curve's period back into periodViewModel. updateCurveState returns early when
     * period and line type already match the curve, so an echo of the same value posts nothing
     * more to the curve.
     */
    private fun onCurvePeriodChanged(period: ChartPeriod) {
        periodViewModel.selectPeriod(period)
    }

    private fun updateLayoutHeight() {
        // Horizontal is checked first, so a layout that reports both horizontal and wide gets the
        // 40dp height.
        val heightDimenId = when {
            curveViewModel.isHorizontal() -> R.dimen.dp_40
            curveViewModel.isWide() -> R.dimen.dp_44
            else -> R.dimen.dp_36
        }
        binding?.root?.let {
            it.layoutParams?.apply {
                height = resources.getDimensionPixelSize(heightDimenId)
                // Assigning the params back makes the view request a new layout; changing the
                // height field alone would not.
                it.layoutParams = this
            }
        }
    }

    private fun bindClickListeners() {
        binding?.apply {

            flLineType.setOnClickListener {
                onLineTypeClick()
            }

            flSetting.setOnClickListener {
                onLayerSettingClick()
            }
        }
    }

    private fun initPeriodRecyclerView() {
        binding?.run {
            periodLayout.onItemClickListener = ::onPeriodItemClick
            periodAdapter = ChartPeriodAdapter(
                requireContext(),
                periodLayout,
                periodList,
                0
            )
            periodLayout.setAdapter(periodAdapter)
        }
    }

    /**
     * Recomputed on each read; horizontal layout gets the alternate item list, every other layout
     * the default list.
     */
    private val periodList: List<QuotePeriodBottomEntity>
        get() =
            if (curveViewModel.isHorizontal()) {
                periodViewModel.buildPeriodItemsAlt()
            } else {
                periodViewModel.buildPeriodItems()
            }

    private fun selectPeriod(period: ChartPeriod) {
        periodViewModel.selectPeriod(period)
    }

    /**
     * When isYtdPeriod() is true, a dialog seeded with the stored ytdPeriod lets the user pick
     * another range, which is then stored, selected and highlighted. Otherwise the stored
     * ytdPeriod is selected again without a dialog.
     */
    private fun onMoreRangeClick() {
        if (periodViewModel.isYtdPeriod()) {
            val map = mapOf(Pair("state", "shu"), Pair("targetName", "lite"))
            BusinessTransferProvider.captureEvent("mob_proquote_rangeset_morerange", 0, map)
            createMoreTimeIntervalDialog { period: ChartPeriod ->
                periodViewModel.ytdPeriod = period
                periodViewModel.selectPeriod(period)
                periodAdapter?.selectPeriod(period)
            }.show()
        } else {
            periodViewModel.selectPeriod(periodViewModel.ytdPeriod)
        }
    }

    private fun onTimeIntervalClick() {
        // The dialog opens only when the default period is active and the market is not a
        // secondary market. In every other case the last stored intraDayPeriod is selected again.
        if (periodViewModel.isDefaultPeriod() && !TradeMarketUtils.isInSecondaryMarkets(curveViewModel.marketCode)) {
            val map = mapOf(Pair("state", curveViewModel.layoutMode.layoutName()), Pair("targetName", "lite"))
            BusinessTransferProvider.captureEvent("mob_proquote_rangeset_day", 0, map)
            createTimeIntervalDialog { period: ChartPeriod ->
                periodViewModel.intraDayPeriod = period
                periodViewModel.selectPeriod(period)
                periodAdapter?.selectPeriod(period)
            }.show()
        } else {
            periodViewModel.selectPeriod(periodViewModel.intraDayPeriod)
        }
    }

    /**
     * Both dialogs open preselected on the period stored in periodViewModel and hand the user's
     * choice to the callback.
     */
    private fun createMoreTimeIntervalDialog(callback: (ChartPeriod) -> Unit): QuoteChipPeriodMoreTimeIntervalDialog {
        return QuoteChipPeriodMoreTimeIntervalDialog(
            requireContext(), curveViewModel.layoutMode, periodViewModel.ytdPeriod, callback
        )
    }

    private fun createTimeIntervalDialog(callback: (ChartPeriod) -> Unit): QuoteChipPeriodTimeIntervalDialog {
        return QuoteChipPeriodTimeIntervalDialog(
            requireContext(), curveViewModel.layoutMode, periodViewModel.intraDayPeriod, callback
        )
    }

    private fun postQuoteEvent(key: String, value: Any) {
        // EventBus also delivers this post to this fragment's own subscriber, which in vertical
        // layout writes the same value back into periodViewModel.
        EventBus.getDefault().post(LiteSetting(key, value))
    }

    /**
     * Values are cast without checks, so a "periodChange" value that is not a ChartPeriod, or a
     * "lineTypeChange" value that is not a ChartLineType, throws ClassCastException. Unknown keys
     * are ignored.
     */
    private fun executeEvent3(event: KeyValueEntry) {
        WvbQuoteLogger.debug("LitePeriodFragment", "executeEvent(): event=${event.key}, value=${event.value}, pageType=${curveViewModel.layoutMode}.")
        when (event.key) {
            "periodChange" -> periodViewModel.selectPeriod(event.value as ChartPeriod)
            "lineTypeChange" -> periodViewModel.liteLineType = event.value as ChartLineType
        }
    }

    private fun trackPeriodClick(period: ChartPeriod) {
        val map = mapOf(Pair("state", curveViewModel.layoutMode.layoutName()), Pair("targetName", "lite"), Pair("name", period.toLabel()))
        BusinessTransferProvider.captureEvent("mob_proquote_residentperiod_click", 0, map)
    }

    private fun showLayersSettingDialog() {
        ChartLayersSettingDialogFragment().show(childFragmentManager, null)
    }

    private fun updateLineTypeIcon(lineType: ChartLineType) {
        binding?.ivLineType?.setImageResource(
            QuoteChipChartPeriodHelper.getLineTypeFallbackIcon(lineType)
        )
    }

    fun initObserver() {
        with(periodViewModel) {
            // Inside with(periodViewModel), the fragment's handler is reached through the
            // this@LitePeriodFragment label.
            liteLineTypeLiveData.observe(viewLifecycleOwner) { this@LitePeriodFragment.onLineTypeChanged(it) }
            periodLiveData.observe(viewLifecycleOwner) { onPeriodChanged(it) }
        }
        curveViewModel.apply {
            periodLiveData.observe(viewLifecycleOwner) { this@LitePeriodFragment.onCurvePeriodChanged(it) }
        }
    }

    /**
     * Compares against the curve's current LiveData values. postValue applies asynchronously, so a
     * value posted but not yet set is not seen by this check. A period change clears
     * historyRequested and then reposts the line type whatever it is. With the period unchanged
     * and history already requested, only LINE or AREA reach lineTypeLiveData; any other type
     * still reposts the period.
     */
    private fun updateCurveState(chartLineType: ChartLineType, period: ChartPeriod) {
        val currentLineType = curveViewModel.lineTypeLiveData.value
        val currentPeriod = curveViewModel.periodLiveData.value
        if (currentPeriod == period && currentLineType == chartLineType) {
            return
        }
        if (currentPeriod != period) {
            curveViewModel.historyRequested = false
        }
        curveViewModel.periodLiveData.postValue(period)
        // Only plain line and area types are pushed once history has been requested
        if (chartLineType == ChartLineType.LINE) {
            curveViewModel.lineTypeLiveData.postValue(chartLineType)
        } else if (!curveViewModel.historyRequested) {
            curveViewModel.lineTypeLiveData.postValue(chartLineType)
        } else if (chartLineType == ChartLineType.AREA) {
            curveViewModel.lineTypeLiveData.postValue(chartLineType)
        }
    }
}
