/*
 * Shows a height-capped list of quick indicator settings for the current chart period and market,
 * and saves each toggle back to the indicator store. On view creation it reads the period from the
 * shared CurveViewModel and derives an intraday flag from it. It then asks
 * IndicatorSettingsManager for the items and submits them to an IndicatorEditAdapter. Each toggle
 * callback reloads the group's indicator list with the same flag and market code, adds or removes
 * the toggled option, and saves the whole list under the item's group id.
 */
package com.global.oem.curve.feature.indicatorsetting

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.view.MaxHeightRecyclerView
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

import unnamed.IndicatorSettingsManager
import unnamed.ScreenUtils7

class IndicatorEditListFragment : BaseIndicatorFragment(R.layout.indicator_edit_list_wvb) {

    private var viewModel: CurveViewModel? = null
    private val indicatorRepository by lazy { IndicatorSettingsManager() }
    private val curveViewModel by lazy { CurveViewModel.sharedOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = CurveViewModel.sharedOf(this)
        val chartPeriod = curveViewModel.periodLiveData.value
        // Falls back to false when no period has been posted; the same flag is reused in the
        // toggle callback, so reads and writes target the same indicator set.
        val isMinuteWithGuarantLine =
            curveViewModel.periodLiveData.value?.let { ChartPeriod.isIntraday(it) } ?: false

        val indicators = indicatorRepository.getQuickSettingItems(
            requireContext(),
            isMinuteWithGuarantLine,
            chartPeriod,
            viewModel?.marketCode
        )
        val rv = view.findViewById<MaxHeightRecyclerView>(R.id.indicator_rv)
        // Caps the list at 80% of the real screen height, e.g. 2400 px gives 1920 px.
        rv.setMaxHeight((ScreenUtils7.getScreenRealHeight() * 0.8).toInt())
        rv.layoutManager = LinearLayoutManager(rv.context)

        rv.adapter = IndicatorEditAdapter(viewModel?.isHorizontal() ?: false) { qu, options ->
            if (qu == null) return@IndicatorEditAdapter
            // Items without an option change nothing and save nothing.
            val option = qu.option ?: return@IndicatorEditAdapter
            val list = indicatorRepository.getIndicators(
                isMinuteWithGuarantLine,
                qu.isMainIndicator,
                viewModel?.marketCode
            ).toMutableList()
            // A selected item appends its option; a deselected one removes only the first equal
            // entry from the reloaded list.
            if (qu.isSelected) {
                list.add(option)
            } else {
                list.remove(option)
            }
            indicatorRepository.saveGroupIndicators(qu.groupId, list)
        }.apply {
            submitList(indicators)
        }
    }
}
