/*
 * Shows a row of chart-period chips (real-time, four slot chips read from the view model, and a
 * "More" entry) plus a line-type button, and routes taps into the fragment-scoped
 * QuoteChipChartPeriodViewModel. Observers on that view model restyle the chips and push the
 * chosen period and line type into the shared CurveViewModel, whose LiveData is also observed back
 * into the chip view model. Vertical layouts take line type from chartLineTypeLiveData and a
 * popup, while other layouts use liteLineTypeLiveData and a toggle. Non-vertical instances post
 * LiteSetting events on EventBus, and vertical instances apply them, which keeps the two in step.
 * onCreate must assign curveViewModel before any view callback, and onViewCreated registers
 * observers before initLiteLineType and restorePeriod so that their emissions are seen.
 */
package com.global.oem.curve.feature.litecurve.crypto

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.feature.BaseQuoteFragment
import com.global.oem.curve.feature.chartperiod.QuoteChipChartPeriodHelper
import com.global.oem.curve.feature.chartperiod.QuoteChipChartPeriodViewModel
import com.global.oem.curve.feature.chartperiod.QuoteChipPeriodMoreTimeIntervalDialog
import com.global.oem.curve.feature.quotecurve.ChartLineType
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteCryptoChartPeriodBinding
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChartLineMapper
import org.greenrobot.eventbus.EventBus
import unnamed.KeyValueEntry
import unnamed.LiteSetting
import org.greenrobot.eventbus.Subscribe
import unnamed.WvbQuoteLogger
import unnamed.PeriodLinePopup
import unnamed.layoutName
import unnamed.toLabel

