/*
 * Lets the user arrange chart technical indicators in three lists: main-chart indicators,
 * sub-chart indicators shown, and sub-chart indicators not shown. The main list is saved straight
 * from its adapter callback. Both sub lists are driven by one LiveData that holds the shown list.
 * Whichever sub adapter reports a change, the change becomes a new shown list posted to that
 * LiveData. Its observer then refills both sub adapters, toggles the empty-state views and saves
 * both lists.
 */
package com.global.oem.curve.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import com.global.oem.curve.feature.BaseFragment
import com.global.oem.curve.feature.quotecurve.indicator.Indicator
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteSettingChartTechIndicatorsBinding
import unnamed.IndicatorListener
import unnamed.IndicatorSettingsManager
import unnamed.StockPageNavigator
import unnamed.TechIndicatorAdapter

internal class ChartTechIndicatorsSettingFragment : BaseFragment() {

    /**
     * Set only between onCreateView and onDestroyView and cleared there, so the fragment holds no
     * destroyed view.
     */
    private var binding: FragmentQuoteSettingChartTechIndicatorsBinding? = null
    private val indicatorHelper = IndicatorSettingsManager()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentQuoteSettingChartTechIndicatorsBinding.inflate(layoutInflater, container, false).also {
        this.binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the observer of this value updates the sub adapters and storage, which keeps the
        // shown and not-shown lists complementary.
        val subDisplayLiveData = MutableLiveData<List<Indicator>>()

        binding?.run {
            // 返回按钮
            buttonBack.setOnClickListener { onBackClick(it) }

            // 初始化主图技术指标
            val mainIndicators = Indicator.getConfiguredMainIndicators(false)

            // 初始化副图技术指标
            val subIndicators = Indicator.getConfiguredSubIndicators(false)

            // Sub-chart candidates are every Indicator value not on the main chart, in enum order.
            // They are computed once here, so editing the main list on this screen does not change
            // them until the view is rebuilt.
            val subAllIndicator = Indicator.values().filter {
                !mainIndicators.contains(it)
            }

            // Set before observe is registered, so LiveData hands this value to the observer once
            // the view lifecycle starts. That fills both sub lists and saves them for the first
            // time.
            subDisplayLiveData.value = subIndicators

            val mainTechAdapter =
                TechIndicatorAdapter(requireContext(), 0, IndicatorListener { onMainListChanged(it) }).apply {
                    setIndicators(mainIndicators)
                }
            mainTechList.adapter = mainTechAdapter

            // 副图已展示
            val subTechDisplayAdapter = TechIndicatorAdapter(
                requireContext(),
                1,
                IndicatorListener { onSubDisplayChanged(subDisplayLiveData, it) }
            )

            // 副图未展示
            val subTechUnDisplayAdapter = TechIndicatorAdapter(
                requireContext(),
                2,
                IndicatorListener { computeUnDisplayed(subDisplayLiveData, subAllIndicator, it) }
            )

            subTechList.adapter = subTechDisplayAdapter
            subTechListNotAdd.adapter = subTechUnDisplayAdapter

            subDisplayLiveData.observe(viewLifecycleOwner) {
                updateSubLists(
                    subTechDisplayAdapter,
                    subAllIndicator,
                    subTechUnDisplayAdapter,
                    this,
                    this@ChartTechIndicatorsSettingFragment,
                    it
                )
            }
        }
    }

    // 主图列表变化回调
    private fun onMainListChanged(list: List<Indicator>) {
        indicatorHelper.saveMainIndicators(list)
    }

    // 副图已展示列表变化回调
    private fun onSubDisplayChanged(
        strategyLiveData: MutableLiveData<List<Indicator>>,
        list: List<Indicator>
    ) {
        strategyLiveData.value = list
    }

    // 副图未展示列表变化回调，据此计算已展示列表
    private fun computeUnDisplayed(
        strategyLiveData: MutableLiveData<List<Indicator>>,
        subAllIndicator: List<Indicator>,
        list: List<Indicator>
    ) {
        // The callback passes the not-shown list, so the shown list is its complement in
        // subAllIndicator, in subAllIndicator order. For example, candidates [A, B, C, D] with [B]
        // not shown give [A, C, D].
        val displayed = subAllIndicator.filterTo(ArrayList()) { !list.contains(it) }

        strategyLiveData.value = displayed
    }

    // 更新副图列表
    private fun updateSubLists(
        subTechDisplayAdapter: TechIndicatorAdapter,
        subAllIndicator: List<Indicator>,
        subTechUnDisplayAdapter: TechIndicatorAdapter,
        fragmentQuoteSettingChartTechIndicatorsBinding: FragmentQuoteSettingChartTechIndicatorsBinding,
        fragment: ChartTechIndicatorsSettingFragment,
        list: List<Indicator>
    ) {
        subTechDisplayAdapter.setIndicators(list)
        // Every candidate lands in exactly one of the shown and not-shown lists.
        val unDisplayed = subAllIndicator.filterTo(ArrayList()) { !list.contains(it) }
        subTechUnDisplayAdapter.setIndicators(unDisplayed)

        fragmentQuoteSettingChartTechIndicatorsBinding.apply {
            // Each empty-state view is visible only while its own list is empty.
            subTechListNoData.isVisible = list.isEmpty()
            subTechListNotAddNoData.isVisible = unDisplayed.isEmpty()
        }

        // Both lists are saved on every emission, including the first, so storage mirrors what the
        // two adapters show.
        fragment.indicatorHelper.run {
            saveSubIndicators(list)
            saveHiddenIndicators(unDisplayed)
        }
    }

    companion object {
        internal fun onBackClick(view: View) {
            StockPageNavigator.clearNavigation()
        }
    }
}
