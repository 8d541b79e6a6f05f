/*
 * Turns authentication callbacks into bus events, saves the last successful login mode and sends a
 * notification-permission stat at most once per day. onAuthStart posts the auth code event. On a
 * VIP status change, onAuthSuccess records stats and posts AuthSuccess at once. Otherwise it
 * stores the server UDID, handles the code and runs handleDelayedSuccess on a background executor.
 * Code 2201 counts as success in every branch. Other codes can clear stored data and reopen login,
 * or show a dialog after 200 ms. Subclasses can override postAuthStatus and recordLoginStat.
 */
package unnamed

import android.os.Build
import android.text.TextUtils
import com.evtanix.busannocore.BusAnno
import com.evtanix.hxlogin.third.models.ThirdUserInfo
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsAuthEvents
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsTrustLoginEvents
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

open class LoginAuthCallback : AuthCallback {

    private val tag: String = "AuthCallback"
    private var loggedIn = false

    override fun onAuthSuccess(
        type: Int,
        isVipStatusChange: Boolean,
        errorCode: Boolean,
        vipFlag: Int,
        authMsg: String?,
        isShowLoginError: Boolean,
        wxtsStr: String?
    ) {
        reportAuthEvent(type)
        if (isVipStatusChange) {
            recordLoginStat(type)
            BusAnno.get().by(EventsDefineAsAuthEvents::class.java).authSuccess()
                .post(AuthSuccess(type, isVipStatusChange, vipFlag, authMsg ?: "", wxtsStr ?: "", isShowLoginError))
            // With 2201 the exit check is skipped; any other value goes to handleExitAccount2,
            // which acts only on 1004 or 1005 in mode 3.
            if (vipFlag != 2201) {
                handleExitAccount2(type, vipFlag)
            }
        } else {
            val serverUDID = PassportDataManager.getUdid(AppContext.getAppContext())
            DeviceIdentifiers.setServerUdid(serverUDID)
            Logger.verbose(tag, "_onAuthSuccess setServerUDID serverUDID = $serverUDID")
            handleErrorCode2(vipFlag, authMsg)
            BackgroundExecutor.execute {
                // The Boolean errorCode argument becomes handleDelayedSuccess's isVipChange, and
                // vipFlag becomes its errorCode, so its 2201 check tests vipFlag.
                handleDelayedSuccess(type, errorCode, vipFlag, authMsg, wxtsStr, isShowLoginError)
            }
        }
    }

    override fun onAuthStart(type: Int, logFlag: Boolean) {
        postAuthStatus(type)
        loggedIn = logFlag
    }

    override fun onAuthError(type: Int, errorCode: Int, errorMsg: String) {
        // Only login types 1 and 4 are tracked and reported with code 5, but every error type
        // still posts AuthError on the bus.
        if (type == 1 || type == 4) {
            EventTracker.track(
                "auth error type = $type errorCode = $errorCode errorMsg = $errorMsg",
                AuthProviders.getUserInfo()
            )
                .reportWithCode(5, AuthProviders.getUserInfo())
        }

        BusAnno.get().by(EventsDefineAsAuthEvents::class.java).authError()
            .post(AuthError(type, errorCode, errorMsg))
    }

    /**
     * Every mode is written to shared prefs. Mode 2 copies the current user name and id into the
     * last third-party record and saves it, passing it on even when it is null. Mode 1 stores the
     * username and clears the third-party user name.
     */
    fun saveLoginMode(loginMode: Int) {
        SharedPrefs.putInt("sp_name_newlogin", "sp_key_last_loginsuc_loginmode", loginMode)
        if (loginMode == 2) {
            val thirdUserInfoManager = ThirdUserInfoManager
            val lastThirdUserInfo: ThirdUserInfo? = thirdUserInfoManager.getLastThirdUserInfo()
            lastThirdUserInfo?.let {
                val userInfo: UserInfoManager? = UserInfoManager2.instance.userInfo
                lastThirdUserInfo.thsUsername = userInfo?.userName
            }
            lastThirdUserInfo?.let {
                val userInfo: UserInfoManager? = UserInfoManager2.instance.userInfo
                lastThirdUserInfo.thsUserId = userInfo?.userId
            }
            thirdUserInfoManager.saveThirdUserInfo(AppContext.getAppContext(), lastThirdUserInfo)
        }
        if (loginMode == 1) {
            LoginUserStore.saveUsername(
                UserInfoManager2.instance.userInfo?.userName,
                AppContext.getAppContext(),
                loginMode
            )
            UserInfoManager2.instance.userInfo?.setThirdPartyUserName(null)
        }
    }

    /**
     * 发出可信登录事件
     */
    fun postTrustLoginEvent(thsAuthMode: Int) {
        // Only modes 4, 5, 6 and 10 post trust-login state 0; other modes post nothing.
        if (thsAuthMode == 4 ||
            thsAuthMode == 5 ||
            thsAuthMode == 6 ||
            thsAuthMode == 10
        ) {
            BusAnno.get().by(EventsDefineAsTrustLoginEvents::class.java)
                .trustLoginState().post(0)
        }
    }

    fun handleErrorCode2(errorCode: Int, authMsg: String?) {
        if (errorCode == 2201) {
            return
        }
        Logger.info("AM_LOGIN", "AuthCallback--handleErrorCode(): errorCode = $errorCode, errorMsg = $authMsg")
        // Only code 1007 goes on to decode authMsg and look for a mobile number; other codes are
        // just logged.
        if (errorCode == 1007) {
            checkMobileInErrorMsg(authMsg)
        }
    }

