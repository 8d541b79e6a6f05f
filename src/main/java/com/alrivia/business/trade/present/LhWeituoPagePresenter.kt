/*
 * Presenter for the home page that notifies the environment when trading comes to the foreground.
 * It also turns a runtime parameter into a frame jump through the middleware.
 */
package com.alrivia.business.trade.present

import com.alrivia.business.trade.page.LhWeituoHomePage
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import unnamed.EnvironmentUtil
import unnamed.GotoFrameAction

class LhWeituoPagePresenter(var mView: LhWeituoHomePage) : BaseTradePresenter() {
    //需要跳转到交易页面的参数键
    private val KEY_NEED_GO_TRANSACTION = "need_go_to_transaction"
    override fun onForeground() {
        EnvironmentUtil.onTradeForeground()
    }

    override fun parseRuntimeParam(param: EQParam) {
        // Only the presence of the key matters: any non-null value triggers the jump, and the
        // value itself is never read.
        if (param.getExtraValue(KEY_NEED_GO_TRANSACTION) != null) {
            val trdAction =
                GotoFrameAction(1, 11929, false)
            MiddlewareProxy.executorAction(trdAction)

        }
    }

}
