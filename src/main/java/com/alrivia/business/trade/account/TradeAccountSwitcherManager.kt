/*
 * Drives switching to a real trading account chosen from a switcher dialog. Showing is throttled.
 * A click passes an optional interceptor, a bound-phone check and a pin-code check, which uses the
 * cached flag or a network request, and then either asks for re-authentication or starts a login
 * with auth-bus observers and a 10-second timeout. A matching auth success switches the account
 * and notifies the listener, while a failure for the logging account or the timeout dismisses the
 * dialog and posts to errorInfoLiveData. The mutable fields loggingAccount and
 * accountSwitcherDialog tie these steps together, and clear() releases loading, request, timer and
 * observers.
 */
package com.alrivia.business.trade.account

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alrivia.business.trade.account.view.TradeAccountSwitcherDialog
import com.alrivia.business.trade.account.view.TradeAccountSwitcherType
import com.alrivia.lib_http.work.BusinessException
import com.alrivia.trade.account.model.BrokerAccountModel
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.alrivia.trading_account.model.TradeAccountListType
import com.alrivia.trading_account.repo.TradeLoginRepo
import com.alrivia.wtlogin.TradeTokenManager
import com.alrivia.wtlogin.account.RealTradeAccount
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.busannocore.BusAnno
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserAuthEvent
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.landevex.entities.BaseUserAccount
import com.landevex.entities.WtLoginStatus
import io.reactivex.disposables.Disposable
import unnamed.AlriviaStringIds
import unnamed.GotoFrameAction
import unnamed.LoadingBean
import unnamed.LoadingManager
import unnamed.Logger18
import unnamed.PinCodeDialogCallback
import unnamed.ServiceLocator5
import unnamed.ToastUtils2
import unnamed.TradeAccountCache2
import unnamed.TradeAccountServiceProxy
import unnamed.UserWtLoginStatus
import unnamed.WebHostBridge

class TradeAccountSwitcherManager {

    /**
     * Copied onto each newly built dialog, so it must be set before
     * showRealTradeAccountSwitcherDialog is called; values come from TradeAccountSwitcherTrigger.
     */
    var trigger = TradeAccountSwitcherTrigger.TRIGGER_UNKNOWN

    /**
     * Kept so clear() can dispose an in-flight pin-code check.
     */
    private var netRequestDisposable: Disposable? = null
    /**
     * Elapsed-realtime of the last accepted show, used only by the throttle check.
     */
    private var lastShowTime: Long = 0
    private var logger = Logger18.ofDefault()
    /**
     * A single bean is reused so showLoading and dismissLoading always address the same indicator.
     */
    private val loadingBean: LoadingBean = LoadingBean("TradeAccountSwitcherManager")

    /**
     * Replaced on every accepted show, so the observers, timeout and pin-code check act on the
     * latest dialog only.
     */
    private var accountSwitcherDialog: TradeAccountSwitcherDialog? = null

    /**
     * Receives "Connect Timeout" from the timeout or a failure, or a non-empty BusinessException
     * message from the pin-code check.
     */
    var errorInfoLiveData = MutableLiveData<String>()

    /**
     * Set to true only after the login succeeds for the account that was clicked.
     */
    var authSucceedLiveData = MutableLiveData<Boolean>()

    // 已经完成登录鉴权的账户信息
    var authSucceedUserAccount: BaseUserAccount? = null

    // 正在尝试登录的账号（刚切换账户时就会修改）
    var loggingAccount: BrokerAccountModel? = null

    /**
     * Called with loggingAccount after a matching login succeeds.
     */
    var selectedAccountLoginSuccessListener: OnSelectedAccountLoginSuccessListener? = null

    /**
     * Returning true stops the click before any loading or switching happens.
     */
    var selectedAccountContinueInterceptor: OnSelectedAccountContinueInterceptor? = null

