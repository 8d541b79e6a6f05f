/*
 * Shows a lite quote chart inside the shared multi-chart base. The host builds it through
 * newInstance, which puts the mark blacklist, minute request period, request offset and
 * history-on-scroll flag into its arguments. Each resume restyles the main chart: it hides the
 * histogram, sets crosshair and grid, series line options, the one supported indicator, and which
 * side's price scale uses percentage mode. After the view exists it observes the view model and
 * passes each value on as the visibility of the second price scale.
 */
package com.global.oem.curve.feature.litecurve

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import com.global.oem.curve.feature.quotecurve.ChartLineType
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.feature.quotecurve.MultiChartsFragment
import com.global.oem.curve.feature.quotecurve.indicator.Indicator
import com.global.oem.curve.service.TradeServiceProvider
import com.evtanix.android.finance.chart.model.DefaultPriceScaleId
import com.evtanix.android.finance.chart.model.PriceScaleMode
import com.evtanix.android.finance.chart.renders.LineStyle
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

import org.greenrobot.eventbus.ThreadMode

import unnamed.ChartOptions2
import unnamed.CrosshairOptions
import unnamed.CrosshairLineOptions
import unnamed.GridConfig
import unnamed.GridLines
import unnamed.GsonUtil3
import unnamed.IntradayArgsHelper
import unnamed.KeyValueEntry
import unnamed.MarkName
import unnamed.PriceAxisSettings
import unnamed.SeriesOptions
import unnamed.PriceScaleOptions3
import unnamed.QuoteChartSettings
import unnamed.StockModel
import unnamed.StockPageNavigator
import unnamed.StockParam
import org.greenrobot.eventbus.Subscribe
import unnamed.TradeMarketUtils
import unnamed.WvbQuoteLogger

/**
 * lineType is kept as a property. Period and stock model go on to the base class.
 */
class QuoteLiteCurveFragment(period: ChartPeriod, stockModel: StockModel, val lineType: ChartLineType) : MultiChartsFragment(period, stockModel) {

