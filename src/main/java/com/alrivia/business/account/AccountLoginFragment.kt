/*
 * Shows an entry screen where the user types an email address or a phone number for sign-in,
 * registration, or a change/bind account flow, then moves on to the verification-code screen. The
 * flow's parameters live in AccountLoginViewModel's accountLoginParam. The continue button writes
 * the typed value into that param. For Login and Register it starts an account check, and the
 * LiveData result may swap the action type before navigating. The root view and the lazily
 * inflated input components are reused across view recreations, and newBuildView decides whether
 * setup runs again. nextStepButtonEnable carries the continue button's enabled state from onStop
 * to onResume.
 */
package com.alrivia.business.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.alrivia.business.account.bean.AccountLoginParam
import com.alrivia.business.account.manager.AccountLoginViewModel
import com.alrivia.business.account.model.AccountActionType
import com.alrivia.business.account.view.AccountButtonLoadingView
import com.alrivia.business.account.view.AccountTitleBar
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.utils.FeedbackUtils
import com.alrivia.business_login_edittext.email.EmailEditComponent
import com.alrivia.business_login_edittext.phone.PhoneEditComponent
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.zenvivo.b2c.android.futures.apt2.SupportPage

import unnamed.BackAction
import unnamed.CbasReporter4
import unnamed.DelegatingEditTextListener
import unnamed.GotoFrameAction
import unnamed.ToastUtils2

/**
 * frameId is FRAME_ID, the same frame that startSignInUpFragment navigates to.
 */
@SupportPage(
    cbasId = "",
    frameId = AccountLoginFragment.FRAME_ID,
    stackLevel = 65,
)
class AccountLoginFragment : BaseFragment() {
    private var accountLoginTitleBar: AccountTitleBar? = null
    private var loginContinue: AccountButtonLoadingView? = null
    private var loginEmailTab: RelativeLayout? = null
    private var loginPhoneTab: RelativeLayout? = null
    private var loginEmailIcon: ImageView? = null
    private var loginPhoneIcon: ImageView? = null
    private var loginEmailText: TextView? = null
    private var loginPhoneText: TextView? = null
    private var loginInTypeLabel: TextView? = null
    private var loginEmailIndicator: View? = null
    private var loginPhoneIndicator: View? = null
    private var loginTypeTab: LinearLayout? = null
    private var rootView: View? = null
    /**
     * True only for the onCreateView pass that inflated a fresh root. False when the retained
     * rootView is handed back.
     */
    private var newBuildView: Boolean = false
    private var loginPhoneStub: ViewStub? = null
    private var loginEmailStub: ViewStub? = null
    private var phoneInputView: PhoneEditComponent? = null
    private var emailInputView: EmailEditComponent? = null
    /**
     * Seeded from the stored last email or phone when an input view is first inflated. Saved in
     * onStop and applied to the button in onResume.
     */
    private var nextStepButtonEnable = false

    /**
     * Scoped to this fragment. It is first resolved in onCreate, where the incoming param is
     * stored on it.
     */
    private val signViewModel by lazy {
        ViewModelProvider(this).get(AccountLoginViewModel::class.java)
    }

    companion object {
        private const val TAG = "SignInUpFragment"

        const val FRAME_ID: Int = 12111

        @JvmStatic
        fun startSignInUpFragment(accountLoginParam: AccountLoginParam) {
            val ls = GotoFrameAction(
                1,
                FRAME_ID
            )
            val bundle = Bundle()
            bundle.putSerializable("args_param_sign_in_up", accountLoginParam.clone())
            val eqParam = EQParam(
                61,
                bundle
            )
            ls.param = eqParam
            ls.setReplaceOld(true)
            ls.reAddToStackDirect = true
            ls.forceCreateNewPage = true
            MiddlewareProxy.executorAction(ls)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments Bundle, this step leaves the view model's accountLoginParam untouched.
        arguments?.let { args ->
            val data = args.getSerializable("args_param_sign_in_up")
            var param: AccountLoginParam? = null
            // A missing or wrong-typed value falls back to a new AccountLoginParam, so later code
            // can read actionType and write fields without null checks.
            if (data is AccountLoginParam) {
                param = data
                defaultLogger.d(TAG, "received sign in up param is: $param")
            } else {
                defaultLogger.e(TAG, "received sign in up param is null")
                param = AccountLoginParam()
            }
            signViewModel.accountLoginParam = param
        }

        CbasReporter4.instance.trackShow("mob_onboard_emailphone_show")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment can outlive its view. Keeping rootView returns the same hierarchy, with any
        // inflated stubs and typed text, when the view is created again.
        newBuildView = (rootView == null)
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.account_login_fragment, container, false)
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // On the first build, onViewCreated runs before onResume. That lets the value seeded by
        // showEmailInputView or showPhoneInputView reach the button here.
        loginContinue?.isEnabled = nextStepButtonEnable
    }

