/*
 * Turns a trade-token error from a request into a recovery prompt on the current activity. Expired
 * tokens lead to PIN entry, invalid or device-bound tokens to a re-authorization confirm, a
 * missing PIN to a set-PIN guide, and anything else to a toast. The public entry points check that
 * the activity is still alive before handing the dialog work to ThreadUtils2.execute, and the Impl
 * methods build the dialogs and send tracking events. A weak reference to the latest PIN dialog
 * lets the re-auth path close it first, and both recovery paths clear the account's trade
 * permission and auth-succeeded state.
 */
package com.alrivia.business.trade.presenter

import android.app.Activity
import android.content.Context
import android.view.View
import com.alrivia.business.trade.R
import com.alrivia.lib_http.work.BusinessException
import com.alrivia.trading_account.views.TradeAccountVerifyBottomDialog
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.BaseUserAccount
import java.lang.ref.WeakReference
import unnamed.BaseDialogHolder
import unnamed.CbasReporter4
import unnamed.DialogFactory2
import unnamed.LhWtAccountManager
import unnamed.LoadingManager
import unnamed.Logger18
import unnamed.ThreadUtils2
import unnamed.ToastUtils2
import unnamed.TradeAccountServiceProxy
import unnamed.TradeAccountUrlHelper
import unnamed.TradeDialogHelper

class TradeErrorCodeProcessor {

