/*
 * Runs the account flows behind the sign-in, registration and profile-editing pages. Each public
 * method builds a request from a SignInDataEntity, encrypting any password with
 * HttpEncryptManager.encryptRSAPsw, and subscribes to the matching AccountModel call. Its
 * callbacks then log the result, hide the page's loading state, show toasts and switch frames
 * through MiddlewareProxy. Sign-in and register responses go to loginResponse, which stores the
 * token and cookies. It then calls getUserInfoRequest, which fetches the profile, merges the
 * session fields into it, persists it and calls loginSuccess to start the signed-in session and
 * open the result page. Email, phone and password edits end in backToSelfInfoPage, which refreshes
 * the stored profile and pops back.
 */
package com.alrivia.business.account.presenter

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import com.alrivia.business.account.AccountEmailVerifyPage
import com.alrivia.business.account.AccountEnterPwdPage
import com.alrivia.business.account.AccountEnterVerificationPage
import com.alrivia.business.account.AccountRetainPage
import com.alrivia.business.account.AccountSetPasswordPage
import com.alrivia.business.account.AccountUtils
import com.alrivia.business.account.bean.AccountUpdateEmailRequest
import com.alrivia.business.account.bean.AuthEmailRequest
import com.alrivia.business.account.bean.AuthVerificationRequest
import com.alrivia.business.account.bean.ChangePasswordRequest
import com.alrivia.business.account.bean.RegisterRequest
import com.alrivia.business.account.bean.SignInDataEntity
import com.alrivia.business.account.bean.SignInRequest
import com.alrivia.business.account.bean.SignInResponse
import com.alrivia.business.account.bean.UpdateAccountPasswordRequest
import com.alrivia.business.account.bean.UpdateMobileRequest
import com.alrivia.business.account.bean.VerifyEmailRequest
import com.alrivia.business.account.log.AccountLog
import com.alrivia.business.account.model.AccountModel
import com.alrivia.business.account.monitor.LoginByUserMonitor
import com.alrivia.business.common.managers.ScreenerManager
import com.alrivia.business.common.managers.SimRequestManager
import com.alrivia.business.common.utils.LhCommonManager
import com.alrivia.business.firstpage.manager.QuotesConfigManager
import com.alrivia.business.pages.ThirdPartLogin
import com.alrivia.business.pages.getThirdPartId
import com.alrivia.business.pages.updateThirdPart
import com.alrivia.business.quotechart.gglite.watchlist.WatchlistManager
import com.alrivia.business.user.UserOwner
import com.alrivia.lib_http.work.BusinessException
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.HttpEncryptManager
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.lib_http.work.model.BaseModel
import com.alrivia.lib_http.work.model.DataWrapper
import com.galvotro.alrivia.GalvoTroManager
import com.galvotro.alrivia.UserModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.busannocore.BusAnno
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.HexinApplication
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import com.ellevik.stockscreener.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import okhttp3.Cookie
import unnamed.AnalyticsUtils
import unnamed.BackAction
import unnamed.GmsPassportManager
import unnamed.GotoFrameAction
import unnamed.HXLoginRouter
import retrofit2.Response as HttpResponse2
import unnamed.LogUtil2
import unnamed.Logger18
import unnamed.MarketDateUtils
import unnamed.MmkvManager
import unnamed.ThreadUtils2
import unnamed.ToastUtils2

/**
 * TAG is only used as a prefix in log lines, so the empty default just gives log lines with no
 * prefix.
 */
class AccountPresenter(val TAG: String = "") {

    /**
     * uploadType and availableTime are only passed unchanged to SimRequestManager.readFile in
     * loginSuccess.
     */
    private val uploadType = 10;
    private val availableTime = 30

    /**
     * presenter 支持的操作
     */
    companion object {
        //注册
        const val ACCOUNT_ACTION_REGISTER = 0;
        //登录
        const val ACCOUNT_ACTION_LOGIN = 1

        //忘记密码
        const val ACCOUNT_ACTION_RETRIEVE = 2;

        //修改手机号
        const val ACCOUNT_ACTION_CHANGE_NUMBER = 3

        //输入新手机号
        const val ACCOUNT_ACTION_NEW_NUMBER = 4

        //修改邮箱
        const val ACCOUNT_ACTION_CHANGE_EMAIL = 5

        //输入新邮箱
        const val ACCOUNT_ACTION_NEW_EMAIL = 6

        //验证新邮箱
        const val ACCOUNT_ACTION_VERIFY_EMAIL = 7

        //修改密码
        const val ACCOUNT_ACTION_CHANGE_PASSWORD = 8

        //邮箱-设置密码
        const val ACCOUNT_ACTION_CHANGE_PASSWORD_BIND_EMAIL = 9

        //邮箱-邮箱绑定邮箱
        const val ACCOUNT_ACTION_CHANGE_BIND_EMAIL = 10

        //邮箱-手机号绑定手机号
        const val ACCOUNT_ACTION_CHANGE_BIND_NUMBER = 11


        /**
         * Result codes are sent to the result page as the EQGotoParam value in startResultPage,
         * and also inline in changePassword. Action codes are compared with
         * SignInDataEntity.actionType. Both sets start at 0, so the same number has different
         * meanings in the two sets, and the two must not be swapped.
         */
        const val ACCOUNT_RESULT_REGISTER = 0
        const val ACCOUNT_RESULT_SIGNIN = 1
        const val ACCOUNT_RESULT_RESET = 2
        const val ACCOUNT_RESULT_RETRIEVE = 3
        /**
         * Chosen by loginResponse in place of the caller's result code when the retain page calls
         * back with true.
         */
        const val ACCOUNT_RESULT_RECOVER = 4


    }


