/*
 * Inflates one of two tab layouts, depending on whether the shared CurveViewModel reports an
 * option. Both the fragment's context and its layout inflater are swapped out: the context comes
 * from LanguageUtil and the inflater from getProxyLayoutInflater.
 */
package com.global.oem.curve.feature.quotecurve

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.global.oem.curve.CurveViewModel
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentOptionTabChildChartTradeInfoBinding
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteTabChildChartF10InfoBinding
import unnamed.LanguageUtil
import androidx.fragment.app.getProxyLayoutInflater

class QuoteF10InfoFragment : Fragment() {

    /**
     * Every caller of getContext on this fragment gets the result of
     * LanguageUtil.applyLanguage(this) instead of the default host context.
     */
    override fun getContext(): Context? {
        return LanguageUtil.applyLanguage(this)
    }

    init {
        Log.i("quote_perf","QuoteF10InfoFragment : constructor")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = CurveViewModel.sharedOf(this)
        return if (viewModel.isOption()) {
            // The layoutInflater property is used here instead of the inflater parameter, so both
            // branches inflate through onGetLayoutInflater and its proxy.
            FragmentOptionTabChildChartTradeInfoBinding.inflate(layoutInflater, container, false).root
        } else {
            FragmentQuoteTabChildChartF10InfoBinding.inflate(layoutInflater, container, false).root
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }

}
