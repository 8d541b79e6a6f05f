/*
 * Turns the fields of one LoginBuilder into calls on LoginFacade.loginSdk or SmsApi.getInstance().
 * Construction installs the builder's auth callback and UI config on loginSdk. After that, each
 * send method reads the fields it needs from the builder at call time and returns nothing. Every
 * SmsApi call gets loginSceneParam as its last argument. Many methods send nothing when a required
 * field is null or empty. Only sendMobileRequest, also reached through retrySend, reports such
 * missing input back through loginSceneParam.
 */
package unnamed

import android.text.TextUtils

/**
 * authRequestBuilder is re-read on every send call, so replacing it changes the request data. The
 * listener and session set in init stay those of the builder given to the constructor.
 */
class AuthRequestDispatcher(var authRequestBuilder: LoginBuilder) {

    init {
        // Runs once at construction, so these two loginSdk properties are set before any send
        // method can run.
        LoginFacade.loginSdk.authListener = authRequestBuilder.authCallback
        LoginFacade.loginSdk.authSession = authRequestBuilder.authUiConfig
    }

    fun sendAuthRequest() {
        // Nothing is sent when authAccountParam is null. Otherwise its fields and the literal 1
        // are passed straight to loginSdk.
        authRequestBuilder.authAccountParam?.let {
            LoginFacade.loginSdk
                .sendAuthRequest(
                    authRequestBuilder.context,
                    it.userName,
                    it.password,
                    it.isMobileEncoded,
                    it.useOldAccLoginMode,
                    1
                )
        }
    }

    fun sendSmsCode() {
        // TextUtils.isEmpty is true for null as well as "", so a missing number skips the request
        // with no callback at all. The !! below only restates this check, because Kotlin cannot
        // smart-cast a mutable property.
        if (!TextUtils.isEmpty(authRequestBuilder.mobileNum)) {
            SmsApi.getInstance().requestCheckCode(
                authRequestBuilder.mobileNum!!,
                authRequestBuilder.countryCode,
                authRequestBuilder.loginSceneParam
            )
        }
    }

    fun sendSmsCodeWithText() {
        // Both mobileNum and userName must be non-empty. Otherwise nothing is sent and no listener
        // is told.
        if (!TextUtils.isEmpty(authRequestBuilder.mobileNum)
            && !TextUtils.isEmpty(authRequestBuilder.userName)
        ) {
            SmsApi.getInstance().requestRegisterCode(
                authRequestBuilder.mobileNum!!,
                authRequestBuilder.countryCode,
                authRequestBuilder.userName!!,
                authRequestBuilder.loginSceneParam
            )
        }
    }

    fun sendVerifyCode() {
        if (!TextUtils.isEmpty(authRequestBuilder.mobileNum)
            && !TextUtils.isEmpty(authRequestBuilder.checkCode)
        ) {
            SmsApi.getInstance().requestLoginByCheckCode(
                authRequestBuilder.mobileNum!!,
                authRequestBuilder.countryCode,
                authRequestBuilder.checkCode!!,
                authRequestBuilder.loginSceneParam
            )
        }
    }

    fun retrySend() {
        // Repeats sendMobileRequest in full, so it re-reads mobileNum and udid and reports the
        // same empty-input error if either is still missing.
        sendMobileRequest()
    }

    fun sendLoginRequest() {
        // Same as sendAuthRequest, except it passes 4 instead of 1 and adds countryCode. It is
        // also a no-op when authAccountParam is null.
        authRequestBuilder.authAccountParam?.let {
            LoginFacade.loginSdk.sendAuthRequest(
                authRequestBuilder.context,
                it.userName,
                it.password,
                it.isMobileEncoded,
                it.useOldAccLoginMode,
                4,
                authRequestBuilder.countryCode
            )
        }
    }

    fun sendRegisterRequest() {
        if (!TextUtils.isEmpty(authRequestBuilder.mobileNum)) {
            SmsApi.getInstance()
                .requestBindCode(
                    authRequestBuilder.mobileNum!!,
                    authRequestBuilder.countryCode,
                    authRequestBuilder.loginSceneParam
                )
        }
    }

    /**
     * mobileNum is not checked here and goes to SmsApi as is. This is the same call
     * sendLoginPasswordCode makes.
     */
    fun sendUdidRequest() {
        SmsApi.getInstance()
            .requestLoginPasswordCode(
                authRequestBuilder.mobileNum,
                authRequestBuilder.countryCode,
                authRequestBuilder.loginSceneParam
            )
    }

    fun sendCancelRequest() {
        SmsApi.getInstance()
            .requestResetPasswordCode(
                authRequestBuilder.mobileNum,
                authRequestBuilder.countryCode,
                authRequestBuilder.loginSceneParam
            )
    }

