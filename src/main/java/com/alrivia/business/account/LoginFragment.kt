/*
 * Runs the onboarding screen where a user picks Google, Facebook, X or phone/email to sign in or
 * sign up, and can switch between the two modes. onViewCreated finds the views, styles the
 * buttons, wires the click handlers, draws the mode-dependent texts and then observes the view
 * model's LiveData. The mode, the selected provider and the last login type all live in
 * LoginViewModel, which outlives the view. Provider taps go to the view model, and the view model
 * reports back through LiveData that shows toasts and spinners. Both the close button and the back
 * key end in dealClose.
 */
package com.alrivia.business.account

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.account.dialog.PdfDialog
import com.alrivia.business.account.manager.LoginViewModel
import com.alrivia.business.account.model.AccountActionType
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.newer.NewerKycLabelChoosePage
import com.alrivia.business.newer.support.NewerKycPageShowUtils
import com.alrivia.business.pages.ThirdPartLogin
import com.alrivia.business.trade.account.utils.DrawableUtils
import com.alrivia.business_login_edittext.spannable.SpannableCommonTextView
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.alrivia.business.R as BusinessR
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import unnamed.BackAction
import unnamed.ColorTheme
import unnamed.CbasReporter4
import unnamed.CbasTracker
import unnamed.DensityUtils4
import unnamed.KeyEventManager
import unnamed.ServiceLocator5
import unnamed.ToastUtils2

/**
 * frameId points at the companion constant, so the page id is defined in one place.
 */
@SupportPage(cbasId = "", frameId = LoginFragment.FRAME_ID, stackLevel = 60)
class LoginFragment : BaseFragment(), KeyEventManager.LoginStatusListener {

    /**
     * Created on first use and scoped to the fragment rather than its view, so the mode and the
     * selected provider survive a view rebuilt from the back stack.
     */
    private val loginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    /**
     * Each view field is filled in onViewCreated, and every use goes through ?. so a missing id in
     * the layout skips that step instead of crashing.
     */
    private var loginWithFacebook: FrameLayout? = null
    private var loginWithX: FrameLayout? = null
    private var loginWithGoogle: RelativeLayout? = null
    private var loginPhoneOrEmailBtn: TextView? = null
    private var loginPrivacyStatement: SpannableCommonTextView? = null
    private var loginClose: ImageView? = null
    private var loginTitle: TextView? = null

    /**
     * Badges marking the last login method: at most one is shown in login mode, and all are hidden
     * in register mode.
     */
    private var loginWithGoogleRecent: TextView? = null
    private var loginWithFacebookRecent: TextView? = null
    private var loginWithXRecent: TextView? = null
    private var loginWithPhoneEmailRecent: TextView? = null

    private var loginSignInUp: TextView? = null

    /**
     * Read from the view model on every access, so after switchSignInUp the next
     * updateSignInUpView sees the new mode.
     */
    private val signInUpType: AccountActionType
        get() = loginViewModel.accountLoginParam.actionType

    /**
     * Per-provider spinners; only Google also has a label that is swapped with its spinner.
     */
    private var loginGoogleProgress: ImageView? = null
    private var loginGoogleLabel: TextView? = null
    private var loginFacebookProgress: ImageView? = null
    private var loginXProgress: ImageView? = null


    companion object {
        const val FRAME_ID = 11916
        private const val TAG = "LoginFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked in onCreate rather than onViewCreated, so it is reported once per fragment
        // instance, not on each view rebuild.
        CbasReporter4.getInstance().trackShow("mob_onboard_homepage_show")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.login_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with addListener in onViewCreated so a destroyed view no longer handles the back
        // key.
        KeyEventManager.getInstance().removeListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is added with each view and removed when the view is destroyed, so a view
        // recreated from the back stack gets the back key again.
        KeyEventManager.getInstance().addListener(this)

        loginWithFacebook = view.findViewById(R.id.login_with_facebook)
        loginWithX = view.findViewById(R.id.login_with_x)
        loginWithGoogle = view.findViewById(R.id.login_with_google)
        loginPhoneOrEmailBtn = view.findViewById(R.id.login_phone_or_email_btn)
        loginPrivacyStatement = view.findViewById(R.id.login_privacy_statement)
        loginClose = view.findViewById(R.id.login_close)
        loginTitle = view.findViewById(R.id.login_title)

        loginWithGoogleRecent = view.findViewById(R.id.login_with_google_recent)
        loginWithFacebookRecent = view.findViewById(R.id.login_with_facebook_recent)
        loginWithXRecent = view.findViewById(R.id.login_with_x_recent)
        loginWithPhoneEmailRecent = view.findViewById(R.id.login_with_phone_email_recent)

        loginSignInUp = view.findViewById(R.id.login_sign_in_up)
        loginGoogleProgress = view.findViewById(R.id.login_google_progress)
        loginGoogleLabel = view.findViewById(R.id.login_google_label)
        loginFacebookProgress = view.findViewById(R.id.login_facebook_progress)
        loginXProgress = view.findViewById(R.id.login_x_progress)

        // These run after all views are found because they read the fields; observers come last,
        // once the views they toggle exist.
        setLoginButtonBackground()
        setOnClickListener()
        showPrivacyStatement()
        updateSignInUpView()

        registerLiveDataObservers()
    }

