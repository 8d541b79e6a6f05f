/*
 * Static helpers for option screens. They check the option quote permission, copy an
 * EQBasicStockInfo and open the option chain page through WebHostBridge. The helpers share no
 * state, and each call gets its logger from Logger18.ofDefault().
 */
package com.alrivia.business.quotechart.option

import androidx.core.os.bundleOf
import com.alrivia.business.common.product.permission.Permissions
import com.alrivia.business.product.Product
import com.evtanix.app.event.param.EQParam
import com.landevex.entities.EQBasicStockInfo
import kotlin.jvm.JvmStatic
import unnamed.GotoFrameAction
import unnamed.Logger18
import unnamed.ServiceLocator
import unnamed.WebHostBridge

class OptionExt {

    companion object {
        private const val TAG = "OptionExt"

        @JvmStatic
        fun checkOptionHaveQuotePermission(): Boolean {
            // The permission descriptor is looked up for the OPTION_QUOTE product, and its
            // isGranted value is logged and returned.
            val optionQuoteProduct = Product.of(Product.Type.OPTION_QUOTE)
            val permissionDescriptor = Permissions.permissionOf(optionQuoteProduct)
            val permissionGranted = permissionDescriptor.isGranted
            logger().d(TAG, "check option have quote permission result = $permissionGranted")
            return permissionGranted
        }

        @JvmStatic
        fun cloneOptionInfo(optionInfo: EQBasicStockInfo): EQBasicStockInfo {
            // Only code, name, market and mMoreParams are copied; every other field keeps the
            // default from the no-argument constructor.
            val newOptionInfo = EQBasicStockInfo()
            newOptionInfo.mStockCode = optionInfo.mStockCode
            newOptionInfo.mStockName = optionInfo.mStockName
            newOptionInfo.mMarket = optionInfo.mMarket
            optionInfo.mMoreParams?.also {
                // The entries go into a new HashMap, so adding or removing keys on the copy leaves
                // the original's map unchanged. A null map stays null on the copy.
                newOptionInfo.mMoreParams = HashMap<String, String>().apply {
                    putAll(it)
                }
            }
            return newOptionInfo
        }

        @JvmStatic
        private fun logger(): Logger18 = Logger18.ofDefault()

        @JvmStatic
        fun startOptionChainPage(optionInfo: EQBasicStockInfo?, index: Int = 0) {
            logger().d(TAG, "start option chain page optionInfo = $optionInfo")
            val eqParam = EQParam(18, 0).apply {
                value = bundleOf("args_option_info" to optionInfo, "tabIndex" to index)
            }
            val curGotoAction = GotoFrameAction(1, 2379)
            curGotoAction.setParam(eqParam)
            ServiceLocator.service(WebHostBridge::class.java).executeAction(curGotoAction)
        }
    }
}
