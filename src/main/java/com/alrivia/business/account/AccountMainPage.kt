/*
 * Runs the sign-in landing screen. After inflation it attaches click handlers. A Google, Facebook
 * or Twitter tap starts provider authorization. The returned token is exchanged for an app session
 * through AccountModel, and the filled user model goes to AccountPresenter. Control runs
 * thirdAuth, thirdLogin, handleThirdPartyResponse (optionally via AccountRetainPage), then
 * saveThirdPartyResponse. enableThirdPartButton disables the tapped button before each attempt and
 * re-enables it on every failure path and whenever a response carries data, so repeat taps are
 * blocked while a request is pending. The foreground and background callbacks forward to the
 * animated layout and manage the status bar.
 */
package com.alrivia.business.account

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alrivia.app.AppType
import com.alrivia.business.account.bean.ThirdPartyLoginRequest
import com.alrivia.business.account.bean.ThirdPartyLoginResponse
import com.alrivia.business.account.log.AccountLog
import com.alrivia.business.account.model.AccountModel
import com.alrivia.business.account.presenter.AccountPresenter
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.pages.ThirdPartLogin
import com.alrivia.business.pages.updateThirdPart
import com.alrivia.business.trade.simulator.SimulatorPopHelper
import com.alrivia.lib_http.work.BusinessException
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.lib_http.work.model.BaseModel
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.android.component.common.BaseRelativeComponentContainer
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.skinshapewidget.layout.ShapeLinearLayout
import com.zenvivo.event_capture_api.event.Action
import okhttp3.Cookie
import unnamed.AnalyticsUtils
import unnamed.AppConfig4
import unnamed.AuthObject
import unnamed.BackAction
import unnamed.CallbackAdapter
import unnamed.CbasReporter4
import unnamed.CbasTracker
import unnamed.GotoFrameAction
import retrofit2.Response as HttpResponse2
import unnamed.LightHorseThemeManager
import unnamed.LogUtil2
import unnamed.MessageDispatcher3
import unnamed.ThirdPartLoginEvents
import unnamed.ThreadUtils2
import unnamed.ToastUtils2

/*
 * 账户 - 主页面
 */
