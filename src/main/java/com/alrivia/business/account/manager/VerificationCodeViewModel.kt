/*
 * Runs the verification-code step of the account flows: it sends a code to a phone number or
 * email, checks the code the user enters, and then binds or changes the phone number or email, or
 * verifies the email. Each send starts a 45-second resend countdown on the main looper and
 * publishes the remaining milliseconds through reSendVerificationCodeLiveData. A successful check
 * stores the returned certificate in accountLoginParam, and the bind, change and update requests
 * read that certificate back from there. Every network call disposes the shared
 * netRequestDisposable first, so only the newest request's callbacks run. Failures publish their
 * message through errorMessageLiveData.
 */
package com.alrivia.business.account.manager

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import com.alrivia.business.account.bean.AccountUpdateEmailRequest
import com.alrivia.business.account.bean.UpdateMobileRequest
import com.alrivia.business.account.bean.VerifyEmailRequest
import com.alrivia.business.account.model.AccountActionType
import com.alrivia.business.account.model.AccountLoginType
import com.alrivia.business.account.monitor.LoginByUserMonitor
import com.alrivia.business.account.monitor.LoginByUserMonitor.LoginType
import com.alrivia.business.account.repo.AccountDataRepo
import com.alrivia.business.account.repo.CheckVerificationCodeRequest
import com.alrivia.business.account.repo.SendVerificationCodeRequest
import com.alrivia.lib_http.work.BusinessException

class VerificationCodeViewModel : AccountLoginRegisterViewModel() {
    val sendVerificationCodeLiveData = MutableLiveData<String?>(null)

    val checkVerificationCodeLiveData = MutableLiveData<String?>(null)

    val reSendVerificationCodeLiveData = MutableLiveData<Long?>(null)

    private var timerHandler: Handler? = null

    /**
     * Each tick schedules the next tick and lowers the countdown by one interval. Starting from
     * 45000 it publishes 44000, 43000 and so on down to 0, then publishes -1000 and stops, for 46
     * ticks in all.
     */
    private fun buildTimerHandler(): Handler {
        return Handler(Looper.getMainLooper()) { msg ->

            if (msg.what != WHAT_RE_SEND_VERIFICATION_CODE) {
                // Returning false hands any other message type on to the Handler's normal
                // handling.
                return@Handler false
            }

            // The next tick is queued before the new value is worked out, so the final tick has to
            // cancel it again through removeCallbacksAndMessages.
            timerHandler?.sendEmptyMessageDelayed(WHAT_RE_SEND_VERIFICATION_CODE, RE_SEND_VERIFICATION_CODE_INTERVAL)

            // A null value counts as the full 45000. When the send fails with MAC_SEND_TOO_OFTEN
            // the value is forced to 0, so the next tick yields -1000 and ends the countdown.
            val time = (reSendVerificationCodeLiveData.value ?: RE_SEND_VERIFICATION_CODE_TIME) - RE_SEND_VERIFICATION_CODE_INTERVAL

            reSendVerificationCodeLiveData.value = time

            if (time < 0) {
                timerHandler?.removeCallbacksAndMessages(null)
            }

            true
        }
    }

    /**
     * Maps the current action to the actionType string the server expects. Because the when is
     * used as an expression, every AccountActionType needs a branch here.
     */
    private fun getVerificationCodeActionType(): String {
        return when (accountLoginParam.actionType) {
            AccountActionType.Login -> "NORMAL"
            AccountActionType.Register -> "NORMAL"
            AccountActionType.ForgotPassword -> "AUTO"
            AccountActionType.ChangePassword -> "LOGIN"
            // Changing a phone number or email sends "LOGIN" while no old certificate exists yet.
            // Once an oldCertificate has been stored, the same actions send "NORMAL".
            AccountActionType.ChangeMobile, AccountActionType.ChangeEmail -> {
                val oldCertificate = accountLoginParam.oldCertificate
                if (oldCertificate.isNullOrEmpty()) {
                    "LOGIN"
                } else {
                    "NORMAL"
                }
            }
            AccountActionType.VerifyEmail -> "LOGIN"
            AccountActionType.BindMobile, AccountActionType.BindEmail, AccountActionType.BindEmailPassword -> "NORMAL"
        }
    }


    /**
     * Resets the countdown to the full time. Any pending tick is removed first so that repeated
     * sends never run two tick chains at once.
     */
    private fun startReSendVerificationCodeTimer() {
        reSendVerificationCodeLiveData.value = RE_SEND_VERIFICATION_CODE_TIME
        if (timerHandler == null) {
            timerHandler = buildTimerHandler()
        }
        timerHandler?.removeMessages(WHAT_RE_SEND_VERIFICATION_CODE)
        timerHandler?.sendEmptyMessageDelayed(
            WHAT_RE_SEND_VERIFICATION_CODE,
            RE_SEND_VERIFICATION_CODE_INTERVAL
        )
    }

