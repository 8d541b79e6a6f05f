/*
 * Backs an email-or-phone login form: it copies typed text into accountLoginParam according to the
 * selected tab, and it reads the last used email or phone from MMKV to prefill the form. It also
 * asks AccountDataRepo whether the entered account is registered. Setting selectedSignTab clears
 * the other mode's fields but does not copy inputContent again, so the tab should be chosen before
 * the text is set. The registration check posts to checkAccountRegisterLiveData on success and to
 * errorMessageLiveData on failure.
 */
package com.alrivia.business.account.manager

import androidx.lifecycle.MutableLiveData

import com.alrivia.business.account.model.AccountActionType
import com.alrivia.business.account.model.AccountPhoneInfo
import com.alrivia.business.account.repo.AccountDataRepo
import com.alrivia.business.account.repo.CheckAccountRequest
import com.google.gson.Gson

import unnamed.MmkvManager

class AccountLoginViewModel : AccountBaseViewModel() {

    companion object {

        const val PHONE_TAB = 1

        const val EMAIL_TAB = 0

        private const val TAG = "AccountLoginViewModel"
    }

    /**
     * Starts as null, so observers can tell "not checked yet" apart from a true or false answer.
     */
    val checkAccountRegisterLiveData = MutableLiveData<Boolean?>(null)

    /**
     * Defaults to EMAIL_TAB (0).
     */
    var selectedSignTab: Int = 0
        set(value) {
            field = value
            // Switching to email blanks the phone number and area code. Any other value, not only
            // PHONE_TAB, blanks the email.
            if (field == EMAIL_TAB) {
                accountLoginParam.phoneNumber = ""
                accountLoginParam.areaCode = ""
            } else {
                accountLoginParam.email = ""
            }
        }

    var inputContent: String = ""
        set(value) {
            field = value
            // Any tab other than EMAIL_TAB sends the text into phoneNumber; areaCode is never set
            // here.
            if (selectedSignTab == EMAIL_TAB) {
                accountLoginParam.email = value
            } else {
                accountLoginParam.phoneNumber = value
            }
        }

    fun getLastLoginEmail(): String {
        // Returns "" unless the screen is in Login mode and the last login was by email, so the
        // register flow gets no prefill.
        return if (accountActionType == AccountActionType.Login
            && getLastLoginType() == "login_with_email"
        ) {
            MmkvManager.getInstance().defaultMmkv.getString(
                "mmkv_login_email_account",
                ""
            )
        } else {
            ""
        }
    }

    fun getLastLoginPhone(): AccountPhoneInfo? {
        return if (accountActionType == AccountActionType.Login
            && getLastLoginType() == "login_with_phone"
        ) {
            val phoneInfoStr = MmkvManager.getInstance().defaultMmkv.getString(
                "mmkv_login_phone_account",
                ""
            )
            // An empty stored string gives null without calling Gson.
            if (phoneInfoStr.isEmpty()) {
                null
            } else {
                // Malformed stored JSON is logged and gives null instead of throwing.
                try {
                    Gson().fromJson<AccountPhoneInfo>(
                        phoneInfoStr,
                        AccountPhoneInfo::class.java
                    )
                } catch (e: Throwable) {
                    logger.d(TAG, "get last login phone exception", e)
                    null
                }
            }

        } else {
            null
        }
    }

    fun startCheckAccountIsRegister() {
        // Disposes any earlier check, so a slower old response cannot overwrite the result of the
        // latest one.
        netRequestDisposable?.dispose()
        val param = CheckAccountRequest()
        if (selectedSignTab == EMAIL_TAB) {
            param.type = "EMAIL"
            param.email = accountLoginParam.email
        } else {
            param.type = "MOBILE"
            param.phone = accountLoginParam.phoneNumber
            param.areaCode = accountLoginParam.areaCode
        }
        // LiveData.value may only be set on the main thread, so both callbacks rely on being
        // delivered there.
        netRequestDisposable = AccountDataRepo.checkAccountIsRegister(param)
            .subscribe({
                checkAccountRegisterLiveData.value = it
            }, {
                errorMessageLiveData.value = it.message
            })
    }

}