    /**
     * Any action type other than Register is drawn as the login view.
     */
    private fun updateSignInUpView() {
        if (signInUpType == AccountActionType.Register) {
            showRegisterView()
        } else {
            showLoginView()
        }
    }

    private fun showRegisterView() {
        // The register view shows a "have account" prompt with a sign-in link; showLoginView swaps
        // in the "no account" prompt with a sign-up link.
        val noHaveAccountText = getString(BusinessR.string.alrivia_onboard_haveaccount)
        val loginText = getString(BusinessR.string.alrivia_Litequote_signin)
        showRegisterLoginSwitchView(noHaveAccountText, loginText)
        loginTitle?.setText(BusinessR.string.alrivia_onboard_letsstart)
        loginPhoneOrEmailBtn?.setText(BusinessR.string.alrivia_onboard_signup_emailorphone)
        // The last login method is only relevant when signing in, so all badges are hidden here.
        loginWithGoogleRecent?.visibility = View.GONE
        loginWithFacebookRecent?.visibility = View.GONE
        loginWithXRecent?.visibility = View.GONE
        loginWithPhoneEmailRecent?.visibility = View.GONE
    }

    private fun showLoginView() {
        val noAccountText = getString(BusinessR.string.alrivia_onboard_noaccount)
        val signUpText = getString(BusinessR.string.alrivia_onboard_signup)
        showRegisterLoginSwitchView(noAccountText, signUpText)
        loginTitle?.setText(BusinessR.string.alrivia_Litequote_signin)
        loginPhoneOrEmailBtn?.setText(BusinessR.string.alrivia_onboard_login_emailorphone)
        // One drawable is built from 5 dp converted to pixels and the brand color, and is reused
        // by whichever badge is shown.
        val drawable = DrawableUtils.buildDrawableCompat(
            requireContext(),
            DensityUtils4.dpToPx(5.0f, requireContext()),
            BusinessR.color.color_brand_primary
        )
        // The value is matched as an exact string. For any other value, including null, no branch
        // runs and the badges keep their current visibility, so after switching from register they
        // all stay GONE. Email and phone share one badge.
        when (loginViewModel.getLastLoginType()) {
            "google_auth" -> {
                loginWithGoogleRecent?.visibility = View.VISIBLE
                loginWithFacebookRecent?.visibility = View.GONE
                loginWithXRecent?.visibility = View.GONE
                loginWithPhoneEmailRecent?.visibility = View.GONE
                loginWithGoogleRecent?.background = drawable
            }

            "login_with_email", "login_with_phone" -> {
                loginWithPhoneEmailRecent?.visibility = View.VISIBLE
                loginWithGoogleRecent?.visibility = View.GONE
                loginWithFacebookRecent?.visibility = View.GONE
                loginWithXRecent?.visibility = View.GONE
                loginWithPhoneEmailRecent?.background = drawable
            }

            "fackbook_auth" -> {
                loginWithGoogleRecent?.visibility = View.GONE
                loginWithFacebookRecent?.visibility = View.VISIBLE
                loginWithXRecent?.visibility = View.GONE
                loginWithPhoneEmailRecent?.visibility = View.GONE
                loginWithFacebookRecent?.background = drawable
            }

            "twitter_auth" -> {
                loginWithGoogleRecent?.visibility = View.GONE
                loginWithFacebookRecent?.visibility = View.GONE
                loginWithXRecent?.visibility = View.VISIBLE
                loginWithPhoneEmailRecent?.visibility = View.GONE
                loginWithXRecent?.background = drawable
            }
        }
    }