    /**
     * Every request in this presenter goes through this single AccountModel instance.
     */
    private val model = AccountModel()

    /**
     * Set only by registerAccountEnterVerificationPage. While it is null, verifyCode hands results
     * for non-login actions to no page at all, because of the safe call.
     */
    private var accountEnterVerificationPage: AccountEnterVerificationPage?= null

    /**
     * Reloads the profile after an edit and returns to the previous page. entity is read only for
     * its trigger and actionType, so passing null always skips the page removal below.
     */
    private fun backToSelfInfoPage(entity: SignInDataEntity? = null) {
        model.userInfo.subscribe(object : RxSubscribe<UserModel?>() {
            override fun error(e: ExceptionWrapper) {
                super.error(e)
                handleError(e)
            }

            override fun next(t: UserModel?) {
                // Copies the token and level from the stored model onto the fresh profile before
                // it replaces the stored one, so the refresh keeps the current session's token and
                // level instead of whatever the profile response carries.
                t?.token = GalvoTroManager.getInstance().getUserModel().token
                t?.userLevel = GalvoTroManager.getInstance().getUserModel().userLevel
                GalvoTroManager.getInstance().updateUserInfo(t)
                GalvoTroManager.getInstance().storeUserInfo()
                // When the interceptor claims the result, the method stops here: the page is not
                // removed and the back action is not run.
                if (AccountVerifyResultInterceptor.interceptVerifyResult()) {
                    return
                }
                // Only trigger 1 together with actionType 11 (ACCOUNT_ACTION_CHANGE_BIND_NUMBER)
                // removes page 12104. runCatching swallows any exception thrown while scheduling
                // that removal, so the back action still runs.
                if (entity != null && entity.trigger == 1) {
                    runCatching {
                        if (entity.actionType == 11) {
                            ThreadUtils2.runOnUiThread {
                                MiddlewareProxy.removePage(12104)
                            }
                        }
                    }
                }
                MiddlewareProxy.executorAction(BackAction(1))
            }
        })
    }

    /**
     * Final step of a password or code sign-in. signInResponse supplies the session fields,
     * resultType goes through to the result page, and cookie is the header string built in
     * loginResponse.
     */
    internal fun getUserInfoRequest(
        signInResponse: SignInResponse,
        resultType: Int,
        cookie: String
    ) {
        model.userInfo.subscribe(object : RxSubscribe<UserModel?>() {
            override fun error(e: ExceptionWrapper) {
                super.error(e)
                AccountLog.errorLog("$TAG - getUserInfoRequest error:${e.message}")
                handleError(e)
            }

            override fun next(t: UserModel?) {
                // A null profile ends the flow silently: there is no toast, no stored update and
                // no loginSuccess call.
                t ?: return

                AccountLog.debugLocalLog("$TAG getUserInfoRequest success:$t")
                // The session fields come from the sign-in response, not from the profile. They
                // must be set before updateUserInfo, so that the stored model and loginSuccess
                // both carry the new token and user id.
                t.userId = signInResponse.userId
                t.fingerprint = signInResponse.fingerprint
                t.loginType = signInResponse.loginType
                t.type = signInResponse.type
                t.token = signInResponse.token
                t.userLevel = signInResponse.userLevel
                t.expireTime = signInResponse.expireTime
                t.cookie = cookie
                GalvoTroManager.getInstance().updateUserInfo(t)
                GalvoTroManager.getInstance().storeUserInfo()
                loginSuccess(t, resultType)
            }
        })

    }


    /**
     * Shows the wrapper's user-facing message and prints its stack trace. A null wrapper does
     * nothing.
     */
    internal fun handleError(wrapper: ExceptionWrapper?) {
        wrapper?.let {
            ToastUtils2.show(it.showMessage())
            LogUtil2.printStackTrace(it)
        }
    }

