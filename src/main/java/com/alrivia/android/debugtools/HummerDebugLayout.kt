/*
 * Debug panel inflated from XML that binds a fixed set of switches, buttons and inputs by id,
 * paints them with themed colours and wires each one to an action. Actions either persist debug
 * settings to MMKV or shared preferences, or send a business list to the web engine. Others close
 * the hosting dialog through DismissDialogListener and then navigate or scan. onFinishInflate
 * drives the whole setup in order: bind views, colour them, attach listeners, then request
 * business names, whose result is shown in the scrolling result text.
 */
package com.alrivia.android.debugtools

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.alrivia.business.R
import com.evtanix.android.view.HXSwitchButtonNew
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy

import unnamed.BuildChannel
import unnamed.GotoFrameAction
import unnamed.MmkvManager
import unnamed.ScanCodeHelper
import unnamed.SharedPrefs
import unnamed.ThemeResourceManager
import unnamed.ToastUtils2
import unnamed.WebEngineManager

class HummerDebugLayout : RelativeLayout {

    private var offlineSwitch: HXSwitchButtonNew? = null
    private var debugToolSwitch: HXSwitchButtonNew? = null
    private var scanButton: Button? = null
    private var miniProgramButton: Button? = null
    private var resultText: TextView? = null
    private var falconVersionText: TextView? = null
    private var applyButton: Button? = null
    private var timeShareButton: Button? = null
    private var settingButton: Button? = null
    private var timeShareUrlInput: AutoCompleteTextView? = null
    private var settingUrlInput: AutoCompleteTextView? = null
    private var urlButton: Button? = null
    private var debugUrlButton: Button? = null
    private var configInput: AutoCompleteTextView? = null
    private var appIdInput: AutoCompleteTextView? = null
    /**
     * Shared text for every not-implemented toast, and the initial content of the version text.
     */
    private val placeholderText = "暂未实现"
    /**
     * Supplied by the host; while it is null every dismiss call is skipped and the actions still
     * run.
     */
    private var dismissDialogListener: DismissDialogListener? = null

    /**
     * When the engine is absent nothing is fetched and the result text stays empty. Otherwise the
     * callback writes whatever result arrives, including null, into resultText.
     */
    private fun initResultCallback() {
        WebEngineManager.getInstance().getEngine()?.fetchBusinessNames { result ->
            updateResultText(result)
        }
        falconVersionText?.text = placeholderText
    }