    /**
     * Any message reaching this main-looper handler is treated as a login timeout: state is
     * cleared, the dialog closed and an error posted.
     */
    private var connectTimeOutHandler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                logger.i(
                    TAG,
                    "loggingAccount = $loggingAccount weituo login timeout"
                )
                clear()
                accountSwitcherDialog?.dismiss()
                errorInfoLiveData.value = "Connect Timeout"
            }
        }

    private val authSucceedObserver = Observer<BaseUserAccount> {
        logger.i("TradeWeituoLogin", "auth succeed $it")
        // The timer is stopped and the account recorded for every success event, even one that
        // does not match the clicked account.
        connectTimeOutHandler.removeCallbacksAndMessages(null)
        authSucceedUserAccount = it
        // A non-matching account leaves observers registered and the dialog open, but with no
        // timer running.
        if (!checkWtLoginSucceedAccountIsClicked(it)) {
            return@Observer
        }
        accountSwitcherDialog?.run {
            dismiss()
        }
        TradeAccountServiceProxy.switchAccount(it)
        authSucceedLiveData.value = true
        // clear() does not reset loggingAccount, so it is still set for the listener; it was
        // assigned in switchAccountImpl before observers were registered.
        clear()
        selectedAccountLoginSuccessListener?.onAccountLoginSuccess(loggingAccount!!)
    }
    private val authFailureObserver = Observer<UserWtLoginStatus> {
        logger.i(TAG, "auth status changed: $it, loggingAccount = $loggingAccount")
        if (it.status == WtLoginStatus.FAILED) {
            // Only a failure whose trade account equals the unique key of the account being logged
            // in tears the flow down; other failures are just logged.
            if (it.tradeAccount == loggingAccount?.getUniqueAccountKey()) {
                accountSwitcherDialog?.dismiss()
                errorInfoLiveData.value = "Connect Timeout"
                clear()
            }
            logger.e(TAG, "$it weituo login failed")
        }
    }

    fun showRealTradeAccountSwitcherDialog(
        context: Context?,
        accountListType: TradeAccountListType = TradeAccountListType.Live,
        switchType: TradeAccountSwitcherType = TradeAccountSwitcherType.SWITCH_ACCOUNT
    ) {
        if (context == null) {
            return
        }
        // Exceptions while building or showing the dialog are logged, not propagated.
        kotlin.runCatching {
            showRealTradeAccountSwitcherDialogImpl(context, accountListType, switchType)
        }.onFailure {
            logger.e(TAG, "show account switcher pop window occurs exception", it)
        }
    }

    private fun showRealTradeAccountSwitcherDialogImpl(
        context: Context,
        accountListType: TradeAccountListType,
        switchType: TradeAccountSwitcherType
    ) {
        // Example: last show at 5000 ms, a call at 5600 ms gives 600 < 1000 and is rejected; a
        // call at 6000 ms is accepted and becomes the new timestamp.
        if ((SystemClock.elapsedRealtime() - lastShowTime) < SHOW_INTERVAL) {
            logger.e(TAG, "show account switcher pop window too quickly")
            return
        }
        lastShowTime = SystemClock.elapsedRealtime()

        val accountList = BrokerAccountManager.getAccountsByType(accountListType)
        accountSwitcherDialog = TradeAccountSwitcherDialog(
            switchType,
            accountListType,
            accountList
        )
        accountSwitcherDialog?.trigger = trigger
        accountSwitcherDialog!!.itemClickListener = object : TradeAccountSwitcherDialog.OnItemClickListener {
            override fun onItemClick(brokerAccount: BrokerAccountModel) {
                if (selectedAccountContinueInterceptor?.onInterceptSelectAccount(brokerAccount) == true) {
                    logger.d(TAG, "selected $brokerAccount has been intercept")
                    return
                }
                // Both branches end in switchAccount, which shows loading again; showLoading
                // dismisses first, so only one indicator appears.
                if (TradeAccountCache2.isPinCodeEnabled()) {
                    logger.i(TAG, "$brokerAccount had set pin code.")
                    showLoading()
                    switchAccount(brokerAccount)
                } else {
                    switchAccount(brokerAccount)
                }
            }
        }
        // A context that is not a FragmentActivity gets a dialog built but never shown.
        val activity = context as? FragmentActivity
        activity?.supportFragmentManager?.let {
            accountSwitcherDialog?.show(it, null)
        }
    }

    fun switchAccount(brokerAccount: BrokerAccountModel) {
        showLoading()
        logger.d(TAG, "switch account $brokerAccount")
        val userName = GalvoTroManager.getInstance().userModel.phone
        // Without a bound phone the flow stops here, after a toast and a navigation action, with
        // loading removed.
        if (userName.isNullOrEmpty()) {
            logger.d(TAG, "no phone code, please bind phone code first.")
            ToastUtils2.showToast(AlriviaStringIds.alrivia_verify_phone)
            MiddlewareProxy.executorAction(GotoFrameAction(1, 11918))
            dismissLoading()
            return
        }

        // A cached enabled flag skips the network check; otherwise the server decides.
        if (TradeAccountCache2.isPinCodeEnabled()) {
            logger.d(TAG, "pin code have set, not request server, just return")
            switchAccountImpl(brokerAccount)
        } else {
            checkPinCodeIsSet(brokerAccount)
        }
    }

    private fun checkPinCodeIsSet(model: BrokerAccountModel) {
        // True caches the flag and continues the switch; false caches it, closes loading and
        // dialog, and shows the guide to set a pin code.
        netRequestDisposable = TradeLoginRepo.checkPinCodeIsSet().subscribe({ isPinCodeSet ->
            if (isPinCodeSet) {
                TradeAccountCache2.setPinCodeEnabled(true)
                switchAccountImpl(model)
            } else {
                TradeAccountCache2.setPinCodeEnabled(false)
                dismissLoading()
                accountSwitcherDialog?.dismiss()
                ServiceLocator5.getService(PinCodeDialogCallback::class.java).showGuide2SetPinCodeDialog()
            }
        }, {
            // On error the UI is closed and a warning is sent; only a BusinessException with a
            // non-empty message reaches errorInfoLiveData.
            dismissLoading()
            accountSwitcherDialog?.dismiss()
            ELKUtils.sendWarningElk(
                40008,
                it.message,
                ELKEnum.ELKBusinessType.ACCOUNT
            )
            logger.i(TAG, "checkPinCodeIsSet failed", it)
            if (it is BusinessException) {
                val errorMsg = it.message
                if (!errorMsg.isNullOrEmpty()) {
                    errorInfoLiveData.value = errorMsg
                }
            }
        })
    }

    private fun switchAccountImpl(loggingAccount: BrokerAccountModel) {
        // The login target is built from the current base account with the chosen broker info
        // applied.
        val currentAccount = (TradeAccountServiceProxy.getBaseAccount() as RealTradeAccount).copyAccount() as RealTradeAccount
        currentAccount.setBrokerAccountInfo(loggingAccount, "clickSwitcherAccountPopWindow")
        logger.i(TAG, "switch account: $currentAccount")
        // Assigned before the token check so the observers, timeout log and success listener all
        // see the chosen account.
        this.loggingAccount = loggingAccount
        // Re-authentication is needed only when there is no trade token and the account is also
        // not tradable.
        if (TradeTokenManager.getTradeToken(currentAccount).isEmpty() && !currentAccount.isTradable) {
            logger.i(TAG, "$currentAccount no auth token, go re-auth process.")
            dismissLoading()
            showReAuthConfirmDialog(loggingAccount)
            accountSwitcherDialog?.dismiss()
            return
        }

        // Timer and observers from an earlier attempt are dropped before new ones start, so one
        // attempt is tracked at a time.
        stopConnectTimeoutTimer()
        unregisterAuthEventObserver()

        registerAuthEventObserver()
        startConnectTimeoutTimer()

        // The outcome arrives only through the registered observers or, after 10 seconds, the
        // timeout handler.
        TradeAccountServiceProxy.startWeiTuoLogin(currentAccount)
    }

    private fun showReAuthConfirmDialog(model: BrokerAccountModel) {
        val activity = ServiceLocator5.getService(WebHostBridge::class.java).getCurrentActivity()
        val currentAccount = (TradeAccountServiceProxy.getBaseAccount() as RealTradeAccount).copyAccount() as RealTradeAccount
        currentAccount.setBrokerAccountInfo(model, "showReAuthConfirmDialog-Switcher")
        ServiceLocator5.getService(PinCodeDialogCallback::class.java).showReAuthConfirmDialog(
            activity,
            currentAccount
        )
    }

    fun startConnectTimeoutTimer() {
        // Removing pending messages first keeps at most one timeout queued, restarting the 10,000
        // ms window.
        connectTimeOutHandler.removeCallbacksAndMessages(null)
        connectTimeOutHandler.sendEmptyMessageDelayed(
            MESSAGE_WEITUO_LOGIN,
            REQUEST_OVER_TIME
        )
    }

    fun stopConnectTimeoutTimer() {
        connectTimeOutHandler.removeCallbacksAndMessages(null)
    }

    fun checkWtLoginSucceedAccountIsClicked(userAccount: BaseUserAccount): Boolean {
        // Matches the event's userName to brokerId and accountType to clientId of the account
        // being logged in.
        return userAccount.userName == loggingAccount?.brokerId && userAccount.accountType == loggingAccount?.clientId
    }

    fun showLoading() {
        // Dismissing first prevents stacking indicators; failures from LoadingManager are
        // swallowed.
        dismissLoading()
        kotlin.runCatching { LoadingManager.showLoading(loadingBean) }
    }

    fun dismissLoading() {
        kotlin.runCatching { LoadingManager.dismissLoading(loadingBean) }
    }

    /**
     * Leaves loggingAccount and accountSwitcherDialog untouched.
     */
    fun clear() {
        dismissLoading()
        netRequestDisposable?.run {
            dispose()
        }
        stopConnectTimeoutTimer()

        unregisterAuthEventObserver()
    }

    fun resetAccountSwitcherPopWindow() {
        // Only drops the reference; the dialog is not dismissed here.
        accountSwitcherDialog = null
    }

    fun registerAuthEventObserver() {
        // Unregistering first keeps repeated calls from adding duplicate observers; observeForever
        // needs the explicit removal done in unregisterAuthEventObserver.
        unregisterAuthEventObserver()
        BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java).logoutAccount().observeForever(authSucceedObserver)
        BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java).userAuthInfo().observeForever(authFailureObserver)
    }

    fun unregisterAuthEventObserver() {
        BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java).logoutAccount().removeObserver(authSucceedObserver)
        BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java).userAuthInfo().removeObserver(authFailureObserver)
    }

    companion object {
        private const val TAG = "TradeAccountSwitcherManager"
        private const val SHOW_INTERVAL = 1000L
        private const val MESSAGE_WEITUO_LOGIN = 102
        /**
         * 10 seconds, the login timeout.
         */
        private const val REQUEST_OVER_TIME = 1000L * 10

        /**
         * Notified with the clicked account after its login succeeds.
         */
        fun interface OnSelectedAccountLoginSuccessListener {
            fun onAccountLoginSuccess(brokerAccountModel: BrokerAccountModel)
        }

        /**
         * Return true to stop handling of the selected account.
         */
        fun interface OnSelectedAccountContinueInterceptor {
            fun onInterceptSelectAccount(brokerAccountModel: BrokerAccountModel): Boolean
        }
    }
}
