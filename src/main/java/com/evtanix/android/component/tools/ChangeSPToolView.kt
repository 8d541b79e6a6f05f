/*
 * Builds a debug panel that reads and edits one SharedPreferences entry chosen by file name and
 * key. onFinishInflate binds the child views, themes them and calls init. init wires the
 * dropdowns, text watchers and buttons, and restores the last used name and key. A read tries the
 * stored value as string, then int, then long, then boolean; it records the matching type in
 * spType and shows the value. A save writes the edited text back only as that recorded type, and
 * because edits and saves clear spType, each save needs a fresh read first.
 */
package com.evtanix.android.component.tools

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.alrivia.business.R

import unnamed.LogUtil2
import unnamed.NumberFormatUtil
import unnamed.SharedPrefs
import unnamed.ThemeResourceManager

/**
 * Description: SP修改查阅工具
 */
class ChangeSPToolView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Type found by the last successful read, as one of the SP_TYPE constants; SP_TYPE_INVALID
     * means no read is current and blocks saving.
     */
    var spType = SP_TYPE_INVALID

    private fun showSPNameDropDown(view: View){
        mSPName.showDropDown()
    }

    private fun showSPKeyDropDown(view: View){
        mSPKey.showDropDown()
    }

    /**
     * Both fields are trimmed first. After a read, the value replaces the output text and the pair
     * is remembered for the next time the view is inflated.
     */
    private fun onReadClick(v: View) {
        val name = mSPName.text.trim().toString()
        val key = mSPKey.text.trim().toString()
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(key)) {
            show("请输入有效的SP_NAME和SP_KEY!")
        } else {
            show(read(name, key))
            saveKeyAndValue(name,key)
        }
    }

    private fun onSaveClick(v: View) {
        val name = mSPName.text.trim().toString()
        val key = mSPKey.text.trim().toString()
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(key)) {
            show("请输入有效的SP_NAME和SP_KEY!")
        } else {
            val input = mOutPut.text.toString()
            // A save without a current read is refused, because save could not tell which typed
            // put to use.
            if (spType == SP_TYPE_INVALID) {
                show("保存失败,请先读取SP!")
            } else {
                if (save(name, key, input)) {
                    show("保存成功!")
                } else {
                    // Any false result from save ends here, including input that fails to parse
                    // for an int, long or boolean entry.
                    show("保存失败，类型不一致!")
                }
            }
            // The pair is remembered even when the save was refused.
            saveKeyAndValue(name,key)
        }
    }

    fun getKey(): String? {
        return SharedPrefs.getString(
            "sp_name_ip_debug",
            "sp_key_sp_tool_key"
        )
    }

    /**
     * Reads the long straight from the platform SharedPreferences instead of through SharedPrefs.
     * It returns SPECIAL_NUM_LONG when the key is absent and 0 when key is null. A key holding
     * another type makes the platform throw ClassCastException, which read catches.
     */
    fun getLongSPValue(spName: String, key: String?): Long {
        val sharedPreferences =
            context.getSharedPreferences(spName, Context.MODE_PRIVATE or Context.MODE_MULTI_PROCESS)
        return if (sharedPreferences == null || key == null) {
            0
        } else sharedPreferences.getLong(
            key,
            SPECIAL_NUM_LONG
        )
    }

    fun getName(): String? {
        return SharedPrefs.getString(
            "sp_name_ip_debug",
            "sp_key_sp_tool_name"
        )
    }

    fun init() {
        val adapter = ArrayAdapter.createFromResource(
            context,
            R.array.ths_sp_value,
            com.ellevik.stockscreener.R.layout.level_spinner_item
        )
        mSPName.setAdapter(adapter)
        mSPName.setOnClickListener { view -> showSPNameDropDown(view) }
        mSPKey.setAdapter(adapter)
        mSPKey.setOnClickListener { view -> showSPKeyDropDown(view) }
        // Any edit to the name or key drops the type from the last read, so a save cannot write to
        // another entry using a stale type.
        mSPName.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                spType = SP_TYPE_INVALID
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        mSPKey.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                spType = SP_TYPE_INVALID
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        mRead.setOnClickListener { v -> onReadClick(v) }
        mSave.setOnClickListener { v -> onSaveClick(v) }
        // These setText calls also fire the watchers above, which leaves spType at
        // SP_TYPE_INVALID.
        mSPName.setText(getName())
        mSPKey.setText(getKey())
        // setText on an AutoCompleteTextView runs filtering, which can open the list, so both
        // dropdowns are closed afterwards.
        mSPName.dismissDropDown()
        mSPKey.dismissDropDown()
    }

    fun initTheme() {
        val themedTextColor = ThemeResourceManager.getThemedColor(
            context,
            R.color.text_dark_color
        )
        mOutPut.setTextColor(themedTextColor)
        mSPNameTv.setTextColor(themedTextColor)
        mSPKeyTv.setTextColor(themedTextColor)
        mSPName.setTextColor(themedTextColor)
        mSPKey.setTextColor(themedTextColor)

        mSPName.setBackgroundResource(
            ThemeResourceManager.getThemedDrawable(
                context,
                com.ellevik.stockscreener.R.drawable.broker_search_edittext_shape
            )
        )
        mSPKey.setBackgroundResource(
            ThemeResourceManager.getThemedDrawable(
                context,
                com.ellevik.stockscreener.R.drawable.broker_search_edittext_shape
            )
        )
        mOutPut.setBackgroundResource(
            ThemeResourceManager.getThemedDrawable(
                context,
                com.ellevik.stockscreener.R.drawable.broker_search_edittext_shape
            )
        )
        mRead.setBackgroundColor(
            ThemeResourceManager.getThemedColor(
                context,
                R.color.red_E93030
            )
        )
        mRead.setTextColor(
            context.resources.getColor(R.color.white_FFFFFF))
        mSave.setBackgroundColor(
            ThemeResourceManager.getThemedColor(
                context,
                R.color.red_E93030
            )
        )
        mSave.setTextColor(
            context.resources.getColor(R.color.white_FFFFFF))
    }

    /**
     * Guards read: when the key is missing, no typed probe runs and spType stays unchanged.
     */
    fun isSPContains(spName: String, key: String): Boolean {
        val sharedPreferences =
            context.getSharedPreferences(spName, Context.MODE_PRIVATE or Context.MODE_MULTI_PROCESS)
        return if (sharedPreferences != null) {
            sharedPreferences.contains(key)
        } else false
    }

    /**
     * The views must be looked up before initTheme and init, which use the lateinit fields and
     * would throw if those were still unset.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        mSPNameTv = findViewById(com.ellevik.stockscreener.R.id.sp_name)
        mSPKeyTv = findViewById(com.ellevik.stockscreener.R.id.sp_key)
        mSPName = findViewById(com.ellevik.stockscreener.R.id.input_sp_name)
        mSPKey = findViewById(com.ellevik.stockscreener.R.id.input_sp_key)
        mOutPut = findViewById(com.ellevik.stockscreener.R.id.output_value)
        mRead = findViewById(com.ellevik.stockscreener.R.id.read_button)
        mSave = findViewById(com.ellevik.stockscreener.R.id.save_button)
        initTheme()
        init()
    }

    /**
     * Tries the types in a fixed order, and each attempt catches ClassCastException so a
     * mismatched type falls through to the next. For a stored int 7, the string try fails and
     * getInt returns 7. Since 7 differs from SPECIAL_NUM, spType becomes SP_TYPE_INT and "7" is
     * returned.
     */
    fun read(spName: String, spKey: String): String {
        if (isSPContains(spName, spKey)) {
            try {
                val value = SharedPrefs.getString(spName, spKey)
                // A string read that yields the text "null" is not accepted as a string value.
                if ("null" != value) {
                    spType = SP_TYPE_STRING
                    return value
                }
            } catch (e: ClassCastException) {
                e.printStackTrace()
            }
            try {
                val value = SharedPrefs.getInt(
                    spName, spKey, SPECIAL_NUM
                )
                if (SPECIAL_NUM != value) {
                    spType = SP_TYPE_INT
                    return value.toString()
                }
            } catch (e: ClassCastException) {
                e.printStackTrace()
            }
            try {
                val value = getLongSPValue(spName, spKey)
                // A long equal to SPECIAL_NUM_LONG is taken as absent, and the read moves on to
                // the boolean try.
                if (SPECIAL_NUM_LONG != value) {
                    spType = SP_TYPE_LONG
                    return value.toString()
                }
            } catch (e: ClassCastException) {
                e.printStackTrace()
            }
            // Last resort: if getBoolean does not throw, the entry is labelled boolean.
            return try {
                val value = SharedPrefs.getBoolean(
                    spName, spKey, false
                )
                spType = SP_TYPE_BOOLEAN
                value.toString()
            } catch (e: ClassCastException) {
                e.printStackTrace()
                "相关SP记录不存在，请检查SP_NAME和SP_KEY!"
            }
        }
        return "相关SP记录不存在，请检查SP_NAME和SP_KEY!"
    }

    /**
     * Parses input according to spType and returns whether a put was made. With SP_TYPE_BOOLEAN,
     * for example, "True" upper-cases to "TRUE" and writes true, while "yes" writes nothing and
     * returns false. A string entry always accepts the input.
     */
    fun save(spName: String, spKey: String, input: String): Boolean {
        var result = false
        if (spType == SP_TYPE_STRING) {
            SharedPrefs.putString(spName, spKey, input)
            result = true
        } else if (spType == SP_TYPE_INT) {
            // Only input accepted by NumberFormatUtil.isIntegerInRange reaches toInt.
            if (NumberFormatUtil.isIntegerInRange(input)) {
                SharedPrefs.putInt(
                    spName, spKey, input.toInt()
                )
                result = true
            }
        } else if (spType == SP_TYPE_LONG) {
            // toLong throws NumberFormatException for text such as "12a"; it is caught and logged,
            // and result stays false.
            try {
                SharedPrefs.putLong(
                    spName, spKey, input.toLong()
                )
                result = true
            } catch (e: Exception) {
                LogUtil2.printStackTrace(e)
            }
        } else if (spType == SP_TYPE_BOOLEAN) {
            if ("TRUE" == input.uppercase()) {
                SharedPrefs.putBoolean(
                    spName, spKey, true
                )
                result = true
            } else if ("FALSE" == input.uppercase()) {
                SharedPrefs.putBoolean(
                    spName, spKey, false
                )
                result = true
            }
        }
        // spType is reset on every path, success or not, so the next save needs a new read.
        spType = SP_TYPE_INVALID
        return result
    }

    /**
     * Stores the last used name and key in the sp_name_ip_debug file, where getName and getKey
     * read them back when init runs.
     */
    fun saveKeyAndValue(name: String, key: String) {
        SharedPrefs.putString(
            "sp_name_ip_debug",
            "sp_key_sp_tool_name",
            name
        )
        SharedPrefs.putString(
            "sp_name_ip_debug",
            "sp_key_sp_tool_key",
            key
        )
    }

    /**
     * Puts the cursor after the new text in the output field.
     */
    fun show(value: String) {
        mOutPut.setText(value)
        mOutPut.setSelection(value.length)
    }

    /**
     * Bound in onFinishInflate; reading them before that throws.
     */
    lateinit var mSPNameTv: TextView
    lateinit var mSPKeyTv: TextView
    lateinit var mSPName: AutoCompleteTextView
    lateinit var mSPKey: AutoCompleteTextView
    lateinit var mOutPut: EditText
    lateinit var mRead: Button
    lateinit var mSave: Button

    companion object {

        /**
         * Default passed to the int and long getters; getting it back means no value of that type
         * was found.
         */
        const val SPECIAL_NUM = -12345678
        const val SPECIAL_NUM_LONG: Long = -12345678
        const val TAG = "ChangeSPToolView"

        const val SP_TYPE_INVALID = -1
        const val SP_TYPE_STRING = 1
        const val SP_TYPE_BOOLEAN = 2
        const val SP_TYPE_INT = 3
        const val SP_TYPE_LONG = 4
    }
}
