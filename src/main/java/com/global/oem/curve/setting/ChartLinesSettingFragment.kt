/*
 * Settings screen for chart lines: a single-choice line width plus four on/off switches. The width
 * follows the same pattern as the other chart settings: one MediatorLiveData seeded from
 * "chartLineWidth" is shared by four choosers, written by row clicks and observed to update the
 * preview and save. Each switch starts from its stored boolean with its own fallback and writes
 * back through its own handler when toggled.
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
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteSettingChartLinesBinding
import unnamed.LifecycleHelper
import unnamed.QuoteChartSettings
import unnamed.StockPageNavigator

class ChartLinesSettingFragment : BaseFragment() {

    /**
     * Non-null only while the view exists; if it is null, the switch and click setup below is
     * skipped.
     */
    private var binding: FragmentQuoteSettingChartLinesBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentQuoteSettingChartLinesBinding.inflate(layoutInflater, container, false).apply {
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
        chooseLiveData.value = QuoteChartSettings.getSetting("chartLineWidth")
        // Each id must resolve to a WVBSingleChooseFragment in the layout, or the cast throws
        // before any listener is set.
        val fineChoose = childFragmentManager.findFragmentById(R.id.fine_choose) as WVBSingleChooseFragment
        val mediumChoose = childFragmentManager.findFragmentById(R.id.medium_choose) as WVBSingleChooseFragment
        val semiboldChoose = childFragmentManager.findFragmentById(R.id.semibold_choose) as WVBSingleChooseFragment
        val boldChoose = childFragmentManager.findFragmentById(R.id.bold_choose) as WVBSingleChooseFragment
        fineChoose.setLiveData(chooseLiveData)
        mediumChoose.setLiveData(chooseLiveData)
        semiboldChoose.setLiveData(chooseLiveData)
        boldChoose.setLiveData(chooseLiveData)
        binding?.apply {
            buttonBack.setOnClickListener { onBackClick(it) }

            // The second argument is the fallback passed for each key: followUpsandDowns and
            // breathingState get true, while intraDayAlwaysLine and intraDayMove get false. Each
            // key's spelling must match the one its change handler saves under.
            followsTheUpsAndDownsSwitch.initView(QuoteChartSettings.getBooleanSetting("followUpsandDowns",true)) { onFollowUpsChanged(it) }
            breathingStateSwitch.initView(QuoteChartSettings.getBooleanSetting("breathingState",true)) { onBreathingStateChanged(it) }
            intradayLineSwitch.initView(QuoteChartSettings.getBooleanSetting("intraDayAlwaysLine",false)) { onIntraDayAlwaysLineChanged(it)}
            intradayMoveSwitch.initView(QuoteChartSettings.getBooleanSetting("intraDayMove",false)) { onIntraDayMoveChanged(it)}

            clFine.setOnClickListener { onFineClick(chooseLiveData, fineChoose, it) }
            clMedium.setOnClickListener { onMediumClick(chooseLiveData, mediumChoose, it) }
            clSemibold.setOnClickListener { onSemiboldClick(chooseLiveData, semiboldChoose, it) }
            clBold.setOnClickListener { onBoldClick(chooseLiveData, boldChoose, it) }

        }
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and binding is
        // null.
        LifecycleHelper.distinctLiveData(chooseLiveData).observe(viewLifecycleOwner) {
            updateLineWidth(it)
        }
    }

    /**
     * For example, "bold" shows chart_bold_img. A width outside the four keys leaves the image
     * unchanged, yet the also block still saves it.
     */
    private fun updateLineWidth(width: String) = lineWidthIcons[width]?.let {
        binding?.mainChartLine?.setImageResource(it)
    }.also { QuoteChartSettings.saveSetting("chartLineWidth", width, true) }

    companion object {
        private val lineWidthIcons = mapOf(
            "fine" to R.drawable.chart_fine_img,
            "medium" to R.drawable.chart_medium_img,
            "semibold" to R.drawable.chart_semibold_img,
            "bold" to R.drawable.chart_bold_img
        )

        /**
         * Copies the clicked chooser's value into the shared live data; the observer then updates
         * the image and saves the value.
         */
        fun onMediumClick(
            chooseLiveData: MediatorLiveData<String>,
            mediumChoose: WVBSingleChooseFragment,
            it: View
        ) {
            chooseLiveData.value = mediumChoose.getChosenValue()
        }

        fun onSemiboldClick(
            chooseLiveData: MediatorLiveData<String>,
            semiboldChoose: WVBSingleChooseFragment,
            it: View
        ) {
            chooseLiveData.value = semiboldChoose.getChosenValue()
        }

        fun onBoldClick(
            chooseLiveData: MediatorLiveData<String>,
            boldChoose: WVBSingleChooseFragment,
            it: View
        ) {
            chooseLiveData.value = boldChoose.getChosenValue()
        }

        fun onBackClick(view: View) {
            StockPageNavigator.clearNavigation()
        }

        /**
         * Saves the switch state as the string "true" or "false" under the same key that
         * onViewCreated reads.
         */
        fun onFollowUpsChanged(checked: Boolean) {
            QuoteChartSettings.saveSetting("followUpsandDowns",checked.toString())
        }

        fun onBreathingStateChanged(checked: Boolean){
            QuoteChartSettings.saveSetting("breathingState",checked.toString())
        }

        fun onIntraDayAlwaysLineChanged(checked: Boolean){
            QuoteChartSettings.saveSetting("intraDayAlwaysLine",checked.toString())
        }

        fun onIntraDayMoveChanged(checked: Boolean){
            QuoteChartSettings.saveSetting("intraDayMove",checked.toString())
        }

        /**
         * Same pattern as the other width handlers; the fine row's click listener calls it with
         * the fine chooser.
         */
        fun onFineClick(
            chooseLiveData: MediatorLiveData<String>,
            fineChoose: WVBSingleChooseFragment,
            it: View
        ) {
            chooseLiveData.value = fineChoose.getChosenValue()
        }
    }
}
