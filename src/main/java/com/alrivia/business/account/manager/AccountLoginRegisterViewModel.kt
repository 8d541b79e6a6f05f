/*
 * Drives phone or email sign-in and registration. startLogin or startRegister builds a
 * SignInRequest from accountLoginParam, sends it through AccountDataRepo and passes the HTTP
 * response to checkLoginResult. checkLoginResult stores token and cookie in GalvoTroManager, then
 * loadUserInfo fetches the profile, merges the sign-in fields into it, stores it again and, for
 * login or register actions, runs the post-login steps in loginSuccess. Every request method
 * disposes netRequestDisposable before subscribing, so a new call cancels the request still in
 * flight. Results reach observers through loadInfoLiveData and errorMessageLiveData, and failures
 * are reported to LoginByUserMonitor.
 */
package com.alrivia.business.account.manager

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.alrivia.business.account.AccountRegisterSuccessGuideFragment
import com.alrivia.business.account.AccountRetainPage
import com.alrivia.business.account.bean.SignInResponse
import com.alrivia.business.account.model.AccountActionType
import com.alrivia.business.account.model.AccountLoginType
import com.alrivia.business.account.monitor.LoginByUserMonitor
import com.alrivia.business.account.repo.AccountDataRepo
import com.alrivia.business.account.repo.SignInRequest
import com.alrivia.business.common.managers.ScreenerManager
import com.alrivia.business.common.managers.SimRequestManager
import com.alrivia.business.common.product.permission.Permissions
import com.alrivia.business.common.utils.LhCommonManager
import com.alrivia.business.firstpage.manager.QuotesConfigManager
import com.alrivia.business.questionnaire.QuestionnaireStarter
import com.alrivia.business.quotechart.gglite.watchlist.WatchlistManager
import com.alrivia.business.user.UserOwner
import com.alrivia.lib_http.work.BusinessException
import com.alrivia.lib_http.work.HttpEncryptManager
import com.alrivia.lib_http.work.model.BaseModel
import com.galvotro.alrivia.GalvoTroManager
import com.galvotro.alrivia.UserModel
import com.evtanix.busannocore.BusAnno
import com.evtanix.plat.android.HexinApplication
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent

import okhttp3.Cookie
import okhttp3.HttpUrl

import org.json.JSONArray

import unnamed.AnalyticsUtils
import unnamed.GmsPassportManager
import retrofit2.Response as HttpResponse2
import unnamed.HXLoginRouter
import unnamed.MarketDateUtils
import unnamed.MmkvManager

open class AccountLoginRegisterViewModel : AccountBaseViewModel() {

    val registerLiveData = MutableLiveData<SignInResponse>()

    val loginLiveData = MutableLiveData<SignInResponse>()

    /**
     * Starts as null and is set only after a profile fetch succeeds, in loadUserInfo or
     * refreshUserInfo.
     */
    val loadInfoLiveData = MutableLiveData<UserModel?>(null)

    /**
     * Parses the response's Set-Cookie headers against the request URL and joins each cookie as
     * "name=value; ", keeping the trailing separator. For example, cookies a=1 and b=2 give "a=1;
     * b=2; ", and a response with no cookies gives an empty string.
     */
    fun buildCookie(response: HttpResponse2<BaseModel<SignInResponse>>): String {
        val httpUrl: HttpUrl = response.raw().request.url
        val headers = response.headers()
        val cookieBuilder = StringBuilder()
        val cookies = Cookie.parseAll(httpUrl, headers)
        cookies.forEach { cookie ->
            cookieBuilder.append(cookie.name).append("=").append(cookie.value).append("; ")
        }
        return cookieBuilder.toString()
    }

