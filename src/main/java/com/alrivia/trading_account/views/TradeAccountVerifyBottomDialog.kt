/*
 * Shows a bottom-anchored dialog in which the user confirms a trade account by typing a code or
 * passing a biometric prompt, or is sent to activation or setup layouts. onCreate inflates the
 * layout, binds every view and makes the dialog their click listener, then picks the first layout
 * from mode. A completed code goes through onCompleteInput: it is refused within 3 seconds of the
 * last failure, sent to checkPinCode and biometric binding when limited is set, and otherwise sent
 * to verifyTradePassword. Server results come back through createCallback, which records failure
 * times in lastFailTime before passing results to callback, so setTradePwdVerifyCallback should be
 * called before the dialog is used.
 */
package com.alrivia.trading_account.views

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.alrivia.business_login_edittext.verificationcode.VerificationCodeEditComponent
import com.alrivia.wtlogin.TradeRequestManager
import com.landevex.entities.BaseUserAccount

import io.reactivex.functions.Consumer

import unnamed.CbasReporter3
import unnamed.DelegatingEditTextListener
import unnamed.StyleIds
import unnamed.Logger18
import unnamed.ResourceIds4
import unnamed.ResultCallback7
import unnamed.StringResourceIds
import unnamed.HexinToast
import unnamed.TradeAccountServiceProxy
import unnamed.VerifyResultListener
import unnamed.ViewIdConstants

/**
 * 输入密码弹框
 */
class TradeAccountVerifyBottomDialog : Dialog, View.OnClickListener {
    /**
     * Chooses the first layout in onCreate (1 and 2 show activation, 0 and 3 show verification, 4
     * shows setup) and, when it is 2, sends setBioButton clicks to the setup layout;
     * verifyFingerprintAndBind sets it back to 0.
     */
    private var mode = 1
    /**
     * Kept as the constructor's Context so it can be checked for FragmentActivity, which the
     * biometric prompt needs as its host.
     */
    private var mContext: Context
    private val logger = Logger18.ofDefault()
    /**
     * Passed as-is to the password and fingerprint verification calls, so it must be set before a
     * code is entered or a prompt succeeds.
     */
    var account: BaseUserAccount? = null

    private var cancelImage: ImageView? = null
    private var codeInput: VerificationCodeEditComponent? = null

    private var titleView: TextView? = null
    private var setBioButton: TextView? = null
    private var activePwdLayout: LinearLayout? = null
    private var supportBioLayout: LinearLayout? = null
    private var verifyLayout: LinearLayout? = null

    private var touchIdView: TextView? = null
    private var touchLy: LinearLayout? = null
    private var touchLayout: LinearLayout? = null
    private var pwdLayout: LinearLayout? = null
    private var pwdView: TextView? = null
    private var forgotPwdView: TextView? = null
    private var privacyView: TextView? = null
    private var blockView: LinearLayout? = null

    /**
     * Receives final results; while it is null, every result is dropped because each forward uses
     * a safe call.
     */
    private var callback: VerifyResultListener? = null
    /**
     * Set to true each time the fingerprint layout is shown and to false when code entry is shown.
     */
    private var fingerprintMode: Boolean = false
    /**
     * Holds elapsedRealtime of the last failure seen by createCallback; 0 means no failure yet,
     * which makes any delay large enough to pass the throttle.
     */
    private var lastFailTime = 0L
    /**
     * When true, a completed code goes through checkPinCode and biometric binding instead of plain
     * password verification.
     */
    var limited = false

    /**
     * Views are bound only in onCreate, so layout helpers called before the dialog is shown do
     * nothing because of their safe calls.
     */
    constructor(mContext: Context, mode: Int) : super(mContext, StyleIds.JiaoYiDialog) {
        this.mode = mode
        this.mContext = mContext
    }

    fun setTradePwdVerifyCallback(tradePwdVerifyCallback: VerifyResultListener) {
        callback = tradePwdVerifyCallback
    }

    /**
     * Hides the keyboard before the window goes away so it does not stay open over the host
     * screen.
     */
    override fun dismiss() {

        codeInput?.hideKeyBoard()
        super.dismiss()
    }

