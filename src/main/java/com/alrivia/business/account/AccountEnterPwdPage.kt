/*
 * Provides the password step that follows email or number entry, driven by a SignInDataEntity
 * handed in through parseRuntimeParam. The entity decides whether the registered email is shown as
 * a tip and which request Continue sends. The Continue button and the keyboard's done action both
 * reach registerAction. For actionType 5 that method sends an RSA-encrypted password to authEmail.
 * Otherwise loginWithEmail chooses between email login, login for a registered number, and number
 * registration. The Continue button stays disabled while the field is empty, and its loading
 * spinner runs until hideLoading is called.
 */
package com.alrivia.business.account

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.alrivia.business.account.bean.SignInDataEntity
import com.alrivia.business.account.log.AccountLog
import com.alrivia.business.account.presenter.AccountPresenter
import com.alrivia.business.common.components.ProcessingAnimView
import com.alrivia.business_login_edittext.password.PassWordEditComponent
import com.alrivia.business_login_edittext.spannable.SpannableCommonTextView
import com.alrivia.lib_http.work.HttpEncryptManager
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.android.component.common.BaseRelativeComponentContainer
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinTextView
import unnamed.Action3
import unnamed.CbasReporter4
import unnamed.CbasTracker
import unnamed.DelegatingEditTextListener
import unnamed.GotoFrameAction
import unnamed.ShapeBackgroundBuilder
import unnamed.BeanCopyUtils
import unnamed.SkinResourceHelper
import unnamed.TitleStruct

/**
 * 输入密码页面
 */
class AccountEnterPwdPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseRelativeComponentContainer(context, attrs), View.OnClickListener {

    /**
     * The views are assigned only in onFinishInflate, and the null-safe calls do nothing before
     * that.
     */
    private var tipTv: SpannableCommonTextView? = null
    private var passwordInputView: PassWordEditComponent? = null
    private var continueView: ProcessingAnimView? = null
    private var forgotTv: SkinTextView? = null

    /**
     * Set only by parseRuntimeParam. If no entity arrives, actionType is null, which is not 5, so
     * the page registers with a null entity: isEmail and isRegistered are both null, which leads
     * to sendNumberRegister(null, this).
     */
    private var registerEntity: SignInDataEntity? = null
    private val mPresenter = AccountPresenter(TAG)

    private val blueBtnBg = ShapeBackgroundBuilder()
    private val blueSelectedBtnBg = ShapeBackgroundBuilder()

    override fun getTitleStruct(): TitleStruct {
        val titleStruct = TitleStruct()
        titleStruct.setTitleBarVisible(false)
        return titleStruct
    }

    override fun onClick(v: View?) {
        if (v == continueView) {
            // Each click is recorded by both trackers, first under a dotted name and then under a
            // reporter id.
            CbasTracker.trackBasic("enterpassword.continue")
            CbasReporter4.getInstance().trackClick("mob_entPass_main_continue")
            registerAction()
        } else if (v == forgotTv) {
            CbasTracker.trackBasic("enterpassword.forgotpassword")
            CbasReporter4.getInstance().trackClick("mob_entPass_main_forPass")
            // A logged-in user goes to the reset flow; otherwise the forgot-password flow starts
            // from the entity this page received.
            if (GalvoTroManager.getInstance().isLogin) {// 已登录状态
                resetPassword()
            } else {
                // The changes below are made on the result of BeanCopyUtils.copy rather than on
                // registerEntity, and the safe calls cover a null result.
                val signInDataEntity = BeanCopyUtils.copy(registerEntity)
                signInDataEntity?.setIsEmail(true)
                signInDataEntity?.actionType = 2// 忘记密码
                val nr: Action3 = GotoFrameAction(1, 12105)
                val param: EQParam = EQGotoParam(1003, signInDataEntity)
                nr.setParam(param)
                MiddlewareProxy.executorAction(nr)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        tipTv = findViewById(R.id.tip_tv)
        forgotTv = findViewById(R.id.forgot_tv)
        passwordInputView = findViewById<View>(R.id.content_view) as PassWordEditComponent
        continueView = findViewById<View>(R.id.continue_view) as ProcessingAnimView

        blueBtnBg.setRadiusAndColors(context.resources.getDimension(
                com.alrivia.business.R.dimen.dp_24),
                SkinResourceHelper.getSkinColor(context, com.alrivia.business.R.color.lh_80165dff),
                SkinResourceHelper.getSkinColor(context, com.alrivia.business.R.color.lh_80165dff))
        blueSelectedBtnBg.setRadiusAndColors(context.resources.getDimension(com.alrivia.business.R.dimen.dp_24),
                SkinResourceHelper.getSkinColor(context, com.alrivia.business.R.color.lh_color_165dff),
                SkinResourceHelper.getSkinColor(context, com.alrivia.business.R.color.lh_blue_default_night)
        )
        // Continue starts disabled. The component's own setViewEnabled and View.isEnabled are
        // always switched together, here and in refreshContinueStatus.
        continueView?.setViewEnabled(false)
        continueView?.isEnabled = false
        initListener()

        // Display tracking runs once per inflate, not on each return to the foreground.
        CbasTracker.trackSimple("enterpassword.display")
        CbasReporter4.getInstance().trackShow("mob_entPass")
    }

    override fun onForeground() {
        super.onForeground()
        // The keyboard is reopened every time the page comes to the foreground.
        if (passwordInputView != null) {
            passwordInputView!!.showKeyBoard()
        }
    }

    private fun initListener() {
        passwordInputView?.setEditTextListener(object : DelegatingEditTextListener() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // The button state is re-checked after every edit, so deleting the last character
                // disables Continue again.
                refreshContinueStatus(s)
            }

            override fun onEditorActionFinish(passWord: String) {
                // An empty password from the keyboard action is ignored, in the same way the
                // disabled button blocks a click.
                if (TextUtils.isEmpty(passWord)) {
                    return
                }
                registerAction()
            }
        })
        passwordInputView?.hideCheckTips()//隐藏双次校验密码提示文案
        forgotTv?.setOnClickListener(this)
        continueView?.setOnClickListener(this)
    }

