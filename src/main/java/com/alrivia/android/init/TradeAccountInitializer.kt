/*
 * Installs a navigation handler on Accounts at startup so trade account code can ask for a web
 * page to open. The handler turns the requested URL into a page action and passes it to
 * MiddlewareProxy. It has no dependencies, so it can run in any order.
 */
package com.alrivia.android.init

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.startup.Initializer
import com.alrivia.business.trade.account.Accounts
import com.alrivia.business.trade.account.MessageHandler
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import unnamed.GotoFrameAction
import com.alrivia.business.common.logger

/**
 * 交易账号初始化
 *
 * 实现 Accounts 的 MessageHandler
 */
class TradeAccountInitializer : Initializer<Any> {

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf()
    }

    override fun create(context: Context): Any {
        Accounts.setMessageHandler(NavigateMessageHandler())
        return this
    }

    /**
     * 处理跳转到网页页面的请求
     */
    internal class NavigateMessageHandler : MessageHandler() {

        /**
         * Only the url argument reaches the page; everything else in the entity and the action is
         * fixed.
         */
        override fun handleNavigateToWebFragment(origin: Fragment, url: String) {
            logger().i(TAG, "Attempt to navigate to web fragment by url=${url}")
            // Header and showInfo are empty, no close button, index 0, not loaded, with data
            // transfer turned on.
            val lhUrlEntity = LHUrlEntity().apply {
                setData(
                    /* header = */ "",
                    /* url = */ url,
                    /* showClose = */ false,
                    /* mIndex = */ 0,
                    /* showInfo = */ "",
                    /* isLoad = */ false,
                    /* bDataTransfer = */ true,
                )
            }
            var action: GotoFrameAction = GotoFrameAction(
                /* businessType = */ 1,
                /* businessSubType = */ 11921
            )
            val eqGotoParam = EQGotoParam(/* bizType = */ 19, /* urlEntity = */ lhUrlEntity)
            // Each request creates a new page, added directly to the stack and replacing the old
            // one, instead of reusing an existing page.
            action.setForceCreateNewPage(true)
            action.setAddToStackDirect(true)
            action.setReplaceOld(true)
            action.setParam(eqGotoParam)
            // All flags and the param are set before this call, so the executor sees the complete
            // action.
            MiddlewareProxy.executorAction(action)
        }

        private companion object {

            private const val TAG = "MessageHandler"
        }
    }
}