    /**
     * Handles the raw Retrofit response from sign-in and register calls. When the body or its data
     * is null, nothing happens at all: no state is stored, no profile is requested and no page is
     * opened.
     */
    private fun loginResponse(response: HttpResponse2<BaseModel<SignInResponse>>, resultType: Int) {
        response.body()?.apply {
            data?.apply {
                // This local function captures both the response and the SignInResponse receiver.
                // existA1 only decides whether the result code becomes ACCOUNT_RESULT_RECOVER.
                fun loginResponseFun(existA1: Boolean) {
                    // Records today's date and the response expireTime in the default MMKV store
                    // under the token-refresh keys.
                    val todayDate: String = MarketDateUtils.formatNow("yyyyMMdd")
                    MmkvManager.getInstance().defaultMmkv.putString("sp_token_refresh_today_date", todayDate)
                    MmkvManager.getInstance().defaultMmkv.putLong("sp_token_refresh_today_date_time", expireTime)
                    val stringBuilder = StringBuilder()
                    // Cookie.parseAll reads the Set-Cookie headers against the request URL. Each
                    // cookie becomes "name=value; ", so cookies a=1 and b=2 give "a=1; b=2; ",
                    // with a trailing separator. With no cookies the string is empty.
                    val cookies = Cookie.parseAll(response.raw().request.url, response.headers())
                    cookies.forEach {
                        stringBuilder.append(it.name).append("=").append(it.value)
                            .append("; ")
                    }

                    // This local model shadows the presenter's model field. It holds only the id,
                    // token, cookie and level, and it is stored before getUserInfoRequest runs, so
                    // the stored state already has the new session while the profile request is in
                    // flight.
                    val model = UserModel()
                    model.userId = this.userId
                    model.token = this.token
                    model.cookie = stringBuilder.toString()
                    model.userLevel = this.userLevel
                    GalvoTroManager.getInstance().updateUserInfo(model)
                    GalvoTroManager.getInstance().storeUserInfo()



                    // For example, a register call passing ACCOUNT_RESULT_REGISTER ends with
                    // RECOVER (4) when existA1 is true and keeps REGISTER (0) when it is false.
                    getUserInfoRequest(this, if (existA1) ACCOUNT_RESULT_RECOVER else resultType, stringBuilder.toString())
                }
                // On status 2 the flow is handed to AccountRetainPage, and loginResponseFun runs
                // only if that page invokes the callback. The Calm-Date header is parsed to a
                // Long, and it becomes null when the header is absent or not numeric.
                if (status == 2) {
                    val refreshTime = response.headers().get("Calm-Date")?.runCatching { toLong() }?.getOrNull()
                    AccountRetainPage.show(refreshTime, token, ::loginResponseFun)
                } else {
                    // Any other status continues at once with existA1 false, keeping the caller's
                    // result code.
                    loginResponseFun(false)
                }
            }

        }
    }

    /**
     * Common post-login sequence for every sign-in path. It resets the passport file, the
     * watchlist group and the checked flag, uploads the avatar, sets the owner id, runs signInThs,
     * refreshes the quotes config, opens the result page and finally posts userPaid(true) on the
     * user event bus.
     */
    private fun loginSuccess(
        model: UserModel,
        resultType: Int
    ) {
        GmsPassportManager.deletePassportFile()
        WatchlistManager.getInstance().groupName = ""
        LhCommonManager.getInstance().isChecked = false
        // The avatar is sent only when nickImg is non-empty, wrapped as a one-element JSONArray,
        // with no callback.
        if (!model.nickImg.isNullOrEmpty()) {
            val jsonArray = JSONArray()
            jsonArray.put(model.nickImg)
            SimRequestManager.readFile(
                jsonArray,
                uploadType,
                availableTime,
                null
            )
        }

        //不管三方，不管邮箱还是手机号，都通过model.token登录同花顺
        UserOwner.getInstance().userId = model.userId

        // The session token is passed as the session id, together with the user id just set on
        // UserOwner.
        signInThs(model.token, model.userId)

        QuotesConfigManager.onUserLogin()
        startResultPage(resultType)
        AccountLog.debugLocalLog("loginSuccess")

        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userPaid().post(true)

    }

    /**
     * Marks LhCommonManager as needing a reconnect before logging in, then refreshes the screener.
     * It uses the application's base context, so it does not depend on any page still being alive.
     */
    private fun signInThs(sessionId: String, userId: String) {
        LhCommonManager.getInstance().isNeedReconnect = true
        val context = HexinApplication.getInstance().baseContext
        HXLoginRouter.loginBySessionId(context,sessionId,userId)
        ScreenerManager.getInstance().onRefreshScreener()
    }


    /**
     * Opens frame 11917 with EQGotoParam key 51 carrying the ACCOUNT_RESULT_* code. loginSuccess
     * and updatePassword both use it. changePassword builds the same action itself, because it
     * also needs the force-create and replace flags.
     */
    private fun startResultPage(resultType: Int) {
        val ls = GotoFrameAction(1, 11917)
        ls.gotoParam = EQGotoParam(51, resultType)
        MiddlewareProxy.executorAction(ls)
    }

