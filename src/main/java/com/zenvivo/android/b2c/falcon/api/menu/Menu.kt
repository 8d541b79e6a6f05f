/*
 * Exposes two navigation-bar operations as static component calls. Each looks up the
 * FalconActivity for the caller's context, forwards the request if one is found, and answers the
 * callback even when no activity is found.
 */
package com.zenvivo.android.b2c.falcon.api.menu

import androidx.annotation.Keep
import com.zenvivo.android.b2c.falcon.FalconContext
import com.zenvivo.android.b2c.falcon.annotation.FalconApi
import com.zenvivo.android.b2c.falcon.annotation.FalconComponent
import com.zenvivo.android.b2c.falcon.api.ErrorInfo
import com.zenvivo.android.b2c.falcon.api.FalconCallback
import com.zenvivo.android.b2c.falcon.api.fl.IFalconComponent
import com.zenvivo.android.b2c.falcon.main.activity.FalconActivity

@FalconComponent("fl")
class Menu : IFalconComponent {
    companion object {
        @FalconApi
        @JvmStatic
        fun setNavigationBarButtons(context: FalconContext, params: SetNavigationBarButtonsParam, callback: FalconCallback) {
            FalconActivity.get(context.context)?.setNavigationBarButtons(params.navigationBarButtons)
            callback.call(ErrorInfo.OK)
        }

        @FalconApi
        @JvmStatic
        fun showMoreMenu(context: FalconContext, callback: FalconCallback) {
            FalconActivity.get(context.context)?.showMoreMenu()
            // Unlike setNavigationBarButtons, this answers the callback with null rather than
            // ErrorInfo.OK.
            callback.call(null)
        }

        @Keep
        data class NavigationBarButton(val id: String, val iconUrl: String)

        @Keep
        data class SetNavigationBarButtonsParam(val navigationBarButtons: List<NavigationBarButton>?)
    }
}
