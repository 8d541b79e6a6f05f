/*
 * Handles switching between sign-in and sign-up, and runs social login in two stages. The public
 * thirdPartyLogin starts the provider's auth through a MessageDispatcher3 and sets the in-progress
 * flag. On auth success, the token from the returned Bundle goes to the private thirdPartyLogin,
 * which calls the backend. handleThirdPartyResponse then either saves the session at once or, for
 * status 2, shows AccountRetainPage, which is given the same save action to run later.
 * thirdPartyLoginStatusLiveData works as the in-progress flag and is set back to false on auth
 * failure and on every backend outcome. isCleared stops an auth result that arrives late from
 * starting a request.
 */
package com.alrivia.business.account.manager

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.alrivia.business.account.AccountRetainPage
import com.alrivia.business.account.AccountUtils
import com.alrivia.business.account.bean.AccountLoginParam
import com.alrivia.business.account.bean.ThirdPartyLoginRequest
import com.alrivia.business.account.bean.ThirdPartyLoginResponse
import com.alrivia.business.account.model.AccountActionType
import com.alrivia.business.account.monitor.LoginByUserMonitor
import com.alrivia.business.account.presenter.AccountPresenter
import com.alrivia.business.account.repo.AccountDataRepo
import com.alrivia.business.pages.ThirdPartLogin
import com.alrivia.business.pages.updateThirdPart
import com.alrivia.lib_http.work.BusinessException
import com.alrivia.lib_http.work.model.BaseModel
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.plat.android.HexinApplication
import com.ellevik.stockscreener.R

import okhttp3.Cookie

import unnamed.AnalyticsUtils
import unnamed.AuthObject
import unnamed.CallbackAdapter
import retrofit2.Response as HttpResponse2
import unnamed.MessageDispatcher3
import unnamed.ThirdPartLoginEvents
import unnamed.ToastUtils2

class LoginViewModel : AccountBaseViewModel() {

    companion object {
        private const val TAG = "LoginViewModel"
    }

    /**
     * Kept so that a repeated tap on the same provider during its login can be ignored.
     */
    var selectedThirdParty: ThirdPartLogin? = null

    val thirdPartyLoginStatusLiveData = MutableLiveData<Boolean>()

    /**
     * Set only in onCleared and read only in the auth success callback.
     */
    private var isCleared = false

    init {
        // Replaces the inherited param with a new one whose mode depends on
        // checkShouldShowLoginPage.
        accountLoginParam = AccountLoginParam().apply {
            actionType = if (checkShouldShowLoginPage()) {
                AccountActionType.Login
            } else {
                AccountActionType.Register
            }
        }
    }

    /**
     * Builds a name=value string from the response's Set-Cookie headers, matched against the
     * request URL. For example, cookies a=1 and b=2 give "a=1; b=2; " with a trailing separator.
     * If there are no cookies, the result is "".
     */
    private fun getCookieStr(httpResponse: HttpResponse2<com.alrivia.lib_http.work.model.BaseModel<ThirdPartyLoginResponse>>): String {
        val cookieStr = StringBuilder()
        val cookies = Cookie.parseAll(httpResponse.raw().request.url, httpResponse.headers())
        for (cookie in cookies) {
            cookieStr.append(cookie.name).append("=").append(cookie.value).append("; ")
        }
        return cookieStr.toString()
    }

