/*
 * Runs a series of checks in order: whether the user is logged into the app, whether the real
 * trading account is logged in, whether any broker accounts exist, and whether the base account
 * has a display name. It stops at the first check that settles the result. Each outcome is
 * reported to resultCallback and then passed as a boolean to asyncFinishListener.
 */
package com.alrivia.business.logindialog

import android.content.Context
import android.text.TextUtils
import com.alrivia.sdk.lhroute.RouteModule
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.galvotro.alrivia.GalvoTroManager
import unnamed.AccountManager
import unnamed.ThreadUtils2
import unnamed.TradeAccountServiceProxy
import unnamed.TradeCallback

class WtLoginWidget @JvmOverloads constructor(
    val context: Context,
    val asyncFinishListener: RouteModule.RetryCallback? = null,
    var resultCallback: ResultCallback? = null,
) {

    fun checkWtLogin() {
        if (!GalvoTroManager.getInstance().isLogin) {
            resultCallback?.noAppAccount()
            asyncFinishListener?.onResult(false)
            return
        }

        // A logged-in real account succeeds through wtLoginCallback, which delivers the result via
        // ThreadUtils2.runOnUiThread and clears resultCallback afterwards.
        if (AccountManager.getInstance().realAccount.loggedIn) {
            wtLoginCallback.onSucceed()
            return
        }

        val accounts = BrokerAccountManager.getAccountsCopy()
        if (accounts.isEmpty()) {
            resultCallback?.noTradeAccount()
            asyncFinishListener?.onResult(false)
            return
        }

        val baseAccount = TradeAccountServiceProxy.getBaseAccount()
        if (TextUtils.isEmpty(baseAccount?.displayName)) {
            // accounts was checked as non-empty above, so first() cannot throw here.
            resultCallback?.invalidAccountToken(accounts.first())
            asyncFinishListener?.onResult(false)
            return
        }
        resultCallback?.succeed()
        asyncFinishListener?.onResult(true)
    }

    private val wtLoginCallback = object : TradeCallback {
        override fun onSucceed() {
            ThreadUtils2.runOnUiThread {
                resultCallback?.succeed()
                resultCallback = null
                asyncFinishListener?.onResult(true)
            }
        }

        // Unlike onSucceed, a failure leaves resultCallback set.
        override fun onFailed(errCode: Int, wtErrCode: Int, reason: String?) {
            ThreadUtils2.runOnUiThread {
                resultCallback?.loginFailed()
                asyncFinishListener?.onResult(false)
            }
        }

    }
}
