/*
 * Provides an email-entry step for the account flow, driven by a SignInDataEntity that
 * parseRuntimeParam takes from a value-type 1003 param. That entity's actionType sets the title
 * and tip text. Continue is enabled only while the input is non-empty. Tapping Continue copies the
 * email into the entity: types 5, 8, 9 and 10 go straight to frame 12105, replacing the current
 * page, with 8 rewritten to 9 first. Other types reach checkAccount, where type 6 jumps to 12105
 * without the replace flags. Everything else asks the server and goes to 12102 when the result is
 * "true", or 12101 otherwise, passing the entity each time.
 */
package com.alrivia.business.account

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.alrivia.business.account.bean.SignInDataEntity
import com.alrivia.business.account.log.AccountLog
import com.alrivia.business.account.model.AccountModel
import com.alrivia.business.account.repo.CheckAccountRequest
import com.alrivia.business.common.components.ProcessingAnimView
import com.alrivia.business_login_edittext.email.EmailEditComponent
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxSubscribe
import com.evtanix.android.component.common.BaseRelativeComponentContainer
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import kotlin.jvm.JvmOverloads
import unnamed.CbasTracker
import unnamed.DelegatingEditTextListener
import unnamed.GotoFrameAction
import unnamed.TitleStruct

class AccountBindEmailPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    BaseRelativeComponentContainer(context, attrs), View.OnClickListener {

    /**
     * Set only by parseRuntimeParam. If no matching param arrives it stays null: continueAction
     * then falls through to the server check, and the next page receives a null entity.
     */
    private var registerEntity: SignInDataEntity? = null

    /**
     * The layout must give a ProcessingAnimView for this id, because the non-null cast on the next
     * lines throws otherwise; the same applies to the email input.
     */
    private var processingAnimView: View? = null
    private var continueView: ProcessingAnimView? = null

    private var emailEditComponent: View? = null

    private var emailInputView: EmailEditComponent? = null

    private val model = AccountModel()

    private var titleTv: TextView? = null
    private var tipTv: TextView? = null


