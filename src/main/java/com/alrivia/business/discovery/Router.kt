/*
 * Static navigation helpers. One records a "robot" tracking event and shows the voice assistant
 * dialog. The other sends a frame action through MiddlewareProxy that is added straight to the
 * stack and replaces the old frame.
 */
package com.alrivia.business.discovery

import androidx.fragment.app.Fragment
import com.alrivia.business.voiceassistant.VoiceAssistantDialogFragment
import com.evtanix.middleware.MiddlewareProxy
import unnamed.CbasTracker
import unnamed.GotoFrameAction

/**
 * 路由跳转类
 */
class Router {
    companion object {
        @JvmStatic
        fun handleNavigateToAIRobotFragment(fragment: Fragment) {
            CbasTracker.trackBasic("robot")
            VoiceAssistantDialogFragment.fromDiscover().show()
        }

        @JvmStatic
        fun handleNavigateToSearchFragment(fragment: Fragment?) {
            val action = GotoFrameAction(1, 3903)
            action.setAddToStackDirect(true)
            action.setReplaceOld(true)
            MiddlewareProxy.executorAction(action)
        }
    }
}
