/*
 * Shows whether the chart grid background is drawn and lets the user toggle it. The stored
 * "isGridShow" flag, defaulting to true, is read once to set the preview image and the switch.
 * Each switch change updates the image through the binding it receives and saves the flag.
 */
package com.global.oem.curve.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.global.oem.curve.feature.BaseFragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteSettingChartBackgroundBinding
import unnamed.QuoteChartSettings
import unnamed.StockPageNavigator

class ChartBackgroundSettingFragment : BaseFragment() {

    private var binding: FragmentQuoteSettingChartBackgroundBinding? = null

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuoteSettingChartBackgroundBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.buttonBack.setOnClickListener { onBackClick(it) }
            val checked = QuoteChartSettings.getBooleanSetting("isGridShow", true)
            it.chartBackgroundImg.setImageResource(
                if (checked) R.drawable.chart_background_show
                else R.drawable.chart_background_hide
            )

            // The inner lambda names its own parameter, so `it` here still refers to the binding
            // from the outer let, while `checked` shadows the stored value.
            it.backgroundSwitch.initView(checked) { checked ->
                onGridSwitchChanged(it, checked)
            }
        }
    }

    private fun onBackClick(view: View) = StockPageNavigator.clearNavigation()

    /**
     * Receives the binding as a parameter instead of reading the field, so it always uses the
     * binding captured when the switch was set up.
     */
    private fun onGridSwitchChanged(binding: FragmentQuoteSettingChartBackgroundBinding, checked: Boolean) {
        binding.let {
            it.chartBackgroundImg.setImageResource(
                if (checked) R.drawable.chart_background_show
                else R.drawable.chart_background_hide
            )
        }

        // Saves "true" or "false" as text, without the third argument that the other settings
        // screens pass.
        QuoteChartSettings.saveSetting("isGridShow", checked.toString())
    }
}
