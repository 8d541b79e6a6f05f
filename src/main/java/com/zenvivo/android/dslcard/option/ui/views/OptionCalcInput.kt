/*
 * A value-entry row with a title, a tappable latest-value text, plus and minus buttons, and an
 * EditText limited to two decimals. initView must be called once the child views exist: it binds
 * them by id and installs the listeners, and until then the view fields are null. userEditing
 * decides whether values pushed through setLatestValue overwrite the field. Typing or plus/minus
 * sets it, and tapping the value text clears it. trackUserEdits keeps programmatic writes from
 * counting as typing.
 */
package com.zenvivo.android.dslcard.option.ui.views

import android.content.Context
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.dslcard.option.ui.viewmodel.OptionCalculatorViewModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.JvmOverloads
import unnamed.Logger
import unnamed.ResourceIds6
import unnamed.setPressedAlpha

internal class OptionCalcInput @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    companion object {
        /**
         * Returning false from onCreateActionMode aborts the action mode, so the insertion handle
         * shows no popup.
         */
        class SelectionActionCallback : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
            override fun onDestroyActionMode(mode: ActionMode?) {

            }
        }
    }

    /**
     * Null when editText is unset or its text is not a number, e.g. "" or "-".
     */
    fun getEditTextDoubleValue(): Double? {
        return editText?.text.toString().toDoubleOrNull()
    }

    /**
     * Always two decimals with '.' as separator whatever the device locale, e.g. 3.0 becomes
     * "3.00".
     */
    val decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
    private val valueClickListener = OnClickListener {
        sendClickEvent()
        // Clearing userEditing lets latestValue overwrite the field again, both now and in later
        // setLatestValue calls.
        userEditing = false
        setLatestValue(latestValue)
    }
    private val addClickListener = OnClickListener {
        sendClickEvent()
        userEditing = true
        // A listener returning true has handled the step itself. Otherwise the field steps by 0.01
        // and unparsable text counts as 0, e.g. "" becomes "0.01" and "1.50" becomes "1.51".
        if (addOrMinusClickListener?.invoke(true) != true) {
            val value = getEditTextDoubleValue()
            setInputText(decimalFormat.format((value ?: 0.0) + 0.01))
        }

    }
    private val minusClickListener = OnClickListener {
        sendClickEvent()
        userEditing = true
        if (addOrMinusClickListener?.invoke(false) != true) {
            val value = getEditTextDoubleValue()
            // Same step downward, so an empty field becomes "-0.01".
            setInputText(decimalFormat.format((value ?: 0.0) - 0.01))
        }
    }
    /**
     * Exposed as a Lazy so callers can check isInitialized. The formatter is built on first use of
     * sdf, in the zone returned by OptionCalculatorViewModel.getNewYorkZone().
     */
    val sdfLazy = lazy {
        SimpleDateFormat("MMM dd, yyyy", Locale.US).apply {
            timeZone = OptionCalculatorViewModel.getNewYorkZone()
        }
    }


    private val sdf by sdfLazy

    // 输入框获得或失去焦点时同步外层编辑区域的选中状态
    private fun focusChangeListener(face: View) =
        OnFocusChangeListener { _, hasFocus ->
            face.isSelected = hasFocus
            if (hasFocus) {
                sendClickEvent()
            } else {
                // On focus loss a parsable value is rewritten with two decimals, e.g. "2.5"
                // becomes "2.50". Unparsable text such as "-" stays as typed.
                getEditTextDoubleValue()?.let {
                    setInputText(decimalFormat.format(it))
                }
            }
        }

    private fun setInputText(value: String?) {
        // A null value writes nothing and leaves the flag as it was.
        value ?: return
        // The flag is cleared around the write so afterTextChanged does not mark it as a user
        // edit. It starts true, so typing counts as a user edit even before any programmatic
        // write.
        trackUserEdits = false
        editText?.setText(SpannableStringBuilder(value))
        trackUserEdits = true
    }

    var titleView: TextView? = null
    var valueView: TextView? = null
    var editText: EditText? = null
    @JvmField
    var latestValue: String? = null
    var userEditing = false //用户手动编辑过输入的数字时, setLatestValue 不再覆盖输入框内容
    /**
     * Receives true for plus and false for minus. Returning true skips the built-in 0.01 step.
     */
    var addOrMinusClickListener: ((Boolean) -> Boolean)? = null
    /**
     * Called after every text change, whether typed or written by code.
     */
    var textChangeListener: (() -> Unit)? = null
    var trackUserEdits = true // 程序写入文本期间为 false, 避免被当作用户编辑

    class DecimalInputFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Builds the text the edit would produce by splicing source into dest over
            // dstart..dend, then checks that whole result.
            val inputTxt = StringBuilder(dest.toString()).replace(dstart, dend, source.toString())
                .toString()
            Logger.getInstance().d("OptionCalcInput", "inputTxt=$inputTxt")
            // A lone "." is replaced by "0.", so the field never holds a bare point.
            if (inputTxt == ".") {
                return "0."
            }
            // An optional minus, any digits, then at most two decimals. Every part is optional, so
            // "" and "-" pass. For example, "1.2" plus "3" gives "1.23", which is accepted, and a
            // further "4" gives "1.234", which is rejected.
            val regex = "^-?\\d*(\\.\\d{0,2})?$"
            if (inputTxt.matches(Regex(regex))) {
                Logger.getInstance().d("OptionCalcInput", "matches")
                // Null keeps the edit as typed, while the "" below drops it.
                return null
            }
            return ""
        }
    }

    fun initView(needAddInputFilter: Boolean = true) {
        titleView = findViewById(ResourceIds6.tv_key)
        findViewById<TextView>(ResourceIds6.tv_value).apply {
            setOnClickListener(valueClickListener)
            valueView = this
        }
        findViewById<View>(ResourceIds6.tv_add).apply {
            setPressedAlpha()
            setOnClickListener(addClickListener)
        }
        findViewById<View>(ResourceIds6.tv_minus).apply {
            setPressedAlpha()
            setOnClickListener(minusClickListener)
        }
        val face = findViewById<View>(ResourceIds6.ll_edit)
        findViewById<EditText>(ResourceIds6.et_input).apply {
            onFocusChangeListener = focusChangeListener(face)
            // Suppresses the paste/select popup on the insertion handle.
            customInsertionActionModeCallback = SelectionActionCallback()
            addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: android.text.Editable?) {
                    Logger.getInstance().d("OptionCalcInput", "doAfterTextChanged $s")
                    // Only changes made outside setInputText mark userEditing, since that method
                    // lowers trackUserEdits around its own write.
                    if (trackUserEdits) {
                        userEditing = true
                    }
                    textChangeListener?.invoke()
                }
            })
            if (needAddInputFilter) {
                filters = arrayOf(DecimalInputFilter())
            }
            editText = this
        }
    }

    fun sendClickEvent() {
        // Prefix and postfix are read at send time, so later changes apply to later events.
        val eventId = "$eventIdPrefix$eventIdPostfix"
        BusinessTransferProvider.captureEvent(eventId, 0, null)
    }

    var eventIdPrefix = ""
    var eventIdPostfix = ""
    /**
     * Formats with sdf's US-locale pattern in its zone and writes through setInputText, so the
     * date is not counted as a user edit.
     */
    fun setInputDateText(calendar: Calendar) {
        setInputText(sdf.format(calendar.time))
    }

    /**
     * The value is always remembered in latestValue but shown only while userEditing is false. A
     * null value changes nothing.
     */
    fun setLatestValue(value: String?) {
        value?.let {
            latestValue = it
            if (userEditing.not()) {
                setInputText(it)
            }
        }
    }

}
