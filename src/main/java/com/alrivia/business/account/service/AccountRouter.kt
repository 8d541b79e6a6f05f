/*
 * Routes account-management requests to the right screen, based on the email, phone and
 * verification flags in GalvoTroManager's user model. Each entry point builds a fresh
 * AccountLoginParam with an action type, and sometimes an email, phone or trigger. It then hands
 * that to the sign-in/up fragment, the verification-code fragment or the bind-info dialog. Some
 * entry points call others, so startEmailActionPage and startResetPasswordPage can end up on the
 * bind or verify pages. The login page is reached separately, through a middleware frame action.
 */
package com.alrivia.business.account.service

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.alrivia.business.account.AccountBindInfoDialog
import com.alrivia.business.account.AccountLoginFragment
import com.alrivia.business.account.AccountVerificationCodeFragment
import com.alrivia.business.account.bean.AccountLoginParam
import com.alrivia.business.account.log.AccountLog
import com.alrivia.business.account.model.AccountActionType
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.middleware.MiddlewareProxy
import unnamed.Logger18
import unnamed.GotoFrameAction

class AccountRouter {
    companion object {
        @JvmStatic
        fun startEmailActionPage() {
            // The step log is cleared on every call, before any of the three branches runs.
            AccountLog.clearStep()
            // The checks run in this order: a missing email goes to bind, an unverified email goes
            // to verify, and a verified one opens the change-email dialog. For example, an email
            // that is set with isCheckEmail false lands on startVerifyEmailPage.
            if (TextUtils.isEmpty(GalvoTroManager.getInstance().userModel.email)) {
                startBindEmailPage()
            } else if (!GalvoTroManager.getInstance().userModel.isCheckEmail) {
                startVerifyEmailPage()
            } else {
                showAccountBindInfoDialog(true)
            }
        }

        @JvmStatic
        fun showAccountBindInfoDialog(isEmail: Boolean) {
            val loginParam = AccountLoginParam()
            if (isEmail) {
                loginParam.actionType = AccountActionType.ChangeEmail
            } else {
                loginParam.actionType = AccountActionType.ChangeMobile
            }
            try {
                // The current activity comes from the middleware. Anything that is not an
                // AppCompatActivity, including null, makes the method return without showing the
                // dialog, because a support FragmentManager is needed.
                val dialogFragment = MiddlewareProxy.getCurrentActivity()
                val activity = dialogFragment as? AppCompatActivity
                if (activity == null) {
                    return
                }
                val supportFragmentManager = activity.supportFragmentManager
                val dialog = AccountBindInfoDialog(loginParam)
                dialog.show(supportFragmentManager, "")
            } catch (e: Exception) {
                Logger18.ofDefault().i("", "show bind account info dialog", e)
            }
        }

        @JvmStatic
        fun startBindPhoneNumberPage(trigger: String? = null) {
            val loginParam = AccountLoginParam()
            loginParam.actionType = AccountActionType.BindMobile
            loginParam.trigger = trigger
            AccountLoginFragment.startSignInUpFragment(loginParam)
        }

        @JvmStatic
        fun startBindEmailPage(trigger: String? = null) {
            val userModel = GalvoTroManager.getInstance().userModel
            val loginParam = AccountLoginParam()
            // With no phone on file the action is BindEmailPassword, otherwise BindEmail. An empty
            // phone "" also picks BindEmailPassword, because isNullOrEmpty treats empty like null.
            loginParam.actionType = if (userModel.phone.isNullOrEmpty()) {
                AccountActionType.BindEmailPassword
            } else {
                AccountActionType.BindEmail
            }
            loginParam.trigger = trigger
            AccountLoginFragment.startSignInUpFragment(loginParam)
        }

        @JvmStatic
        fun startResetPasswordPage() {
            val userModel = GalvoTroManager.getInstance().userModel
            val loginParam = AccountLoginParam()
            // A verified email takes priority: the code goes to that email even if a phone is also
            // set.
            if (userModel.isCheckEmail) {
                loginParam.actionType = AccountActionType.ChangePassword
                loginParam.email = userModel.email
                AccountVerificationCodeFragment.startVerificationCodeFragment(loginParam)
            } else {
                // Without a verified email, a non-empty phone gets the code along with its area
                // code. The early return stops the email fallbacks below from also running.
                if (!TextUtils.isEmpty(userModel.phone)) {
                    loginParam.actionType = AccountActionType.ChangePassword
                    loginParam.phoneNumber = userModel.phone
                    loginParam.areaCode = userModel.phoneNumberCode
                    AccountVerificationCodeFragment.startVerificationCodeFragment(loginParam)
                    return
                }
                // With neither a verified email nor a phone, the user is sent to bind an email if
                // none is set, or else to verify the existing one. No ChangePassword param is
                // built in these two branches.
                if (TextUtils.isEmpty(userModel.email)) {
                    startBindEmailPage()
                } else {
                    startVerifyEmailPage()
                }
            }
        }

        @JvmStatic
        fun startVerifyEmailPage(trigger: String? = null) {
            val userModel = GalvoTroManager.getInstance().userModel
            val loginParam = AccountLoginParam()
            loginParam.actionType = AccountActionType.VerifyEmail
            // The email is copied from the user model at the moment of the call.
            loginParam.email = userModel.email
            loginParam.trigger = trigger
            AccountVerificationCodeFragment.startVerificationCodeFragment(loginParam)
        }

        @JvmStatic
        fun startLoginPage() {
            // The frame action is built with fixed arguments and flagged to be added to the stack
            // directly before it is handed to the middleware executor.
            val action = GotoFrameAction(1, 11916)
            action.setAddToStackDirect(true)
            MiddlewareProxy.executorAction(action)
        }
    }
}