    private fun handleThirdPartyResponse(
        login: ThirdPartLogin,
        idToken: String,
        response: ThirdPartyLoginResponse,
        httpResponse: HttpResponse2<BaseModel<ThirdPartyLoginResponse>>
    ) {
        logger.i("account", "handle third party $login response userId = ${response.userId}")
        // The save step is kept as a lambda so that AccountRetainPage can run it later. It copies
        // the response fields and cookies into the shared userModel, signs in through
        // AccountPresenter, logs an analytics event (named "" if the provider has no entry), and
        // records the login state and type.
        val saveAction = { retain: Boolean ->
            val userModel = GalvoTroManager.getInstance().userModel
                .updateThirdPart(true, login, idToken)
            userModel.updateThirdPart(true, login, idToken)
            userModel.apply {
                token = response.token
                userId = response.userId
                isCheckRegister = response.checkRegister
                fingerprint = response.fingerprint
                loginType = response.loginType
                type = response.type
                userLevel = response.userLevel
                expireTime = response.expireTime
                cookie = getCookieStr(httpResponse)
            }
            val phoneOneLoginStatus = if (retain) {
                4
            } else {
                null
            }
            AccountPresenter("googleLogin").thirdPartySignIn(
                HexinApplication.getApp(), login, userModel, phoneOneLoginStatus
            )
            AnalyticsUtils.logEvent2(
                "login",
                ThirdPartLoginEvents.loginEventNames[login] ?: ""
            )
            logger.i("account", "save third party $login info, userModel = $userModel")
            saveEverLoginState()
            saveCurrentLoginType(login.socialAuthTarget)
        }
        // Reset before branching, so the in-progress flag is cleared whether or not the retain
        // page appears.
        thirdPartyLoginStatusLiveData.value = false
        // For status 2 nothing is saved yet, and the monitor records a failure with code "2". The
        // session is saved only if the retain page calls saveAction.
        if (response.status == 2) {
            logger.i("account", "handle third party $login response ${response.userId} is calm state")
            // The Calm-Date header is parsed as a Long. If it is missing or not numeric (for
            // example "abc"), the exception is caught and null is passed on, so the retain page
            // still shows.
            val calmDateStr = httpResponse.headers().get("Calm-Date")
            val calmDate = if (calmDateStr != null) {
                try {
                    calmDateStr.toLong()
                } catch (e: Throwable) {
                    null
                }
            } else {
                null
            }
            AccountRetainPage.show(calmDate, response.token, saveAction)
            LoginByUserMonitor.onLoginReqFail(
                "2",
                "thirdPartyLogin response is calm state"
            )
        } else {
            saveAction(false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        isCleared = true
    }

    fun switchSignInUp() {
        // A flip between the two modes: anything that is not Login becomes Login.
        accountLoginParam.actionType = if (accountLoginParam.actionType == AccountActionType.Login) {
            AccountActionType.Register
        } else {
            AccountActionType.Login
        }
    }

    fun thirdPartyLogin(thirdPartLogin: ThirdPartLogin) {
        // Ignores a second tap on the same provider while it is in progress. A different provider
        // is allowed and replaces selectedThirdParty.
        if (thirdPartyLoginStatusLiveData.value == true &&
            thirdPartLogin.socialAuthTarget == selectedThirdParty?.socialAuthTarget
        ) {
            return
        }
        selectedThirdParty = thirdPartLogin
        thirdPartyLoginStatusLiveData.value = true
        val dispatcher = MessageDispatcher3.createDispatcher(AuthObject())
        dispatcher.setSocial(thirdPartLogin.socialAuthTarget)
        dispatcher.requestLogin(object : CallbackAdapter<Bundle>() {
            override fun onFailed(code: Int, message: String) {
                logger.e(
                    "account",
                    "$thirdPartLogin auth failed, code = $code, message = $message"
                )
                thirdPartyLoginStatusLiveData.value = false
                // Code 5 shows the provider's own message; other codes show a generic string. Both
                // put the raw message into errorMessageLiveData.
                if (code == 5) {
                    errorMessageLiveData.value = message
                    ToastUtils2.showToast(message)
                } else {
                    errorMessageLiveData.value = message
                    ToastUtils2.showToast(R.string.account_third_party_login_failed)
                }
                LoginByUserMonitor.uploadLoginPreStepEvent(
                    LoginByUserMonitor.getLoginType(thirdPartLogin),
                    code.toString(),
                    "thirdPartyLogin auth failed : $message"
                )
            }

            override fun onSucceed(bundle: Bundle) {
                // Auth can finish after the ViewModel is cleared; returning here skips the backend
                // call. The status flag is left as it was.
                if (isCleared) {
                    logger.i("account", "$thirdPartLogin auth succeed but page was closed")
                    return
                }
                // The token comes from the provider-specific bundle key. A missing token becomes
                // "" and is still sent. The secret is read from "twitter_token_secret" and is null
                // when the bundle lacks that key.
                val idToken = bundle.getString(thirdPartLogin.thirdPartTokenKey)
                val accessToken = bundle.getString("twitter_token_secret")
                logger.i("account", "$thirdPartLogin auth succeed result keys = ${bundle.keySet()}")
                logger.d(TAG, "$thirdPartLogin auth succeed token is empty = ${idToken.isNullOrEmpty()}")
                thirdPartyLogin(thirdPartLogin, idToken ?: "", accessToken)
            }
        })
    }

    private fun thirdPartyLogin(
        login: ThirdPartLogin,
        idToken: String,
        accessToken: String?
    ) {
        // visitorId is the current user id, or "" when there is none.
        val param = ThirdPartyLoginRequest(
            thirdPartyToken = idToken,
            visitorId = GalvoTroManager.getInstance().userModel.userId ?: "",
            type = login.name,
            thirdPartySecret = accessToken
        )
        LoginByUserMonitor.onLoginReqStart(LoginByUserMonitor.getLoginType(login))
        netRequestDisposable = AccountDataRepo.thirdPartyLogin(param)
            .subscribe(
                { response ->
                    val data = response.body()?.data
                    // An HTTP response with no body or no data counts as a failure. The monitor
                    // then receives "-1" together with the HTTP status code.
                    if (data != null) {
                        logger.i(
                            "account",
                            "$login request third party login api succeed"
                        )
                        handleThirdPartyResponse(login, idToken, data, response)
                    } else {
                        logger.e(
                            "account",
                            "$login request third party login api returned no data, code = ${response.code()}"
                        )
                        // Both failure branches call thirdPartSignOut for the provider before
                        // clearing the in-progress flag.
                        AccountUtils.thirdPartSignOut(login)
                        thirdPartyLoginStatusLiveData.value = false
                        ToastUtils2.showToast(R.string.account_third_party_login_failed)
                        LoginByUserMonitor.onLoginReqFail(
                            "-1",
                            "thirdPartyLogin failed: empty response, code = ${response.code()}"
                        )
                    }

                },
                { t ->
                    logger.e(
                        "account",
                        "$login request third party login api failed",
                        t
                    )
                    AccountUtils.thirdPartSignOut(login)
                    errorMessageLiveData.value = t.message
                    thirdPartyLoginStatusLiveData.value = false
                    // Uses the BusinessException's errorCode when it has one; any other throwable,
                    // or a null code, is reported as "-1".
                    val errorCode = if (t is BusinessException) {
                        t.errorCode ?: "-1"
                    } else {
                        "-1"
                    }
                    LoginByUserMonitor.onLoginReqFail(
                        errorCode,
                        "thirdPartyLogin failed:${t.message}"
                    )
                })
    }

}
