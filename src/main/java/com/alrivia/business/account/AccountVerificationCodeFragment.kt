/*
 * A screen that sends a verification code to an email address or phone number, takes the typed
 * code and then carries on with whatever account action the incoming AccountLoginParam names.
 * onCreate hands that param to a fragment-scoped VerificationCodeViewModel. onViewCreated binds
 * the views and listeners, requests a code on the first pass and observes the model's LiveData. A
 * completed code goes to the model. A certificate coming back leads to
 * onVerificationCodeCheckSuccess, which opens the next page or starts a bind or change request,
 * and a refreshed user model leads to onRefreshUserInfoSuccess, which ends the flow with a toast.
 * One loading overlay covers the network steps and is hidden on errors, on results and in onStop.
 */
package com.alrivia.business.account

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.account.bean.AccountLoginParam
import com.alrivia.business.account.manager.VerificationCodeViewModel
import com.alrivia.business.account.model.AccountActionType
import com.alrivia.business.account.view.AccountTitleBar
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business_login_edittext.spannable.SpannableCommonTextView
import com.alrivia.business_login_edittext.verificationcode.VerificationCodeEditComponent
import com.galvotro.alrivia.GalvoTroManager
import com.galvotro.alrivia.UserModel
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import unnamed.BackAction
import unnamed.CbasReporter4
import unnamed.DelegatingEditTextListener
import unnamed.GotoFrameAction
import unnamed.LoadingBean
import unnamed.LoadingManager
import unnamed.ToastUtils2
import unnamed.setTextColorById

/**
 * Registers the page under FRAME_ID, the same id that startVerificationCodeFragment passes to
 * GotoFrameAction.
 */
@SupportPage(cbasId = "", frameId = AccountVerificationCodeFragment.FRAME_ID, stackLevel = 70)
class AccountVerificationCodeFragment : BaseFragment() {
    /**
     * Lives on the fragment instance, not the view, so a code is requested automatically only on
     * the first onViewCreated and not again when the view is rebuilt.
     */
    private var autoRequestSendCode = true
    /**
     * The same instance goes to both showLoading and dismissLoading, so a dismiss matches the
     * overlay this screen showed.
     */
    private val loadingModel = LoadingBean()
    /**
     * Held across view recreation; onCreateView hands it back instead of inflating again.
     */
    private var rootView: View? = null
    private var verificationCodeEmailPhoneNotUsed: TextView? = null
    private var verificationCodePassword: TextView? = null

    private var verificationCodeResendLabel: TextView? = null
    private var verificationCodeResendLayout: LinearLayout? = null
    private var verificationCodeResendTime: TextView? = null
    private var verificationCodeTarget: SpannableCommonTextView? = null
    private var verificationCodeTitleBar: AccountTitleBar? = null
    private var verificationCodeView: VerificationCodeEditComponent? = null
    /**
     * True when onCreateView returned the cached rootView. showEmailOrPhoneNotUsedView reads it to
     * avoid rebuilding text the view already carries.
     */
    private var viewReused = false
    /**
     * Scoped to this fragment through ViewModelProvider(this), so the param and LiveData state
     * outlive view recreation. It is first created in onCreate.
     */
    private val verificationCodeModel: VerificationCodeViewModel by lazy {
        ViewModelProvider(this).get(VerificationCodeViewModel::class.java)
    }

    /**
     * VerifyEmail verifies the address directly with the code. Every other action checks the code
     * and expects a certificate back through checkVerificationCodeLiveData.
     */
    private fun checkVerificationCode(code: String) {
        if (verificationCodeModel.accountActionType === AccountActionType.VerifyEmail) {
            verificationCodeModel.startVerifyEmail(code)
        } else {
            verificationCodeModel.checkVerificationCode(code)
        }
    }

    private fun hideLoading() {
        LoadingManager.dismissLoading(loadingModel)
    }

    /**
     * Used only by the Login branch after a code check succeeded. The model is switched to code
     * login before startLogin runs.
     */
    private fun login() {
        verificationCodeModel.switchVerificationCodeLogin()
        verificationCodeModel.startLogin()
    }

