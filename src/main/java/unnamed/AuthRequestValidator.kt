/*
 * Guards each login and binding request before it is sent. Twelve methods check the fields their
 * request needs on a LoginBuilder. On the first failed check they log under the tag AM_CALL_PARAM
 * and throw the imported IllegalArgumentException, which replaces the Kotlin standard one in this
 * file. Otherwise they wrap the builder in a new AuthRequestDispatcher and call exactly one send
 * method. The phone check runs only when autoLogin is false, while the udid, userName and
 * checkCode checks ignore that flag. The three forward methods dispatch with no checks, and no
 * state is kept between calls.
 */
package unnamed

import android.text.TextUtils
import com.evtanix.hxlogin.exception.IllegalArgumentException

/**
 * Has no fields, so each call depends only on the builder passed in.
 */
object AuthRequestValidator {

    /**
     * Needs a valid phone unless autoLogin is set, then a non-empty udid, and only then calls
     * sendSmsCode.
     */
    @Throws(IllegalArgumentException::class)
    fun validateBindMobileGetCheckCode(
        authRequestBuilder: LoginBuilder
    ) {
        // When autoLogin is true, the && short-circuits and PhoneUtils.isValidPhoneNumber is never
        // called, so mobileNum and countryCode may hold anything.
        if (!authRequestBuilder.autoLogin && !PhoneUtils.isValidPhoneNumber(
                authRequestBuilder.mobileNum,
                authRequestBuilder.countryCode))
        {
            // The rejected value is logged before the throw, so it is recorded even if the caller
            // catches the exception.
            Logger12.log(
                "AM_CALL_PARAM",
                "hxlogin_bindMobileGetCheckCode mobileNum = " +
                    authRequestBuilder.mobileNum +
                    "phone number not valid, please checkout before call this function")
            throw (IllegalArgumentException(
                "phone number not valid, please checkout before call this function"))
        }
        // TextUtils.isEmpty is true for both null and a zero-length string, so either one rejects
        // the request; a string of spaces passes.
        if (TextUtils.isEmpty(authRequestBuilder.udid)) {
            // The value is joined with plain +, so a null udid is logged as the text "null".
            // Example: autoLogin false, a valid phone and a null udid pass the first check, then
            // log "udid = null" and throw.
            Logger12.log(
                "AM_CALL_PARAM",
                "hxlogin_bindMobileGetCheckCode udid = " +
                    authRequestBuilder.udid +
                    "udid not valid, please checkout before call this function")
            throw (IllegalArgumentException("udid not valid, please checkout before call this function"))
        }
        // Reached only after both checks pass; a new dispatcher is built for every call.
        AuthRequestDispatcher(authRequestBuilder).sendSmsCode()
    }


    /**
     * Uses the same phone rule as validateBindMobileGetCheckCode, but requires a non-empty
     * userName instead of udid and ends in sendSmsCodeWithText.
     */
    @Throws(IllegalArgumentException::class)
    fun validateBindUserNameGetCheckCode(
        authRequestBuilder: LoginBuilder
    ) {
        if (!authRequestBuilder.autoLogin && !PhoneUtils.isValidPhoneNumber(
                authRequestBuilder.mobileNum,
                authRequestBuilder.countryCode))
        {
            Logger12.log(
                "AM_CALL_PARAM",
                "hxlogin_bindMobileGetCheckCode mobileNum = " +
                    authRequestBuilder.mobileNum +
                    "phone number not valid, please checkout before call this function")
            throw (IllegalArgumentException(
                "phone number not valid, please checkout before call this function"))
        }
        // Like udid above, userName is rejected when null or empty, and only after the phone check
        // has passed.
        if (TextUtils.isEmpty(authRequestBuilder.userName)) {
            Logger12.log(
                "AM_CALL_PARAM",
                "hxlogin_bindMobileGetCheckCode userName = " +
                    authRequestBuilder.userName +
                    "userName not valid, please checkout before call this function")
            throw (IllegalArgumentException("udid not valid, please checkout before call this function"))
        }
        AuthRequestDispatcher(authRequestBuilder).sendSmsCodeWithText()
    }


    /**
     * Requires a valid phone unless autoLogin is set, then a non-empty checkCode, and calls
     * sendVerifyCode. validateNewBindVerifyRequest runs the same two checks and differs only in
     * calling sendCheckRequest.
     */
    @Throws(IllegalArgumentException::class)
    fun validateNewBindCheckCodeRequest(
        authRequestBuilder: LoginBuilder
    ) {
        if (!authRequestBuilder.autoLogin && !PhoneUtils.isValidPhoneNumber(
                authRequestBuilder.mobileNum,
                authRequestBuilder.countryCode))
        {
            Logger12.log(
                "AM_CALL_PARAM",
                "hxlogin_verifyNewBindCheckCode mobileNum = " +
                    authRequestBuilder.mobileNum +
                    "phone number not valid, please checkout before call this function")
            throw (IllegalArgumentException(
                "phone number not valid, please checkout before call this function"))
        }
        // checkCode is tested regardless of autoLogin, so an auto-login request without a code
        // still throws here.
        if (TextUtils.isEmpty(authRequestBuilder.checkCode)) {
            Logger12.log(
                "AM_CALL_PARAM",
                "hxlogin_verifyNewBindCheckCode checkCode = " +
                    authRequestBuilder.checkCode +
                    "checkCode can not null, please checkout before call this function")
            throw (IllegalArgumentException(
                "checkCode can not null, please checkout before call this function"))
        }
        AuthRequestDispatcher(authRequestBuilder).sendVerifyCode()
    }


