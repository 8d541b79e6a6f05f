/*
 * Implements a lightning-order entry panel: price and quantity edit boxes, step buttons, a
 * price-type popup, a quick-position list and a custom trade keyboard. Most logic lives in an
 * ITradePresenter. This view passes user actions to it and draws whatever the ITradeView callbacks
 * send back. The price and quantity text watchers feed typed text into the presenter, and every
 * programmatic text write detaches them first so that presenter output is not read back as user
 * input. Construction inflates and wires the layout and keyboard. setTradeTarget must then replace
 * the placeholder presenter before real trading, and submission is delegated to TradeListener.
 */
package com.evtanix.android.weituo.lightningorder.view

import android.content.Context
import android.content.DialogInterface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.alrivia.business.pages.trade.lhTransaction.AskBid
import com.alrivia.business.pages.trade.lhTransaction.LhTransactionOrderInfo
import com.alrivia.business.trade.AbstractTradeTextWatcher
import com.alrivia.business.trade.DialogUtils
import com.alrivia.business.trade.UserInputPrice
import com.alrivia.business.trade.inputfilter.TradePriceInputFilter
import com.alrivia.business.trade.inputfilter.TradeQuantityInputFilter
import com.alrivia.business.trade.inputfilter.TradeQuantityMoneyInputFilter
import com.alrivia.business.trade.model.ChangeRateType
import com.alrivia.business.trade.model.OrderType
import com.alrivia.business.trade.model.PriceType
import com.alrivia.business.trade.model.PriceType.ASK
import com.alrivia.business.trade.model.PriceType.BID
import com.alrivia.business.trade.model.PriceType.CUSTOM
import com.alrivia.business.trade.model.PriceType.LAST
import com.alrivia.business.trade.model.PriceType.MANUAL_INPUT
import com.alrivia.business.trade.model.QuantityType
import com.alrivia.business.trade.model.QuantityType.MONEY
import com.alrivia.business.trade.model.QuantityType.QUANTITY
import com.alrivia.business.trade.model.indexOfTypeArray
import com.alrivia.business.trade.model.TradeScenes
import com.alrivia.business.trade.model.TradeSide
import com.alrivia.business.trade.model.TradingHours
import com.alrivia.business.trade.presenter.ITradeConfigInfoProvider
import com.alrivia.business.trade.presenter.ITradePresenter
import com.alrivia.business.trade.presenter.NullTradePresenter
import com.alrivia.business.trade.presenter.TradeContext
import com.alrivia.business.trade.ui.TradePricePopWindow
import com.alrivia.business.trade.ui.TradeSoftKeyboardHelper
import com.alrivia.business.trade.view.ISubmitOrderInterceptor
import com.alrivia.business.trade.view.ITradeView
import com.alrivia.business.trade.view.TradeTargetEnum
import com.evtanix.android.component.hangqing.ZoomInAndOutEditText
import com.evtanix.android.weituo.lightningorder.cangwei.CangweiRecyclerView
import com.evtanix.android.weituo.lightningorder.flashinputtype.CangweiEditController
import com.evtanix.android.weituo.lightningorder.flashinputtype.InputTypeEditDialogReal
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.entities.BaseUserAccount
import com.landevex.entities.EQBasicStockInfo
import com.landevex.inputmethod.SoftKeyboardController
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinRelativeLayout
import com.landevex.skinwidget.base.SkinTextView

import java.math.BigDecimal

import unnamed.ColorTheme
import unnamed.EditCallback
import unnamed.Logger18
import unnamed.PageStatHelper
import unnamed.QuantityInfo
import unnamed.ServiceLocator5
import unnamed.AccountManager
import unnamed.ThemeResourceManager
import unnamed.ThreadUtils2

/**
 * Construction runs initView from the trailing init block, so the layout must provide every id
 * that bindViews and initView look up.
 */