    fun handleExitAccount2(loginMode: Int, vipFlag: Int) {
        Logger.debug(tag, "handleExitAccount() frameId = $vipFlag")
        // Only 1004 or 1005 together with mode 3 clear the stored data and, 200 ms later, open
        // login with "directPhone" on the top activity.
        if ((vipFlag == 1004 || vipFlag == 1005) && loginMode == 3) {
            PassportDataManager.clearChampions(AppContext.getAppContext())
            ThreadUtils2.postDelayed({
                ThsLoginRouter.launchLogin(AppContext.getTopActivity(), "directPhone")
            }, 200L)
        }
    }

    fun handleDelayedSuccess(
        loginMode: Int, isVipChange: Boolean, errorCode: Int,
        authMsg: String?, wxtsStr: String?, isShowLoginError: Boolean
    ) {
        // On 2201 it posts the auth flag, records stats and posts AuthSuccess with
        // isVipStatusChange false and the code as vipFlag, then reloads the user cache. Any other
        // code goes to the exit check.
        if (errorCode == 2201) {
            BusAnno.get().by(EventsDefineAsAuthEvents::class.java).authFlag().post(isVipChange)
            recordLoginStat(loginMode)
            BusAnno.get().by(EventsDefineAsAuthEvents::class.java).authSuccess()
                .post(AuthSuccess(loginMode, false, errorCode, authMsg ?: "", wxtsStr ?: "", isShowLoginError))
            UserInfoManager2.instance.reloadCache()
        } else {
            handleExitAccount2(loginMode, errorCode)
        }
    }

    fun checkMobileInErrorMsg(authMsg: String?) {
        var hasMobile = false
        try {
            // authMsg is decoded as Base64 and parsed as JSON. Any exception there is caught and
            // leaves hasMobile false, so the generic error dialog follows.
            val base = Base64Decoder.decode(authMsg?.toByteArray())
            val valueObj = JSONObject(String(base)).optString("mobile")
            if (!TextUtils.isEmpty(valueObj)) {
                hasMobile = true
            }
        } catch (e: java.lang.Exception) {
            DebugLog.printStackTrace(e)
        }
        if (!hasMobile) {
            scheduleAuthResult(1)
        } else {
            // 提示授权手机号
            scheduleAuthResult(2)
        }
    }

    fun reportAuthEvent(loginMode: Int) {
        // This uses the same modes, 1 and 4, that onAuthError tracks.
        if (loginMode == 1 || loginMode == 4) {
            EventTracker.report(AuthProviders.getUserInfo())
        }
    }

    open fun postAuthStatus(loginMode: Int) {
        BusAnno.get().by(EventsDefineAsAuthEvents::class.java).authCode().post(loginMode)
    }

    open fun recordLoginStat(loginMode: Int) {
        // Modes 1, 2 and 4 go through saveLoginMode with its account bookkeeping, and 5, 6 and 10
        // only store the mode. Other modes store nothing but still reach the trust event and the
        // daily stat.
        when (loginMode) {
            1, 2, 4 -> saveLoginMode(
                loginMode
            )

            5, 6, 10 -> SharedPrefs.putInt(
                "sp_name_newlogin",
                "sp_key_last_loginsuc_loginmode",
                loginMode
            )
        }
        postTrustLoginEvent(loginMode)
        val lastSendStatTime: String? = SharedPrefs.getString(
            "sp_name_send_push_stat",
            "sp_name_push_stat_send_time"
        )
        // The date is compared as a yyyy-MM-dd string in the default locale. It is stored only
        // after a send, so the stat goes out once per local calendar day.
        val current: String? = DateFormatUtils.format(System.currentTimeMillis(), SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
        if (current == lastSendStatTime) {
            return
        }
        val model = Build.MODEL
        val deviceModel: String = model.replace(" ", "_")
        val osVersion = "android" + Build.VERSION.RELEASE
        val version = AppInfoHelper.getAppVersion()
        val notificationsEnabled: Boolean =
            ActivityUtils.checkPermission(AppContext.getAppContext().baseContext, 11)
        val notificationState: String = if (notificationsEnabled) "open" else "close"
        // For model "Model X", release "14" and version "1.2.3", text is
        // "operator=android14^appver=1.2.3^device=Model_X", and cbas is that text prefixed with
        // "func_powerstat.notification.open." when notifications are enabled.
        val text = "operator=$osVersion^appver=$version^device=$deviceModel"
        val cbas = "func_powerstat.notification.$notificationState.$text"
        CbasReporter2.sendFunctionPoint(cbas, 1021)
        SharedPrefs.putString(
            "sp_name_send_push_stat",
            "sp_name_push_stat_send_time",
            current
        )
    }

    fun scheduleAuthResult(errorCode: Int) {
        // Code 2 shows the bind-mobile dialog; any other code shows the error dialog for that
        // code. Both run 200 ms later on whatever activity is on top at that moment.
        HandlerUtils.postDelayed({
            if (errorCode == 2) {
                LoginErrorDialogs.showBindMobileDialog(AppContext.getTopActivity())
            } else {
                LoginErrorDialogs.showErrorDialog(AppContext.getTopActivity(), errorCode)
            }
        }, 200L)
    }
}