    override fun onStop() {
        super.onStop()
        // If loginContinue is null, false is stored, so the button comes back disabled.
        nextStepButtonEnable = loginContinue?.isEnabled ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These lookups rerun for a reused root and resolve to the same views.
        accountLoginTitleBar = view.findViewById(R.id.account_login_title_bar)
        loginContinue = view.findViewById(R.id.login_continue)
        loginEmailTab = view.findViewById(R.id.login_email_tab)
        loginPhoneTab = view.findViewById(R.id.login_phone_tab)
        loginEmailIcon = view.findViewById(R.id.login_email_icon)
        loginPhoneIcon = view.findViewById(R.id.login_phone_icon)
        loginEmailText = view.findViewById(R.id.login_email_text)
        loginPhoneText = view.findViewById(R.id.login_phone_text)
        loginInTypeLabel = view.findViewById(R.id.login_in_type_label)
        loginEmailIndicator = view.findViewById(R.id.login_email_indicator)
        loginPhoneIndicator = view.findViewById(R.id.login_phone_indicator)
        loginTypeTab = view.findViewById(R.id.login_type_tab)
        loginPhoneStub = view.findViewById(R.id.login_phone_stub)
        loginEmailStub = view.findViewById(R.id.login_email_stub)

        accountLoginTitleBar?.setAccountActionType(signViewModel.accountActionType)
        loginContinue?.showButtonView()

        // Runs on every view creation because observers are bound to viewLifecycleOwner, which is
        // new each time.
        registerObservers()

        // For a reused root, the listeners and inflated input views from the first build are still
        // attached, so setup stops here.
        if (!newBuildView) {
            return
        }

        setClickListener()
        showAccountInputView()
        showLoginTabView()
    }

    /***
     * build observers for live data
     */
    private fun registerObservers() {
        // LiveData hands its current value to a new observer. Clearing it first keeps a stale
        // error from showing again, and the observer ignores the cleared null or empty value.
        signViewModel.errorMessageLiveData.value = null
        signViewModel.errorMessageLiveData.observe(viewLifecycleOwner) { errorMessage: String? ->
            if (errorMessage.isNullOrEmpty()) {
                return@observe
            }
            ToastUtils2.showToast(errorMessage)
            // Puts the continue button back from its loading state so the user can retry.
            loginContinue?.showButtonView()
        }

        // Cleared for the same reason. Otherwise a leftover result would reopen the verification
        // screen as soon as the view is rebuilt.
        signViewModel.checkAccountRegisterLiveData.value = null
        signViewModel.checkAccountRegisterLiveData.observe(viewLifecycleOwner) { result: Boolean? ->
            if (result == null) {
                return@observe
            }
            defaultLogger.d(TAG, "check email is register result: $result")
            signViewModel.saveLoginEmail()
            val param = signViewModel.accountLoginParam
            // If the user came to Register but the check returns true, the flow switches to Login.
            // If they came to Login and it returns false, it switches to Register. Other action
            // types pass through unchanged.
            if (param.actionType == AccountActionType.Register && result) {
                param.actionType = AccountActionType.Login
            } else if (param.actionType == AccountActionType.Login && !result) {
                param.actionType = AccountActionType.Register
            }
            AccountVerificationCodeFragment.startVerificationCodeFragment(param)
        }
    }

