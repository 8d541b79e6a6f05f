/*
 * Tears down a signed-in session along with the trading and third-party logins attached to it.
 * lhSignOut is the full sign-out: it queues one block on HandlerUtils that clears caches, managers
 * and stored credentials, posts the logout event, optionally routes to the login page and finally
 * queries a visitor ID. registerPushMessage links that same path to a push event, and
 * thirdPartSignOut sends a sign-out request to each ThirdPartLogin provider. deleteTradeAccount
 * and flashTradeSignOut act on AccountManager.realAccount without the full session teardown.
 */
package com.alrivia.business.account

import android.os.Bundle
import android.util.Log
import com.alrivia.business.account.log.AccountLog
import com.alrivia.business.account.model.VisitorIdRequest
import com.alrivia.business.common.managers.LightHorseUserInfoManager
import com.alrivia.business.common.managers.ScreenerManager
import com.alrivia.business.firstpage.manager.QuotesConfigManager
import com.alrivia.business.pages.ThirdPartLogin
import com.alrivia.business.quotechart.gglite.watchlist.WatchlistManager
import com.alrivia.business.watchlists.cloud.WatchlistGroupCloudManager
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.alrivia.wtlogin.TradeTokenManager
import com.alrivia.wtlogin.account.RealTradeAccount
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.busannocore.BusAnno
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.Hexin
import com.evtanix.plat.android.HexinApplication
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.landevex.entities.WtLoginStatus
import unnamed.BackAction
import unnamed.CallbackAdapter
import unnamed.ConnectionHelper
import unnamed.ElkLogger2
import unnamed.FingerprintUtil
import unnamed.GmsPassportManager
import unnamed.GotoFrameAction
import unnamed.HandlerUtils
import unnamed.LoginFailureTracker
import unnamed.HXLoginRouter
import unnamed.Logger18
import unnamed.MessageDispatcher3
import unnamed.PushEvent
import unnamed.PushMessageProcessor
import unnamed.AccountManager
import unnamed.SocialLoginRequest
import unnamed.AuthObject
import unnamed.ToastUtils2
import unnamed.TradeAccountCache2

object AccountUtils {

    /**
     * Set on the first registerPushMessage call so the push observer is attached only once;
     * nothing in this object resets it.
     */
    private var hasRegisterPushMessage: Boolean = false

    /**
     * 执行登出操作
     * @param needGoLogin true 需要执行 回首页，打开登录页面流程
     * */
    @JvmStatic
    fun lhSignOut(needGoLogin: Boolean, from: String? = null) {
        // The Exception is never thrown; passing it makes the log carry the caller's stack trace,
        // showing who started the sign-out.
        Log.d("SignOut", "", Exception("SignOut"))
        // Everything below runs later on the handler, so lhSignOut returns before any state is
        // cleared and callers cannot assume the user is already signed out.
        HandlerUtils.post {
            ELKUtils.sendDebugElk(
                    10147,
                    "lhSignOut from" + from + "  needGoLogin = " + needGoLogin,
                    null,
                    ELKEnum.ELKBusinessType.LOGIN
            )

            TradeAccountCache2.clear()
            WatchlistManager.getInstance().setGroupName("")
            FingerprintUtil.getInstance().clearFingerprintIds()
            ScreenerManager.getInstance().onRefreshScreener()
            // With no argument every ThirdPartLogin provider gets a sign-out request; their
            // results arrive asynchronously and are only logged.
            thirdPartSignOut()// 第三方账号登出

            WatchlistManager.getInstance().setGroupName("")
            GalvoTroManager.getInstance().clearData()//清空用户信息
            LightHorseUserInfoManager.getInstance().cleanData()
            
            GmsPassportManager.deletePassportFile()
            
            AccountManager.resetAccounts()
            
            BrokerAccountManager.clearAccounts()

            QuotesConfigManager.onUserLoginOut()
            val application = HexinApplication.getInstance()
            HXLoginRouter.quitAccount(application)

            Hexin.notifyTabChanged(2)
            Hexin.notifyTabChanged(3)
            //清除自选分组信息
            WatchlistGroupCloudManager.getInstance().cleanData()
            //退出登录发送事件
            BusAnno.get().by(EventsDefineAsUserEvent::class.java).userSubscribed()
                    .post(true)

            // The back action is issued before the frame jump, so the login frame opens after
            // returning home; with false the user stays on the current page.
            if (needGoLogin) {
                MiddlewareProxy.executorAction(BackAction(0));
                //回首页，打开登录页面
                MiddlewareProxy.executorAction(
                        GotoFrameAction(
                                1,
                                11916
                        )
                )
            }

            // Runs last, after all user data above has been cleared, so the query goes out with
            // the signed-in state already removed.
            Log.d("VisitorIdRequest", "lhSignOut queryVisitorId")
            // 查询游客ID
            VisitorIdRequest().queryVisitorId()
        }
    }

