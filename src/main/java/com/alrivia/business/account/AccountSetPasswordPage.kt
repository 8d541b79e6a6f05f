/*
 * Collects a password in a full-screen component and hands it to AccountPresenter according to the
 * flow that opened the page. parseRuntimeParam supplies the SignInDataEntity; without it
 * registerEntity stays null. That entity's actionType later picks the request, and types 0 and 8
 * also set the stored email or the title. The continue button is enabled only while the input is
 * non-empty. Tapping it, or finishing from the keyboard, goes through setRegisterData, which
 * validates the text, copies it into the entity and dispatches. hideLoading is public so the
 * loading animation can be stopped from outside; nothing here calls it.
 */
package com.alrivia.business.account

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.alrivia.business.account.bean.SignInDataEntity
import com.alrivia.business.account.presenter.AccountPresenter
import com.alrivia.business.common.components.ProcessingAnimView
import com.alrivia.business_login_edittext.password.PassWordEditComponent
import com.evtanix.android.component.common.BaseRelativeComponentContainer
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import unnamed.CbasReporter4
import unnamed.CbasTracker
import unnamed.DelegatingEditTextListener
import unnamed.GotoFrameAction
import unnamed.TitleStruct

class AccountSetPasswordPage @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : BaseRelativeComponentContainer(context, attrs), View.OnClickListener {

    private val mPresenter: AccountPresenter

    private var inputView: PassWordEditComponent? = null
    private var continueView: ProcessingAnimView? = null
    private var registerEntity: SignInDataEntity? = null
    private var emailStr: String = ""
    private var titleTv: TextView? = null

    init {
        mPresenter = AccountPresenter(TAG)
    }

    override fun getTitleStruct(): TitleStruct {
        val titleStruct = TitleStruct()
        titleStruct.setVisible(false)
        return titleStruct
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        inputView = findViewById<View>(R.id.input_view) as PassWordEditComponent
        continueView = findViewById<View>(R.id.continue_view) as ProcessingAnimView
        titleTv = findViewById(R.id.title_tv)
        // The button starts disabled, both visually and for clicks, until the listener below
        // reports non-empty input.
        continueView!!.setViewEnabled(false)
        continueView!!.isEnabled = false
        continueView!!.setOnClickListener(this)

        inputView?.setEditTextListener(object : DelegatingEditTextListener() {
            override fun onCompleteInput(isComplete: Boolean, value: String) {
                super.onCompleteInput(isComplete, value)
                // Enablement only tracks emptiness; whether the content is acceptable is left to
                // textCheck in setRegisterData.
                continueView?.isEnabled = !TextUtils.isEmpty(value)
                continueView?.setViewEnabled(!TextUtils.isEmpty(value))
            }

            // The keyboard action bypasses the disabled button, so the empty check is repeated
            // here.
            override fun onEditorActionFinish(value: String) {
                if (TextUtils.isEmpty(value)) {
                    return
                }
                setRegisterData()
            }
        })

        //埋点事件
        CbasTracker.trackSimple("createpassword.display")
        CbasReporter4.getInstance().trackShow("mob_crePass")
    }

    override fun onForeground() {
        super.onForeground()
        inputView?.showKeyBoard()
    }

    override fun onClick(v: View?) {
        if (v == continueView) {
            setRegisterData()
        }
    }

    private fun setRegisterData() {
        // When textCheck is not true, nothing is sent and no event is tracked.
        if (inputView?.textCheck() == true) {
            // 来自发送设置密码，点击 “创建” 事件
            CbasTracker.trackBasic("createpassword.continue")
            CbasReporter4.getInstance().trackClick("mob_crePass_main_continue")
            registerEntity?.password = inputView?.getText()
            // A null registerEntity, or an actionType not listed here, reaches the else branch.
            // Types 8 and 9 call the presenter directly, without a loading animation or a
            // reference to this page.
            when (registerEntity?.actionType) {
                0 -> registerStartBindNumberPage()
                6,
                10 -> sendBindEmail()
                8,
                9 -> mPresenter.changePassword(registerEntity)
                2 -> sendRetrievePassword()
                else -> sendRegisterPassword()
            }
        }
    }

    override fun parseRuntimeParam(param: EQParam?) {
        super.parseRuntimeParam(param)
        // Only a value type of 1003 carrying a SignInDataEntity is taken; any other param leaves
        // registerEntity as it was.
        if (param != null && param.valueType == 1003 && param.value is SignInDataEntity) {
            registerEntity = param.value as SignInDataEntity
            when (registerEntity?.actionType) {
                0 -> emailStr = registerEntity?.email.toString()
                8 ->
                    titleTv?.text = context.resources.getString(R.string.account_set_new_password)
            }

        }
    }

    private fun sendRegisterPassword() {
        continueView?.showLoadingAnim()
        mPresenter.sendNumberRegister(registerEntity, this)
    }

    private fun sendBindEmail() {
        continueView?.showLoadingAnim()
        mPresenter.bindEmail(registerEntity, this)
    }

    private fun sendRetrievePassword() {
        continueView?.showLoadingAnim()
        mPresenter.updatePassword(registerEntity, this)
    }

    fun hideLoading() {
        continueView?.hideLoadingAnim()
    }

    private fun registerStartBindNumberPage() {
        // Type 0 does not reuse registerEntity. A new entity with actionType 1 carries the stored
        // email and the typed password to frame 12104, again under value type 1003, the type
        // parseRuntimeParam accepts.
        val entity = SignInDataEntity(true)
        entity.email = emailStr
        entity.password = inputView?.getText()
        entity.actionType = 1
        val action = GotoFrameAction(
                1, 12104)
        action.setParam(EQGotoParam(1003, entity))
        MiddlewareProxy.executorAction(action)

    }

    companion object {
        const val TAG = "SetPasswordPage"
    }

}
