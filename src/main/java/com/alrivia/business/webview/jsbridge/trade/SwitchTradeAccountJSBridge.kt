/*
 * Handles a trade-account switch request from a web page and reports the result back to it as
 * JSON. Every `onEventAction` overload passes its `data` to `switchTradeAccount`, which parses it
 * through `ThreadUtils2.execute`. The request either shows a connect-more-broker dialog or opens
 * the account switcher dialog. Opening the switcher ties cleanup to the view: it adds an
 * attach-state listener and a forever observer on the auth result. Each result is turned into JSON
 * and sent through `onActionCallBack`, and detaching the view removes the observer and clears the
 * manager.
 */
package com.alrivia.business.webview.jsbridge.trade

import android.view.View
import android.webkit.WebView
import androidx.lifecycle.Observer
import com.alrivia.business.common.content.Contexts
import com.alrivia.business.trade.account.TradeAccountSwitcherManager
import com.alrivia.business.trade.account.TradeGuide2OpenAccountManager
import com.alrivia.business.trade.account.view.TradeAccountSwitcherType
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.alrivia.trading_account.model.TradeAccountListType
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import org.json.JSONObject
import unnamed.AccountManager
import unnamed.ThreadUtils2

class SwitchTradeAccountJSBridge : PrinterJavaScriptInterface() {

    private val logger = unnamed.Logger18.ofDefault()

    /**
     * Each request overwrites this. Only the value `INTENT_NEED_GUIDE_DIALOG` triggers the
     * account-count check; any other number goes straight to the switcher.
     */
    private var intent = INTENT_NEED_GUIDE_DIALOG
    private var source = ""
    /**
     * Kept between requests and passed to the switcher dialog. Paper never survives parsing, so it
     * stays Live or another non-Paper type.
     */
    private var accountListType = TradeAccountListType.Live

    private val accountSwitcherManager = TradeAccountSwitcherManager()
    /**
     * `observeForever` delivers results no matter what lifecycle state the host is in, so this
     * stays active until the detach listener removes it.
     */
    private val authSucceedObserver = Observer<Boolean> { success ->
        logger.i(TAG, "auth login result: $success")
        val json = buildTradeAccountJson(success)
        logger.i(TAG, "auth login json: $json")

        onActionCallBack(json)
    }

