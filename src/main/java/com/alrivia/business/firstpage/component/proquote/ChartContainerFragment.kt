/*
 * Hosts the lite option quote page: it inflates the layout, shows or hides the dynamic background
 * from a setting, and fills the inherited optionInfo from the shared CurveViewModel. Depending on
 * whether the market is a secondary market, it adds or removes the related-stock child fragment.
 * It then observes the view model's selected-curve-head stream: while a point is selected it shows
 * a cross board child fragment, and it removes that fragment when selection ends. The first time
 * the board is shown it can also pop a one-time range-select guide, held in a field so that hiding
 * and onDestroyView can dismiss it.
 */
package com.alrivia.business.firstpage.component.proquote

import unnamed.CbasReporter4
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.alrivia.business.lockscreen.APPProvider
import com.alrivia.business.quotechart.option.OptionExt
import com.alrivia.business.quotechart.option.component.BaseQuoteComponent
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.feature.litecurve.LiteCrossBoardFragment
import com.global.oem.curve.feature.option.QuoteOptionRelatedStockFragment
import com.global.oem.curve.feature.quotehead.entity.QuoteSelectCurveHeadEntity
import com.global.oem.curve.service.CurveServiceProvider
import com.evtanix.android.component.DynamicBackgroundView
import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import unnamed.CbasReporter
import unnamed.DensityUtils
import unnamed.QuoteChartSettings
import unnamed.RangeSelectGuide
import unnamed.StockModel
import unnamed.TradeMarketUtils
import unnamed.WvbQuoteLogger

class ChartContainerFragment : BaseQuoteComponent() {
    /**
     * Guide popup currently on screen, or null; kept so the crosshair hide path and onDestroyView
     * can dismiss it.
     */
    private var rangeSelectGuide: PopupWindow? = null

    init {
        // Set in init, before any view exists, so charts built by child fragments read the colour
        // direction from the app setting; the value lives on ChartColorUtils, so it affects every
        // chart, not just this fragment.
        ChartColorUtils.isColorInverted = APPProvider.isGreenUpRedDown()
    }

    private fun onCrossHairHide() {
        childFragmentManager.findFragmentById(R.id.fragment_chart_board)?.let {
            childFragmentManager.beginTransaction().run {
                remove(it)
                // Committed synchronously so the next observer event finds no board and can add a
                // fresh one.
                commitNow()
            }
        }
        // The guide belongs to the crosshair session, so it goes away with the board; if the board
        // was never shown this is the only effect.
        rangeSelectGuide?.dismiss()
    }

    private fun onCrossHairShow(entity: QuoteSelectCurveHeadEntity, code: String, market: String) {
        // code and market are the view model values captured once in onViewCreated, empty strings
        // when they were null.
        val crossBoardFragment = LiteCrossBoardFragment(entity, StockModel(code, market))
        childFragmentManager.beginTransaction().run {
            replace(R.id.fragment_chart_board, crossBoardFragment)
            // commitNow makes the board findable at once, so a later selected event skips
            // re-adding it while it is present.
            commitNow()
        }
        // The guide needs a position, so it is skipped when the entity carries no point.
        entity.point?.let { point ->
            showLiteGuideIfNeed(point.x, point.y)
        }
    }

    private fun showLiteGuideIfNeed(x: Int?, y: Int?) {
        if (x == null || y == null) return

        // the guide is only shown once
        if (RangeSelectGuide.isShown()) return

        // No view or no chart container means nothing to anchor to, so no guide and nothing marked
        // as shown.
        val anchor = view?.findViewById<View>(R.id.chart_container) ?: return

        // Deferred to the anchor's message queue so the popup is shown once the anchor is laid out
        // and attached to a window.
        anchor.post {
            val ctx = anchor.context
            val layout =
                LayoutInflater.from(ctx).inflate(R.layout.range_select_guide, null)

            // Fixed 200dp width converted to pixels; height wraps the inflated content.
            val bubbleWidth = DensityUtils.dpToPx(ctx, 200f)
            val popup = PopupWindow(layout, bubbleWidth, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // x and y come from the entity's point and are used as offsets from the top-left
                // corner.
                showAtLocation(anchor, Gravity.TOP or Gravity.LEFT, x, y)
            }

            // Marked only after the popup was actually displayed, so a skipped attempt leaves the
            // guide eligible next time.
            RangeSelectGuide.markShown()
            rangeSelectGuide = popup
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.quote_lite_fragment_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val headVM = CurveViewModel.sharedOf(this)

        // 是否展示动态背景
        view.findViewById<DynamicBackgroundView>(R.id.dynamicBackground).visibility = if (QuoteChartSettings.getBooleanSetting("liteDynamicBackground", true)) View.VISIBLE else View.GONE

        // 期权简介
        val stockName = headVM.stockName.orEmpty()
        val stockCode = headVM.stockCode.orEmpty()
        val marketCode = headVM.marketCode.orEmpty()
        // optionInfo is inherited from BaseQuoteComponent; it is built from the same values, with
        // empty strings for missing ones.
        optionInfo = EQBasicStockInfo(stockName, stockCode, marketCode)

        // 关联股票
        val relatedStockFragment =
            childFragmentManager.findFragmentById(R.id.fragment_us_option_related_stock)
        // Added only when none is present, so a child fragment restored by the FragmentManager is
        // not duplicated.
        if (TradeMarketUtils.isInSecondaryMarkets(headVM.marketCode) && relatedStockFragment == null) {
            val fragment = QuoteOptionRelatedStockFragment().apply {
                // Opens the option chain for the underlying, using underlyingCode as both name and
                // code, logs the click, and returns true.
                interceptor = {
                    val stockInfo = EQBasicStockInfo()
                    stockInfo.mStockName = headVM.underlyingCode.orEmpty()
                    stockInfo.mStockCode = headVM.underlyingCode.orEmpty()
                    stockInfo.mMarket = headVM.underlyingMarket.orEmpty()
                    OptionExt.startOptionChainPage(stockInfo)
                    CbasReporter4.getInstance().trackClick("mob_optionlite_relatediInfo_relatedinstrument")
                    true
                }
            }
            childFragmentManager.beginTransaction().replace(R.id.fragment_us_option_related_stock, fragment).commitNow()
        } else if (!TradeMarketUtils.isInSecondaryMarkets(headVM.marketCode) &&
            relatedStockFragment != null
        ) {
            // A leftover related-stock fragment is dropped when the market no longer qualifies.
            childFragmentManager.beginTransaction().remove(relatedStockFragment)
                .commitAllowingStateLoss()
        }

        // 十字星光标
        headVM.quoteSelectCurveHead.observe(viewLifecycleOwner) {
            CurveServiceProvider.crossBoardChange(it)
            WvbQuoteLogger.debug(TAG, "onCross headSelectCurveEntity=$it")
            // A selected event while a board already exists only forwards the change above; the
            // board is not replaced.
            if (childFragmentManager.findFragmentById(R.id.fragment_chart_board) == null && it.selected) {
                onCrossHairShow(
                    it,
                    stockCode,
                    marketCode,
                )
            } else if (!it.selected) {
                // Every unselected event runs the hide path, whether or not a board exists.
                onCrossHairHide()
            }
        }
    }

    override fun onDestroyView() {
        // Dismissed before super so the popup does not outlive the view it was anchored to.
        rangeSelectGuide?.dismiss()
        rangeSelectGuide = null
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "ChartContainerFragment"
    }
}
