/*
 * Shows a title bar with a back button and a text title. The title comes from the "title"
 * argument, or the setting string resource when that argument is absent or empty. Tapping back
 * clears the stock page navigation. The context and layout inflater are both overridden, so views
 * inflated here use the language-adjusted context and the proxy inflater.
 */
package com.global.oem.curve.feature.quotetitle

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentBackAndTextTitleBinding

import unnamed.LanguageUtil
import unnamed.StockPageNavigator
import androidx.fragment.app.getProxyLayoutInflater

class BackAndTextTitleFragment : Fragment() {

    override fun getContext(): Context? {
        return LanguageUtil.applyLanguage(this)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's layoutInflater rather than the inflater parameter, so the
        // proxy inflater returned by onGetLayoutInflater is the one used.
        val binding: FragmentBackAndTextTitleBinding =
                FragmentBackAndTextTitleBinding.inflate(layoutInflater, container, false)
        binding.buttonBack.setOnClickListener { v -> onBackClick(v) }
        val stringId: String? = arguments?.getString("title")
        binding.wvbChartTitleText.text = if (stringId.isNullOrEmpty()) getString(R.string.setting) else stringId
        return binding.root
    }

    companion object {
        fun onBackClick(view: View?) {
            StockPageNavigator.clearNavigation()
        }
    }
}
