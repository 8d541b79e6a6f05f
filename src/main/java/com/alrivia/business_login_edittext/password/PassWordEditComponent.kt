/*
 * Builds a password field with a show/hide eye toggle, a general error label and two rule tips:
 * one for length and one for a pattern read from a string resource. While the user types, the
 * inner listener checks both rules on every change, sets the tips' icons and colours, records
 * mTypeCheck and mLengthCheck, and reports combined validity through onCompleteInput. On submit,
 * textCheck runs the rules again and marks failures as ERROR. doError replaces both tips with one
 * message and disables input, and gaining focus brings the tips back. Child views are found in
 * onFinishInflate, so view updates made before that are skipped.
 */
package com.alrivia.business_login_edittext.password

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinTextView
import java.util.regex.Pattern
import kotlin.jvm.JvmOverloads
import unnamed.ColorResources
import unnamed.DelegatingEditTextListener
import unnamed.DrawableIds
import unnamed.PasswordShowStatusListener
import unnamed.SkinResourceHelper
import unnamed.StringIds
import unnamed.ViewIdConstants
import unnamed.ViewUtils3
import unnamed.DrawableIds2
import unnamed.StringResourceIds

class PassWordEditComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private var checksDisabled: Boolean = false
    /**
     * Called each time the eye toggle switches the display mode.
     */
    var passwordShowStatusListener: PasswordShowStatusListener? = null

    private var passwordErrorMsg: SkinTextView? = null
    private var lengthCheckTv: SkinTextView? = null
    private var typeCheckTv: SkinTextView? = null
    private var passwordEditText: PasswordEditText? = null
    private var editEye: SkinImageView? = null
    /**
     * State of the pattern rule: NORMAL at first, SUCCESS or NORMAL while typing, ERROR only after
     * a failed textCheck.
     */
    var mTypeCheck = CheckType.NORMAL
    /**
     * State of the length rule, following the same three-state pattern as mTypeCheck.
     */
    var mLengthCheck = CheckType.NORMAL

    private var inputListener: PasswordInputListener = PasswordInputListener()

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onFinishInflate() {
        super.onFinishInflate()
        passwordErrorMsg = findViewById(ViewIdConstants.passwordErrorMsg)
        lengthCheckTv = findViewById(ViewIdConstants.lengthCheckTV)
        typeCheckTv = findViewById(ViewIdConstants.typeCheckTv)
        passwordEditText = findViewById(ViewIdConstants.passwordEditText)
        editEye = findViewById(ViewIdConstants.editEye)

        val errorIcon = ViewUtils3.getIconDrawable(context, DrawableIds2.edit_error)
        val typeCheckIcon = ViewUtils3.getIconDrawable(context, DrawableIds2.edit_uncheck_night)
        // The type tip uses the inset variant of the icon, and textCheck and onTextChanged keep
        // that pairing.
        val otherTypeCheckIcon = ViewUtils3.getInsetIconDrawable(context, DrawableIds2.edit_uncheck_night)
        passwordErrorMsg?.setCompoundDrawables(errorIcon, null, null, null)
        lengthCheckTv?.setCompoundDrawables(typeCheckIcon, null, null, null)
        typeCheckTv?.setCompoundDrawables(otherTypeCheckIcon, null, null, null)

        passwordEditText?.setEditTextListener(inputListener)
        // The view tag holds the current mode, where true means plain text is shown. The initial
        // null tag falls into the else branch, so the first tap reveals the password.
        editEye?.setOnClickListener { v ->
            if (v.tag == true) {
                v.tag = false
                passwordEditText?.transformationMethod =
                    PasswordEditText.MaskTransformationMethod()
                // Masked text gets 0.5f letter spacing, and plain text resets it to 0.
                passwordEditText?.letterSpacing = 0.5f
                editEye?.setImageDrawable(SkinResourceHelper.getSkinDrawable(context, DrawableIds2.edit_eye_open))

                passwordShowStatusListener?.onSwitchPassword2Show()
            } else {
                v.tag = true
                passwordEditText?.letterSpacing = 0.0f
                passwordEditText?.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                editEye?.setImageDrawable(SkinResourceHelper.getSkinDrawable(context, DrawableIds2.edit_eye_close))

                passwordShowStatusListener?.onSwitchPassword2Hide()
            }
            // After the transformation method changes, the cursor moves to the end of the current
            // text, or to 0 when the field is missing.
            passwordEditText?.setSelection(passwordEditText?.text?.length ?: 0)
        }

    }

    fun setEditTextListener(editTextListener: DelegatingEditTextListener) {
        this.inputListener.editTextListener = editTextListener
    }

    fun getText(): String {
        return passwordEditText?.text?.toString() ?: ""
    }

    fun setText(text: String) {
        passwordEditText?.setText(text)
        passwordEditText?.setSelection(text.length)
    }

    fun showKeyBoard() {
        passwordEditText?.showKeyBoard()
    }

    /**
     * Drops the allowed-character filter but keeps the 15-character cap, and hides both rule tips.
     */
    fun hideCheckTips() {
        checksDisabled = true
        passwordEditText?.setNoCheckFilters()
        lengthCheckTv?.visibility = View.GONE
        typeCheckTv?.visibility = View.GONE
    }


    //校验密码长度和格式，都通过时返回true
    fun textCheck(): Boolean {
        passwordEditText?.clearFocus()

        val pwd = getText()
        // More than 7 means at least 8 characters: "abcdefg" fails and "abcdefgh" passes.
        val validLength = pwd.length > 7
        // A passing rule is left untouched here and keeps whatever state onTextChanged last set.
        if (!validLength) {
            mLengthCheck = CheckType.ERROR
            val typeCheckIcon = ViewUtils3.getIconDrawable(context, DrawableIds2.edit_error)
            lengthCheckTv?.setCompoundDrawables(typeCheckIcon, null, null, null)
            lengthCheckTv?.setTextColor(SkinResourceHelper.getSkinColor(context, ColorResources.lh_color_ed4949))
        }

        val pattern = resources.getString(StringResourceIds.password_pattern)
        // Pattern.matches needs the whole password to match the pattern, not just part of it.
        val validType = Pattern.matches(pattern, pwd)
        if (!validType) {
            mTypeCheck = CheckType.ERROR
            val typeCheckIcon = ViewUtils3.getInsetIconDrawable(context, DrawableIds2.edit_error)
            typeCheckTv?.setCompoundDrawables(typeCheckIcon, null, null, null)
            typeCheckTv?.setTextColor(SkinResourceHelper.getSkinColor(context, ColorResources.lh_color_ed4949))
        }
        // Both rules are always evaluated, so each failing tip is marked even when the first rule
        // already failed.
        return validLength && validType
    }

    fun doError(tip: String) {
        //如果已经有了错误提示，就不显示两个类型的检查了
        lengthCheckTv?.visibility = View.GONE
        typeCheckTv?.visibility = View.GONE
        passwordErrorMsg?.setText(tip)
        passwordErrorMsg?.visibility = View.VISIBLE
        // Moves the cursor to the start before the field is disabled.
        passwordEditText?.setSelection(0)
        passwordEditText?.isEnabled = false//禁止输入
    }

    enum class CheckType {
        SUCCESS,
        ERROR,
        NORMAL
    }

    private inner class PasswordInputListener : DelegatingEditTextListener() {

        /**
         * When focus arrives after doError, hides the message and shows both tips again. With no
         * error showing, tip visibility is left alone, so tips hidden by hideCheckTips stay
         * hidden.
         */
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            super.onFocusChange(v, hasFocus)
            if (hasFocus) {
                if (passwordErrorMsg?.visibility == View.VISIBLE) {
                    passwordErrorMsg?.visibility = View.GONE
                    lengthCheckTv?.visibility = View.VISIBLE
                    typeCheckTv?.visibility = View.VISIBLE
                }
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)

            // Uses the same 8-character rule as textCheck, but a failure becomes NORMAL with the
            // unchecked icon and tertiary colour, not ERROR.
            val validLength = s.length > 7
            mLengthCheck = if (validLength) CheckType.SUCCESS else CheckType.NORMAL
            val lengthCheckIconId = if (validLength) DrawableIds2.edit_success else DrawableIds2.edit_uncheck
            lengthCheckTv?.setCompoundDrawables(
                ViewUtils3.getIconDrawable(context, lengthCheckIconId),
                null,
                null,
                null
            )
            lengthCheckTv?.setTextColor(
                SkinResourceHelper.getSkinColor(
                    context,
                    if (validLength) ColorResources.hx_color_status_success else ColorResources.hx_color_text_tertiary
                )
            )

            // The pattern is read from resources again on every text change.
            val pattern = resources.getString(StringResourceIds.password_pattern)
            val validType = Pattern.matches(pattern, s)
            mTypeCheck = if (validType) CheckType.SUCCESS else CheckType.NORMAL
            val typeCheckIconId = if (validType) DrawableIds2.edit_success else DrawableIds2.edit_uncheck
            typeCheckTv?.setCompoundDrawables(
                ViewUtils3.getInsetIconDrawable(context, typeCheckIconId),
                null,
                null,
                null
            )
            typeCheckTv?.setTextColor(
                SkinResourceHelper.getSkinColor(
                    context,
                    if (validType) ColorResources.hx_color_status_success else ColorResources.hx_color_text_tertiary
                )
            )

            // Passes true only when both rules hold, together with the current text.
            onCompleteInput(validType && validLength, s.toString())
        }
    }
}