    /**
     * Wraps results from password and fingerprint verification: error code -600 only dismisses the
     * dialog and is not forwarded, and any other failure shows a hint and stamps lastFailTime
     * before the result is forwarded.
     */
    private fun createCallback(): VerifyResultListener {
        return object : VerifyResultListener {
            override fun isVerifySucceed(isSuccess: Boolean, errorCode: Int) {
                if (-600 == errorCode) {
                    this@TradeAccountVerifyBottomDialog.dismiss()
                } else {
                    if (!isSuccess) {
                        // The hint is built before lastFailTime is updated, so its number comes
                        // from the previous failure; on a first failure lastFailTime is 0, the
                        // delay is large and the number is 3.
                        HexinToast.makeToast(context, getLimitHint(), 1).show()
                        lastFailTime = SystemClock.elapsedRealtime()
                    }
                    callback?.isVerifySucceed(isSuccess,errorCode)
                }
            }
        }
    }

    /**
     * Shows the verification layout, then goes straight to the biometric prompt when the proxy
     * reports finger input; otherwise it shows code entry with the keyboard.
     */
    private fun refreshVerifyView() {
        titleView?.visibility = View.VISIBLE
        verifyLayout?.visibility = View.VISIBLE
        activePwdLayout?.visibility = View.GONE
        supportBioLayout?.visibility = View.GONE
        touchLayout?.visibility = View.GONE
        pwdView?.visibility = View.GONE
        if (TradeAccountServiceProxy.hasFingerInput()){
            startFingerprintVerify()
        }else{
            CbasReporter3.reportCbas("mod_tradPass_input")
            fingerprintMode = false
            touchIdView?.visibility = View.GONE
            touchLayout?.visibility = View.VISIBLE
            codeInput?.showKeyBoard()
        }
    }

    /**
     * Maps time since the last failure to a number formatted into the hint: 800 ms gives 1, 2500
     * ms gives 2, and 3000 ms or more gives 3.
     */
    private fun getLimitHint(): String {
        val delay = SystemClock.elapsedRealtime() - lastFailTime
        val num = when {
            delay >= 3000L -> 3
            2000L <= delay && delay < 3000L -> 2
            else -> 1
        }
        return context.resources.getString(StringResourceIds.trade_account_verify_limt_hint, num)
    }

    override fun onClick(v: View?) {
        // Matches the clicked view by equality against the fields bound in onCreate; views with no
        // branch fall through to the empty else.
        when (v) {
            // 取消
            cancelImage -> {
                codeInput?.hideKeyBoard()
                dismiss()
            }
            setBioButton -> {
                // In mode 2 this button leads to the setup layout; in any other mode it swaps the
                // activation layout for the verification layout and opens the keyboard.
                if (mode == 2) {
                    showSetupBiometric()
                } else {
                    titleView?.visibility = View.VISIBLE
                    activePwdLayout?.visibility = View.GONE
                    verifyLayout?.visibility = View.VISIBLE
                    // 弹出输入密码键盘
                    codeInput?.showKeyBoard()
                }
            }
            // 指纹登录
            touchIdView -> {
                CbasReporter3.reportCbas("mod_trade_tradPass_touchID")
                // Runs the same chain as startFingerprintVerify, but when the host is not a
                // FragmentActivity nothing is prompted and nothing is logged.
                showFingerprintPrompt()
                (mContext as? FragmentActivity)?.let {
                    TradeAccountServiceProxy.showBiometricPrompt(it, object : VerifyResultListener {
                        override fun isVerifySucceed(isSuccess: Boolean, errorCode: Int) {
                            // A biometric failure is forwarded directly, with no toast and no
                            // lastFailTime stamp, so it does not start the 3-second throttle.
                            if (!isSuccess) {
                                callback?.isVerifySucceed(isSuccess, errorCode)
                            } else {
                                TradeAccountServiceProxy.verifyTradeFingerPrint(account, createCallback())
                            }
                        }
                    }, true)
                }
            }
            // 密码登录
            pwdView -> {
                CbasReporter3.reportCbas("mod_trade_bioLogin")
                showPinInputMode()
            }
            // 点击指纹按钮
            touchLy -> {
                CbasReporter3.reportCbas("mod_bioID_activate_touchID")
                startFingerprintVerify()
            }
            forgotPwdView -> {
                // Opens the reset flow with an empty first argument and closes this dialog.
                TradeAccountServiceProxy.startForgotPwdActivity("", PIN_CODE_MODE_FORGET_TYPE)
                dismiss()
            }
            privacyView -> {
                CbasReporter3.reportCbas("mod_bioID_setup_touchID")
                // Opens the system settings screen and closes this dialog.
                val intent = Intent(Settings.ACTION_SETTINGS)
                context.startActivity(intent)
                dismiss()
            }
            else -> {
            }
        }
    }

