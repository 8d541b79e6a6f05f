package com.alrivia.business.aime

import com.evtanix.middleware.MiddlewareProxy
import unnamed.GotoFrameAction

/**
 * Helpers of the AiMe entry points.
 */
object AimeUtils {

    /** Opens the sign-in page, for a logged-out user who taps an AiMe prompt. */
    @JvmStatic
    fun startSignInPage() {
        // 跳转登录界面
        MiddlewareProxy.executorAction(GotoFrameAction(1, 11916))
    }
}
