/*
 * Base ViewModel for account pages, holding the shared accountLoginParam, one network Disposable
 * slot and an error-message LiveData. It also persists login facts in the default MMKV store:
 * whether a login ever happened, the last login type, and the last phone or email used. Subclasses
 * fill accountLoginParam before using the derived properties or save methods, dispose
 * netRequestDisposable before starting a request, and rely on onCleared to cancel the last one.
 * Navigation goes through MiddlewareProxy.
 */
package com.alrivia.business.account.manager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrivia.business.account.bean.AccountLoginParam
import com.alrivia.business.account.model.AccountActionType
import com.alrivia.business.account.model.AccountPhoneInfo
import com.google.gson.Gson
import com.evtanix.middleware.MiddlewareProxy
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmStatic
import unnamed.BackAction
import unnamed.Logger18
import unnamed.MmkvManager

open class AccountBaseViewModel : ViewModel() {

    companion object {
        /**
         * Written only by saveEverLoginState and read by checkShouldShowLoginPage.
         */
        private const val SP_EVER_LOGIN = "mmkv_ever_login"
        private const val SP_LOGIN_TYPE = "mmkv_last_sign_in_type"

        const val SP_LOGIN_PHONE = "mmkv_login_phone_account"
        const val SP_LOGIN_EMAIL = "mmkv_login_email_account"

        const val LOGIN_WITH_PHONE = "login_with_phone"
        const val LOGIN_WITH_EMAIL = "login_with_email"

        const val ACCOUNT_ELK = "account"

        @JvmStatic
        fun saveEverLoginState() {
            MmkvManager.getInstance().defaultMmkv.putBoolean(SP_EVER_LOGIN, true)
        }

        @JvmStatic
        fun checkShouldShowLoginPage(): Boolean {
            return MmkvManager.getInstance().defaultMmkv.getBoolean(SP_EVER_LOGIN, false)
        }
    }

    val logger: Logger18 = Logger18.ofDefault()
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException, and that includes
     * indirect reads through accountActionType, accountInfo and the save methods.
     */
    lateinit var accountLoginParam: AccountLoginParam

    /**
     * Holds only the most recent request; subclasses dispose the old one before replacing it, so
     * at most one callback stays live.
     */
    var netRequestDisposable: Disposable? = null
    /**
     * Starts as null, so observers may get a null value before any error happens.
     */
    val errorMessageLiveData = MutableLiveData<String>(null)

    val accountActionType: AccountActionType
        get() = accountLoginParam.actionType

    val accountInfo: String
        get() = accountLoginParam.accountInfo

    fun back2PreviousPage() {
        MiddlewareProxy.executorAction(BackAction(1))
    }

    fun clearAccountPages() {
        // If any removal throws, the removals after it are skipped, and the exception is only
        // logged at debug level.
        try {
            MiddlewareProxy.removePageNow(12112)
            MiddlewareProxy.removePageNow(12112)
            MiddlewareProxy.removePageNow(12112)
            MiddlewareProxy.removePageNow(11916)
            MiddlewareProxy.removePageNow(12111)
            MiddlewareProxy.removePageNow(12114)
            MiddlewareProxy.removePageNow(12113)
        } catch (ignore: Throwable) {
            logger.d("AccountBaseViewModel", "clear account pages occurs exception", ignore)
        }
    }

    override fun onCleared() {
        super.onCleared()
        netRequestDisposable?.dispose()
    }

    fun saveCurrentLoginType(loginType: String) {
        MmkvManager.getInstance().defaultMmkv.putString(SP_LOGIN_TYPE, loginType)
    }

    fun getLastLoginType(): String {
        // Returns an empty string when no login type has been saved.
        return MmkvManager.getInstance().defaultMmkv.getString(SP_LOGIN_TYPE, "")
    }

    fun saveLoginPhone() {
        // Null phone, area or region values are stored as empty strings inside the JSON saved
        // under SP_LOGIN_PHONE.
        val accountPhoneInfo = AccountPhoneInfo(
            phoneNum = accountLoginParam.phoneNumber ?: "",
            areaCode = accountLoginParam.areaCode ?: "",
            regionCode = accountLoginParam.regionCode ?: "",
        )
        val json = Gson().toJson(accountPhoneInfo)
        MmkvManager.getInstance().defaultMmkv.putString(SP_LOGIN_PHONE, json)
    }

    fun saveLoginEmail() {
        val email = accountLoginParam.email ?: ""
        // A null email is saved as an empty string, overwriting any earlier saved address.
        MmkvManager.getInstance().defaultMmkv.putString(SP_LOGIN_EMAIL, email)
    }
}