    companion object {

        private const val TAG = "TradeErrorProcessor"

        // 未设置Pin码
        private const val PIN_CODE_NOT_SET = "PIN_CODE_NOT_SET"

        private const val TRADE_TOKEN_EXPIRED = "TRADE_TOKEN_EXPIRED"

        private const val TOKEN_EXPIRED = "TOKEN_EXPIRED"

        private const val TOKEN_INVALID = "TOKEN_INVALID"

        private const val TOKEN_DEVICE_ID_NORMAL = "TOKEN_DEVICE_ID_NORMAL"

        /**
         * Set by showInputPinCodeDialogImpl and cleared by showReAuthConfirmDialog, so a re-auth
         * prompt does not open on top of a still-visible PIN prompt. Being weak, it does not keep
         * a closed dialog or its activity alive.
         */
        private var inputPinCodeDialogReference: WeakReference<TradeAccountVerifyBottomDialog>? = null

        @JvmStatic
        private fun checkContextValidate(context: Context): Boolean {
            if (context is Activity) {
                val activity = context
                return !activity.isFinishing && !activity.isDestroyed
            }
            return false
        }

        @JvmStatic
        private val logger: Logger18
            get() = Logger18.ofDefault()

        @JvmStatic
        fun showGuide2SetPinCodeDialog() {
            val activity = MiddlewareProxy.getCurrentActivity()
            if (!checkContextValidate(activity)) {
                Logger18.ofDefault().d("showGuide2SetPinCodeDialog", "current activity is null")
                return
            }
            // Dialog construction runs through ThreadUtils2.execute, and any Throwable is logged
            // rather than thrown to the caller.
            ThreadUtils2.execute(Runnable {
                try {
                    showGuide2SetPinCodeDialogImpl()
                } catch (tr: Throwable) {
                    logger.e(TAG, "show set pin code dialog occurs exception", tr)
                }
            })
        }

        // check token has permission
        @JvmStatic
        fun convertTradeTokenHasPermission2Action(
            throwable: Throwable,
            userAccount: BaseUserAccount
        ) {

            val exception= (throwable as? BusinessException)

            // A BusinessException supplies its server error code; any other throwable falls back
            // to its message, which may be null and is then logged as an empty string.
            val errorCode = exception?.errorCode?: throwable.message

            logger.i(TAG, errorCode?:"", throwable)
            val activity = MiddlewareProxy.getCurrentActivity()
            if (!checkContextValidate(activity)) {
                logger.i(
                    TAG,
                    "check trade token has permission, activity is invalidate."
                )
                return
            }
            // A non-business error toasts its raw message straight away, without going through
            // ThreadUtils2.execute as the else branch does.
            if (exception==null) {
                ToastUtils2.show(throwable.message)
                return
            }
            when (exception.errorCode) {
                // Both expiry codes open PIN input in mode 0, while TOKEN_DEVICE_ID_NORMAL passes
                // the server message on to replace the default expired-connection text.
                TOKEN_EXPIRED, TRADE_TOKEN_EXPIRED -> {
                    //输入pin吗
                    showInputPinCodeDialog(
                        activity,
                        0,
                        userAccount
                    )
                }
                TOKEN_INVALID -> {
                    //重新授权
                    showReAuthConfirmDialog(activity, userAccount)
                }
                TOKEN_DEVICE_ID_NORMAL -> {
                    showReAuthConfirmDialog(activity, userAccount, throwable.message)
                }
                // This call looks up the current activity again instead of using the one just
                // checked.
                PIN_CODE_NOT_SET -> showGuide2SetPinCodeDialog()
                else -> {
                    ThreadUtils2.execute(Runnable {
                        ToastUtils2.show(
                            throwable.message
                        )
                    })
                }
            }
        }

        @JvmStatic
        fun showInputPinCodeDialog(
            context: Context?,
            mode: Int,
            userAccount: BaseUserAccount
        ) {
            // Demo accounts never get a prompt, and a null context is ignored without logging.
            if (context == null || userAccount.isDemo) {
                return
            }
            if (!checkContextValidate(context)) {
                logger.i(
                    TAG,
                    "show input pin code dialog, activity is invalidate."
                )
                return
            }
            ThreadUtils2.execute(Runnable {
                try {
                    showInputPinCodeDialogImpl(context, mode, userAccount)
                } catch (tr: Throwable) {
                    logger.e(TAG, "show input pin code dialog occurs exception", tr)
                }
            })
        }

        @JvmStatic
        fun showReAuthConfirmDialog(
            context: Context?,
            userAccount: BaseUserAccount,
            message: String? = null
        ) {
            if (context == null || userAccount.isDemo) {
                return
            }
            if (!checkContextValidate(context)) {
                logger.i(
                    TAG,
                    "show re-auth confirm dialog, activity is invalidate."
                )
                return
            }
            // The old PIN dialog is dismissed on the calling thread before the new dialog work is
            // queued.
            inputPinCodeDialogReference?.get()?.dismiss()
            inputPinCodeDialogReference=null
            ThreadUtils2.execute(Runnable {
                try {
                    // A null message, the default when called from the TOKEN_INVALID branch, falls
                    // back to the localized expired-connection string.
                    val msg = message ?: context.getString(R.string.alrivia_connect_expired)
                    showReAuthConfirmDialogImpl(context, msg, userAccount)
                } catch (tr: Throwable) {
                    logger.e(
                        TAG,
                        "show re-auth config dialog occurs exception",
                        tr
                    )
                }
            })
        }

        @JvmStatic
        private fun showGuide2SetPinCodeDialogImpl() {
            CbasReporter4.getInstance().trackShow("mob_tradeAcctList_setpin_pop")
            val activity = MiddlewareProxy.getCurrentActivity()
            val cancelContent = activity.getString(R.string.cancel)
            val confirmContent = activity.getString(R.string.alrivia_common_confirm)
            val message = activity.getString(R.string.alrivia_firstsetpin_tips)
            val dialog = DialogFactory2.createConfirmDialogWithoutTitle(
                activity, message, cancelContent, confirmContent
            )
            // A back press or outside tap closes the dialog without the cancel tracking event.
            dialog.setCancelable(true)
            dialog.findViewById<View>(R.id.cancel_btn).setOnClickListener {
                CbasReporter4.getInstance().trackClick("mob_tradeAcctList_setpin_cancel")
                dialog.dismiss()
            }
            dialog.findViewById<View>(R.id.ok_btn).setOnClickListener {
                CbasReporter4.getInstance().trackClick("mob_tradeAcctList_setpin_confirm")
                // Confirming opens the forgot-password flow with an empty first argument and
                // "set_pin_code".
                TradeAccountServiceProxy.startForgotPwdActivity("", "set_pin_code")
                dialog.dismiss()
            }
            dialog.show()
        }


        @JvmStatic
        private fun showInputPinCodeDialogImpl(
            context: Context, mode: Int,
            account: BaseUserAccount
        ) {
            // 强制关闭加载框
            LoadingManager.forceDismiss()
            // Before the prompt shows, the account loses its auth-succeeded entry and trade
            // permission, so it counts as unauthorized until a new login succeeds.
            LhWtAccountManager.removeAuthSucceedAccount(account)
            // 清除交易权限
            LhWtAccountManager.setTradePermission(account, false)
            val dialog =
                TradeAccountVerifyBottomDialog(context, mode)
            // Overwrites any earlier reference, so only the newest PIN dialog can be dismissed
            // from the re-auth path.
            inputPinCodeDialogReference = WeakReference<TradeAccountVerifyBottomDialog>(
                dialog
            )
            dialog.account = account
            dialog.setTradePwdVerifyCallback(object : BaseDialogHolder(dialog) {
                override fun isVerifySucceed(isSuccess: Boolean, errorCode: Int) {
                    logger.d(
                        TAG,
                        "verify result: isSuccess = $isSuccess, errorCode = $errorCode"
                    )
                    // The result can arrive after the activity has gone; it is then ignored and
                    // the dialog is left as it is.
                    if (!checkContextValidate(context)) {
                        logger.i(
                            TAG,
                            "verify pin code, activity is invalidate"
                        )
                        return
                    }
                    if (!isSuccess) {
                        // isBiosExceeded returns a nullable Boolean, and only an explicit true
                        // shows the attempts-exceeded dialog, whose callback returns this dialog
                        // to PIN input. False or null shows the mismatch text inline and keeps the
                        // dialog open for another try.
                        if (TradeAccountServiceProxy.isBiosExceeded(errorCode) == true) {
                            TradeDialogHelper.showAttemptsExceededDialog(context) { dialog.showPinInputMode() }
                        } else {
                            val pinError = context.resources.getString(R.string.password_not_match)
                            dialog.showPinError(pinError)
                        }
                    } else {
                        //成功后页清空权限
                        LhWtAccountManager.setTradePermission(account, false)
                        LhWtAccountManager.removeAuthSucceedAccount(account)
                        // Permission and auth state are cleared again before the new login starts
                        // with the verified account.
                        TradeAccountServiceProxy.startWeiTuoLogin(account)
                        dialog.dismiss()
                    }
                }
            })
            dialog.show()
        }

        @JvmStatic
        private fun showReAuthConfirmDialogImpl(
            context: Context, message: String,
            userAccount: BaseUserAccount
        ) {
            CbasReporter4.getInstance().trackShow("mob_tradeAcctList_expired_pop")
            // 强制关闭加载框
            LoadingManager.forceDismiss()
            val cancelContent = context.getString(R.string.cancel)
            val confirmContent = context.getString(R.string.alrivia_reauthenticate)
            val dialog = DialogFactory2.createConfirmDialogWithoutTitle(
                context, message, cancelContent, confirmContent
            )
            // Cancelling, by button or back press, only closes the dialog; the account state stays
            // as it was.
            dialog.setCancelable(true)
            dialog.findViewById<View>(R.id.cancel_btn).setOnClickListener { dialog.dismiss() }
            dialog.findViewById<View>(R.id.ok_btn).setOnClickListener {
                CbasReporter4.getInstance().trackClick("mob_tradeAcctList_expired_connect")
                // The account's permission and auth-succeeded state are cleared before the broker
                // authorization page opens with "login", the user name and the account type.
                LhWtAccountManager.setTradePermission(userAccount, false)
                LhWtAccountManager.removeAuthSucceedAccount(userAccount)
                //重新授权,券商方法
                TradeAccountUrlHelper.startBrokerAuthPage("login", userAccount.userName,userAccount.accountType)
                dialog.dismiss()
            }
            dialog.show()
        }

    }
}
