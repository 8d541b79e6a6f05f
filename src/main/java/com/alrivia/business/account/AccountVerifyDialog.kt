/*
 * Bottom sheet that lets the user choose how to verify an account: by password, phone code or
 * email code. The verifyType bit mask decides which rows and their divider lines are visible.
 * Tapping a row fills the shared AccountLoginParam for that channel, opens the matching
 * verification fragment and dismisses the sheet. Phone and email details come from the
 * GalvoTroManager user model read when the dialog is constructed.
 */
package com.alrivia.business.account

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alrivia.business.account.bean.AccountLoginParam
import com.alrivia.business.common.fragment.BaseBottomSheetDialogFragment
import com.alrivia.business.trade.account.utils.DrawableUtils
import com.galvotro.alrivia.GalvoTroManager
import com.ellevik.stockscreener.R
import unnamed.DensityUtils4
import unnamed.Logger18

/**
 * verifyType is an OR of the VERIFY_* flags; accountLoginParam is changed in place and handed on,
 * so what is set here is what the next fragment receives.
 */
class AccountVerifyDialog(var verifyType: Int, var accountLoginParam: AccountLoginParam) :
    BaseBottomSheetDialogFragment(R.layout.account_verify_dialog) {
    private val userModel = GalvoTroManager.getInstance().userModel
    private val logger: Logger18 = Logger18.ofDefault()

    /**
     * Values are 16, 8, 4 and 1; a verifyType of 12 (8 or 4) shows password and phone and hides
     * email, while 16 alone hides all three rows and leaves only cancel.
     */
    companion object {
        const val VERIFY_NONE = 1 shl 4
        const val VERIFY_PASSWORD = 1 shl 3
        const val VERIFY_PHONE = 1 shl 2
        const val VERIFY_EMAIL = 1 shl 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first four of the eight corner values get 10dp and the last four stay 0.
        val dropCorners = DensityUtils4.dpToPx(10f, context!!)
        view.background = DrawableUtils.buildDrawableCompat(
            context!!, floatArrayOf(dropCorners, dropCorners, dropCorners, dropCorners, 0f, 0f, 0f, 0f), com.alrivia.business.R.color.color_foreground_layer1, 0, com.alrivia.business.R.color.color_foreground_layer1
        )

        val btnCancel = view.findViewById<TextView>(R.id.account_verify_cancel)

        btnCancel.background = DrawableUtils.buildDrawableCompat(
            btnCancel.context,
            DensityUtils4.dpToPx(40f, btnCancel.context), com.alrivia.business.R.color.color_button_grey_default
        )
        btnCancel.setOnClickListener {
            dismiss()
        }
        val verifyPassword = view.findViewById<TextView>(R.id.account_verify_password_text)
        val verifyEmail = view.findViewById<TextView>(R.id.account_verify_email_text)
        val verifyMobile = view.findViewById<TextView>(R.id.account_verify_phone_text)
        val verifyPasswordLine = view.findViewById<View>(R.id.account_verify_password_line)
        val verifyMobileLine = view.findViewById<View>(R.id.account_verify_phone_line)
        val verifyEmailLine = view.findViewById<View>(R.id.account_verify_email_line)



        // Each handler logs the choice with the account info, opens the next screen, then
        // dismisses the sheet.
        verifyPassword.setOnClickListener {
            logger.i("account", accountLoginParam.accountInfo + " account verify with password")
            startPasswordVerify()
            dismiss()
        }
        verifyEmail.setOnClickListener {
            logger.i("account", accountLoginParam.accountInfo + " account verify with email")
            startEmailVerify()
            dismiss()
        }
        verifyMobile.setOnClickListener {
            logger.i("account", accountLoginParam.accountInfo + " account verify with phone")
            startPhoneVerify()
            dismiss()
        }
        // Kotlin's infix and binds tighter than >, so each test reads (verifyType and flag) > 0.
        val isPasswordShow = verifyType and VERIFY_PASSWORD > 0
        val isPhoneShow = verifyType and VERIFY_PHONE > 0
        val isEmailShow = verifyType and VERIFY_EMAIL > 0

        if (isPasswordShow) {
            verifyPassword.visibility = View.VISIBLE
            verifyPasswordLine.visibility = View.VISIBLE
        } else {
            verifyPassword.visibility = View.GONE
            verifyPasswordLine.visibility = View.GONE
        }
        if (isPhoneShow) {
            verifyMobile.visibility = View.VISIBLE
            verifyMobileLine.visibility = View.VISIBLE
        } else {
            verifyMobile.visibility = View.GONE
            verifyMobileLine.visibility = View.GONE
        }

        if (isEmailShow) {
            verifyEmail.visibility = View.VISIBLE
            verifyEmailLine.visibility = View.VISIBLE
        } else {
            verifyEmail.visibility = View.GONE
            verifyEmailLine.visibility = View.GONE

        }
    }

    private fun startPhoneVerify() {
        // Email is blanked so only the phone number and area code from the user model remain set
        // on the shared param.
        accountLoginParam.email = ""
        accountLoginParam.phoneNumber = userModel.phone
        accountLoginParam.areaCode = userModel.phoneNumberCode
        accountLoginParam.showOtherVerifyType = false
        accountLoginParam.originSendType = "mobile"
        AccountVerificationCodeFragment.startVerificationCodeFragment(accountLoginParam)
    }

    private fun startEmailVerify() {
        // Mirror of the phone path: phone number and area code are blanked so only the email
        // remains.
        accountLoginParam.email = userModel.email
        accountLoginParam.phoneNumber = ""
        accountLoginParam.areaCode = ""
        accountLoginParam.showOtherVerifyType = false
        accountLoginParam.originSendType = "email"
        AccountVerificationCodeFragment.startVerificationCodeFragment(accountLoginParam)
    }

    private fun startPasswordVerify() {
        // Leaves the email and phone fields as they were, setting only the flag and send type
        // before the password screen opens.
        accountLoginParam.showOtherVerifyType = false
        accountLoginParam.originSendType = "pwd"
       AccountInputPasswordFragment.startInputPasswordFragment(accountLoginParam)
    }

}
