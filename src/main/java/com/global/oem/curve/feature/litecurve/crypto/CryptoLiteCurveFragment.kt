/*
 * Configures a lite price chart on top of MultiChartsFragment for one period and stock. Each
 * onResume restyles the main chart held by the base class. It hides the histogram, sets a
 * crosshair with a hidden horizontal line and no zoom, shows a dashed grid only for INTRA_DAY_ALL,
 * thins the series lines, adds the MAGIC_SIGNAL indicator and picks the left and right price
 * scales from the stored axis position. Once the view exists, the view model's lineTypeLiveData
 * toggles the second price scale. newInstance builds the fragment with its arguments, and quote
 * curve events are received but not acted on.
 */
package com.global.oem.curve.feature.litecurve.crypto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.global.oem.curve.feature.quotecurve.ChartLineType
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.feature.quotecurve.MultiChartsFragment
import com.global.oem.curve.feature.quotecurve.indicator.Indicator
import com.evtanix.android.finance.chart.model.DefaultPriceScaleId
import com.evtanix.android.finance.chart.model.PriceScaleMode
import com.evtanix.android.finance.chart.renders.LineStyle
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import org.greenrobot.eventbus.ThreadMode
import unnamed.CrosshairOptions
import unnamed.CrosshairLineOptions
import unnamed.GridConfig
import unnamed.GridLines
import unnamed.GsonUtil4
import unnamed.IntradayArgsHelper
import unnamed.ChartOptions2
import unnamed.KeyValueEntry
import unnamed.MarkName
import unnamed.PriceAxisSettings
import unnamed.PriceScaleOptions3
import unnamed.SeriesOptions
import unnamed.StockModel
import org.greenrobot.eventbus.Subscribe
import unnamed.WvbQuoteLogger

class CryptoLiteCurveFragment(
    period: ChartPeriod, stockModel: StockModel,
    private val lineType: ChartLineType
) : MultiChartsFragment(period, stockModel) {

    /**
     * The framework recreates fragments through a no-arg constructor, and that path gets
     * INTRA_DAY, a StockModel with empty codes and LINE, because the arguments bundle does not
     * carry the period, stock or line type.
     */
    constructor(): this(ChartPeriod.INTRA_DAY, StockModel("", ""), ChartLineType.LINE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WvbQuoteLogger.debug(TAG, "onCreate period=$period")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        WvbQuoteLogger.debug(TAG, "onCreateView period=$period")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        WvbQuoteLogger.debug(TAG, "onResume period=$period")

        // All styling is reapplied on every resume, not once at view creation, so each return to
        // the screen resets the chart to these options; each call is null-safe and applies nothing
        // while mainChartFragment is null.
        hideHistogram()

        // The selected sub-tab text color doubles as the label background of both crosshair lines.
        val selectedColor = ResourcesCompat.getColor(resources, R.color.wvb_curve_sub_tab_text_selected, requireContext().theme)
        mainChartFragment?.applyCrossHairOptions(
            CrosshairOptions(
                horzLine = CrosshairLineOptions(
                    visible = false,
                    labelBackgroundColor = selectedColor,
                ),
                vertLine = CrosshairLineOptions(
                    labelBackgroundColor = selectedColor,
                    labelTextColor = -1,
                    color = -1
                ),
                zoomEnabled = false
            )
        )

        // Only INTRA_DAY_ALL shows the first grid line set, dashed; the second set is always
        // hidden.
        val isFullMode = period == ChartPeriod.INTRA_DAY_ALL
        mainChartFragment?.chartApi?.apply {
            applyOptions(
                ChartOptions2(
                    grid = GridConfig(
                        GridLines(style = LineStyle.Dashed, visible = isFullMode),
                        GridLines(visible = false)
                    )
                )
            )
        }
        mainChartFragment?.apply {
            // Line width is a fifth of the dp_9 dimension in pixels, e.g. 27 px on a 3x screen
            // gives 5.4.
            val p = resources.getDimension(R.dimen.dp_9) / 5
            val seriesOptions = SeriesOptions(lineWidth = p)
            seriesOptions.priceLineVisible = false
            // Only periods that ChartPeriod.isIntraDayPeriod accepts set isPriceScaleMaxMin; other
            // periods leave it as constructed.
            if (ChartPeriod.isIntraDayPeriod(period)) {
                seriesOptions.isPriceScaleMaxMin = true
            }

            // One options object is applied to both the Area and the Line series, so both get the
            // same width and flags.
            applySeriesOptions(
                "Area",
                seriesOptions
            )
            applySeriesOptions(
                "Line",
                seriesOptions
            )
        }
        mainChartFragment?.setSupportIndicators(listOf(Indicator.MAGIC_SIGNAL))

        // When priceAxisPos is 0, the left scale is Normal and the right is Percentage. Any other
        // value swaps them. Only the Normal side is shown at first; the percentage axis follows the
        // view model's lineTypeLiveData, as in QuoteLiteCurveFragment.
        val isLeftLinearRightPercentage = PriceAxisSettings.getPriceAxisPos() == 0
        val colorType = if (isLeftLinearRightPercentage) PriceScaleMode.Normal else PriceScaleMode.Percentage
        val percentageType = if (isLeftLinearRightPercentage) PriceScaleMode.Percentage else PriceScaleMode.Normal
        // Both visibility flags reduce to the axis position check: with position 0 the left scale
        // is visible and the right hidden, with any other value the reverse.
        val isLeftLinear = colorType == PriceScaleMode.Normal
        val isRightLinear = percentageType == PriceScaleMode.Normal
        mainChartFragment?.chartApi?.priceScale(DefaultPriceScaleId.LEFT.id)?.applyOptions(
            PriceScaleOptions3(mode = colorType, visible = isLeftLinear)
        )
        mainChartFragment?.chartApi?.priceScale(DefaultPriceScaleId.RIGHT.id)?.applyOptions(
            PriceScaleOptions3(mode = percentageType, visible = isRightLinear)
        )
    }

    fun hideHistogram() {
        mainChartFragment?.setHistogramVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WvbQuoteLogger.debug(TAG, "onViewCreated period=$period")
        // This runs on every change of the percentage-axis flag while the view lives. It shows or
        // hides the second price scale.
        viewModel.lineTypeLiveData.observe(viewLifecycleOwner) {
            // The flag value becomes the visibility of the second scale from getPriceScales;
            // nothing is applied when mainChartFragment or its scales are null.
            mainChartFragment?.getPriceScales()?.second?.applyOptions(
                PriceScaleOptions3(visible = it)
            )
        }
    }

    /**
     * Returning false keeps sub indicators off in this lite chart.
     */
    override fun isShowSubIndicators(): Boolean {
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuoteCurveEventReceive(event: KeyValueEntry) {
        // Quote curve events are ignored by the lite chart.
    }

    companion object {
        private const val TAG = "QuoteLiteCurveFragment"

        fun newInstance(
            period: ChartPeriod,
            stockModel: StockModel,
            lineType: ChartLineType,
            markBlackList: List<MarkName>
        ): CryptoLiteCurveFragment {
            // The arguments hold the mark blacklist as JSON under the key markBlackList plus the
            // minute request period written by IntradayArgsHelper; period, stock and line type go
            // only to the constructor.
            val fragment = CryptoLiteCurveFragment(period, stockModel, lineType)
            fragment.arguments = Bundle().apply {
                putString("markBlackList", GsonUtil4.toJson3(markBlackList))
                IntradayArgsHelper.putMinuteRequestPeriod(this, period)
            }
            return fragment
        }
    }
}
