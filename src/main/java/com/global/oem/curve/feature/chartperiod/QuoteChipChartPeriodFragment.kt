/*
 * Shows a chart control bar with a row of period chips, a line-type button and a settings button,
 * and keeps the chosen period and line type consistent between the fragment's own featureViewModel
 * and the shared curveViewModel. User taps and dialog picks go into featureViewModel; its LiveData
 * then feeds changeLineTypeAndPeriodIfNeed, which writes into curveViewModel, and curveViewModel's
 * period LiveData flows back into featureViewModel. Period and line-type changes are also relayed
 * through EventBus as key/value events, so fragments in other layout modes can mirror them.
 * onCreate must obtain curveViewModel before onViewCreated runs, because setup reads its layout
 * mode.
 */
package com.global.oem.curve.feature.chartperiod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.feature.BaseQuoteFragment
import com.global.oem.curve.feature.indicatorsetting.ChartLayersSettingDialogFragment
import com.global.oem.curve.feature.landscape.QuoteLandscapeMainViewModel
import com.global.oem.curve.feature.quotecurve.ChartLineType
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteCurveChartPeriodBinding
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChartLineMapper
import unnamed.QuotePeriodBottomEntity
import unnamed.ChartPeriodAdapter
import unnamed.SPStorage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.KeyValueEntry
import unnamed.LandscapeParam
import unnamed.PeriodLinePopup
import unnamed.PortraitOrientationParam
import unnamed.QuoteChipPeriodChangeDialog
import unnamed.LandscapePeriodChangeDialog
import unnamed.WvbQuoteLogger
import unnamed.layoutName
import unnamed.setPaddingLeft
import unnamed.setPaddingRight
import unnamed.toLabel

/**
 * 周期与线型控制栏：展示周期列表、线型选择、K 线设置入口等。
 *
 *
 * 订阅以下 [EventBus] 事件（均在主线程处理）：
 *
 *  * [LandscapeParam]：非横屏模式时处理，如周期变更、线型变更回传。
 *  * [PortraitOrientationParam]：竖屏模式时处理，如周期变更、线型变更回传。
 *
 */
class QuoteChipChartPeriodFragment : BaseQuoteFragment() {
    /**
     * 功能入口 ViewModel，通过 [viewModels] 创建。
     */
    private val featureViewModel: QuoteChipChartPeriodViewModel by viewModels()
    /**
     * Set only in initObserver, and only in horizontal mode; it stays null otherwise.
     */
    private var landscapeViewModel: QuoteLandscapeMainViewModel? = null

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every view access goes
     * through a null-safe call.
     */
    private var binding: FragmentQuoteCurveChartPeriodBinding? = null
    /**
     * Created in initPeriodRV and cleared in onDestroyView together with binding.
     */
    private var adapter: ChartPeriodAdapter? = null

    private fun bindClickListeners() {
        binding?.apply {
            flLineType.setOnClickListener { v -> onLineTypeClick(v) }
            flSetting.setOnClickListener { v -> onSettingClick(v) }
        }
    }

    private fun onLineTypeClick(v: View) {
        // The event name depends on isOption; only this path sends the layout state.
        val eventName: String =
            if (curveViewModel.isOption()) "mob_optionpro_ChartTypeSetting_selectButton"
            else "mob_proquote_rangeset_lineStyle"

        val propMap = mapOf("state" to curveViewModel.layoutMode.layoutName())
        BusinessTransferProvider.captureEvent(eventName, 0, propMap)
        showLineTypePop()
    }

    private fun onSettingClick(v: View) {
        val eventName: String =
            if (curveViewModel.isOption()) "mob_optionpro_OtherSetting_selectButton"
            else "mob_proquote_rangeset_quicksetting"

        BusinessTransferProvider.captureEvent(eventName, 0, null)
        openSettings()
    }

