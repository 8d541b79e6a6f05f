package com.evtanix.thslogin.provider

import android.content.Context
import unnamed.AuthManager
import unnamed.LoginAuthCallback
import unnamed.LoginHelper
import unnamed.LoginService2
import unnamed.PassportDataManager

/**
 * The login module's service ("iThsLoginService", which HXLoginRouter looks up): password and
 * session sign-in through LoginHelper, whose results LoginAuthCallback posts on the auth bus;
 * sign-out and passport refresh drop the stored passport and reconnect, so that the next auth runs
 * without it.
 */
class ThsLoginService : LoginService2 {

    /**
     * type 1 signs in by account, 4 by mobile number (LoginHelper.loginByPassword); the password
     * path of LoginHelper takes no check code, so extra and autoLogin are not passed on.
     */
    override fun loginByAccountOrMobile(
        context: Context,
        type: Int,
        account: String,
        password: String,
        extra: String?,
        autoLogin: Boolean
    ) {
        LoginHelper.loginByPassword(context, type, account, password, "", LoginAuthCallback(), false)
    }

    override fun loginBySessionId(context: Context, type: Int, sessionId: String, userId: String) {
        LoginHelper.verifySession(context, type, sessionId, userId, LoginAuthCallback())
    }

    override fun loginQuitAccount(context: Context) {
        AuthManager.loggedIn = false
        PassportDataManager.clearPassportAndReconnect(context)
    }

    override fun refreshPassport(context: Context) {
        PassportDataManager.clearPassportAndReconnect(context)
    }
}
