/*
 * Routes navigation requests, identified by the joined path of a JumpOperation, to app screens.
 * startJump first offers the operation to four interceptors that handle stock pre-warning,
 * feedback and two PDF dialogs directly. If none claims it, the path is looked up in a fixed table
 * of frame ids, and a GotoFrameAction is built and executed through MiddlewareProxy. A path found
 * in neither place is dropped after logging. startJumpImmediately has an empty body, so only
 * startJump has an effect.
 */
package com.evtanix.apiImpl

import android.util.Log

import com.alrivia.business.account.dialog.PdfDialog
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.common.utils.FeedbackUtils
import com.alrivia.business.quotechart.gglite.menu.LiteToolbarManager
import com.global.oem.servicecomponent.fragment_navigation.container.NavigationHostFragment
import com.global.oem.servicecomponent.fragment_navigation.request.operation.JumpOperation
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.app.event.param.EQParam
import com.evtanix.app.event.param.EQRunTimeParam
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.router.annotation.RouterService
import com.landevex.entities.EQBasicStockInfo

import java.util.HashMap

import unnamed.GotoFrameAction
import unnamed.JumpService
import unnamed.ServiceLocator5
import unnamed.WebHostBridge

@RouterService
class InternationalJumpServiceImpl : JumpService {

    /**
     * Maps joined paths to frame ids for GotoFrameAction by exact string match, so
     * "hexin.curve/settings/bar" yields 15402 while "hexin.curve/settings/bar/" finds nothing.
     */
    private val map = mapOf(
        "hexin.alriViaLogin/thirdLogin" to 11916,
        "oem.biz/CurveFragment" to 2378,
        "oem.biz/PortraitCurveFragment" to 10420,
        "hexin.curve/settings/axis" to 15400,
        "hexin.curve/settings/background" to 15401,
        "hexin.curve/settings/bar" to 15402,
        "hexin.curve/settings/bidAsk" to 15403,
        "hexin.curve/settings/event" to 15404,
        "hexin.curve/settings/chartHeight" to 15405,
        "hexin.curve/settings/hoverTips" to 15406,
        "hexin.curve/settings/lines" to 15407,
        "hexin.curve/settings/techIndicator" to 15408,
        "hexin.curve/settings" to 10243,
    )

    private fun jumpInterceptor(operation: JumpOperation): Boolean {
        // Stops at the first handler that returns true; each handler matches one distinct path, so
        // at most one of them runs.
        return startStockPreWarning(operation)
                || startFeedbackPage(operation)
                || startDisclosurePage(operation)
                || startPrivacyPolicyPage(operation)
    }

    private fun startDisclosurePage(operation: JumpOperation): Boolean {
        if (operation.joinPath() == "hexin.disclaimer/disclosure") {
            // The dialog is attached to whatever activity WebHostBridge reports as current, and
            // its URL comes from UrlManager by key.
            val activity = ServiceLocator5.instance.getFromService(WebHostBridge::class.java).getCurrentActivity()
            val riskSuspensionWarning =
                UrlManager.getInstance().getUrl("market_data_risk_disclosure_url")
            PdfDialog(
                activity,
                riskSuspensionWarning,
                "market_data_risk_disclosure"
            ).show()
            return true
        }
        return false
    }

    private fun startFeedbackPage(operation: JumpOperation): Boolean {
        if (operation.joinPath() == "hexin.disclaimer/feedback") {
            FeedbackUtils.goToFeedBackHelp("stock", "mob_account_feedback")
            return true
        }
        return false
    }

    private fun startPrivacyPolicyPage(operation: JumpOperation): Boolean {
        if (operation.joinPath() == "hexin.disclaimer/privacyPolicy") {
            val activity = ServiceLocator5.instance.getFromService(WebHostBridge::class.java).getCurrentActivity()
            val privacyUrl=
                UrlManager.getInstance().getUrl("privacy_policy_url")
            PdfDialog(
                activity,
                privacyUrl,
                "privacy_policy_url"
            ).show()
            return true
        }
        return false
    }


    private fun startStockPreWarning(operation: JumpOperation): Boolean {
        if (operation.joinPath() == "oem.biz/StockPreWaring") {
            // The three values are read by fixed keys and passed into EQBasicStockInfo in name,
            // code, market order.
            val stockCode = operation.argument.getString("stockCode")
            val marketId = operation.argument.getString("marketId")
            val stockName = operation.argument.getString("stockName")
            val basicStockInfo = EQBasicStockInfo(stockName, stockCode, marketId)
            LiteToolbarManager.getInstance().gotoStockPreWaring(basicStockInfo)
            return true
        }
        return false
    }

    override fun startJump(operation: JumpOperation) {
        Log.i("InternationalRouter", "startJump: operation = $operation")
        // Intercepted paths end here and never reach the frame table.
        if (jumpInterceptor(operation)) {
            return
        }
        // Unknown paths return silently, with no action executed.
        val id = map[operation.joinPath()] ?: return
        val action = GotoFrameAction(1, id)
        // Only the CurveFragment entry takes this branch. It builds a stock from the arguments
        // with an empty name, adds the option underlying code and market in mMoreParams, and wraps
        // it in an EQGotoParam marked for all.
        if (id == 2378) {
            val stockInfo = EQBasicStockInfo(
                "", operation.argument.getString("stockCode"), operation.argument.getString("marketId")
            )
            stockInfo.mMoreParams =  HashMap<String, String>().apply {
 		    this["optionUnderlyingStockCode"] =  operation.argument.getString("optionUnderlyingStockCode")
                this["optionUnderlyingStockMarket"] =  operation.argument.getString("optionUnderlyingStockMarket")
            }
            Log.i("InternationalRouter", "startJump: stockInfo = $stockInfo")
            val param: EQRunTimeParam = EQGotoParam(1, stockInfo)
            param.setUsedForAll()
            action.param = param
        } else {
            // Every other frame receives the raw argument wrapped in EQParam(61, ...).
            action.param = EQParam(61, operation.argument)
        }
        // Both flags are set for every table path before the action is handed to MiddlewareProxy
        // for execution.
        action.setAddToStackDirect(true)
        action.replaceOld = true
        MiddlewareProxy.executorAction(action)
    }

    override fun startJumpImmediately(operation: JumpOperation, hostFragment: NavigationHostFragment) {
        //no impl
    }
}