    /**
     * Completes a third-party sign-in. userModel carries the session fields and the third-party id
     * from the provider step, and the fetched profile t receives them before it is stored and
     * passed to loginSuccess.
     */
    fun thirdPartySignIn(
        context: Context,
        thirdPartLogin: ThirdPartLogin,
        userModel: UserModel,
        resultType: Int? = null
    ) {
        model.userInfo.subscribe(object : RxSubscribe<UserModel>() {

            override fun error(e: ExceptionWrapper) {
                super.error(e)
                AccountLog.errorLog("$TAG - thirdPartySignIn error:${e.message}")
                // 获取用户信息失败时清除三方登录态
                AccountUtils.thirdPartSignOut()
                handleError(e)

                // The monitor records the failure with the wrapper's code and message after the
                // sign-out and the toast.
                LoginByUserMonitor.onLoginReqFail(e.code, e.message)
            }

            override fun next(t: UserModel) {
                AccountLog.debugLocalLog("$TAG thirdPartySignIn success:$t")
                Logger18.ofDefault().info(
                    "AccountPresenter", "Sign up by Google"
                )
                AnalyticsUtils.getAnalytics(context).logEvent(
                    FirebaseAnalytics.Event.SIGN_UP,
                    bundleOf(FirebaseAnalytics.Param.METHOD to "sign_by_google")
                )
                // Marks the profile as bound to thirdPartLogin, using the id that userModel holds
                // for that provider.
                t.updateThirdPart(
                    true,
                    thirdPartLogin,
                    userModel.getThirdPartId(thirdPartLogin)
                )
                t.token = userModel.token
                t.userId = userModel.userId
                t.cookie = userModel.cookie
                t.isCheckRegister = userModel.isCheckRegister
                t.fingerprint = userModel.fingerprint
                t.loginType = userModel.loginType
                t.type = userModel.type
                t.userLevel = userModel.userLevel
                t.expireTime = userModel.expireTime

                GalvoTroManager.getInstance().updateUserInfo(t)
                GalvoTroManager.getInstance().storeUserInfo()

                // An explicit resultType wins. Otherwise a type of "LOGIN" gives
                // ACCOUNT_RESULT_SIGNIN (1), and any other value, null included, gives
                // ACCOUNT_RESULT_REGISTER (0).
                loginSuccess(t, resultType ?: if (TextUtils.equals(t.type, "LOGIN")) ACCOUNT_RESULT_SIGNIN else ACCOUNT_RESULT_REGISTER)


                // Success is reported to the monitor only after loginSuccess has run.
                LoginByUserMonitor.onLoginReqSuccess()
            }
        })
    }

    //输入验证码
    fun authEmail(
        entity: SignInDataEntity?,
        encryptPassword: String,
        view: View
    ) {
        // Checks the current password before an email change. The server's reply is kept as
        // entity.oldCertificate, which updateEmail later sends as the proof for the old address.
        // The entity then goes to frame 12103 with actionType set to ACCOUNT_ACTION_CHANGE_EMAIL.
        model.authEmail(
            AuthEmailRequest(
                encryptPassword
            )
        ).subscribe(object : RxSubscribe<DataWrapper<*>>() {

            override fun next(t: DataWrapper<*>) {
                AccountLog.debugLocalLog("$TAG authEmail success:${t.nullAble}")
                (view as? AccountEnterPwdPage)?.apply {
                    hideLoading()
                }

                // toString on a null payload yields the text "null", not a Kotlin null.
                entity?.oldCertificate = t.nullAble.toString()
                entity!!.actionType = ACCOUNT_ACTION_CHANGE_EMAIL

                val ls = GotoFrameAction(1, 12103)
                val extra = EQGotoParam(0x03eb, entity)
                ls.gotoParam = extra
                MiddlewareProxy.executorAction(ls)
            }

            override fun error(e: ExceptionWrapper) {
                super.error(e)
                handleError(e)
                (view as? AccountEnterPwdPage)?.apply {
                    hideLoading()
                }
                // BusinessException failures are logged as warnings and all others as errors. The
                // other request methods repeat this split.
                if (e.e is BusinessException) {
                    AccountLog.warningLog("$TAG - authEmail error:${e.message}")
                } else {
                    AccountLog.errorLog("$TAG - authEmail error:${e.message}")
                }
            }
        }
        )
    }