    /***
     * build all click listeners
     */
    private fun setClickListener() {
        // Reports the click, then runs BackAction(1) through MiddlewareProxy.
        accountLoginTitleBar?.backView?.setOnClickListener { view ->
            CbasReporter4.instance.trackClick("mob_onboard_emailphone_back")
            val ls = BackAction(1)
            MiddlewareProxy.executorAction(ls)
        }

        accountLoginTitleBar?.helpView?.setOnClickListener { view ->
            CbasReporter4.instance.trackClick("mob_onboard_emailphone_feedback")
            FeedbackUtils.goToFeedBackHome("system_settings", "mob_account_feedback")
        }
        // The email tab enables continue on any non-empty text, with no format check. The phone
        // tab below uses phoneCheck() instead.
        loginEmailTab?.setOnClickListener { view ->
            CbasReporter4.instance.trackClick("mob_onboard_emailphone_email")
            showEmailInputView()
            signViewModel.selectedSignTab = 0
            loginContinue?.showButtonView()
            val content = emailInputView?.text
            loginContinue?.isEnabled = !(content.isNullOrEmpty())
            updateSelectedState(true, false)
        }
        loginPhoneTab?.setOnClickListener { view ->
            CbasReporter4.instance.trackClick("mob_onboard_emailphone_Phone")
            showPhoneInputView()
            signViewModel.selectedSignTab = 1
            loginContinue?.showButtonView()
            loginContinue?.isEnabled = phoneInputView?.phoneCheck() ?: false
            updateSelectedState(false, true)
        }

        // The email path stops if emailCheck() fails. selectedSignTab becomes 1 only in
        // showPhoneInputView and the phone tab listener right after it, so phoneInputView is
        // assigned before the phone branch reads it.
        loginContinue?.setOnClickListener { view: View? ->
            CbasReporter4.instance.trackClick("mob_onboard_emailphone_continue")
            val param = signViewModel.accountLoginParam
            if (signViewModel.selectedSignTab == 0) {
                if (emailInputView?.emailCheck() == false) {
                    return@setOnClickListener
                }
                param.email = emailInputView?.text
            } else {
                val phoneInfo = phoneInputView!!.getPhone()
                param.phoneNumber = phoneInfo.phone
                param.areaCode = phoneInfo.areaNum
                param.regionCode = phoneInfo.country
            }
            // Login and Register wait for the asynchronous check while the button shows loading.
            // The result observer or the error observer then takes over. Every other action type
            // goes straight to the verification screen.
            if (signViewModel.accountLoginParam.actionType == AccountActionType.Register ||
                signViewModel.accountLoginParam.actionType == AccountActionType.Login)
            {
                loginContinue?.showLoadingView()
                signViewModel.startCheckAccountIsRegister()
            } else {
                AccountVerificationCodeFragment.startVerificationCodeFragment(signViewModel.accountLoginParam)
            }
        }
    }

    private fun showAccountInputView() {
        // The phone input is used for ChangeMobile and BindMobile, and for Login when the last
        // login type is "login_with_phone". All other cases get the email input.
        val actionType = signViewModel.accountLoginParam.actionType
        if (
            actionType == AccountActionType.ChangeMobile ||
            actionType == AccountActionType.BindMobile ||
            (actionType == AccountActionType.Login && signViewModel.getLastLoginType() == "login_with_phone")) {
            showPhoneInputView()
        } else {
            showEmailInputView()
        }
    }

    private fun showEmailInputView() {
        // Set before any early return, so the selected tab matches the visible input even when the
        // component already exists.
        signViewModel.selectedSignTab = 0
        phoneInputView?.visibility = View.GONE
        // A ViewStub can be inflated only once. Later calls just toggle visibility between the two
        // components.
        if (emailInputView != null) {
            emailInputView?.visibility = View.VISIBLE
            return
        }
        val view = loginEmailStub?.inflate()
        emailInputView = view as? EmailEditComponent
        emailInputView?.apply {
            this.setEditTextListener(object : DelegatingEditTextListener() {
                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Any non-empty text enables continue, and the raw text is mirrored into
                    // inputContent.
                    loginContinue?.isEnabled = charSequence.isNotEmpty()
                    signViewModel.inputContent = charSequence.toString()
                }
            })
        }