    /**
     * 删除交易账户
     */
    fun deleteTradeAccount(account: RealTradeAccount) {
        // The account signed out is whatever AccountManager.realAccount holds, while cache and
        // broker token removal use the passed account; the last line then swaps in a fresh
        // RealTradeAccount.
        val accountManager = AccountManager
        accountManager.realAccount.signOut()
        TradeAccountCache2.setBiometric("")
        TradeAccountCache2.removeAccountCache(account)
        TradeTokenManager.clearBrokerAuthToken(account)
        accountManager.realAccount = RealTradeAccount()
    }

    /** flashTrade 交易账户登出 */
    fun flashTradeSignOut() {
        // Unlike deleteTradeAccount, this keeps the account object and its caches; it only signs
        // out, marks the status SIGN_OUT and resets LoginFailureTracker.
        ElkLogger2.logDebug("flashTradeSignOut")
        val accountManager = AccountManager
        accountManager.realAccount.signOut()
        //更新交易状态为SIGN_OUT
        ConnectionHelper.updateLoginStatus(accountManager.realAccount, WtLoginStatus.SIGN_OUT)
        LoginFailureTracker.reset()
    }

    fun tradeSignOut() {
        Logger18.ofDefault().d("TradeAccountUtils", "tradeSignOut")
    }

    /**
     * 注册推送消息
     */
    fun registerPushMessage() {
        // observeForever is never removed here, so without this guard a second call would add a
        // second observer and sign out twice per push.
        if (hasRegisterPushMessage) return
        hasRegisterPushMessage = true
        PushMessageProcessor.getMessageLiveData().observeForever{
            it:PushEvent ->
            AccountLog.infoLog("push notification logout $it")
            if(it.type == "OVSE_AUTH_USER_CANCEL_TYPE"){
                // With no current activity, the sign-out still happens but no toast is shown.
                val currentActivity = MiddlewareProxy.getCurrentActivity()
                // The text is read from the activity current at push time, before lhSignOut queues
                // its navigation.
                val toastText = currentActivity?.getString(com.alrivia.business.R.string.alrivia_deleteaccount_toast_autologout)
                lhSignOut(needGoLogin = true, from = "push notification logout")
                if (toastText != null) ToastUtils2.show(toastText)
            }
        }
    }

    fun thirdPartSignOut(thirdPartLogin: ThirdPartLogin? =null) {
        // Null means all providers, each handled by a recursive call with its own try block, so
        // one failing provider does not stop the rest.
        if(thirdPartLogin == null) {
            ThirdPartLogin.values().forEach {
                thirdPartSignOut(it)
            }

            return
        }
        try {
            // Both the dispatcher key and the social target come from the ThirdPartLogin entry.
            val loginRequest: SocialLoginRequest = MessageDispatcher3.createDispatcher(AuthObject(thirdPartLogin.signOutKey))
            loginRequest.setSocial(thirdPartLogin.socialAuthTarget)
            loginRequest.requestLogin(object : CallbackAdapter<Bundle>() {
                override fun onSucceed(result: Bundle) {
                    AccountLog.debugLog("$thirdPartLogin  SignOut onSucceed ", 10137)
                }

                override fun onFailed(code: Int, message: String) {
                    AccountLog.errorLog(
                        "$thirdPartLogin SignOut onFailed code:$code; message:$message",
                        10137
                    )
                }
            })
        } catch (e: Exception) {
            // Exceptions while building or sending the request are logged with the same code as
            // the callbacks and not rethrown, so lhSignOut carries on.
            AccountLog.errorLog("$thirdPartLogin SignOut exception: ${e.message}", 10137)
        }
    }
}
