/*
 * A sign-in screen view that starts in email mode and lets the user toggle to phone entry. The
 * isEmailSignIn flag decides which input is visible, what enables the continue button and what a
 * continue tap does. Each text change runs refreshContinueStatus, and a tap on the switch label
 * flips the mode and then refreshes the button. In email mode, continue asks AccountModel whether
 * the address is registered and then sends the user to either a sign-in frame or a register frame.
 * In phone mode, continue builds the frame action directly from the area code and number, with no
 * request.
 */
package com.alrivia.business.account

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import com.alrivia.business.account.bean.SignInDataEntity
import com.alrivia.business.account.dialog.ProfessionalDialog
import com.alrivia.business.account.log.AccountLog
import com.alrivia.business.account.model.AccountModel
import com.alrivia.business.account.repo.CheckAccountRequest
import com.alrivia.business.common.components.ProcessingAnimView
import com.alrivia.business.common.managers.DomainManager
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business_login_edittext.email.EmailEditComponent
import com.alrivia.business_login_edittext.phone.PhoneEditComponent
import com.alrivia.business_login_edittext.spannable.SpannableCommonTextView
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxSubscribe
import com.evtanix.android.component.common.BaseRelativeComponentContainer
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R

import kotlin.jvm.JvmOverloads

import unnamed.CbasReporter4
import unnamed.CbasTracker
import unnamed.DelegatingEditTextListener
import unnamed.GotoFrameAction
import unnamed.Logger
import unnamed.MmkvManager
import unnamed.ShapeBackgroundBuilder
import unnamed.SkinResourceHelper
import unnamed.TitleBarHelper
import unnamed.TitleStruct
import unnamed.ToastUtils2

/**
 * 登录流程：由邮箱开始
 */
class AccountSignInPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseRelativeComponentContainer(context, attrs), View.OnClickListener {
    /**
     * True while the email input is shown; it starts true to match onFinishInflate, which opens
     * the email keyboard. switchSignInMethod flips it only at its end, so the branches there read
     * the mode being left.
     */
    private var isEmailSignIn = true
    /**
     * The latest email text from the email listener. refreshContinueStatus checks only whether it
     * is empty, while the request itself reads emailInputView.text.
     */
    private var emailStr: String = ""

    /**
     * The four animations are loaded in onFinishInflate, each with a DecelerateInterpolator, and
     * are null until then.
     */
    private var startMobileAnimation: Animation? = null
    private var endMobileAnimation: Animation? = null

    private var startAccountAnimation: Animation? = null
    private var endAccountAnimation: Animation? = null

    /**
     * Holds the most recently created dialog; each showProfessionalDialog call replaces it with a
     * new instance.
     */
    private var professionalDialog: ProfessionalDialog? = null
    private var emailInputView: EmailEditComponent? = null
    private var numberInputView: PhoneEditComponent? = null
    private var continueView: ProcessingAnimView? = null
    private var switch_tv: TextView? = null
    private var privacy_tv: SpannableCommonTextView? = null
    private var title_tv: TextView? = null
    /**
     * Created in onFinishInflate; sendCheckAccountRequest dereferences it with !!, so continue
     * must not run before inflation finishes.
     */
    private var accountModel: AccountModel? = null

    /**
     * Only the exact string "true" takes the sign-in branch; any other value, such as "false" or
     * the "null" a null result yields through toString, takes the register branch. For example, a
     * Boolean true result becomes "true" and goes to the sign-in frame. Both branches put the
     * email into a SignInDataEntity(true), wrap it in an EQGotoParam and dispatch it through
     * MiddlewareProxy.
     */
    private fun emailSignIn(isEmailExists: String?) {
        Logger.i(TAG, emailInputView?.text)
        if (TextUtils.equals("true", isEmailExists)) {
            // 邮箱已经存在，走密码流程（登录）
            val dataBundle = SignInDataEntity(true)
            dataBundle.email = emailInputView?.text

            val nr = GotoFrameAction(1, 12102)
            val param = EQGotoParam(1003, dataBundle)
            nr.setGotoParam(param)
            MiddlewareProxy.executorAction(nr)
        } else {
            // 邮箱不存在，走注册流程（设置密码）
            val dataBundle = SignInDataEntity(true)
            dataBundle.email = emailInputView?.text
            // Only the register branch sets actionType, to 0.
            dataBundle.actionType = 0

            val nr = GotoFrameAction(1, 12101)
            val param = EQGotoParam(1003, dataBundle)
            nr.setGotoParam(param)
            val mmkv = MmkvManager.getInstance().defaultMmkv
            // The email is written to the default MMKV store before the action is dispatched, so
            // the stored value is in place when navigation starts.
            mmkv.putString("sp_key_login_register_related", emailInputView?.text)
            MiddlewareProxy.executorAction(nr)
        }
    }