    override fun onFinishInflate() {
        super.onFinishInflate()
        titleTv = findViewById(R.id.title_tv)
        tipTv = findViewById(R.id.tip_tv)
        processingAnimView = findViewById(R.id.continue_view)
        continueView = processingAnimView as ProcessingAnimView
        // The button starts disabled. setViewEnabled and isEnabled are always changed together,
        // here and in refreshContinueStatus.
        continueView?.setViewEnabled(false)
        continueView?.isEnabled = false
        continueView?.setOnClickListener(this)

        emailEditComponent = findViewById(R.id.email_input_view)
        emailInputView = emailEditComponent as EmailEditComponent
        // Every text change re-evaluates whether Continue may be pressed.
        emailInputView?.setEditTextListener(object : DelegatingEditTextListener() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                refreshContinueStatus(s.toString())
            }
        })
        CbasTracker.trackSimple("emailphone.email.display")
    }

    override fun onForeground() {
        super.onForeground()
        // The keyboard opens each time the page comes to the foreground, not only the first time.
        emailInputView?.showKeyBoard()
    }

    override fun onClick(v: View?) {
        when (v) {
            continueView -> {
                CbasTracker.trackSimple("emailphone.email.continue")
                continueAction()
            }
            else -> {}
        }
    }


    private fun continueAction() {
        // actionType is nullable; a null entity or a null type falls into the else branch.
        when (registerEntity?.actionType) {
            // Types 5 and 10 forward the entity unchanged apart from the email.
            5, 10 -> {
                registerEntity?.email = emailInputView?.text
                val param = EQGotoParam(
                    1003,
                    registerEntity
                )
                val action = GotoFrameAction(
                    1, 12105
                )
                action.setParam(param)
                action.setForceCreateNewPage(true)
                action.setReplaceOld(true)
                action.setAddToStackDirect(true)
                MiddlewareProxy.executorAction(action)
            }
            8 -> {
                registerEntity?.email = emailInputView?.text
                // Type 8 becomes 9 before forwarding, so the next page and any later visit here
                // see 9.
                registerEntity?.actionType = 9
                val param = EQGotoParam(
                    1003,
                    registerEntity
                )
                val action = GotoFrameAction(1, 12105)
                action.setParam(param)
                action.setForceCreateNewPage(true)
                action.setReplaceOld(true)
                action.setAddToStackDirect(true)
                MiddlewareProxy.executorAction(action)
            }
            9 -> {
                registerEntity?.email = emailInputView?.text
                val param = EQGotoParam(
                    1003,
                    registerEntity
                )
                val action = GotoFrameAction(1, 12105)
                action.setParam(param)
                action.setForceCreateNewPage(true)
                action.setReplaceOld(true)
                action.setAddToStackDirect(true)
                MiddlewareProxy.executorAction(action)
            }
            else -> {
                // Every other type, including 0, 1, 6 and null, goes through checkAccount.
                checkAccount()
            }
        }
    }


    override fun getTitleStruct(): TitleStruct {
        return TitleStruct().apply {
            setShowTitleBar(false)
        }
    }

    override fun parseRuntimeParam(eqParam: EQParam?) {
        super.parseRuntimeParam(eqParam)
        // Other value types and non-SignInDataEntity values are ignored, leaving registerEntity
        // and the texts as they were; the log below still runs.
        if (eqParam != null && eqParam.valueType == 1003) {
            if (eqParam.value is SignInDataEntity) {
                registerEntity = eqParam.value as SignInDataEntity
                when (registerEntity?.actionType) {
                    0, 1 -> {
                        titleTv?.text = context.resources.getString(R.string.account_what_email)
                        tipTv?.visibility = View.GONE
                    }
                    5 -> {
                        titleTv?.text = context.resources.getString(R.string.account_enter_new_email)
                        tipTv?.visibility = View.GONE
                    }
                    10 -> {
                        titleTv?.text = context.resources.getString(R.string.account_enter_email)
                        tipTv?.visibility = View.GONE
                    }
                    else -> {
                        // Types not listed above, including 6, 8 and 9, get the bind title and a
                        // visible tip.
                        titleTv?.text = context.resources.getString(R.string.account_bind_email)
                        tipTv?.visibility = View.VISIBLE
                    }
                }
            }
        }
        AccountLog.debugLocalLog(TAG + "-parseRuntimeParam " + AccountLog.getActionMsg(registerEntity?.actionType))
    }

    private fun checkAccount() {
        registerEntity?.email = emailInputView?.text
        // Type 6 skips the server check, and unlike the other jumps it sets none of the
        // force-create, replace or stack flags.
        if (registerEntity?.actionType == 6) {
            //直接跳转到另外一个页面
            val param = EQGotoParam(
                1003,
                registerEntity
            )
            val action = GotoFrameAction(1, 12105)
            action.setParam(param)
            MiddlewareProxy.executorAction(action)
            return
        }
        // The loading animation stays until the request's next or error callback hides it.
        continueView?.showLoadingAnim()
        // Only the type "EMAIL" and the typed email are filled in; the other three fields are
        // empty strings.
        val params = CheckAccountRequest(
            "EMAIL",
            emailInputView?.text, "", "", ""
        )
        model.checkAccount(params).subscribe(object : RxSubscribe<Any?>() {
            override fun next(result: Any?) {
                AccountLog.debugLocalLog("$TAG checkAccount:$result")
                continueView?.hideLoadingAnim()
                // A null result becomes the string "null", which is not "true", so it leads to
                // frame 12101.
                startNextPage(result.toString())
            }

            override fun error(ex: ExceptionWrapper) {
                AccountLog.errorLog("$TAG - checkAccount request error:" + ex.message)
                super.error(ex)
                continueView?.hideLoadingAnim()
            }
        })
    }

    /**
     * 根据输入的内容来改变Continue按钮的状态
     */
    private fun refreshContinueStatus(text: String?) {
        // Null and "" both disable Continue; whitespace-only text enables it.
        if (TextUtils.isEmpty(text)) {
            continueView?.setViewEnabled(false)
            continueView?.isEnabled = false
        } else {
            continueView?.setViewEnabled(true)
            continueView?.isEnabled = true
        }
    }

    private fun startNextPage(result: String?) {
        if (TextUtils.equals("true", result)) {
            val registerEntity = registerEntity
            val param = EQGotoParam(
                1003,
                registerEntity
            )
            // isRegistered is set to true only on this branch, after the param has been built
            // around the same entity.
            registerEntity?.isRegistered = true
            val action = GotoFrameAction(1, 12102)
            action.setParam(param)
            action.setForceCreateNewPage(true)
            action.setReplaceOld(true)
            action.setAddToStackDirect(true)
            MiddlewareProxy.executorAction(action)
        } else {
            val param = EQGotoParam(
                1003,
                registerEntity
            )
            // Any result other than exactly "true" opens frame 12101.
            val action = GotoFrameAction(
                1, 12101
            )
            action.setParam(param)
            action.setForceCreateNewPage(true)
            action.setReplaceOld(true)
            action.setAddToStackDirect(true)
            MiddlewareProxy.executorAction(action)
        }
    }

    companion object {
        private const val TAG = "BindEmailPage"
    }
}
