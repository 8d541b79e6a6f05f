/*
 * Lets the user pick price-warning conditions for the current stock, type a threshold for each,
 * and submit them through a StockWarningAddRequester. The config list feeds the RecyclerView
 * adapter, and each row's check box and EditText write isSelected and value straight into its
 * item. The count of selected items drives the add button. A SoftKeyboardController owns text
 * entry: a text watcher updates a floating tip and the inputValid flag, and hiding the keyboard
 * settles the row and recounts selections. onFinishInflate must set up the keyboard controller
 * before the list, because row binding registers listeners on it.
 */
package com.evtanix.android.stockwarning.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.R as BusinessR
import com.ellevik.stockscreener.R
import com.evtanix.android.weituo.conditionorder.utils.recycleview.CommonAdapter
import com.evtanix.android.weituo.conditionorder.utils.recycleview.CommonDivider
import com.evtanix.android.weituo.conditionorder.utils.recycleview.CommonViewHolder
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.inputmethod.SoftKeyboard
import com.landevex.inputmethod.SoftKeyboardController
import com.landevex.skinwidget.base.SkinTextView

import unnamed.AppLanguageManager
import unnamed.ActivityUtils
import unnamed.DialogFactory2
import unnamed.EditTextHelper
import unnamed.GotoFrameAction
import unnamed.HexinToast
import unnamed.PermissionManager
import unnamed.PriceWarningTips
import unnamed.SharedPrefs
import unnamed.StockWarningAddRequester
import unnamed.StockWarningConfigBean
import unnamed.ThemeResourceManager
import unnamed.TitleStruct
import unnamed.WatchlistView