    //绑定邮箱（邮箱-邮箱绑定），返回请求的 Observable
    fun bindEmail(entity: SignInDataEntity): Observable<DataWrapper<Any>>{
       // Unlike the other requests, this returns the Observable, subscribed on io and observed on
       // the main thread, with no logging, toast or navigation. The caller subscribes and handles
       // the outcome. A null or empty password is sent as an empty string rather than encrypted.
       val encryptPassword: String? =
            if (entity.password.isNullOrEmpty()) "" else HttpEncryptManager.encryptRSAPsw(entity.password)
        val request= AccountUpdateEmailRequest(
            entity.email,
            "",
            entity.certificate,
            encryptPassword,
            "BIND"
        )
        return model.updateEmail(request)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    //设置密码
    fun changePassword(entity: SignInDataEntity?) {
        // A null entity or one whose isEmail is false gives "PHONE". The email fields stay empty
        // unless isEmail is true or the action below applies.
        var certificateType = if (entity?.isEmail == true) "EMAIL" else "PHONE"
        var email = ""
        var emailCertificate = ""
        if (entity?.isEmail == true) {
            email = entity.email
            emailCertificate = entity.emailCertificate
        }
        // ACCOUNT_ACTION_CHANGE_PASSWORD_BIND_EMAIL always sends the email and its certificate.
        // With isEmail true the type becomes "NEW", and with isEmail false it stays "PHONE".
        if (entity?.actionType == ACCOUNT_ACTION_CHANGE_PASSWORD_BIND_EMAIL) {
            email = entity.email
            emailCertificate = entity.emailCertificate
            if (entity.isEmail) {
                certificateType = "NEW"
            }
        }
        model.changePassword(
            ChangePasswordRequest(
                entity?.certificate,
                certificateType,
                HttpEncryptManager.encryptRSAPsw(entity?.password),
                email,
                emailCertificate
            )
        ).subscribe(object : RxSubscribe<DataWrapper<*>>() {

            override fun next(t: DataWrapper<*>) {
                AccountLog.debugLocalLog("$TAG changePassword success:${t.nullAble}")
                // From the profile area, success shows a toast and refreshes back. Otherwise it
                // opens the result page with ACCOUNT_RESULT_RETRIEVE as a fresh page replacing the
                // old one, and removes page 12101.
                if (entity != null && entity.isBackFirstPage) {
                    val string =
                        MiddlewareProxy.getCurrentActivity().resources.getString(R.string.account_pwd_set_success)
                    ToastUtils2.show(string)
                    backToSelfInfoPage(null)
                } else {
                    val ls = GotoFrameAction(1, 11917)
                    val extra = EQGotoParam(51, ACCOUNT_RESULT_RETRIEVE)
                    ls.gotoParam = extra
                    ls.isForceCreateNewPage = true
                    ls.isReplaceOld = true
                    ls.isAddToStackDirect = true
                    MiddlewareProxy.executorAction(ls)
                    MiddlewareProxy.removePage(12101)
                }

            }

            override fun error(e: ExceptionWrapper) {
                super.error(e)
                ToastUtils2.show(e.showMessage())
                AccountLog.errorLog("$TAG - changePassword error:${e.message}")
                // Error routing: from the profile area, ACCOUNT_ACTION_CHANGE_PASSWORD goes to
                // frame 11918, and the bind-email action goes to 12103 and removes 12101. Other
                // action types there only show the toast. Outside the profile area the error
                // always goes to frame 12102.
                if (entity?.isBackFirstPage == true) {
                    if (entity.actionType == ACCOUNT_ACTION_CHANGE_PASSWORD) {
                        val ls = GotoFrameAction(1, 11918)
                        MiddlewareProxy.executorAction(ls)
                    } else if (entity.actionType == ACCOUNT_ACTION_CHANGE_PASSWORD_BIND_EMAIL) {
                        val ls = GotoFrameAction(1, 12103)
                        MiddlewareProxy.executorAction(ls)
                        MiddlewareProxy.removePage(12101)
                    }
                } else {
                    val ls = GotoFrameAction(1, 12102)
                    MiddlewareProxy.executorAction(ls)
                }

            }
        })
    }

    /**
     * For a plain sign-in (isRegister false), the phone, area code and certificate are sent as
     * empty strings. Only registration includes them with the email and encrypted password.
     */
    fun loginWithEmail(entity: SignInDataEntity?, isRegister: Boolean, view: AccountEnterPwdPage) {
        val registerRequest: SignInRequest? = SignInRequest(
            "EMAIL",
            entity?.email,
            HttpEncryptManager.encryptRSAPsw(entity?.password),
            if (isRegister) entity?.number else "",
            if (isRegister) entity?.areaCode else "",
            "",
            if (isRegister) entity?.certificate else ""
        )

        model.accountSignIn(registerRequest)?.subscribe(object : RxSubscribe<HttpResponse2<BaseModel<SignInResponse>>>() {
            override fun error(e: ExceptionWrapper) {
                super.error(e)
                if (e.e is BusinessException) {
                    AccountLog.warningLog("$TAG - loginWithEmail request error:${e.message}")
                } else {
                    AccountLog.errorLog("$TAG - loginWithEmail request error:${e.message}")

                }
                handleError(e)
                view.hideLoading()
                //注册时请求失败，跳转回 12100 页
                if (isRegister) {
                    val ls = GotoFrameAction(1, 12100)
                    MiddlewareProxy.executorAction(ls)
                }
            }

            override fun next(t: HttpResponse2<BaseModel<SignInResponse>>) {
                AccountLog.debugLocalLog("$TAG loginWithEmail success :${t}")
                // The result code stays ACCOUNT_RESULT_SIGNIN unless the retain page turns it into
                // RECOVER. Loading is hidden only after loginResponse and the analytics event.
                loginResponse(t, ACCOUNT_RESULT_SIGNIN)
                AnalyticsUtils.logEvent2(
                    FirebaseAnalytics.Event.LOGIN,
                    "login_by_email"
                )
                view.hideLoading()
            }

        })
    }

    /**
     * Phone sign-in sends an empty email and password, and relies on the certificate from code
     * verification. With no view to update, a failure only logs and shows a toast.
     */
    fun loginWithNumber(entity: SignInDataEntity?) {
        model.accountSignIn(
            SignInRequest(
                "MOBILE",
                "",
                "",
                entity?.number,
                entity?.areaCode,
                "",
                entity?.certificate
            )
        ).subscribe(object : RxSubscribe<HttpResponse2<BaseModel<SignInResponse>>>() {
            override fun error(e: ExceptionWrapper) {
                super.error(e)
                if (e.e is BusinessException) {
                    AccountLog.warningLog("$TAG - loginWithNumber request error:${e.message}")
                } else {
                    AccountLog.errorLog("$TAG - loginWithNumber request error:${e.message}")

                }
                handleError(e)
            }

            override fun next(t: HttpResponse2<BaseModel<SignInResponse>>) {
                AccountLog.debugLocalLog("$TAG loginWithNumber success:${t}")
                loginResponse(t, ACCOUNT_RESULT_SIGNIN)
                AnalyticsUtils.logEvent2(
                    FirebaseAnalytics.Event.LOGIN,
                    "login_by_phone"
                )
            }
        })
    }

    /**
     * Replaces any previously registered page. The reference is kept until the next call, because
     * verifyCode reports to it.
     */
    fun registerAccountEnterVerificationPage(accountEnterVerificationPage: AccountEnterVerificationPage) {
        this.accountEnterVerificationPage  = accountEnterVerificationPage
    }

    /**
     * Registers by email with the encrypted password and the temporary user id from
     * MiddlewareProxy. verifyCode calls this after storing the verification certificate for
     * ACCOUNT_ACTION_LOGIN.
     */
    fun sendEmailRegister(
        context: Context,
        registerEntity: SignInDataEntity?
    ) {
        model.accountRegister(
            RegisterRequest(
                "EMAIL",
                registerEntity?.email,
                HttpEncryptManager.encryptRSAPsw(registerEntity?.password),
                registerEntity?.number,
                registerEntity?.areaCode,
                "",
                registerEntity?.certificate,
                MiddlewareProxy.getTmpUserId()
            )
        ).subscribe(object : RxSubscribe<HttpResponse2<BaseModel<SignInResponse>>>() {

            override fun error(e: ExceptionWrapper) {
                super.error(e)
                AccountLog.errorLog("$TAG - sendEmailRegister error:${e.message}")
                handleError(e)
            }

            override fun next(t: HttpResponse2<BaseModel<SignInResponse>>) {
                AccountLog.debugLocalLog("$TAG sendEmailRegister success :${t}")
                Logger18.ofDefault().info(
                    "AccountPresenter", "Sign up by email"
                )
                AnalyticsUtils.getAnalytics(context).logEvent(
                    FirebaseAnalytics.Event.SIGN_UP,
                    bundleOf(FirebaseAnalytics.Param.METHOD to "sign_by_email")
                )
                // The server decides whether this became a sign-in: data.type "LOGIN" gives SIGNIN
                // (1), and anything else, including a missing body, gives REGISTER (0).
                val type = t.body()?.data?.type
                loginResponse(t, if(TextUtils.equals(type, "LOGIN")) ACCOUNT_RESULT_SIGNIN else ACCOUNT_RESULT_REGISTER)
            }
        })
    }

    /**
     * Only AccountEnterPwdPage and AccountSetPasswordPage get their loading hidden. Any other view
     * is left as is.
     */
    fun sendNumberRegister(registerEntity: SignInDataEntity?, view: View) {

        model.accountRegister(
            RegisterRequest(
                "MOBILE",
                registerEntity?.email,
                HttpEncryptManager.encryptRSAPsw(registerEntity?.password),
                registerEntity?.number,
                registerEntity?.areaCode,
                "",
                registerEntity?.certificate,
                MiddlewareProxy.getTmpUserId()
            )
        ).subscribe(object : RxSubscribe<HttpResponse2<BaseModel<SignInResponse>>>() {

            override fun error(e: ExceptionWrapper) {
                super.error(e)
                if (e.e is BusinessException) {
                    AccountLog.warningLog("$TAG - sendNumberRegister error:${e.message}")
                } else {
                    AccountLog.errorLog("$TAG - sendNumberRegister error:${e.message}")
                }
                handleError(e)
                if (view is AccountEnterPwdPage) {
                    view.hideLoading()
                }
                if (view is AccountSetPasswordPage) {
                    view.hideLoading()
                }
                //注册失败跳转到 12100 页
                val ls = GotoFrameAction(1, 12100)
                MiddlewareProxy.executorAction(ls)

            }

            override fun next(t: HttpResponse2<BaseModel<SignInResponse>>) {
                AccountLog.debugLocalLog("$TAG sendNumberRegister success:${t}")
                Logger18.ofDefault().info(
                    "AccountPresenter", "Sign up by phone"
                )
                // The analytics instance comes from the view's context, so the view must still
                // have a context when the response arrives.
                AnalyticsUtils.getAnalytics(view.context).logEvent(
                    FirebaseAnalytics.Event.SIGN_UP,
                    bundleOf(FirebaseAnalytics.Param.METHOD to "sign_by_phone")
                )
                val type = t.body()?.data?.type
                loginResponse(t, if(TextUtils.equals(type, "LOGIN")) ACCOUNT_RESULT_SIGNIN else ACCOUNT_RESULT_REGISTER)
                if(view is AccountEnterPwdPage) {
                    view.hideLoading()
                }
                if (view is AccountSetPasswordPage) {
                    view.hideLoading()
                }
            }
        })
    }

    //邮箱-更换邮箱
    fun updateEmail(entity: SignInDataEntity?, view: View) {
        // Sends "CHANGE" with the old-address proof from authEmail and the new address's
        // certificate. Failures are only logged and shown inline on AccountEnterVerificationPage,
        // with no toast from handleError.
        model.updateEmail(
            AccountUpdateEmailRequest(
                entity?.email,
                entity?.oldCertificate,
                entity?.certificate,
                "",
                "CHANGE"
            )
        ).subscribe(object : RxSubscribe<DataWrapper<*>>() {

            override fun next(t: DataWrapper<*>) {
                AccountLog.debugLocalLog("$TAG updateEmail success:${t.nullAble} ;邮箱更换成功")
                backToSelfInfoPage(null)
                ToastUtils2.show(MiddlewareProxy.getCurrentActivity().resources.getString(R.string.account_email_change_success))
                if(view is AccountEnterVerificationPage) {
                    view.dismissLoadingView()
                }

            }

            override fun error(e: ExceptionWrapper) {
                super.error(e)
                AccountLog.errorLog("$TAG - updateEmail error:${e.message}")
                if(view is AccountEnterVerificationPage) {
                    view.dismissLoadingView()
                    view.showErrorCheckMessage(e.showMessage())
                }
            }
        })
    }

    //修改or绑定手机号
    fun updateNumber(entity: SignInDataEntity?, isBindNumber: Boolean, view: View) {
        // The same request serves binding and changing, and only the mode string differs. Success
        // passes the entity to backToSelfInfoPage, so a triggered bind-number flow can remove page
        // 12104.
        model.updateMobile(
            UpdateMobileRequest(
                entity?.number,
                entity?.areaCode,
                entity?.oldCertificate,
                entity?.certificate,
                if (isBindNumber) "BIND" else "CHANGE"
            )
        ).subscribe(object : RxSubscribe<DataWrapper<*>>() {

            override fun next(t: DataWrapper<*>) {
                AccountLog.debugLocalLog("$TAG updateNumber success:${t.nullAble}")
                // The toast text follows the mode: bind success for "BIND" and change success for
                // "CHANGE".
                val presId = if (isBindNumber) {
                    R.string.account_phone_bind_success
                } else {
                    R.string.account_phone_change_success
                }
                ToastUtils2.show(
                    MiddlewareProxy.getCurrentActivity().resources.getString(presId)
                )
                backToSelfInfoPage(entity)
                if(view is AccountEnterVerificationPage) {
                    view.dismissLoadingView()
                }
            }

            override fun error(e: ExceptionWrapper) {
                super.error(e)
                AccountLog.errorLog("$TAG - updateNumber error:${e.message}")
                if(view is AccountEnterVerificationPage) {
                    view.dismissLoadingView()
                    view.showErrorCheckMessage(e.showMessage())
                }
            }
        })
    }

    //修改密码
    fun updatePassword(entity: SignInDataEntity?, view: View) {

        // Resets the password using the verification certificate and email. Success opens the
        // result page with ACCOUNT_RESULT_RESET (2), and failure shows a toast and goes to frame
        // 12102.
        model.updateAccountPassword(
            UpdateAccountPasswordRequest(
                HttpEncryptManager.encryptRSAPsw(entity?.password),
                entity?.certificate,
                entity?.email
            )
        ).subscribe(object : RxSubscribe<DataWrapper<*>>() {

            override fun next(t: DataWrapper<*>) {
                AccountLog.debugLocalLog("$TAG updatePassword success:${t.nullAble}")
                startResultPage(ACCOUNT_RESULT_RESET)
                if (view is AccountSetPasswordPage) {
                    view.hideLoading()
                }
            }

            override fun error(e: ExceptionWrapper) {
                super.error(e)
                AccountLog.errorLog("$TAG - updatePassword error:${e.message}")
                ToastUtils2.show(e.showMessage())
                if (view is AccountSetPasswordPage) {
                    view.hideLoading()
                }
                val ls = GotoFrameAction(1, 12102)
                MiddlewareProxy.executorAction(ls)
            }
        })
    }

    //校验验证码
    fun verifyCode(actionType: String, type: String, authCode: String, registerEntity: SignInDataEntity, view: View) {
        // The actionType string here is sent to the server as is. The routing below instead checks
        // the entity's integer actionType.
        val verificationRequest = AuthVerificationRequest(
            actionType,
            type,
            registerEntity.email,
            registerEntity.number,
            authCode,
            registerEntity.areaCode
        )
        model.authVerify(
            verificationRequest
        ).subscribe(object : RxSubscribe<Any?>() {
            override fun next(t: Any?) {
                AccountLog.debugLocalLog("$TAG verifyCode success:$t")
                // For ACCOUNT_ACTION_LOGIN, the returned value becomes the certificate and email
                // registration starts right away. Any other action hands the raw result to the
                // registered verification page, or to no page when none is registered.
                if (registerEntity.actionType == ACCOUNT_ACTION_LOGIN) {
                    registerEntity.certificate = t.toString()
                    sendEmailRegister(view.context, registerEntity)
                } else {
                    accountEnterVerificationPage?.getVerifyResult(t)
                }
                if (view is AccountEnterVerificationPage) {
                    view.dismissLoadingView()
                }
            }

            override fun error(e: ExceptionWrapper) {
                if (e.e is BusinessException) {
                    AccountLog.warningLog("$TAG - verifyCode error:${e.message}")
                } else {
                    AccountLog.errorLog("$TAG - verifyCode error:${e.message}")
                }
                super.error(e)
                if (view is AccountEnterVerificationPage) {
                    view.dismissLoadingView()
                }
                handleError(e)
            }

        })
    }

    //提交邮箱验证码
    fun verifyEmail(authCode: String, view: View) {
        // Submits the email code as the certificate. Failure calls doErrorResult only on
        // AccountEmailVerifyPage, and success refreshes the profile, returns and then shows the
        // toast.
        model.verifyEmail(VerifyEmailRequest(
            certificate = authCode
        )).subscribe(object : RxSubscribe<DataWrapper<*>>() {
            override fun error(e: ExceptionWrapper) {
                super.error(e)
                if (e.e is BusinessException) {
                    AccountLog.warningLog("EnterVerificationPage - verifyEmail error:${e.message}")
                } else {
                    AccountLog.errorLog("EnterVerificationPage - verifyEmail error:${e.message}")
                }
                handleError(e)
                if (view is AccountEmailVerifyPage) {
                    view.doErrorResult()
                }
            }

            override fun next(t: DataWrapper<*>) {
                AccountLog.debugLocalLog("$TAG verifyEmail success:${t.nullAble} ;邮箱已添加")
                backToSelfInfoPage(null)
                ToastUtils2.show(MiddlewareProxy.getCurrentActivity().resources.getString(R.string.account_email_verified_success))
            }
        })
    }
    //邮箱-绑定邮箱
    fun bindEmail(entity:SignInDataEntity?,view:View) {
        // Builds the same "BIND" request as the Observable overload above, but handles the outcome
        // here and updates the given view.
        val encryptPassword: String? =
            if (entity?.password.isNullOrEmpty()) "" else HttpEncryptManager.encryptRSAPsw(
                entity?.password
            )
        model.updateEmail(
            AccountUpdateEmailRequest(
                entity?.email,
                "",
                entity?.certificate,
                encryptPassword,
                "BIND"
            )
        ).subscribe(object : RxSubscribe<DataWrapper<*>>() {
            override fun error(e: ExceptionWrapper) {
                super.error(e)
                handleError(e)
                if (view is AccountSetPasswordPage) {
                    view.hideLoading()
                }
                if (view is AccountEnterVerificationPage) {
                    view.showErrorCheckMessage(e.showMessage())
                }
                if (e.e is BusinessException) {
                    AccountLog.warningLog("$TAG - bindEmail error:${e.message}")
                } else {
                    AccountLog.errorLog("$TAG - bindEmail error:${e.message}")
                }
                // Every failure, whatever the view type, goes to frame 12103 and removes page
                // 12101.
                val ls = GotoFrameAction(1, 12103)
                MiddlewareProxy.executorAction(ls)
                MiddlewareProxy.removePage(12101)
            }

            override fun next(t: DataWrapper<*>) {

                // Success refreshes the stored profile and goes back first, then hides any loading
                // and shows the toast.
                AccountLog.debugLocalLog("$TAG bindEmail success:${t.nullAble} ;邮箱已添加")
                backToSelfInfoPage(null)
                if (view is AccountSetPasswordPage) {
                    view.hideLoading()
                }
                if (view is AccountEnterVerificationPage) {
                    view.dismissLoadingView()
                }
                ToastUtils2.show(MiddlewareProxy.getCurrentActivity().resources.getString(R.string.account_email_add_success))
            }
        })
    }
}
