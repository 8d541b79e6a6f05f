/*
 * Fragment that hosts a TickByTickLiteFragment for the option passed to newInstance. The child is
 * added only once per container: if one is already there, for example after the child fragment
 * manager restores it, no new one is created.
 */
package com.alrivia.business.quotechart.option.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrivia.business.firstpage.component.volumeanlysis.module.tickbytick.TickByTickLiteFragment
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import unnamed.Logger18

class OptionTickByTickComponent : BaseQuoteComponent() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.option_tick_by_tick_component, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showTickByTickContent()
    }

    /**
     * 展示分笔明细碎片
     */
    private fun showTickByTickContent() {
        // Returns early when a fragment already fills the container, so a recreated view keeps the
        // existing child instead of creating another.
        if (childFragmentManager.findFragmentById(R.id.tick_by_tick_content) != null) {
            logger.d(TAG, "showTickByTickContent fragment already exist.")
            return
        }
        // optionInfo may be null if none was supplied; it is passed on unchanged.
        val fragment = TickByTickLiteFragment.newInstance(optionInfo)
        childFragmentManager.beginTransaction()
            .replace(R.id.tick_by_tick_content, fragment)
            .commitAllowingStateLoss()
    }

    companion object {
        private const val TAG = "OptionTickByTickComponent"

        /**
         * @param optionInfo 期权代码信息
         * @return 分笔组件实例
         */
        @JvmStatic
        fun newInstance(optionInfo: EQBasicStockInfo?): OptionTickByTickComponent {
            Logger18.ofDefault()
                .d(TAG, "newInstance optionInfo = $optionInfo")
            val component = OptionTickByTickComponent()
            val args = Bundle()
            // This is the same key the base class reads in onCreate.
            args.putSerializable(ARGS_OPTION_INFO, optionInfo)
            component.arguments = args
            return component
        }
    }
}
