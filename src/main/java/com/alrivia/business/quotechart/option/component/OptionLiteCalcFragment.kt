/*
 * Fragment that builds an option calculator from the code and market in the shared CurveViewModel
 * and puts it in its own layout as a child fragment. It overrides getContext and the layout
 * inflater so that both come from LanguageUtil and getProxyLayoutInflater.
 */
package com.alrivia.business.quotechart.option.component

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.global.oem.curve.CurveViewModel
import com.ellevik.stockscreener.R
import com.zenvivo.android.dslcard.option.ui.fragment.calculator.OptionCalculatorFragment
import unnamed.LanguageUtil
import unnamed.OptionApi
import androidx.fragment.app.getProxyLayoutInflater

class OptionLiteCalcFragment : Fragment(R.layout.option_lite_calc_fragment) {
    override fun getContext(): Context? {
        return LanguageUtil.applyLanguage(this)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val curveViewModel = CurveViewModel.sharedOf(this)

        // A null stockCode or marketCode is passed on as an empty string, not as null.
        val calculatorFragment: OptionCalculatorFragment = OptionApi.createOptionCalculatorFragment(
                optionCode = curveViewModel.stockCode ?: "",
                optionMarketId = curveViewModel.marketCode ?: "",
                eventIdPrefix = "mob_optionlite_calculator_"
        )
        // Runs each time the view is created and replaces any calculator already in the container.
        childFragmentManager.beginTransaction()
                .replace(R.id.option_calc, calculatorFragment)
                .commitAllowingStateLoss()
    }
}