    public override fun onCleared() {
        super.onCleared()
        // Drops pending ticks so the main-looper handler stops posting once the ViewModel is gone.
        timerHandler?.removeCallbacksAndMessages(null)
    }

    fun requestSendVerificationCode() {
        // Cancels any in-flight request so a late result from it cannot overwrite the LiveData.
        netRequestDisposable?.dispose()

        // The countdown starts before the request is sent, so it runs even if the send fails.
        startReSendVerificationCodeTimer()

        val request = SendVerificationCodeRequest()
        // Only the selected channel is filled in. The other channel's fields are blanked, and the
        // chosen LoginType is kept for error reporting.
        val loginType = if (accountLoginParam.isPhone) {
            request.mobile = accountLoginParam.phoneNumber
            request.areaCode = accountLoginParam.areaCode
            request.email = ""
            request.type = "MOBILE"
            LoginType.PHONE_CODE
        } else {
            request.mobile = ""
            request.areaCode = ""
            request.email = accountLoginParam.email
            request.type = "EMAIL"
            LoginType.EMAIL_CODE
        }

        request.actionType = getVerificationCodeActionType()

        netRequestDisposable = AccountDataRepo.sendVerificationCode(request)
            .subscribe({
                logger.i("account", "$accountInfo request verification code succeed")
                sendVerificationCodeLiveData.value = it
            }, {
                logger.e("account", "$accountInfo request verification code failed", it)

                errorMessageLiveData.value = it.message

                // The server reports that codes are being sent too often. Setting the value to 0
                // ends the countdown on the next tick.
                if ((it as? BusinessException)?.errorCode == "MAC_SEND_TOO_OFTEN") {
                    reSendVerificationCodeLiveData.value = 0L
                }

                // Errors that are not BusinessException are reported with the code "-1".
                val errorCode = (it as? BusinessException)?.errorCode ?: "-1"
                LoginByUserMonitor.uploadLoginPreStepEvent(
                    loginType,
                    errorCode,
                    "SendVerificationCode fail : ${it.message}"
                )
            })
    }


    fun checkVerificationCode(verificationCode: String) {
        val request = CheckVerificationCodeRequest()

        val loginType = if (accountLoginParam.isPhone) {
            request.mobile = accountLoginParam.phoneNumber
            request.areaCode = accountLoginParam.areaCode
            request.email = null
            request.type = "MOBILE"
            LoginType.PHONE_CODE
        } else {
            request.mobile = ""
            request.areaCode = ""
            request.email = accountLoginParam.email
            request.type = "EMAIL"
            LoginType.EMAIL_CODE
        }

        request.authCode = verificationCode
        request.actionType = getVerificationCodeActionType()

        netRequestDisposable?.dispose()

        // The certificate returned on success is what the later bind and change requests send.
        netRequestDisposable = AccountDataRepo.checkVerificationCode(request)
            .subscribe({
                logger.i("account", "$accountInfo check verification code success")
                // emailCertificate is set only for email logins, while certificate and the entered
                // code are stored for every channel.
                if (accountLoginParam.isEmail) {
                    accountLoginParam.emailCertificate = it
                }

                accountLoginParam.certificate = it
                accountLoginParam.verificationCode = verificationCode

                checkVerificationCodeLiveData.value = it
            }, {
                logger.e("account", "$accountInfo check verification code failed", it)

                // A failed check clears both certificates, so a later bind or change request
                // cannot reuse a certificate from an earlier check.
                accountLoginParam.emailCertificate = null
                accountLoginParam.certificate = null

                errorMessageLiveData.value = it.message

                val errorCode = (it as? BusinessException)?.errorCode ?: "-1"
                LoginByUserMonitor.uploadLoginPreStepEvent(loginType, errorCode, "checkVerificationCode fail : ${it.message}")
            })

    }

    fun startVerifyEmail(verificationCode: String) {
        netRequestDisposable?.dispose()
        // Here the entered code goes straight into the verify request; it is not passed through
        // checkVerificationCode first.
        netRequestDisposable = AccountDataRepo.verifyEmail(VerifyEmailRequest(verificationCode))
            .subscribe({
                logger.d(TAG, "verify email success: $it")
                logger.i("account", "$accountInfo verify email succeed")
                refreshUserInfo()
            }, {
                logger.d(TAG, "verify email failed", it)
                logger.e("account", "$accountInfo verify email failed")
                errorMessageLiveData.value = it.message
            })
    }