    fun sendBindRequest() {
        SmsApi.getInstance()
            .requestChangeMobileCode(
                authRequestBuilder.mobileNum,
                authRequestBuilder.countryCode,
                authRequestBuilder.loginSceneParam
            )
    }

    fun sendUnbindRequest() {
        // Hands the builder's callback and useDebug flag to loginWithConfig without validating any
        // field first.
        LoginFacade.loginSdk.loginWithConfig(
            authRequestBuilder.context,
            authRequestBuilder.callback,
            authRequestBuilder.useDebug
        )
    }

    fun sendReportRequest() {
        LoginFacade.loginSdk.requestAuthMode7(authRequestBuilder.context)
    }

    fun sendQueryRequest() {
        LoginFacade.loginSdk.requestAuthMode9(authRequestBuilder.context)
    }

    fun sendMobileRequest() {
        if (!TextUtils.isEmpty(authRequestBuilder.mobileNum)
            && !TextUtils.isEmpty(authRequestBuilder.udid)
        ) {
            SmsApi.getInstance().let {
                it.requestCodeWithDevice(
                    authRequestBuilder.mobileNum!!,
                    authRequestBuilder.countryCode,
                    authRequestBuilder.udid!!, authRequestBuilder.autoLogin,
                    authRequestBuilder.loginSceneParam
                )
            }
        } else {
            // Reports the missing input through the same listener, passing 0, -1, a message naming
            // both values and an empty string, so a caller waiting on loginSceneParam still gets a
            // result. If loginSceneParam is null, the failure is dropped.
            authRequestBuilder.loginSceneParam?.onResult(
                0,
                -1,
                "mobileNum or udid is empty mobileNum = ${authRequestBuilder.mobileNum} udid = ${authRequestBuilder.udid}",
                ""
            )
        }
    }

    fun sendPhoneNumberRequest() {
        // Returns early when lhAccountParam is null. Only a present param reaches loginBySession,
        // together with the literal 11.
        authRequestBuilder.lhAccountParam ?: return
        authRequestBuilder.lhAccountParam?.let {
            LoginFacade.loginSdk.loginBySession(
                authRequestBuilder.context,
                it.userId,
                it.sessionId,
                it.appId,
                11
            )
        }
    }

    fun sendStatusRequest() {
        // Only checkCode is required; mobileNum may be null or empty and is passed through.
        if (!TextUtils.isEmpty(authRequestBuilder.checkCode)) {
            SmsApi.getInstance().requestVerifyCode(
                authRequestBuilder.mobileNum,
                authRequestBuilder.countryCode,
                authRequestBuilder.checkCode!!,
                authRequestBuilder.loginSceneParam
            )
        }
    }

    fun sendCheckRequest() {
        if (!TextUtils.isEmpty(authRequestBuilder.mobileNum)
            && !TextUtils.isEmpty(authRequestBuilder.checkCode)
        ) {
            SmsApi.getInstance().requestUnbindCode(
                authRequestBuilder.mobileNum!!,
                authRequestBuilder.countryCode,
                authRequestBuilder.checkCode!!,
                authRequestBuilder.loginSceneParam
            )
        }
    }

    fun sendUpdateRequest() {
        if (!TextUtils.isEmpty(authRequestBuilder.mobileNum)
            && !TextUtils.isEmpty(authRequestBuilder.checkCode)
        ) {
            SmsApi.getInstance().requestRebindCode(
                authRequestBuilder.mobileNum,
                authRequestBuilder.countryCode,
                authRequestBuilder.checkCode!!,
                authRequestBuilder.loginSceneParam
            )
        }
    }

    fun sendTokenRequest() {
        // Like sendStatusRequest, this is guarded by checkCode alone, but it calls
        // requestSecureCode.
        if (!TextUtils.isEmpty(authRequestBuilder.checkCode)) {
            SmsApi.getInstance().requestSecureCode(
                authRequestBuilder.mobileNum,
                authRequestBuilder.countryCode,
                authRequestBuilder.checkCode!!,
                authRequestBuilder.loginSceneParam
            )
        }
    }

    /** Check code for the login password (check-code type 3). */
    fun sendLoginPasswordCode() {
        SmsApi.getInstance().requestLoginPasswordCode(
            authRequestBuilder.mobileNum,
            authRequestBuilder.countryCode,
            authRequestBuilder.loginSceneParam
        )
    }

    /** Check code for changing the bound mobile number (check-code type 5). */
    fun sendChangeMobileCode() {
        SmsApi.getInstance().requestChangeMobileCode(
            authRequestBuilder.mobileNum,
            authRequestBuilder.countryCode,
            authRequestBuilder.loginSceneParam
        )
    }

    /** Check code for resetting the password (check-code type 11). */
    fun sendResetPasswordCode() {
        SmsApi.getInstance().requestResetPasswordCode(
            authRequestBuilder.mobileNum,
            authRequestBuilder.countryCode,
            authRequestBuilder.loginSceneParam
        )
    }
}
