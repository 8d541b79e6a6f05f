/*
 * Lets the user choose how chart hover tips are shown, floating or pinned to the top, and stores
 * the choice under "hoverTipsType". Both choosers share one MediatorLiveData seeded from the
 * stored value. Row clicks write the clicked chooser's value into it, and the observer updates the
 * preview image and saves.
 */
package com.global.oem.curve.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MediatorLiveData
import com.global.oem.curve.feature.BaseFragment
import com.global.oem.curve.setting.view.WVBSingleChooseFragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteSettingChartHoverTipsBinding
import unnamed.QuoteChartSettings
import unnamed.StockPageNavigator

class ChartHoverTipsSettingFragment : BaseFragment() {

    private var binding: FragmentQuoteSettingChartHoverTipsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentQuoteSettingChartHoverTipsBinding.inflate(layoutInflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val chooseLiveData = MediatorLiveData<String>()
        chooseLiveData.value = QuoteChartSettings.getSetting("hoverTipsType")
        // Both casts assume the layout hosts these chooser fragments; a missing one makes the cast
        // throw before any listener is set.
        val floatingChoose = childFragmentManager.findFragmentById(R.id.floating_choose) as WVBSingleChooseFragment
        val pinToTopChoose = childFragmentManager.findFragmentById(R.id.pin_to_top_choose) as WVBSingleChooseFragment
        floatingChoose.setLiveData(chooseLiveData)
        pinToTopChoose.setLiveData(chooseLiveData)
        binding?.apply {
            buttonBack.setOnClickListener { onBackClick(it) }
            clFloating.setOnClickListener { onFloatingClick(chooseLiveData, floatingChoose, it) }
            clPinToTop.setOnClickListener { onPinToTopClick(chooseLiveData, pinToTopChoose, it) }
        }
        // Observed directly, so once the view starts, the seeded value is delivered and saved
        // again. Each click also reaches updateHoverTips, even when it repeats the current value.
        chooseLiveData.observe(viewLifecycleOwner) {
            updateHoverTips(it)
        }
    }

    /**
     * Only the keys "floating" and "pinToTop" change the image; any other value leaves the image
     * as it is but is still saved.
     */
    private fun updateHoverTips(hoverTips: String) = tipsIcons[hoverTips]?.let {
        binding?.chartHoverImg?.setImageResource(it)
    }.also { QuoteChartSettings.saveSetting("hoverTipsType", hoverTips, true) }

    companion object {
        private val tipsIcons = mapOf(
            "floating" to R.drawable.chart_cross_floating,
            "pinToTop" to R.drawable.chart_corss_pin_to_top
        )

        fun onBackClick(view: View) {
            StockPageNavigator.clearNavigation()
        }

        /**
         * Companion handlers receive the live data and chooser as arguments because they cannot
         * reach the fragment instance.
         */
        fun onFloatingClick(
            chooseLiveData: MediatorLiveData<String>,
            floatingChoose: WVBSingleChooseFragment,
            it: View
        ) {
            chooseLiveData.value = floatingChoose.getChosenValue()
        }

        fun onPinToTopClick(
            chooseLiveData: MediatorLiveData<String>,
            pinToTopChoose: WVBSingleChooseFragment,
            it: View
        ) {
            chooseLiveData.value = pinToTopChoose.getChosenValue()
        }
    }
}