    /**
     * Ties the observer's lifetime to the view that showed the switcher. After a detach, a later
     * request registers everything again from scratch.
     */
    private val viewAttachedStateListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}

        override fun onViewDetachedFromWindow(v: View) {
            logger.d(TAG, "onViewDetachedFromWindow, clear all register resource")
            accountSwitcherManager.authSucceedLiveData.removeObserver(authSucceedObserver)
            accountSwitcherManager.clear()
        }
    }

    /**
     * A success reads the current real account and returns `errorCode` 0 with its broker fields,
     * with `isManual` sent as the string "1" or "0". A failure returns -1 with an empty `data`
     * object.
     */
    private fun buildTradeAccountJson(success: Boolean): JSONObject {
        return JSONObject().apply {
            if (success) {
                val account = AccountManager.instance.realAccount
                val accountModel = account.brokerAccountModel
                val dataJson = JSONObject().apply {
                    put("brokerUserId", accountModel.brokerUserId)
                    put("brokerId", accountModel.brokerId)
                    put("clientId", accountModel.clientId)
                    put("accountId", accountModel.accountId)
                    put("clearAccount", account.account)
                    put("accountType", accountModel.accountType)
                    put("isManual", if (accountModel.isManual()) "1" else "0")
                }

                put("errorCode", 0)
                put("errorMsg", "switch account success")
                put("data", dataJson)
            } else {
                put("errorCode", -1)
                put("errorMsg", "switch account failed")
                put("data", JSONObject())
            }
        }
    }

    /**
     * When there is no view or no context, the method returns before registering the listener or
     * the observer, so nothing needs cleaning up.
     */
    private fun showTradeSwitcherPopWindowImpl(view: View?) {
        if (view == null || view.context == null) {
            logger.i(TAG, "show trade switcher pop window, but webview is null.")
            return
        }
        logger.d(TAG, "show trade switcher pop window")

        // Removing before adding means repeated requests leave exactly one listener and one
        // observer registered, not duplicates.
        view.removeOnAttachStateChangeListener(viewAttachedStateListener)
        view.addOnAttachStateChangeListener(viewAttachedStateListener)

        with(accountSwitcherManager) {
            authSucceedLiveData.removeObserver(authSucceedObserver)
            // The observer is attached before the auth events are registered and the timer is
            // started, so the result path is in place before the dialog appears.
            authSucceedLiveData.observeForever(authSucceedObserver)
            registerAuthEventObserver()
            startConnectTimeoutTimer()

            val context = view.context
            val activity = Contexts.asActivity(context)
            showRealTradeAccountSwitcherDialog(activity, accountListType, TradeAccountSwitcherType.SWITCH_ACCOUNT)
        }
    }

    private fun switchTradeAccount(view: View?, data: String?) {
        ThreadUtils2.execute {
            switchTradeAccountImpl(view, data)
        }
    }

    private fun switchTradeAccountImpl(view: View?, data: String?) {
        logger.d(TAG, "switch trade account: $data")
        // A null `data` is parsed as an empty object, so `listType` defaults to 0 and `intent`
        // defaults to `INTENT_NEED_GUIDE_DIALOG`.
        val dataJson = JSONObject(data ?: "{}")
        val listType = dataJson.optInt("listType", 0)
        // Out-of-range indexes fall back to Live. For example, -1 or 5 becomes Live; an index from
        // 0 to 2 selects that enum entry by ordinal.
        accountListType =
            if (listType < 0 || listType >= 3) {
                TradeAccountListType.Live
            } else {
                TradeAccountListType.values()[listType]
            }

        // A Paper request is always redirected to Live, so the switcher is never opened for paper
        // accounts.
        if (accountListType == TradeAccountListType.Paper) {
            logger.d(TAG, "switch trade account, account type is illegal")
            accountListType = TradeAccountListType.Live
        }

        source = dataJson.optString("source", "")
        intent = dataJson.optInt("intent", INTENT_NEED_GUIDE_DIALOG)

        // Exceptions from the account lookup or from showing a dialog are logged here instead of
        // propagating to the web-bridge caller.
        runCatching {
            if (intent == INTENT_NEED_GUIDE_DIALOG) {
                val accountsByType =
                    BrokerAccountManager.instance.getAccountsByType(accountListType)
                // With fewer than two accounts there is nothing to switch to, so offer connecting another broker.
                if (accountsByType.size < 2) {
                    TradeGuide2OpenAccountManager.showConnectMoreBrokerDialog(accountListType)
                    // `runCatching` is inline, so this `return` leaves `switchTradeAccountImpl`
                    // itself and the switcher is not shown.
                    return
                }
            }

            showTradeSwitcherPopWindowImpl(view)
        }.onFailure { ex ->
            logger.e(TAG, "switch trade account occurs exception", ex)
        }
    }

    /**
     * The three overloads ignore `action` and the extra strings. They call `super` first, then
     * forward only `data`.
     */
    override fun onEventAction(view: WebView?, action: String?, data: String?) {
        super.onEventAction(view, action, data)
        switchTradeAccount(view, data)
    }

    override fun onEventAction(view: WebView?, action: String?, extra: String?, data: String?) {
        super.onEventAction(view, action, extra, data)
        switchTradeAccount(view, data)
    }

    override fun onEventAction(
        view: WebView?,
        action: String?,
        extra1: String?,
        extra2: String?,
        data: String?
    ) {
        super.onEventAction(view, action, extra1, extra2, data)
        switchTradeAccount(view, data)
    }

    companion object {
        private const val TAG = "SwitchTradeAccountJSBridge"

        private const val INTENT_NO_NEED_GUIDE_DIALOG = 0
        private const val INTENT_NEED_GUIDE_DIALOG = 1
    }

}
