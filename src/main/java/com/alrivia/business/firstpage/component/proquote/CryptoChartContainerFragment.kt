/*
 * Crypto version of the lite chart container: its layout is passed to BaseFragment, and it adds
 * CryptoLiteMainFragment into pro_quote_page_root once. It shows or hides the dynamic background
 * from the same setting. It drives a cross board child fragment from the view model's selected
 * curve head: shown on selection and removed when selection ends. Unlike the option page it has no
 * guide popup and no related-stock fragment.
 */
package com.alrivia.business.firstpage.component.proquote

import android.os.Bundle
import android.view.View
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.lockscreen.APPProvider
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.feature.litecurve.LiteCrossBoardFragment
import com.global.oem.curve.feature.litecurve.crypto.CryptoLiteMainFragment
import com.global.oem.curve.feature.quotehead.entity.QuoteSelectCurveHeadEntity
import com.global.oem.curve.service.CurveServiceProvider
import com.evtanix.android.component.DynamicBackgroundView
import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils
import com.ellevik.stockscreener.R
import unnamed.QuoteChartSettings
import unnamed.StockModel
import unnamed.WvbQuoteLogger

class CryptoChartContainerFragment:BaseFragment(R.layout.quote_crypto_fragment_page) {

    init {
        // Set before any view is created so the child charts use the app's colour direction; the
        // flag is shared by all charts.
        ChartColorUtils.isColorInverted = APPProvider.isGreenUpRedDown()
    }


    private fun attachProQuoteFragment() {
        // Skips adding when a child is already there, such as one restored after recreation, so it
        // is never stacked twice.
        if (childFragmentManager.findFragmentById(R.id.pro_quote_page_root) == null) {
            val fragment = CryptoLiteMainFragment()
            // Plain commit runs asynchronously, unlike the synchronous commits used for the cross
            // board.
            childFragmentManager.beginTransaction().add(R.id.pro_quote_page_root,fragment).commit()
        }
    }

    private fun onCrossHairHide() {
        childFragmentManager.findFragmentById(R.id.fragment_chart_board)?.let {
            childFragmentManager.beginTransaction().run {
                remove(it)
                // Synchronous so the next selected event sees no board and adds a new one.
                commitNow()
            }
        }
    }

    private fun onCrossHairShow(entity: QuoteSelectCurveHeadEntity, code: String, market: String) {
        val crossBoardFragment = LiteCrossBoardFragment(entity, StockModel(code, market))
        childFragmentManager.beginTransaction().run {
            replace(R.id.fragment_chart_board, crossBoardFragment)
            // Committed at once, so repeated selected events do not re-add while the board exists.
            commitNow()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachProQuoteFragment()

        view.findViewById<DynamicBackgroundView>(R.id.dynamicBackground).visibility = if (QuoteChartSettings.getBooleanSetting("liteDynamicBackground", true)) View.VISIBLE else View.GONE

        val headVM = CurveViewModel.sharedOf(this)
        // Read once here with empty-string fallbacks; the observer reuses these captured values
        // for every board it creates.
        val marketCode = headVM.marketCode.orEmpty()
        val stockCode = headVM.stockCode.orEmpty()
        headVM.quoteSelectCurveHead.observe(viewLifecycleOwner) {
            CurveServiceProvider.crossBoardChange(it)
            WvbQuoteLogger.debug(TAG, "onCross headSelectCurveEntity=$it")
            // Show only when selected and no board exists; an unselected event always takes the
            // hide path.
            if (childFragmentManager.findFragmentById(R.id.fragment_chart_board) == null && it.selected) {
                onCrossHairShow(
                    it,
                    stockCode,
                    marketCode,
                )
            } else if (!it.selected) {
                onCrossHairHide()
            }
        }
    }

    companion object {
        private const val TAG = "CryptoChartContainerFragment"
    }
}
