/*
 * A phone-number input that pairs a country picker with a formatted number field. On inflation it
 * reads the region config, fills a country list and a map keyed by region, resolves a default
 * region and applies it through setPhone, which sets the length limit, flag and dialing code.
 * Choosing a country in the dialog calls onCountrySelect, which clears the number and applies the
 * new region. Each keystroke goes through PhoneInputWatcher, which reformats the text with the
 * current region's rules before passing it on. currentCountry is shared by validation, formatting
 * and getPhone, and is lateinit, so those calls must come after onFinishInflate.
 */
package com.alrivia.business_login_edittext.phone

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.alrivia.business_login_edittext.EditTextCommon
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.landevex.skinshapewidget.layout.ShapeRelativeLayout
import com.landevex.skinwidget.base.SkinTextView
import unnamed.CbasReporter3
import unnamed.CbasReporter4
import unnamed.CountryResolver
import unnamed.DelegatingEditTextListener
import unnamed.DrawableIds3
import unnamed.PhoneNumberFormatter
import unnamed.ServiceLocator5
import unnamed.ViewIds8
import unnamed.ViewUtils3
import unnamed.WebHostBridge

class PhoneEditComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), CountryDialog.CountrySelectListener {
    /**
     * countries keeps config order and is what the dialog lists, while countryMap indexes the same
     * beans by region for lookups.
     */
    private val countries = mutableListOf<CountryBean>()
    private val countryMap = mutableMapOf<String, CountryBean>()

    //当前选中的地区
    private lateinit var currentCountry: String
    /**
     * Built on first open and reused afterwards, so it keeps the list it was created with.
     */
    private var countryDialog: CountryDialog? = null
    private var errorView: SkinTextView? = null
    private var countryLayout: ShapeRelativeLayout? = null
    private var phoneEditText: EditTextCommon? = null
    private var countryCodeView: SkinTextView? = null
    private var flagView: ImageView? = null
    private val inputWatcher = PhoneInputWatcher()

    private fun showCountryDialog() {
        val webHost = ServiceLocator5.getService(WebHostBridge::class.java)
        // With no current activity the method returns before any tracking or dialog display.
        val activity = webHost.getCurrentActivity() ?: return
        CbasReporter3.reportCbas("emailphone.countrycode")
        CbasReporter4.getInstance().trackClick("mob_onboard_phoneSignin_areacode")
        if (countryDialog == null) {
            countryDialog = CountryDialog(activity, this, countries)
        }
        countryDialog?.showWithCurrentCountry(currentCountry)
    }

