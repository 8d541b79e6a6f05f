/*
 * Chart tab for markets where isUdcMarket is true, as chosen by QuoteChildBaseFragment. It
 * inflates its layout, fills the background with the card colour, and then embeds a
 * QuoteCryptoF10InfoFragment into fragment_f10_info_container. Context and inflater are routed
 * through LanguageUtil and getProxyLayoutInflater.
 */
package com.global.oem.curve.feature.child.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import com.global.oem.curve.feature.quotecurve.QuoteCryptoF10InfoFragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteTabChildChartCryptoBinding
import unnamed.LanguageUtil
import androidx.fragment.app.getProxyLayoutInflater

class ChartChildCryptoFragment : Fragment() {

    override fun getContext(): Context? {
        return LanguageUtil.applyLanguage(this)
    }

    /**
     * Keeps an existing QuoteCryptoF10InfoFragment, for example one the child manager restored,
     * adds a new one when the container is empty, and replaces any other fragment found there.
     */
    private fun loadF10Fragment() {
        val containerId = R.id.fragment_f10_info_container
        val existingFragment = childFragmentManager.findFragmentById(containerId)

        if (existingFragment is QuoteCryptoF10InfoFragment) return // 已存在，不重复加载

        val newFragment = QuoteCryptoF10InfoFragment()
        if (existingFragment == null) {
            // 首次加载
            childFragmentManager.commitNow {
                setReorderingAllowed(true)
                add(containerId, newFragment)
            }
        } else {
            // 替换旧 fragment
            childFragmentManager.commitNow {
                setReorderingAllowed(true)
                replace(containerId, newFragment)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not stored; only its root view is returned.
        val binding = FragmentQuoteTabChildChartCryptoBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.wvb_curve_card_back,
                requireContext().theme
            )
        )
        // Runs after inflation because the container id lives in this fragment's own layout.
        loadF10Fragment()
    }


    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return this.getProxyLayoutInflater()
    }
}