class CryptoPeriodFragment : BaseQuoteFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every helper that touches views returns
     * early while it is null.
     */
    private var binding: FragmentQuoteCryptoChartPeriodBinding? = null

    /**
     * Scoped to this fragment, so each instance keeps its own chip state, unlike curveViewModel,
     * which comes from sharedOf.
     */
    private val chartPeriodViewModel: QuoteChipChartPeriodViewModel by viewModels()

    /**
     * The dialog is seeded with the layout mode and the current ytdPeriod, and the period the user
     * picks is handed to callback.
     */
    private fun createMoreTimeIntervalDialog(callback: (ChartPeriod) -> Unit): QuoteChipPeriodMoreTimeIntervalDialog {
        return QuoteChipPeriodMoreTimeIntervalDialog(
            requireContext(),
            curveViewModel.layoutMode,
            chartPeriodViewModel.ytdPeriod
        ) { period -> callback(period) }
    }

    /**
     * Runs only in vertical instances, for LiteSetting events. Keys other than the two below are
     * ignored, and a value of the wrong type makes the cast throw ClassCastException.
     */
    private fun executeEvent4(event: KeyValueEntry) {
        WvbQuoteLogger.debug(TAG, "executeEvent(): event=${event.key}, value=${event.value}, pageType=${curveViewModel.layoutMode}.")
        when (event.key) {
            "periodChange" -> {
                val value = event.value as ChartPeriod
                chartPeriodViewModel.selectPeriod(value)
            }
            "lineTypeChange" -> {
                val value = event.value as ChartLineType
                chartPeriodViewModel.liteLineType = value
            }
        }
    }

    /**
     * Each fixed chip logs an analytics click, then selects its period; highlighting happens later
     * in the periodLiveData observer, not here.
     */
    private fun bindClickListeners() {
        binding?.let { b ->
            b.llPeriodKlineMore.setOnClickListener { onKlineMoreClick() }
            b.tvPeriodTimeReal.setOnClickListener {
                // The real-time chip always selects INTRA_DAY, whatever the slots hold.
                val period = ChartPeriod.INTRA_DAY
                trackPeriodClick(period)
                chartPeriodViewModel.selectPeriod(period)
            }
            b.tvPeriodTime5Day.setOnClickListener {
                // The 5Day, 1Day, 1Week and 1Month chips map to slots 0 to 3 of getPeriodAt, and
                // the view model decides which period each slot holds.
                val period = chartPeriodViewModel.getPeriodAt(0)
                trackPeriodClick(period)
                chartPeriodViewModel.selectPeriod(period)
            }
            b.tvPeriodKline1Day.setOnClickListener {
                val period = chartPeriodViewModel.getPeriodAt(1)
                trackPeriodClick(period)
                chartPeriodViewModel.selectPeriod(period)
            }
            b.tvPeriodKline1Week.setOnClickListener {
                val period = chartPeriodViewModel.getPeriodAt(2)
                trackPeriodClick(period)
                chartPeriodViewModel.selectPeriod(period)
            }
            b.tvPeriodKline1Month.setOnClickListener {
                val period = chartPeriodViewModel.getPeriodAt(3)
                trackPeriodClick(period)
                chartPeriodViewModel.selectPeriod(period)
            }
            // A vertical layout opens the line-type popup; any other layout cycles the lite line
            // type in place.
            b.flLineType.setOnClickListener {
                BusinessTransferProvider.captureEvent("mob_liteQuotes_linestyle_lineSwitch", 0, null)
                if (curveViewModel.isVertical()) {
                    showLineTypePopup()
                }
                else {
                    chartPeriodViewModel.toggleLiteLineType()
                }
            }
        }

    }

    /**
     * Horizontal is checked first, so it wins over wide: horizontal gives dp_40, wide gives dp_44,
     * and anything else gives dp_36.
     */
    private fun updateLayoutHeight() {
        val curve = curveViewModel
        val heightRes: Int = when {
            curve.isHorizontal() -> R.dimen.dp_40
            curve.isWide() -> R.dimen.dp_44
            else -> R.dimen.dp_36
        }
        // Root params can be null when the binding was inflated without a parent container; the
        // height is then left as inflated.
        val container = binding?.root ?: return
        val params = container.layoutParams ?: return
        params.height = resources.getDimensionPixelSize(heightRes)
        container.layoutParams = params
    }

    /**
     * When isYtdPeriod() is true, a tap logs the event and opens the picker dialog. Otherwise the
     * tap selects the stored ytdPeriod directly, as a fixed chip would.
     */
    private fun onKlineMoreClick() {
        if (chartPeriodViewModel.isYtdPeriod()) {
            val map = mapOf(
                "state" to "shu",
                "targetName" to "lite"
            )
            BusinessTransferProvider.captureEvent("mob_proquote_rangeset_morerange", 0, map)

            createMoreTimeIntervalDialog { period ->
                chartPeriodViewModel.ytdPeriod = period
                chartPeriodViewModel.selectPeriod(period)
            }.show()
        } else {
            val ytd = chartPeriodViewModel.ytdPeriod
            trackPeriodClick(ytd)
            chartPeriodViewModel.selectPeriod(ytd)
        }
    }


    /**
     * Only non-vertical instances post. Vertical instances are the receivers in
     * onQuoteCurveEventReceive, so settings flow one way.
     */
    private fun trackEvent(key: String, value: Any?) {
        if (!curveViewModel.isVertical()) {
            EventBus.getDefault().post(LiteSetting(key, value))
        }
    }


    /**
     * Clears every chip to the unselected look and reloads the labels: More from ytdPeriod and the
     * four slot chips from getPeriodAt. The real-time chip keeps its inflated text.
     */
    private fun resetPeriodViewStyles() {
        val b = binding ?: return

        val normalTextColor = ContextCompat.getColor(requireContext(), R.color.wvb_curve_text_title)
        val textSize = QuoteChipChartPeriodHelper.getChipTextSize(requireContext())

        // ===== More =====
        b.llPeriodKlineMore.background = null
        b.tvPeriodKlineMore.setTextColor(normalTextColor)
        b.ivPeriodKlineMore.setImageResource(R.drawable.wvb_curve_quote_chip_period_arrow_un_selected)
        b.tvPeriodKlineMore.text = QuoteChipChartPeriodHelper.getPeriodSelectedLabel(
            resources,
            chartPeriodViewModel.ytdPeriod
        )
        b.tvPeriodKlineMore.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        // ===== 实时 / 5日 / 日 / 周 / 月 =====

        b.tvPeriodTimeReal.background = null
        b.tvPeriodTimeReal.setTextColor(normalTextColor)
        b.tvPeriodTimeReal.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        // A chip's position in this list is its slot index (5Day is 0, Month is 3). It must match
        // the list inside the loop and the click listeners, or labels and selections drift apart.
        listOf(
            b.tvPeriodTime5Day,
            b.tvPeriodKline1Day,
            b.tvPeriodKline1Week,
            b.tvPeriodKline1Month
        ).forEach { tv ->
            tv.background = null
            tv.setTextColor(normalTextColor)
            tv.text = QuoteChipChartPeriodHelper.getPeriodSelectedLabel(
                resources,
                chartPeriodViewModel.getPeriodAt(listOf(b.tvPeriodTime5Day, b.tvPeriodKline1Day, b.tvPeriodKline1Week, b.tvPeriodKline1Month).indexOf(tv))
            )
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }




    /**
     * The state field carries the layout name and name carries the period label.
     */
    private fun trackPeriodClick(period: ChartPeriod) {
        val map = mapOf(
            "state" to curveViewModel.layoutMode.layoutName(),
            "targetName" to "lite",
            "name" to period.toLabel(),
        )
        BusinessTransferProvider.captureEvent("mob_proquote_residentperiod_click", 0, map)
    }

    private fun showLineTypePopup() {
        val b = binding ?: return
        // The popup is anchored to the line-type button. The picked type is logged with the layout
        // name and handed to setChartLineType.
        PeriodLinePopup(
            context = requireContext(),
            currentLineType = chartPeriodViewModel.currentLineType,
        ) { lineType ->
            BusinessTransferProvider.captureEvent("mob_proquote_linestyle_select",0, mapOf("state" to curveViewModel.layoutMode.layoutName(), "name" to ChartLineMapper.toTypeName(lineType)))
            chartPeriodViewModel.setChartLineType(lineType)
        }.showAtAnchor(b.flLineType)
    }


    /**
     * Lite layouts use the fallback icon set, while the vertical observer uses getLineTypeIcon.
     */
    private fun updateLineTypeIcon(lineType: ChartLineType) {
        val b = binding ?: return

        val resId = QuoteChipChartPeriodHelper.getLineTypeFallbackIcon(lineType)
        b.ivLineType.setImageResource(resId)
    }

    /**
     * Branch order matters. The four slots are tested before the intraday and secondary checks, so
     * a period that is both a slot and a secondary period highlights its slot chip, not More. Any
     * period that matches no branch throws RuntimeException.
     */
    private fun updatePeriodSelection(selectedPeriod: ChartPeriod) {
        val b = binding ?: return

        // 1. 重置所有样式（清除背景、复原文字/图标颜色）
        resetPeriodViewStyles()

        val selectedTextColor = ContextCompat.getColor(requireContext(), R.color.wvb_curve_chip_text_btn)
        val selectedBg = R.drawable.wvb_curve_quote_period_selected_bg

        // 2. 判断并设置选中状态
        when {
            // 5日
            selectedPeriod == chartPeriodViewModel.getPeriodAt(0) -> {
                b.tvPeriodTime5Day.setBackgroundResource(selectedBg)
                b.tvPeriodTime5Day.setTextColor(selectedTextColor)
            }

            // 日K
            selectedPeriod == chartPeriodViewModel.getPeriodAt(1) -> {
                b.tvPeriodKline1Day.setBackgroundResource(selectedBg)
                b.tvPeriodKline1Day.setTextColor(selectedTextColor)
            }

            // 周K
            selectedPeriod == chartPeriodViewModel.getPeriodAt(2) -> {
                b.tvPeriodKline1Week.setBackgroundResource(selectedBg)
                b.tvPeriodKline1Week.setTextColor(selectedTextColor)
            }

            // 月K
            selectedPeriod == chartPeriodViewModel.getPeriodAt(3) -> {
                b.tvPeriodKline1Month.setBackgroundResource(selectedBg)
                b.tvPeriodKline1Month.setTextColor(selectedTextColor)
            }

            // 日内周期
            chartPeriodViewModel.isIntraDayPeriod(selectedPeriod) -> {
                b.tvPeriodTimeReal.setBackgroundResource(selectedBg)
                b.tvPeriodTimeReal.setTextColor(selectedTextColor)
            }

            // 二级周期，选中时在"更多"按钮显示
            chartPeriodViewModel.isPeriodInSecondaryList(selectedPeriod) -> {
                b.llPeriodKlineMore.setBackgroundResource(selectedBg)
                b.tvPeriodKlineMore.setTextColor(selectedTextColor)
                // 选中时箭头变色
                b.ivPeriodKlineMore.setImageResource(R.drawable.wvb_curve_quote_chip_period_arrow_selected)
            }

            else -> {
                throw RuntimeException("nonsupport period, $selectedPeriod.")
            }
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so this must run after the view exists. The
     * line-type source is chosen once, from the layout mode at registration.
     */
    fun initObserver() {
        if (curveViewModel.isVertical()) {
            chartPeriodViewModel.chartLineTypeLiveData.observe(viewLifecycleOwner) {
                trackEvent("lineTypeChange", it)
                binding?.ivLineType?.setImageResource(QuoteChipChartPeriodHelper.getLineTypeIcon(it))
                updateLineTypeAndPeriod(it, chartPeriodViewModel.currentPeriod)
            }
        } else {
            chartPeriodViewModel.liteLineTypeLiveData.observe(viewLifecycleOwner) {
                trackEvent("lineTypeChange", it)
                updateLineTypeIcon(it)
                updateLineTypeAndPeriodLite(
                    it,
                    if (chartPeriodViewModel.isIntraDayPeriod(chartPeriodViewModel.currentPeriod)) {
                        ChartPeriod.INTRA_DAY
                    } else {
                        chartPeriodViewModel.currentPeriod
                    }
                )
            }
        }
        chartPeriodViewModel.periodLiveData.observe(viewLifecycleOwner) {
            // Any period that isIntraDayPeriod accepts becomes INTRA_DAY, so the real-time chip is
            // highlighted and the curve receives INTRA_DAY rather than the finer period.
            val cleanedPeriod = if (chartPeriodViewModel.isIntraDayPeriod(it)) {
                ChartPeriod.INTRA_DAY
            } else {
                it
            }
            trackEvent("periodChange", cleanedPeriod)

            updatePeriodSelection(cleanedPeriod)
            if (curveViewModel.isVertical()) {
                updateLineTypeAndPeriod(chartPeriodViewModel.currentLineType, cleanedPeriod)
            } else {
                updateLineTypeAndPeriodLite(chartPeriodViewModel.liteLineType, cleanedPeriod)
            }
        }

        // init period
        curveViewModel.periodLiveData.observe(viewLifecycleOwner) {
            chartPeriodViewModel.selectPeriod(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned here because onViewCreated and the click handlers read layoutMode. The EventBus
        // registration spans onCreate to onDestroy, which outlives the view.
        curveViewModel = CurveViewModel.sharedOf(this)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater comes from the fragment's layoutInflater property rather than the inflater
        // parameter.
        binding = FragmentQuoteCryptoChartPeriodBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuoteCurveEventReceive(event: KeyValueEntry) {
        WvbQuoteLogger.debug(TAG, "onQuoteCurveEventReceive(): event=${event.key}, value=${event.value}.")

        // Only LiteSetting entries are acted on, and only in vertical instances; other
        // KeyValueEntry types are logged and dropped.
        when (event) {
            is LiteSetting -> {
                if (curveViewModel.isVertical()) {
                    executeEvent4(event)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 恢复选中周期
        chartPeriodViewModel.restorePeriod()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The page type is set before observers are registered and the period is restored, so the
        // view model's logic uses the right layout mode.
        chartPeriodViewModel.setPageType(curveViewModel.layoutMode)
        updateLayoutHeight()
        bindClickListeners()
        initObserver()
        // init lite line type.
        chartPeriodViewModel.initLiteLineType()
        // 恢复选中周期
        chartPeriodViewModel.restorePeriod()
    }

    //私有方法
    //横竖屏时更新数据请求
    private fun updateLineTypeAndPeriod(lineType: ChartLineType, period: ChartPeriod) {
        // For example, if the curve holds X and Y arrives, historyRequested is reset and both
        // period and line type are posted. If Y equals X and history was already requested, only
        // the period is re-posted.
        val originalPeriod = curveViewModel.periodLiveData.value

        // The icon is taken from currentLineType, not from the lineType argument.
        binding?.ivLineType?.setImageResource(QuoteChipChartPeriodHelper.getLineTypeIcon(chartPeriodViewModel.currentLineType))

        //变成请求历史的状态
        if (originalPeriod != period) {
            curveViewModel.historyRequested = false
        }

        // postValue dispatches later on the main thread, so reading .value right after still
        // returns the old period, and several posts made before dispatch collapse into the last
        // one.
        curveViewModel.periodLiveData.postValue(period)

        if (!curveViewModel.historyRequested) {
            curveViewModel.lineTypeLiveData.postValue(lineType)
        }
    }

    private fun updateLineTypeAndPeriodLite(lineType: ChartLineType, period: ChartPeriod) {
        // These are the curve's current values; a value posted but not yet dispatched is not
        // visible here.
        val originalLineType = curveViewModel.lineTypeLiveData.value
        val originalPeriod = curveViewModel.periodLiveData.value

        // Skips both posts when nothing changed, unlike the vertical path, which always re-posts
        // the period.
        if (originalPeriod == period && originalLineType == lineType) return

        if (originalPeriod != period) {
            curveViewModel.historyRequested = false
        }

        curveViewModel.periodLiveData.postValue(period)

        // 线型为折线或面积，或历史数据尚未请求时，才更新线型
        if ((lineType == ChartLineType.LINE) || !curveViewModel.historyRequested || (lineType == ChartLineType.AREA)) {
            curveViewModel.lineTypeLiveData.postValue(lineType)
        }
    }

    companion object {

        /**
         * Log tag for the WvbQuoteLogger calls in this class.
         */
        private const val TAG = "LitePeriodFragment"

    }
}
