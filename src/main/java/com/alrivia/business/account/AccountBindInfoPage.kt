/*
 * Shows the signed-in user's bound email or phone number and lets them start changing it.
 * parseRuntimeParam picks the mode from a String runtime value, then fills the title, button and
 * tip texts from the user model and records display events. Tapping the change button calls
 * updateBindAccount, which reads the same user model and opens the password fragment for email or
 * the verification-code fragment for phone. isEmail starts as true, so until a matching param
 * arrives the page behaves as the email variant.
 */
package com.alrivia.business.account

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import com.alrivia.business.R
import com.alrivia.business.account.bean.AccountLoginParam
import com.alrivia.business.account.log.AccountLog
import com.alrivia.business.account.model.AccountActionType
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.android.component.common.BaseRelativeComponentContainer
import com.evtanix.app.event.param.EQParam
import unnamed.CbasReporter4
import unnamed.CbasTracker
import unnamed.ShapeBackgroundBuilder
import unnamed.SkinResourceHelper
import unnamed.ThemeResourceManager
import unnamed.TitleStruct
import kotlin.jvm.JvmOverloads

class AccountBindInfoPage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseRelativeComponentContainer(context, attrs) {
    private var isEmail: Boolean = true
    private var changeTv: TextView? = null
    private var titleTv: TextView? = null
    private var tipTv: TextView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        changeTv = findViewById<TextView>(com.ellevik.stockscreener.R.id.change_tv)
        titleTv = findViewById<TextView>(com.ellevik.stockscreener.R.id.title_tv)
        tipTv = findViewById<TextView>(com.ellevik.stockscreener.R.id.tip_tv)
        // The listener reads isEmail only at click time, so it follows whatever mode
        // parseRuntimeParam set last.
        changeTv?.setOnClickListener { updateBindAccount() }
        // Rounded background with a day colour and a night colour, resolved once when the view is
        // inflated.
        val w = ShapeBackgroundBuilder()
        w.setCornerAndColors(
                context.resources.getDimension(R.dimen.dp_24),
                SkinResourceHelper.getSkinColor(context, R.color.lh_color_165dff),
                SkinResourceHelper.getSkinColor(context, R.color.lh_blue_default_night)
        )
        changeTv?.setBackground(w)
    }

    /**
     * A fresh param on each call, so fields set by an earlier click never carry over.
     */
    private fun buildAccountParam(): AccountLoginParam {
        return AccountLoginParam()
    }

    private fun updateBindAccount() {
        val userModel = GalvoTroManager.getInstance().getUserModel()
        if (isEmail) {
            val param = buildAccountParam()
            param.actionType = AccountActionType.ChangeEmail
            param.email = userModel.getEmail()
            AccountInputPasswordFragment.startInputPasswordFragment(param)
        } else {
            // Tracking runs only on the phone path; the email path opens its fragment without
            // click events.
            CbasTracker.trackBasic("accountsecurity.phone.change")
            CbasReporter4.getInstance().trackClick("mob_chanPho_main_change")
            val param = buildAccountParam()
            param.actionType = AccountActionType.ChangeMobile
            param.areaCode = userModel.getPhoneNumberCode()
            param.phoneNumber = userModel.getPhone()
            AccountVerificationCodeFragment.startVerificationCodeFragment(param)
        }

    }

    override fun parseRuntimeParam(param: EQParam?) {
        super.parseRuntimeParam(param)
        // Only value type 1003 with a String value switches mode; any other param leaves isEmail
        // and the texts unchanged, though the log below still runs.
        if (param != null && param.getValueType() == 1003 && param.value is String) {
            // Any string other than "isEmail" selects phone mode, including an empty one.
            isEmail = TextUtils.equals("isEmail", param.value.toString())
            val userModel = GalvoTroManager.getInstance().getUserModel()
            // For code "44" and phone "7700900" this yields "+44 7700900".
            val s = String.format("+%s %s", userModel.getPhoneNumberCode(), userModel.getPhone())
            val email = userModel.getEmail()
            titleTv?.text = if (isEmail) context.resources.getString(com.ellevik.stockscreener.R.string.account_email_info) else context.resources.getString(com.ellevik.stockscreener.R.string.account_number_info)
            changeTv?.text = if (isEmail) context.resources.getString(com.ellevik.stockscreener.R.string.account_change_email) else context.resources.getString(com.ellevik.stockscreener.R.string.account_change_number)
            tipTv?.text = if (isEmail) email else s
            CbasTracker.trackSimple(if (isEmail) "accountsecurity.email.display" else "accountsecurity.phone.display")
            if (isEmail) {
                CbasReporter4.getInstance().trackShow("mob_chanEma")
            } else {
                CbasReporter4.getInstance().trackShow("mob_chanPho")
            }
        }
        // Logs the mode even when the param was ignored, so it shows the current or default value.
        AccountLog.debugLocalLog("BindInfoPage-parseRuntimeParam isEmail:${isEmail}")
    }

    override fun getBgColor(): Int {
        return ThemeResourceManager.getThemedColor(context, R.color.hx_color_foreground_layer1)
    }

    override fun getTitleStruct(): TitleStruct {
        val titleStruct = TitleStruct()
        titleStruct.setTitleBarVisible(false)
        return titleStruct
    }

    companion object {
        const val TAG: String = "BindInfoPage"
    }

}
