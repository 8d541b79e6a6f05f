/*
 * Collects the trade PIN in a hidden-code input and exchanges it for an auth code through
 * TradeRequestManager.checkPinCodeValidate. A non-empty auth code opens frame 14445 with it under
 * args_auth_code. An empty one marks the input as wrong and clears it. A request error shows its
 * message as a toast and is logged. The single subscription is kept in disposable and disposed of
 * when the view is destroyed.
 */
package com.alrivia.trading_account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.alrivia.business_login_edittext.verificationcode.VerificationCodeEditComponent
import com.alrivia.wtlogin.TradeRequestManager
import com.evtanix.app.event.param.EQGotoParam
import com.zenvivo.b2c.android.futures.apt2.SupportPage

import io.reactivex.disposables.Disposable

import unnamed.DelegatingEditTextListener
import unnamed.GotoFrameAction
import unnamed.LayoutIds
import unnamed.Logger18
import unnamed.StringResourceIds
import unnamed.ToastHelper
import unnamed.TradeAccountCache2
import unnamed.ServiceLocator
import unnamed.ViewIdConstants
import unnamed.WebHostBridge
import unnamed.ResourceIds4

@SupportPage(cbasId = "mob_trade_enter_password", frameId = 14444, stackLevel = 66)
class TradeEnterPasswordFragment : BaseFragment() {

    private val logger: Logger18 = Logger18.ofDefault()
    private var disposable: Disposable? = null
    private var codeInput: VerificationCodeEditComponent? = null

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(ResourceIds4.fragment_enter_password, container, false)
        codeInput = rootView.findViewById(ViewIdConstants.input_view)
        codeInput?.hideCode = true
        rootView.findViewById<RelativeLayout>(ViewIdConstants.back_rl).setOnClickListener {
            navigateBack()
        }
        codeInput?.setEditTextListener(object : DelegatingEditTextListener() {
            override fun onCompleteInput(complete: Boolean, input: String) {
                super.onCompleteInput(complete, input)
                // Partial input is ignored; the check starts only once the component reports the
                // code as complete.
                if (!complete) {
                    return
                }
                getFingerPrintAuthCode(input)
            }
        })
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Copied into a local so the null check and the dispose call act on the same value.
        val d = disposable
        if (d != null && !d.isDisposed) {
            d.dispose()
        }
    }

    override fun onResume() {
        super.onResume()
        codeInput?.showKeyBoard()
        // On each resume, including a return from another page, a non-empty cached biometric value
        // sends the page back after the keyboard is shown.
        if (TradeAccountCache2.getBiometric().isNotEmpty()) {
            // 当前已启用生物识别
            navigateBack()
        }
    }

    private fun getFingerPrintAuthCode(pwd: String) {
        val observable = TradeRequestManager.checkPinCodeValidate(pwd)
        // Disposes of any earlier pending check before subscribing, so only the most recent
        // input's result reaches the handlers below.
        disposable?.dispose()
        disposable = observable.subscribe({ authCode ->
            if (authCode.isNotEmpty()) {
                navigateWithAuthCode(authCode)
            } else {
                // 密码错误
                codeInput?.doError(context!!.resources.getString(StringResourceIds.password_not_match))
                codeInput?.clearCode()
            }
        }, { t ->
            val msg = t.message
            // Errors without a message are only logged, not shown to the user.
            if (!msg.isNullOrEmpty()) {
                ToastHelper(context).show(msg)
            }
            logger.e(
                "TradeEnterPassword",
                "check pin code occurs exception",
                t
            )
        })
    }

    private fun navigateWithAuthCode(authCode: String) {
        val bridge = ServiceLocator.getService(WebHostBridge::class.java)
        val action = GotoFrameAction(
            1,
            14445
        )
        val bundle = Bundle()
        bundle.putString("args_auth_code", authCode)
        action.setParam(EQGotoParam(19, bundle))
        bridge.executeAction(action)
    }
}