    /**
     * The channel (isPhone) picks the type and which certificate is sent, and loginType picks
     * between authCode and signedPwd. For example, email with a password gives type "EMAIL" and
     * loginType "ACCOUNT_PWD". The password is already RSA-encrypted by updatePassword.
     */
    private fun buildSignInRequest(): SignInRequest {
        val signInRequest = SignInRequest()
        signInRequest.visitorId = GalvoTroManager.getInstance().userModel.userId
        if (accountLoginParam.isPhone) {
            signInRequest.type = "MOBILE"
            signInRequest.mobile = accountLoginParam.phoneNumber
            signInRequest.areaCode = accountLoginParam.areaCode
            if (accountLoginParam.loginType == AccountLoginType.Verification) { //验证码登录
                signInRequest.loginType = "MOBILE_MAC"
                signInRequest.authCode = accountLoginParam.verificationCode
                signInRequest.certificate = accountLoginParam.certificate
            } else {
                signInRequest.loginType = "MOBILE_PWD"
                signInRequest.signedPwd = accountLoginParam.password
                signInRequest.certificate = accountLoginParam.certificate
            }
        } else {
            signInRequest.type = "EMAIL"
            signInRequest.email = accountLoginParam.email
            if (accountLoginParam.loginType == AccountLoginType.Verification) { //验证码登录
                signInRequest.loginType = "EMAIL_MAC"
                signInRequest.authCode = accountLoginParam.verificationCode
                signInRequest.emailCertificate = accountLoginParam.emailCertificate
            } else {
                signInRequest.loginType = "ACCOUNT_PWD"
                signInRequest.signedPwd = accountLoginParam.password
                signInRequest.emailCertificate = accountLoginParam.emailCertificate
            }
        }
        return signInRequest
    }

    private fun checkLoginResult(response: HttpResponse2<BaseModel<SignInResponse>>) {
        val resp = response.body()
        val data = resp?.data
        // A missing body or missing data is reported with code "-1" and stops here, so nothing is
        // stored and no LiveData changes.
        if (data == null) {
            logger.e("account", "$accountInfo check result: response is null")
            LoginByUserMonitor.onLoginReqFail(errorCode = "-1", errMsg = "checkLoginResult:response is null")
            return
        }
        // Only the Login action counts as a login event; every other action type is logged under
        // sign_up.
        if (accountActionType == AccountActionType.Login) { //action login
            if (accountLoginParam.isEmail) {
                AnalyticsUtils.logEvent2("login", "login_by_email")
            } else {
                AnalyticsUtils.logEvent2("login", "login_by_phone")
            }
        } else { //action register
            if (accountLoginParam.isEmail) {
                AnalyticsUtils.logEvent2("sign_up", "register_by_email")
            } else {
                AnalyticsUtils.logEvent2("sign_up", "register_by_phone")
            }
        }
        // Saves today's date and the token expiry time, stores a minimal UserModel (id, token,
        // cookie, level) so the profile request can be authenticated, then loads the full profile.
        val actionSuccess: (isRetain: Boolean) -> Unit = { isRetain ->
            MmkvManager.getInstance().defaultMmkv.putString("sp_token_refresh_today_date", MarketDateUtils.formatNow("yyyyMMdd"))
            MmkvManager.getInstance().defaultMmkv.putLong("sp_token_refresh_today_date_time", data.expireTime)
            val cookie = buildCookie(response)
            val userModel = UserModel()
            userModel.userId = data.userId
            userModel.token = data.token
            userModel.cookie = cookie
            userModel.userLevel = data.userLevel

            GalvoTroManager.getInstance().updateUserInfo(userModel)
            GalvoTroManager.getInstance().storeUserInfo()
            logger.i("account", "$accountInfo check result: userModel = $userModel")
            loadUserInfo(data, cookie)
        }
        // With status 2, actionSuccess is handed to the retain page instead of being called, so
        // the session is saved only if that page invokes it. Calm-Date becomes null when the
        // header is missing or not numeric. The attempt is reported as failure code "2" in the
        // meantime.
        if (data.status == 2) { //status=2需要挽留和冷静
            val calmDate = response.headers().get("Calm-Date")?.toLongOrNull()
            AccountRetainPage.show(calmDate, data.token, actionSuccess)
            LoginByUserMonitor.onLoginReqFail(errorCode = "2", errMsg = "checkLoginResult:status calming down")
        } else {
            actionSuccess(false)
        }
    }

