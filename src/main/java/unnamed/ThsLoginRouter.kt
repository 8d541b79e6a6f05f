/*
 * Opens the login page through a router request carrying the caller's param string, and only logs
 * the outcome reported to its callback.
 */
package unnamed

import android.content.Context

object ThsLoginRouter {

    /**
     * The class's simple name, used as the tag in both log lines.
     */
    val TAG: String = ThsLoginRouter::class.java.getSimpleName()

    /**
     * 打开登录页
     */
    fun launchLogin(
            context: Context,
            param: String
    ) {
        RouterIntentBuilder(context, "hexin://mobile/thslogin_login")
                .withString("param", param)
                .setCallback(LoginCallback())
                .navigate()
    }

    /**
     * onItemRemoved is logged as success and onItemUpdated as an error with its result code.
     */
    class LoginCallback: ItemCallback2 {

        override fun onItemRemoved(routeRequestEntity: Request2) {
            Logger.v(TAG, "_loginDirectPhone onSuccess")
        }

        override fun onItemUpdated(routeRequestEntity: Request2, resultCode: Int) {
            Logger.v(TAG, "_loginDirectPhone onError resultCode = $resultCode")
        }

    }

}
