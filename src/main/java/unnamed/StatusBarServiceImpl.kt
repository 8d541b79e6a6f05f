/*
 * Router-registered singleton implementing the status bar service; getInstance gives the router
 * the object itself. For both handled types, setStatusBar first makes the bar translucent. LOGIN
 * then paints the bar with the themed white and calls setLightStatusBar, passing whether the night
 * mode is 0. HEXIN instead passes whether the user is VIP to changeStatusBackgroud. Any other type
 * leaves the bar unchanged.
 */
package unnamed

import com.sankuai.waimai.router.annotation.RouterProvider
import android.app.Activity
import com.alrivia.business.R
import com.evtanix.commonservice.provider.interfaces.IStatusBarService
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.util.HexinUtils
import com.sankuai.waimai.router.annotation.RouterService

@RouterService
object StatusBarServiceImpl : IStatusBarService {
    @JvmStatic
    @RouterProvider
    fun getInstance(): StatusBarServiceImpl {
        return this
    }

    override fun setStatusBar(
        activity: Activity,
        statusBarType: IStatusBarService.StatusBarType
    ) {
        when (statusBarType) {
            IStatusBarService.StatusBarType.LOGIN -> {
                MiddlewareProxy.statusTranslucentAndSetColor(activity)
                MiddlewareProxy.changeStatusBackgroud(
                    activity,
                    ThemeResourceManager.getThemedColor(activity, R.color.white_FFFFFF)
                )
                StatusBarUtils.setLightStatusBar(
                    activity,
                    ThemeResourceManager.getNightMode() == 0
                )
            }

            IStatusBarService.StatusBarType.HEXIN -> {
                MiddlewareProxy.statusTranslucentAndSetColor(activity)
                MiddlewareProxy.changeStatusBackgroud(activity, HexinUtils.isUserVIP())
            }

            else -> {}
        }
    }
}
