/*
 * Opens stock-related pages. clearNavigation pops the stack through an empty NavigationHub
 * request, and openThirdPartyLogin runs a login path. The pre-warning and portrait k-line
 * fragments go through a JumpOperation that carries the stock bundle and repeats the same checks
 * before the jump service starts it. The landscape k-line page is reached through a router intent
 * instead.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.global.oem.servicecomponent.fragment_navigation.request.operation.JumpOperation

/**
 * 操作跳转fragment的工具类
 */
object StockPageNavigator {

    // 创建和清除导航
    fun clearNavigation() {
        NavigationHub.createEmptyRequest().popStack()
    }

    // 导航到第三方登录页面
    fun openThirdPartyLogin() {
        NavigationHub.createJumpOperation()
            .execute("hexin.alriViaLogin/thirdLogin")
    }

    fun openStockPreWarning(stockParam: StockParam) {
        val jumpOperation = NavigationHub.createJumpOperation()
        // Logs the operation before its path and arguments are set.
        Log.i(JumpOperation::class.java.simpleName, "execute start , info = $jumpOperation")
        jumpOperation.apply {
            addPath("oem.biz/StockPreWaring")
            argument.putAll(stockParam.toBundle())
            // With useCurrentActivity false, a full-screen operation that has no attached activity
            // path is given DefaultFullScreenActivity below.
            useCurrentActivity = false
        }.also { jps ->
            if (jps.path.isEmpty()) {
                // An operation with no path fails here instead of reaching the jump service.
                throw IllegalArgumentException("fragment path can't be null")
            }
            if (!jps.useCurrentActivity && jps.isFullScreen && jps.attachedActivityPath.isEmpty()) {
                jps.attachedActivityPath = "DefaultFullScreenActivity"
            }
            JumpOperation.getJumpService().startJump(jps)
        }
    }

    // 跳转至竖屏个股 k 线页面
    fun openPortraitCurve(stockParam: StockParam) {
        // 这些市场不跳转竖屏 k 线
        if (TradeMarketUtils.isInPrimaryMarkets(stockParam.market) || TradeMarketUtils.isUdcMarket(
                stockParam.market
            )
        ) {
            // Primary and UDC markets return without any navigation.
            return
        }
        val jumpOperation = NavigationHub.createJumpOperation()
        Log.i(JumpOperation::class.java.simpleName, "execute start , info = $jumpOperation")
        jumpOperation.apply {
            addPath("oem.biz/PortraitCurveFragment")
            argument.putAll(stockParam.toBundle())
            // Because useCurrentActivity is true, the DefaultFullScreenActivity fallback below
            // cannot apply to this page.
            useCurrentActivity = true
        }.also { jps ->
            if (jps.path.isEmpty()) {
                throw IllegalArgumentException("fragment path can't be null")
            }
            if (!jps.useCurrentActivity && jps.isFullScreen && jps.attachedActivityPath.isEmpty()) {
                jps.attachedActivityPath = "DefaultFullScreenActivity"
            }
            JumpOperation.getJumpService().startJump(jps)
        }
    }

    // 导航到横屏个股 k 线页面
    fun openLandscapeCurve(context: Context, stockParam: StockParam) {
        // The stock bundle travels as the CurveParams extra of the router intent rather than as
        // jump arguments.
        RouterIntentBuilder(context, "oem.biz/LandscapeMainPage")
            .putExtraBundle("CurveParams", stockParam.toBundle())
            .navigate()
    }

}
