/*
 * Entry point for the login flows. init stores the application context once and sets the server
 * switch handler on the shared AuthManager. Each login method checks the builder's required
 * fields, logs and throws the login library's own IllegalArgumentException when any are missing,
 * and then hands the builder to a new AuthRequestDispatcher. Each flow calls a different
 * dispatcher method.
 */
package unnamed

import android.app.Application
import android.text.TextUtils
import com.evtanix.hxlogin.exception.IllegalArgumentException

/**
 * 登录接口外观类
 */
object LoginFacade {
    /**
     * Created when the object loads, and the private setter keeps outside code from replacing it.
     */
    var loginSdk = AuthManager()
        private set

    fun init(application: Application, serverSwitchHandler: ResultHandler) {
        // The context is set only if none is held yet, so later calls keep the first application.
        if (ApplicationContextHolder.getContext() == null) {
            ApplicationContextHolder.init(application)
        }
        if (loginSdk == null) {
            loginSdk = AuthManager()
        }
        // Every init call overwrites the handler on the shared AuthManager.
        loginSdk.checker = serverSwitchHandler
    }

    //账号密码登录
    @Throws(IllegalArgumentException::class)
    fun loginAccountAuth(authRequestBuilder: LoginBuilder) {
        val accountParam = authRequestBuilder.authAccountParam
        // Rejects a null param, an empty user name or an empty password.
        if (accountParam == null || TextUtils.isEmpty(accountParam.userName) || TextUtils.isEmpty(
                accountParam.password)) {
            // In the log, the password is replaced by ****** when present and shows as null when
            // absent.
            Logger12.log("AM_CALL_PARAM", "hxlogin_loginAccountAuth accountParam = " + authRequestBuilder.authAccountParam + " userName = " + authRequestBuilder.authAccountParam?.userName + " password = " + authRequestBuilder.authAccountParam?.password?.let { "******" })
            throw IllegalArgumentException("accountParam error")
        }
        AuthRequestDispatcher(authRequestBuilder).sendAuthRequest()
    }

    //密码登录手机号
    @Throws(IllegalArgumentException::class)
    fun loginMobileNumAuth(authRequestBuilder: LoginBuilder) {
        val accountParam = authRequestBuilder.authAccountParam
        // This is the same check as account login, but with a different error message and a
        // different dispatch call.
        if (accountParam == null || TextUtils.isEmpty(accountParam.userName) || TextUtils.isEmpty(
                accountParam.password)) {
            Logger12.log("AM_CALL_PARAM", "hxlogin_loginMobileNumAuth accountParam = " + authRequestBuilder.authAccountParam + " userName = " + authRequestBuilder.authAccountParam?.userName + " password = " + authRequestBuilder.authAccountParam?.password?.let { "******" })
            throw IllegalArgumentException("param error")
        }
        AuthRequestDispatcher(authRequestBuilder).sendLoginRequest()
    }

    @Throws(IllegalArgumentException::class)
    fun loginPassport(authRequestBuilder: LoginBuilder) {
        // Only the callback is required here, although the log and the message call it appConfig.
        if (authRequestBuilder.callback == null) {
            Logger12.log("AM_CALL_PARAM", "hxlogin_loginPassport appConfig = " + authRequestBuilder.callback + " ")
            throw IllegalArgumentException("appConfig can not null")
        }
        AuthRequestDispatcher(authRequestBuilder).sendUnbindRequest()
    }

    //快速登录
    @Throws(IllegalArgumentException::class)
    fun loginQuick(authRequestBuilder: LoginBuilder) {
        // No fields are checked; the builder goes straight to the dispatcher.
        AuthRequestDispatcher(authRequestBuilder).sendReportRequest()
    }

    //免登录授权
    @Throws(IllegalArgumentException::class)
    fun loginSessionAuth(authRequestBuilder: LoginBuilder) {
        val lhAccountParam = authRequestBuilder.lhAccountParam
        // The session id, user id and app id must all be non-empty.
        if (lhAccountParam == null || TextUtils.isEmpty(
                lhAccountParam.sessionId) || TextUtils.isEmpty(
                lhAccountParam.userId) || TextUtils.isEmpty(lhAccountParam.appId)) {
            Logger12.log("AM_CALL_PARAM", "hxlogin_loginSessionAuth lgParam = " + authRequestBuilder.lhAccountParam)
            throw IllegalArgumentException("param error")
        }
        AuthRequestDispatcher(authRequestBuilder).sendPhoneNumberRequest()
    }

    /**
     * This flow is unchecked and declares no exception.
     */
    fun loginWithDefault(authRequestBuilder: LoginBuilder) {
        AuthRequestDispatcher(authRequestBuilder).sendQueryRequest()
    }

    fun dispatchEvent() {
        PackageFilter.filter(AuthEvent())
    }
}
