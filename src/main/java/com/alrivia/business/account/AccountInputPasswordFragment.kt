/*
 * Password entry screen of the account flow, for logging in or for authorizing an email change. A
 * caller opens it through startInputPasswordFragment, which puts a cloned AccountLoginParam into
 * the fragment arguments. onCreate moves that param into the fragment-scoped
 * AccountInputPasswordViewModel and switches it to password login. onViewCreated binds the views,
 * wires the click, text and LiveData listeners, and sets visibility from the model's action type.
 * Submitting stores the password in the model and starts login or email authorization; results
 * come back through LiveData as a toast or a move to the sign-in/up screen.
 */
package com.alrivia.business.account

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.alrivia.business.account.bean.AccountLoginParam
import com.alrivia.business.account.manager.AccountInputPasswordViewModel
import com.alrivia.business.account.model.AccountActionType
import com.alrivia.business.account.model.AccountLoginType
import com.alrivia.business.account.view.AccountButtonLoadingView
import com.alrivia.business.account.view.AccountTitleBar
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business_login_edittext.password.PassWordEditComponent
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.zenvivo.b2c.android.futures.apt2.SupportPage

import unnamed.BackAction
import unnamed.CbasReporter4
import unnamed.DelegatingEditTextListener
import unnamed.GotoFrameAction
import unnamed.PasswordShowStatusListener
import unnamed.ThreadUtils2
import unnamed.ToastUtils2

@SupportPage(
    frameId = AccountInputPasswordFragment.FRAME_ID, stackLevel = 75,
    cbasId = ""
)
class AccountInputPasswordFragment : BaseFragment() {

    companion object {
        /**
         * Used both in the SupportPage registration and as the target of the goto action below, so
         * the two point at the same page.
         */
        const val FRAME_ID = 12114

        private const val TAG = "AccountInputPasswordFragment"

        @JvmStatic
        fun startInputPasswordFragment(accountLoginParam: AccountLoginParam) {
            val action = GotoFrameAction(1, FRAME_ID)
            val argument = Bundle()
            // The key must match the one onCreate reads back; a param stored under any other key
            // is treated as missing.
            argument.putSerializable("args_param_sign_in_up", accountLoginParam.clone())
            action.param = EQParam(61, argument)
            action.isReplaceOld = true
            action.setAddToStackDirect(true)
            action.setForceCreateNewPage(true)
            MiddlewareProxy.executorAction(action)
        }
    }

    private var inputPasswordTitleBar: AccountTitleBar? = null

    private var inputPasswordForget: TextView? = null
    private var inputPasswordTryOther: TextView? = null
    private var inputPasswordContinue: AccountButtonLoadingView? = null
    private var inputPasswordView: PassWordEditComponent? = null

    /**
     * Scoped to this fragment, so the model and its login param outlive a recreated view; first
     * touched in onCreate.
     */
    private val inputPasswordModel: AccountInputPasswordViewModel by lazy {
        ViewModelProvider(this)[AccountInputPasswordViewModel::class.java]
    }

    /**
     * Kept across onCreateView calls so that a returning fragment shows the same inflated view,
     * with its text and visibility intact.
     */
    private var rootView: View? = null
    /**
     * True when onCreateView handed back the cached rootView; showTryOtherType reads it to leave
     * the earlier visibility alone.
     */
    private var viewReused = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val argument = arguments
        // Without arguments the model keeps whatever param it already holds. With arguments but no
        // usable param, a default AccountLoginParam is used and an error is logged.
        if (argument != null) {
            val param =
                argument.getSerializable("args_param_sign_in_up") as? AccountLoginParam
            var accountLoginParam = param
            if (accountLoginParam != null) {
                defaultLogger.d(TAG, "received sign in up param is: $accountLoginParam")
            } else {
                defaultLogger.e(TAG, "received sign in up param is null")
                accountLoginParam = AccountLoginParam()
            }
            inputPasswordModel.accountLoginParam = accountLoginParam
            // Clears any code carried over from a verification step and forces password login,
            // whatever type the caller passed in.
            inputPasswordModel.accountLoginParam.verificationCode = null
            inputPasswordModel.accountLoginParam.loginType = AccountLoginType.Password
        }

