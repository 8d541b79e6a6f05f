/*
 * Builds change-password and forgot-password requests from accountLoginParam and sends them
 * through AccountDataRepo. Successes go to changePasswordLiveData, and the message of any failure
 * goes to errorMessageLiveData. Both methods use the inherited netRequestDisposable, so calling
 * either one cancels a pending request from the other. An email or phone branch decides which
 * identifiers and send type go into each request.
 */
package com.alrivia.business.account.manager

import androidx.lifecycle.MutableLiveData
import com.alrivia.business.account.model.AccountActionType
import com.alrivia.business.account.repo.AccountDataRepo
import com.alrivia.business.account.repo.ChangePasswordRequest
import com.alrivia.business.account.repo.ForgetPasswordRequest

class AccountCreatePasswordViewModel : AccountLoginRegisterViewModel() {

    companion object {
        private const val TAG = "AccountCreatePassword"
    }

    val changePasswordLiveData = MutableLiveData<Any>(null)

    fun changePassword() {
        val request = ChangePasswordRequest()
        request.certificate = accountLoginParam.certificate
        request.emailCertificate = accountLoginParam.emailCertificate
        request.signedPwd = accountLoginParam.password
        // Only BindEmailPassword yields "NEW"; every other action type yields "CHANGE".
        request.type = if (accountActionType == AccountActionType.BindEmailPassword) "NEW" else "CHANGE"

        // emailCertificate was already set above for both branches; only the email or the mobile
        // fields plus the matching originSendType differ.
        if (accountLoginParam.isEmail) {
            request.email = accountLoginParam.email
            request.originSendType = "email"
        } else {
            request.mobile = accountLoginParam.phoneNumber
            request.areaCode = accountLoginParam.areaCode
            request.originSendType = "mobile"
        }

        // Disposing first keeps a slower earlier request from posting its result after this one.
        netRequestDisposable?.dispose()
        netRequestDisposable = AccountDataRepo.changePassword(request).subscribe({
            changePasswordLiveData.value = it
            logger.d(TAG, "create password success: $it")
        }, {
            // A throwable without a message posts null to observers.
            errorMessageLiveData.value = it.message
            logger.d(TAG, "create password failed", it)
        })
    }

    fun forgetPassword() {
        val request = ForgetPasswordRequest()
        request.certificate = accountLoginParam.certificate
        request.signedPwd = accountLoginParam.password
        if (accountLoginParam.isEmail) {
            request.email = accountLoginParam.email
            // Unlike changePassword, this request carries emailCertificate only on the email path,
            // and it sets loginType instead of a send type.
            request.emailCertificate = accountLoginParam.emailCertificate
            request.loginType = "ACCOUNT_PWD"
        } else {
            request.mobile = accountLoginParam.phoneNumber
            request.areaCode = accountLoginParam.areaCode
            request.loginType = "MOBILE_PWD"
        }

        netRequestDisposable?.dispose()
        netRequestDisposable = AccountDataRepo.forgetPassword(request).subscribe({
            // Posts to the same LiveData as changePassword, so observers cannot tell which request
            // succeeded.
            changePasswordLiveData.value = it
            logger.d(TAG, "create password success: $it")
        }, {
            errorMessageLiveData.value = it.message
            logger.d(TAG, "create password failed", it)
        })
    }
}
