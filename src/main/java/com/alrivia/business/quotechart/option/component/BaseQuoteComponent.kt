/*
 * Base class for option quote fragments. In onCreate it reads an EQBasicStockInfo from the
 * arguments and stores it in optionInfo for subclasses to use. The factory methods save that info
 * under ARGS_OPTION_INFO, so optionInfo is only set from onCreate onward.
 */
package com.alrivia.business.quotechart.option.component

import android.os.Bundle
import com.alrivia.business.common.fragment.BaseFragment
import com.landevex.entities.EQBasicStockInfo
import unnamed.Logger18

abstract class BaseQuoteComponent : BaseFragment() {
    val logger: Logger18 = defaultLogger
    var optionInfo: EQBasicStockInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        optionInfo = arguments?.getSerializable(ARGS_OPTION_INFO) as? EQBasicStockInfo
        logger.d(TAG, "onCreate received optionInfo = $optionInfo")
    }

    companion object {
        private const val TAG = "BaseQuoteComponent"

        /**
         * 参数值类型：EQBasicStockInfo
         */
        const val ARGS_OPTION_INFO = "args_option_info"
    }
}