    /**
     * Reached from loadInfoLiveData with a non-null model. Each handled action hides the overlay
     * and shows its toast. All of them clear the account pages except BindEmailPassword, which
     * goes on to the create-password page with the same param. Unhandled action types only log and
     * leave the overlay as it is.
     */
    private fun onRefreshUserInfoSuccess(userModel: UserModel?) {
        defaultLogger.d("VerificationCode", "refresh user info: $userModel")
        when (verificationCodeModel.accountActionType) {
            AccountActionType.VerifyEmail -> {
                hideLoading()
                verificationCodeModel.clearAccountPages()
                ToastUtils2.show(getString(R.string.account_email_verified_success))
            }
            AccountActionType.ChangeEmail -> {
                hideLoading()
                verificationCodeModel.clearAccountPages()
                ToastUtils2.show(getString(R.string.account_email_change_success))
            }
            AccountActionType.BindEmailPassword -> {
                hideLoading()
                AccountCreatePasswordFragment.startCreatePasswordFragment(verificationCodeModel.accountLoginParam)
                ToastUtils2.show(getString(R.string.account_email_add_success))
            }
            AccountActionType.BindEmail -> {
                hideLoading()
                verificationCodeModel.clearAccountPages()
                ToastUtils2.show(getString(R.string.account_email_add_success))
            }
            AccountActionType.ChangeMobile -> {
                hideLoading()
                verificationCodeModel.clearAccountPages()
                ToastUtils2.show(getString(R.string.account_phone_change_success))
            }
            AccountActionType.BindMobile -> {
                hideLoading()
                verificationCodeModel.clearAccountPages()
                ToastUtils2.show(getString(R.string.account_phone_bind_success))
            }
            else -> {
                defaultLogger.d("VerificationCode", "refresh user info -> else")
            }
        }
    }

    /**
     * Reached when checkVerificationCodeLiveData emits a non-empty certificate. The certificate is
     * stored on the view model's param before branching, so the pages opened below receive it.
     */
    private fun onVerificationCodeCheckSuccess(certificate: String?) {
        var accountLoginParam = verificationCodeModel.accountLoginParam
        accountLoginParam.certificate = certificate

        // Changes take two passes. First pass: oldCertificate is empty, so the certificate is
        // saved as oldCertificate and the sign-in-up page opens. Later pass: oldCertificate is
        // already set, so the new certificate triggers changeEmail and the overlay.
        when (accountLoginParam.actionType) {
            AccountActionType.ChangeEmail -> {
                if (accountLoginParam.oldCertificate.isNullOrEmpty()) {
                    accountLoginParam.oldCertificate = certificate
                    AccountLoginFragment.startSignInUpFragment(accountLoginParam)
                } else {
                    verificationCodeModel.changeEmail()
                    showLoading()
                }
            }
            // Both bind types make the same bindEmail request. onRefreshUserInfoSuccess later
            // tells them apart, sending only BindEmailPassword on to create a password.
            AccountActionType.BindEmailPassword, AccountActionType.BindEmail -> {
                verificationCodeModel.bindEmail()
                showLoading()
            }
            AccountActionType.ChangeMobile -> {
                if (accountLoginParam.oldCertificate.isNullOrEmpty()) {
                    accountLoginParam.oldCertificate = certificate
                    AccountLoginFragment.startSignInUpFragment(accountLoginParam)
                } else {
                    verificationCodeModel.changePhoneNumber()
                    showLoading()
                }
            }
            AccountActionType.BindMobile -> {
                verificationCodeModel.bindPhoneNumber()
                showLoading()
            }
            AccountActionType.Register -> {
                AccountCreatePasswordFragment.startCreatePasswordFragment(verificationCodeModel.accountLoginParam)
            }
            // The overlay is shown first so it covers the login request. onStop hides it at the
            // latest.
            AccountActionType.Login -> {
                showLoading()
                login()
            }
            AccountActionType.ForgotPassword -> {
                AccountCreatePasswordFragment.startCreatePasswordFragment(accountLoginParam)
            }
            AccountActionType.ChangePassword -> {
                AccountCreatePasswordFragment.startCreatePasswordFragment(accountLoginParam)
            }
            else -> {
                defaultLogger.d("VerificationCode", "verification code check success -> else")
            }
        }
    }