    /**
     * Builds a single string made of the prompt followed by the link. For a 10-character prompt
     * and a 7-character link, the color span covers 0 to 10 and the clickable span covers 10 to
     * 17.
     */
    private fun showRegisterLoginSwitchView(haveAccount: String, leftResText: String) {
        val colorTheme = ServiceLocator5.getService(ColorTheme::class.java)
        val fullText = haveAccount + leftResText
        val spannableText = SpannableString(fullText)
        val textColor = colorTheme.getColor(requireContext(), BusinessR.color.color_text_primary)
        spannableText.setSpan(
            ForegroundColorSpan(textColor),
            0,
            haveAccount.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The trailing part switches between sign in and sign up
        spannableText.setSpan(object : ClickableSpan() {
            // Flips the mode in the view model, then redraws the title, the button text, the
            // badges and this switch text itself.
            override fun onClick(widget: View) {
                CbasReporter4.getInstance().trackClick("mob_onboard_homepage_login")
                loginViewModel.switchSignInUp()
                updateSignInUpView()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the default link underline and paints the link in the brand color from
                // resources, while the prompt takes its color from the ColorTheme service.
                ds.isUnderlineText = false
                ds.color = resources.getColor(BusinessR.color.color_brand_primary)
            }
        }, haveAccount.length, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        loginSignInUp?.text = spannableText
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan.
        loginSignInUp?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setOnClickListener() {
        loginPhoneOrEmailBtn?.setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_onboard_homepage_emaPhone")
            // Passes the view model's param, whose actionType holds the current mode, so the next
            // screen opens in sign-in or sign-up accordingly.
            AccountLoginFragment.startSignInUpFragment(loginViewModel.accountLoginParam)
        }
        loginWithGoogle?.setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_onboard_homepage_googLogIn")
            // The outcome arrives through thirdPartyLoginStatusLiveData and is matched against
            // selectedThirdParty in registerLiveDataObservers.
            loginViewModel.thirdPartyLogin(ThirdPartLogin.GOOGLE)
        }
        loginWithFacebook?.setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_onboard_homepage_Facebook")
            loginViewModel.thirdPartyLogin(ThirdPartLogin.FACEBOOK)
        }
        loginWithX?.setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_onboard_homepage_twitter")
            loginViewModel.thirdPartyLogin(ThirdPartLogin.TWITTER)
        }
        loginClose?.setOnClickListener {
            dealClose()
        }
    }

    /**
     * Shared by the close button and the back key: it tracks the click, runs a BackAction through
     * MiddlewareProxy and then starts the KYC label page only when NewerKycPageShowUtils says to
     * show it.
     */
    private fun dealClose() {
        CbasReporter4.getInstance().trackClick("mob_onboard_homepage_close")

        MiddlewareProxy.executorAction(BackAction(1))

        if (NewerKycPageShowUtils.isShowNewerKyc()) {
            NewerKycLabelChoosePage.startNewerKycLabelChoosePage()
        }
    }

    /**
     * Facebook and X share one drawable instance; Google gets its own instance with the same
     * arguments; the phone/email button uses the black button color.
     */
    private fun setLoginButtonBackground() {
        val darkBackground =
            DrawableUtils.buildDrawableCompat(
                requireContext(),
                DensityUtils4.dpToPx(40.0f, requireContext()),
                BusinessR.color.color_button_grey_default
            )

        loginWithFacebook?.background = darkBackground
        loginWithX?.background = darkBackground
        loginWithGoogle?.background =
            DrawableUtils.buildDrawableCompat(
                requireContext(),
                DensityUtils4.dpToPx(40.0f, requireContext()),
                BusinessR.color.color_button_grey_default
            )
        loginPhoneOrEmailBtn?.background =
            DrawableUtils.buildDrawableCompat(
                requireContext(),
                DensityUtils4.dpToPx(40.0f, requireContext()),
                BusinessR.color.color_button_black_default
            )
    }

    /**
     * Two clickable spans, each of which tracks its click and opens a dialog with the URL that
     * UrlManager returns for its key.
     */
    private fun showPrivacyStatement() {
        val serviceText =
            resources.getString(BusinessR.string.alrivia_Onboard_agreement_marketservice)
        val privacyText =
            resources.getString(BusinessR.string.alrivia_Onboard_agreement_privacypolicy)
        loginPrivacyStatement?.setSpannableValue(
            SpannableCommonTextView.SpannableBeanBuilder()
                .text(serviceText)
                .typeface(1)
                .color(BusinessR.color.color_brand_primary).clickListener { // 点击事件
                    CbasReporter4.getInstance().trackClick("mob_onboard_homepage_termsOfService")
                    val marketServiceUrl = UrlManager.getInstance().getUrl("quote_permission")
                    showPrivacyDialog(marketServiceUrl)
                }.build(),
            SpannableCommonTextView.SpannableBeanBuilder().typeface(1)
                .text(privacyText)
                .color(BusinessR.color.color_brand_primary)
                .clickListener { //点击事件
                    CbasReporter4.getInstance().trackClick("mob_onboard_homepage_privacyPolicy")
                    val privacyUrl = UrlManager.getInstance().getUrl("privacy_policy")

                    showPrivacyDialog(privacyUrl)
                }.build()
        )
    }

    private fun registerLiveDataObservers() {
        // LiveData replays its last value to a new observer, so without this reset a rebuilt view
        // would repeat an old toast or restart a spinner.
        loginViewModel.errorMessageLiveData.value = null
        loginViewModel.thirdPartyLoginStatusLiveData.value = null

        loginViewModel.errorMessageLiveData.observe(viewLifecycleOwner) { errorMsg ->
            errorMsg?.let { ToastUtils2.show(it) }
        }

        // null means there is no status yet; true shows and spins the provider's spinner, and
        // false hides it and stops the animation.
        loginViewModel.thirdPartyLoginStatusLiveData.observe(viewLifecycleOwner) { authorizing ->
            authorizing?.let {
                val selectedThirdParty = loginViewModel.selectedThirdParty
                // Chooses the spinner by the selected provider's socialAuthTarget; a null provider
                // or an unmatched target changes nothing. Only the Google case also toggles its
                // label.
                when (selectedThirdParty?.socialAuthTarget) {
                    "google_auth" -> {
                        loginGoogleProgress?.visibility = if (authorizing) View.VISIBLE else View.GONE
                        loginGoogleLabel?.visibility = if (authorizing) View.GONE else View.VISIBLE

                        startLoginProgress(loginGoogleProgress, authorizing)
                    }
                    "twitter_auth" -> {
                        loginXProgress?.visibility = if (authorizing) View.VISIBLE else View.GONE
                        startLoginProgress(loginXProgress, authorizing)
                    }
                    "fackbook_auth" -> {
                        loginFacebookProgress?.visibility = if (authorizing) View.VISIBLE else View.GONE
                        startLoginProgress(loginFacebookProgress, authorizing)
                    }
                }
            }
        }
    }

    /**
     * Loads a fresh rotation each time it starts; on false, clearAnimation stops the spin on the
     * view that the caller has just hidden.
     */
    private fun startLoginProgress(view: View?, authorizing: Boolean) {
        if (authorizing) {
            val rotate = AnimationUtils.loadAnimation(this.context, R.anim.blue_rotate_anim)
            view?.startAnimation(rotate)
        } else {
            view?.clearAnimation()
        }
    }

    override fun onKeyDownBack(keyCode: Int, event: KeyEvent?): Boolean {
        dealClose()
        // Returning true marks the back key as handled after dealClose has run.
        return true
    }

    /**
     * Does nothing when the fragment has no activity; anything thrown by the tracking or the
     * dialog is logged under TAG and not rethrown.
     */
    fun showPrivacyDialog(url: String) {
        activity?.let { activityNonNull ->
            try {
                CbasTracker.trackSimple("MDTS")
                CbasReporter4.getInstance().trackClick("mob_emaSign_main_MDTS")
                // The third argument is the URL's hashCode as a decimal string, so the same URL
                // always yields the same value.
                PdfDialog(activityNonNull, url, url.hashCode().toString()).apply {
                    showNextPageButton(false)
                    show()
                }
            } catch (throwable: Throwable) {
                getDefaultLogger().e(TAG, "show privacy dialog occurs exception", throwable)
            }
        }
    }

}
