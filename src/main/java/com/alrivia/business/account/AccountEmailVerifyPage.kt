/*
 * Runs the email verification-code step for sign-in and registration. As soon as the layout is
 * inflated, it asks the model to send a code to the logged-in user's email. When that request
 * succeeds, it starts a 60-second countdown on the shared CountdownTimerManager singleton. That
 * timer calls back into this page to lock the resend row, show the remaining seconds, and then
 * unlock the row. A fully entered code goes to the presenter, and doErrorResult clears the boxes.
 * onRemove stops the singleton so it stops ticking into a page that has gone.
 */
package com.alrivia.business.account

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.alrivia.business.account.bean.SendEmailMacRequest
import com.alrivia.business.account.bean.SignInDataEntity
import com.alrivia.business.account.log.AccountLog
import com.alrivia.business.account.model.AccountModel
import com.alrivia.business.account.presenter.AccountPresenter
import com.alrivia.business_login_edittext.spannable.SpannableCommonTextView
import com.alrivia.business_login_edittext.verificationcode.VerificationCodeEditComponent
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.lib_http.work.model.DataWrapper
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.android.component.common.BaseRelativeComponentContainer
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinTextView
import unnamed.Action3
import unnamed.CountdownTimerManager
import unnamed.DelegatingEditTextListener
import unnamed.GotoFrameAction
import unnamed.SkinResourceHelper
import unnamed.TitleStruct
import unnamed.ThreadUtils2
import unnamed.ToastUtils2

/**
 * 注册、登录 邮箱验证码 验证页面
 */
class AccountEmailVerifyPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseRelativeComponentContainer(context, attrs), View.OnClickListener,
    CountdownTimerManager.CountdownListener {

    /**
     * Receives this page in sendVerifyRequest, so the verify call has the page to report back to.
     */
    private val mPresenter = AccountPresenter()
    private val changeEmailTv by lazy { findViewById<SkinTextView>(R.id.change_email_tv) }
    private val sendMacLy by lazy { findViewById<LinearLayout>(R.id.send_mac_ly) }
    private val inputView by lazy { findViewById<VerificationCodeEditComponent>(R.id.input_view) }
    private val tipTv by lazy { findViewById<SpannableCommonTextView>(R.id.tip_tv) }
    private val timeTv by lazy { findViewById<SkinTextView>(R.id.time_tv) }
    private val resendTv by lazy { findViewById<SkinTextView>(R.id.resend_tv) }

    private val model = AccountModel()

    override fun getTitleStruct(): TitleStruct {
        val titleStruct = TitleStruct()
        titleStruct.setTitleBarVisible(false)
        return titleStruct
    }

    override fun onClick(v: View?) {
        // Clicks are matched by reference against the lazily found views.
        if (v == changeEmailTv) {
            val signInDataEntity = SignInDataEntity(true)
            signInDataEntity.actionType = 5// 更换邮箱
            val nr: Action3 = GotoFrameAction(1, 12102)
            // Value type 1003 with a SignInDataEntity is the same pair that
            // AccountEnterPwdPage.parseRuntimeParam accepts.
            val param: EQParam = EQGotoParam(1003, signInDataEntity)
            nr.setParam(param)
            MiddlewareProxy.executorAction(nr)
        } else if (v == sendMacLy) {
            sendMacRequest()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Assigning flags replaces all paint flags with the underline flag, so anti-aliasing has
        // to be switched back on afterwards.
        changeEmailTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        changeEmailTv.paint.isAntiAlias = true

        changeEmailTv.setOnClickListener(this)
        sendMacLy.setOnClickListener(this)

        inputView.setEditTextListener(object : DelegatingEditTextListener() {
            override fun onCompleteInput(isCompleted: Boolean, inputContent: String) {
                // Partial input is ignored; only a complete code triggers verification.
                if (!isCompleted) {
                    return
                }
                sendVerifyRequest(inputContent)
            }
        })

        // The first code is requested without any tap, so the countdown starts as soon as the page
        // appears.
        sendMacRequest()
    }

    /**
     * 获取验证码
     */
    private fun sendMacRequest() {
        // The email is read from GalvoTroManager at send time, so a resend goes to whatever
        // address the user model holds at that moment.
        model.accountSendMac(
            SendEmailMacRequest(
                "LOGIN",
                "EMAIL", "", "",
                GalvoTroManager.getInstance().userModel.email
            )
        ).subscribe(object : RxSubscribe<DataWrapper<*>>() {
            override fun next(t: DataWrapper<*>) {
                AccountLog.debugLocalLog("EmailVerifyPage accountSendMac success:" + t.nullAble)
                // View updates and the timer start are posted to the UI thread.
                ThreadUtils2.runOnUiThread {
                    startVerifyTimerCountDown()
                    tipTv.setSpannableValue(
                        SpannableCommonTextView.SpannableBeanBuilder()
                            .text(GalvoTroManager.getInstance().userModel.email)
                            .color(com.alrivia.business.R.color.lh_blue_tv_165DFF)
                            .build()
                    )
                }
            }

            // On failure the countdown is not started, so the resend row keeps its current enabled
            // state and the user can try again.
            override fun error(t: ExceptionWrapper) {
                super.error(t)
                ToastUtils2.show(t.showMessage())
                AccountLog.errorLog("EmailVerifyPage - accountSendMac error:" + t.message)
            }
        })
    }

    /**
     * 验证码验证
     */
    private fun sendVerifyRequest(code:String) {
        // Passes this page along with the code, so the verify path can call doErrorResult.
        mPresenter.verifyEmail(code, this)
    }

    /**
     * 注册、登录邮箱验证码 错误回调
     */
    fun doErrorResult() {
        ThreadUtils2.runOnUiThread {
            inputView?.clearCode()
        }
    }

    override fun onRemove() {
        super.onRemove()
        // The manager is a process-wide singleton, so it is only stopped if it is still running.
        if (CountdownTimerManager.getInstance().isTiming) {
            CountdownTimerManager.getInstance().stop()
        }
    }

    override fun onTimerChanged(seconds: Int) {
        // Each tick shows the seconds in brackets, for example 42 becomes "(42s)", and greys the
        // resend label.
        timeTv.text = "(${seconds}s)"
        resendTv.setTextColor(
            SkinResourceHelper.getSkinColor(
                context,
                com.alrivia.business.R.color.lh_campaign_798392
            )
        )
    }

    override fun onTimerOver() {
        // Clears the count, re-enables the row and turns the resend label blue again.
        timeTv.text = ""
        sendMacLy.isEnabled = true
        resendTv.setTextColor(
            SkinResourceHelper.getSkinColor(
                context,
                com.alrivia.business.R.color.lh_blue_tv_165DFF
            )
        )
    }

    override fun onTimerStarted(seconds: Int) {
        // The first value appears without brackets, for example "60", until the first tick
        // replaces it.
        timeTv.text = "$seconds"
        sendMacLy.isEnabled = false
    }

    /**
     * 验证码倒计时
     */
    fun startVerifyTimerCountDown() {
        // A new send restarts the countdown at 60 seconds, with this page as the listener.
        CountdownTimerManager.getInstance().start(60, this)
    }

    companion object {
        const val TAG = "EmailVerifyPage"
    }
}