    /**
     * Uses the same checks, in the same order, as validateBindMobileGetCheckCode (phone unless
     * autoLogin, then udid), but dispatches retrySend.
     */
    @Throws(IllegalArgumentException::class)
    fun validateLoginGetCheckCode(
        authRequestBuilder: LoginBuilder
    ) {
        if (!authRequestBuilder.autoLogin && !PhoneUtils.isValidPhoneNumber(
                authRequestBuilder.mobileNum,
                authRequestBuilder.countryCode))
        {
            Logger12.log(
                "AM_CALL_PARAM",
                "hxlogin_loginGetCheckCode mobileNum = " +
                    authRequestBuilder.mobileNum +
                    "phone number not valid, please checkout before call this function")
            throw (IllegalArgumentException(
                "phone number not valid, please checkout before call this function"))
        }
        // udid is only checked after the phone passes, so when both are bad the phone error is the
        // one thrown and logged.
        if (TextUtils.isEmpty(authRequestBuilder.udid)) {
            Logger12.log(
                "AM_CALL_PARAM",
                "hxlogin_loginGetCheckCode udid = " +
                    authRequestBuilder.udid +
                    "udid not valid, please checkout before call this function")
            throw (IllegalArgumentException("udid not valid, please checkout before call this function"))
        }
        AuthRequestDispatcher(authRequestBuilder).retrySend()
    }


    /**
     * Checks only the phone, so with autoLogin true nothing is validated before
     * sendRegisterRequest runs.
     */
    @Throws(IllegalArgumentException::class)
    fun validateModifyBindNewPhoneCode(
        authRequestBuilder: LoginBuilder
    ) {
        if (!authRequestBuilder.autoLogin && !PhoneUtils.isValidPhoneNumber(
                authRequestBuilder.mobileNum,
                authRequestBuilder.countryCode))
        {
            Logger12.log(
                "AM_CALL_PARAM",
                "hxlogin_modifyBindNewPhoneGetCheckCode mobileNum = " +
                    authRequestBuilder.mobileNum +
                    "phone number not valid, please checkout before call this function")
            throw (IllegalArgumentException(
                "phone number not valid, please checkout before call this function"))
        }
        AuthRequestDispatcher(authRequestBuilder).sendRegisterRequest()
    }

    @Throws(IllegalArgumentException::class)
    fun forwardUdidRequest(authRequestBuilder: LoginBuilder) {
        AuthRequestDispatcher(authRequestBuilder).sendUdidRequest()
    }

    /**
     * Passes the builder straight to sendCancelRequest without reading any field.
     */
    @Throws(IllegalArgumentException::class)
    fun forwardCancelRequest(authRequestBuilder: LoginBuilder) {
        AuthRequestDispatcher(authRequestBuilder).sendCancelRequest()
    }

    /**
     * Passes the builder straight to sendBindRequest without reading any field.
     */
    @Throws(IllegalArgumentException::class)
    fun forwardBindRequest(authRequestBuilder: LoginBuilder) {
        AuthRequestDispatcher(authRequestBuilder).sendBindRequest()
    }

    /**
     * Checks only checkCode and never reads the phone fields, even when autoLogin is false, before
     * calling sendTokenRequest.
     */
    @Throws(IllegalArgumentException::class)
    fun validateVerifyTrustLoginCode(
        authRequestBuilder: LoginBuilder
    ) {
        if (TextUtils.isEmpty(authRequestBuilder.checkCode)) {
            Logger12.log(
                "AM_CALL_PARAM",
                "hxlogin_verifyBindCheckCodeForTrustLogin checkCode = " +
                    authRequestBuilder.checkCode +
                    "checkCode can not null, please checkout before call this function")
            throw (IllegalArgumentException(
                "checkCode can not null, please checkout before call this function"))
        }
        AuthRequestDispatcher(authRequestBuilder).sendTokenRequest()
    }

    /**
     * Uses the same checkCode-only rule as validateVerifyTrustLoginCode and ends in
     * sendStatusRequest.
     */
    @Throws(IllegalArgumentException::class)
    fun validateModifyPsdCode(
        authRequestBuilder: LoginBuilder
    ) {
        if (TextUtils.isEmpty(authRequestBuilder.checkCode)) {
            Logger12.log(
                "AM_CALL_PARAM",
                "hxlogin_verifyModifyPSDCheckCode checkCode = " +
                    authRequestBuilder.checkCode +
                    "checkCode can not null, please checkout before call this function")
            throw (IllegalArgumentException(
                "checkCode can not null, please checkout before call this function"))
        }
        AuthRequestDispatcher(authRequestBuilder).sendStatusRequest()
    }


