/*
 * Shows a prompt offering fingerprint unlock, which first asks for the separate trade password.
 * The companion opener goes to this page (frame 14336) only on devices that report fingerprint
 * hardware. Once the view exists, the turn-on button opens a trade-password bottom dialog whose
 * callback goes back on success. The later button sends BackAction(1) through the WebHostBridge
 * service. Inflation and getContext both go through ContextOwner rather than the host's context.
 */
package com.alrivia.trading_account.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alrivia.biometric.BiometricPromptUtil
import com.alrivia.business.trade.account.ContextOwner
import com.alrivia.trading_account.views.TradeAccountVerifyBottomDialog
import com.zenvivo.b2c.android.futures.apt2.SupportPage

import unnamed.BackAction
import unnamed.BaseDialogHolder
import unnamed.GotoFrameAction
import unnamed.LayoutIds
import unnamed.Logger18
import unnamed.ServiceLocator
import unnamed.StringResourceIds
import unnamed.TradeAccountServiceProxy
import unnamed.ViewIdConstants
import unnamed.WebHostBridge
import unnamed.ResourceIds4

/**
 * 点击【用指纹解锁】按钮，去输入独立交易密码 进行验证
 */
@SupportPage(cbasId = "lhsa_trade_guide_2_finger", frameId = 14336, stackLevel = 61)
class Guide2SetBiometricPromptFragment : Fragment() {

    private var verifyDialog: TradeAccountVerifyBottomDialog? = null

    companion object {
        fun openBiometricGuide() {
            val logger = Logger18.ofDefault()
            // Logs and returns without navigating when no fingerprint hardware is found, so this
            // page is never pushed on such devices.
            if (!BiometricPromptUtil.hasFingerprintHardware()) {
                logger.i(
                    "Guide2SetBiometricPromptPage",
                    "device not support finger print."
                )
                return
            }
            val bridge = ServiceLocator.getService(WebHostBridge::class.java)
            bridge.executeAction(GotoFrameAction(0, 14336))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(ResourceIds4.guide_to_set_biometric_rompt_fragment, container, false)
    }

    /**
     * Clones the default inflater onto the context from ContextOwner.ensureContext, so the layout
     * in onCreateView is inflated against that context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val myContext: Context = ContextOwner.of(this).ensureContext(this)
        val originInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return originInflater.cloneInContext(myContext)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val touchIdView = view.findViewById<TextView>(ViewIdConstants.turn_on_touch_id)
        val laterView = view.findViewById<TextView>(ViewIdConstants.set_touch_id_later)

        touchIdView.setOnClickListener {
            startVerification()
        }

        laterView.setOnClickListener {
            skipSetup()
        }
    }

    /**
     * Returns a non-null context from ContextOwner; the failure branch of startVerification reads
     * the mismatch string through it.
     */
    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    fun startVerification() {
        // Stops before any dialog is built when isBioShut yields true; false or null both
        // continue, and the lambda passed in does nothing.
        if (TradeAccountServiceProxy.isBioShut { doNothing() } == true) return
        // activity!! throws if the fragment is detached, so this must run while attached, as it
        // does from the click listener set in onViewCreated.
        verifyDialog = TradeAccountVerifyBottomDialog(activity!!, 0)
        verifyDialog?.limited = true
        verifyDialog?.setTradePwdVerifyCallback(object : BaseDialogHolder(verifyDialog!!) {
            // On success the dialog is dismissed and the proxy's back action leaves this page;
            // otherwise the dialog is given the password-mismatch text.
            override fun isVerifySucceed(succeed: Boolean, code: Int) {
                if (succeed) {
                    verifyDialog?.dismiss()
                    TradeAccountServiceProxy.backAction()
                } else {
                    verifyDialog?.dismiss()
                    verifyDialog?.showPinError(
                        this@Guide2SetBiometricPromptFragment.context.resources
                            .getString(StringResourceIds.password_not_match)
                    )
                }
            }
        })
        verifyDialog?.show()
    }

    private fun doNothing() {}

    fun skipSetup() {
        val backAction = BackAction(1)
        ServiceLocator.getService(WebHostBridge::class.java).executeAction(backAction)
    }
}