    private fun downloadAvatar(userModel: UserModel) {
        // A null or empty avatar URL skips the download.
        if (TextUtils.isEmpty(userModel.nickImg)) return
        val imgs = JSONArray()
        imgs.put(userModel.nickImg)
        SimRequestManager.readFile(imgs, 10, 30, null)
    }

    /**
     * Runs after the profile is stored. It resets the watchlist group name and the LhCommonManager
     * checked flag, binds UserOwner to the new user id, opens the session and posts the userPaid
     * event. It then saves the login state and account, opens the result page, and reports success
     * to the monitor only at the end.
     */
    private fun loginSuccess(userModel: UserModel) {
        GmsPassportManager.deletePassportFile()
        WatchlistManager.getInstance().groupName = ""
        LhCommonManager.getInstance().isChecked = false
        downloadAvatar(userModel)
        UserOwner.getInstance().userId = userModel.userId
        signInThs(userModel.token, userModel.userId)
        QuotesConfigManager.onUserLogin()
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userPaid().post(true)
        saveEverLoginState()
        saveLoginAccount()
        startResultPage()
        LoginByUserMonitor.onLoginReqSuccess()
        logger.i("account", "$userModel $accountActionType succeed")
    }

    /**
     * Records the channel string ("login_with_email" or "login_with_phone") together with the
     * matching address.
     */
    private fun saveLoginAccount() {
        if (accountLoginParam.isEmail) {
            saveCurrentLoginType("login_with_email")
            saveLoginEmail()
        } else {
            saveCurrentLoginType("login_with_phone")
            saveLoginPhone()
        }
    }

    private fun signInThs(loginToken: String, userId: String) {
        // The reconnect flag is set before loginBySessionId, which is passed the sign-in token as
        // its session id.
        LhCommonManager.getInstance().setNeedReconnect(true)
        val application = HexinApplication.getInstance()
        HXLoginRouter.loginBySessionId(application, loginToken, userId)
        ScreenerManager.getInstance().onRefreshScreener()
    }

    private fun startLoginReqMonitor() {
        // Registration is not tracked as a login start. Only the verification-code cases get their
        // own type. For example, phone with a password falls through to ACCOUNT_PASSWORD.
        if (accountActionType != AccountActionType.Login) return
        val type = if (accountLoginParam.isPhone && accountLoginParam.loginType == AccountLoginType.Verification) {
            LoginByUserMonitor.LoginType.PHONE_CODE
        } else if (accountLoginParam.isEmail && accountLoginParam.loginType == AccountLoginType.Verification) {
            LoginByUserMonitor.LoginType.EMAIL_CODE
        } else {
            LoginByUserMonitor.LoginType.ACCOUNT_PASSWORD
        }
        LoginByUserMonitor.onLoginReqStart(type)
    }

    private fun startTargetPage() {
        // Only the "Questionnaire" trigger opens a page; any other trigger, including null, is
        // just logged.
        when (accountLoginParam.trigger) {
            "Questionnaire" -> QuestionnaireStarter.startQuestionnairePage()
            else -> logger.d(TAG, "start target page, unknown trigger")
        }
    }

    fun loadUserInfo(signInResponse: SignInResponse, cookie: String) {
        // Disposing first drops any earlier profile request, so a stale response cannot overwrite
        // this one.
        netRequestDisposable?.dispose()
        val getUserRequest = AccountDataRepo.getUserInfo()
        netRequestDisposable = getUserRequest.subscribe({
            // The session fields from the sign-in response are copied onto the fetched profile, so
            // the stored model carries both profile and session data.
            it.apply {
                userId = signInResponse.userId
                fingerprint = signInResponse.fingerprint
                loginType = signInResponse.loginType
                type = signInResponse.type
                token = signInResponse.token
                userLevel = signInResponse.userLevel
                expireTime = signInResponse.expireTime
                this.cookie = cookie
            }
            GalvoTroManager.getInstance().updateUserInfo(it)
            GalvoTroManager.getInstance().storeUserInfo()

            // onLoadUserInfoSuccess runs before observers of loadInfoLiveData are notified.
            onLoadUserInfoSuccess(it)
            loadInfoLiveData.value = it
        }, {
            onLoadUserInfoFailed(it)
        })
    }

