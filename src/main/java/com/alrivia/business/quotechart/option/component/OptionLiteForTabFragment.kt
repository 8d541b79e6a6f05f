/*
 * Tab fragment that shows an OptionTabFragment and a view-more button that opens the option chain
 * page. It gets the shared CurveViewModel in onCreate, and the button listener later reads names
 * and codes from it. The button's visibility follows the option quote permission for as long as
 * the view lifecycle lasts.
 */
package com.alrivia.business.quotechart.option.component

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.alrivia.business.quotechart.option.OptionExt
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.feature.option.OptionTabFragment
import com.global.oem.curve.service.ProductPermission
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import unnamed.CbasReporter4
import unnamed.LanguageUtil
import androidx.fragment.app.getProxyLayoutInflater

class OptionLiteForTabFragment : Fragment(R.layout.fragment_option_lite_for_tab) {

    /**
     * Set in onCreate; since it is lateinit, reading it before then throws.
     */
    private lateinit var curveViewModel: CurveViewModel

    override fun getContext(): Context? {
        return LanguageUtil.applyLanguage(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        curveViewModel = CurveViewModel.sharedOf(this)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showFragment()
        // The button may be missing from the layout; the safe calls then skip both the visibility
        // change and the click listener.
        val optionPriceMore = view.findViewById<View>(R.id.option_price_more)
        // If getOptionQuotePermission() returns null, no observer is attached and the button keeps its
        // layout visibility. A null granted hides it.
        ProductPermission.getOptionQuotePermission()?.observe(viewLifecycleOwner) { permission ->
            optionPriceMore?.visibility =
                if (permission.granted == true) View.VISIBLE else View.GONE
        }
        // The listener is attached regardless of permission, so it is in place before the first
        // permission value arrives.
        optionPriceMore?.setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_optionlite_optionchain_viewMore")
            // Both branches pass three values in the same constructor order. An option
            // uses the underlying fields, otherwise stockName, stockCode and marketCode.
            val optionInfo: EQBasicStockInfo = if (curveViewModel.isOption()) {
                EQBasicStockInfo(
                    curveViewModel.underlyingName,
                    curveViewModel.underlyingCode,
                    curveViewModel.underlyingMarket
                )
            } else {
                EQBasicStockInfo(
                    curveViewModel.stockName,
                    curveViewModel.stockCode,
                    curveViewModel.marketCode
                )
            }
            // lineCount from the view model is passed unchanged together with the chosen stock
            // info.
            OptionExt.startOptionChainPage(optionInfo, curveViewModel.lineCount)
        }
    }

    private fun showFragment() {
        val fragment = OptionTabFragment.newInstance(1)
        // The container id comes from the quotechart module's R class, not the app R used for the
        // layout.
        childFragmentManager.beginTransaction()
                .replace(com.alrivia.business.quotechart.R.id.fl_content, fragment)
                .commitAllowingStateLoss()
    }

    companion object {
        private const val TAG = "OptionLiteTabFragment"
    }
}
