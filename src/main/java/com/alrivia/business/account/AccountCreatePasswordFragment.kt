/*
 * Runs the password step of the account flow for registration, forgotten-password reset, password
 * change and email-password binding. onCreate copies the incoming AccountLoginParam into the
 * fragment-scoped view model, and onViewCreated sets the label, wires the buttons and text
 * listener, and subscribes to the view model's LiveData. The continue button or the keyboard's
 * done action stores the password and starts the request that matches the action type. An error
 * message shows a toast and restores the button, while a non-null change-password result leaves
 * the flow. Both back paths go through a confirmation dialog, which appears only while
 * registering.
 */
package com.alrivia.business.account

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.account.bean.AccountLoginParam
import com.alrivia.business.account.manager.AccountCreatePasswordViewModel
import com.alrivia.business.account.model.AccountActionType
import com.alrivia.business.account.model.AccountLoginType
import com.alrivia.business.account.view.AccountButtonLoadingView
import com.alrivia.business.account.view.AccountTitleBar
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business_login_edittext.password.PassWordEditComponent
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import unnamed.BackAction
import unnamed.CbasReporter4
import unnamed.DelegatingEditTextListener
import unnamed.DialogFactory2
import unnamed.GotoFrameAction
import unnamed.KeyEventManager
import unnamed.ThreadUtils2
import unnamed.ToastUtils2

@SupportPage(cbasId = "", frameId = AccountCreatePasswordFragment.FRAME_ID, stackLevel = 80)
class AccountCreatePasswordFragment : BaseFragment() {

