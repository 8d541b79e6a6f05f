/*
 * Lets the user pick one of three main-chart heights and keeps the choice stored. One
 * MediatorLiveData, seeded from the stored "mainChartHeight" value, is shared by the three
 * embedded choosers and is written by the row click handlers. Its observer swaps the preview image
 * and saves the value back. The binding exists only between onCreateView and onDestroyView, so
 * every later use goes through a null-safe call.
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
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteSettingChartHeightBinding
import unnamed.LifecycleHelper
import unnamed.QuoteChartSettings
import unnamed.StockPageNavigator

class ChartHeightSettingFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after its
     * view is gone.
     */
    private var binding: FragmentQuoteSettingChartHeightBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentQuoteSettingChartHeightBinding.inflate(layoutInflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Single holder of the current choice: the choosers are given it and the click handlers
        // write it, so all three see the same value.
        val chooseLiveData = MediatorLiveData<String>()
        chooseLiveData.value = QuoteChartSettings.getSetting("mainChartHeight")
        // Requires the layout to host a WVBSingleChooseFragment under each of these ids; if one is
        // missing or of another type, the non-null cast throws.
        val lowChoose = childFragmentManager.findFragmentById(R.id.main_chart_height_low_choose) as WVBSingleChooseFragment
        val standardChoose = childFragmentManager.findFragmentById(R.id.main_chart_height_standard_choose) as WVBSingleChooseFragment
        val highChoose = childFragmentManager.findFragmentById(R.id.main_chart_height_high_choose) as WVBSingleChooseFragment
        lowChoose.setLiveData(chooseLiveData)
        standardChoose.setLiveData(chooseLiveData)
        highChoose.setLiveData(chooseLiveData)
        binding?.apply {
            buttonBack.setOnClickListener { onBackClick(it) }
            clMainChartHeightLow.setOnClickListener { onLowClick(chooseLiveData, lowChoose, it) }
            clMainChartHeightStandard.setOnClickListener { onStandardClick(chooseLiveData, standardChoose, it) }
            clMainChartHeightHigh.setOnClickListener { onHighClick(chooseLiveData, highChoose, it) }

        }
        // Observed with the view lifecycle, so callbacks stop once the view is destroyed and
        // binding has been cleared.
        LifecycleHelper.distinctLiveData(chooseLiveData).observe(viewLifecycleOwner) {
            updateHeight(it)
        }
    }

    /**
     * If the value is a key of heightIcons, the preview image changes; for example, "High" shows
     * chart_height_high. The also block runs either way, so a value with no icon is still saved.
     */
    private fun updateHeight(height: String) = heightIcons[height]?.let {
        binding?.mainChartLegend?.setImageResource(it)
    }.also { QuoteChartSettings.saveSetting("mainChartHeight", height, true) }

    companion object {
        private val heightIcons = mapOf(
            "Low" to R.drawable.chart_height_low,
            "Standard" to R.drawable.chart_height_standard,
            "High" to R.drawable.chart_height_high
        )

        fun onBackClick(view: View) {
            StockPageNavigator.clearNavigation()
        }

        fun onLowClick(
            chooseLiveData: MediatorLiveData<String>,
            lowChoose: WVBSingleChooseFragment,
            it: View
        ) {
            chooseLiveData.value = lowChoose.getChosenValue()
        }

        fun onStandardClick(
            chooseLiveData: MediatorLiveData<String>,
            standardChoose: WVBSingleChooseFragment,
            it: View
        ) {
            chooseLiveData.value = standardChoose.getChosenValue()
        }

        fun onHighClick(
            chooseLiveData: MediatorLiveData<String>,
            highChoose: WVBSingleChooseFragment,
            it: View
        ) {
            chooseLiveData.value = highChoose.getChosenValue()
        }
    }
}