    /**
     * Shows msg in the error view, moves the cursor to the start and disables input.
     */
    fun doError(msg: String) {
        errorView?.text = msg
        errorView?.visibility = View.VISIBLE
        phoneEditText?.setSelection(0)
        phoneEditText?.isEnabled = false
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onCountrySelect(countryBean: CountryBean) {
        // The typed number is cleared below because old digits may not fit the new region's length
        // or format.
        currentCountry = countryBean.region
        //设置国家等信息
        //国家图片
        if (flagView != null) {
            val builder = Glide.with(context)
                .load(countryBean.iconUrl)
                .error(resources.getDrawable(DrawableIds3.icon_country_default))
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
            builder.into(flagView!!)
        }

        //国家号码
        countryCodeView?.text = "+" + countryBean.code
        //电话号码
        setPhone("", countryBean.region)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onFinishInflate() {
        super.onFinishInflate()
        errorView = findViewById(ViewIds8.phoneErrorMsg)
        countryLayout = findViewById(ViewIds8.countryLL)
        phoneEditText = findViewById(ViewIds8.phoneEditText)
        countryCodeView = findViewById(ViewIds8.countryNum)
        flagView = findViewById(ViewIds8.flag)

        // Clearing first stops a repeated inflation from duplicating entries.
        countries.clear()
        countryMap.clear()
        //从配置文件中读取国家码和手机号码规则，并存到countries和countryMap中
        val webHost = ServiceLocator5.getService(WebHostBridge::class.java)
        val content =
            webHost.getConfigFile("LHPhoneRegionConfig")
        countries.addAll(CountryResolver.parseCountries(content))
        // associateBy keeps the last bean when two entries share a region.
        countryMap.putAll(countries.associateBy {
            it.region
        })

        //地区信息兜底
        currentCountry = CountryResolver.resolveCountry(countries)
        val erroeDrawable = ViewUtils3.getIconDrawable(context, DrawableIds3.edit_error)
        errorView?.setCompoundDrawables(erroeDrawable, null, null, null)
        countryLayout?.setOnClickListener { showCountryDialog() }
        phoneEditText?.setEditTextListener(inputWatcher)

        setPhone("", currentCountry)
    }


    /**
     * Returns true when the current region is unknown. Only spaces are removed before counting,
     * e.g. "123 456 7890" with minLen 10 and maxLen 10 counts 10 and passes, while 11 digits
     * fails.
     */
    fun phoneCheck(): Boolean {
        var `flag`: Boolean = true
        val countryBean = countryMap.get(currentCountry)
        if (countryBean == null) {
            return `flag`
        } else {
            var parseNum: Int =
                phoneEditText?.text?.toString()?.replace(" ", "")?.length ?: 0
            if (parseNum < countryBean.minLen || parseNum > countryBean.maxLen) {
                `flag` = false
            }
            return `flag`
        }
    }

    fun setEditTextListener(editTextListener: DelegatingEditTextListener) {
        inputWatcher.editTextListener = editTextListener
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun setPhone(phone: String, countryId: String) {
        // Unknown countryId leaves every view and currentCountry unchanged.
        val countryBean = countryMap.get(countryId)
        if (countryBean == null) {
            return
        }
        currentCountry = countryBean.region
        phoneEditText?.setText(PhoneNumberFormatter.formatInput(countryBean, phone))
        // Formatted regions allow two extra characters for the inserted spaces, e.g. maxLen 11
        // gives a filter length of 13.
        val hasSeparator = !countryBean.format.isNullOrEmpty()
        val length = if (hasSeparator) {
            countryBean.maxLen + 2 //加 2个空格
        } else {
            countryBean.maxLen //不加空格
        }

        // Replaces any filters set earlier, so the limit always matches the latest region.
        phoneEditText?.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(length))
        if (flagView != null) {
            //国家图片
            Glide.with(context)
                .load(countryBean.iconUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(resources.getDrawable(DrawableIds3.icon_country_default))
                .into(flagView!!)
        }
        //国家区号
        countryCodeView?.text = "+" + countryBean.code
    }

    data class ResultPhone(val areaNum: String, val phone: String) {
        var country: String = ""
    }

    /**
     * areaNum is read back from the displayed code text, so it reflects the last setPhone or
     * onCountrySelect call.
     */
    fun getPhone(): ResultPhone {
        val areaNum: String =
            countryCodeView?.text.toString().replace("+", "")
        val phone: String =
            phoneEditText?.text?.toString() ?: ""
        val result = ResultPhone(areaNum, stripFormatting(phone))
        result.country = this.currentCountry
        return result
    }

    /**
     * For example "(555) 123 4567" becomes "5551234567".
     */
    private fun stripFormatting(s: String): String {
        return s.replace("(", "")
            .replace(")", "")
            .replace(" ", "")
    }


    /**
     * Reformats every edit with the current region's rules and forwards the formatted text to the
     * delegate set by setEditTextListener.
     */
    inner class PhoneInputWatcher : DelegatingEditTextListener() {
        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int,
        ) {
            val countryBean = countryMap[currentCountry]
            val formattedText =
                PhoneNumberFormatter.formatInput(countryBean, s.toString(), before)
            // 更新输入框
            phoneEditText?.let {
                // Without removing the field's own watcher, setText would trigger onTextChanged
                // again and recurse.
                it.removeTextChangedListener(it.editTextWatchListener) // 先移除监听避免递归
                it.setText(formattedText)
                it.editTextWatchListener?.updateClearIcon(formattedText)
                // The cursor always jumps to the end, including after an edit in the middle of the
                // number.
                it.setSelection(it.text?.length ?: 0) // 光标移到末尾
                it.addTextChangedListener(it.editTextWatchListener)
            }

            // The delegate receives the formatted text, not the raw s.
            super.onTextChanged(formattedText, start, before, count)
        }

        override fun onFocusChange(v: View, hasFocus: Boolean) {
            super.onFocusChange(v, hasFocus)
            if (hasFocus) {
                // Regaining focus hides any message shown by doError.
                if (errorView?.visibility == View.VISIBLE) {
                    errorView?.visibility = View.GONE
                }
            }
        }
    }

    fun showKeyBoard() {
        // The 500 ms delay gives the view time to settle before the keyboard is requested.
        postDelayed({ phoneEditText?.showKeyBoard() }, 500)
    }

    companion object {
        const val TAG: String = "PhoneEditComponent"
    }
}