    /**
     * Picks the root height by mode: 40dp horizontal, 44dp wide, otherwise 36dp. Horizontal is
     * checked first, so it wins if both flags are true.
     */
    private fun applyRootHeight() {
        val heightRes: Int = if (curveViewModel.isHorizontal()) {
            com.zenvivo.android.b2c.libandroid.wvb_curve.R.dimen.dp_40
        } else if (curveViewModel.isWide()) {
            com.zenvivo.android.b2c.libandroid.wvb_curve.R.dimen.dp_44
        } else {
            com.zenvivo.android.b2c.libandroid.wvb_curve.R.dimen.dp_36
        }

        binding?.apply {
            val lp: ViewGroup.LayoutParams? = root.layoutParams
            // Layout params exist only if the root was inflated against a container; without them
            // the height is left as inflated.
            if (lp != null) {
                lp.height = this@QuoteChipChartPeriodFragment.getResources()
                    .getDimensionPixelSize(heightRes)
                root.layoutParams = lp
            }
        }
    }

    private fun initPeriodRV() {
        val currentBinding = binding

        // 如果 binding 为空（视图销毁），直接返回
        if (currentBinding == null) {
            return
        }

        currentBinding.apply {
            // Item clicks are wired before the adapter is set, so the first taps on the new items
            // already reach onPeriodItemClick.
            periodLayout.onItemClickListener = { pos, entity ->
                this@QuoteChipChartPeriodFragment.onPeriodItemClick(pos, entity)
            }

            if (curveViewModel.isHorizontal()) {
                // dp_12 作为最小Item的偏移值
                periodLayout.setMinItemOffset(
                    resources.getDimensionPixelSize(R.dimen.dp_12)
                )
            }

            // The adapter is kept in a field so that later period changes can move the highlighted
            // chip.
            periodLayout.setAdapter(
                ChartPeriodAdapter(
                    requireContext(),
                    periodLayout,
                    buildPeriodList(),
                    0
                ).also { this@QuoteChipChartPeriodFragment.adapter = it }
            )
        }
    }

    private fun buildPeriodList(): kotlin.collections.MutableList<QuotePeriodBottomEntity> {
        // Horizontal mode uses the alternate item list; every other mode uses the standard list.
        return if (curveViewModel.isHorizontal()) featureViewModel.buildPeriodItemsAlt().toMutableList()
        else featureViewModel.buildPeriodItems().toMutableList()
    }


    private fun onPeriodItemClick(pos: Int, period: QuotePeriodBottomEntity) {
        // The period-setting event is only recorded for an option.
        if (curveViewModel.isOption()) {
            val propMap = mapOf("state" to curveViewModel.layoutMode.layoutName())
            BusinessTransferProvider.captureEvent(
                "mob_optionpro_periodsetting_selectButton",
                0,
                propMap
            )
        }
        // Checks run in a fixed order: intra-day first, then directly selectable, then the
        // secondary "more" list. A period matching none of them throws a RuntimeException, so the
        // adapter highlight and the stored flag below are skipped.
        if (featureViewModel.isIntraDayPeriod(period.chartPeriod)) {
            onTimeIntervalClick()
        } else if (featureViewModel.isPeriodSelectable(period.chartPeriod)) {
            selectPeriod(period.chartPeriod)
        } else if (featureViewModel.isPeriodInSecondaryList(period.chartPeriod)) {
            onKlineMoreClick()
        } else {
            throw RuntimeException("invalid period, position=" + pos + ", period=" + period.chartPeriod + ".")
        }
        // The clicked chip is highlighted straight away, even when a dialog opens and the final
        // period is chosen later in its callback.
        adapter?.selectPeriod(period.chartPeriod)
        // Records in shared preferences that the user has changed the period at least once.
        SPStorage.getInstance("name_change_period").putBoolean("ket_change_period", true)
    }

    /**
     * The picker dialog opens only when isDefaultPeriod is set and the quote is not an option.
     * Otherwise the stored intra-day period is selected straight on featureViewModel, without the
     * resident-period tracking that selectPeriod adds.
     */
    private fun onTimeIntervalClick() = if (featureViewModel.isDefaultPeriod()
        && !curveViewModel.isOption()
    ) {
        val map = mapOf(
            "state" to curveViewModel.layoutMode.layoutName(),
            "targetName" to "pro"
        )
        BusinessTransferProvider.captureEvent(
            "mob_proquote_rangeset_day",
            0,
            map
        )

        // The dialog callback stores the chosen period as the new intra-day period before
        // selecting it, so the next dialog opens on it.
        createTimeIntervalDialog { period ->
            featureViewModel.intraDayPeriod = period
            featureViewModel.selectPeriod(period)
            adapter?.selectPeriod(period)
        }.show()
    } else featureViewModel.selectPeriod(featureViewModel.intraDayPeriod)

