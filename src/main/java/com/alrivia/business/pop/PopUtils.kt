/*
 * Forwards page-navigation events to PopLayerManager, which decides whether to show a pop-up.
 * Native frame jumps are dropped if their id is in forbidList; otherwise they are mapped to pop
 * page names. Market tab indexes map to fixed names. Web URLs are forwarded only when
 * PageStatHelper.isBlockedPageId returns true for the current page id. Each forward is launched on
 * the global coroutine scope, so callers return before it is handled.
 */
package com.alrivia.business.pop

import com.global.oem.biz_advertisement_poplayer.PopLayerManager
import com.global.oem.biz_advertisement_poplayer.model.page.PageType
import com.evtanix.middleware.MiddlewareProxy
import unnamed.CoroutineScopes
import unnamed.GotoFrameAction
import unnamed.Logger18
import unnamed.Page
import unnamed.PageStatHelper
import unnamed.launch

object PopUtils {

    // 不触发弹窗的页面列表
    private val forbidList = listOf(
        2360, 2378,
        10091,
        11923, 11928, 11933, 11931,
        11997, 11998, 12189
    )

    /**
     * Any id not listed, such as 2360, maps to an empty string, and onPageJump(action) still
     * forwards that empty name.
     */
    private fun transPageIdToPopId(pageId: Int): String {
        Logger18.ofDefault().d("onPageJump", "transPageIdToPopId $pageId")
        return when (pageId) {
            11913 -> "PersonalCenterHome"
            11999 -> "TrendingStocks"
            3903 -> "SearchHome"
            11958 -> "PersonalCenterSubscriptions"
            11916 -> "OnboardHome"
            12180 -> "MagicDayTrading"
            12115 -> "OnboardSuccess"
            else -> ""
        }
    }

    /**
     * The status bar is hidden on every call, before the tab check. A null index, or any index
     * other than 0, 1 or 2, sends no jump.
     */
    fun onMarketHomeTabShow(tabIndex: Int?) {
        MiddlewareProxy.hideWebViewStatusBar(MiddlewareProxy.getHexin())
        when (tabIndex) {
            0 -> onPageJump("MarketHomeStock")
            1 -> onPageJump("MarketHomeETF")
            2 -> onPageJump("MarketHomeCrypto")
        }
    }

    fun onPageJump(pageId: String) {
        Logger18.ofDefault().d("onPageJump", pageId)
        // This is fire-and-forget: the launch is not awaited, so the order in which events are
        // handled depends on the global scope.
        launch(CoroutineScopes.global()) {
            PopLayerManager.onPageJump(Page(pageId, PageType.Native))
        }
    }

    fun onWebLoadUrl(url: String) {
        if (PageStatHelper.isBlockedPageId(MiddlewareProxy.getCurrentPageId())) {
            Logger18.ofDefault().d("onPageJump", url)
            launch(CoroutineScopes.global()) {
                PopLayerManager.onPageJump(Page(url, PageType.Web))
            }
        }
    }

    fun onPageJump(action: GotoFrameAction) {
        // Forbidden ids return before mapping, so PopLayerManager receives no event at all for
        // them.
        if (action.gotoFrameId in forbidList) {
            return
        }
        val pageId = transPageIdToPopId(action.gotoFrameId)
        onPageJump(pageId)
    }
}