    /**
     * LiveData replays its last value to a new observer. Without these resets, a rebuilt view
     * would replay an old error, send result or certificate, repeating toasts or navigation.
     * reSendVerificationCodeLiveData is not reset, so the countdown state carries over to the new
     * view. Observers are tied to viewLifecycleOwner, so calling this on every onViewCreated does
     * not stack them.
     */
    private fun registerLiveDataObservers() {
        verificationCodeModel.errorMessageLiveData.value = null
        verificationCodeModel.sendVerificationCodeLiveData.value = null
        verificationCodeModel.checkVerificationCodeLiveData.value = null
        verificationCodeModel.loadInfoLiveData.value = null

        // On an error, the typed digits are cleared so the user can type again, and the overlay is
        // dropped.
        verificationCodeModel.errorMessageLiveData.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                ToastUtils2.show(it)
                verificationCodeView?.clearCode()
                hideLoading()
            }
        }
        // After a successful send, the keyboard opens on the code input.
        verificationCodeModel.sendVerificationCodeLiveData.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                hideLoading()
                verificationCodeView?.showKeyBoard()
                ToastUtils2.showSuccess(
                    context!!.getString(R.string.account_verification_send_success)
                )
            }
        }
        verificationCodeModel.loadInfoLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                onRefreshUserInfoSuccess(it)
            }
        }
        verificationCodeModel.checkVerificationCodeLiveData.observe(viewLifecycleOwner) {
            defaultLogger.d("VerificationCode", "check verification code is: $it")
            if (it != null && it.isNotEmpty()) {
                onVerificationCodeCheckSuccess(it)
            }
        }
        // A positive value disables and greys the resend row and shows the time in whole seconds,
        // truncated: 59500 shows "(59)" and 900 shows "(0)". Zero or less re-enables the row and
        // hides the counter.
        verificationCodeModel.reSendVerificationCodeLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            if (it > 0) {
                verificationCodeResendLabel?.setTextColorById(
                    context!!,
                    com.alrivia.business.R.color.color_text_secondary
                )
                verificationCodeResendTime?.setTextColorById(
                    context!!,
                    com.alrivia.business.R.color.color_text_secondary
                )
                verificationCodeResendTime?.visibility = View.VISIBLE
                verificationCodeResendLayout?.isEnabled = false
                verificationCodeResendTime?.text = String.format("(%d)", (it / 1000).toInt())
                return@observe
            }
            verificationCodeResendLabel?.setTextColorById(
                context!!,
                com.alrivia.business.R.color.color_text_primary
            )
            verificationCodeResendLayout?.isEnabled = true
            verificationCodeResendTime?.visibility = View.GONE
        }
    }

    /**
     * The overlay is hidden by the send-result or error observer, whichever fires.
     */
    private fun requestSendVerificationCode() {
        verificationCodeModel.requestSendVerificationCode()
        showLoading()
    }

    /**
     * Back goes through the middleware with BackAction. Resend clears the old digits before
     * requesting a new code. The password link opens password entry with the same param.
     */
    private fun setClickListener() {
        verificationCodeTitleBar?.backView?.setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_onboard_sms_back")
            MiddlewareProxy.executorAction(BackAction(1))
        }
        verificationCodeResendLayout?.setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_onboard_sms_resend")
            verificationCodeView?.clearCode()
            requestSendVerificationCode()
        }
        verificationCodePassword?.setOnClickListener {
            defaultLogger.i(
                "account",
                verificationCodeModel.accountInfo + " verification try password"
            )
            CbasReporter4.getInstance().trackClick("mob_onboard_sms_continuepassword")
            AccountInputPasswordFragment.startInputPasswordFragment(verificationCodeModel.accountLoginParam)
        }
    }

    /**
     * Input reported as unsuccessful is ignored, so only a complete code is checked. The code is
     * cleared after the listener is set, so a reused view also starts empty.
     */
    private fun setVerificationCodeChangeListener() {
        verificationCodeView?.setEditTextListener(object : DelegatingEditTextListener() {
            override fun onCompleteInput(isSuccess: Boolean, edit: String) {
                if (isSuccess) {
                    checkVerificationCode(edit)
                }
            }
        })
        verificationCodeView?.clearCode()
    }

    /**
     * The link shows only for a freshly inflated view, when the param allows other verify types,
     * the action is ChangeMobile or ChangeEmail, and no certificate exists yet, meaning the
     * current contact is still being verified. Any other case hides it.
     */
    private fun showEmailOrPhoneNotUsedView() {
        if (viewReused) return
        if (!verificationCodeModel.accountLoginParam.showOtherVerifyType) {
            verificationCodeEmailPhoneNotUsed?.visibility = View.GONE
            return
        }
        val actionType = verificationCodeModel.accountLoginParam.actionType
        if (actionType != AccountActionType.ChangeMobile && actionType != AccountActionType.ChangeEmail) {
            verificationCodeEmailPhoneNotUsed?.visibility = View.GONE
            return
        }
        val certificate = verificationCodeModel.accountLoginParam.certificate
        if (!certificate.isNullOrEmpty()) {
            verificationCodeEmailPhoneNotUsed?.visibility = View.GONE
            defaultLogger.d("VerificationCode", "change email or phone --> 1")
            return
        }
        defaultLogger.d("VerificationCode", "change email or phone --> 2")
        verificationCodeEmailPhoneNotUsed?.visibility = View.VISIBLE
        // The phone text is used for ChangeMobile and the email text for ChangeEmail.
        val text1 =
            getString(if (actionType == AccountActionType.ChangeMobile) com.alrivia.business.R.string.alrivia_changeaccount_phonenotuse else com.alrivia.business.R.string.alrivia_changeaccount_emailnotuse)
        var text2 = text1 + getString(com.alrivia.business.R.string.alrivia_changeaccount_method)
        // The lead text is coloured and the appended method text is clickable. If text1 has 10
        // characters and text2 has 25, characters 0 to 10 get the colour and 10 to 25 open the
        // dialog.
        val spannableString = SpannableString(text2)
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(com.alrivia.business.R.color.color_text_primary)),
            0,
            text1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                showVerifyDialog()
            }

            // Removes the default link underline and applies the brand colour.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = resources.getColor(com.alrivia.business.R.color.color_brand_primary)
            }
        }, text1.length, text2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        verificationCodeEmailPhoneNotUsed?.setText(spannableString)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        verificationCodeEmailPhoneNotUsed?.setMovementMethod(LinkMovementMethod.getInstance())
    }

    private fun showLoading() {
        LoadingManager.showLoading(loadingModel)
    }

    /**
     * The switch to password entry is offered only for Login.
     */
    private fun showUsedPasswordLoginView() {
        val actionType = verificationCodeModel.accountLoginParam.actionType
        verificationCodePassword?.visibility =
            if (actionType === AccountActionType.Login) View.VISIBLE else View.GONE
    }

    /**
     * Builds the flag set from the logged-in user. Example: a user with both email and phone
     * during ChangeEmail gets 8 or 4, which is 12. The dialog gets a clone, so its edits do not
     * touch this screen's param. Any failure in the user lookup or the dialog is logged and
     * swallowed, so the tap then does nothing.
     */
    private fun showVerifyDialog() {
        try {
            val user = GalvoTroManager.getInstance().getUserModel()
            val actionType = verificationCodeModel.accountActionType

            // Bit flags of the verify types the dialog offers
            var showVerifyType = 8
            // The email option is offered only when the user has an email and the email is not the
            // thing being changed.
            if (!user.email.isNullOrEmpty() && actionType != AccountActionType.ChangeEmail) {
                showVerifyType = showVerifyType or 1
            }
            // The phone option follows the same rule for the phone number.
            if (!user.phone.isNullOrEmpty() && actionType != AccountActionType.ChangeMobile) {
                showVerifyType = showVerifyType or 4
            }
            AccountVerifyDialog(
                showVerifyType,
                verificationCodeModel.accountLoginParam.clone()
            ).show(
                childFragmentManager, null
            )
        } catch (e: Throwable) {
            defaultLogger.e("VerificationCode", "show verify dialog occurs exception", e)
        }
    }

    /**
     * The target is the email, or an empty string when it is null, or "+areaCode number". For
     * example, area code 44 and number 7700900000 give "+44 7700900000". The tip text is set
     * first, then the target value is applied with the primary colour.
     */
    private fun updateSendVerificationCodeUI() {
        val sendVerificationCodeInfo = verificationCodeModel.accountLoginParam
        val value = if (sendVerificationCodeInfo.isEmail) {
            sendVerificationCodeInfo.email ?: ""
        } else {
            String.format(
                "+%s %s",
                sendVerificationCodeInfo.areaCode,
                sendVerificationCodeInfo.phoneNumber
            )
        }
        verificationCodeTarget?.visibility = View.VISIBLE
        if (verificationCodeModel.accountActionType === AccountActionType.VerifyEmail) {
            verificationCodeTarget?.setText(R.string.account_email_enter_verification_code_tip)
        } else {
            verificationCodeTarget?.setText(R.string.account_enter_verification_code_tip)
        }
        verificationCodeTarget?.setSpannableValue(
            SpannableCommonTextView.SpannableBeanBuilder()
                .text(value)
                .color(com.alrivia.business.R.color.color_text_primary).build())
    }

    /**
     * A missing or wrongly typed argument is logged and replaced by an empty AccountLoginParam.
     * With no arguments bundle at all, the model's param is left as it was. updateOriginSendType
     * runs after the param is in place in every case.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        arguments?.let {
            var signInUpParam: AccountLoginParam? =
                it.getSerializable("args_param_sign_in_up") as? AccountLoginParam
            if (signInUpParam != null) {
                defaultLogger.d("VerificationCode", "received sign in up param is: $signInUpParam")
            } else {
                defaultLogger.e("VerificationCode", "received sign in up param is null")
                signInUpParam = AccountLoginParam()
            }
            verificationCodeModel.accountLoginParam = signInUpParam
        }
        verificationCodeModel.updateOriginSendType()
        CbasReporter4.getInstance().trackShow("mob_onboard_sms_show")
    }

    /**
     * When rootView already exists, the same view is returned and viewReused records that, so a
     * returning page keeps its state.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            rootView =
                inflater.inflate(R.layout.account_verification_code_fragment, container, false)
            viewReused = false
        } else {
            viewReused = true
        }
        return rootView
    }

    /**
     * Drops the overlay when the page leaves the screen, so it does not linger over another page.
     */
    override fun onStop() {
        super.onStop()
        hideLoading()
    }

    /**
     * Views are found before anything uses them. The auto send happens only the first time, and
     * the observers are registered right after it. Visibility rules run last because they depend
     * on the param.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        verificationCodeTitleBar = view.findViewById(R.id.verification_code_title_bar)
        verificationCodeEmailPhoneNotUsed =
            view.findViewById(R.id.verification_code_email_phone_not_used)
        verificationCodePassword = view.findViewById(R.id.verification_code_password)
        verificationCodeResendLayout = view.findViewById(R.id.verification_code_resend_layout)
        verificationCodeView = view.findViewById(R.id.verification_code_view)
        verificationCodeResendLabel = view.findViewById(R.id.verification_code_resend_label)
        verificationCodeResendTime = view.findViewById(R.id.verification_code_resend_time)
        verificationCodeTarget = view.findViewById(R.id.verification_code_target)
        // The title bar is told the current action type.
        verificationCodeTitleBar?.setAccountActionType(verificationCodeModel.accountActionType)
        updateSendVerificationCodeUI()
        setClickListener()
        setVerificationCodeChangeListener()
        if (autoRequestSendCode) {
            requestSendVerificationCode()
        }
        autoRequestSendCode = false
        registerLiveDataObservers()
        showUsedPasswordLoginView()
        showEmailOrPhoneNotUsedView()
    }

    companion object {
        const val FRAME_ID = 12112
        private const val TAG = "VerificationCode"

        /**
         * The param goes under the key that onCreate reads, "args_param_sign_in_up". The two keys
         * must stay the same.
         */
        @JvmStatic
        fun startVerificationCodeFragment(accountLoginParam: AccountLoginParam) {
            // Passes clone() instead of the caller's instance. With setReplaceOld(true), this
            // page replaces the current frame rather than stacking on top of it.
            val autoDlFrameAction = GotoFrameAction(1, FRAME_ID)
            val bundle = Bundle()
            bundle.putSerializable("args_param_sign_in_up", accountLoginParam.clone())
            autoDlFrameAction.param = EQParam(61, bundle)
            autoDlFrameAction.setAddToStackDirect(true)
            autoDlFrameAction.setReplaceOld(true)
            MiddlewareProxy.executorAction(autoDlFrameAction)
        }
    }
}