        // Only the first inflation prefills the last login email. An empty stored email leaves
        // nextStepButtonEnable false.
        val email = signViewModel.getLastLoginEmail()
        emailInputView?.setText(email)
        nextStepButtonEnable = email.isNotEmpty()
        emailInputView?.showKeyBoard()
    }

    private fun showLoginTabView() {
        val actionType = signViewModel.accountLoginParam.actionType
        // The tab row is hidden for the change and bind flows. For the rest, the highlighted tab
        // follows selectedSignTab, which showAccountInputView has already set because it runs
        // first in onViewCreated.
        if (actionType == AccountActionType.ChangePassword ||
            actionType == AccountActionType.BindEmail ||
            actionType == AccountActionType.BindEmailPassword ||
            actionType == AccountActionType.BindMobile ||
            actionType == AccountActionType.ChangeEmail ||
            actionType == AccountActionType.ChangeMobile
        ) {
            loginTypeTab?.visibility = View.GONE
        } else {
            loginTypeTab?.visibility = View.VISIBLE
            if (signViewModel.selectedSignTab == 1) {
                updateSelectedState(false, true)
            } else {
                updateSelectedState(true, false)
            }
        }

        // The label depends only on the action type. Login, Register and any type not listed get
        // the combined email-or-phone prompt.
        loginInTypeLabel?.text = if (actionType == AccountActionType.ChangeEmail) {
            getText(R.string.account_enter_new_email)
        } else if (actionType == AccountActionType.BindEmail ||
            actionType == AccountActionType.BindEmailPassword
        ) {
            getText(com.alrivia.business.R.string.alrivia_bindaccount_enteremail)
        } else if (actionType == AccountActionType.ChangeMobile) {
            getText(com.alrivia.business.R.string.alrivia_bindaccount_enterphone)
        } else if (actionType == AccountActionType.BindMobile) {
            getText(com.alrivia.business.R.string.alrivia_Onboard_enteryourphone)
        } else {
            getText(com.alrivia.business.R.string.alrivia_Onboard_enter_emailphone)
        }
    }

    private fun showPhoneInputView() {
        signViewModel.selectedSignTab = 1
        emailInputView?.visibility = View.GONE
        if (phoneInputView != null) {
            phoneInputView?.visibility = View.VISIBLE
            return
        }
        val view = loginPhoneStub?.inflate()
        // Unlike the email path, this is a hard cast.
        phoneInputView = view as PhoneEditComponent
        phoneInputView?.apply {
            this.setEditTextListener(object : DelegatingEditTextListener() {
                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Enabling here depends on phoneCheck() rather than plain non-emptiness,
                    // matching the phone tab listener.
                    loginContinue?.isEnabled = phoneInputView!!.phoneCheck()
                    signViewModel.inputContent = charSequence.toString()

                }
            })
        }
        phoneInputView?.showKeyBoard()
        // 获取之前输入的手机号
        val phone = signViewModel.getLastLoginPhone()
        // Prefilling needs both a stored area code and a number. The component is then given the
        // number with the regionCode, not the areaCode.
        if (phone == null || phone.areaCode.isEmpty() || phone.phoneNumber.isEmpty()) {
            nextStepButtonEnable = false
        } else {
            phoneInputView?.setPhone(phone.phoneNumber, phone.regionCode)
            nextStepButtonEnable = true
        }
    }

    /**
     * Callers pass opposite values for the two flags. An unselected indicator is set to INVISIBLE
     * rather than GONE, so it keeps its space and the tabs don't shift when switching.
     */
    private fun updateSelectedState(emailSelected: Boolean, phoneSelected: Boolean) {
        loginEmailIcon?.isSelected = emailSelected
        loginEmailText?.isSelected = emailSelected
        loginEmailIndicator?.visibility = if (emailSelected) View.VISIBLE else View.INVISIBLE

        loginPhoneIcon?.isSelected = phoneSelected
        loginPhoneText?.isSelected = phoneSelected
        loginPhoneIndicator?.visibility = if (phoneSelected) View.VISIBLE else View.INVISIBLE

    }


}
