/*
 * Settings page with a row that opens the change-trading-password flow and a switch for biometric
 * unlock. onFinishInflate binds the views, skins the switch and hides the biometric row on devices
 * without fingerprint hardware. The switch listener acts only while isDoAction is true, and
 * onForeground clears that flag while it syncs the switch to the account's stored biometric flag.
 * Switching on checks for enrolled fingerprints and either shows a verify dialog or dispatches a
 * frame action. Switching off asks for confirmation before deleting the account's biometric.
 */
package com.alrivia.business.trade.page

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.Switch
import com.alrivia.biometric.BiometricPromptUtil
import com.alrivia.business.trade.R
import com.alrivia.trading_account.views.TradeAccountVerifyBottomDialog
import com.evtanix.android.component.common.BaseLinearComponentContainer
import com.evtanix.middleware.MiddlewareProxy
import unnamed.DialogFactory2
import unnamed.GotoFrameAction
import unnamed.AccountManager
import unnamed.SkinResourceHelper
import unnamed.TitleBarFactory
import unnamed.TitleStruct
import unnamed.TradeAccountServiceProxy

/**
 * 交易密码界面
 */
class TradePasswordPage @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : BaseLinearComponentContainer(context, attrs), View.OnClickListener {

    private var resetTradingPswRl: RelativeLayout? = null
    private var touchIdRl: RelativeLayout? = null
    private var mSwitch: Switch? = null

    // 仅在用户操作开关时响应，代码设置选中状态时忽略
    private var isDoAction = false


    override fun getTitleStruct(): TitleStruct = TitleBarFactory
            .getDefaultTitleBar(resources.getString(R.string.alrivia_biopin_settings))

    /**
     * Only the reset row is registered with this listener, so any other view falls through the
     * when and does nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            resetTradingPswRl -> {
                // Opens the forgot-password activity with an empty first argument and the
                // change-password key from the companion object.
                TradeAccountServiceProxy.startForgotPwdActivity(
                        "",
                        MODIFY_PIN_CODE_URL
                )
            }
        }
    }

    override fun onFinishInflate() {
        resetTradingPswRl = findViewById(com.ellevik.stockscreener.R.id.reset_trading_psw_rl)
        touchIdRl = findViewById(com.ellevik.stockscreener.R.id.touch_id_rl)
        mSwitch = findViewById(com.ellevik.stockscreener.R.id.id_switch)
        resetTradingPswRl?.setOnClickListener(this)
        mSwitch?.apply {
            thumbDrawable = SkinResourceHelper.getSkinDrawable(this@TradePasswordPage.context,
                    com.ellevik.stockscreener.R.drawable.confirm_thumb_bg)
            trackDrawable = SkinResourceHelper.getSkinDrawable(this@TradePasswordPage.context,
                    com.ellevik.stockscreener.R.drawable.confirm_track_bg)
            // Because of the isDoAction guard, the isChecked assignment in onForeground does not
            // open a dialog or navigate; only user toggles reach checkBio or the close dialog.
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (!isDoAction) return@setOnCheckedChangeListener
                if (isChecked) {
                    checkBio()
                } else {
                    showCloseFingerPrintDialog()
                }
            }
        }
        // The switch row is shown only when fingerprint hardware is present; its visibility does
        // not depend on enrolled fingerprints.
        touchIdRl?.visibility = if (BiometricPromptUtil.hasFingerprintHardware()) {
            View.VISIBLE
        } else {
            View.GONE
        }

    }

    /**指纹识别是否可用**/
    private fun checkBio() {
        val hasEnrolledFingerprints = BiometricPromptUtil.hasEnrolledFingerprints2()
        if (!hasEnrolledFingerprints) {
            showBioSettingPage()
            // Re-running onForeground resets the switch to the account's stored biometric flag
            // without firing the listener, so the switch does not keep the user's
            // unchecked-to-checked change when no fingerprint is enrolled.
            onForeground()
        } else {
            // Fingerprints are enrolled, so the request goes to the middleware as a frame jump
            // action.
            val gotoAction = GotoFrameAction(1, 14444)
            MiddlewareProxy.executorAction(gotoAction)
        }
    }

    /**设置指纹**/
    private fun showBioSettingPage() {
        TradeAccountVerifyBottomDialog(context, 4).show()
    }

    /**关闭指纹确认框**/
    private fun showCloseFingerPrintDialog() {
        val strCancel = this.context.getString(R.string.alrivia_trade_cancel2)
        val strRight = resources.getString(R.string.alrivia_turnoff)
        val title = resources.getString(R.string.alrivia_turnoffTouch)
        val closeFingerDialog = DialogFactory2.createTwoButtonConfirmDialog(
                context, title, strCancel, strRight)
        closeFingerDialog.setCancelable(true)
        val cancelBtn: View = closeFingerDialog.findViewById(R.id.cancel_btn)
        // Cancel only dismisses the dialog and does not change the switch.
        cancelBtn.setOnClickListener { closeFingerDialog.dismiss() }
        val okBtn: View = closeFingerDialog.findViewById(R.id.ok_btn)
        okBtn.setOnClickListener {
            // Confirming deletes the real account's biometric before dismissing the dialog.
            AccountManager.realAccount.deleteBiometric()
            closeFingerDialog.dismiss()
        }
        closeFingerDialog.show()
    }


    override fun onForeground() {
        super.onForeground()

        // The flag must be false while isChecked is set and restored afterwards; otherwise the
        // sync would call checkBio or open the close dialog.
        isDoAction = false
        mSwitch?.isChecked = AccountManager.realAccount.isBiometricEnabled
        isDoAction = true
    }

    companion object {
        private const val MODIFY_PIN_CODE_URL = "change_trade_password"
    }
}
