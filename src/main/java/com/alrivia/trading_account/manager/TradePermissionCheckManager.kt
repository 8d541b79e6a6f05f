/*
 * Decides whether an account may trade, asking the server only when a demo flag or cached
 * permission does not settle it. On a negative or failed answer it stores one pending checker,
 * opens the pin-code dialog or hands the error to the error-conversion action, and calls
 * onFailure. Later, an account event on the user-auth bus whose account matches the pending
 * checker's account by nickName runs the checker's onCheckSucceeded, which runs the saved
 * onSuccess, and then clears the slot. resetChecker drops a pending checker without running it.
 */
package com.alrivia.trading_account.manager

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import com.alrivia.wtlogin.TradeRequestManager
import com.evtanix.busannocore.BusAnno
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserAuthEvent
import com.landevex.entities.BaseUserAccount
import unnamed.LhWtAccountManager
import unnamed.Logger18
import unnamed.PinCodeDialogCallback
import unnamed.ServiceLocator
import unnamed.WebHostBridge

/**
 * 校验用户是否有交易权限，如果没有，则进行引导。
 *
 * check account has trade permission, if not, guide
 */
@Suppress("MemberVisibilityCanBePrivate")
object TradePermissionCheckManager {

    private val logger: Logger18 = Logger18.ofDefault()

    /**
     * Only one pending checker exists at a time; each new negative or failed check replaces the
     * previous one, whose onSuccess then never runs.
     */
    var checker: TradePermissionChecker? = null

    private val accountObserver = Observer<BaseUserAccount> { onAccountAuthSucceeded(it) }

    init {
        // Registered once, when the object is first used, with observeForever, so the observer is
        // not bound to any lifecycle and stays for the life of the process.
        BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java)
            .logoutAccount()
            .observeForever(accountObserver)
    }

    private fun onAccountAuthSucceeded(account: BaseUserAccount) {
        val tradePermissionChecker = checker
        if (tradePermissionChecker == null) {
            logger.d("TradePermissionCheckManager", "none of trade permission checker, just return.")
            return
        }
        // Accounts are compared by nickName only; on a mismatch the checker is kept, so a later
        // event for the matching account can still complete it.
        if (tradePermissionChecker.account?.nickName != account.nickName) {
            logger.i(
                "TradePermissionCheckManager",
                "trade permission checker account not equals auth succeed account, " +
                        "account = ${tradePermissionChecker.account}, " +
                        "auth succeed account = $account"
            )
            // 登录的不是校验的账户，等待登录校验账户
            // logged account is not checked account, wait for login checked or other account
            return
        }
        logger.d("TradePermissionCheckManager", "trade permission checker account auth succeed, $account")
        checker?.onCheckSucceeded()
        // Cleared after running so that a repeated event for the same account does not run
        // onSuccess twice.
        checker = null
    }

    @SuppressLint("CheckResult")
    @JvmStatic
    fun checkTradeTokenHasTradePermission(
        account: BaseUserAccount?,
        onSuccess: Runnable?,
        onFailure: Runnable?
    ) {
        if (account == null) {
            logger.i("TradePermissionCheckManager", "error!!! null account")
            onFailure?.run()
            return
        }
        // Demo accounts and accounts with the permission already cached skip the network call and
        // succeed synchronously on the calling thread.
        if (account.isDemo || LhWtAccountManager.hasTradePermission(account)) {
            logger.i("TradePermissionCheckManager", "$account have trade permission, no need check")
            onSuccess?.run()
            return
        }
        // Captured before subscribing, so the dialog opens on the activity that was current when
        // the check started.
        val activity = ServiceLocator.getService(WebHostBridge::class.java).getCurrentActivity()
        TradeRequestManager.checkTradeTokenHasTradePermission2(account)
            .subscribe(
                {
                    // remember whether the account has trade permission
                    LhWtAccountManager.setTradePermission(account, it)
                    if (it) {
                        onSuccess?.run()
                    } else {
                        // The checker is stored before the dialog is shown, so the account event
                        // that follows pin entry finds it; onFailure still runs at once, so
                        // callers see failure first and onSuccess may run later.
                        checker = PinCodeVerifiedAction(account, onSuccess)
                        ServiceLocator.getService(PinCodeDialogCallback::class.java)
                            .showInputPinCodeDialog(
                                activity,
                                0,
                                account
                            )
                        onFailure?.run()
                    }
                },
                {
                    logger.e("TradePermissionCheckManager", "occurs exception", it)
                    // A null error is replaced with a generic exception before being passed on.
                    checker = ErrorRecoveryAction(account, onSuccess)
                    ServiceLocator.getService(PinCodeDialogCallback::class.java)
                        .convertTradeTokenHasPermission2Action(
                            it ?: Exception("Unkown Exception"),
                            account
                        )
                    onFailure?.run()
                }
            )
    }

    @JvmStatic
    fun resetChecker() {
        logger.d("TradePermissionCheckManager", "reset $checker")
        checker = null
    }
}
