/*
 * Builds a six-box verification code input. An EditTextCommon receives keystrokes, and
 * CodeInputWatcher moves each typed or pasted character into inputCodes, then empties the field.
 * showCode redraws the six ShapeTextView boxes from that list. inputCodes alone holds the code:
 * getVerificationCode joins it, and the delete key and clearCode shrink it, each followed by
 * showCode. onFinishInflate must run before showCode, because it fills codeTextViews and attaches
 * the watcher and key listener. Once six characters are held, completion goes out through the
 * watcher's onCompleteInput.
 */
package com.alrivia.business_login_edittext.verificationcode

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.alrivia.business_login_edittext.EditTextCommon
import com.landevex.skinshapewidget.view.ShapeTextView
import com.landevex.skinwidget.base.SkinTextView
import unnamed.DelegatingEditTextListener
import unnamed.DimenRes4
import unnamed.DimensionHolder
import unnamed.DrawableIds3
import unnamed.ViewIds8
import unnamed.ViewUtils3

class VerificationCodeEditComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    var errorView: SkinTextView? = null
    private var editText: EditTextCommon? = null
    /**
     * The list is resolved on first use, which must come after inflation. The order of the ids is
     * the order in which characters are shown.
     */
    private val codeTextList: List<ShapeTextView> by lazy {
        listOf<ShapeTextView>(
            findViewById(ViewIds8.tv_code1),
            findViewById(ViewIds8.tv_code2),
            findViewById(ViewIds8.tv_code3),
            findViewById(ViewIds8.tv_code4),
            findViewById(ViewIds8.tv_code5),
            findViewById(ViewIds8.tv_code6)
        )
    }

    /**
     * When true, showCode draws each filled box as a bullet in a larger font instead of the
     * character.
     */
    var hideCode: Boolean = false

    val inputCodes: MutableList<String> = mutableListOf()
    val codeTextViews: MutableList<TextView> = mutableListOf()

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onFinishInflate() {
        super.onFinishInflate()
        errorView = findViewById(ViewIds8.verificationCodeErrorMsg)
        editText = findViewById(ViewIds8.vcEditText)
        val errorDrawable: Drawable? = ViewUtils3.getIconDrawable(
            context,
            DrawableIds3.edit_error
        )
        errorView?.setCompoundDrawables(errorDrawable, null, null, null)

        // Marks the first box as the place for the next character before anything is typed.
        findViewById<ShapeTextView>(ViewIds8.tv_code1).isSelected = true
        codeTextViews.addAll(codeTextList)
        editText?.setEditTextListener(textWatcher)

        // On key-down, backspace drops the last stored character. With nothing stored it returns
        // false, so the event is handled normally.
        editText?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && inputCodes.size > 0) {
                inputCodes.removeAt(inputCodes.size - 1)
                showCode()

                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    fun getEditText(): EditText? {
        return editText
    }

    fun doError(msg: String) {
        errorView?.text = msg
        errorView?.visibility = View.VISIBLE
    }

    fun getVerificationCode(): String {

        val builder = StringBuilder()
        inputCodes.forEach {
            builder.append(it)
        }

        return builder.toString()
    }

    fun clearCode() {
        inputCodes.clear()
        showCode()
    }

    fun hideKeyBoard() {
        editText?.hideKeyBoard()
    }

    fun showKeyBoard() {
        // The keyboard is shown 300 ms later through the view's message queue, not at once.
        postDelayed({
            editText?.showKeyBoard()
        }, 300)
    }

    fun setEditTextListener(editTextListener: DelegatingEditTextListener) {
        // Sets the delegate on textWatcher, the same watcher that onFinishInflate installs on the
        // EditText.
        textWatcher.editTextListener = editTextListener
    }

    fun showCode() {
        codeTextViews.forEachIndexed { index, textView ->
            textView.isSelected = false

            if (index < inputCodes.size) {
                textView.text = if (hideCode) {
                    "\u2022"
                } else {
                    inputCodes[index]
                }

                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, DimensionHolder.DimenUtil.dimenToFloat(
                        if (hideCode) {
                            DimenRes4.font_sp_30
                        } else {
                            DimenRes4.font_sp_20
                        }
                    )
                )
            } else {
                textView.text = ""
            }
        }

        // Selects box inputCodes.size, the next one to fill. With six codes stored the test is
        // false, so no box is selected and index 6 is never read.
        if (inputCodes.size < codeTextViews.size || inputCodes.size == 0) {
            codeTextViews[inputCodes.size].isSelected = true
        }

        // Completion is reported on every showCode call that finds exactly six codes stored.
        if (inputCodes.size == 6) {
            textWatcher.onCompleteInput(true, getVerificationCode())
        }
    }

    internal val textWatcher: CodeInputWatcher = CodeInputWatcher()

    inner class CodeInputWatcher : DelegatingEditTextListener() {

        override fun onFocusChange(v: View, hasFocus: Boolean) {
            super.onFocusChange(v, hasFocus)
            // Gaining focus hides any error that doError made visible.
            if (hasFocus) {
                errorView?.let {
                    if (it.visibility == View.VISIBLE) {
                        it.visibility = View.GONE
                    }
                }
            }
        }

        override fun afterTextChanged(editable: Editable?) {
            editable?.let {
                // Non-empty text is cleared and moved into inputCodes, up to six characters. A
                // paste adds only as many characters as there are free slots: with 2 stored,
                // pasting "123456" adds "1", "2", "3" and "4". A single character is added as it
                // is.
                if (it.isNotEmpty()) {
                    editText?.setText("")

                    val count = it.length
                    if (inputCodes.size < 6) {
                        if (count > 1) {
                            for (index in 0 until minOf(count, 6 - inputCodes.size)) {
                                inputCodes.add(it[index].toString())
                                // showCode runs after each added character, so completion is
                                // reported as soon as the sixth arrives.
                                showCode()
                            }
                        } else {
                            inputCodes.add(editable.toString())
                            showCode()
                        }
                    }
                }
            }
        }
    }
}
