/*
 * Fills a chart tab from the shared tab-chart layout, hiding its tick-by-tick slot and placing a
 * QuoteF10InfoFragment in the F10 info container. Its context comes from
 * LanguageUtil.applyLanguage and its inflater from getProxyLayoutInflater, so the views it
 * inflates are built through those.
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
import androidx.fragment.app.getProxyLayoutInflater
import com.global.oem.curve.feature.quotecurve.QuoteF10InfoFragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteTabChildChartBinding
import unnamed.LanguageUtil

/**
 * Chart tab of a primary-market (concept / industry index) quote, which QuoteChildBaseFragment picks
 * for those markets. It shows the F10 info like ChartChildFragment, without the tick-by-tick panel,
 * which an index has no trades for.
 */
class ChartChildConceptIndexFragment : Fragment() {

    override fun getContext(): Context? {
        return LanguageUtil.applyLanguage(this)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return this.getProxyLayoutInflater()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentQuoteTabChildChartBinding.inflate(inflater, container, false)
        // GONE rather than INVISIBLE, so the hidden panel takes no room and the rest of the layout
        // fills it.
        binding.tickByTickRightFragment.visibility = View.GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.wvb_curve_card_back, requireContext().theme))
        val containerId = R.id.fragment_f10_info_container
        val existingFragment = childFragmentManager.findFragmentById(containerId)
        // After recreation the fragment manager restores the child itself; replacing it again
        // would discard that restored instance.
        if (existingFragment is QuoteF10InfoFragment) return
        // commitNow runs the transaction before onViewCreated returns, so the child is attached at
        // once.
        childFragmentManager.commitNow {
            setReorderingAllowed(true)
            replace(containerId, QuoteF10InfoFragment())
        }
    }
}
