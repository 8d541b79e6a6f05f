/*
 * Builds a LoginBuilder from the caller's arguments and fills the auth-state or user-info record
 * used for event reporting. It then dispatches to an AuthRequestValidator or LoginFacade method
 * chosen by the integer loginType. Check-code requests go through login and loginInternal, and
 * code verification goes through loginByCode. Password, session, quick and default logins go
 * straight to LoginFacade. An IllegalArgumentException from the dispatched call is always printed;
 * the check-code, password and code paths also report it through EventTracker with code 2.
 * loginByCode remembers the last number and country code it received in object-level fields.
 */
package unnamed

import android.content.Context
import com.evtanix.hxlogin.exception.IllegalArgumentException

/**
 * 账户认证辅助类。
 */
object LoginHelper {

    /**
     * Written only by loginByCode, and only when the matching argument is non-null; a null
     * argument leaves the previous value in place.
     */
    private var lastAccount: String? = null
    private var lastCountryCode: String? = null

    /**
     * 通过手机号短信认证方式登录入口。
     *
     * @param mobileNum 手机号
     * @param countryCode 国家码
     */
    fun login(context: Context, loginType: Int, mobileNum: String?, countryCode: String?, userName: String, callback: CheckCodeHandler.ResultCallback2?): Boolean {
        // A call through this entry is never an automatic login, because autoLogin is passed as
        // false.
        return loginInternal(context, loginType, mobileNum, countryCode, userName, false, callback)
    }

    fun loginInternal(context: Context, loginType: Int, mobileNum: String?, countryCode: String?, userName: String, autoLogin: Boolean, callback: CheckCodeHandler.ResultCallback2?): Boolean {
        val builder = LoginBuilder(context)
        if (mobileNum != null) {
            builder.setMobileNum(mobileNum)
        }
        if (countryCode != null) {
            builder.setCountryCode(countryCode)
        }

        // The record may be null; then nothing is filled in and EventTracker receives null.
        val sendLogCallback = AuthProviders.getAuthState()
        if (sendLogCallback != null) {
            sendLogCallback.type = 0
            sendLogCallback.source = loginType
            // A null number is reported as an empty target.
            sendLogCallback.target = mobileNum ?: ""
        }
        // build() is called on the same builder that is passed to the validator below; its return
        // value is not used.
        builder.setUdid(DeviceIdProvider().UUID)
                .setUserName(userName)
                .setAutoLogin(autoLogin)
                .setLoginSceneParam(CheckCodeHandler.createResultHandler(context, callback))
                .build()
        try {
            // Types 0 to 5 and 11 select a check-code request. Any other type returns true without
            // sending anything, so true does not prove that a request was made.
            when (loginType) {
                0 -> AuthRequestValidator.validateLoginGetCheckCode(builder)
                1 -> AuthRequestValidator.validateBindMobileGetCheckCode(builder)
                2 -> AuthRequestValidator.validateBindUserNameGetCheckCode(builder)
                3 -> AuthRequestValidator.validateScanLoginRequest(builder)
                4 -> AuthRequestValidator.validateModifyBindNewPhoneCode(builder)
                5 -> AuthRequestValidator.validateReplaceOldPhoneRequest(builder)
                11 -> AuthRequestValidator.validateOrderScanRequest(builder)
                else -> return true
            }
        } catch (exception: IllegalArgumentException) {
            EventTracker.track(exception.message, sendLogCallback).reportWithCode(2, sendLogCallback)
            DebugLog.printStackTrace(exception)
            // The result is false only when the dispatched call threw IllegalArgumentException.
            return false
        }
        return true
    }



    /**
     * 通过账户密码登录
     *登录入口。
     *
     * @param userName 手机号，账户名
     * @param password 密码
     * @param countryCode 国家码
     * @param iAuthCallback 认证结果回调接口
     */
    fun loginByPassword(context: Context, loginType: Int, userName: String, password: String, countryCode: String,
                        iAuthCallback: AuthCallback, useOldAccLoginMode: Boolean) {
        val builder = LoginBuilder(context)
        // The result comes back through iAuthCallback, not a return value; the credentials travel
        // inside AuthAccountParam.
        builder.setAuthCallback(iAuthCallback)
                .setAuthUiConfig(AuthProviders.getAuthSession())
                .setCountryCode(countryCode)
                .setAuthAccountParam(LoginBuilder.AuthAccountParam(userName, password, useOldAccLoginMode, isThirdPartyType(loginType)))
                .build()

        val logReport = AuthProviders.getUserInfo()
        if (logReport != null) {
            logReport.type = 2
            logReport.source = loginType
            logReport.target = userName
            // The same record type 2 is used for session login. Only this path also copies the
            // password into authValue.
            logReport.authValue = password
        }
        try {
            // Only types 1 and 4 start a login. Other values return quietly, and this code never
            // calls the callback for them.
            when (loginType) {
                1 -> LoginFacade.loginAccountAuth(builder)
                4 -> LoginFacade.loginMobileNumAuth(builder)

                else -> return
            }
        } catch (exception: IllegalArgumentException) {
            EventTracker.track(exception.message, logReport).reportWithCode(2, logReport)
            DebugLog.printStackTrace(exception)
        }

    }

