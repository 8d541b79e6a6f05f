/*
 * Supplies one pager page per component class, in the order of the list. Three known component
 * classes are built through their own factory methods. The tick-by-tick and stats components get
 * the option info, and the news component gets the underlying info, both read from the
 * CurveViewModel. Any other class is created by name through the host's child FragmentFactory and
 * given an empty Bundle as arguments.
 */
package com.alrivia.business.quotechart.option

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alrivia.business.quotechart.option.component.OptionNewsComponent
import com.alrivia.business.quotechart.option.component.OptionStatsComponent
import com.alrivia.business.quotechart.option.component.OptionTickByTickComponent
import com.alrivia.widget.FragmentStateAdapter
import com.global.oem.curve.CurveViewModel
import com.landevex.entities.EQBasicStockInfo
import unnamed.Logger18

/**
 * LiteOptionQuote 页面组件适配器
 */
class LiteOptionQuoteComponentAdapter(
    private val hostFragment: Fragment,
    private val curveViewModel: CurveViewModel,
    private val componentClassList: List<Class<out Fragment>>
) : FragmentStateAdapter(hostFragment) {
    companion object {
        private const val TAG = "LiteOptionQuoteComponentAdapter"
    }

    private val logger = Logger18.ofDefault()

    /**
     * Read from the view model once, when the adapter is built, in the order name, code, market.
     * Pages created after a reassignment get the new value.
     */
    var optionInfo: EQBasicStockInfo = EQBasicStockInfo(
        curveViewModel.stockName, curveViewModel.stockCode, curveViewModel.marketCode
    )

    override fun createFragment(position: Int): Fragment {
        // The position indexes the list directly, so it must be in 0 until getItemCount.
        return buildComponentFragment(componentClassList[position])
    }

    override fun getItemCount(): Int {
        return componentClassList.size
    }

    private fun buildArguments(): Bundle {
        return Bundle()
    }

    /**
     * 构建页面组件的 fragment 实例
     */
    private fun buildComponentFragment(componentClass: Class<out Fragment>): Fragment {
        // Classes are compared exactly, so a subclass of these components takes the generic
        // branch.
        val fragment = if (componentClass == OptionTickByTickComponent::class.java) {
             OptionTickByTickComponent.newInstance(optionInfo)
        } else if (componentClass == OptionStatsComponent::class.java) {
            OptionStatsComponent.newInstance(optionInfo)
        } else if (componentClass == OptionNewsComponent::class.java) {
             OptionNewsComponent.newInstance(newUnderlyingInfo())
        } else {
            hostFragment.run {
                childFragmentManager.run {
                    val fragmentFactory = this.fragmentFactory
                    val componentClassName = componentClass.name
                    logger.d(TAG, "createFragment componentClassName = $componentClassName")
                    // The non-null assertion on context throws if the host fragment is not
                    // attached when the page is created.
                    fragmentFactory.instantiate(
                        hostFragment.context!!.classLoader, componentClassName
                    ).apply { arguments = buildArguments() }
                }
            }
        }
        return fragment
    }

    private fun newUnderlyingInfo(): EQBasicStockInfo {
        // Reads the view model on every call, so each news page gets the current underlying
        // values.
        return EQBasicStockInfo(
            curveViewModel.underlyingName,
            curveViewModel.underlyingCode,
            curveViewModel.underlyingMarket
        )
    }
}
