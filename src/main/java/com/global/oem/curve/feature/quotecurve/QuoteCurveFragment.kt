/*
 * Shows a stock chart by hosting a MultiChartsFragment in a child container and swapping it when
 * the period or line type in CurveViewModel changes. onCreate picks the view model and writes any
 * period and line type from the arguments. onViewCreated registers observers and then writes the
 * starting values, so the chart is built through handlePeriodChange and handleLineTypeChange. A
 * selected head curve shows a cross board child fragment and, once, a range-select guide popup
 * beside it. onPause removes both. In horizontal mode, the chart container's left padding follows
 * the landscape bottom bar.
 */
package com.global.oem.curve.feature.quotecurve

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.feature.chartperiod.QuoteChipChartPeriodHelper
import com.global.oem.curve.feature.landscape.QuoteLandscapeMainViewModel
import com.global.oem.curve.feature.quotecurve.cross.QuoteChipCrossBoardFragment
import com.global.oem.curve.feature.quotehead.entity.QuoteSelectCurveHeadEntity
import com.global.oem.curve.service.curveperformance.CurveScene
import com.evtanix.android.finance.ChartsContainer
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteCurveContainerBinding
import unnamed.ChartLineTypeResolver
import unnamed.ChartTypeParser
import unnamed.DensityUtils
import unnamed.JsCallbackRegistry
import unnamed.LanguageUtil
import unnamed.PerformanceTraceObj
import unnamed.QuoteChartSettings
import unnamed.RangeSelectGuide
import unnamed.StockModel
import unnamed.WvbQuoteLogger
import androidx.fragment.app.getProxyLayoutInflater
import unnamed.setPaddingLeft

class QuoteCurveFragment : Fragment() {

    /**
     * Set in onCreateView; layoutCrossBoard reads the chart container's start padding through it.
     */
    private lateinit var mViewBinding: FragmentQuoteCurveContainerBinding

    private lateinit var mCurveViewModel: CurveViewModel
    /**
     * Assigned only in horizontal mode; it stays null otherwise.
     */
    private var landscapeViewModel: QuoteLandscapeMainViewModel? = null
    