    open fun onLoadUserInfoFailed(throwable: Throwable) {
        errorMessageLiveData.value = throwable.message
        logger.e("account", "$accountInfo failed", throwable)
        // Uses the server error code when the error is a BusinessException, otherwise "-1".
        LoginByUserMonitor.onLoginReqFail(errorCode = (throwable as? BusinessException)?.errorCode ?: "-1",
                errMsg = "onLoadUserInfoFailed:${throwable.message}")
    }

    open fun onLoadUserInfoSuccess(userModel: UserModel) {
        logger.i("account", "$accountInfo load info succeed: userModel = $userModel")
        // Branches on accountLoginParam.actionType, not accountActionType. Only Login and Register
        // run loginSuccess; any other action type just logs.
        when (accountLoginParam.actionType) {
            AccountActionType.Login, AccountActionType.Register -> {
                loginSuccess(userModel)
            }
            else -> {
            }
        }
    }

    fun refreshUserInfo() {
        netRequestDisposable?.dispose()
        val getUserRequest = AccountDataRepo.getUserInfo()
        netRequestDisposable = getUserRequest.subscribe({
            // Keeps the token and level already stored, because the fetched profile replaces the
            // whole model in updateUserInfo.
            it?.token = GalvoTroManager.getInstance().userModel.token
            it?.userLevel = GalvoTroManager.getInstance().userModel.userLevel
            GalvoTroManager.getInstance().updateUserInfo(it)
            GalvoTroManager.getInstance().storeUserInfo()
            loadInfoLiveData.value = it
            // Runs only after the refreshed profile has been stored and published.
            startTargetPage()
        }, {
            onLoadUserInfoFailed(it)
        })
    }

    fun startLogin() {
        netRequestDisposable?.dispose()
        // Starts the monitor before the request so that both failure paths can report against it.
        startLoginReqMonitor()
        val signInRequest = buildSignInRequest()
        val signIn = AccountDataRepo.login(signInRequest)
        netRequestDisposable = signIn.subscribe({
            logger.w("account", "$accountInfo request login api succeed")
            checkLoginResult(it)
        }, {
            logger.e("account", "$accountInfo request login api failed")
            errorMessageLiveData.value = it.message
            // Uses the server code from a BusinessException, otherwise "-1".
            LoginByUserMonitor.onLoginReqFail(errorCode = (it as? BusinessException)?.errorCode ?: "-1",
                    errMsg = "startLogin failed:${it.message}")

        })
    }

    fun startRegister() {
        netRequestDisposable?.dispose()
        // Clears any earlier error before the request. Unlike startLogin, this path starts no
        // monitor, and a failed request is not reported to it.
        errorMessageLiveData.value = null
        val signInRequest = buildSignInRequest()
        val signIn = AccountDataRepo.register(signInRequest)
        netRequestDisposable = signIn.subscribe({
            logger.w("account", "$accountInfo request register api succeed")
            checkLoginResult(it)
            // Runs after checkLoginResult, which may still be waiting on the retain page when
            // status is 2.
            Permissions.storeOf(GalvoTroManager.getInstance().userId)?.notifySourceChanged()
        }, {
            logger.w("account", "$accountInfo request register api failed")
            errorMessageLiveData.value = it.message
        })
    }

    fun startResultPage() {
        // Register opens the success guide, and Login closes the account pages.
        when (accountActionType) {
            AccountActionType.Register -> AccountRegisterSuccessGuideFragment.startRegisterSuccessGuideFragment()
            AccountActionType.Login -> clearAccountPages()
            else -> logger.d(TAG, "start result page: $accountActionType")
        }
    }

    fun updatePassword(password: String?) {
        // A null or empty password is stored as an empty string without encryption; any other
        // value is RSA-encrypted before buildSignInRequest sends it as signedPwd.
        accountLoginParam.password = if (password.isNullOrEmpty()) "" else HttpEncryptManager.encryptRSAPsw(password)
    }

    companion object {

        /**
         * Used only for the debug logs; the other log calls use the "account" tag.
         */
        private const val TAG = "AccountLoginRegister"
    }

}