    /**
     * Switches to the fingerprint layout and shows the system prompt; a successful scan still
     * needs verifyTradeFingerPrint, whose result goes through createCallback.
     */
    private fun startFingerprintVerify() {
        CbasReporter3.reportCbas("mod_trade_bioLogin")
        fingerprintMode = true
        showFingerprintPrompt()

        (mContext as? FragmentActivity)?.let {
            TradeAccountServiceProxy.showBiometricPrompt(it, object : VerifyResultListener{
                override fun isVerifySucceed(isSuccess: Boolean, errorCode: Int) {
                    if (!isSuccess){
                        callback?.isVerifySucceed(isSuccess, errorCode)
                    }else{
                        TradeAccountServiceProxy.verifyTradeFingerPrint(account,createCallback())
                    }

                }

            }, true)
        } ?: logger.i(TAG, "verify finger print host is not a FragmentActivity")
    }

    /**
     * Leaves only the setup layout visible, hiding the verification layout, the activation layout
     * and both mode switches.
     */
    private fun showSetupBiometric() {
        CbasReporter3.reportCbas("mod_bioID_setup")
        verifyLayout?.visibility = View.GONE
        activePwdLayout?.visibility = View.GONE
        supportBioLayout?.visibility = View.VISIBLE
        touchLayout?.visibility = View.GONE
        pwdView?.visibility = View.GONE
    }

