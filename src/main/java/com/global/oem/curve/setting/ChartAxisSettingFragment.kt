/*
 * Lets the user choose how the chart axis is shown and toggle the stored "useZeroAsDecimal" flag.
 * Two single-choice child fragments share one MediatorLiveData seeded from the stored
 * "axisShowType" value. Tapping a row copies that row's chooser value into the LiveData. An
 * observer on LifecycleHelper.distinctLiveData of that LiveData swaps the preview image and saves
 * the value. The binding exists only between onCreateView and onDestroyView, so later callbacks
 * reach views through null-safe calls.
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
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteSettingChartAxisBinding
import unnamed.LifecycleHelper
import unnamed.QuoteChartSettings
import unnamed.StockPageNavigator

class ChartAxisSettingFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; code that runs outside that window finds
     * null and does nothing to the views.
     */
    private var binding: FragmentQuoteSettingChartAxisBinding? = null


    companion object {
        /**
         * Maps stored axis type strings to preview drawables; a value with no entry keeps the
         * current image but is still saved.
         */
        private val axisIconMap = mapOf(
            "1" to R.drawable.chart_symmetry_axis,
            "0" to R.drawable.chart_manchu_axis
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuoteSettingChartAxisBinding.inflate(layoutInflater, container, false)
        // binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, since the fragment instance can
        // outlive its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both choosers get this one instance, so they work on the same selection, which starts
        // from the stored setting.
        val axisShowTypeLiveData = MediatorLiveData<String>().apply {
            value = QuoteChartSettings.getSetting("axisShowType")
        }
        // The cast fails if the layout has no fragment with this id, or if that fragment is not a
        // WVBSingleChooseFragment.
        val symmetryAxisChoose = childFragmentManager.findFragmentById(
            R.id.charts_symmetry_axis_choose
        ) as WVBSingleChooseFragment
        val manchuAxisChoose = childFragmentManager.findFragmentById(
            R.id.chart_manchu_axis_choose
        ) as WVBSingleChooseFragment

        symmetryAxisChoose.setLiveData(axisShowTypeLiveData)
        manchuAxisChoose.setLiveData(axisShowTypeLiveData)
        binding?.let {
            it.buttonBack.setOnClickListener { onBackClick(it) }
            it.clChartsSymmetryAxis.setOnClickListener {
                onSymmetryAxisClick(axisShowTypeLiveData, symmetryAxisChoose, it)
            }
            it.clChartManchuAxis.setOnClickListener {
                onManchuAxisClick(axisShowTypeLiveData, manchuAxisChoose, it)
            }

            // true is passed as the default; each change reported by the switch is saved right
            // away.
            it.chartAxis0Switch.initView(
                QuoteChartSettings.getBooleanSetting("useZeroAsDecimal", true)
            ) { checked ->
                saveUseZeroAsDecimal(checked)
            }
        }

        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and is
        // added again on the next onViewCreated.
        LifecycleHelper.distinctLiveData(axisShowTypeLiveData)
            .observe(viewLifecycleOwner) { axisType ->
                onAxisShowTypeChanged(axisType)
            }
    }

    private fun onBackClick(view: View) = StockPageNavigator.clearNavigation()

    private fun onSymmetryAxisClick(
        axisShowTypeLiveData: MediatorLiveData<String>,
        symmetryAxisChoose: WVBSingleChooseFragment,
        view: View
    ) {
        // Only writes the shared LiveData; the image update and the save happen in the observer.
        axisShowTypeLiveData.value = symmetryAxisChoose.getChosenValue()
    }

    private fun onManchuAxisClick(
        axisShowTypeLiveData: MediatorLiveData<String>,
        manchuAxisChoose: WVBSingleChooseFragment,
        view: View
    ) {
        axisShowTypeLiveData.value = manchuAxisChoose.getChosenValue()
    }

    private fun saveUseZeroAsDecimal(checked: Boolean) =
        QuoteChartSettings.saveSetting("useZeroAsDecimal", checked.toString(), true)

    /**
     * For example, "1" shows chart_symmetry_axis and "0" shows chart_manchu_axis, and either value
     * is then saved with the extra true argument.
     */
    private fun onAxisShowTypeChanged(axisType: String) {
        axisIconMap[axisType]?.let { res ->
            binding?.chartAxisImg?.setImageResource(res)
        }
        QuoteChartSettings.saveSetting("axisShowType", axisType, true)
    }
}