    override fun getContext(): Context? = LanguageUtil.applyLanguage(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a shared view model, fall back to a standalone one with a default stock
        mCurveViewModel = try {
            CurveViewModel.sharedOf(this)
        } catch (e: UnsupportedOperationException) {
            CurveViewModel.getInstance(this).apply {
                stockCode = "TSLA"
                marketCode = "185"
            }
        }
        // The period and line type are applied only when both arguments are present. No observer
        // exists yet, so this only stores values; onViewCreated reads them back.
        arguments?.let {
            val period = it.getString("period")
            val lineType = it.getString("lineType")
            if (period != null && lineType != null) {
                changePeriodAndLineType(
                    ChartTypeParser.parsePeriod(period, lineType),
                    ChartTypeParser.parseLineType(lineType)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater, which onGetLayoutInflater supplies, not
        // with the inflater parameter.
        mViewBinding = FragmentQuoteCurveContainerBinding.inflate(layoutInflater, container, false)
        return mViewBinding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }

    override fun onPause() {
        super.onPause()
        removeCrossBoard()
        // Drops this context's "handlePageChange" JS callbacks, so none stay registered while the
        // fragment is paused.
        JsCallbackRegistry.unregisterAllForContext(context, "handlePageChange")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are added before the write at the end of this block, so that write reaches
        // handlePeriodChange and handleLineTypeChange. Each of them ends in
        // changePeriodTypeAndLineType, which builds a chart only when its config differs from the
        // current one.
        mCurveViewModel.periodLiveData.observe(viewLifecycleOwner, ::handlePeriodChange)
        mCurveViewModel.lineTypeLiveData.observe(viewLifecycleOwner, ::handleLineTypeChange)
        mCurveViewModel.quoteSelectCurveHead.observe(viewLifecycleOwner, ::handleCrossChange
        )

        // A period or line type taken from the arguments in onCreate is kept. Otherwise intraday
        // and area are used only when the helper returns null.
        val fromArgs = arguments?.let { it.getString("period") != null && it.getString("lineType") != null } == true
        val period = mCurveViewModel.periodLiveData.value.takeIf { fromArgs }
            ?: QuoteChipChartPeriodHelper.getChartPeriod(mCurveViewModel.isOption()) ?: ChartPeriod.INTRA_DAY
        val lineType = mCurveViewModel.lineTypeLiveData.value.takeIf { fromArgs }
            ?: QuoteChipChartPeriodHelper.quoteChipLineType ?: ChartLineType.AREA
        changePeriodAndLineType(period, lineType)

        if (mCurveViewModel.isHorizontal()) {
            // Horizontal mode clears the container padding; the bottomVisible observer then sets
            // only the left side.
            view.findViewById<FragmentContainerView>(R.id.quote_chart_fragment_container_view)?.setPadding(0, 0, 0, 0)
            landscapeViewModel = QuoteLandscapeMainViewModel.sharedOf(this)
            landscapeViewModel?.bottomVisible?.observe(viewLifecycleOwner) { updateChartPadding(view, it) }
        }
    }

    /**
     * Does nothing unless floating tips are enabled. It places a new cross board on the side
     * opposite the crosshair, attaches it at once, and then shows the guide once.
     */
    private fun showCrossBoard(headSelectCurveEntity: QuoteSelectCurveHeadEntity) {
        if (!QuoteChartSettings.isFloatingTips) {
            return
        }

        val chartBoardContainer = view?.findViewById<View>(R.id.fragment_chart_board)
        val stockCode = mCurveViewModel.stockCode
        val marketCode = mCurveViewModel.marketCode
        val stockModel = StockModel(stockCode ?: "", marketCode ?: "")
        // Stays false when the board's params are not FrameLayout.LayoutParams, which puts the
        // guide on the board's left.
        var isCrosshairShowInStart = false
        val quoteChipChartLongClickFragment = QuoteChipCrossBoardFragment(headSelectCurveEntity, stockModel)
        val chartBoardLayoutParams = chartBoardContainer?.layoutParams
        if (chartBoardLayoutParams is FrameLayout.LayoutParams) {
            val chartsContainer = requireView().findViewById<ChartsContainer>(R.id.charts_container)
            isCrosshairShowInStart =
                layoutCrossBoard(headSelectCurveEntity.point?.x ?: 0, chartsContainer, chartBoardLayoutParams)
        }

        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_chart_board, quoteChipChartLongClickFragment)
        // commitNow replaces any board already there and attaches the new one before the guide is
        // scheduled.
        transaction.commitNow()

        if (!RangeSelectGuide.isShown()) {
            showRangeSelectGuideDelayed(isCrosshairShowInStart)
        }
    }

    private fun showRangeSelectGuideDelayed(isCrosshairShowInStart: Boolean) {
        val ctx = context ?: return
        val anchorView = view?.findViewById<View>(R.id.fragment_chart_board) ?: return

        // Posting waits until the anchor has been laid out, so its width and height are real
        // values.
        anchorView.post {
            val guideView = layoutInflater.inflate(R.layout.range_select_guide, null)
            val popupWidth = DensityUtils.dpToPx(ctx, 200f)
            val popup = PopupWindow(
                guideView,
                popupWidth,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            val anchorHeight = anchorView.height
            val anchorWidth = anchorView.width

            // measure(0, 0) passes UNSPECIFIED for both sides, giving the guide's natural height.
            guideView.measure(0, 0)
            val contentHeight = guideView.measuredHeight

            WvbQuoteLogger.debug("QuoteCurveFragment", "showRangeSelectGuide: anchorHeight = $anchorHeight")
            WvbQuoteLogger.debug("QuoteCurveFragment", "showRangeSelectGuide: contentHeight = $contentHeight")

            // showAsDropDown puts the popup's top at the anchor's bottom, and this shifts it up to
            // centre it on the anchor. For an anchor of 300 and content of 100, yOffset is -200,
            // so the popup spans 100..200 and is centred at 150, like the anchor.
            val yOffset = -(contentHeight + anchorHeight) / 2
            val gap = DensityUtils.dpToPx(ctx, 8f)

            // A board at START gets the guide on its right, starting at the board's width plus the
            // gap. Otherwise the guide sits to the left, a full popup width plus the gap before
            // the anchor's left edge.
            val xOffset = if (isCrosshairShowInStart) {
                anchorWidth + gap
            } else {
                -popupWidth - gap
            }

            popup.showAsDropDown(anchorView, xOffset, yOffset)
            RangeSelectGuide.markShown()

            // Kept so removeCrossBoard can dismiss it.
            rangeSelectGuidePopup = popup
        }
    }

    /**
     * Holds only the latest popup shown.
     */
    private var rangeSelectGuidePopup: PopupWindow? = null

    private fun layoutCrossBoard(pointX: Int, chartsContainer: ChartsContainer, chartBoardLayoutParams: FrameLayout.LayoutParams): Boolean {
        val isCrosshairShowInStart: Boolean
        // Compares the crosshair x, shifted by the container's start padding, with half the chart
        // width. With a width of 1000 and padding of 36, x = 400 gives 436 < 500, so END; x = 480
        // gives 516, so START.
        if (pointX + mViewBinding.quoteChartFragmentContainerView.paddingStart < chartsContainer.width / 2) {
            chartBoardLayoutParams.gravity = Gravity.END
            isCrosshairShowInStart = false
        } else {
            chartBoardLayoutParams.gravity = Gravity.START
            isCrosshairShowInStart = true
        }
        // Assigning the params again triggers a new layout with the changed gravity.
        view?.findViewById<View>(R.id.fragment_chart_board)?.layoutParams = chartBoardLayoutParams
        return isCrosshairShowInStart
    }

    /**
     * Also runs on every pause. With floating tips off it returns early, so the guide popup is not
     * dismissed here either.
     */
    private fun removeCrossBoard() {
        if (!QuoteChartSettings.isFloatingTips) {
            return
        }

        childFragmentManager.findFragmentById(R.id.fragment_chart_board)?.let {
            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(it)
            transaction.commitNow()
        }

        rangeSelectGuidePopup?.dismiss()
    }

    /**
     * Only writes the LiveData values and skips nulls; the chart itself changes through the
     * observers. The guard covers calls made before onCreate has set the view model.
     */
    private fun changePeriodAndLineType(period: ChartPeriod?, lineType: ChartLineType?) {
        WvbQuoteLogger.debug(TAG, "changePeriodAndLineType : period:$period, lineType:$lineType")
        if(!this::mCurveViewModel.isInitialized){
            WvbQuoteLogger.error(TAG, "viewModel not initialized changePeriodType: $period")
            return
        }
        if (lineType != null) {
            mCurveViewModel.lineTypeLiveData.value = lineType
        }
        if (period != null) {
            mCurveViewModel.periodLiveData.value = period
        }
    }

    /**
     * Rebuilds the chart child only when both values are non-null and the stock and market codes
     * are both present.
     */
    private fun changePeriodTypeAndLineType(
        period: ChartPeriod?,
        lineType: ChartLineType?,
    ) {
        if (period == null || lineType == null) {
            return
        }
        // The resolved line type is stored as the secondary line type and also used to derive the
        // request time interval.
        val stockLineType = ChartLineTypeResolver.resolveLineType(
            period,
            lineType,
            mCurveViewModel.secondaryLineTypeLiveData.value
        )
        mCurveViewModel.secondaryLineTypeLiveData.value = stockLineType
        WvbQuoteLogger.error(TAG, "changePeriodTypeAndLineType:period = $period and lineType = $lineType")
        
        val stockCode = mCurveViewModel.stockCode
        val marketCode = mCurveViewModel.marketCode

        if (stockCode == null || marketCode == null) {
            WvbQuoteLogger.warn(TAG, "stockCode or market is null stock = $stockCode" +
                    " and market = $marketCode")
            return
        }

        val stockModel = StockModel(stockCode, marketCode)
        val containerId = R.id.quote_chart_fragment_container_view

        val defaultFrag = childFragmentManager.findFragmentById(containerId)

        // The setting is on only when its string is exactly "true".
        val newIntraDayMove = QuoteChartSettings.getSetting("intraDayMove") == "true"

        val timeInterval = mCurveViewModel.resolvePeriodCode(period, stockLineType, newIntraDayMove)
        val originTimePeriod = defaultFrag?.arguments?.getString("requestTimePeriod")
        val originIntraDayMove = defaultFrag?.arguments?.getBoolean("isRequestHistoryWhenScroll", false)

        // The current fragment is reused only if it is a MultiChartsFragment with the same period,
        // the same stored request time interval and the same history-on-scroll flag. With no
        // fragment, the flag read is null, which never equals the Boolean.
        val sameConfig = (defaultFrag is MultiChartsFragment
                && defaultFrag.period == period
                && originTimePeriod == timeInterval)
                && originIntraDayMove == newIntraDayMove

        if (!sameConfig) {
            val newFrag = createMultiChartsFragment(period, stockModel, timeInterval, newIntraDayMove)

            if (defaultFrag == null) {
                childFragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .add(containerId, newFrag)
                    .commitNow()
            } else {
                // A trace record keyed by the current time in milliseconds is created only when a
                // chart is replaced, not on the first add.
                val uuid = System.currentTimeMillis().toString()
                mCurveViewModel.quoteInfo = PerformanceTraceObj(uuid, CurveScene.CHANGE_PERIOD.value)
                childFragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .replace(containerId, newFrag)
                    .commitNow()
            }
        }
    }

    /**
     * Does nothing when the container holds no MultiChartsFragment.
     */
    fun jumpToTime(timestamp: Long) {
        getMultiChartsFragment()?.jumpToTime(timestamp)
    }

    private fun updateChartPadding(rootView: View, bottomVisible: Boolean) {
        val padding = if (bottomVisible) {
            // The padding is dp_12 while the bottom bar is visible and 0 when it is hidden.
            resources.getDimensionPixelSize(R.dimen.dp_12)
        } else {
            0
        }
        rootView.findViewById<FragmentContainerView>(R.id.quote_chart_fragment_container_view)?.setPaddingLeft(padding)
    }

    private fun createMultiChartsFragment(
        period: ChartPeriod,
        stockModel: StockModel,
        timeInterval: String,
        isRequestHistoryData: Boolean,
    ): MultiChartsFragment {
        // Wide mode is checked before horizontal mode. Only the default branch passes the time
        // interval, start time and history flag.
        return when {
            mCurveViewModel.isWide() -> {
                PortraitMultiChartsFragment(period, stockModel)
            }
            mCurveViewModel.isHorizontal() -> {
                LandscapeMultiChartsFragment(period, stockModel)
            }
            else -> {
                var startTime = ChartPeriod.calcStartTime(period, stockModel.market)
                if (ChartPeriod.isHistoryPeriod(period) && isRequestHistoryData) {
                    // History periods that load more data on scroll start from a negative offset
                    // of the period length plus 20. For example, if periodLength is 60, startTime
                    // becomes -80.
                    startTime = -(ChartPeriod.periodLength(period) + 20)
                }
                MultiChartsFragment.newInstance(period, stockModel, timeInterval, startTime, isRequestHistoryData)
            }
        }
    }

    private fun getMultiChartsFragment(): MultiChartsFragment? =
        childFragmentManager.findFragmentById(R.id.quote_chart_fragment_container_view) as? MultiChartsFragment

    private fun handlePeriodChange(period: ChartPeriod?) {
        changePeriodTypeAndLineType(period, mCurveViewModel.lineTypeLiveData.value)
    }

    private fun handleLineTypeChange(lineType: ChartLineType?) {
        changePeriodTypeAndLineType(mCurveViewModel.periodLiveData.value, lineType)
    }

    private fun handleCrossChange(headSelectCurveEntity: QuoteSelectCurveHeadEntity) {
        WvbQuoteLogger.debug(
            "QuoteCurveFragment",
            "onCross headSelectCurveEntity=$headSelectCurveEntity"
        )
        // A board is created only when none exists, so repeated selected updates keep the current
        // board. An unselected update removes it.
        if (childFragmentManager.findFragmentById(R.id.fragment_chart_board) == null && headSelectCurveEntity.selected) {
            showCrossBoard(headSelectCurveEntity)
        } else if (!headSelectCurveEntity.selected) {
            removeCrossBoard()
        }
    }

    companion object {
        private const val TAG = "QuoteCurveFragment"
    }

}