    private fun isThirdPartyType(loginType: Int): Boolean {
        // Type 4 is the mobile-number login dispatched in loginByPassword, so only that type sets
        // this flag.
        return loginType == 4
    }

    /**
     * 根据sessionId进行认证。
     */
    fun verifySession(context: Context, loginType: Int, sessionId: String, userId: String, authCallback: AuthCallback) {
        val builder = LoginBuilder(context)
        builder.setAuthCallback(authCallback)
                .setAuthUiConfig(AuthProviders.getAuthSession())
                .setLhAccountParam(LoginBuilder.LhAccountParam(userId, sessionId, "YOUR_APP_ID"))
                .build()

        val authRequest = AuthProviders.getUserInfo()
        // target is not set here, so the record keeps whatever target it already has.
        authRequest?.apply {
            type = 2
            source = loginType
        }

        try {
            // Errors on this path, and in loginAuto and loginSilently, are only printed, not
            // reported through EventTracker.
            LoginFacade.loginSessionAuth(builder)
        } catch (exception: IllegalArgumentException) {
            DebugLog.printStackTrace(exception)
        }

    }

    /**
     * 自动登录(智能登录)
     */
    fun loginAuto(context: Context, authCallback: AuthCallback) {

        val builder = LoginBuilder(context)
        builder.setAuthCallback(authCallback)
                .setAuthUiConfig(AuthProviders.getAuthSession())
                .build()

        try {
            LoginFacade.loginQuick(builder)
        } catch (exception: IllegalArgumentException) {
            DebugLog.printStackTrace(exception)
        }

    }

    /**
     * 静默免密登录。
     */
    fun loginSilently(context: Context, authCallback: AuthCallback) {
        val builder = LoginBuilder(context)
        builder.setAuthCallback(authCallback)
                .setAuthUiConfig(AuthProviders.getAuthSession())
                .build()

        try {
            LoginFacade.loginWithDefault(builder)
        } catch (exception: IllegalArgumentException) {
            DebugLog.printStackTrace(exception)
        }

    }


    /**
     * 通过短信验证方式登录入口。
     *
     * @param mobileNum 手机号
     * @param countryCode 国家码
     * @param checkCode 通过手机接收到的验证码
     */
    fun loginByCode(context: Context, loginType: Int, mobileNum: String?, countryCode: String?, checkCode: String,
                    callback: CheckCodeHandler.ResultCallback2?) {
        // Unlike loginInternal, this path also records the number and country code in lastAccount
        // and lastCountryCode.
        val userInfo = LoginBuilder(context)
        if (mobileNum != null) {
            userInfo.setMobileNum(mobileNum)
            lastAccount = mobileNum
        }
        if (countryCode != null) {
            userInfo.setCountryCode(countryCode)
            lastCountryCode = countryCode
        }

        val infoWrapper = AuthProviders.getAuthState()
        infoWrapper?.apply {
            type = 0
            source = loginType
            target = mobileNum ?: ""
            this.checkCode = checkCode
        }
        // The verify-result handler is used here, where loginInternal uses the send-code handler.
        userInfo.setCheckCode(checkCode)
                .setLoginSceneParam(CheckCodeHandler.createVerifyResultHandler(context, callback))
                .build()
        try {
            // Types 6 and 8 share one validator. Unlisted types do nothing and raise no error.
            when (loginType) {
                6 -> AuthRequestValidator.validateNewBindVerifyRequest(userInfo)
                7 -> AuthRequestValidator.validateVerifyOldBindCode(userInfo)
                8 -> AuthRequestValidator.validateNewBindVerifyRequest(userInfo)
                9 -> AuthRequestValidator.validateModifyPsdCode(userInfo)
                12 -> AuthRequestValidator.validateVerifyTrustLoginCode(userInfo)
                13 -> AuthRequestValidator.validateNewBindCheckCodeRequest(userInfo)

                else -> {
                }
            }
        } catch (exception: IllegalArgumentException) {
            EventTracker.track(exception.message, infoWrapper).reportWithCode(2, infoWrapper)
            DebugLog.printStackTrace(exception)
        }

    }
}
