/*
 * A singleton that hands login work to two services, each looked up once from ServiceLocator3 when
 * the object is first initialised. Password, session-id, quit and passport-refresh calls pass
 * straight to the login service and do nothing if that lookup returned null. Check-code login goes
 * through a router URI instead, and its callback only logs the outcome.
 */
package unnamed

import android.content.Context
import android.view.View

object HXLoginRouter {
    private val TAG = HXLoginRouter::class.java.simpleName
    private val loginService = ServiceLocator3.getService(
        LoginService2::class.java,
        "iThsLoginService"
    )

    private val checkCodeDialogService = ServiceLocator3.getService(
        CheckCodeDialogShower::class.java,
        "CheckCodeDialogService"
    )

    /**
     * Navigates to the login route with param "start_checkcode". GotoAvatarCallback only writes
     * log lines, so no result reaches the caller.
     */
    fun startCheckCodeLogin(context: Context, checkCodeType: Int) {
        RouterIntentBuilder(context, "hexin://mobile/thslogin_login")
            .withString("param", "start_checkcode")
            .withInt("checkcode_type", checkCodeType)
            .setCallback(GotoAvatarCallback())
            .navigate()
    }

    class GotoAvatarCallback : ItemCallback2 {

        override fun onItemUpdated(request: Request2, resultCode: Int) {
            Logger.v(
                TAG,
                "_gotoAvatar onError resultCode = $resultCode"
            )
        }

        override fun onItemRemoved(request: Request2) {
            Logger.v(
                TAG,
                "_gotoAvatar onSuccess"
            )
        }
    }

    fun loginWithPassword(
        context: Context,
        userName: String,
        password: String,
        checkCode: String?
    ) {
        loginService?.loginByAccountOrMobile(
            context,
            1,
            userName,
            password,
            checkCode
        )
    }

    fun loginBySessionId(
        context: Context,
        sessionId: String,
        userId: String
    ) {
        loginService?.loginBySessionId(context, 11, sessionId, userId)
    }

    fun quitAccount(context: Context) = loginService?.loginQuitAccount(context)

    fun refreshPassport(context: Context) = loginService?.refreshPassport(context)

    fun showCheckCodeDialog(
        context: Context?,
        checkCodeKey: String?,
        requestCode: Int,
        listener: View.OnClickListener?,
        click: Runnable?,
        cancel: Runnable?
    ): Boolean {
        // Comparing with true turns a missing dialog service, which gives null, into false instead
        // of a nullable result.
        return checkCodeDialogService?.showCheckCodeDialog(
            context,
            checkCodeKey,
            requestCode,
            listener,
            click,
            cancel
        ) == true
    }
}
