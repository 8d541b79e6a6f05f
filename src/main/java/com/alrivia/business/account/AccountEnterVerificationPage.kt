/*
 * Drives a one-time verification code screen: it sends a code by phone or email, runs a resend
 * countdown, takes the typed code and sends the verified result on to the next step. Opening the
 * page passes a SignInDataEntity through parseRuntimeParam, which calls macSendRequest; that picks
 * one of several send helpers by actionType. Each helper sets actionTypeStr and sendMacInfo, and
 * setTipText starts the shared CountdownTimerManager. When the user completes the code,
 * onCodeComplete hands it to AccountPresenter.verifyCode, passing this page. getVerifyResult
 * stores the result on registerEntity and branches by actionType to navigation, binding or update
 * calls. Loading animation, resend button state and timer callbacks are UI state driven by these
 * steps.
 */
package com.alrivia.business.account

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alrivia.business.R
import com.alrivia.business.account.bean.SendAutoMacRequest
import com.alrivia.business.account.bean.SendEmailMacRequest
import com.alrivia.business.account.bean.SignInDataEntity
import com.alrivia.business.account.log.AccountLog
import com.alrivia.business.account.model.AccountModel
import com.alrivia.business.account.presenter.AccountPresenter
import com.alrivia.business.account.repo.CheckAccountRequest
import com.alrivia.business.common.utils.FeedbackUtils
import com.alrivia.business_login_edittext.spannable.SpannableCommonTextView
import com.alrivia.business_login_edittext.verificationcode.VerificationCodeEditComponent
import com.alrivia.lib_http.work.BusinessException
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.lib_http.work.model.DataWrapper
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.android.component.common.BaseRelativeComponentContainer
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy

import unnamed.BeanCopyUtils
import unnamed.CbasReporter4
import unnamed.CbasTracker
import unnamed.CountdownTimerManager
import unnamed.DelegatingEditTextListener
import unnamed.GotoFrameAction
import unnamed.BackAction
import unnamed.SkinResourceHelper
import unnamed.ThemeResourceManager
import unnamed.ThreadUtils2
import unnamed.TitleStruct
import unnamed.ToastUtils2
import unnamed.TradeAccountServiceProxy

/**
 * 输入验证码页面
 */
class AccountEnterVerificationPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseRelativeComponentContainer(context, attrs), CountdownTimerManager.CountdownListener,
    View.OnClickListener {
    /**
     * The presenter is created with this page's TAG and gets a reference to the page in
     * onFinishInflate; its verifyCode, updateNumber and updateEmail calls also receive this page.
     */
    private val mPresenter = AccountPresenter(TAG)

    /**
     * Sends the code requests (accountSendMac, accountSendAutoMac) and the account check; each
     * result is consumed through an RxSubscribe callback on this page.
     */
    private val model = AccountModel()
    private var registerEntity: SignInDataEntity? = null
    /**
     * Holds the destination shown in the tip: an email address or " +<area> <number>".
     * onCodeComplete reads it to pick EMAIL or MOBILE, so it must be set before the user finishes
     * typing a code.
     */
    private var sendMacInfo = ""
    /**
     * Holds the scene string (AUTO, LOGIN or NORMAL) from the last send helper; verifyCode
     * receives it, so verification uses the scene the code was sent under.
     */
    private var actionTypeStr = ""

    private var inputView: VerificationCodeEditComponent? = null
    private var resendLy: LinearLayout? = null

    private var loadingLy: LinearLayout? = null
    private var loadingImg: ImageView? = null
    private var resendTv: TextView? = null
    private var timeTv: TextView? = null
    /**
     * Frame counter for the loading animation; it only grows, and the frame index is time % 3.
     */
    private var time = 0
    /**
     * Delay in milliseconds between loading frames.
     */
    private val loadingSpan = 200

    //loading动画资源id
    private val resIds =
        intArrayOf(R.drawable.loading_1, R.drawable.loading_2, R.drawable.loading_3)

    private var loadingHandler = Handler()
    private var contactTv: SpannableCommonTextView? = null

    /**
     * Cycles the three loading drawables while the loading layout is visible. For example, with
     * time at 0, 1, 2, 3 it shows frames 0, 1, 2, 0, one every 200 ms.
     */
    private val loadingAnimation: Runnable = object : Runnable {
        override fun run() {
            // If the image view was never found, the loop stops here and is not posted again.
            if (loadingImg != null) {
                loadingImg!!.setImageResource(
                    ThemeResourceManager.getThemedDrawable(
                        context,
                        resIds[time++ % 3]
                    )
                )
                // Reposts itself, so the loop runs until removeCallbacks is called in
                // dismissLoadingView, showLoadingView or onBackground.
                loadingHandler.postDelayed(this, loadingSpan.toLong())
            }
        }
    }

    /**
     * 输入验证码完成
     *
     * @param code 验证码
     */
    private fun onCodeComplete(code: String) {
        if (sendMacInfo.contains("@")) {
            mPresenter.verifyCode(actionTypeStr, ACCOUNT_TYPE_EMAIL, code, registerEntity!!, this)
        } else {
            mPresenter.verifyCode(actionTypeStr, ACCOUNT_TYPE_MOBILE, code, registerEntity!!, this)
        }
        // The loading overlay stays up until a later path calls dismissLoadingView, such as a
        // navigation helper, checkAccount's callbacks or uploadAccountInfo's error.
        showLoadingView()
    }

    /**
     * 执行保存操作
     */
    private fun uploadAccountInfo() {
        // Without an entity nothing is sent and no callback runs.
        val el = registerEntity ?: return
        // On success the page goes straight back to the trade page. On failure the loading overlay
        // is cleared and the exception message is shown as an error toast.
        mPresenter.bindEmail(el).subscribe({
            back2TradePage()
        }, { throwable: Throwable ->
                dismissLoadingView()
                ToastUtils2.showError(
                    throwable.message
                )
            })
    }

    /**
     * 返回交易页
     */
    private fun back2TradePage() {
        // Only actionType 6 writes the verified email into the shared user model and marks it
        // checked before leaving.
        if (registerEntity != null && registerEntity!!.actionType == 6) {
            val userModel = GalvoTroManager.getInstance().userModel
            userModel.email = registerEntity!!.email
            userModel.isCheckEmail = true
            GalvoTroManager.getInstance().updateUserInfo(userModel)
        }

        // runCatching drops any exception thrown while posting, so a failure here does not crash
        // the caller. The posted block removes three pages by id, then runs the trade account back
        // action.
        runCatching {
            ThreadUtils2.post {
                MiddlewareProxy.removePage(12103)
                MiddlewareProxy.removePage(12104)
                MiddlewareProxy.removePage(12107)
                TradeAccountServiceProxy.backAction()
            }
        }
    }

    /**
     * 退回到上一页
     */
    private fun backToLastPage() {
        CbasTracker.trackBasic("back")
        MiddlewareProxy.executorAction(BackAction(1))
    }

    /**
     * 校验账号
     */
    private fun checkAccount() {
        // The local copy lets the nullable property be read once for the request fields; missing
        // values go to the request as null.
        val registerEntity = registerEntity
        model.checkAccount(
            CheckAccountRequest(
                ACCOUNT_TYPE_MOBILE,
                "",
                registerEntity?.number,
                registerEntity?.areaCode,
                registerEntity?.certificate
            )
        ).subscribe(object : RxSubscribe<Any?>() {
            // Both callbacks dismiss the loading overlay that onCodeComplete showed. The error
            // path leaves the message to the base RxSubscribe.
            override fun error(e: ExceptionWrapper) {
                super.error(e)
                dismissLoadingView()
            }

            // The payload is turned into a string and compared to "true" in startNextPage; a null
            // payload becomes "null" and takes the not-true branch.
            override fun next(data: Any?) {
                startNextPage(data.toString())
                dismissLoadingView()
            }
        })
    }

    /**
     * 发送验证码
     */
    private fun macSendRequest() {
        // The contact link is hidden on every send, resends included, and only the actionType 5
        // branch shows it again.
        contactTv?.visibility = GONE
        when (registerEntity?.actionType) {
            2 -> {
                // For actionType 2, a logged-in user gets the code at the phone or email stored on
                // the user model; a user who is not logged in goes through the AUTO scene with the
                // entity's own data.
                if (GalvoTroManager.getInstance().userModel.isLogin) {
                    // A null phone switches the entity to email mode with the account's email;
                    // otherwise phone and area code are copied over from the user model.
                    if (GalvoTroManager.getInstance().userModel.phone == null) {
                        registerEntity?.setIsEmail(true)
                        registerEntity?.email = GalvoTroManager.getInstance().userModel.email
                    } else {
                        registerEntity?.setIsEmail(false)
                        registerEntity?.number = GalvoTroManager.getInstance().userModel.phone
                        registerEntity?.areaCode =
                            GalvoTroManager.getInstance().userModel.phoneNumberCode
                    }
                    sendUpdateInfoMac()
                } else {
                    sendAutoNumberMac()
                }
            }

            3 -> {
                sendUpdateInfoMac()
            }

            8 -> {
                sendResetNumberMac()
            }

            9 -> {
                sendNormalBindEmailMac()
            }

            // Only this branch shows the feedback link before sending a NORMAL-scene code.
            5 -> {
                contactTv?.visibility = VISIBLE
                sendNormalNumberMac()
            }

            else -> {
                sendNormalNumberMac()
            }
        }
    }

    /**
     * 登录自动创建账号MAC请求
     */
    private fun sendAutoNumberMac() {
        // Unlike the other helpers, this one sets the tip and starts the countdown only after the
        // server replies, and it uses the server's reply as sendMacInfo.
        actionTypeStr = ACCOUNT_TYPE_AUTO
        var areaCode: String? = ""
        var number: String? = ""
        var email: String? = ""
        // In email mode the number and area code are sent empty; in phone mode the email stays
        // empty.
        number = if (registerEntity!!.isEmail) {
            ""
        } else {
            registerEntity?.number
        }
        areaCode = if (registerEntity!!.isEmail) {
            ""
        } else {
            registerEntity?.areaCode
        }
        if (registerEntity!!.isEmail) {
            email = registerEntity?.email
        }

        // When the entity has no email but is in email mode, the logged-in user's email is used
        // instead.
        if (registerEntity?.email == null) {
            if (registerEntity!!.isEmail) {
                email = GalvoTroManager.getInstance().userModel.email
            }
        }
        model.accountSendAutoMac(
            SendAutoMacRequest(
                actionTypeStr,
                number,
                areaCode,
                email
            )
        )
                .subscribe(object : RxSubscribe<Any?>() {
                    override fun error(e: ExceptionWrapper) {
                        super.error(e)
                        onRequestError(e)
                    }

                    override fun next(data: Any?) {
                        // The server's reply text becomes the displayed destination, so it also
                        // decides EMAIL or MOBILE in onCodeComplete.
                        sendMacInfo = data.toString()
                        setTipText(sendMacInfo)
                        ToastUtils2.showSuccess(
                            context.getString(
                                com.ellevik.stockscreener.R.string.account_verification_send_success
                            )
                        )
                    }
                })
    }

    /**
     * 首次绑定邮箱MAC请求
     */
    private fun sendNormalBindEmailMac() {
        actionTypeStr = ACCOUNT_TYPE_NORMAL
        // A null email becomes the text "null" here, which has no '@', so onCodeComplete would
        // treat it as MOBILE.
        sendMacInfo = registerEntity?.email.toString()
        setTipText(sendMacInfo)
        model.accountSendMac(
            SendEmailMacRequest(
                actionTypeStr,
                ACCOUNT_TYPE_EMAIL,
                "",
                "",
                registerEntity?.email
            )
        )
                .subscribe(object : RxSubscribe<DataWrapper<*>>() {
                    override fun error(e: ExceptionWrapper) {
                        super.error(e)
                        if (e.e is BusinessException) {
                            AccountLog.warningLog(TAG + " - sendNormalBindEmailMac error:" + e.message)
                        } else {
                            AccountLog.errorLog(TAG + " - sendNormalBindEmailMac error:" + e.message)
                        }

                        onRequestError(e)
                    }

                    override fun next(data: DataWrapper<*>) {
                        AccountLog.debugLocalLog(
                            TAG + " sendNormalBindEmailMac success:" + data.nullAble + " "
                        )
                        ToastUtils2.showSuccess(
                            context.getString(
                                com.ellevik.stockscreener.R.string.account_verification_send_success
                            )
                        )
                    }
                })
    }

    /**
     * 换绑时MAC请求
     */
    private fun sendResetNumberMac() {
        // The code goes to the account already on file, so the request carries only the scene and
        // the channel, with empty number, area code and email.
        actionTypeStr = ACCOUNT_TYPE_LOGIN
        val userModel = GalvoTroManager.getInstance().userModel
        // An empty or null phone means the account is email-only. isEmail is set to match, so
        // later steps read the same channel.
        val hasPhone = !TextUtils.isEmpty(userModel.phone)
        registerEntity?.setIsEmail(!hasPhone)
        val accountType =
            if (hasPhone) ACCOUNT_TYPE_MOBILE else ACCOUNT_TYPE_EMAIL
        // This format starts with a space, e.g. " +44 7000"; sendUpdateInfoMac uses the same form
        // without the leading space.
        sendMacInfo =
            if (registerEntity?.isEmail == true) userModel.email else String.format(
                " +%s %s",
                userModel.phoneNumberCode,
                userModel.phone
            )
        setTipText(sendMacInfo)
        model.accountSendMac(
            SendEmailMacRequest(
                actionTypeStr,
                accountType,
                "",
                "",
                ""
            )
        )
                .subscribe(object : RxSubscribe<DataWrapper<*>>() {
                    override fun error(exceptionWrapper: ExceptionWrapper) {
                        super.error(exceptionWrapper)
                        if (exceptionWrapper.e is BusinessException) {
                            AccountLog.warningLog(
                                TAG + " - sendResetNumberMac error:" + exceptionWrapper.message
                            )
                        } else {
                            AccountLog.errorLog(
                                TAG + " - sendResetNumberMac error:" + exceptionWrapper.message
                            )
                        }
                        onRequestError(exceptionWrapper)
                    }

                    override fun next(dataWrapper: DataWrapper<*>) {
                        AccountLog.debugLocalLog(
                            TAG + " sendResetNumberMac success:" + dataWrapper.nullAble + " "
                        )
                        ToastUtils2.showSuccess(
                            context.getString(
                                com.ellevik.stockscreener.R.string.account_verification_send_success
                            )
                        )
                    }
                })
    }

    /**
     * 修改手机号/邮箱时MAC请求
     */
    private fun sendUpdateInfoMac() {
        // Like sendResetNumberMac, this sends to the stored account under the LOGIN scene, but the
        // channel comes from the isEmail flag already on the entity, not from whether a phone
        // exists.
        actionTypeStr = ACCOUNT_TYPE_LOGIN
        val accountType =
            if (registerEntity!!.isEmail) ACCOUNT_TYPE_EMAIL else ACCOUNT_TYPE_MOBILE
        val userModel = GalvoTroManager.getInstance().userModel
        // The tip shows the user model's contact, not the entity's, so it must match the account
        // the server sends to.
        sendMacInfo =
            if (registerEntity!!.isEmail) userModel.email else String.format(
                "+%s %s",
                userModel.phoneNumberCode,
                userModel.phone
            )
        setTipText(sendMacInfo)
        model.accountSendMac(
            SendEmailMacRequest(
                actionTypeStr,
                accountType,
                "",
                "",
                ""
            )
        )
                .subscribe(object : RxSubscribe<DataWrapper<*>>() {
                    override fun error(exception: ExceptionWrapper) {
                        super.error(exception)
                        if (exception.e is BusinessException) {
                            AccountLog.warningLog(
                                TAG + " - sendUpdateInfoMac error:" + exception.message
                            )
                        } else {
                            AccountLog.errorLog(
                                TAG + " - sendUpdateInfoMac error:" + exception.message
                            )
                        }
                        onRequestError(exception)
                    }

                    override fun next(data: DataWrapper<*>) {
                        AccountLog.debugLocalLog(
                            TAG + " sendUpdateInfoMac success:" + data.nullAble + " "
                        )
                        ToastUtils2.showSuccess(
                            context.getString(
                                com.ellevik.stockscreener.R.string.account_verification_send_success
                            )
                        )
                    }
                })
    }

    /**
     * 普通获取MAC请求
     */
    private fun sendNormalNumberMac() {
        actionTypeStr = ACCOUNT_TYPE_NORMAL
        val areaCode: String
        val number: String
        // In phone mode both number and areaCode must be non-null, and in email mode email must be
        // non-null, because the !! casts throw otherwise.
        number = if (registerEntity!!.isEmail) {
            ""
        } else {
            registerEntity!!.number!!
        }
        areaCode = if (registerEntity!!.isEmail) {
            ""
        } else {
            registerEntity!!.areaCode!!
        }
        val accountType =
            if (registerEntity!!.isEmail) ACCOUNT_TYPE_EMAIL else ACCOUNT_TYPE_MOBILE
        var email = ""
        if (registerEntity!!.isEmail) email = registerEntity!!.email!!
        // The tip is built from the entity, e.g. areaCode "44" and number "7000" give " +44 7000".
        sendMacInfo = if (registerEntity?.isEmail == true) {
            registerEntity?.email.toString()
        } else {
            " +" + registerEntity?.areaCode.toString() + " " + registerEntity?.number.toString()
        }
        setTipText(sendMacInfo)
        model.accountSendMac(
            SendEmailMacRequest(
                actionTypeStr,
                accountType,
                number,
                areaCode,
                email
            )
        )
                .subscribe(object : RxSubscribe<DataWrapper<*>>() {
                    override fun error(ee: ExceptionWrapper) {
                        super.error(ee)
                        if (ee.e is BusinessException) {
                            AccountLog.warningLog(
                                TAG + " - sendNormalNumberMac error:" + ee.message
                            )
                        } else {
                            AccountLog.errorLog(
                                TAG + " - sendNormalNumberMac error:" + ee.message
                            )
                        }
                        onRequestError(ee)
                    }

                    override fun next(tt: DataWrapper<*>) {
                        AccountLog.debugLocalLog(
                            TAG + " sendNormalNumberMac success:" + tt.nullAble + " "
                        )

                        ToastUtils2.showSuccess(
                            context.getString(
                                com.ellevik.stockscreener.R.string.account_verification_send_success
                            )
                        )
                    }
                })
    }

    /**
     * 网络请求异常处理
     */
    private fun onRequestError(wrapper: ExceptionWrapper?) {
        // Every send helper's error path ends here, after logging, and shows the wrapper's
        // user-facing message.
        ToastUtils2.showError(wrapper?.showMessage())
    }

    /**
     * 设置验证码发送提示信息
     *
     * @param tip 提示文本
     */
    private fun setTipText(tip: String) {
        // The view is looked up on each call and used without a null check, so the layout must
        // contain tip_tv.
        val tipTv = findViewById<SpannableCommonTextView>(com.ellevik.stockscreener.R.id.tip_tv)
        val tipContent = tip
        // Showing the tip and starting the countdown happen together on the UI thread, so each
        // call restarts the 60-second resend lock.
        ThreadUtils2.runOnUiThread {
            tipTv.visibility = VISIBLE
            startVerifyCountDown()
            tipTv.setSpannableValue(
                SpannableCommonTextView.SpannableBeanBuilder()
                        .text(tipContent)
                        .color(R.color.lh_blue_tv_165DFF)
                        .build()
            )
        }
    }

    private fun resetPasswordAction() {
        dismissLoadingView()
        // With no email on the user model, the page opens again with actionType 8 to go through
        // the reset flow; otherwise the set-password page opens directly.
        if (TextUtils.isEmpty(GalvoTroManager.getInstance().userModel.email)) {
            // The bean returned by BeanCopyUtils.copy gets the new actionType, and that bean is
            // what the next page receives.
            val bean = BeanCopyUtils.copy(registerEntity)
            bean?.actionType = 8
            val action = GotoFrameAction(
                1,
                12103
            )
            action.setParam(EQGotoParam(1003, bean))
            action.isForceCreateNewPage = true
            action.setReplaceOld(true)
            action.setAddToStackDirect(true)
            MiddlewareProxy.executorAction(action)
        } else {
            startSetPasswordPage()
        }
    }

    /**
     * 打开换绑新手机号页面
     */
    private fun startNewNumberPage() {
        dismissLoadingView()
        // actionType 4 makes the next page's getVerifyResult call updateNumber(false) after
        // verification.
        val bean = BeanCopyUtils.copy(registerEntity)
        bean?.actionType = 4
        val action = GotoFrameAction(
            1,
            12104
        )
        action.setParam(EQGotoParam(1003, bean))
        action.isForceCreateNewPage = true
        action.setReplaceOld(true)
        action.setAddToStackDirect(true)
        MiddlewareProxy.executorAction(action)
    }

    /**
     * 修改密码页面
     */
    private fun startSetPasswordPage() {
        dismissLoadingView()
        // Passes registerEntity itself, with any certificate set in getVerifyResult, as the page
        // parameter.
        val setPwdAction = GotoFrameAction(
            1,
            12101
        )
        setPwdAction.setParam(EQGotoParam(1003, registerEntity))
        setPwdAction.isForceCreateNewPage = true
        setPwdAction.setReplaceOld(true)
        setPwdAction.setAddToStackDirect(true)
        MiddlewareProxy.executorAction(setPwdAction)
    }

    /**
     * 更新手机号
     */
    private fun updateNumber(isBindEmail: Boolean) {
        // isBindEmail is false for actionType 4 and true for actionType 11; the presenter receives
        // this page too.
        mPresenter.updateNumber(registerEntity, isBindEmail, this)
    }

    /**
     * 跳转到下一个页面
     *
     * @param data 账号校验结果
     */
    private fun startNextPage(data: String?) {
        // Only the exact string "true" logs in with the number. Any other value opens the flow
        // again with actionType 1, replacing this page.
        if (TextUtils.equals(data, "true")) {
            mPresenter.loginWithNumber(registerEntity)
        } else {
            val bean = BeanCopyUtils.copy(registerEntity)
            bean?.actionType = 1
            val action = GotoFrameAction(
                1,
                12103
            )
            action.setParam(EQGotoParam(1003, bean))
            action.isForceCreateNewPage = true
            action.setReplaceOld(true)
            action.setAddToStackDirect(true)
            MiddlewareProxy.executorAction(action)
        }
    }

    /**
     * Runs on the UI thread because it is also called from network callbacks. It clears the typed
     * code so a new attempt starts empty, and stops the animation loop before hiding the layout.
     */
    fun dismissLoadingView() {
        ThreadUtils2.runOnUiThread(Runnable {
            inputView?.clearCode()
            if (loadingImg != null) {
                loadingHandler.removeCallbacks(loadingAnimation)
                loadingLy?.visibility = GONE
            }
        })
    }

    /**
     * Returns a title struct with the title hidden.
     */
    override fun getTitleStruct(): TitleStruct {
        val xys = TitleStruct()
        xys.setTitleVisible(false)
        return xys
    }

    /**
     * Every branch stores the result string as a certificate before moving on; only actionType 9
     * writes it to emailCertificate instead. Unlisted action types, including null, fall through
     * to checkAccount.
     */
    fun getVerifyResult(result: Any?) {
        when (registerEntity?.actionType) {
            // actionType 3 keeps the result as both the current and the old certificate, then
            // opens the new number page.
            3 -> {
                registerEntity?.certificate = result.toString()
                registerEntity?.oldCertificate = result.toString()
                startNewNumberPage()
            }

            4 -> {
                registerEntity?.certificate = result.toString()
                updateNumber(false)
            }

            // For actionTypes 2, 6 and 10, trigger 1 saves the account info and returns to the
            // trade page; any other trigger opens the set-password page.
            2,
            6,
            10 -> {
                registerEntity?.certificate = result.toString()
                if (registerEntity?.trigger == 1) {
                    uploadAccountInfo()
                } else {
                    startSetPasswordPage()
                }
            }

            5 -> {
                registerEntity?.certificate = result.toString()
                mPresenter.updateEmail(registerEntity, this)
            }

            8 -> {//忘记密码发短信验证码后校验
                registerEntity?.certificate = result.toString()
                resetPasswordAction()
            }

            // The email certificate is kept apart from the number certificate so the set-password
            // page can get both.
            9 -> {
                registerEntity?.emailCertificate = result.toString()
                startSetPasswordPage()
            }

            11 -> {
                registerEntity?.certificate = result.toString()
                updateNumber(true)
            }

            else -> {
                registerEntity?.certificate = result.toString()
                checkAccount()
            }
        }
    }

    override fun onBackground() {
        super.onBackground()
        // Stops the frame loop while in the background; the loading layout keeps its current
        // visibility.
        loadingHandler.removeCallbacks(loadingAnimation)
    }

    override fun onClick(v: View?) {
        // Only the resend row is handled. It is disabled while the countdown runs, so clicks
        // during the countdown do not resend.
        if (v == resendLy) {
            CbasTracker.trackSimple("verificationcode.resend")
            CbasReporter4.getInstance()
                .trackClick("mob_verify_main_resend")
            macSendRequest()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The page uses these views by id, so the inflated layout must provide them.
        val inputView = findViewById<View>(com.ellevik.stockscreener.R.id.input_view)
        resendLy = findViewById(com.ellevik.stockscreener.R.id.resend_ly)
        contactTv = findViewById(com.ellevik.stockscreener.R.id.contact_tv)
        loadingImg = findViewById(com.ellevik.stockscreener.R.id.loading_img)
        loadingLy = findViewById(com.ellevik.stockscreener.R.id.loading_ly)
        timeTv = findViewById(com.ellevik.stockscreener.R.id.time_tv)
        resendTv = findViewById(com.ellevik.stockscreener.R.id.resend_tv)
        // The cast throws if input_view is not a VerificationCodeEditComponent.
        this.inputView = inputView as VerificationCodeEditComponent
        resendLy?.setOnClickListener(this)
        // Registration is done here, after the views are bound, so the presenter gets a page that
        // is ready.
        mPresenter.registerAccountEnterVerificationPage(this)
        inputView.setEditTextListener(object : DelegatingEditTextListener() {
            override fun onCompleteInput(isComplete: Boolean, code: String) {
                // Partial input is ignored; verification starts only once the code field reports
                // complete input.
                if (!isComplete) return
                onCodeComplete(code)
            }
        })
        val s: String = getResources().getString(com.ellevik.stockscreener.R.string.account_verify_feed_back)
        contactTv?.setSpannableValue(
            SpannableCommonTextView.SpannableBeanBuilder()
                    .text(s)
                    .color(R.color.lh_blue_tv_165DFF)
                    .underline(true)
                    .clickListener {
                        FeedbackUtils.goToFeedBackHelp(
                            "email_login",
                            "mob_chanEma_down_feedback"
                        )
                    }
                    .build()
        )
        // The display events are recorded on each inflate, before any code is sent.
        CbasTracker.trackSimple("verificationcode.display")
        CbasReporter4.getInstance()
            .trackShow("mob_verify")
    }

    override fun onForeground() {
        super.onForeground()
        // The keyboard opens each time the page comes to the foreground so the code can be typed
        // right away.
        inputView?.showKeyBoard()
    }

    override fun onRemove() {
        super.onRemove()
        // The countdown manager is a shared singleton, so it is stopped on removal to end
        // callbacks into this page.
        if (CountdownTimerManager.getInstance().isTiming) {
            CountdownTimerManager.getInstance().stop()
        }
    }

    override fun onTimerChanged(time: Int) {
        // For example, 42 seconds left shows "(42s)", while the resend label stays in the muted
        // color.
        val timeStr: String = StringBuilder().append("(").append(time).append("s)").toString()
        timeTv?.text = timeStr
        resendTv?.setTextColor(
            SkinResourceHelper.getSkinColor(
                context,
                R.color.lh_campaign_798392
            )
        )
    }

    override fun onTimerOver() {
        timeTv?.text = ""
        // The resend row becomes clickable again only when the countdown ends.
        resendLy?.setEnabled(true)
        resendTv?.setTextColor(
            SkinResourceHelper.getSkinColor(
                context,
                R.color.lh_blue_tv_165DFF
            )
        )
    }

    override fun onTimerStarted(time: Int) {
        val timeStr = time.toString()
        timeTv?.text = timeStr
        // Starting the timer shows the bare count, e.g. "60", and disables resend until
        // onTimerOver.
        resendLy?.isEnabled = false
    }

    override fun parseRuntimeParam(paramEntity: EQParam?) {
        super.parseRuntimeParam(paramEntity)
        // Only a value of type 1003 that holds a SignInDataEntity sets the entity and sends the
        // first code; otherwise nothing is sent and the action type is logged as null.
        if (paramEntity != null && paramEntity.valueType == 1003 && paramEntity.value is SignInDataEntity) {
            registerEntity = paramEntity.value as SignInDataEntity
            macSendRequest()
        }
        AccountLog.debugLocalLog(
            TAG + "-parseRuntimeParam " + AccountLog.getActionMsg(
                registerEntity?.actionType
            )
        )
    }

    fun showErrorCheckMessage(tip: String?) {
        ToastUtils2.showError(tip)
        val registerBean = registerEntity
        // For actionTypes 6, 5, 3, 10 and 11 the page goes back one second after the error toast,
        // giving the user time to read it.
        if ((registerBean?.actionType == 6
                    || registerBean?.actionType == 5
                    || registerBean?.actionType == 3
                    || registerBean?.actionType == 10
                    || registerBean?.actionType == 11)
        ) {
            postDelayed({ backToLastPage() }, 1000)
        }
        // actionType 4 opens another frame in place of going back.
        if (registerEntity?.actionType == 4) {
            MiddlewareProxy.executorAction(
                GotoFrameAction(
                    1,
                    12106
                )
            )
        }
    }

    fun showLoadingView() {
        ThreadUtils2.runOnUiThread(Runnable {
            if (loadingImg != null) {
                // Removing before posting keeps a single frame loop even when showLoadingView is
                // called again while loading.
                loadingHandler.removeCallbacks(loadingAnimation)
                loadingHandler.postDelayed(loadingAnimation, loadingSpan.toLong())
                loadingLy?.visibility = VISIBLE
            }
        })
    }

    fun startVerifyCountDown() {
        val countdownTimerManager = CountdownTimerManager.getInstance()
        // Starting the timer calls this page's onTimerStarted, then onTimerChanged each tick, then
        // onTimerOver.
        countdownTimerManager.start(MAX_VERIFY_COUNT_DOWN_TIME, this)
    }

    companion object {
        const val TAG = "EnterVerificationPage"

        // 验证码注册手机
        const val ACCOUNT_TYPE_MOBILE = "MOBILE"

        // 验证码注册邮箱
        const val ACCOUNT_TYPE_EMAIL = "EMAIL"

        // 验证码类型-登录场景
        const val ACCOUNT_TYPE_AUTO = "AUTO"

        // 验证码类型-登录场景
        const val ACCOUNT_TYPE_LOGIN = "LOGIN"

        // 验证码类型-普通场景
        const val ACCOUNT_TYPE_NORMAL = "NORMAL"

        /**
         * Length of the resend countdown in seconds, as onTimerChanged shows it with an "s"
         * suffix.
         */
        const val MAX_VERIFY_COUNT_DOWN_TIME = 60
    }
}