    /**
     * The input is spliced raw into a JSON array, so its elements must already be JSON values:
     * typing "a","b" yields {"flag": true,"data": {"businessList": ["a","b"]}}. Null or empty
     * input only shows a toast and sends nothing.
     */
    private fun applyBusinessList(businesses: String?) {

        if (businesses.isNullOrEmpty()) {
            Toast.makeText(context, "参数不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        val config = "{\"flag\": true," +
                "\"data\": {" +
                "\"businessList\": [$businesses]" +
                "}}"

        WebEngineManager.getInstance().getEngine()?.stopBusiness(config)
    }

    private val onOpenPageClick: (View) -> Unit = { openPageAndDismiss() }

    /**
     * The dialog is dismissed even when applyBusinessList rejected the input. A null configInput
     * gives the text "null", which passes the empty check.
     */
    private val onApplyClick: (View) -> Unit = {
        applyBusinessList(configInput?.text.toString())
        dismissDialogListener?.dismissDialog()
    }

    /**
     * Ignores the new state and only shows the placeholder toast.
     */
    private val onDebugToolChanged: (
        HXSwitchButtonNew,
        Boolean
    ) -> Unit = { _: HXSwitchButtonNew, _ ->
        showNotImplemented()
    }

    private val onNotImplementedClick: (View) -> Unit = { showNotImplemented() }

    private val onGotoHummerClick: (View) -> Unit = { gotoHummer() }

    private val onNotImplementedHintClick: (View) -> Unit = { showNotImplementedHint() }

    /**
     * Persists the offline switch state under hummer_dev_debug in the default MMKV store. Nothing
     * in this class reads it back, so the switch still starts unchecked.
     */
    private val saveDevDebugFlag: (HXSwitchButtonNew, Boolean) -> Unit = { _: HXSwitchButtonNew, isChecked: Boolean ->
        MmkvManager.getInstance()
            .defaultMmkv
            .putBoolean("hummer_dev_debug", isChecked)
    }

    /**
     * Stores the time-share URL input in the hummer_test preferences under curve_debug_url; an
     * empty field is saved as an empty string.
     */
    private val saveCurveDebugUrl: (View) -> Unit = {
        SharedPrefs.putString(
            context,
            "hummer_test",
            "curve_debug_url",
            timeShareUrlInput?.text.toString()
        )
    }

    /**
     * Same store as saveCurveDebugUrl, but under curve_setting_debug_url.
     */
    private val saveSettingUrl: (View) -> Unit = {
        SharedPrefs.putString(
            context,
            "hummer_test",
            "curve_setting_debug_url",
            settingUrlInput?.text.toString()
        )
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * bindViews must run first because the colour, listener and callback steps only touch the
     * fields it fills. Fields left null are skipped through safe calls.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        bindViews()
        applyThemeColors()
        bindListeners()
        initResultCallback()
    }

    /**
     * Buttons get white text on the themed red background. Texts and inputs share one themed text
     * colour so that both light and dark themes stay readable.
     */
    private fun applyThemeColors() {
        val defaultTextColor = ContextCompat.getColor(context, R.color.white_FFFFFF)
        scanButton?.setTextColor(defaultTextColor)
        applyButton?.setTextColor(defaultTextColor)
        timeShareButton?.setTextColor(defaultTextColor)
        settingButton?.setTextColor(defaultTextColor)
        urlButton?.setTextColor(defaultTextColor)
        miniProgramButton?.setTextColor(defaultTextColor)
        debugUrlButton?.setTextColor(defaultTextColor)

        // 获取主题色
        val bgColor = ThemeResourceManager.getThemedColor(context, R.color.red_E93030)
        scanButton?.setBackgroundColor(bgColor)
        applyButton?.setBackgroundColor(bgColor)
        timeShareButton?.setBackgroundColor(bgColor)
        settingButton?.setBackgroundColor(bgColor)
        urlButton?.setBackgroundColor(bgColor)
        miniProgramButton?.setBackgroundColor(bgColor)
        debugUrlButton?.setBackgroundColor(bgColor)

        // 文字色 暗黑/浅色 适配
        val textColor = ThemeResourceManager.getThemedColor(context, R.color.text_dark_color)
        resultText?.setTextColor(textColor)
        falconVersionText?.setTextColor(textColor)
        configInput?.setTextColor(textColor)
        timeShareUrlInput?.setTextColor(textColor)
        settingUrlInput?.setTextColor(textColor)
        appIdInput?.setTextColor(textColor)
        appIdInput?.setHintTextColor(textColor)
        // These six title views are looked up without a null check, so the layout must contain
        // each id or inflation ends in a NullPointerException.
        findViewById<TextView>(com.ellevik.stockscreener.R.id.tv_falcon_version_title).setTextColor(textColor)
        findViewById<TextView>(com.ellevik.stockscreener.R.id.tv_package_version).setTextColor(textColor)
        findViewById<TextView>(com.ellevik.stockscreener.R.id.tv_package_config).setTextColor(textColor)
        findViewById<TextView>(com.ellevik.stockscreener.R.id.pro_quote).setTextColor(textColor)
        findViewById<TextView>(com.ellevik.stockscreener.R.id.tv_debug_tool).setTextColor(textColor)
        findViewById<TextView>(com.ellevik.stockscreener.R.id.tv_offline_switch).setTextColor(textColor)
    }

    private fun bindViews() {
        offlineSwitch = findViewById<HXSwitchButtonNew>(com.ellevik.stockscreener.R.id.sb_offline)
        debugToolSwitch = findViewById<HXSwitchButtonNew>(com.ellevik.stockscreener.R.id.sb_debug_tool)
        scanButton = findViewById<Button>(com.ellevik.stockscreener.R.id.btn_scan)
        miniProgramButton = findViewById<Button>(com.ellevik.stockscreener.R.id.btn_miniprogram)
        // Scrolling movement lets long result and version text scroll inside the view instead of
        // being cut off.
        resultText = findViewById<TextView>(com.ellevik.stockscreener.R.id.tv_result)?.apply {
            movementMethod = ScrollingMovementMethod.getInstance()
        }
        falconVersionText = findViewById<TextView>(com.ellevik.stockscreener.R.id.tv_falcon_version)?.apply {
            movementMethod = ScrollingMovementMethod.getInstance()
        }

        applyButton = findViewById<Button>(com.ellevik.stockscreener.R.id.btn_apply)
        timeShareButton = findViewById<Button>(com.ellevik.stockscreener.R.id.pro_time_share_btn)
        settingButton = findViewById<Button>(com.ellevik.stockscreener.R.id.pro_setting_btn)
        timeShareUrlInput = findViewById<AutoCompleteTextView>(com.ellevik.stockscreener.R.id.pro_time_share_url)
        settingUrlInput = findViewById<AutoCompleteTextView>(com.ellevik.stockscreener.R.id.pro_setting_url)
        urlButton = findViewById<Button>(com.ellevik.stockscreener.R.id.btn_url)
        debugUrlButton = findViewById<Button>(com.ellevik.stockscreener.R.id.btn_debug_url)
        configInput = findViewById<AutoCompleteTextView>(com.ellevik.stockscreener.R.id.tv_config)
        appIdInput = findViewById<AutoCompleteTextView>(com.ellevik.stockscreener.R.id.tv_appid)
        // Intranet builds prefill both URL inputs with fixed defaults; other builds leave them
        // empty.
        if (BuildChannel.isIntranet()) {
            timeShareUrlInput?.setText("http://203.0.113.10:9000/")
            settingUrlInput?.setText("http://203.0.113.10:9001/")
        }
    }

    private fun bindListeners() {
        // Both switches are reset to unchecked before their listeners are attached, and the
        // listeners assert a non-null switch argument with !!.
        offlineSwitch?.isChecked = false
        offlineSwitch?.setOnChangedListener { hxsbn, z -> saveDevDebugFlag(hxsbn!!, z) }

        debugToolSwitch?.isChecked = false
        debugToolSwitch?.setOnChangedListener { hxsbn, z -> onDebugToolChanged(hxsbn!!, z) }

        scanButton?.setOnClickListener(onOpenPageClick)
        applyButton?.setOnClickListener(onApplyClick)
        timeShareButton?.setOnClickListener(saveCurveDebugUrl)
        settingButton?.setOnClickListener(saveSettingUrl)
        urlButton?.setOnClickListener(onNotImplementedClick)
        debugUrlButton?.setOnClickListener(onGotoHummerClick)
        miniProgramButton?.setOnClickListener(onNotImplementedHintClick)
    }

    private fun showNotImplemented() {
        ToastUtils2.showToast(placeholderText)
    }

    private fun showNotImplementedHint() {
        ToastUtils2.showToast(placeholderText)
    }

    /**
     * Closes the dialog before dispatching the navigation. The action goes onto the stack directly
     * as a single new page without replacing the old one, and its bundle carries an empty
     * hummer_url.
     */
    private fun gotoHummer() {
        dismissDialogListener?.dismissDialog()
        val gotoFrameAction = GotoFrameAction(1, 12345)
        val param: EQParam = EQGotoParam(18, 0)

        val bundle = bundleOf(Pair("hummer_url", ""))
        param.value = bundle

        gotoFrameAction.setAddToStackDirect(true)
        gotoFrameAction.setSingleNewPage(true)
        gotoFrameAction.setReplaceOld(false)
        gotoFrameAction.setParam(param)
        MiddlewareProxy.executorAction(gotoFrameAction)
    }

    /**
     * Closes the dialog first, then starts a code scan.
     */
    private fun openPageAndDismiss() {
        dismissDialogListener?.dismissDialog()
        ScanCodeHelper.startScan(18)
    }

    private fun updateResultText(result: String?) {
        resultText?.text = result
    }

    fun setDismissDialogListener(dismissDialogListener: DismissDialogListener?) {
        this.dismissDialogListener = dismissDialogListener
    }

    fun getDismissDialogListener() : DismissDialogListener? {
        return this.dismissDialogListener
    }

    /**
     * Implemented by whoever shows this layout in a dialog. It is called before navigation and
     * scanning, and after apply.
     */
    interface DismissDialogListener {
        fun dismissDialog()
    }
}