        CbasReporter4.getInstance().trackShow("mob_onboard_passwordlogin_show")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Later calls return the cached view, but onViewCreated still runs on it, so listeners and
        // observers are attached again each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.account_input_password_fragment, container, false)
            viewReused = false
        } else {
            viewReused = true
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        inputPasswordView?.hideCheckTips()
        // The keyboard is requested 100 ms after resume rather than directly, while the check tips
        // are hidden at once.
        ThreadUtils2.postDelayed({
            inputPasswordView?.showKeyBoard()
        }, 100)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inputPasswordTitleBar = view.findViewById(R.id.input_password_title_bar)

        inputPasswordForget = view.findViewById(R.id.input_password_forget)
        inputPasswordTryOther = view.findViewById(R.id.input_password_try_other)
        inputPasswordContinue = view.findViewById(R.id.input_password_continue)
        val passwordView = view.findViewById<View>(R.id.input_password)

        inputPasswordTitleBar?.setAccountActionType(inputPasswordModel.accountActionType)
        // Throws ClassCastException if the layout's input_password view is not a
        // PassWordEditComponent.
        inputPasswordView = passwordView as PassWordEditComponent
        inputPasswordView?.passwordShowStatusListener = object : PasswordShowStatusListener {

            override fun onSwitchPassword2Show() {
                CbasReporter4.getInstance()
                    .trackClick("mob_onboard_passwordlogin_unmask")
            }

            override fun onSwitchPassword2Hide() {
            }
        }

        setClickListener()
        registerLiveDataObservers()
        registerPasswordChangeListener()

        val currentActionType = inputPasswordModel.accountActionType
        // The forgot-password link is offered only for Login; for every other action type it is
        // removed from the layout.
        inputPasswordForget?.visibility = if (currentActionType == AccountActionType.Login) {
            View.VISIBLE
        } else {
            View.GONE
        }

        showTryOtherType()

        inputPasswordModel.updateOriginSendType()
    }

    /**
     * Both submit paths end here: the password goes into the model first, then the action type
     * picks login or email authorization.
     */
    private fun onPasswordInputComplete() {
        inputPasswordModel.updatePassword(inputPasswordView?.getText())
        if (inputPasswordModel.accountActionType == AccountActionType.Login) {
            inputPasswordModel.startLogin()
        } else {
            inputPasswordModel.startAuthEmail()
        }
    }

    private fun registerLiveDataObservers() {
        // LiveData hands its current value to a new observer, so both values are reset first;
        // otherwise an old error or auth result held by the model would fire again on the
        // recreated view.
        inputPasswordModel.errorMessageLiveData.value = null
        inputPasswordModel.authEmailLiveData.value = null
        inputPasswordModel.errorMessageLiveData.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            ToastUtils2.showToast(it)
            inputPasswordContinue?.showButtonView()
            // Every non-empty error message counts as one wrong password, and the continue button
            // leaves its loading state.
            inputPasswordModel.increaseInputWrongPasswordCount()
        }

        inputPasswordModel.authEmailLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            val loginParam = inputPasswordModel.accountLoginParam.clone()
            // The next screen gets a copy with showOtherVerifyType off; the model's own param is
            // not changed by this.
            loginParam.showOtherVerifyType = false
            AccountLoginFragment.startSignInUpFragment(loginParam)
        }
    }

    private fun registerPasswordChangeListener() {
        inputPasswordView?.setEditTextListener(object : DelegatingEditTextListener() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Continue is enabled only while the field has at least one character.
                inputPasswordContinue?.isEnabled = s?.isNotEmpty() == true
            }

            override fun onEditorActionFinish(value: String) {
                // The keyboard's done action with an empty field does nothing, which matches the
                // disabled continue button.
                if (TextUtils.isEmpty(value)) return
                onPasswordInputComplete()
            }
        })

        // Sets the starting state, which matters on a reused view whose field may already hold
        // text.
        inputPasswordContinue?.isEnabled = inputPasswordView?.getText().isNullOrEmpty().not()
    }

    private fun setClickListener() {
        inputPasswordTitleBar?.backView?.setOnClickListener {
            CbasReporter4.getInstance()
                .trackClick("mob_onboard_passwordlogin_back")
            MiddlewareProxy.executorAction(BackAction(1))
        }

        inputPasswordContinue?.setOnClickListener {
            CbasReporter4.getInstance()
                .trackClick("mob_onboard_passwordlogin_continue")

            // The loading state is left only when errorMessageLiveData delivers a non-empty
            // message.
            inputPasswordContinue?.showLoadingView()
            onPasswordInputComplete()
        }

        inputPasswordForget?.setOnClickListener {
            CbasReporter4.getInstance()
                .trackClick("mob_onboard_passwordlogin_forgotpassword")

            defaultLogger.i("account", inputPasswordModel.accountInfo + " forgot password")
            val loginParam = inputPasswordModel.accountLoginParam.clone()
            loginParam.actionType = AccountActionType.ForgotPassword
            AccountVerificationCodeFragment.startVerificationCodeFragment(loginParam)
        }

        inputPasswordTryOther?.setOnClickListener {
            defaultLogger.i("account", inputPasswordModel.accountInfo + " try other verify way.")
            showVerifyDialog()
        }
    }

    private fun showTryOtherType() {
        // On a reused view the visibility set the first time is kept.
        if (viewReused) return
        val accountActionType = inputPasswordModel.accountActionType
        // The alternative-verify link shows only for ChangeEmail when the param allows it; e.g.
        // the param passed on from the authEmail observer has showOtherVerifyType false, so that
        // screen would hide it.
        inputPasswordTryOther?.visibility = if (accountActionType == AccountActionType.ChangeEmail) {
            if (inputPasswordModel.accountLoginParam.showOtherVerifyType) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            View.GONE
        }
    }

    private fun showVerifyDialog() {
        try {
            val userModel = GalvoTroManager.getInstance().userModel
            // Bit flags of the verify types offered in the dialog
            var validityMask = 16
            // Each known contact adds its flag: with an email and no phone the mask is 16 or 1 =
            // 17, and with both it is 16 or 1 or 4 = 21.
            if (!TextUtils.isEmpty(userModel.email)) {
                validityMask = validityMask or 1
            }
            if (!TextUtils.isEmpty(userModel.phone)) {
                validityMask = validityMask or 4
            }

            val loginParam = inputPasswordModel.accountLoginParam.clone()
            val verifyDialog = AccountVerifyDialog(validityMask, loginParam)
            verifyDialog.show(childFragmentManager, null)
        } catch (e: Throwable) {
            defaultLogger.e(TAG, "show verify dialog occurs exception", e)
        }
    }
}