    private fun verifyTradePassword(code: String) {

        // Each call builds a new wrapper, so throttling and the -600 dismissal apply to every
        // typed attempt.
        TradeAccountServiceProxy.verifyTradePassword(account, code, createCallback())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Binding must come before the listeners are set and before the mode switch, because the
        // layout helpers act on these fields.
        super.onCreate(savedInstanceState)
        val contentView = LayoutInflater.from(context)
                .inflate(ResourceIds4.bottom_dialog_verify, null, false)
        codeInput = contentView.findViewById(ViewIdConstants.input_view)
        codeInput?.hideCode = true
        //分别定义布局
        activePwdLayout = contentView.findViewById(ViewIdConstants.active_pwd_layout)
        supportBioLayout = contentView.findViewById(ViewIdConstants.support_bio_layout)//前往系统设置交易密码弹窗
        verifyLayout = contentView.findViewById(ViewIdConstants.verify_layout)//校验密码弹窗
        //布局中的View
        cancelImage = contentView.findViewById(ViewIdConstants.cancel_img)
        titleView = contentView.findViewById(ViewIdConstants.pin_code_dialog_title)
        touchIdView = contentView.findViewById(ViewIdConstants.touch_id_tv)
        touchLy = contentView.findViewById(ViewIdConstants.touch_ly)
        touchLayout = contentView.findViewById(ViewIdConstants.show_touch)
        pwdLayout = contentView.findViewById(ViewIdConstants.pwd_ly)
        pwdView = contentView.findViewById(ViewIdConstants.pwd_tv)
        setBioButton = contentView.findViewById(ViewIdConstants.to_set_bio_btn)
        forgotPwdView = contentView.findViewById(ViewIdConstants.forgot_pwd_tv)//忘记密码的TV
        privacyView = contentView.findViewById(ViewIdConstants.to_privacy_btn)//前往系统的设置TV
        blockView = contentView.findViewById(ViewIdConstants.block_view)


        cancelImage?.setOnClickListener(this)
        touchIdView?.setOnClickListener(this)
        pwdView?.setOnClickListener(this)
        setBioButton?.setOnClickListener(this)
        touchLy?.setOnClickListener(this)
        forgotPwdView?.setOnClickListener(this)
        privacyView?.setOnClickListener(this)

        // The window is placed at the bottom, stretched to full width and stripped of decor
        // padding, so the sheet reaches the screen edges.
        setCanceledOnTouchOutside(true)
        setContentView(contentView)
        val window = window
        if (window != null) {
            window.setWindowAnimations(StyleIds.PopupAnimationSlide)
            window.setGravity(Gravity.BOTTOM)
            val decorView = window.decorView
            decorView?.setPadding(0, 0, 0, 0)
            val params = window.attributes
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }

        codeInput?.setEditTextListener(object : DelegatingEditTextListener() {

            override fun onCompleteInput(complete: Boolean, code: String) {

                // Partial input is ignored; only a completed code is checked.
                if (!complete) return
                // Example: a failure at 10000 ms and a completion at 11500 ms gives 1500, which is
                // under 3000, so the code is not sent and the hint shows 1.
                if ((SystemClock.elapsedRealtime() - lastFailTime) < 3000L) {
                    HexinToast.makeToast(context, getLimitHint(), 1).show()
                } else if (limited)
                    checkPinCode(code)
                else verifyTradePassword(code)
            }
        })

        // A mode outside 0 to 4 leaves every layout as the inflated file sets it.
        when (mode) {
            1, 2 -> {
                CbasReporter3.reportCbas("mod_bioID_activate")
                // Mode 1 shows the title and mode 2 hides it; both show the activation layout.
                titleView?.visibility = if (mode == 1) View.VISIBLE else View.GONE
                verifyLayout?.visibility = View.GONE
                activePwdLayout?.visibility = View.VISIBLE
                supportBioLayout?.visibility = View.GONE
                touchLayout?.visibility = View.GONE
                pwdView?.visibility = View.GONE
            }
            // 验证模式
            0, 3 -> {
                refreshVerifyView()
            }
            // 前往设置
            4 -> {
                showSetupBiometric()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun checkPinCode(code: String) {
        TradeRequestManager.checkPinCodeValidate(code).subscribe(Consumer { authCode ->
            logger.d(TAG, "check pin code success")
            if (authCode.isNotEmpty()) verifyFingerprintAndBind(authCode)
        }, Consumer { e -> logger.d(TAG, "check pin code failed", e) })
    }

    /**
     * Sets mode to 0 before checking the host, so a later setBioButton click takes the non-setup
     * path even if no prompt appeared.
     */
    private fun verifyFingerprintAndBind(code: String) {
        // 显示指纹验证提示框
        showFingerprintPrompt()
        mode = 0
        // 如果context不是FragmentActivity，打印日志并返回
        if (mContext !is FragmentActivity) {
            logger.d(TAG, "mContext is not a FragmentActivity, return.")
            return
        }

        TradeAccountServiceProxy.showBiometricPrompt(mContext as FragmentActivity, object : VerifyResultListener{
            override fun isVerifySucceed(isSuccess: Boolean, errorCode: Int) {
                logger.d(TAG, "verify fingerprint result: " +
                        "isSuccess = $isSuccess, errorCode = $errorCode")
                // A failed scan is forwarded with its own error code; after a successful scan, the
                // result of setBioInfo is forwarded with error code -500 whether it succeeded or
                // not.
                if (!isSuccess) {
                    callback?.isVerifySucceed(isSuccess,errorCode)
                } else {
                    // 设置生物识别信息的结果回调
                    TradeAccountServiceProxy.setBioInfo(code, object : ResultCallback7 {
                        override fun onResult(isSuccess: Boolean, message: String?) {
                            logger.d(TAG, "setBiometricInfo result: " +
                                    "isSuccess = $isSuccess, message = $message")
                            callback?.isVerifySucceed(isSuccess,-500)
                        }
                    })
                }
            }

        }, true)

    }


    /**
     * 显示密码输入名称
     */
    fun showPinInputMode() {
        fingerprintMode = false
        pwdView?.visibility = View.GONE
        touchLayout?.visibility = View.VISIBLE
        touchLy?.visibility = View.GONE
        pwdLayout?.visibility = View.VISIBLE
        codeInput?.showKeyBoard()
        titleView?.visibility = View.VISIBLE
        titleView?.text = context.resources.getString(StringResourceIds.alrivia_enterpin)

    }

    /**
     * 点击指纹按钮出现的弹框
     */
    private fun showFingerprintPrompt() {
        fingerprintMode = true
        touchLayout?.visibility = View.GONE
        pwdView?.visibility = View.VISIBLE
        touchLy?.visibility = View.VISIBLE
        pwdLayout?.visibility = View.GONE
        codeInput?.hideKeyBoard()
        titleView?.visibility = View.INVISIBLE
    }

    fun showPinError(msg: String) {
        // Acts only while code entry is visible; it shows the message and clears the typed code so
        // the user starts over.
        if (null != pwdLayout && View.VISIBLE == pwdLayout?.visibility) {
            codeInput?.doError(msg)
            codeInput?.clearCode()
        }
    }

    companion object {
        private const val TAG = "TradeAccountVerifyBottomDialog"

        /**
         * Passed to startForgotPwdActivity to pick the reset flow.
         */
        private const val PIN_CODE_MODE_FORGET_TYPE = "reset_pin_code"    //忘记PIN码
    }
}