    override fun parseRuntimeParam(tag: EQParam?) {
        super.parseRuntimeParam(tag)
        if (tag != null) {
            // Only value type 1003 carrying a SignInDataEntity is accepted; any other parameter
            // leaves registerEntity unchanged.
            if (tag.valueType == 1003) {
                if (tag.value is SignInDataEntity) {
                    registerEntity = tag.value as SignInDataEntity
                    // The tip is shown only for actionType 1 with a registered entity, for example
                    // a registered email displayed in blue; for every other type it is hidden.
                    when (registerEntity!!.actionType) {
                        0 -> {
                            tipTv?.visibility = GONE
                        }
                        1 -> {
                            tipTv?.visibility = GONE
                            if (registerEntity?.isRegistered() == true) {
                                tipTv?.visibility = VISIBLE
                                tipTv?.setSpannableValue(
                                    SpannableCommonTextView.SpannableBeanBuilder()
                                        .text(registerEntity!!.email)
                                        .color(com.alrivia.business.R.color.lh_blue_tv_165DFF)
                                        .build()
                                )
                            }
                        }
                        else -> {// 其他登录方式无提示語，直接输入密码
                            tipTv?.visibility = GONE
                        }
                    }
                }
            }
        }
        // Logs even when no entity arrived, in which case a null actionType is passed.
        AccountLog.debugLocalLog("$TAG-parseRuntimeParam ${AccountLog.getActionMsg(registerEntity?.actionType)}")
    }

    /**
     * 邮箱登录相关，注册、登录
     */
    private fun loginWithEmail() {
        // 调接口，密码登录
        continueView?.showLoadingAnim()
        // The password is stored on the entity as typed, while changeEmail encrypts it before
        // sending.
        registerEntity?.password = passwordInputView?.getText()
        // There are three routes: email login, login for a registered account, and registration
        // for an unregistered one.
        if (registerEntity?.isEmail() == true) {// 邮箱登录
            mPresenter.loginWithEmail(registerEntity, false, this)
        } else {
            if (registerEntity?.isRegistered() == true) {// 已注册
                mPresenter.loginWithEmail(registerEntity, true, this)
            } else {// 未注册
                mPresenter.sendNumberRegister(registerEntity, this)
            }
        }
    }

    /**
     * 刷新继续按钮状态
     */
    private fun refreshContinueStatus(s: Editable?) {
        // TextUtils.isEmpty treats both null and zero length as empty.
        if (TextUtils.isEmpty(s)) {
            continueView?.setViewEnabled(false)
            continueView?.isEnabled = false
        } else {
            continueView?.setViewEnabled(true)
            continueView?.isEnabled = true
        }
    }

    private fun registerAction() {
        if (registerEntity?.actionType != 5) {
            // 登录、注册 注册/登录
            loginWithEmail()
        } else {
            // 更换邮箱
            changeEmail()
        }
    }

    /**
     * 重置密码
     */
    private fun resetPassword() {
        // The logged steps are cleared before the reset flow starts with a new entity using
        // actionType 8.
        AccountLog.clearStep()
        val signInDataEntity = SignInDataEntity(true)
        signInDataEntity.actionType = 8// 重置密码
        signInDataEntity.setBackFirstPage(false)
        val nr: Action3 = GotoFrameAction(1, 12105)
        val param: EQParam = EQGotoParam(1003, signInDataEntity)
        nr.setParam(param)
        MiddlewareProxy.executorAction(nr)
    }

    /**
     * 邮箱绑定
     */
    private fun changeEmail() {
        // The spinner keeps running until hideLoading is called.
        continueView?.showLoadingAnim()
        mPresenter.authEmail(
            registerEntity,
            HttpEncryptManager.encryptRSAPsw(passwordInputView?.getText()),
            this
        )
    }

    /**
     * 关闭loading
     */
    fun hideLoading() {
        // Public, so the code that completes the login, registration or email requests can stop
        // the spinner.
        continueView?.hideLoadingAnim()
    }

    companion object {
        /**
         * Used both as the presenter's tag and as the prefix in this page's log line.
         */
        private const val TAG = "EnterPwdPage"
    }
}
