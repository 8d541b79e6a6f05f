package unnamed

import android.app.Application

/**
 * The login module's start ("ths_login_initialize"): AuthInitializer sets up auth through it,
 * the communication service registers the login subscribers through it once it starts.
 */
class LoginInitializeImpl : SdkInitializer {

    override fun initAuth(application: Application, resultHandler: ResultHandler) {
        LoginFacade.init(application, resultHandler)
    }

    /** The login module writes through the app's logger, whose own settings decide; this is noted. */
    override fun initLogSwitch(switch: Boolean) {
        Logger12.info(TAG, "log switch = $switch")
    }

    /** PassportManager registers the auth and user observers and the auth bus once, on first use. */
    override fun subscriber() {
        PassportManager.getInstance()
    }

    private companion object {
        const val TAG = "LoginInitialize"
    }
}
