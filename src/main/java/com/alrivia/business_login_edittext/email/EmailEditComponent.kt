/*
 * Wraps an email input field and an error label found in the inflated layout, and attaches a
 * shared focus listener to the field once the children exist. Callers validate with emailCheck,
 * which sends failures to doError. doError shows the label and disables the field, and the focus
 * listener hides the label again when the field gains focus. An outside listener goes onto that
 * inner listener, so it can be set before or after inflation.
 */
package com.alrivia.business_login_edittext.email

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.JvmOverloads
import unnamed.DelegatingEditTextListener
import unnamed.DrawableIds
import unnamed.RegexUtils
import unnamed.StringIds
import unnamed.ViewIdConstants
import unnamed.ViewUtils3
import unnamed.DrawableIds2
import unnamed.StringResourceIds

class EmailEditComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var errorView: TextView? = null
    private var editText: EmailEditText? = null
    /**
     * Created with the component so setEditTextListener has a target even before onFinishInflate
     * attaches it to the field.
     */
    private var focusListener: EmailFocusListener = EmailFocusListener()

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onFinishInflate() {
        super.onFinishInflate()
        errorView = findViewById(ViewIdConstants.emailErrorMsg)
        editText = findViewById(ViewIdConstants.emailEditText)

        val errorIcon = ViewUtils3.getIconDrawable(context, DrawableIds2.edit_error)
        errorView?.setCompoundDrawables(errorIcon, null, null, null)

        editText?.setEditTextListener(focusListener)
    }

    fun setEditTextListener(editTextListener: DelegatingEditTextListener) {
        this.focusListener.editTextListener = editTextListener
    }

    /**
     * Yields an empty string when the field is missing or has no text, so callers never get null.
     */
    val text: String
        get() = editText?.text?.toString() ?: ""

    fun setText(text: String) {
        editText?.setText(text)
        // Places the cursor after the last character of the new text.
        editText?.setSelection(text.length)
    }

    /**
     * 校验邮件格式，正确返回true
     */
    fun emailCheck(): Boolean {
        val text = text
        val isInvalid = !RegexUtils.isEmail(text)
        if (isInvalid) {
            val tip = resources.getString(StringResourceIds.email_invalid_tip)
            doError(tip)
        }
        return !isInvalid
    }

    fun doError(tip: String) {
        errorView?.setText(tip)
        errorView?.visibility = View.VISIBLE
        editText?.setSelection(0)
        editText?.isEnabled = false//禁止输入
    }

    fun showKeyBoard() {
        // Runs on the view's message queue after 500 ms rather than at once.
        postDelayed({ editText?.showKeyBoard() }, 500)
    }

    private inner class EmailFocusListener : DelegatingEditTextListener() {

        /**
         * Hides the error label only when focus is gained; losing focus leaves it as it is.
         */
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            super.onFocusChange(v, hasFocus)
            if (hasFocus) {
                if (errorView?.visibility == View.VISIBLE) {
                    errorView?.visibility = View.GONE
                }
            }
        }
    }
}