    companion object {
        /**
         * The argument keys must match the code that reads them. QuoteLiteMainFragment.switchChart
         * reads "isRequestHistoryWhenScroll" back to decide whether an existing chart can be kept.
         */
        fun newInstance(
            period: ChartPeriod,
            stockModel: StockModel,
            lineType: ChartLineType,
            markBlackList: List<MarkName>,
            initRequestOffset: Long,
            isRequestHistory: Boolean
        ): QuoteLiteCurveFragment {
            val fragment = QuoteLiteCurveFragment(period, stockModel, lineType)
            val bundle = Bundle()
            // The blacklist is stored as a JSON string under "markBlackList".
            bundle.putString("markBlackList", GsonUtil3.toJson(markBlackList))
            IntradayArgsHelper.putMinuteRequestPeriod(bundle, period)
            bundle.putLong("requestOffset", initRequestOffset)
            bundle.putBoolean("isRequestHistoryWhenScroll", isRequestHistory)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Does nothing when the "lite_percentageAxisVisible" setting is the string "true".
         * Otherwise it applies the given visibility, which may be null, to the second entry of the
         * main chart's price-scale pair.
         */
        private fun updatePercentageAxis(fragment: QuoteLiteCurveFragment, visible: Boolean?) {
           if(QuoteChartSettings.getSetting("lite_percentageAxisVisible") == "true"){
               return
           }
            val newParams: PriceScaleOptions3 =
                PriceScaleOptions3(
                    visible = visible
                )

            // If there is no main chart yet, or no scale pair, the safe-call chain skips the
            // update without error.
            fragment.mainChartFragment?.getPriceScales()?.second?.applyOptions(newParams)


        }
    }

    /**
     * The system uses this no-arg constructor when it recreates the fragment. It supplies
     * intraday, an empty stock model and LINE, while the arguments bundle still carries the stored
     * values.
     */
    constructor():this(ChartPeriod.INTRA_DAY,StockModel("",""), ChartLineType.LINE)

    fun hideHistogram() {
        mainChartFragment?.setHistogramVisible(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WvbQuoteLogger.d("QuoteLiteCurveFragment", "onCreate period=$period")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        WvbQuoteLogger.d("QuoteLiteCurveFragment", "onCreateView period=$period")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Hides the sub-indicator panes for the lite chart.
     */
    override fun isShowSubIndicators(): Boolean = false

    /**
     * Builds the page parameters from the stock model and curveViewModel, opens the portrait
     * chart, and returns true.
     */
    override fun gotoPortraitPage(): Boolean {
        StockPageNavigator.openPortraitCurve(StockParam.fromStockModel(stockModel,curveViewModel))
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuoteCurveEventReceive(event:KeyValueEntry){

    }

    override fun onResume() {
        super.onResume()
        WvbQuoteLogger.d("QuoteLiteCurveFragment", "onResume period=$period")
        // All chart styling below runs on every resume, so a changed axis-position setting takes
        // effect when the user comes back to this screen.
        hideHistogram()
        val lineColor = ResourcesCompat.getColor(
            resources,
            R.color.wvb_curve_sub_tab_text_selected,
           requireContext().theme
        )
        mainChartFragment?.applyCrossHairOptions(
            CrosshairOptions(
                horzLine = CrosshairLineOptions(
                    color = lineColor,
                    labelBackgroundColor = lineColor,
                    labelTextColor = Color.WHITE, // 设置为白色文本
                ),
                vertLine = CrosshairLineOptions(
                    color = lineColor,
                    labelBackgroundColor = lineColor,
                    labelTextColor = Color.WHITE, // 设置为白色文本
                ),
                // Precise movement is the crosshair with the magnet off; otherwise the chart's default stays.
                magnet = false.takeIf { TradeMarketUtils.isOtherMarket(stockModel.market) && TradeServiceProvider.isTradeOpen() }
            )
        )

        val showBackTradingGrid = period == ChartPeriod.INTRA_DAY_ALL

        // Dashed horizontal grid lines only for the full intraday period, no vertical grid lines.
        mainChartFragment?.chartApi?.applyOptions(
            ChartOptions2(
                grid = GridConfig(
                    horzLines = GridLines(style = LineStyle.Dashed, visible = showBackTradingGrid),
                    vertLines = GridLines(visible = false),
                ),
            ),
        )
        // Series line width derived from the 9dp dimension
        mainChartFragment?.let { fragment ->
            val margin = SeriesOptions(lineWidth = fragment.resources.getDimension(R.dimen.dp_9) / 5.0f)
            // Turns off the last-price line on both series.
            margin.priceLineVisible = false
            // Only minute-like periods set the max/min flag on the price scale.
            if(ChartPeriod.isMinuteLike(fragment.period)){
                margin.isPriceScaleMaxMin=true
            }
            // Both series share one options object. With dp_9 at 27px (density 3), lineWidth is 27
            // / 5 = 5.4.
            fragment.applySeriesOptions("Area", margin)
            fragment.applySeriesOptions("Line", margin)
        }

        // Replaces the supported indicators with MAGIC_SIGNAL alone.
        mainChartFragment?.setSupportIndicators(listOf(Indicator.MAGIC_SIGNAL))

        // Position 0 gives a Normal left scale and a Percentage right scale. Any other value swaps
        // them, so exactly one side shows percentages.
        val isPriceAxisSettingsLeft = PriceAxisSettings.getPriceAxisPos() == 0

        val leftScaleMode = if (isPriceAxisSettingsLeft) PriceScaleMode.Normal else PriceScaleMode.Percentage
        val rightScaleMode = if (isPriceAxisSettingsLeft) PriceScaleMode.Percentage else PriceScaleMode.Normal

        mainChartFragment?.chartApi?.priceScale(DefaultPriceScaleId.LEFT.id)?.applyOptions(
            PriceScaleOptions3(
                mode = leftScaleMode,
            )
        )

        mainChartFragment?.chartApi?.priceScale(DefaultPriceScaleId.RIGHT.id)?.applyOptions(
            PriceScaleOptions3(
                mode = rightScaleMode
            )
        )


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WvbQuoteLogger.d("QuoteLiteCurveFragment", "onViewCreated period=$period")
        //监听显示比例变化
        viewModel.lineTypeLiveData.observe(viewLifecycleOwner){
            // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed
            // and is added again on the next onViewCreated.
            updatePercentageAxis(this,it)
        }
    }

}