    /**
     * Opens the more-periods dialog only when isYtdPeriod is true. Otherwise it reselects the
     * stored ytdPeriod through selectPeriod, which also records the resident-period event.
     */
    private fun onKlineMoreClick() = if (featureViewModel.isYtdPeriod()) {
        val map = mapOf(
            "state" to curveViewModel.layoutMode.layoutName(),
            "targetName" to "pro"
        )
        BusinessTransferProvider.captureEvent(
            "mob_proquote_rangeset_morerange",
            0,
            map
        )

        // Like the intra-day callback, this saves the pick as ytdPeriod and selects it on
        // featureViewModel directly, so no resident-period event is sent.
        createMoreTimeIntervalDialog { period ->
            featureViewModel.ytdPeriod = period
            featureViewModel.selectPeriod(period)
            adapter?.selectPeriod(period)
        }.show()
    } else selectPeriod(featureViewModel.ytdPeriod)

    /**
     * In horizontal mode a LandscapePeriodChangeDialog is returned, which the declared return type
     * requires to be a QuoteChipPeriodTimeIntervalDialog. Both variants start on the current
     * intraDayPeriod.
     */
    private fun createTimeIntervalDialog(listener: (ChartPeriod) -> Unit): QuoteChipPeriodTimeIntervalDialog =
        if (curveViewModel.isHorizontal()) {
            LandscapePeriodChangeDialog(
                requireContext(),
                curveViewModel.layoutMode,
                featureViewModel.intraDayPeriod,
                listener
            )
        } else {
            QuoteChipPeriodTimeIntervalDialog(
                requireContext(),
                curveViewModel.layoutMode,
                featureViewModel.intraDayPeriod,
                listener
            )
        }

    /**
     * Both variants start on the current ytdPeriod, and the horizontal one must be a subtype of
     * the declared return type.
     */
    private fun createMoreTimeIntervalDialog(listener: (ChartPeriod) -> Unit): QuoteChipPeriodMoreTimeIntervalDialog =
        if (curveViewModel.isHorizontal()) {
            QuoteChipPeriodChangeDialog(
                requireContext(),
                curveViewModel.layoutMode,
                featureViewModel.ytdPeriod,
                listener
            )
        } else {
            QuoteChipPeriodMoreTimeIntervalDialog(
                requireContext(),
                curveViewModel.layoutMode,
                featureViewModel.ytdPeriod,
                listener
            )
        }

    /**
     * The analytics event is captured before the selection is applied to featureViewModel.
     */
    private fun selectPeriod(period: ChartPeriod) {
        trackResidentPeriodClick(period)
        featureViewModel.selectPeriod(period)
    }

    /**
     * Horizontal instances send LandscapeParam and wide instances send PortraitOrientationParam.
     * In any other mode nothing is sent, so such instances only receive and never broadcast.
     */
    private fun postCurveEvent(key: String, value: Any) {
        if (curveViewModel.isHorizontal()) {
            EventBus.getDefault().post(LandscapeParam(key, value))
        } else if (curveViewModel.isWide()) {
            EventBus.getDefault()
                .post(PortraitOrientationParam(key, value))
        }
    }

    private fun trackResidentPeriodClick(period: ChartPeriod) {
        val map = mapOf(
            "targetName" to "pro",
            "state" to curveViewModel.layoutMode.layoutName(),
            "name" to period.toLabel()
        )
        BusinessTransferProvider.captureEvent(
            "mob_proquote_residentperiod_click",
            0,
            map
        )
    }

    private fun showLineTypePop() {
        // Without a binding there is no anchor view, so the popup is not shown at all.
        binding?.let {
            PeriodLinePopup(
                requireContext(),
                featureViewModel.currentLineType
            ) { lineType ->
                val map = mapOf(
                    "state" to curveViewModel.layoutMode.layoutName(),
                    "name" to ChartLineMapper.toTypeName(lineType)
                )
                BusinessTransferProvider.captureEvent(
                    "mob_proquote_linestyle_select",
                    0,
                    map
                )
                // The popup only updates featureViewModel; the icon and the curve update later,
                // through the chartLineTypeLiveData observer.
                featureViewModel.setChartLineType(lineType)
            }.showAtAnchor(it.flLineType)
        }
    }

