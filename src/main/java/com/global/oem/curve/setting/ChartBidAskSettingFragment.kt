/*
 * Lets the user choose where the bid/ask order book sits on the chart and whether its y-axis label
 * shows, saving both as one string such as "insideChart_true" under the "bidAskPosition" setting.
 * onViewCreated splits the stored string, seeds one LiveData shared by both child choosers, and
 * wires the row clicks and the label switch. A row click writes that chooser's value into the
 * LiveData, and its observer rebuilds the key from that value plus the switch's tag. A switch
 * change rebuilds the key from the LiveData value plus the new flag. Either path swaps the preview
 * image from bidAskImageMap and saves the key.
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
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteSettingChartBidAskBinding
import unnamed.QuoteChartSettings
import unnamed.StockPageNavigator

/** 报价显示设置
 *  涉及UI：
 *   订单簿
 * */
class ChartBidAskSettingFragment : BaseFragment() {

    private var _binding: FragmentQuoteSettingChartBidAskBinding? = null
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuoteSettingChartBidAskBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A stored "insideChart_true" yields choiceValue "insideChart" and yLabelValue "true". A
        // value without "_" leaves both null, and only the first two parts are read when there are
        // more.
        val bidAskPosition = QuoteChartSettings.getSetting("bidAskPosition")
        val choiceValue = bidAskPosition.split("_").let {
            if (it.size > 1) it[0] else null
        }
        val yLabelValue = bidAskPosition.split("_").let {
            if (it.size > 1) it[1] else null
        }
        // A null label part, or any text other than "true", becomes false, so a missing setting
        // starts with the label switch off.
        val isYLabelValue = runCatching { yLabelValue.toBoolean() }.getOrNull() ?: false
        // Both choosers receive this same instance, so they read and write one shared position
        // value.
        val liveData = MediatorLiveData<String>()
        liveData.value = choiceValue
        val belowChartChoose =
            childFragmentManager.findFragmentById(R.id.below_the_chart_choose) as WVBSingleChooseFragment
        val insideChartChoose =
            childFragmentManager.findFragmentById(R.id.inside_the_chart_choose) as WVBSingleChooseFragment
        belowChartChoose.setLiveData(liveData)
        insideChartChoose.setLiveData(liveData)
        binding?.apply {
            buttonBack.setOnClickListener {
                onBackClick(it)
            }
            clBelowTheChart.setOnClickListener {
                onBelowChartChoiceClick(liveData,belowChartChoose,it)
            }
            clInsideTheChart.setOnClickListener {
                onInsideChartChoiceClick(liveData,insideChartChoose,it)
            }
            // The switch starts from the stored flag. On change, the key is rebuilt from the
            // current position plus the new flag.
            displayYaxisLabelSwitch.initView(isYLabelValue) {
                updateBidAskImage(liveData, this, it)
            }
        }
        // Fires with the seeded value once the view lifecycle is started, and again after each row
        // click.
        liveData.observe(viewLifecycleOwner) {
            onBidAskPositionChanged(this,it)
        }
    }

    companion object {
        /**
         * Lookups need exactly the "position_flag" form that is saved. Any other key leaves the
         * preview image unchanged.
         */
        private val bidAskImageMap = mapOf(
            "belowChart_false" to R.drawable.chart_bid_ask_below,
            "belowChart_true" to R.drawable.chart_bid_ask_below_y,
            "insideChart_false" to R.drawable.chart_bid_ask_inside,
            "insideChart_true" to R.drawable.chart_bid_ask_inside_y,
        )
        private fun updateBidAskImage(liveData: MediatorLiveData<String>, binding: FragmentQuoteSettingChartBidAskBinding, it: Boolean) {
            val imgKey = "${liveData.value}_$it"
            bidAskImageMap[imgKey]?.let { it1 ->
                binding.chartBidAskImg.setImageResource(
                    it1
                )
            }
            // The key is saved even when no image matched, e.g. "null_false" when no position was
            // ever stored.
            QuoteChartSettings.saveSetting(
                "bidAskPosition",
                imgKey
            )
        }

        private fun onBackClick(it: View) {
            StockPageNavigator.clearNavigation()
        }

        private fun onBelowChartChoiceClick(liveData: MediatorLiveData<String>, belowChartChoose: WVBSingleChooseFragment, it: View) {
            liveData.value = belowChartChoose.getChosenValue()
        }

        private fun onInsideChartChoiceClick(liveData: MediatorLiveData<String>, insideChartChoose: WVBSingleChooseFragment, it: View) {
            liveData.value = insideChartChoose.getChosenValue()
        }

        /**
         * The flag part is the switch's tag rendered as text, so the key matches the map only when
         * that tag prints as "true" or "false".
         */
        private fun onBidAskPositionChanged(fragment:ChartBidAskSettingFragment,it:String?) {
            val imgKey = "${it}_${fragment.binding?.displayYaxisLabelSwitch?.tag}"
            bidAskImageMap[imgKey]?.let { it1 ->
                fragment.binding?.chartBidAskImg?.setImageResource(
                    it1
                )
            }
            QuoteChartSettings.saveSetting(
                "bidAskPosition",
                imgKey
            )
        }
    }
}