class FlashTradeView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs),
    ITradeView {
    /**
     * Only assigned in setTradeTarget, so reading it before that call throws.
     */
    private lateinit var tradeContext: TradeContext
    private var softKeyboardHelper: TradeSoftKeyboardHelper? = null
    private var pricePopWindow: TradePricePopWindow? = null
    var tradeListener: TradeListener? = null
    /**
     * Starts as a placeholder built for the FLASH scene with the current account. setTradeTarget
     * swaps in the real presenter, and every listener below reads this property at call time, so
     * they follow the swap.
     */
    var tradePresenter: ITradePresenter = NullTradePresenter(
        this,
        AccountManager.instance.currentAccount, TradeScenes.FLASH
    )
        private set
    private var marketPriceView: View? = null
    private lateinit var priceAddView: View
    private lateinit var priceReduceView: View
    private lateinit var edtPriceView: ZoomInAndOutEditText
    private lateinit var quantityAddView: View
    private lateinit var quantityReduceView: View
    private lateinit var edtQuantityView: ZoomInAndOutEditText
    private var switchPriceIcon: SkinImageView? = null
    private var priceEditLayout: View? = null
    private var quantityEditLayout: View? = null
    private var quantitySwitchContainer: SkinLinearLayout? = null
    private var quantityHintContainer: SkinLinearLayout? = null
    private var fractionalHintContainer: SkinRelativeLayout? = null
    private var fractionalHintContent: SkinTextView? = null
    private var quickPositionView: CangweiRecyclerView? = null
    private var mStubPrice: ViewStub? = null
    private var priceLabel: SkinTextView? = null
    private var quantityTypeLabel: SkinTextView? = null
    private var maxAvailableLabel: SkinTextView? = null
    private var quantityHintInfo: SkinTextView? = null
    /**
     * Defaults to FULL and changes only through setTradeScenes.
     */
    private var tradeScenes = TradeScenes.FULL

    var marketOrderClosingPositionConfirmListener: MarketOrderClosingListener? = null

    /**
     * The default interceptor just asks the presenter to validate its parameters before a submit.
     * Callers may replace it.
     */
    var submitOrderInterceptor: ISubmitOrderInterceptor = object : ISubmitOrderInterceptor {
        override fun onParamValidateCheckBeforSubmit(): Boolean {
            return tradePresenter.checkParamsOnSubmitOrder()
        }
    }

    /**
     * Returns Logger18.ofAndroid() on every read instead of caching an instance.
     */
    val logger: Logger18
        get() = Logger18.ofAndroid()

    /**
     * Null until showSoftKeyboard has created the helper.
     */
    val commonSoftKeyBoard: SoftKeyboardController?
        get() = softKeyboardHelper?.getSoftKeyBoard()

    /**
     * Handed to the presenter in setTradeTarget through setPriceChangeObserver, so observers of
     * this view get price changes through it.
     */
    val priceLiveData = MutableLiveData<UserInputPrice>()

    /**
     * The presenter itself is returned, so config values always reflect the presenter currently
     * installed.
     */
    fun getTradeConfigInfoProvider(): ITradeConfigInfoProvider {
        return tradePresenter
    }

    /**
     * Get the host's context.
     *
     * @return Context
     */
    override val hostContext: Context get() {
        return context
    }

    /**
     * Switches all five flags together so a disabled box can neither gain focus nor be clicked,
     * long-pressed or edited.
     */
    private fun setEditTextEnabled(editText: EditText, enabled: Boolean) {
        editText.isFocusableInTouchMode = enabled
        editText.isLongClickable = enabled
        editText.isClickable = enabled
        editText.isFocusable = enabled
        editText.isEnabled = enabled
    }

    /**
     * After editing finishes, the presenter's current quantity type is set again unchanged, so its
     * setQuantityType handling reruns with the edited values. The dialog appears only when a
     * current page fragment exists; any exception while showing it is logged and swallowed.
     */
    private fun showCryptInputDialog() {
        val cryptMultiInputTypeEditDialog: DialogFragment = InputTypeEditDialogReal(
            object : EditCallback {
                override fun onEditFinish() {
                    tradePresenter.setQuantityType(tradePresenter.getQuantityType())
                }

                override fun onSendCBAS(cbasObj: String) {
                    PageStatHelper.reportStockPage(cbasObj, true)
                }
            }
        )
        try {
            val currentPageFragment = MiddlewareProxy.getCurrentPageFragment()
            if (currentPageFragment != null) {
                cryptMultiInputTypeEditDialog.show(
                    currentPageFragment.childFragmentManager, "cryptInpuytEditDialog"
                )
            }
        } catch (e: Exception) {
            logger.e("FlashTradeEditView", "showCryptMultiInputTypeEditDialog", e)
        }
    }

    fun showHintDialog(message: String, listener: DialogUtils.OnCLickListener? = null) {
        DialogUtils.showHintDialog(context, message, listener)
    }

    /**
     * Popup item positions map straight to PriceType.values()[position], so the four string
     * resources must stay in the same order as the enum declaration. The window is built once and
     * reused, and showing is skipped while it is already visible.
     */
    fun showPricePopWindow() {
        val selectedIndex = tradePresenter.getPriceType().indexOfTypeArray()
        if (pricePopWindow == null) {
            val priceTextResList = listOf<Int>(
                com.alrivia.business.R.string.alrivia_fraction_orderpage_inputprice,
                com.alrivia.business.R.string.alrivia_fraction_orderpage_lastprice,
                com.alrivia.business.R.string.alrivia_fraction_orderpage_bidprice,
                com.alrivia.business.R.string.alrivia_fraction_orderpage_askprice
            )
            val priceTextList = priceTextResList.map { resources.getString(it) }
            pricePopWindow = TradePricePopWindow(context, priceTextList)
            pricePopWindow!!.selectedPosition = selectedIndex
            pricePopWindow!!.itemClickListener = object : TradePricePopWindow.OnItemClickListener {
                override fun onItemClick(data: String, position: Int) {
                    tradePresenter.setPriceType(PriceType.values()[position])
                }
            }
        }
        if (!pricePopWindow!!.isShowing) {
            pricePopWindow!!.showAsDropDown(switchPriceIcon)
        }
    }

    /**
     * Opens the stock quick-position editor, then hides the trade keyboard so it does not cover
     * the popup.
     */
    fun showStockInputDialog() {
        val popupWindowSmall =
            CangweiEditController(context, null)
        popupWindowSmall.setOperateListener(object : EditCallback {
            override fun onEditFinish() {
                tradePresenter.setQuantityType(tradePresenter.getQuantityType())
            }

            override fun onSendCBAS(cbasObj: String) {}
        })
        popupWindowSmall.showPopup()
        hideTradeSoftKeyboard()
    }

    /**
     * Defaults to QUANTITY when called without an argument.
     */
    fun setQuantityType(quantityType: QuantityType = QUANTITY) {
        tradePresenter.setQuantityType(quantityType)
    }

    /**
     * Switch the quantity type
     */
    private fun toggleQuantityType() {
        var quantityType = QUANTITY
        if (tradePresenter.getQuantityType() == quantityType) {
            quantityType = MONEY;
        }
        updateQuantityFilters(quantityType)
        tradePresenter.setQuantityType(quantityType)
    }

    fun hideTradeSoftKeyboard() {
        softKeyboardHelper?.hideSoftKeyboard()
    }

    /**
     * Builds the trade keyboard for the price and quantity inputs.
     *
     * @param visible whether the keyboard is shown
     */
    private fun showSoftKeyboard(visible: Boolean) {
        if (softKeyboardHelper != null) {
            softKeyboardHelper!!.buildSoftKeyboard(getInputTypeMap(), visible)
            return
        }
        softKeyboardHelper = TradeSoftKeyboardHelper(
            context, TradeSoftKeyboardHelper.TYPE.TRADE
        )
        softKeyboardHelper?.mKeyboardEventListener = object : TradeSoftKeyboardHelper.OnKeyboardEventListener {
            /**
             * Moves focus from price to quantity, or submits the order once both are valid.
             *
             * @param view EditText
             */
            override fun onImeKeyEvent(view: View) {
                // Enter on the price box moves focus to quantity only when the price validates.
                // Enter on the quantity box submits only when both values validate, and the 300 ms
                // delay lets the keyboard finish hiding before submitOrderNow runs.
                if (view === edtPriceView.editText && tradePresenter.isPriceValidate()) {
                    edtQuantityView.requestFocus()
                } else if (view === edtQuantityView.editText && tradePresenter.isQuantityValidate()
                    && tradePresenter.isPriceValidate()
                ) {
                    softKeyboardHelper!!.hideSoftKeyboard()
                    Logger18.ofDefault().d(
                        "FlashTradeEditView", "hideSoftKeyboard"
                    )
                    ThreadUtils2.postDelayed({
                        tradeListener?.submitOrderNow()
                    }, 300L)
                }
            }

            // Ordinary keys go to LinearLayout's own onKeyDown handling.
            override fun onNormalKeyEvent(keyCode: Int, keyEvent: KeyEvent): Boolean {
                return super@FlashTradeView.onKeyDown(
                    keyCode,
                    keyEvent
                )
            }

            /**
             * keycode: Keyboard special symbols
             */
            override fun onSpecialKeyEvent(view: View, keyCode: Int, type: IntArray?) {
                // Special keyboard keys carry quick-position key codes and are turned into a
                // QuantityInfo by applyQuickPosition.
                applyQuickPosition(keyCode)
            }
        }
        if (softKeyboardHelper != null) {
            softKeyboardHelper!!.mTradeConfigInfoProvider = object : TradeSoftKeyboardHelper.OnTradeConfigInfoProvider {
                override fun getTradeSide(): TradeSide {
                    return tradePresenter.getTradeSide()
                }

                override fun isPriceValidate(): Boolean {
                    return tradePresenter.isPriceValidate()
                }

                override fun isQuantityValidate(): Boolean {
                    return tradePresenter.isQuantityValidate()
                }

                override fun isTradeEnable(): Boolean {
                    val target = tradePresenter.getTradeTarget()
                    // Trading counts as enabled only when the presenter has a target with a
                    // non-empty stock code.
                    return target != null && target.mStockCode != null && target.mStockCode.length > 0
                }
            }
        }
        if (softKeyboardHelper != null) {
            // Focusing the price box switches the price type to MANUAL_INPUT, so anything typed
            // afterwards is treated as a user price rather than a last, bid or ask price.
            softKeyboardHelper!!.mOnFocusChangedListener = View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
                if (view === edtPriceView.editText) {
                    logger.d(
                        "FlashTradeEditView",
                        "priceEditBox get focus: $hasFocus"
                    )
                    if (hasFocus) {
                        val priceType = MANUAL_INPUT
                        tradePresenter.setPriceType(priceType)
                        logger.d(
                            "FlashTradeEditView", "priceEditBox get focus, priceType = $priceType"
                        )
                    }
                } else if (view === edtQuantityView.editText) {
                    logger.d(
                        "FlashTradeEditView",
                        "quantityEditBox get focus: $hasFocus"
                    )
                }
            }
        }
        softKeyboardHelper?.buildSoftKeyboard(getInputTypeMap(), visible)
    }

    /***
     * To get inputTypeMap.
     *
     * @return map of each edit text to its keyboard input type
     */
    private fun getInputTypeMap(): Map<EditText, Int> {
        val hashMap = mapOf<EditText, Int>(
            edtPriceView.editText to 11,
            edtQuantityView.editText to 12
        )
        return hashMap
    }

    /**
     * While the placeholder presenter is still installed, attaching the view resets its trade
     * target to null.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (tradePresenter is NullTradePresenter) {
            (tradePresenter as NullTradePresenter).setTradeTarget(null)
        }
    }

    /**
     * Lazy single instances matter: each remove/add pair around programmatic setText must pass the
     * same watcher object that was registered, or the detach would do nothing.
     */
    private val priceTextWatcherLazy by lazy {
        PriceTextWatcher(this)
    }
    private val priceTextWatcher: AbstractTradeTextWatcher
        get() = priceTextWatcherLazy


    private val quantityTextWatcherLazy by lazy {
        QuantityTextWatcher(this)
    }
    private val quantityTextWatcher: AbstractTradeTextWatcher
        get() = quantityTextWatcherLazy

    /**
     * The order of steps matters. Views are bound first, then the lateinit price and quantity
     * views are assigned inside let. If the layout lacks trade_price_edit or trade_quantity_edit,
     * the later accesses throw. The keyboard is built last, once both edit texts exist.
     */
    private fun initView() {
        orientation = VERTICAL
        val view =
            LayoutInflater.from(context).inflate(R.layout.flash_trade_view, this, true) as View
        bindViews(view)
        bindQuickPositionClick()

        // The price button, which controls the display of a pull-up window
        switchPriceIcon?.setOnClickListener { showPricePopWindow() }

        /***
         * Price:
         */priceEditLayout?.let {
        priceAddView = it.findViewById(R.id.number_add)
        priceReduceView = it.findViewById(R.id.number_sub)
        edtPriceView = it.findViewById(R.id.number_edit)
    }
        edtPriceView.editText.clearFocus()
        edtPriceView.addTextChangedListener(priceTextWatcher)
        edtPriceView.setRunAnimator(false)
        edtPriceView.setScaling(0.2)
        edtPriceView.setInputDataType(1)
        // The price step buttons force MANUAL_INPUT before stepping, so the stepped value is
        // treated as user-entered instead of being overwritten by a market price.
        priceEditLayout?.findViewById<View?>(R.id.number_sub)?.let { numberSub ->
            numberSub.setOnClickListener {
                // The sub click, set the type of input price to user input
                tradePresenter.setPriceType(PriceType.MANUAL_INPUT)
                tradePresenter.subPrice()
            }
        }
        priceEditLayout?.findViewById<View?>(R.id.number_add)?.let { numberAdd ->
            numberAdd.setOnClickListener {
                // The add click, set the type of input price to user input
                tradePresenter.setPriceType(PriceType.MANUAL_INPUT)
                tradePresenter.addPrice()
            }
        }

        /***
         * Quantity type switch button:
         */quantitySwitchContainer?.setOnClickListener { toggleQuantityType() }

        /***
         * Quantity:
         */quantityEditLayout?.let {
        quantityAddView = it.findViewById(R.id.number_add)
        quantityReduceView = it.findViewById(R.id.number_sub)
        edtQuantityView = it.findViewById(R.id.number_edit)
    }
        edtQuantityView.editText.clearFocus()
        edtQuantityView.addTextChangedListener(quantityTextWatcher)
        edtQuantityView.setRunAnimator(false)
        edtQuantityView.setScaling(0.2)
        edtQuantityView.setInputDataType(1)
        // Quantity steps leave the quantity type unchanged and let the presenter compute the new
        // value.
        quantityEditLayout?.findViewById<View?>(R.id.number_sub)?.let { numberSub -> numberSub.setOnClickListener { tradePresenter.subQuantity() } }
        quantityEditLayout?.findViewById<View?>(R.id.number_add)?.let { numberAdd -> numberAdd.setOnClickListener { tradePresenter.addQuantity() } }

        // Shows the trade keyboard and then hides the system IME, so only the custom keyboard
        // serves these boxes.
        showSoftKeyboard(true)
        hideSystemInputMethod()
    }

    /**
     * Unparseable text is logged and ignored. For example, "abc" leaves both the price and the
     * price type unchanged, because the failure happens before setPriceType runs.
     */
    fun setPrice(price: String, priceType: PriceType = PriceType.LAST) {
        try {
            setPrice(BigDecimal(price), priceType)
        } catch (e: Exception) {
            logger.w("FlashTradeEditView", "setPrice error", e)
        }
    }

    /**
     * The type is set before the price, so the presenter stores the new price under the new type.
     */
    fun setPrice(price: BigDecimal, priceType: PriceType = PriceType.LAST) {
        tradePresenter.setPriceType(priceType)
        this.tradePresenter.setPrice(price)
    }

    /**
     * Keeps whatever price type is current and replaces only the value. Parse failures are logged
     * and ignored.
     */
    fun setPrice(price: String) {
        try {
            tradePresenter.setPrice(BigDecimal(price))
        } catch (e: Exception) {
            logger.w("FlashTradeEditView", "setPrice error", e)
        }
    }

    fun setQuantity(quantity: BigDecimal) {
        this.tradePresenter.setQuantity(quantity)
    }

    /**
     * The type is applied before the amount, so the presenter reads the amount in the new unit.
     */
    fun setQuantity(quantity: BigDecimal, quantityType: QuantityType = QUANTITY) {
        tradePresenter.setQuantityType(quantityType)
        tradePresenter.setQuantity(quantity)
    }

    fun setTradeInfo(tradeInfo: LhTransactionOrderInfo) {}

    fun setTradeScenes(tradeScenes: TradeScenes) {
        this.tradeScenes = tradeScenes
    }

    /**
     * Applies the clicked quick position item to the presenter.
     */
    private fun bindQuickPositionClick() {
        // A tapped list item's QuantityInfo goes to the presenter unchanged.
        quickPositionView?.setOnItemClickListener { _, _, item -> tradePresenter.setQuickPosition(item) }
    }

    /**
     * Builds a QuantityInfo with longCount 1 and a longMaxCount picked by key code. For example,
     * -60002 gives 1 and 3, and -60000 gives 1 and 1. Any other code keeps the longMaxCount that
     * the constructor set.
     */
    fun applyQuickPosition(keyCode: Int) {
        val positionInfo = QuantityInfo(5)

        positionInfo.longCount = 1L
        when (keyCode) {
            -60003 -> {
                positionInfo.longMaxCount = 4
            }

            -60002 -> {
                positionInfo.longMaxCount = 3
            }

            -60001 -> {
                positionInfo.longMaxCount = 2
            }

            -60000 -> {
                positionInfo.longMaxCount = 1
            }
        }
        tradePresenter.setQuickPosition(positionInfo)
    }

    /**
     * Quantity switch button
     */
    override fun setSwitchQuantityTypeEnable(enable: Boolean) {
        quantitySwitchContainer?.isEnabled = enable
    }

    /**
     * Price type switch button
     *
     * @param enable true, enabled; false, unenabled
     */
    override fun setSwitchPriceTypeEnable(enable: Boolean) {
        switchPriceIcon?.isEnabled = enable
    }

    /**
     * Hide system input method if it is currently accepting text.
     */
    fun hideSystemInputMethod() {
        // Hides the system IME only while it is accepting text. The flags limit hiding to an IME
        // that was not explicitly forced open.
        val imm: InputMethodManager? =
            context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (null != imm && imm.isAcceptingText) {
            imm.hideSoftInputFromWindow(
                windowToken,
                InputMethodManager.HIDE_IMPLICIT_ONLY or InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    fun setUserClickedPriceLiveData(clickedPriceLiveData: LiveData<BigDecimal>?) {
        tradePresenter.setUserClickedPriceLiveData(clickedPriceLiveData)
    }

    fun setAskBidPriceLiveData(askBidPriceLiveData: LiveData<AskBid>?) {
        tradePresenter.setAskBidPriceLiveData(askBidPriceLiveData)
    }

    /**
     * On confirmation, the quantity type switches to QUANTITY and quick position -60000 is
     * applied, which gives longCount 1 and longMaxCount 1. Cancel does nothing.
     */
    override fun showMarketOrderClosingPositionConfirmDialog() {
        marketOrderClosingPositionConfirmListener?.onShowConfirm({
            tradePresenter.setQuantityType(QUANTITY)
            applyQuickPosition(-60000)
        }, {})
    }

    /**
     * The listener hears about the new side before the presenter switches, so the host can update
     * its own UI first.
     */
    fun setTradeSide(tradeSide: TradeSide) {
        if (tradeListener != null) {
            tradeListener!!.onSwitchTradeSide(tradeSide)
        }
        tradePresenter.setTradeSide(tradeSide)
    }

    /**
     * Builds a new presenter for the FLASH scene. The lifecycle owner comes from the view tree, so
     * calling this before attachment may pass null. A target price, when present, is set as a
     * CUSTOM price. Afterwards the price live data is attached and the input filters are rebuilt
     * against the new presenter.
     */
    fun setTradeTarget(
        tradeTarget: EQBasicStockInfo?,
        tradeContext: TradeContext,
        userAccount: BaseUserAccount
    ) {
        this.tradeContext = tradeContext
        tradePresenter = tradeContext.buildTradePresenter(
            tradeTarget, this, TradeScenes.FLASH, userAccount, findViewTreeLifecycleOwner()
        )
        if (tradeTarget?.mPrice != null) {
            tradePresenter.setPriceType(PriceType.CUSTOM)
            tradePresenter.setPrice(tradeTarget.mPrice?.toBigDecimal() ?: BigDecimal.ZERO)
        }
        tradePresenter.setPriceChangeObserver(priceLiveData)
        updateQuantityFilters(tradePresenter.getQuantityType())
    }

    /**
     * The price filter is always rebuilt, because the filters hold the presenter instance current
     * at this call. The quantity filter depends on the type, and the crypto flag falls back to
     * false when there is no target.
     */
    private fun updateQuantityFilters(quantityType : QuantityType){
        edtPriceView.editText.filters = arrayOf(TradePriceInputFilter(tradePresenter))
        if (quantityType == QUANTITY) {
            val inputFilter = TradeQuantityInputFilter(
                tradePresenter, context, tradePresenter.getTradeTarget()?.isCrypto ?: false
            )
            edtQuantityView.editText.filters = arrayOf(inputFilter)
        } else {
            edtQuantityView.editText.filters = arrayOf(
                TradeQuantityMoneyInputFilter(tradePresenter)
            )
        }
    }

    fun setTradingHours(selectedTradeHours: TradingHours) {
        tradePresenter.setTradingHours(selectedTradeHours)
    }

    /**
     * Each of the three controls is enabled on its own, so a box can stay editable while one step
     * button is disabled.
     */
    override fun setEditPriceEnable(subEnable: Boolean, addEnable: Boolean, editEnable: Boolean) {
        setEditTextEnabled(edtPriceView.editText, editEnable)
        priceReduceView.isEnabled = subEnable
        priceAddView.isEnabled = addEnable
    }

    override fun setEditQuantityEnable(
        subEnable: Boolean,
        addEnable: Boolean,
        editEnable: Boolean
    ) {
        setEditTextEnabled(edtQuantityView.editText, editEnable)
        quantityAddView.isEnabled = addEnable
        quantityReduceView.isEnabled = subEnable
    }

    override fun setSwitchOrderTypeEnable(enable: Boolean) {
    }

    /**
     * Trade direction
     *
     * @param tradeSide param
     */
    override fun updateSelectedTradeSide(tradeSide: TradeSide) {}

    /**
     * Passes an empty code when there is no target, so the list can still be drawn.
     */
    override fun updateQuickPositionList(quickPositions: List<QuantityInfo>) {
        val tradeTarget = tradePresenter.getTradeTarget()
        val tradeCode = tradeTarget?.mStockCode ?: ""

        quickPositionView?.updateQuickPositionList(
            quickPositions,
            tradePresenter.getTradeSide(),
            tradeCode
        )
    }

    /**
     * Trading Hours Type
     *
     * @param tradingHoursContent param
     */
    override fun updateTradingHoursContent(tradingHoursContent: String) {}

    /**
     * Price label
     *
     * @param priceLabel param
     */
    override fun updatePriceLabel(priceLabel: String) {
        // Prices taken from market data (last, bid, ask) get the blue label color, and user-chosen
        // prices get the plain label color. The when covers every PriceType value.
        val resId = when (tradePresenter.getPriceType()) {
            LAST, BID, ASK -> R.color.trade_max_tradeable_blue
            CUSTOM, MANUAL_INPUT -> R.color.trade_label
        }
        this.priceLabel?.setTextColor(ThemeResourceManager.getThemedColor(context, resId))
        this.priceLabel?.text = priceLabel
    }

    /**
     * Quantity type label
     *
     * @param quantityLabel param
     */
    override fun updateQuantityLabel(quantityLabel: String) {
        quantityTypeLabel?.text = quantityLabel
    }

    /**
     * Quantity content
     *
     * @param quantityContent param
     */
    override fun updateQuantityContent(quantityContent: String) {
        // The watcher is detached during setText, so text pushed by the presenter is not sent back
        // to it as a new user quantity, which would loop.
        edtQuantityView.removeTextChangedListener(quantityTextWatcher)
        edtQuantityView.setText(quantityContent)
        edtQuantityView.addTextChangedListener(quantityTextWatcher)
    }

    /**
     * Both parts empty clears the label. Otherwise the prefix is gray and the amount blue. For
     * example, "Max " plus "100" colors characters 0 to 4 gray and 4 to 7 blue.
     */
    override fun showMaxAvailableQuantity(prefix: String, availableQuantity: String) {
        if (prefix.isEmpty() && availableQuantity.isEmpty()) {
            maxAvailableLabel?.text = ""
            return
        }
        val content: String = prefix + availableQuantity
        val ss = SpannableString(content)
        val color1: Int = ContextCompat.getColor(context, R.color.trade_max_tradeable_gray)
        val colorSpan1 = ForegroundColorSpan(color1)
        ss.setSpan(colorSpan1, 0, prefix.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        val color2: Int = ContextCompat.getColor(context, R.color.text_color_blue_165dff)
        val colorSpan2 = ForegroundColorSpan(color2)
        ss.setSpan(colorSpan2, prefix.length, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        maxAvailableLabel?.text = ss
    }

    /**
     * Updates the submit button's enabled state and text through the trade listener.
     *
     * @param enable      whether the order can be submitted
     * @param showContent text of the submit button
     */
    override fun updateSubmitOrderStatus(enable: Boolean, showContent: String) {
        logger.d(
            "FlashTradeEditView",
            "updateSubmitOrderStatus --> enable = $enable, showContent = $showContent"
        )
        // With no listener attached, the status is only logged.
        if (tradeListener != null) {
            tradeListener!!.onReadySubmitOrder2Server(enable)
            tradeListener!!.onUpdateSubmitOrderButtonContent(showContent)
        }
    }

    override fun showTradingHours(visible: Boolean) {}

    override fun updateTradingLeftTime(prefix: String, leftTime: String) {
    }

    override fun updateOrderTypeLabel(orderTypeLabel: String) {
    }

    override fun setSwitchTradingHoursEnable(enable: Boolean) {
    }

    override fun setSwitchTradeSideEnable(enable: Boolean) {
    }

    /**
     * Pressing the hint dialog's button submits at once through the listener.
     */
    override fun showChangeSubmitOrderParamDialog(message: String) {
        showHintDialog(message, object : DialogUtils.OnCLickListener {
            override fun onClick(dialogInterface: DialogInterface?, i: Int) {
                tradeListener?.submitOrderNow()
            }
        })
    }

    /**
     * STOCK targets open the stock quick-position popup. Every other target opens the crypto input
     * dialog.
     */
    override fun showEditQuickPositionDialog(target: TradeTargetEnum) {
        if (target == TradeTargetEnum.STOCK) {
            showStockInputDialog()
        } else {
            showCryptInputDialog()
        }
    }

    override fun showNotSupportFractionalDialog(message: String) {
        showHintDialog(message)
    }

    /**
     * When shown, tapping the hint opens the full info text in a dialog.
     */
    override fun showNotSupportFractionalInfo(visible: Boolean, info: String) {
        if (!visible) {
            fractionalHintContainer?.visibility = GONE
        } else {
            fractionalHintContent?.text = info
            fractionalHintContainer?.visibility = VISIBLE
            fractionalHintContainer?.setOnClickListener { showHintDialog(info) }
        }
    }

    override fun showEstimateQuantity(prefix: String, quantity: String) {
    }

    /**
     * The market-price stub is inflated only on the first call and then reused. It replaces the
     * price box and price-type icon until showPriceEditBox or showPriceHint restores them. DOWN
     * and KEEP share the down color.
     */
    override fun showMarketPriceInfo(
        price: String,
        changeRate: String,
        chageRateType: ChangeRateType
    ) {
        if (marketPriceView == null) {
            marketPriceView = mStubPrice?.inflate()
        }
        switchPriceIcon?.visibility = GONE
        marketPriceView?.visibility = VISIBLE
        priceEditLayout?.visibility = GONE
        val colorRes: Int =
            when (chageRateType) {
                ChangeRateType.UNKNOWN -> {
                    ServiceLocator5.instance.getService(ColorTheme::class.java).platColorDefault
                }
                ChangeRateType.DOWN, ChangeRateType.KEEP -> {
                    ServiceLocator5.instance.getService(ColorTheme::class.java).downColor
                }
                ChangeRateType.RASE -> {
                    ServiceLocator5.instance.getService(ColorTheme::class.java).upColor
                }
            }
        marketPriceView?.let {
            val priceRateTextView =
                it.findViewById<TextView>(R.id.trade_market_change_rate)
            val latestPriceTextView =
                it.findViewById<TextView>(R.id.trade_market_price)
            priceRateTextView.text = changeRate
            priceRateTextView.setTextColor(colorRes)
            latestPriceTextView.text = price
            latestPriceTextView.setTextColor(colorRes)
        }

    }

    /**
     * Reverses showMarketPriceInfo, then writes the price with the watcher detached, so the
     * current price type is not reset to MANUAL_INPUT.
     */
    override fun showPriceEditBox(price: String) {
        priceEditLayout?.visibility = VISIBLE
        switchPriceIcon?.visibility = VISIBLE
        marketPriceView?.visibility = GONE
        edtPriceView.removeTextChangedListener(priceTextWatcher)
        edtPriceView.setText(price)
        edtPriceView.addTextChangedListener(priceTextWatcher)
    }

    /**
     * The text is cleared so the hint shows, with the watcher detached so the clear is not
     * reported as a user edit.
     */
    override fun showQuantityHint(hint: String) {
        edtQuantityView.removeTextChangedListener(quantityTextWatcher)
        edtQuantityView.setText("")
        edtQuantityView.setHint(hint)
        edtQuantityView.addTextChangedListener(quantityTextWatcher)
    }

    /**
     * Restores the editable price box like showPriceEditBox, but empties it to show the hint.
     */
    override fun showPriceHint(hint: String) {
        priceEditLayout?.visibility = VISIBLE
        switchPriceIcon?.visibility = VISIBLE
        marketPriceView?.visibility = GONE
        edtPriceView.removeTextChangedListener(priceTextWatcher)
        edtPriceView.setText("")
        edtPriceView.setHint(hint)
        edtPriceView.addTextChangedListener(priceTextWatcher)
    }

    /**
     * A valid flag of true shows the tip text, and false hides the container.
     */
    override fun showQuantityTips(valid: Boolean, tipsInfo: String) {
        if (!valid) {
            quantityHintContainer?.visibility = GONE
        } else {
            quantityHintContainer?.visibility = VISIBLE
            quantityHintInfo?.text = tipsInfo
        }
    }

    /**
     * Every lookup may yield null. The nullable fields are guarded with ?. wherever they are used.
     */
    fun bindViews(view: View) {
        switchPriceIcon = view.findViewById(R.id.trade_price_switch_icon)
        priceEditLayout = view.findViewById(R.id.trade_price_edit)
        quantityEditLayout = view.findViewById(R.id.trade_quantity_edit)
        quantitySwitchContainer =
            view.findViewById(R.id.trade_quantity_switch_container)
        quantityHintContainer = view.findViewById(R.id.trade_quantity_hint_container)
        fractionalHintContainer = view.findViewById(R.id.trade_fractional_hint_container)
        quickPositionView = view.findViewById(R.id.trade_quick_position)
        mStubPrice = view.findViewById(R.id.trade_price_stub)
        priceLabel = view.findViewById(R.id.trade_price_label)
        quantityTypeLabel = view.findViewById(R.id.trade_quantity_type)
        maxAvailableLabel =
            view.findViewById(R.id.trade_max_available_mount_label)
        quantityHintInfo = view.findViewById(R.id.trade_quantity_hint_info)
        fractionalHintContent = view.findViewById(R.id.trade_fractional_hint_content)
    }

    fun setOrderType(orderType: OrderType) {
        tradePresenter.setOrderType(orderType)
    }

    /**
     * goal runs on confirmation and cancel on dismissal. The caller decides when either runs.
     */
    interface MarketOrderClosingListener {
        fun onShowConfirm(goal: Runnable?, cancel: Runnable?)
    }

    interface TradeListener {
        /**
         * Send submit order request to server
         */
        fun submitOrderNow()

        /**
         * Switch trade direction type.
         */
        fun onSwitchTradeSide(tradeSide: TradeSide)

        /**
         * Update content of submit order
         */
        fun onUpdateSubmitOrderButtonContent(content: String)

        /**
         * Ready for request entrust.
         */
        fun onReadySubmitOrder2Server(enable: Boolean)
    }

    companion object {}

    /**
     * Placed after every property declaration, so the lazy watchers and the default presenter
     * already exist when initView runs.
     */
    init {
        initView()
    }
}