    fun switchVerificationCodeLogin() {
        // Only changes the stored login type; it starts no request.
        accountLoginParam.loginType = AccountLoginType.Verification
    }

    /**
     * type is either ACTION_BIND or ACTION_CHANGE. The request sends both the new certificate and
     * the old certificate, if there is one, along with originSendType.
     */
    private fun updatePhoneNumber(type: String) {
        val request = UpdateMobileRequest().also {
            it.certificate = accountLoginParam.certificate
            it.oldCertificate = accountLoginParam.oldCertificate
            it.phone = accountLoginParam.phoneNumber
            it.areaCode = accountLoginParam.areaCode
            it.type = type
            it.originSendType = accountLoginParam.originSendType
        }

        netRequestDisposable?.dispose()
        netRequestDisposable = AccountDataRepo.updatePhoneNumber(request)
            .subscribe({
                logger.d(TAG, "update phone number success $type : $it")
                logger.i("account", "$accountInfo update phone number success")
                refreshUserInfo()
            }, {
                logger.d(TAG, "update phone number failed: $type", it)
                logger.e("account", "$accountInfo update phone number failed", it)

                errorMessageLiveData.value = it.message
                // When the phone number is already bound, the error message is shown and the flow
                // also goes back to the previous page.
                if ((it as? BusinessException)?.errorCode == "PHONENUMBER_HAS_BOUND") {
                    back2PreviousPage()
                }
            })
    }

    private fun updateEmail(type: String) {
        val request = AccountUpdateEmailRequest().also {
            it.certificate = accountLoginParam.certificate
            it.oldCertificate = accountLoginParam.oldCertificate
            it.email = accountLoginParam.email
            it.type = type
            it.originSendType = accountLoginParam.originSendType
        }
        netRequestDisposable?.dispose()
        netRequestDisposable = AccountDataRepo.updateEmail(request)
            .subscribe({
                logger.d(TAG, "update email success: $type : $it")
                logger.i("account", "$accountInfo update email success")
                refreshUserInfo()
            }, {
                logger.d(TAG, "update email failed", it)
                logger.e("account", "$accountInfo update email failed", it)
                errorMessageLiveData.value = it.message
                // Same handling as for phone numbers: an email that is already bound also returns
                // to the previous page.
                if ((it as? BusinessException)?.errorCode == "EMAIL_HAS_BOUND") {
                    back2PreviousPage()
                }
            })
    }

    fun bindPhoneNumber() {
        updatePhoneNumber(ACTION_BIND)
    }

    fun changePhoneNumber() {
        updatePhoneNumber(ACTION_CHANGE)
    }

    fun bindEmail() {
        updateEmail(ACTION_BIND)
    }

    fun changeEmail() {
        updateEmail(ACTION_CHANGE)
    }

    /**
     * Records which channel the code originally went through, which is later sent as
     * originSendType. Bind actions always overwrite it; change actions only fill it in when it is
     * empty; any other action leaves it unchanged.
     */
    fun updateOriginSendType() {
        when (accountLoginParam.actionType) {
            AccountActionType.BindMobile -> {
                accountLoginParam.originSendType = "mobile"
            }
            AccountActionType.BindEmail -> {
                accountLoginParam.originSendType = "email"
            }
            AccountActionType.ChangeMobile,
            AccountActionType.ChangeEmail -> {
                updateOriginSendTypeImpl()
            }
            else -> {}
        }
    }

    private fun updateOriginSendTypeImpl() {
        // An existing value is kept, so the first channel used in a change flow is the one that
        // gets recorded.
        if (accountLoginParam.originSendType.isNullOrEmpty().not()) {
            return
        }
        accountLoginParam.originSendType = if (accountLoginParam.isEmail) {
            "email"
        } else {
            "mobile"
        }
    }

    companion object {
        private const val TAG = "VerificationCodeViewModel"

        private const val WHAT_RE_SEND_VERIFICATION_CODE = 1
        /**
         * The countdown lasts 45000 ms (45 s) and ticks every 1000 ms.
         */
        private const val RE_SEND_VERIFICATION_CODE_TIME = 1000 * 45L
        private const val RE_SEND_VERIFICATION_CODE_INTERVAL = 1000L

        /**
         * These values are sent as the type of the update requests.
         */
        private const val ACTION_BIND = "BIND"
        private const val ACTION_CHANGE = "CHANGE"
    }
}