class StockWarningConfigPage(context: Context?, attrs: AttributeSet?) : AbsStockWarningPage(context, attrs),
        View.OnClickListener, WatchlistView {

    /**
     * Looked up lazily, so the first access happens after inflation and finds the view.
     */
    private val rvStockWarningConfig by lazy { findViewById<RecyclerView>(R.id.rvStockWarningConfig) }
    private val tvStockWarningAdd by lazy { findViewById<SkinTextView>(R.id.tvStockWarningAdd) }

    private var presenter: StockWarningAddRequester? = null
    /**
     * Each item carries its own isSelected flag and typed value; selection counts and the request
     * parameters are read back from this list.
     */
    private var configList: List<StockWarningConfigBean> = PriceWarningTips.warningItems
    /**
     * Check box of the row most recently tapped or checked; the keyboard-hidden handler may
     * uncheck it.
     */
    private var selectedCheckBox: CheckBox? = null
    /**
     * Null until initImeHelper runs; every use goes through a safe call.
     */
    private var imeHelper: SoftKeyboardController? = null
    /**
     * Set by showTipPopup from the last computed tip and read when the keyboard hides.
     */
    private var inputValid: Boolean = false

    /**
     * Limits the notification prompt in onForeground to the first foreground of this page
     * instance.
     */
    private var firstForeground: Boolean = true

    override fun initTheme() {
        tvStockWarningAdd.text = resources.getString(R.string.price_warning_title_menu_add)
        tvStockWarningAdd.setOnClickListener(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        initImeHelper()
        presenter = StockWarningAddRequester(this)

        initRecyclerView()

        // Starts disabled; updateAddButton enables it once at least one item is selected.
        tvStockWarningAdd.isClickable = false
    }

    override fun onComponentContainerRemove() {
        super.onComponentContainerRemove()
        // Cleared after disposal, so later presenter calls become no-ops through the safe calls.
        presenter?.dispose()
        presenter = null
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A touch while the keyboard is showing only hides the keyboard
        if (imeHelper?.isKeyboardShowing() == true) {
            // Returning true consumes the event, so the touched child never receives it and a
            // second touch is needed to act.
            imeHelper?.hideKeyboard()
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun getTitleStruct(): TitleStruct {
        val struct = super.getTitleStruct()
        struct.setTitle(resources.getString(R.string.price_warning_add_alert))
        return struct
    }

    private fun getSelectedSize(): Int {
        return configList.count { it.isSelected }
    }

    /**
     * Example: with two items selected the label becomes the default text followed by " (2)" at
     * full opacity; with zero it shows the plain text at 0.3 alpha and ignores clicks.
     */
    @SuppressLint("SetTextI18n")
    fun updateAddButton(selectSize: Int) {
        val defaultTips = resources.getString(R.string.price_warning_title_menu_add)
        if (selectSize > 0) {
            tvStockWarningAdd.isClickable = true
            tvStockWarningAdd.text = "$defaultTips ($selectSize)"
            tvStockWarningAdd.alpha = 1f
        } else {
            tvStockWarningAdd.isClickable = false
            tvStockWarningAdd.text = defaultTips
            tvStockWarningAdd.alpha = 0.3f
        }
    }

    override fun onForeground() {
        super.onForeground()
        if (firstForeground) {
            AlertNotifications.showOpenNotificationDialog(this)
            firstForeground = false
        }
        // The notification banner is looked up on each foreground and may be absent, hence the
        // null-safe call.
        val warning = findViewById<StockWarningNotification>(R.id.stockWarningNotification)
        warning?.checkShow()
    }

    override fun onBackground() {
        super.onBackground()

        imeHelper?.hideKeyboard()
    }

    override fun onRemove() {
        super.onRemove()
        presenter?.resetWarningItems(configList)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvStockWarningAdd -> {
                // Temporary accounts are sent to another frame instead, and nothing is requested.
                if (MiddlewareProxy.isUserInfoTemp()) {
                    val frame = GotoFrameAction(1, 11916, false)
                    MiddlewareProxy.executorAction(frame)
                    return
                }
                // Stops here when notifications are off; the prompt is shown and the user must tap
                // again after granting.
                if (!checkNotificationEnabled()) {
                    return
                }
                // Both parameter builders read the same per-user SMS preference, so the two
                // strings agree on whether SMS is included.
                val warningParams = presenter?.buildWarningParam(configList, getWarningNotifyCBAS())
                presenter?.requestAddStockWarning(stockInfo, getWarningNotifyParams(), warningParams)
            }
        }
    }

    /**
     * Example: with the SMS preference on this returns "^push^duanxin", otherwise "^push".
     */
    private fun getWarningNotifyCBAS(): String {
        return StringBuilder().apply {
            val isSmsEnabled = SharedPrefs.getBoolean(
                    "sp_name_stock_warning_state",
                    "sp_key_stock_warning_msg" + MiddlewareProxy.getUserId(),
                    false
            )
            append("^push")
            if (isSmsEnabled) {
                append("^duanxin")
            }
        }.toString()
    }

    /**
     * Example: SMS on gives "&pushwarning=1&wechatwarning=1&smswarning=1", and SMS off ends in
     * "&smswarning=0"; the push and wechat flags are 1 in both cases.
     */
    private fun getWarningNotifyParams(): String {
        val isSmsEnabled = SharedPrefs.getBoolean(
                "sp_name_stock_warning_state",
                "sp_key_stock_warning_msg" + MiddlewareProxy.getUserId(),
                false
        )
        return StringBuilder().apply {
            append("&pushwarning=1&wechatwarning=1")
            if (isSmsEnabled) {
                append("&smswarning=1")
            } else {
                append("&smswarning=0")
            }
        }.toString()
    }

    override fun jumpToWarningCheckPage(isAdded: Boolean) {
        // 清除输入框缓存，重置添加按钮的状态
        presenter?.resetWarningItems(configList)
        updateAddButton(0)

        // Opens the warning check frame for the same stock, carrying stockInfo as its parameter.
        val frame = GotoFrameAction(1, 3912)
        val param = EQGotoParam(1, stockInfo)
        frame.setParam(param)
        frame.setReAddToStackDirect(true)
        frame.setAddToStackDirect(true)
        MiddlewareProxy.executorAction(frame)
    }

    /**
     * Returns the permission state at the time of the call. When the permission is missing, a
     * confirm dialog offers to request POST_NOTIFICATIONS, but the request's result is not
     * awaited, so the caller still gets false.
     */
    fun checkNotificationEnabled(): Boolean {
        val isGranted = ActivityUtils.hasPermission(context, 11)
        if (!isGranted) {
            DialogFactory2.createConfirmDialogWithListeners(
                    MiddlewareProxy.getCurrentActivity(),
                    resources.getString(BusinessR.string.alrivia_stockalert_popwindow),
                    resources.getString(BusinessR.string.cancel),
                    resources.getString(R.string.price_warning_notification_go_open),
                    { it?.dismiss() },
                    {
                        PermissionManager.getInstance().requestPermission(Manifest.permission.POST_NOTIFICATIONS) { _, _ ->
                        }
                        it?.dismiss()
                    }
            ).show()
        }
        return isGranted
    }

    open fun afterDialogDismiss() {}

    /**
     * selectSize fills the format placeholder in the success string.
     */
    override fun showAddSucToast(selectSize: Int) {
        val hint = context.getString(R.string.price_warning_add_success_tip)
        val text = String.format(hint, selectSize)
        HexinToast.showText(text)
    }

    /**
     * Casts the adapter set in initRecyclerView and passes it the current configList, so rows are
     * redrawn from the items' state.
     */
    @Suppress("UNCHECKED_CAST")
    override fun refreshList() {
        (rvStockWarningConfig.adapter as CommonAdapter<StockWarningConfigBean>).updateData(configList)
    }

    fun initRecyclerView() {
        val rvConfig = rvStockWarningConfig
        rvConfig.layoutManager = LinearLayoutManager(rvConfig.context)
        val divider = CommonDivider(
                RecyclerView.VERTICAL,
                rvConfig.resources.getDimensionPixelSize(BusinessR.dimen.line_height_1px),
                ThemeResourceManager.getThemedColor(rvConfig.context, BusinessR.color.lh_rect_bg_new),
                rvConfig.resources.getDimensionPixelSize(BusinessR.dimen.dp_15)
        )
        divider.setShowLastDivider(false)
        rvConfig.addItemDecoration(divider)
        // Each row is bound by bindConfigItem, which ties its views to the item at that position.
        rvConfig.adapter = object : CommonAdapter<StockWarningConfigBean>(rvConfig.context, configList,
                R.layout.view_stock_warning_config_item) {
            override fun convert(holder: CommonViewHolder?, item: StockWarningConfigBean?) {
                bindConfigItem(holder, item)
            }
        }
    }

    fun initImeHelper() {
        // Repeat calls are no-ops once the controller reports itself initialized.
        if (imeHelper?.isInitialized == true) {
            return
        }

        imeHelper = SoftKeyboardController(context)

        val listener = object : SoftKeyboard.OnViewEventListener {
            override fun onKeyboardShown(keyCode: Int, v: View) {

            }

            override fun onKeyboardHidden(keyCode: Int, v: View) {
                // Relies on the controller reporting only EditText views.
                val editText = v as EditText
                if (!inputValid && editText.text.toString().isNotEmpty()) {
                    EditTextHelper.finishInput(editText, imeHelper)
                } else {
                    selectedCheckBox?.isChecked = false
                    editText.setText("")
                }
                editText.clearFocus()
                PriceWarningTips.dismissTips()

                // Recounts selections from the list so the add button matches any change made
                // above.
                updateAddButton(getSelectedSize())
            }
        }
        imeHelper?.setOnViewEventListener(listener)

        val imeListener = object : SoftKeyboardController.OnHexinImeActionListener {
            override fun onHexinImeAction(keyCode: Int, v: View) {
                // Only key code -101 closes the keyboard; other actions are ignored here.
                if (keyCode == -101) {
                    imeHelper?.hideKeyboard()
                }
            }
        }
        imeHelper?.setOnHexinImeActionListener(imeListener)

        // Key 100001 gets a themed red background and text color; every other key gets -1.
        val buttonStyleProvider = object : SoftKeyboardController.ButtonStyleProvider {
            override fun getViewBackgroundDrawableRes(keyCode: Int): Int {
                return when (keyCode) {
                    100001 -> ThemeResourceManager.getThemedDrawable(context, R.drawable.wt_red_button_background)
                    else -> -1
                }
            }

            override fun getViewTextColor(keyCode: Int): Int {
                return when (keyCode) {
                    100001 -> ThemeResourceManager.getThemedColor(context, BusinessR.color.lingzhanggu_select_textcolor)
                    else -> -1
                }
            }
        }
        imeHelper?.setButtonStyleProvider(buttonStyleProvider)
    }

    fun bindConfigItem(holder: CommonViewHolder?, item: StockWarningConfigBean?) {
        // Row views are fetched by id and cast; a null holder or a missing view leaves that part
        // unbound through the safe calls.
        val tvText = holder?.getView(R.id.tvConfigText) as TextView?
        val etValue = holder?.getView(R.id.etItemValue) as EditText?
        val cbSelect = holder?.getView(R.id.cbWarningConfig) as CheckBox?
        val tvUnit = holder?.getView(R.id.tvUnit) as TextView?
        val rlItem = holder?.getView(R.id.rlConfigItem) as RelativeLayout?

        rlItem?.setOnClickListener {
            // Tapping anywhere on the row selects it and moves focus to its input, as checking the
            // box does.
            cbSelect?.isChecked = true
            selectedCheckBox = cbSelect
            etValue?.requestFocus()
        }

        tvText?.text = formatText(item?.configText)
        tvText?.setTextColor(ThemeResourceManager.getThemedColor(context, BusinessR.color.gray_323232))

        bindCheckBox(cbSelect, item, etValue)

        // A new aux-mode listener is registered for the row's EditText on every bind.
        val modeListener = SoftKeyboardController.AuxModeListener(etValue, 3 + 8)
        imeHelper?.addAuxModeListener(modeListener)

        bindEditText(etValue, item, cbSelect)

        tvUnit?.text = formatText(item?.valueUnit)
        tvUnit?.setTextColor(ThemeResourceManager.getThemedColor(context, BusinessR.color.gray_323232))
    }

    fun bindCheckBox(cbSelect: CheckBox?, item: StockWarningConfigBean?, etValue: EditText?) {
        cbSelect?.apply {
            // Checked state is restored from the item so that recycled rows show the right
            // selection.
            isChecked = item?.isSelected ?: false
            setOnClickListener {
                // The click listener sees the state after toggling. A newly checked box focuses
                // the input, while an unchecked one clears the input and updates the button.
                if (isChecked) {
                    selectedCheckBox = this
                    etValue?.requestFocus()
                } else {
                    updateAddButton(getSelectedSize())
                    etValue?.clearFocus()
                    etValue?.setText("")
                }
            }
            // Keeps the item's flag in step with the box for every change, including ones set in
            // code.
            setOnCheckedChangeListener { _, isChecked ->
                item?.isSelected = isChecked
            }
        }
    }

    fun bindEditText(etValue: EditText?, item: StockWarningConfigBean?, cbSelect: CheckBox?) {
        etValue?.apply {
            // Cleared before the new watcher is attached, so this reset does not write into the
            // new item.
            setText("")
            setImeActionLabel(resources.getString(BusinessR.string.confirm_button), EditorInfo.IME_ACTION_DONE)
            hint = formatText(item?.valueHint)

            setHintTextColor(ThemeResourceManager.getThemedColor(context, BusinessR.color.gray_999999))
            setTextColor(ThemeResourceManager.getThemedColor(context, BusinessR.color.gray_323232))

            isFocusableInTouchMode = true
            // Touching the input selects its row; returning false lets the EditText still take
            // focus and place the cursor.
            setOnTouchListener { _, _ ->
                cbSelect?.isChecked = true
                selectedCheckBox = cbSelect
                return@setOnTouchListener false
            }
            // The tag holds the watcher from the previous bind, and removing it stops a recycled
            // view from writing into its old item.
            val watcher = tag
            if (watcher is TextWatcher) {
                removeTextChangedListener(watcher)
            }

            val textWatcher = WarningTextWatcher(item, this@StockWarningConfigPage, this)
            addTextChangedListener(textWatcher)
            tag = textWatcher
        }
    }

    fun formatText(text: String?): String? {
        // Null or empty text is returned unchanged; anything else goes through translation.
        return if (TextUtils.isEmpty(text)) text else AppLanguageManager.translate(text)
    }

    /**
     * Stores every edit as the item's value and then lets the page update the tip popup; empty
     * text only hides the tip.
     */
    class WarningTextWatcher(private val item: StockWarningConfigBean?,
                             private val parent: StockWarningConfigPage, private val target: EditText) : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
            item?.value = s?.toString()
            if (s == null || s.isEmpty()) {
                PriceWarningTips.dismissTips()
                return
            }
            parent.showTipPopup(target, s, item)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    fun showTipPopup(target: EditText, s: Editable, item: StockWarningConfigBean?) {
        var window = PriceWarningTips.tipWindow
        // Reuses the popup while it is showing; a newly created one closes the keyboard when it is
        // dismissed.
        if (window == null || !window.isShowing) {
            window = PriceWarningTips.showTips(context, target, false, object : PriceWarningTips.OnDismissListener {
                override fun onDismiss() {
                    imeHelper?.hideKeyboard()
                }
            })
        }
        val textView = window.contentView?.findViewById<TextView>(R.id.tv_float_tips)
        EditTextHelper.limitInput(target, s.toString(), 7)
        // The tip is computed from target.text after limitInput has run, not from s, together with
        // the config id and the header's value data.
        val tipValue = PriceWarningTips.calculateWarningText(target.text.toString(), item?.configId, mStockWarningHead.getValueData())
        inputValid = PriceWarningTips.isWarningText(tipValue)
        // "parse_error" returned from calculateWarningText closes the popup instead of showing
        // text.
        if ("parse_error" == tipValue) {
            PriceWarningTips.dismissTips()
        } else {
            textView?.text = tipValue
            // Valid warnings show in blue, and anything else shows in dark gray.
            textView?.setTextColor(ThemeResourceManager.getThemedColor(context, if (inputValid) BusinessR.color.lh_blue_tv_165DFF else BusinessR.color.gray_323232))
        }
    }
}
