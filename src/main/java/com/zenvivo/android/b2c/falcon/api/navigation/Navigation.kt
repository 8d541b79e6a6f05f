/*
 * Exposes page-navigation calls as static component methods that delegate to FalconNavigation. The
 * three URL-based calls share one pattern: a null or empty URL is rejected at once with
 * urlIsEmpty. Otherwise the navigation runs later through HandlerUtils.post, and the callback
 * receives whatever FalconNavigation returns.
 */
package com.zenvivo.android.b2c.falcon.api.navigation

import com.zenvivo.android.b2c.falcon.FalconContext
import com.zenvivo.android.b2c.falcon.annotation.FalconApi
import com.zenvivo.android.b2c.falcon.annotation.FalconComponent
import com.zenvivo.android.b2c.falcon.api.CallBackModel
import com.zenvivo.android.b2c.falcon.api.ErrorInfo
import com.zenvivo.android.b2c.falcon.api.FalconCallback
import com.zenvivo.android.b2c.falcon.api.fl.IFalconComponent
import com.zenvivo.android.b2c.falcon.main.FalconNavigation
import com.zenvivo.android.b2c.falcon.util.FalconUtil
import unnamed.HandlerUtils

@FalconComponent("fl")
class Navigation : IFalconComponent {
    companion object {
        /**
         * Built once and reused for every empty-URL rejection, so all three URL calls report the
         * same code and message.
         */
        private val urlIsEmpty = CallBackModel(ErrorInfo.JSAPI_INVALID_REQUEST_DATA, "url can not be empty")

        @JvmStatic
        @FalconApi
        fun exitMiniProgram(context: FalconContext, callback: FalconCallback) {
            // The callback is answered before the activity is finished, and OK is reported even
            // when no activity is found.
            callback.call(ErrorInfo.OK)
            FalconUtil.getActivity(context.context)?.finish()
        }

        @JvmStatic
        @FalconApi
        fun navigateBack(delta: Int, callback: FalconCallback?) {
            FalconNavigation.back(delta)
            callback?.call(ErrorInfo.OK)
        }

        @JvmStatic
        @FalconApi
        fun navigateTo(url: String?, callback: FalconCallback?) {
            if (url.isNullOrEmpty()) {
                callback?.call(urlIsEmpty)
                return
            }
            // The callback fires only when the posted block runs, so the caller hears nothing
            // until then.
            HandlerUtils.post {
                FalconNavigation.goToPage(url).let { callback?.call(it) }
            }
        }

        @JvmStatic
        @FalconApi
        fun redirectTo(url: String?, callback: FalconCallback?) {
            if (url.isNullOrEmpty()) {
                callback?.call(urlIsEmpty)
                return
            }
            HandlerUtils.post {
                FalconNavigation.redirectTo(url).let { callback?.call(it) }
            }
        }

        @JvmStatic
        @FalconApi
        fun switchTab(url: String?, callback: FalconCallback?) {
            if (url.isNullOrEmpty()) {
                callback?.call(urlIsEmpty)
                return
            }
            HandlerUtils.post {
                FalconNavigation.switchTab(url).let { callback?.call(it) }
            }
        }
    }
}
