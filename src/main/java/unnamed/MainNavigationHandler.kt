/*
 * Handles two navigation messages. Each one first logs a basic tracking event and then either
 * shows the voice assistant dialog or moves to a frame through the middleware.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.alrivia.business.quote.MessageHandler
import com.alrivia.business.voiceassistant.VoiceAssistantDialogFragment
import com.evtanix.middleware.MiddlewareProxy

class MainNavigationHandler : MessageHandler() {
    override fun handleNavigateToAIRobot(fragment: Fragment) {
        CbasTracker.trackBasic("robot")
        VoiceAssistantDialogFragment.fromMarket().show()
    }

    override fun handleNavigateToUserCenterFragment(fragment: Fragment) {
        CbasTracker.trackBasic("usercenter")
        // 跳转到UserCenterFragment
        val loginAction = GotoFrameAction(1, 11913).apply {
            navigationIndex = 5
            setForceCreateNewPage(true)
            setAddToStackDirect(true)
            setReplaceOld(true)
        }
        MiddlewareProxy.executorAction(loginAction)
    }

}