    /**
     * Requires a valid phone unless autoLogin is set, then a non-empty checkCode, before calling
     * sendCheckRequest.
     */
    @Throws(IllegalArgumentException::class)
    fun validateNewBindVerifyRequest(
        authRequestBuilder: LoginBuilder
    ) {
        if (!authRequestBuilder.autoLogin && !PhoneUtils.isValidPhoneNumber(
                authRequestBuilder.mobileNum,
                authRequestBuilder.countryCode))
        {
            Logger12.log(
                "AM_CALL_PARAM",
                "hxlogin_verifyNewBindCheckCode mobileNum = " +
                    authRequestBuilder.mobileNum +
                    "phone number not valid, please checkout before call this function")
            throw (IllegalArgumentException(
                "phone number not valid, please checkout before call this function"))
        }
        // An empty checkCode fails here even with autoLogin true, because only the phone check
        // depends on that flag.
        if (TextUtils.isEmpty(authRequestBuilder.checkCode)) {
            Logger12.log(
                "AM_CALL_PARAM",
                "hxlogin_verifyNewBindCheckCode checkCode = " +
                    authRequestBuilder.checkCode +
                    "checkCode can not null, please checkout before call this function")
            throw (IllegalArgumentException(
                "checkCode can not null, please checkout before call this function"))
        }
        AuthRequestDispatcher(authRequestBuilder).sendCheckRequest()
    }

    /**
     * Requires only a non-empty checkCode, then calls sendUpdateRequest.
     */
    @Throws(IllegalArgumentException::class)
    fun validateVerifyOldBindCode(
        authRequestBuilder: LoginBuilder
    ) {
        if (TextUtils.isEmpty(authRequestBuilder.checkCode)) {
            Logger12.log(
                "AM_CALL_PARAM",
                "hxlogin_verifyOldBindCheckCode checkCode = " +
                    authRequestBuilder.checkCode +
                    "checkCode can not null, please checkout before call this function")
            throw (IllegalArgumentException(
                "checkCode can not null, please checkout before call this function"))
        }
        AuthRequestDispatcher(authRequestBuilder).sendUpdateRequest()
    }

    /**
     * Check code of login type 3, the login password code. Checks only the phone number, as validateModifyBindNewPhoneCode does.
     */
    @Throws(IllegalArgumentException::class)
    fun validateScanLoginRequest(
        authRequestBuilder: LoginBuilder
    ) {
        if (!authRequestBuilder.autoLogin && !PhoneUtils.isValidPhoneNumber(
                authRequestBuilder.mobileNum,
                authRequestBuilder.countryCode))
        {
            // Every check in this object logs under AM_CALL_PARAM, so filtering on that tag shows
            // all rejected calls.
            Logger12.log(
                "AM_CALL_PARAM",
                "hxlogin_loginPasswordGetCheckCode mobileNum = " +
                    authRequestBuilder.mobileNum +
                    "phone number not valid, please checkout before call this function")
            throw (IllegalArgumentException(
                "phone number not valid, please checkout before call this function"))
        }
        // With autoLogin true, this call is reached without any field of the builder having been
        // checked.
        AuthRequestDispatcher(authRequestBuilder).sendLoginPasswordCode()
    }

    /**
     * Check code of login type 5, for changing the bound mobile number. Checks only the phone number, as validateModifyBindNewPhoneCode does.
     */
    @Throws(IllegalArgumentException::class)
    fun validateReplaceOldPhoneRequest(
        authRequestBuilder: LoginBuilder
    ) {
        if (!authRequestBuilder.autoLogin && !PhoneUtils.isValidPhoneNumber(
                authRequestBuilder.mobileNum,
                authRequestBuilder.countryCode))
        {
            Logger12.log(
                "AM_CALL_PARAM",
                "hxlogin_changeMobileGetCheckCode mobileNum = " +
                    authRequestBuilder.mobileNum +
                    "phone number not valid, please checkout before call this function")
            throw (IllegalArgumentException(
                "phone number not valid, please checkout before call this function"))
        }
        // As in validateScanLoginRequest, the builder reaches the dispatcher unchecked when
        // autoLogin is true.
        AuthRequestDispatcher(authRequestBuilder).sendChangeMobileCode()
    }

    /**
     * Check code of login type 11, for resetting the password. Checks only the phone number, as validateModifyBindNewPhoneCode does.
     */
    @Throws(IllegalArgumentException::class)
    fun validateOrderScanRequest(
        authRequestBuilder: LoginBuilder
    ) {
        if (!authRequestBuilder.autoLogin && !PhoneUtils.isValidPhoneNumber(
                authRequestBuilder.mobileNum,
                authRequestBuilder.countryCode))
        {
            Logger12.log(
                "AM_CALL_PARAM",
                "hxlogin_resetPasswordGetCheckCode mobileNum = " +
                    authRequestBuilder.mobileNum +
                    "phone number not valid, please checkout before call this function")
            throw (IllegalArgumentException(
                "phone number not valid, please checkout before call this function"))
        }
        // The phone must be valid here only when autoLogin is false; no other field is read before
        // dispatch.
        AuthRequestDispatcher(authRequestBuilder).sendResetPasswordCode()
    }

}