    private fun initListener() {
        // The button starts disabled and only refreshContinueStatus enables it later.
        continueView?.setViewEnabled(false)
        continueView?.isEnabled = false
        continueView?.setOnClickListener(this)
        switch_tv?.setOnClickListener(this)

        // The email listener caches the text into emailStr; the phone listener caches nothing
        // because phone mode asks numberInputView.phoneCheck directly.
        emailInputView?.setEditTextListener(object : DelegatingEditTextListener() {
            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                emailStr = s.toString()
                refreshContinueStatus()
            }
        })
        numberInputView?.setEditTextListener(object : DelegatingEditTextListener() {
            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                refreshContinueStatus()
            }
        })

    }

    /**
     * 刷新"继续"按钮状态
     */
    private fun refreshContinueStatus() {
        // In email mode any non-empty text enables the button, so a single "a" is enough; the
        // format is checked later by emailCheck in sendCheckAccountRequest. In phone mode
        // phoneCheck alone decides.
        if (isEmailSignIn) {
            if (TextUtils.isEmpty(emailStr)) {
                continueView?.setViewEnabled(false)
                continueView?.isEnabled = false
            } else {
                continueView?.setViewEnabled(true)
                continueView?.isEnabled = true
                continueView?.setEnabled(true)
            }
        } else {
            if (numberInputView!!.phoneCheck()) {
                continueView?.setViewEnabled(true)
                continueView?.setEnabled(true)
            } else {
                continueView?.setViewEnabled(false)
                continueView?.setEnabled(false)
            }
        }
    }

    /**
     * 检查 账号是否注册信息
     */
    private fun sendCheckAccountRequest() {

        // Tracking events fire before any validation, so a tap that later fails emailCheck or the
        // empty check is still counted.
        if (isEmailSignIn) {
            CbasTracker.trackSimple("emailphone.continue")
            CbasReporter4.getInstance().trackClick("mob_emaSign_main_continue")
            // A failed emailCheck returns silently: no loading animation and no toast.
            if (emailInputView != null && !emailInputView!!.emailCheck()) {
                return
            }
            if (TextUtils.isEmpty(emailInputView?.text)) {
                return
            }
            continueView?.showLoadingAnim()
            val checkAccountRequest =
                CheckAccountRequest("EMAIL", emailInputView?.text, "", "", "")
            // The account type is sent as "EMAIL" along with the typed address; the other three
            // fields are empty strings.
            accountModel!!.checkAccount(checkAccountRequest)
                .subscribe(object : RxSubscribe<Any?>(false) {
                    // Both callbacks hide the loading animation; an error also logs the failure
                    // and shows its message as a toast.
                    override fun error(e: ExceptionWrapper) {
                        super.error(e)
                        AccountLog.errorLog("${TAG} - sendCheckAccountRequest error:${e.message}")
                        continueView?.hideLoadingAnim()
                        ToastUtils2.showToast(e.message)
                    }

                    override fun next(result: Any?) {
                        AccountLog.debugLocalLog("$TAG sendCheckAccountRequest success. is account register:$result ")
                        continueView?.hideLoadingAnim()
                        // The raw result is turned into a string and handed to emailSignIn, which
                        // picks the next frame from it.
                        emailSignIn(result.toString())
                    }
                })
        } else {
            // phoneemail.continue
            CbasTracker.trackSimple("phoneemail.continue")
            CbasReporter4.getInstance().trackClick("mob_phoSign_main_continue")
            //跳转下一步
            val dataBundle = SignInDataEntity(false)
            // getPhone is called once per field. The null-safe chain leaves areaCode or number
            // null if the view or its phone value is missing.
            dataBundle.areaCode = numberInputView?.getPhone()?.areaNum
            dataBundle.number = numberInputView?.getPhone()?.phone
            val nr = GotoFrameAction(1, 12105)
            val param = EQGotoParam(1003, dataBundle)
            nr.setGotoParam(param)
            MiddlewareProxy.executorAction(nr)
        }
    }

    /**
     * 切换登录手机的输入框
     */
    private fun switchSignInMethod() {
        // Sets up the target mode: the switch label names the other method, the title changes and
        // animates, visibility swaps between the two inputs, and the shown input takes focus and
        // opens the keyboard. The text typed in each input stays as it was.
        if (isEmailSignIn) {
            CbasTracker.trackSimple("emailphone.switchphone")
            CbasReporter4.getInstance().trackClick("mob_emaSign_main_phoneSin")
            switch_tv?.text = context.resources.getString(R.string.account_email_sign_in)
            title_tv?.text = context.resources.getString(R.string.account_input_number)
            title_tv?.startAnimation(startAccountAnimation)
            emailInputView?.visibility = View.GONE
            numberInputView?.visibility = View.VISIBLE
            numberInputView?.isFocusable = true
            numberInputView?.showKeyBoard()
        } else {
            // phoneemail.switchemail
            CbasTracker.trackSimple("phoneemail.switchemail")
            CbasReporter4.getInstance().trackClick("mob_phoSign_main_emailSin")
            switch_tv?.text = context.resources.getString(R.string.account_phone_sign_in)
            title_tv?.text = context.resources.getString(R.string.account_enter_email)
            title_tv?.startAnimation(endMobileAnimation)
            emailInputView?.visibility = View.VISIBLE
            numberInputView?.visibility = View.GONE

            CbasTracker.trackSimple("phoneemail.display")
            CbasReporter4.getInstance().trackShow("mob_phoSign")
            emailInputView?.isFocusable = true
            emailInputView?.showKeyBoard()
        }
        // Flipped last so that both branches above test the old mode; onClick then calls
        // refreshContinueStatus to judge the newly shown input.
        isEmailSignIn = !isEmailSignIn
    }

    /**
     * Applies the title bar style with false and returns a TitleStruct whose title is hidden.
     */
    override fun getTitleStruct(): TitleStruct {
        TitleBarHelper.applyTitleBarStyle(false)
        val titleStruct = TitleStruct()
        titleStruct.setTitleVisible(false)
        return titleStruct
    }

    /**
     * Builds two clickable underlined spans that both open showProfessionalDialog. The terms URL
     * is looked up from UrlManager on each click. The privacy URL joins the current domain with a
     * fixed path and is captured once, when this method runs.
     */
    fun initPrivacy() {
        val service = this.resources.getString(R.string.account_market_terms_service)
        val privacy = this.resources.getString(R.string.account_privacy)
        val privacyAddress = DomainManager.getDomainString() + "/privacy/privacyPolicyTech.html"

        privacy_tv?.setSpannableValue(
            SpannableCommonTextView.SpannableBeanBuilder()
                .text(service)
                .color(com.alrivia.business.R.color.lh_blue_tv_165DFF)
                .underline(true)
                .clickListener { showProfessionalDialog(UrlManager.getInstance().getUrl("quote_permission")) }
                .build(),

            SpannableCommonTextView.SpannableBeanBuilder()
                .text(privacy)
                .color(com.alrivia.business.R.color.lh_blue_tv_165DFF)
                .underline(true)
                .clickListener { showProfessionalDialog(privacyAddress) }
                .build(),
        )
    }

    /**
     * Matches the tapped view by comparing it with the stored continue and switch views; taps on
     * any other view do nothing.
     */
    override fun onClick(v: View?) {
        if (v == continueView) {
            sendCheckAccountRequest()
        } else if (v == switch_tv) {
            switchSignInMethod()
            // Runs after the mode flip so the button state follows the newly visible input, for
            // example an email typed earlier still enables it.
            refreshContinueStatus()
        }
    }


    /**
     * The views must be bound before initListener and initPrivacy run, because both use the
     * nullable references and would otherwise do nothing without notice. The page opens in email
     * mode, matching the initial isEmailSignIn.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        MiddlewareProxy.showStatusBar()
        emailInputView = findViewById(R.id.email_input_view)
        numberInputView = findViewById(R.id.number_input_view)
        continueView = findViewById(R.id.continue_view)
        switch_tv = findViewById(R.id.switch_tv)
        privacy_tv = findViewById(R.id.privacy_tv)
        title_tv = findViewById(R.id.title_tv)


        // The switch label background is a shape with dp_24 corners and two skin-aware colors, so
        // it follows the current skin.
        val bg: ShapeBackgroundBuilder = ShapeBackgroundBuilder()
        bg.setCornerAndColors(
            context.resources.getDimension(com.alrivia.business.R.dimen.dp_24),
            SkinResourceHelper.getSkinColor(context, com.alrivia.business.R.color.lh_color_bg_gray),
            SkinResourceHelper.getSkinColor(context, com.alrivia.business.R.color.lh_blue_1C2343)
        )
        switch_tv?.setBackground(bg)

        //进入邮件注册页动画
        startMobileAnimation = AnimationUtils.loadAnimation(context, R.anim.push_left_in)
        startMobileAnimation?.setInterpolator(DecelerateInterpolator())

        //退出邮件注册页动画
        endMobileAnimation = AnimationUtils.loadAnimation(context, R.anim.push_left_out)
        endMobileAnimation?.setInterpolator(DecelerateInterpolator())

        //进入账号注册页动画
        startAccountAnimation = AnimationUtils.loadAnimation(context, R.anim.push_right_in)
        startAccountAnimation?.setInterpolator(DecelerateInterpolator())

        //退出账号注册页动画
        endAccountAnimation = AnimationUtils.loadAnimation(context, R.anim.push_right_out)
        endAccountAnimation?.setInterpolator(DecelerateInterpolator())

        // Created before initListener so that any continue tap finds the model.
        accountModel = AccountModel()
        initListener()
        initPrivacy()
        AccountLog.debugLocalLog("${TAG}-onFinishInflate ")
        //CBAS
        CbasTracker.trackSimple("emailphone.display")
        CbasReporter4.getInstance().trackShow("mob_emaSign")
        // Opens the keyboard on the email input to match the default email mode.
        emailInputView?.showKeyBoard()
    }

    /**
     * Records the click events and then creates and shows a new dialog for the given URL on every
     * call.
     */
    fun showProfessionalDialog(url: String) {
        CbasTracker.trackSimple("MDTS")
        CbasReporter4.getInstance().trackClick("mob_emaSign_main_MDTS")
        professionalDialog = ProfessionalDialog(context, url)
        professionalDialog?.show()
    }

    companion object {
        /**
         * A prefix for the Logger and AccountLog messages on this page.
         */
        const val TAG = "SignInPage"
    }
}