    /**
     * Created lazily on first access in onCreate and scoped to this fragment, so onCreate, the
     * listeners and the observers all share one instance and its accountLoginParam.
     */
    private val createPasswordModel: AccountCreatePasswordViewModel by lazy {
        ViewModelProvider(this).get(AccountCreatePasswordViewModel::class.java)
    }
    /**
     * Set in onViewCreated; every use goes through ?., so calls made before the view exists do
     * nothing.
     */
    private var createPasswordTitleBar: AccountTitleBar? = null
    private var createPasswordNext: AccountButtonLoadingView? = null
    private var createPasswordView: PassWordEditComponent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = this.arguments
        if (arguments != null) {
            // Same key that startCreatePasswordFragment writes. When arguments exist but the value
            // is missing or of another type, a fresh AccountLoginParam is used, so the view model
            // still receives a non-null param.
            var param = arguments.getSerializable("args_param_sign_in_up")
            if (param is AccountLoginParam) {
                defaultLogger.d(TAG, "received sign in up param is: $param")
            } else {
                defaultLogger.e(TAG, "received sign in up param is null")
                param = AccountLoginParam()
            }
            createPasswordModel.accountLoginParam = param
            // Any verification code from an earlier step is dropped, and the param is marked as
            // password login before anything is sent.
            createPasswordModel.accountLoginParam.verificationCode = null
            createPasswordModel.accountLoginParam.loginType = AccountLoginType.Password
        }
        // During registration the back key asks for confirmation instead of leaving
        KeyEventManager.getInstance().registerKeyListener { keyCode: Int, event: KeyEvent? ->
            if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (AccountActionType.Register == createPasswordModel.accountActionType)
            ) {
                showBackConfirmDialog()
                // The listener returns false only for the back key during registration, after the
                // dialog is shown; every other key event returns true.
                return@registerKeyListener false
            }
            true
        }
        CbasReporter4.getInstance().trackShow("mob_onboard_createpassword_show")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.account_create_password_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onCreate, so the back-key handler stops once the view is
        // destroyed.
        KeyEventManager.getInstance().unregisterKeyListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs 100 ms later; if the view reference has been cleared by then, the ?. makes it a
        // no-op.
        ThreadUtils2.postDelayed({
            createPasswordView?.showKeyBoard()
        }, 100)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createPasswordTitleBar = view.findViewById(R.id.create_password_title_bar)
        createPasswordNext = view.findViewById(R.id.create_password_next)
        val createPasswordLabel = view.findViewById<TextView>(R.id.create_password_label)
        val passwordComponentView: View = view.findViewById(R.id.create_password_view)
        createPasswordTitleBar?.setAccountActionType((createPasswordModel.accountActionType))
        // Changing or resetting a password shows the "new password" label
        val accountLoginParam =
            createPasswordModel.accountLoginParam
        createPasswordLabel.text =
            if (accountLoginParam.actionType == AccountActionType.ChangePassword || accountLoginParam.actionType == AccountActionType.ForgotPassword) {
                getText(com.alrivia.business.R.string.alrivia_Onboard_createnewpassword)
            } else {
                getText(com.alrivia.business.R.string.alrivia_Onboard_createpassword)
            }
        // Throws ClassCastException if the layout's create_password_view is not a
        // PassWordEditComponent.
        createPasswordView = passwordComponentView as PassWordEditComponent
        // These calls must follow the assignment above, because each one reaches
        // createPasswordView or the button through ?. and would quietly skip its wiring if they
        // were still null.
        setClickListener()
        setPasswordChangeListener()
        registerLiveDataObservers()
    }

    /**
     * Without a context, or outside registration, it goes back at once. Otherwise it shows a
     * dialog where one button quits (back, then dismiss) and the other only dismisses, and each
     * click is tracked.
     */
    private fun showBackConfirmDialog() {
        val context = this.context
        if (context == null) {
            MiddlewareProxy.executorAction(BackAction(1))
            return
        }
        if (createPasswordModel.accountActionType != AccountActionType.Register) {
            MiddlewareProxy.executorAction(BackAction(1))
            return
        }
        val message: String = context.getString(com.alrivia.business.R.string.alrivia_onboard_recall_quit)
        val refuse: String = resources.getString(com.alrivia.business.R.string.alrivia_Onboard_continue)
        val dialog = DialogFactory2.createConfirmDialogWithoutTitle(context, "This is last step. Quit now?", message, refuse)
        // The !! throws if the factory returns null. Because the dialog is cancelable, dismissing
        // it with back or an outside touch leaves the user on this page.
        dialog!!.setCancelable(true)
        // cancel_btn carries the quit action and ok_btn carries the continue action.
        val refuseTextView = dialog.findViewById<View>(com.alrivia.business.R.id.cancel_btn)
        refuseTextView.setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_onboard_recallpop_quit")
            MiddlewareProxy.executorAction(BackAction(1))
            dialog.dismiss()
        }
        val agreeTextView = dialog.findViewById<View>(com.alrivia.business.R.id.ok_btn)
        agreeTextView.setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_onboard_recallpop_continue")
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Starts registering a new account.
     */
    private fun registerNewAccount() {
        createPasswordModel.startRegister()
    }

    /**
     * Submits the entered password for the current action type.
     */
    private fun onPasswordInputComplete() {
        val accountActionType =
            createPasswordModel.accountLoginParam
        // A missing view sends an empty string. The switch reads actionType from
        // accountLoginParam: ChangePassword and BindEmailPassword both call changePassword,
        // ForgotPassword calls forgetPassword, and Register or any other type falls through to
        // registration.
        createPasswordModel.updatePassword(createPasswordView?.getText()?:"")
        when (accountActionType.actionType) {
            AccountActionType.ForgotPassword -> createPasswordModel.forgetPassword()
            AccountActionType.ChangePassword -> createPasswordModel.changePassword()
            AccountActionType.BindEmailPassword -> createPasswordModel.changePassword()
            else -> registerNewAccount()
        }
    }

    /**
     * Leaves the flow after the password was set.
     */
    private fun onPasswordUpdate() {
        // ForgotPassword removes pages back to the login page, and every other type, such as
        // ChangePassword, lets the view model clear the account pages. The success toast shows in
        // both cases, after navigation.
        if (AccountActionType.ForgotPassword == createPasswordModel.accountActionType) {
            back2LoginPage()
        } else {
            back2SelfInfoPage()
        }
        // requireContext throws if the fragment is no longer attached when the result arrives.
        ToastUtils2.showSuccess(requireContext().getString(R.string.account_pwd_set_success))
    }

    /**
     * runCatching only logs an exception from removing pages, so onPasswordUpdate still reaches
     * its toast. Pages are removed by id, and this screen is removed last.
     */
    private fun back2LoginPage() = runCatching {
        MiddlewareProxy.removePageNow(12114)
        MiddlewareProxy.removePageNow(12112)
        MiddlewareProxy.removePageNow(12112)
        MiddlewareProxy.removePageNow(12112)
        MiddlewareProxy.removePageNow(FRAME_ID)
    }.onFailure {
        defaultLogger.d(TAG,"forget password back to login page exception",it)
    }

    private fun back2SelfInfoPage() {
        createPasswordModel.clearAccountPages()
    }

    /**
     * Wires the back and continue buttons.
     */
    private fun setClickListener() {
        createPasswordTitleBar?.backView?.setOnClickListener{
            CbasReporter4.getInstance().trackClick("mob_onboard_createpassword_back")
            showBackConfirmDialog()
        }
        createPasswordNext?.setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_onboard_createpassword_continue")
            // Only an explicit false from textCheck blocks the request; a null view yields null,
            // which does not block.
            if (createPasswordView?.textCheck() == false) {
                defaultLogger.d(TAG,"set password illegal")
                return@setOnClickListener
            }
            onPasswordInputComplete()
            // The spinner stays until the error observer calls showButtonView.
            createPasswordNext?.showLoadingView()
        }
    }

    /**
     * Enables the continue button only while a password is entered.
     */
    private fun setPasswordChangeListener() {
        createPasswordView?.setEditTextListener(object : DelegatingEditTextListener() {
            override fun onEditorActionFinish(textContent: String) {
                // A done action on empty text is ignored rather than submitted.
                if (TextUtils.isEmpty(textContent)) {
                    return
                }
                if (createPasswordView?.textCheck() == false) {
                    defaultLogger.d(TAG,"set password illegal")
                    return
                }
                createPasswordModel.updatePassword(textContent)
                // onPasswordInputComplete submits the password for the current action type.
                onPasswordInputComplete()
            }

            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Re-evaluated on every edit, so clearing the field disables continue again.
                createPasswordNext?.setEnabled(!s.isNullOrEmpty())
            }
        })
        // Sets the initial state, since afterTextChanged only fires on later edits.
        createPasswordNext?.setEnabled(!createPasswordView?.getText().isNullOrEmpty())
    }

    /**
     * Observes the view model results.
     */
    private fun registerLiveDataObservers() {
        // LiveData delivers its current value to a new observer, so leftover results are cleared
        // first. The observers below ignore null, so nothing replays from an earlier use.
        createPasswordModel.errorMessageLiveData.value = (null)
        createPasswordModel.registerLiveData.value = (null)
        createPasswordModel.changePasswordLiveData.value = (null)
        createPasswordModel.errorMessageLiveData.observe(
            viewLifecycleOwner,
            { pair: String? ->
                if (pair.isNullOrEmpty()) {
                    return@observe
                }
                ToastUtils2.showError(pair)
                // Undoes showLoadingView from the continue click, so the user can retry.
                createPasswordNext?.showButtonView()
            })
        createPasswordModel.registerLiveData.observe(viewLifecycleOwner, {
        })
        createPasswordModel.changePasswordLiveData.observe(viewLifecycleOwner,
            { obj: Any? ->
                if (obj == null) {
                    return@observe
                }
                onPasswordUpdate()
            })
    }

    companion object {

        const val FRAME_ID = 12113

        private const val TAG = "AccountCreatePasswordFragment"

        @JvmStatic
        fun startCreatePasswordFragment(accountLoginParam: AccountLoginParam) {
            val gotoFrameAction = GotoFrameAction(
                1,
                FRAME_ID
            )
            val bundle = Bundle()
            // The bundle holds accountLoginParam.clone() rather than the caller's object, under
            // the key that onCreate reads.
            bundle.putSerializable("args_param_sign_in_up", accountLoginParam.clone())
            val param = EQParam(61, bundle)
            gotoFrameAction.setParam(param)
            gotoFrameAction.setReplaceOld(true)
            gotoFrameAction.setAddToStackDirect(true)
            gotoFrameAction.setForceCreateNewPage(true)
            MiddlewareProxy.executorAction((gotoFrameAction))
        }
    }
}