class AccountMainPage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseRelativeComponentContainer(
        context, attrs
    ) {

    /**
     * These views stay null until onFinishInflate resolves them; nearly every use goes through a
     * safe call, so a layout lacking one of these ids just skips that behaviour.
     */
    private var skipView: TextView? = null
    private var googleLy: ShapeLinearLayout? = null
    private var facebookIv: ImageView? = null
    private var twitterIv: ImageView? = null

    //三方登录
    private var thiredLoginLl: LinearLayout? = null
    /**
     * Divider that becomes visible together with the third-party row, and only for the ALRIVIA app
     * type.
     */
    private var split: LinearLayout? = null
    private var accountSignInLy: ShapeLinearLayout? = null
    private var googleTv: TextView? = null
    /**
     * Cast to AccountMainPagLayout on foreground and background, so the pag_layout view must be of
     * that type.
     */
    private var pagLayout: View? = null
    /**
     * Rotating spinner that takes the Google label's place while a Google attempt is pending.
     */
    private var loadingImg: ImageView? = null

    /**
     * Runs once after inflation: it resolves the views and attaches listeners, then resets the
     * account step log before recording page entry and a show event.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        skipView = findViewById(R.id.skip_view)
        googleLy = findViewById(R.id.google_ly)
        facebookIv = findViewById(R.id.facebookIv)
        twitterIv = findViewById(R.id.twitterIv)
        thiredLoginLl = findViewById(R.id.thired_login_ll)
        split = findViewById(R.id.split)
        accountSignInLy = findViewById(R.id.account_sign_in_ly)
        pagLayout = findViewById(R.id.pag_layout)
        loadingImg = findViewById(R.id.loading_img)
        googleTv = findViewById(R.id.google_tv)
        skipView?.setOnClickListener {
            handleSkip()
        }
        googleLy?.setOnClickListener {
            // Only the Google button reports a click event before starting authorization.
            CbasReporter4.getInstance().trackClick("mob_signin_main_google")
            thirdAuth(ThirdPartLogin.GOOGLE)
        }
        facebookIv?.setOnClickListener { thirdAuth(ThirdPartLogin.FACEBOOK) }
        twitterIv?.setOnClickListener { thirdAuth(ThirdPartLogin.TWITTER) }
        // The third-party row and its divider are shown only for ALRIVIA; other app types keep the
        // layout's own visibility.
        if (AppConfig4.appType === AppType.ALRIVIA) {
            thiredLoginLl?.visibility = View.VISIBLE
            split?.visibility = View.VISIBLE
        }
        accountSignInLy?.setOnClickListener {
            CbasTracker.trackBasic("alrivia")
            CbasReporter4.getInstance().trackClick("mob_signin_main_emaPhone")
            // Email or phone sign-in opens another frame through the middleware instead of running
            // a third-party flow.
            MiddlewareProxy.executorAction(GotoFrameAction(1, 12100))
        }
        AccountLog.clearStep()
        AccountLog.debugLocalLog("进入登录页面")
        CbasReporter4.getInstance().trackShow("mob_signin")
    }

    /**
     * Records two analytics events, then goes back one level through BackAction.
     */
    private fun handleSkip() {
        CbasTracker.trackBasic("skip") // 统计点
        CbasReporter4.getInstance().trackClick("mob_signin_pageTop_skip")
        MiddlewareProxy.executorAction(BackAction(1))
    }

    /**
     * 切换三方登录按钮的可用状态
     * @param login 三方枚举
     * @param enable 按钮是否可用
     */
    internal fun enableThirdPartButton(login: ThirdPartLogin?, enable: Boolean) {
        // Only Google swaps in a spinner. Disabling makes the label INVISIBLE, which keeps its
        // space, and starts the rotation. Enabling clears the animation before hiding the image.
        // Facebook and Twitter only toggle isEnabled, and a null provider does nothing.
        when (login) {
            ThirdPartLogin.GOOGLE -> if (enable) {
                loadingImg?.clearAnimation()
                googleTv?.visibility = View.VISIBLE
                loadingImg?.visibility = View.GONE
                googleLy?.isEnabled = true
            } else {
                googleTv?.visibility = View.INVISIBLE
                loadingImg?.visibility = View.VISIBLE
                loadingImg?.startAnimation(
                    AnimationUtils.loadAnimation(
                        getContext(), R.anim.blue_rotate_anim
                    )
                )
                googleLy?.isEnabled = false
            }
            ThirdPartLogin.FACEBOOK -> facebookIv?.isEnabled = enable
            ThirdPartLogin.TWITTER -> twitterIv?.isEnabled = enable
            else -> {}
        }
    }

    /**
     * 触发登录
     * @param login 三方枚举
     */
    private fun thirdAuth(login: ThirdPartLogin) {
        // Disabled first, so a second tap cannot start another request before the callback
        // returns.
        enableThirdPartButton(login, false)
        val authObject = AuthObject()
        // Each attempt builds a fresh AuthObject and dispatcher; the social target comes from the
        // enum constant.
        val request = MessageDispatcher3.createDispatcher(authObject)
        request.setSocial(login.socialAuthTarget)
        request.requestLogin(object : CallbackAdapter<Bundle>() {
            override fun onFailed(code: Int, message: String) {
                AccountLog.errorLog(
                    "$login Auth onFailed code:$code; message:$message",
                    10137
                )
                // Code 5 shows the message as received; any other code gets the generic failure
                // text, and both paths re-enable the button.
                if (code == 5) {
                    ToastUtils2.showText(message)
                } else {
                    ToastUtils2.showTextRes(R.string.account_third_party_login_failed)
                }
                enableThirdPartButton(login, true)
            }

            override fun onSucceed(result: Bundle) {
                // The token is read under the provider's own bundle key. twitter_token_secret is
                // read for every provider and arrives as null when the bundle lacks it.
                val token = result.getString(login.thirdPartTokenKey)
                val secret = result.getString("twitter_token_secret")
                AccountLog.debugLog(
                    "$login Auth onSucceed result keys:${result.keySet()}",
                    10137
                )
                AccountLog.debugLog(
                    "$login Auth onSucceed idToken received:${token != null}",
                    10137
                )
                // A missing token becomes an empty string instead of stopping here, so the server
                // call still runs and its reply decides the outcome.
                thirdLogin(login, token ?: "", secret)
            }
        })
    }

    /**
     * 使用三方 token 调用登录
     * @param thirdPartLogin 三方枚举
     * @param thirdPartIdToken 三方 token
     */
    internal fun thirdLogin(
        thirdPartLogin: ThirdPartLogin,
        thirdPartIdToken: String,
        tokenSecret: String?
    ) {
        val uid = GalvoTroManager.getInstance().userModel.userId
        // visitorId is "" when no user is signed in. type uses the enum constant name.
        val request = ThirdPartyLoginRequest(
            thirdPartyToken = thirdPartIdToken,
            visitorId = uid ?: "",
            type = thirdPartLogin.name,
            thirdPartySecret = tokenSecret
        )
        val accountModel = AccountModel()
        accountModel.thirdPartyLogin(request)
            .subscribe(object : RxSubscribe<HttpResponse2<BaseModel<ThirdPartyLoginResponse>>>() {

                override fun next(t: HttpResponse2<BaseModel<ThirdPartyLoginResponse>>) {
                    // A body without data counts as failure: the provider session is signed out, a
                    // generic toast shows and the button is re-enabled.
                    t.body()?.data?.run {
                        handleThirdPartyResponse(
                            thirdPartLogin,
                            thirdPartIdToken,
                            this,
                            t
                        )
                    } ?: run {
                        AccountUtils.thirdPartSignOut(thirdPartLogin)
                        ToastUtils2.showTextRes(R.string.account_third_party_login_failed)
                        enableThirdPartButton(thirdPartLogin, true)
                    }
                }

                override fun error(e: ExceptionWrapper) {
                    AccountLog.errorLog(
                        "$thirdPartLogin -Login error exception:${e.message}",
                        10137
                    )
                    // On error the provider session is always signed out. Only a
                    // BusinessException's message is toasted; any other error just re-enables the
                    // button.
                    AccountUtils.thirdPartSignOut(thirdPartLogin)
                    if (e.e is BusinessException) {
                        ToastUtils2.showText(e.e.message)
                    }
                    enableThirdPartButton(thirdPartLogin, true)
                }
            })
    }

    /**
     * Re-enables the button, then branches on status. Status 2 opens AccountRetainPage with the
     * session token and an expiry read from the Calm-Date header, and that page's callback
     * supplies the zero-commission flag. Any other status saves at once with the flag false.
     */
    private fun handleThirdPartyResponse(
        login: ThirdPartLogin,
        thirdPartIdToken: String,
        response: ThirdPartyLoginResponse,
        apiResponse: HttpResponse2<BaseModel<ThirdPartyLoginResponse>>
    ) {
        AccountLog.debugLog(
            "thirdParty $login onSucceed userId:${response.userId}",
            10137
        )
        val function: (Boolean) -> Unit = {
            saveThirdPartyResponse(
                setZeroCommission = it,
                login = login,
                thirdPartIdToken = thirdPartIdToken,
                response = response,
                apiResponse = apiResponse
            )
        }
        enableThirdPartButton(login, true)
        if (response.status == 2) {
            // The header must be a whole number: "12345" gives 12345L, while a missing or
            // non-numeric value gives null.
            val expireTime = apiResponse.headers()["Calm-Date"]?.toLongOrNull()
            AccountRetainPage.show(
                expireTime = expireTime,
                userToken = response.token,
                callback = function
            )
        } else {
            function(false)
        }
    }

    /**
     * Copies the session fields from the server response onto the model returned by
     * updateThirdPart and attaches the response cookies. It then passes the model to
     * AccountPresenter for sign-in and logs an analytics login event.
     */
    private fun saveThirdPartyResponse(
        setZeroCommission: Boolean,
        login: ThirdPartLogin,
        thirdPartIdToken: String,
        response: ThirdPartyLoginResponse,
        apiResponse: HttpResponse2<BaseModel<ThirdPartyLoginResponse>>
    ) {
        val userModel =  GalvoTroManager.getInstance().userModel
        val newUserModel =
            userModel.updateThirdPart(true, login, thirdPartIdToken) //保存三方登录信息
        newUserModel.updateThirdPart(true, login, thirdPartIdToken)
        newUserModel.apply {
            token = response.token
            userId = response.userId
            isCheckRegister = response.checkRegister
            fingerprint = response.fingerprint
            loginType = response.loginType
            type = response.type
            userLevel = response.userLevel
            expireTime = response.expireTime
            cookie = getCookieStr(apiResponse)
        }
        // A true flag maps to 4 and a false flag to null before reaching thirdPartySignIn.
        val setZero = if (setZeroCommission) 4 else null
        val presenter = AccountPresenter("googleLogin")
        presenter.thirdPartySignIn(context, login, newUserModel, setZero)
        // A provider missing from loginEventNames logs an empty event name.
        val eventName = ThirdPartLoginEvents.loginEventNames[login]
        AnalyticsUtils.logEvent2("login", eventName ?: "")
    }

    /**
     * Parses the response's Set-Cookie headers against the request URL. Each cookie is appended as
     * name=value followed by "; ", so cookies a=1 and b=2 give "a=1; b=2; ", and no cookies give
     * an empty string.
     */
    private fun getCookieStr(response: HttpResponse2<BaseModel<ThirdPartyLoginResponse>>): String {
        val builder = java.lang.StringBuilder()
        val cookies = Cookie.parseAll(response.raw().request.url, response.headers())
        for (cookie in cookies) {
            builder.append(cookie.name)
                .append("=")
                .append(cookie.value)
                .append("; ")
        }
        return builder.toString()
    }

    /**
     * Sets SimulatorPopHelper.checkLogin and posts a show event tagged with the current theme
     * name, or an empty string if there is none. It then hides the status bar once now and once
     * after 100 ms, each time for whatever activity is current at that moment.
     */
    override fun onComponentContainerForeground() {
        super.onComponentContainerForeground()
        LogUtil2.debug("thm_checkLogin", "onForeground")
        (pagLayout as AccountMainPagLayout).onForeground()
        SimulatorPopHelper.checkLogin = true
        val theme = LightHorseThemeManager.getThemeName(
            LightHorseThemeManager.getInstance().theme
        ) ?: ""
        CbasPoster.post {
            eventId = "mob_signin"
            action = Action.SHOW
            extras = mapOf("state" to theme)
        }
        MiddlewareProxy.hideWebViewStatusBar(MiddlewareProxy.getCurrentActivity())
        // 延迟后再次隐藏状态栏
        ThreadUtils2.postDelayed({
            MiddlewareProxy.hideWebViewStatusBar(
                MiddlewareProxy.getCurrentActivity()
            )
        }, 100L)
    }


    /**
     * Pauses the animated layout and clears the sign-in-page-showing flag. The status bar is
     * restored only in onRemove, not here.
     */
    override fun onComponentContainerBackground() {
        super.onComponentContainerBackground()
        (pagLayout as AccountMainPagLayout).onBackground()
        MainPageCheckLogin.setSignInPageShowing(false)
    }

    override fun onRemove() {
        super.onRemove()
        MiddlewareProxy.showStatusBar()
    }
}
