/*
 * Shows a bottom sheet with the user's currently bound email or phone from UserModel, plus a
 * button that starts rebinding. accountLoginParam.actionType chooses the branch in both updateView
 * and startBindAccountPage: ChangeEmail means email, and any other type is handled as phone.
 * onViewCreated styles the sheet, then wires the buttons, then fills in the texts. The change
 * button copies the current value into accountLoginParam before opening the next step.
 */
package com.alrivia.business.account

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alrivia.business.account.bean.AccountLoginParam
import com.alrivia.business.account.model.AccountActionType
import com.alrivia.business.common.fragment.BaseBottomSheetDialogFragment
import com.alrivia.business.trade.account.utils.DrawableUtils
import com.galvotro.alrivia.GalvoTroManager
import com.galvotro.alrivia.UserModel
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinTextView
import unnamed.CbasReporter4
import unnamed.CbasTracker
import unnamed.DensityUtils

class AccountBindInfoDialog(val accountLoginParam : AccountLoginParam) : BaseBottomSheetDialogFragment(R.layout.account_bind_info_dialog) {
    private val userModel: UserModel = GalvoTroManager.getInstance().userModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // context!! throws if the fragment is not attached. The first four radii are 10dp
        // converted to pixels and the last four are zero.
        val top = DensityUtils.dpToPx(10f, context!!)
        val bottom = 0f
        val radii = floatArrayOf(
            top, top, top, top,
            bottom, bottom, bottom, bottom
        )
        view.background = DrawableUtils.buildDrawableCompat(
            context!!,
            radii,
            com.alrivia.business.R.color.color_foreground_layer1,
            0,
            com.alrivia.business.R.color.color_foreground_layer1
        )
        initView(view)
        updateView(view)
    }

    private fun initView(view: View) {
        val changeBt: TextView = view.findViewById(R.id.bind_info_change)
        changeBt.background = DrawableUtils.buildDrawableCompat(
            changeBt.context,
            DensityUtils.dpToPx(40f, changeBt.context),
            com.alrivia.business.R.color.color_button_black_default
        )
        // The next page is started before the sheet is dismissed.
        changeBt.setOnClickListener {
            startBindAccountPage()
            dismiss()
        }

        val closeBt: ImageView = view.findViewById(R.id.bind_info_close)
        closeBt.setOnClickListener {
            dismiss()
        }
    }

    private fun startBindAccountPage() {
        // Email goes on to password entry. The phone path instead copies the phone and area code,
        // sends two tracking events, and opens code verification.
        if (accountLoginParam.actionType == AccountActionType.ChangeEmail) {
            accountLoginParam.email = userModel.email
            AccountInputPasswordFragment.startInputPasswordFragment(accountLoginParam)
        } else {
            CbasTracker.trackBasic("accountsecurity.phone.change")
            CbasReporter4.getInstance().trackClick("mob_chanPho_main_change")
            accountLoginParam.phoneNumber = userModel.phone
            accountLoginParam.areaCode = userModel.phoneNumberCode
            AccountVerificationCodeFragment.startVerificationCodeFragment(accountLoginParam)
        }
    }

    private fun updateView(view: View) {
        val accountView: TextView = view.findViewById<SkinTextView>(R.id.bind_info_account)
        val labelView: TextView = view.findViewById<SkinTextView>(R.id.bind_info_label)
        if (accountLoginParam.actionType == AccountActionType.ChangeEmail) {
            accountView.text = userModel.email
            labelView.text =
                context!!.resources.getString(com.alrivia.business.R.string.alrivia_bindaccount_current_email)
        } else {
            // Shown as "+code number": for example, code 1 and phone 5550100 give "+1 5550100".
            accountView.text =
                String.format("+%s %s", userModel.phoneNumberCode, userModel.phone)
            labelView.text =
                context!!.resources.getString(com.alrivia.business.R.string.alrivia_bindaccount_current_phone)
        }
    }
}
