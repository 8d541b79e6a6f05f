/*
 * Counts wrong password entries against a limit and checks the entered password through
 * AccountDataRepo.authEmail, storing the returned certificate on accountLoginParam.
 */
package com.alrivia.business.account.manager

import androidx.lifecycle.MutableLiveData
import com.alrivia.business.account.bean.AuthEmailRequest
import com.alrivia.business.account.repo.AccountDataRepo

class AccountInputPasswordViewModel : AccountLoginRegisterViewModel() {

    companion object {
        private const val WRONG_PASSWORD_LIMIT = 5
        private const val TAG = "AccountInputPasswordViewModel"
    }

    /**
     * Nothing here resets it; after five increments, checkCanContinueInputPassword returns false.
     */
    var inputWrongPasswordCount = 0

    val authEmailLiveData = MutableLiveData<Any?>(null)

    fun checkCanContinueInputPassword(): Boolean {
        return inputWrongPasswordCount < WRONG_PASSWORD_LIMIT
    }

    fun increaseInputWrongPasswordCount() {
        inputWrongPasswordCount++
    }

    fun startAuthEmail() {
        netRequestDisposable?.dispose()

        val request = AuthEmailRequest()
        request.signedPwd = accountLoginParam.password
        netRequestDisposable = AccountDataRepo.authEmail(request).subscribe({
            logger.i("account", "$accountInfo auth email succeed")
            logger.d(TAG, "auth email success: $it")
            // If the result is not a String, oldCertificate becomes null, but the raw result is
            // still posted to authEmailLiveData.
            accountLoginParam.oldCertificate = it as? String
            authEmailLiveData.value = it
        }, {
            logger.i("account", "$accountInfo auth email failed")
            logger.d(TAG, "auth email failed", it)
            errorMessageLiveData.value = it.message
        })

    }

    fun updateOriginSendType() {
        // Overwrites any send type set earlier on the shared parameter object.
        accountLoginParam.originSendType = "pwd"
    }
}
