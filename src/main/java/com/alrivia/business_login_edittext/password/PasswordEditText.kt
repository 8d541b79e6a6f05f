/*
 * Provides a password edit text that, after inflation, accepts only characters listed in a string
 * resource, caps input at 15 characters and masks it with a custom transformation. The mask wraps
 * the platform's password transformation output and swaps in a different bullet glyph whenever a
 * single character is read. A no-check mode keeps only the length cap.
 */
package com.alrivia.business_login_edittext.password

import android.content.Context
import android.text.InputFilter
import android.text.LoginFilter
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.alrivia.business_login_edittext.EditTextCommon
import unnamed.StringIds
import unnamed.StringResourceIds

open class PasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : EditTextCommon(context, attrs, defStyleAttr) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        val allowedChars = resources.getString(StringResourceIds.edit_password_digits)
        val filter: LoginFilter = AllowedCharsFilter(allowedChars)
        // The character filter removes any typed or pasted character that is not in the allowed
        // string, and then the 15-character cap applies.
        setFilters(arrayOf(filter, InputFilter.LengthFilter(15)))
        transformationMethod = MaskTransformationMethod()
    }

    open fun setNoCheckFilters() {
        setFilters(arrayOf(InputFilter.LengthFilter(15)))
    }


    /**
     * Requests focus and turns on focus in touch mode, then asks the input method manager to show
     * the keyboard for this view with no flags.
     */
    open fun showEdittextKeyBoard() {
        requestFocus()
        isFocusable = true
        isFocusableInTouchMode = true
        val inManager = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inManager.showSoftInput(this, 0)
    }


    private open class AllowedCharsFilter(private val _allowedChars: String) :
        LoginFilter.UsernameFilterGeneric() {

        override fun isAllowed(c: Char): Boolean {
            // Keeps a character only when it appears somewhere in the allowed string.
            return _allowedChars.indexOf(c) != -1
        }

    }

    open class MaskTransformationMethod : PasswordTransformationMethod() {

        /**
         * Lets the platform produce its masked text first, then wraps it so each character read
         * through get is remapped.
         */
        override fun getTransformation(source: CharSequence, view: View): CharSequence {
            val transformation = super.getTransformation(source, view)
            return MaskedCharSequence(transformation)
        }

        // 将系统的掩码字符 '\u2022' 替换为 '\u25cf'
        private open class MaskedCharSequence : CharSequence {

            private val replacementChar = '\u25cf'
            private val bulletChar = '\u2022'
            private val text: CharSequence

            override val length: Int
                get() = sourceLength()

            constructor(text: CharSequence) {
                this.text = text
            }

            /**
             * Indexed reads go through the replacement, while subSequence returns the wrapped
             * text's slice without remapping.
             */
            override fun get(index: Int): Char {
                return maskedCharAt(index)
            }

            override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
                return text.subSequence(startIndex, endIndex)
            }

            private fun sourceLength(): Int {
                return text.length
            }

            fun maskedCharAt(index: Int): Char {
                // Characters other than the platform bullet pass through unchanged.
                return if (text[index] == bulletChar) replacementChar else text[index]
            }
        }
    }
}
