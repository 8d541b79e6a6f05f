/*
 * Fills a vertical list of layer settings from IndicatorSettingsManager and saves each toggle back
 * to it. The shared CurveViewModel picks which items are shown and whether rows use the horizontal
 * layout. Each toggle first captures an event with the option's cbasKey, then saves the selection
 * under the option key.
 */
package com.global.oem.curve.feature.indicatorsetting

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.global.oem.curve.CurveViewModel
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.IndicatorSettingsManager

class ChartLayersSettingListIndicatorFragment : BaseIndicatorFragment(R.layout.chart_layers_setting_list_wvb) {

    private var viewModel: CurveViewModel? = null
    /**
     * Created on first access in onViewCreated and reused by the adapter callback for every later
     * toggle.
     */
    private val indicatorRepository by lazy {
        IndicatorSettingsManager()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = CurveViewModel.sharedOf(this)
        // An option yields the empty layer items; otherwise the chart layer items are
        // listed.
        val items = if (CurveViewModel.sharedOf(this).isOption()) {
            indicatorRepository.getEmptyLayerItems(requireContext())
        } else {
            indicatorRepository.getChartLayerItems(requireContext())
        }
        view.findViewById<RecyclerView>(R.id.layers_rv).apply {
            layoutManager = LinearLayoutManager(context)
            // The horizontal flag is read once, when the adapter is built, and a null view model
            // counts as not horizontal.
            adapter = ChartLayersSettingAdapter(viewModel?.isHorizontal() == true) { layerOption, isSelected ->
                val option = layerOption.option ?: return@ChartLayersSettingAdapter

                // Items with a null option have already returned, so they neither capture an event
                // nor save a selection.
                BusinessTransferProvider.captureEvent(option.cbasKey, 0, null)
                indicatorRepository.saveLayerSelected(option.key, isSelected)
            }.also {
                it.submitList(items)
            }
        }
    }
}
