/*
 * Edits two linked chart settings: "tabBarPosition" (aboveChart or belowChart) and
 * "periodTypeSetting" (rangesBar or intervalsBar). Each setting has one MediatorLiveData that is
 * shared by its two single-choice children and seeded from storage. Row clicks copy the chosen
 * child value into that LiveData. The preview has two images, chartBarAbove and chartBarBelow. The
 * period bar drawing goes on the side named by the position, and the tab bar drawing goes on the
 * other side. Each observer reads the other LiveData's current value to redraw, then saves its own
 * value. Both observers are registered only after the lookup maps exist.
 */
package com.global.oem.curve.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.MediatorLiveData
import com.global.oem.curve.feature.BaseFragment
import com.global.oem.curve.setting.view.WVBSingleChooseFragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteSettingChartBarBinding
import unnamed.QuoteChartSettings
import unnamed.StockPageNavigator

class ChartBarSettingFragment : BaseFragment() {

    private var binding: FragmentQuoteSettingChartBarBinding? = null

    companion object {
        /**
         * Keyed by period type values; gives the drawable for the image that holds the period bar.
         */
        private val barIconMap = mapOf(
            "rangesBar" to R.drawable.chart_bar_period_ranges_img,
            "intervalsBar" to R.drawable.chart_bar_period_intervals_img
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuoteSettingChartBarBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shared by the above and below choosers; it starts from the stored tab bar position.
        val barPositionLiveData = MediatorLiveData<String>().apply {
            value = QuoteChartSettings.getSetting("tabBarPosition")
        }
        val aboveChartChoose = childFragmentManager.findFragmentById(
            R.id.above_chart_choose
        ) as WVBSingleChooseFragment
        val belowChartChoose = childFragmentManager.findFragmentById(
            R.id.below_chart_choose
        ) as WVBSingleChooseFragment
        aboveChartChoose.setLiveData(barPositionLiveData)
        belowChartChoose.setLiveData(barPositionLiveData)

        // Shared by the ranges and intervals choosers; it starts from the stored period type.
        val barTypeLiveData = MediatorLiveData<String>().apply {
            value = QuoteChartSettings.getSetting("periodTypeSetting")
        }
        val rangesBarChoose = childFragmentManager.findFragmentById(
            R.id.ranges_bar_choose
        ) as WVBSingleChooseFragment
        val intervalsBarChoose = childFragmentManager.findFragmentById(
            R.id.intervals_bar_choose
        ) as WVBSingleChooseFragment
        rangesBarChoose.setLiveData(barTypeLiveData)
        intervalsBarChoose.setLiveData(barTypeLiveData)

        binding?.let {
            it.buttonBack.setOnClickListener { onBackClick(it) }
            it.clAboveChart.setOnClickListener {
                onAboveChartClick(barPositionLiveData, aboveChartChoose, it)
            }
            it.clBelowChart.setOnClickListener {
                onBelowChartClick(barPositionLiveData, belowChartChoose, it)
            }
            it.clRangesBar.setOnClickListener {
                onRangesBarClick(barTypeLiveData, rangesBarChoose, it)
            }
            it.clIntervalsBar.setOnClickListener {
                onIntervalsBarClick(barTypeLiveData, intervalsBarChoose, it)
            }
        }

        // Position value to the image that shows the period bar; entries are null when the binding
        // is null.
        val periodBarPositionMap = mapOf(
            "aboveChart" to binding?.chartBarAbove,
            "belowChart" to binding?.chartBarBelow
        )

        // The tab bar sits on the side opposite the period bar.
        val tabBarPositionMap = mapOf(
            "aboveChart" to binding?.chartBarBelow,
            "belowChart" to binding?.chartBarAbove
        )

        // For example, "belowChart" with "rangesBar" puts chart_bar_period_ranges_img on
        // chartBarBelow and chart_bar_tab_img on chartBarAbove, then saves "belowChart".
        barPositionLiveData.observe(viewLifecycleOwner) { position ->
            onAboveChartTabChanged(barTypeLiveData, tabBarPositionMap, periodBarPositionMap, position)
        }

        // A type change redraws only the period image at the current position; the tab image stays
        // as it is.
        barTypeLiveData.observe(viewLifecycleOwner) { value ->  onPeriodTypeChanged(periodBarPositionMap, barPositionLiveData, value) }
    }

    private fun onBackClick(view: View) = StockPageNavigator.clearNavigation()

    private fun onAboveChartClick(
        barPositionLiveData: MediatorLiveData<String>,
        aboveChartChoose: WVBSingleChooseFragment,
        view: View
    ) {
        barPositionLiveData.value = aboveChartChoose.getChosenValue()
    }

    private fun onBelowChartClick(
        barPositionLiveData: MediatorLiveData<String>,
        belowChartChoose: WVBSingleChooseFragment,
        view: View
    ) {
        barPositionLiveData.value = belowChartChoose.getChosenValue()
    }

    private fun onRangesBarClick(
        barTypeLiveData: MediatorLiveData<String>,
        rangesBarChoose: WVBSingleChooseFragment,
        view: View
    ) {
        barTypeLiveData.value = rangesBarChoose.getChosenValue()
    }

    private fun onIntervalsBarClick(
        barTypeLiveData: MediatorLiveData<String>,
        intervalsBarChoose: WVBSingleChooseFragment,
        view: View
    ) {
        barTypeLiveData.value = intervalsBarChoose.getChosenValue()
    }

    private fun onAboveChartTabChanged(
        barTypeLiveData: MediatorLiveData<String>,
        tabBarPositionMap: Map<String, AppCompatImageView?>,
        periodBarPositionMap: Map<String, AppCompatImageView?>,
        value: String
    ) {
        // If barTypeLiveData holds null, toString gives "null", which has no map entry, so the
        // period image is left unchanged.
        barIconMap[barTypeLiveData.value.toString()]?.let { res ->
            periodBarPositionMap[value]?.setImageResource(res)
        }
        // A position value that is not in the map changes neither image, but it is still saved
        // below.
        tabBarPositionMap[value]?.setImageResource(R.drawable.chart_bar_tab_img)

        QuoteChartSettings.saveSetting("tabBarPosition", value)
    }

    private fun onPeriodTypeChanged(
        periodBarPositionMap: Map<String, AppCompatImageView?>,
        barPositionLiveData: MediatorLiveData<String>,
        value: String
    ) {
        // Uses the current position to choose which image gets the period drawing; an unknown or
        // null position changes no image.
        barIconMap[value]?.let { res ->
            periodBarPositionMap[barPositionLiveData.value.toString()]?.setImageResource(res)
        }
        // Saved whether or not the value has an icon, so values without an entry still persist.
        QuoteChartSettings.saveSetting("periodTypeSetting", value)
    }
}