    private fun openSettings() {
        ChartLayersSettingDialogFragment().show(childFragmentManager, null)
    }

    private fun updateLineTypeIcon(lineType: ChartLineType) {
        binding?.apply {
            ivLineType.setImageResource(QuoteChipChartPeriodHelper.getLineTypeIcon(lineType))
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so this must be called only after the view
     * exists, as onViewCreated does.
     */
    fun initObserver() {
        featureViewModel.chartLineTypeLiveData.observe(viewLifecycleOwner) { lineType: ChartLineType ->
            handleLineTypeChange(
                lineType
            )
        }
        featureViewModel.periodLiveData.observe(viewLifecycleOwner) { period: ChartPeriod ->
            handlePeriodChange(
                period
            )
        }
        // The curve's period feeds back into featureViewModel. The early return in
        // changeLineTypeAndPeriodIfNeed stops the loop once both sides hold the same value.
        curveViewModel.let { viewModel ->
            viewModel.periodLiveData
                .observe(viewLifecycleOwner) { period: ChartPeriod ->
                    handleCurvePeriodChange(
                        period
                    )
                }
            if (viewModel.isHorizontal()) {
                landscapeViewModel = QuoteLandscapeMainViewModel.sharedOf(this)
                // The Boolean from menuExpanded is ignored; each emission just scrolls the
                // selected chip back into view.
                landscapeViewModel?.menuExpanded?.observe(
                    viewLifecycleOwner,
                    Observer(::scrollToSelectedPeriod)
                )
            }
        }
    }

    private fun handleLineTypeChange(lineType: ChartLineType) {
        // The event is posted first, then the icon is updated, then the value is pushed to the
        // curve, always paired with the current period.
        postCurveEvent("lineTypeChange", lineType)
        updateLineTypeIcon(lineType)
        changeLineTypeAndPeriodIfNeed(lineType, featureViewModel.currentPeriod)
    }

    private fun handlePeriodChange(period: ChartPeriod) {
        postCurveEvent("periodChange", period)
        adapter?.selectPeriod(period)
        // Pushes the new period to the curve, paired with the line type that featureViewModel
        // currently holds.
        changeLineTypeAndPeriodIfNeed(featureViewModel.currentLineType, period)
    }

    private fun handleCurvePeriodChange(period: ChartPeriod) {
        featureViewModel.selectPeriod(period)
    }

    private fun scrollToSelectedPeriod(b: Boolean?) {
        // 视图销毁后 binding 为 null，此时不滚动
        adapter?.let {
            binding?.let { currentBinding ->
                currentBinding.periodLayout.scrollToPosition(it.getSelectedPosition())
            }
        }
    }

    /**
     * Wide mode only hides the settings button. Horizontal mode also hides it, adds a 24dp start
     * margin to the line-type button and removes the root's side padding. Other modes keep the
     * inflated layout.
     */
    fun initView() {
        binding?.apply {
            if (curveViewModel.isWide()) {
                flSetting.visibility = View.GONE
            } else if (curveViewModel.isHorizontal()) {
                val layoutParams = flLineType.layoutParams
                val marginLayoutParams: ViewGroup.MarginLayoutParams? =
                    layoutParams as? LinearLayout.LayoutParams
                marginLayoutParams?.let { params ->
                    params.marginStart = resources.getDimensionPixelSize(R.dimen.dp_24)
                    flLineType.layoutParams = params
                }
                flSetting.visibility = View.GONE
                root.setPaddingRight(0)
                root.setPaddingLeft(0)
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // For lifecycle
    ////////////////////////////////////////////////////////////////////////////////////////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // curveViewModel is shared rather than owned by this fragment, so all the period and
        // line-type state it holds is common to the fragments that share it.
        curveViewModel = CurveViewModel.sharedOf(this)
        // Registered for the whole fragment lifetime, not the view lifetime, so events can still
        // arrive after onDestroyView; executeEvent touches only featureViewModel, never the view.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentQuoteCurveChartPeriodBinding.inflate(
                getLayoutInflater(),
                container,
                false
            )
        // The binding was assigned on the line above, so the non-null assertion cannot fail here.
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // For EventBus event
    ////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 接收 [EventBus] 事件并按当前模式分发至 [executeEvent]。
     *
     * 事件在主线程处理。
     *
     * @param event 横/竖屏参数事件，类型为 [DisplayParam]
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuoteCurveEventReceive(event: KeyValueEntry) {
        WvbQuoteLogger.debug(
            TAG,
            "onQuoteCurveEventReceive(): , value=" + event.value + " event=" + event.key + "."
        )
        // A LandscapeParam is applied only by non-horizontal instances, so a horizontal sender
        // ignores its own post. A PortraitOrientationParam is applied only when isVertical is
        // true. Any other KeyValueEntry is only logged.
        if (event is LandscapeParam) {
            if (!curveViewModel.isHorizontal()) {
                executeEvent(event)
            }
        } else if (event is PortraitOrientationParam) {
            if (curveViewModel.isVertical()) {
                executeEvent(event)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The option flag and page type are handed to featureViewModel before the period list is
        // built, because buildPeriodList reads the view models.
        featureViewModel.setOption(curveViewModel.isOption())
        featureViewModel.setPageType(curveViewModel.layoutMode)
        initPeriodRV()
        applyRootHeight()
        bindClickListeners()
        initObserver()
        // Line type and period are restored only after the observers are attached, so the restored
        // values already go through the handlers to the icon, the adapter and the curve.
        featureViewModel.initLineType()
        featureViewModel.restorePeriod()
        initView()
    }

    /**
     * Posts the period and line type to the curve view model when they differ from the current values.
     * The line type is not posted while lineTypeForce is set and the type is neither LINE nor AREA.
     */
    private fun changeLineTypeAndPeriodIfNeed(
        lineType: ChartLineType,
        period: ChartPeriod
    ) {
        WvbQuoteLogger.info(
            TAG,
            "changeLineTypeAndPeriodIfNeed:period = " + period + " and lineType = " + lineType
        )
        // Example: the curve holds period A with line type L and this is called with (B, L). The
        // periods differ, so historyRequested is reset, B is posted and L is posted again. Calling
        // it again with (A, L) while the curve holds (A, L) returns early.
        val periodTemp: ChartPeriod? = curveViewModel.periodLiveData.value
        val lineTypeTemp: ChartLineType? = curveViewModel.lineTypeLiveData.value
        if (periodTemp == period && lineTypeTemp == lineType) {
            return
        } else if (periodTemp != period) {
            curveViewModel.historyRequested = false
        }
        // postValue delivers on the main thread later, so the curve LiveData still holds the old
        // values right after this call.
        curveViewModel.periodLiveData.postValue(period)
        // While lineTypeForce is set, only LINE or AREA can reach the curve's line type; other
        // types are logged and dropped. The period has already been posted above in either case.
        if (curveViewModel.lineTypeForce
            && (lineType != ChartLineType.LINE) && (lineType != ChartLineType.AREA)
        ) {
            WvbQuoteLogger.debug(
                TAG, "changeLineTypeAndPeriodIfNeed:"
                        + " not post value"
                        + " curveViewModel.lineTypeForce = " + curveViewModel.lineTypeForce
            )
        } else {
            curveViewModel.lineTypeLiveData.postValue(lineType)
        }
    }

    private fun executeEvent(event: KeyValueEntry) {
        WvbQuoteLogger.debug(
            TAG,
            "executeEvent(): event="
                    + event.key
                    + ", value="
                    + event.value
                    + ", pageType=" + curveViewModel.layoutMode + "."
        )
        // Only the keys "periodChange" and "lineTypeChange" are handled; any other key is logged
        // and ignored. Each value is cast to the type its key implies, and a mismatched value
        // throws a ClassCastException.
        when (event.key) {
            "periodChange" -> {
                val value = event.value as ChartPeriod
                featureViewModel.selectPeriod(value)
            }

            "lineTypeChange" -> {
                val lineType = event.value as ChartLineType
                featureViewModel.setChartLineType(lineType)
            }
        }
    }

    companion object {
        private const val TAG: String = "QuoteChipChartPeriodFragment"
    }
}
