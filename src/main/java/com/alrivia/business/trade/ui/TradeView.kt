/*
 * Builds the trade order form as a vertical skinned layout and implements ITradeView, so a
 * presenter decides what the form shows. User input from tab clicks, popups, +/- buttons, text
 * watchers and the custom soft keyboard is forwarded to tradePresenter, which calls back the
 * ITradeView methods to refresh labels, hints, enable states and submit status. The presenter
 * starts as a NullTradePresenter and is replaced through setTradeTargetPresent, which replays the
 * cached side, quantity, quantity type and close-position flag, then rewires the price observer,
 * keyboard and input filters. Outer code learns about submit readiness, button text and side
 * switches through ITradeListener. Every programmatic write into an edit box detaches its text
 * watcher first, so the presenter is not fed its own values back as user input.
 */
package com.alrivia.business.trade.ui

import android.content.Context
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alrivia.business.guide.PopManager
import com.alrivia.business.guide.view.BasePopupWrapView
import com.alrivia.business.guide.view.HXPopupSimpleCallback
import com.alrivia.business.pages.trade.lhTransaction.AskBid
import com.alrivia.business.pages.trade.lhTransaction.LhTransactionOrderInfo
import com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils
import com.alrivia.business.pages.trade.lhTransaction.TradeInputInfo
import com.alrivia.business.trade.AbstractTradeTextWatcher
import com.alrivia.business.trade.DialogUtils
import com.alrivia.business.trade.UserInputPrice
import com.alrivia.business.trade.inputfilter.TradePriceInputFilter
import com.alrivia.business.trade.inputfilter.TradeQuantityInputFilter
import com.alrivia.business.trade.inputfilter.TradeQuantityMoneyInputFilter
import com.alrivia.business.trade.model.ChangeRateType
import com.alrivia.business.trade.model.PriceType
import com.alrivia.business.trade.model.QuantityType
import com.alrivia.business.trade.model.indexOfTypeArray
import com.alrivia.business.trade.model.toCbasString
import com.alrivia.business.trade.model.TradeScenes
import com.alrivia.business.trade.model.TradeSide
import com.alrivia.business.trade.model.TradingHours
import com.alrivia.business.trade.presenter.ITradeConfigInfoProvider
import com.alrivia.business.trade.presenter.ITradeModifyOrderPresenter
import com.alrivia.business.trade.presenter.ITradePresenter
import com.alrivia.business.trade.presenter.NullTradePresenter
import com.alrivia.business.trade.view.ISubmitOrderInterceptor
import com.alrivia.business.trade.view.ITradeView
import com.alrivia.business.trade.view.TradeTargetEnum
import com.evtanix.android.component.hangqing.ZoomInAndOutEditText
import com.evtanix.android.weituo.lightningorder.cangwei.CangweiRecyclerView
import com.evtanix.android.weituo.lightningorder.flashinputtype.CangweiEditController
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinRelativeLayout
import com.landevex.skinwidget.base.SkinTextView
import com.zenvivo.event_capture_api.event.Action

import java.math.BigDecimal

import unnamed.ColorTheme
import unnamed.EditCallback
import unnamed.Logger18
import unnamed.QuantityInfo
import unnamed.ServiceLocator5
import unnamed.AccountManager
import unnamed.ThemeResourceManager

class TradeView(
    context: Context?, attrs: AttributeSet?,
) : SkinLinearLayout(context, attrs), ITradeView {
    /**
     * Last side passed to setTradeSide, kept so setTradeTargetPresent can replay it; unlike the
     * other cached inputs it is not cleared after a replay, so every presenter swap receives it
     * again.
     */
    private var tradeSide: TradeSide? = null
    /**
     * Quantity cached by both setQuantity overloads; replayed to the next presenter in
     * setTradeTargetPresent and then reset to null, so it is replayed at most once.
     */
    private var quantity: BigDecimal? = null
    /**
     * Set only by the two-argument setQuantity (setQuantityType does not cache); replayed and then
     * cleared in setTradeTargetPresent.
     */
    private var quantityType: QuantityType? = null
    /**
     * Starts as false rather than null, so the first setTradeTargetPresent passes false to the new
     * presenter even if setIsClosePosition was never called; after that replay it becomes null and
     * is skipped until set again.
     */
    private var closePosition: Boolean? = false
    /**
     * Must be declared before tradePresenter, because the initial NullTradePresenter reads it
     * during construction and so is always built with FULL; setTradeScenes later updates both this
     * field and the current presenter.
     */
    private var tradeScenes = TradeScenes.FULL

    /**
     * 初始为空实现，由 setTradeTargetPresent 替换
     */
    internal var tradePresenter: ITradePresenter =
        NullTradePresenter(this, AccountManager.instance.currentAccount, tradeScenes)


    /**
     * Handed to each new presenter through setPriceChangeObserver in setTradeTargetPresent;
     * outside code only gets it as read-only LiveData via getPriceLiveData.
     */
    val priceLiveData = MutableLiveData<UserInputPrice>()
    /**
     * 提交委托前的参数校验
     */
    var submitOrderPresenter: ISubmitOrderInterceptor = object : ISubmitOrderInterceptor {
        override fun onParamValidateCheckBeforSubmit(): Boolean =
            tradePresenter.checkParamsOnSubmitOrder()
    }

    /**
     * Callbacks from the form to its host: side switches, the submit button's text, whether an
     * order may be sent, and an immediate submit request from the keyboard or a confirm dialog.
     */
    interface ITradeListener {
        fun onSwitchTradeSide(tradeSide: TradeSide)

        /**
         * 更新底部交易按钮显示内容
         */
        fun onUpdateSubmitOrderButtonContent(content: String)

        /**
         * 标注当前是否可以提交给服务器
         */
        fun onReadySubmitOrder2Server(ready: Boolean)

        /**
         * 立即提交委托单
         */
        fun submitOrderNow()
    }

    // market order, closing position dialog
    interface IMarketOrderClosingPositionConfirmListener {
        /**
         * showMarketOrderClosingPositionConfirmDialog passes both runnables; the host decides
         * when, and whether, to run them.
         */
        fun onShowConfirm(onConfirm: Runnable? = null, onCancel: Runnable? = null)
    }

    //交易侧 买入
    private var tradeSideBuy: SkinTextView? = null

    //交易侧 卖出
    private var tradeSideSell: SkinTextView? = null

    //交易委托类型选择点击区域
    private var tradeOrderTypeSelecteContainer: SkinRelativeLayout? = null
    private var tradeOrderTypeContent: SkinTextView? = null

    /**
     * Reassigned with a new popup each time the order-type sheet is opened.
     */
    private var selectOrderTypeWindow: BasePopupWrapView? = null
    /**
     * Created on the first price-type tap and then reused; later openings only update its selected
     * row.
     */
    private var selectPriceTypeWindow: TradePricePopWindow? = null

    //交易价格类型区域
    private var tradePriceSwitchIcon: SkinImageView? = null
    private var tradePriceLabel: SkinTextView? = null
    /**
     * Container holding the number_add, number_sub and number_edit children from which the price
     * lateinit views are taken in initView.
     */
    private var tradePriceEdit: View? = null
    private var tradePriceStub: ViewStub? = null
    /**
     * Stays null until showMarketPriceInfo first inflates tradePriceStub; the visibility toggles
     * elsewhere do nothing before that.
     */
    private var marketPriceInfoContainer: View? = null


    //交易价格类型输入编辑框
    private lateinit var priceEditView: ZoomInAndOutEditText
    /**
     * Assigned in initView from the children of trade_price_edit; every ITradeView price method
     * assumes they are already set.
     */
    private lateinit var priceAddView: View
    private lateinit var priceReduceView: View

    //交易数量类型区域
    private var tradeQuantitySwitchContainer: SkinLinearLayout? = null
    private var tradeQuantityHintInfo: SkinTextView? = null
    private var tradeQuantityHintContainer: SkinLinearLayout? = null

    private var tradeQuantityType: SkinTextView? = null
    private var tradeQuantityEdit: View? = null

    //交易数量类型输入编辑框
    private lateinit var quantityEditView: ZoomInAndOutEditText
    /**
     * Taken from the children of trade_quantity_edit in initView, in the same way as the price
     * views.
     */
    private lateinit var quantityAddView: View
    private lateinit var quantityReduceView: View

    //交易中可操作数量区域
    private var tradeQuickPosition: CangweiRecyclerView? = null

    //交易可输入时间
    private var tradeHoursSelecteContainer: SkinRelativeLayout? = null
    private var tradeHoursContent: SkinTextView? = null
    private var tradeHoursContainer: SkinRelativeLayout? = null

    /**
     * Holds the most recently opened trading-hours sheet.
     */
    private var selectTradeHoursWindow: BasePopupWrapView? = null

    //碎股提示
    private var tradeFractionalHintContainer: SkinRelativeLayout? = null
    private var tradeFractionalHintContent: SkinTextView? = null

    //可以交易数量
    private var tradeMaxAvailableMountLabel: SkinTextView? = null
    private var tradeEstimateQuantity: SkinTextView? = null

    //交易剩余时间
    private var tradeTimeLeft: SkinTextView? = null

    var tradeListener: ITradeListener? = null

    var marketOrderClosingPositionConfirmListener: IMarketOrderClosingPositionConfirmListener? =
        null

    /**
     * Null until the first buildSoftKeyboard, which happens on setTradeSide or
     * setTradeTargetPresent; until then hideTradeSoftKeyboard and notifySoftEvent do nothing.
     */
    private var softKeyboardHelper: TradeSoftKeyboardHelper? = null

    /**
     * Lazy so the watchers are created on first use in initView with this view as their owner; the
     * same instances are removed and re-added around every programmatic setText.
     */
    private val priceTextWatcher: AbstractTradeTextWatcher by lazy { TradeViewPriceTextWatcher(this) }
    private val quantityTextWatcher: AbstractTradeTextWatcher by lazy { TradeViewQuantityTextWatcher(this) }

    /**
     * Returns Logger18.ofAndroid() on every read instead of storing a logger.
     */
    internal val logger: Logger18
        get() = Logger18.ofAndroid()

    /**
     * Runs after every property initializer above, so the presenter and lazy watchers are
     * available when initView wires the form.
     */
    init {
        initView()
    }

    companion object {
        private const val TAG = "TradeEditView"
    }

    /**
     * Toggles all five flags together, so a disabled box can neither take focus by touch or keys
     * nor react to clicks or long presses.
     */
    private fun setEditTextEnable(text: EditText, status: Boolean) {
        text.isFocusableInTouchMode = status
        text.isLongClickable = status
        text.isClickable = status
        text.isFocusable = status
        text.isEnabled = status
    }

    /**
     * Builds a fresh map on each call, keyed by the inner EditText of each zoom edit view, with
     * the integer that TradeSoftKeyboardHelper.buildSoftKeyboard expects for that box.
     */
    private fun buildSoftKeyboardEditMap(): Map<EditText, Int> {
        return mutableMapOf<EditText, Int>().apply {
            val priceBox = priceEditView.editText
            val quantityBox = quantityEditView.editText
            put(priceBox, 13)
            put(quantityBox, 12)
        }
    }

    /**
     * The helper and its three listeners are created only once; later calls skip that block and
     * just rebuild the keyboard for both boxes with the given flag. The listeners read
     * tradePresenter whenever they fire rather than capturing it, so a presenter swap needs no new
     * helper.
     */
    private fun buildSoftKeyboard(painEnable: Boolean) {
        if (softKeyboardHelper == null) {
            softKeyboardHelper =
                TradeSoftKeyboardHelper(context, TradeSoftKeyboardHelper.TYPE.TRADE).apply {
                    mKeyboardEventListener = (object :
                        TradeSoftKeyboardHelper.OnKeyboardEventListener {
                        // The IME action key works as a two-step flow: on the price box it moves
                        // focus to quantity once the price is valid; on the quantity box it
                        // submits through tradeListener and hides the keyboard only when both
                        // quantity and price are valid, otherwise nothing happens.
                        override fun onImeKeyEvent(view: View) {
                            when (view) {
                                priceEditView.editText -> {
                                    if (tradePresenter.isPriceValidate()) {
                                        quantityEditView.requestFocus()
                                    }
                                }
                                quantityEditView.editText -> {
                                    if (tradePresenter.isQuantityValidate()) {
                                        if (tradePresenter.isPriceValidate()) {
                                            tradeListener?.submitOrderNow()
                                            hideTradeSoftKeyboard()
                                        }
                                    }
                                }
                            }
                        }

                        // Forwards ordinary keys to the parent layout's onKeyDown, bypassing any
                        // key handling defined on this class.
                        override fun onNormalKeyEvent(keyCode: Int, keyEvent: KeyEvent): Boolean =
                            super@TradeView.onKeyDown(keyCode, keyEvent)

                        override fun onSpecialKeyEvent(
                            view: View,
                            keyCode: Int,
                            custcodes: IntArray?,
                        ) {
                            // Only the key code is used here; custcodes is ignored.
                            handleSoftKeyboardSpecialKeyEvent(keyCode)
                        }
                    })
                }.apply {
                    mTradeConfigInfoProvider = (object :
                        TradeSoftKeyboardHelper.OnTradeConfigInfoProvider {
                        override fun isPriceValidate() = tradePresenter.isPriceValidate()

                        override fun isQuantityValidate() = tradePresenter.isQuantityValidate()

                        // Reports trading as enabled only when a target exists and its stock code
                        // is non-empty; a null target yields false.
                        override fun isTradeEnable(): Boolean =
                            tradePresenter.getTradeTarget()?.mStockCode?.isNotEmpty() ?: false

                        override fun getTradeSide(): TradeSide {
                            return tradePresenter.getTradeSide()
                        }
                    })
                }
            // Gaining focus in the price box switches the presenter to MANUAL_INPUT, so whatever
            // the user types is no longer overridden by a quote-based price type; focus changes on
            // the quantity box are only logged.
            softKeyboardHelper?.mOnFocusChangedListener = View.OnFocusChangeListener { v, hasFocus ->
                when (v) {
                    priceEditView.editText -> {
                        if (hasFocus) {
                            val type = PriceType.MANUAL_INPUT
                            tradePresenter.setPriceType(type)
                            logger.d(TAG, "priceEditBox get focus, priceType = $type")
                        } else {
                            logger.d(TAG, "priceEditBox lose focus")
                        }
                    }

                    quantityEditView.editText -> {
                        if (hasFocus) {
                            logger.d(TAG, "quantityEditBox get focus")
                        } else {
                            logger.d(TAG, "quantityEditBox lose focus")
                        }
                    }
                }
            }
        }
        // Runs on every call, including the first, so switching sides or presenters always
        // rebuilds the keys.
        softKeyboardHelper?.buildSoftKeyboard(buildSoftKeyboardEditMap(), painEnable)
    }

    /**
     * Each quick-position key yields a QuantityInfo with a long count of 1 and a long max count
     * chosen by the key, for example -60002 gives count 1 and max 3. Any other code leaves the max
     * count as the constructor set it and still passes the info to setQuickPosition.
     */
    private fun handleSoftKeyboardSpecialKeyEvent(custCode: Int) {
        val quantityInfo = QuantityInfo(5)
        quantityInfo.setLongCount(1L)
        // 键盘上的快捷仓位键
        when (custCode) {
            -60003 -> quantityInfo.setLongMaxCount(4L)
            -60002 -> quantityInfo.setLongMaxCount(3L)
            -60001 -> quantityInfo.setLongMaxCount(2L)
            -60000 -> quantityInfo.setLongMaxCount(1L)
            else -> BigDecimal.ZERO
        }
        tradePresenter.setQuickPosition(quantityInfo)
    }

    /**
     * A tapped quick-position item is logged with its describe() text first, then applied through
     * setQuickPosition with that same QuantityInfo.
     */
    private fun initQuickPositionView() {
        tradeQuickPosition?.setOnItemClickListener { view, position, data ->
            val logMap = mutableMapOf<String, Any>()
            logMap.putAll(TradeCbasUtils.getCbasLogMap(tradePresenter))
            logMap["content"] = data.describe(context)
            TradeCbasUtils.uploadCbasOfClick("main_qckAmount", logMap)
            tradePresenter.setQuickPosition(data)
        }
    }

    /**
     * Wires the whole form once, from the constructor. The SHOW event is sent while the initial
     * NullTradePresenter is still in place, so its stock and tab come from that presenter, with an
     * empty stock code when no target exists. The inflate with attachToRoot true must come before
     * findViews, and the lateinit edit views must be assigned before they are configured below.
     */
    private fun initView() {
        //展示交易交易页面
        val stockCode = tradePresenter.getTradeTarget()?.mStockCode ?: ""
        val data = mapOf("stock" to stockCode, "tab" to tradePresenter.getTradeSide().name.lowercase())
        TradeCbasUtils.uploadCommonCbas("", Action.SHOW, data)

        orientation = VERTICAL
        val view = LayoutInflater.from(context).inflate(R.layout.trade_view, this, true)
        findViews(view)
        initQuickPositionView()

        setTradeSideBuyBackground()
        setTradeSideSellBackground()
        tradeSideBuy?.setOnClickListener {
            setTradeSide(TradeSide.BUY)
        }
        tradeSideSell?.setOnClickListener {
            setTradeSide(TradeSide.SELL)
        }

        tradeOrderTypeSelecteContainer?.setOnClickListener {
            showSelecteOrderTypeWindow()
        }

        tradePriceSwitchIcon?.setOnClickListener {
            showSelectPriceTypeWindow()
        }

        // If tradePriceEdit were missing, the lateinit fields would stay unset and the following
        // apply block would throw.
        tradePriceEdit?.apply {
            priceAddView = this.findViewById(R.id.number_add)
            priceReduceView = this.findViewById(R.id.number_sub)
            priceEditView = this.findViewById(R.id.number_edit)
        }
        priceEditView.apply {
            editText.clearFocus()
            addTextChangedListener(priceTextWatcher)
            setRunAnimator(false)
            setScaling(0.2)
            setInputDataType(1)
        }
        // Both +/- buttons force MANUAL_INPUT before stepping, so the stepped price is treated as
        // user-entered rather than replaced by a quote-based type.
        tradePriceEdit?.findViewById<View>(R.id.number_sub)?.setOnClickListener {
            TradeCbasUtils.uploadCbasOfClick(
                "main_adjPrice",
                TradeCbasUtils.getCbasLogMap(tradePresenter)
            )
            tradePresenter.setPriceType(PriceType.MANUAL_INPUT)
            tradePresenter.subPrice()
        }
        tradePriceEdit?.findViewById<View>(R.id.number_add)?.setOnClickListener {
            TradeCbasUtils.uploadCbasOfClick(
                "main_adjPrice",
                TradeCbasUtils.getCbasLogMap(tradePresenter)
            )
            tradePresenter.setPriceType(PriceType.MANUAL_INPUT)
            tradePresenter.addPrice()
        }

        tradeQuantitySwitchContainer?.setOnClickListener {
            switchTradeQuantityType()
        }

        tradeQuantityEdit?.apply {
            quantityAddView = this.findViewById(R.id.number_add)
            quantityReduceView = this.findViewById(R.id.number_sub)
            quantityEditView = this.findViewById(R.id.number_edit)
        }
        quantityEditView.apply {
            editText.clearFocus()
            addTextChangedListener(quantityTextWatcher)
            setRunAnimator(false)
            setScaling(0.2)
            setInputDataType(1)
        }

        // The quantity +/- buttons only step the value; unlike the price buttons, they leave the
        // quantity type unchanged.
        tradeQuantityEdit?.findViewById<View>(R.id.number_sub)?.setOnClickListener {
            TradeCbasUtils.uploadCbasOfClick(
                "main_adjAmount",
                TradeCbasUtils.getCbasLogMap(tradePresenter)
            )
            tradePresenter.subQuantity()
        }
        tradeQuantityEdit?.findViewById<View>(R.id.number_add)?.setOnClickListener {
            TradeCbasUtils.uploadCbasOfClick(
                "main_adjAmount",
                TradeCbasUtils.getCbasLogMap(tradePresenter)
            )
            tradePresenter.addQuantity()
        }

        tradeHoursSelecteContainer?.setOnClickListener {
            showSelectTradingHoursWindow()
        }
    }

    /**
     * Resolves every view field from the inflated layout; any id missing from trade_view leaves
     * its nullable field null, and the safe calls elsewhere then skip it.
     */
    private fun findViews(view: View) {
        tradeSideBuy = view.findViewById(R.id.trade_side_buy)
        tradeSideSell = view.findViewById(R.id.trade_side_sell)
        tradeOrderTypeSelecteContainer =
            view.findViewById(R.id.trade_order_type_selecte_container)
        tradePriceSwitchIcon = view.findViewById(R.id.trade_price_switch_icon)
        tradePriceEdit = view.findViewById(R.id.trade_price_edit)
        tradeQuantityEdit = view.findViewById(R.id.trade_quantity_edit)
        tradeQuantitySwitchContainer = view.findViewById(R.id.trade_quantity_switch_container)
        tradeQuantityHintContainer = view.findViewById(R.id.trade_quantity_hint_container)
        tradeHoursSelecteContainer =
            view.findViewById(R.id.trade_hours_selecte_container)

        tradeFractionalHintContainer = view.findViewById(R.id.trade_fractional_hint_container)
        tradeHoursContainer = view.findViewById(R.id.trade_hours_container)
        tradeQuickPosition = view.findViewById(R.id.trade_quick_position)
        tradePriceStub = view.findViewById(R.id.trade_price_stub)
        tradePriceLabel = view.findViewById(R.id.trade_price_label)
        tradeOrderTypeContent = view.findViewById(R.id.trade_order_type_content)
        tradeQuantityType = view.findViewById(R.id.trade_quantity_type)
        tradeQuantityHintInfo = view.findViewById(R.id.trade_quantity_hint_info)
        tradeHoursContent = view.findViewById(R.id.trade_hours_content)
        tradeMaxAvailableMountLabel = view.findViewById(R.id.trade_max_available_mount_label)
        tradeEstimateQuantity = view.findViewById(R.id.trade_estimate_quantity)
        tradeFractionalHintContent = view.findViewById(R.id.trade_fractional_hint_content)
        tradeTimeLeft = view.findViewById(R.id.trade_time_left)
    }

    /**
     * Replaces the whole filters array of each box, dropping any earlier filters. The price filter
     * is always rebuilt around the current presenter. For QUANTITY the quantity box gets
     * TradeQuantityInputFilter with the target's crypto flag (false when there is no target);
     * every other type gets the money filter. The filters hold a reference to the presenter, which
     * is why setTradeTargetPresent calls this again.
     */
    private fun refreshInputFilter(quantityType: QuantityType) {
        priceEditView.editText.apply {
            filters =
                arrayOf<InputFilter>(TradePriceInputFilter(tradePresenter))
        }
        if (quantityType == QuantityType.QUANTITY) {
            quantityEditView.editText.apply {
                filters = arrayOf<InputFilter>(
                    TradeQuantityInputFilter(
                        tradePresenter,
                        this@TradeView.context,
                        tradePresenter.getTradeTarget()?.isCrypto ?: false
                    )
                )
            }
        } else {
            quantityEditView.editText.apply {
                filters = arrayOf<InputFilter>(TradeQuantityMoneyInputFilter(tradePresenter))
            }
        }
    }

    //切换买入卖出背景颜色
    private fun setTradeSideBuyBackground() {
        // The buy and sell backgrounds are tinted with a themed ColorStateList, so their color can
        // follow the selected and enabled states set by updateSelectedTradeSide and
        // setSwitchTradeSideEnable.
        val colorStateList =
            ThemeResourceManager.getThemedColorStateList(context, R.color.trade_side_buy_background)
        val buyDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.icon_trade_buy
        )
        buyDrawable?.let {
            DrawableCompat.setTintList(it, colorStateList)
            tradeSideBuy?.background = it
        }
    }

    //切换买入卖出背景颜色
    private fun setTradeSideSellBackground() {
        val colorStateList =
            ThemeResourceManager.getThemedColorStateList(context, R.color.trade_side_sell_background)
        val sellDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.icon_trade_sell
        )
        sellDrawable?.let {
            DrawableCompat.setTintList(it, colorStateList)
            tradeSideSell?.background = it
        }
    }

    /**
     * Thin wrapper so every hint popup in this view goes through DialogUtils with this view's
     * context.
     */
    private fun showHintDialog(
        content: String,
        onCLickListener: DialogUtils.OnCLickListener? = null,
    ) {
        DialogUtils.showHintDialog(context, content, onCLickListener)
    }

    /**
     * The row index is mapped back with PriceType.values()[position], so the order of the four
     * labels below must match PriceType's declaration order, and indexOfTypeArray must use the
     * same order. The keyboard is hidden both before and after showing, and the window is only
     * shown when it is not already on screen.
     */
    private fun showSelectPriceTypeWindow() {
        // 隐藏交易键盘
        hideTradeSoftKeyboard()
        val selectedPosition =
            tradePresenter.getPriceType().indexOfTypeArray()
        TradeCbasUtils.uploadCbasOfClick(
            "OrderPrice_OrderPriceAnchor",
            TradeCbasUtils.getCbasLogMap(tradePresenter)
        )
        val priceTypeList = listOf(
            com.alrivia.business.trade.R.string.alrivia_fraction_orderpage_inputprice,
            com.alrivia.business.trade.R.string.alrivia_fraction_orderpage_lastprice,
            com.alrivia.business.trade.R.string.alrivia_fraction_orderpage_bidprice,
            com.alrivia.business.trade.R.string.alrivia_fraction_orderpage_askprice
        ).map { resources.getString(it) }

        if (selectPriceTypeWindow == null) {
            selectPriceTypeWindow =
                TradePricePopWindow(context, priceTypeList).apply {
                    this.selectedPosition = selectedPosition
                    this.itemClickListener = (object : TradePricePopWindow.OnItemClickListener {
                        // Each selection sets the new price type on the current presenter, then
                        // logs a click event whose key comes from that type.
                        override fun onItemClick(data: String, position: Int) {
                            val type = PriceType.values()[position]
                            tradePresenter.setPriceType(type)
                            val key = type.toCbasString()
                            TradeCbasUtils.uploadCbasOfClick(
                                key, TradeCbasUtils.getCbasLogMap(tradePresenter)
                            )
                        }

                    })
                }
        } else {
            // For a reused window only the highlighted row is refreshed; the item listener built
            // on first open keeps working because it reads tradePresenter at click time.
            selectPriceTypeWindow?.selectedPosition = selectedPosition
        }
        selectPriceTypeWindow?.takeIf { it.isShowing.not() }
            ?.showAsDropDown(tradePriceSwitchIcon)
        // 隐藏交易键盘
        hideTradeSoftKeyboard()
    }

    // show trading hours popwindow
    private fun showSelectTradingHoursWindow() {
        // 隐藏交易键盘
        hideTradeSoftKeyboard()
        TradeCbasUtils.uploadCbasOfClick(
            "main_tradinghoursselect",
            TradeCbasUtils.getCbasLogMap(tradePresenter)
        )
        // The sheet lists REGULAR then EXTENDED; if the presenter's hours are not in that list,
        // indexOf returns -1 and the default falls back to row 0, REGULAR.
        val data = listOf(TradingHours.REGULAR, TradingHours.EXTENDED)
        val title = context.resources.getString(com.alrivia.business.trade.R.string.alrivia_fraction_orderpage_selecttradinghours)
        var defPos = data.indexOf(tradePresenter.getTradeHours())
        defPos = if (defPos < 0) 0 else defPos
        // The sheet's rows go to TradeViewTradingHoursPopListener; closing it is reported by the
        // popup callback below.
        val popView = TradeViewTradingHoursPopListener(data, defPos, this)
        val popWindow = TradeHoursPopWindow(context, title, data, defPos, popView)

        selectTradeHoursWindow = PopManager.bottomPopBuilder(context).isViewMode(true)
            .dismissOnBackPressed(true).dismissOnTouchOutside(true).enableDrag(false)
            .setPopupCallback(object : HXPopupSimpleCallback() {
                // Logs the cancel event whenever the sheet is dismissed, whether by back press or
                // by a touch outside.
                override fun onDismiss(popupView: BasePopupWrapView?) {
                    TradeCbasUtils.uploadCbasOfClick(
                        "selecttradinghours_cancel",
                        TradeCbasUtils.getCbasLogMap(tradePresenter)
                    )
                }
            })
            .asCustom(popWindow).show()
        // 隐藏交易键盘
        hideTradeSoftKeyboard()
    }

    /**
     * Offers whatever order types the presenter supports; if its current type is missing from that
     * set, row 0 is preselected. Row choices are handled by TradeViewOrderTypePopListener with
     * this view as its owner.
     */
    private fun showSelecteOrderTypeWindow() {
        // 隐藏交易键盘
        hideTradeSoftKeyboard()
        val data = tradePresenter.getSupportOrderTypes()
        val defPosition = data.indexOf(tradePresenter.getOrderType()).let { if (it < 0) 0 else it }
        val title = context.resources.getString(com.alrivia.business.trade.R.string.alrivia_fraction_orderpage_selectordertype)
        TradeCbasUtils.uploadCbasOfClick(
            "main_orderType",
            TradeCbasUtils.getCbasLogMap(tradePresenter)
        )
        val popView = TradeViewOrderTypePopListener(data, defPosition, this)
        val popWindow = TradeOrderTypePopWindow(context, title, data.toList(), defPosition, popView)
        selectOrderTypeWindow =
            PopManager.bottomPopBuilder(context).isViewMode(true).dismissOnBackPressed(true)
                .dismissOnTouchOutside(true).enableDrag(false).asCustom(popWindow).show()
        // 隐藏交易键盘
        hideTradeSoftKeyboard()
    }

    /**
     * Toggles the quantity mode: QUANTITY becomes MONEY, and any other type becomes QUANTITY. The
     * filters are swapped before the presenter is told, so any text it writes back for the new
     * mode already passes through the matching filter.
     */
    private fun switchTradeQuantityType() {
        TradeCbasUtils.uploadCbasOfClick(
            "main_orderMode",
            TradeCbasUtils.getCbasLogMap(tradePresenter)
        )
        if (tradePresenter.getQuantityType() == QuantityType.QUANTITY) {
            val moneyType = QuantityType.MONEY
            refreshInputFilter(moneyType)
            tradePresenter.setQuantityType(moneyType)
        } else {
            val quantityType = QuantityType.QUANTITY
            refreshInputFilter(quantityType)
            tradePresenter.setQuantityType(quantityType)
        }
    }

    /**
     * 清空输入
     *
     */
    fun clearInput() {
        // Delegates entirely to the presenter, which then refreshes the boxes through the
        // ITradeView callbacks.
        tradePresenter.resetTradeParam()
    }

    override val hostContext: Context
        get() = context

    /**
     * Read from whichever presenter is current at the time of the call.
     */
    fun getLiveUserTradeInfo(): MutableLiveData<TradeInputInfo> = tradePresenter.getLiveUserTradeInfo()

    fun getPriceLiveData(): LiveData<UserInputPrice> = priceLiveData

    /**
     * The presenter itself serves as the config provider, so callers see the current presenter's
     * state.
     */
    fun getTradeConfigInfoProvider(): ITradeConfigInfoProvider {
        return  tradePresenter
    }

    /**
     * 隐藏键盘
     *
     */
    fun hideTradeSoftKeyboard() {
        softKeyboardHelper?.hideSoftKeyboard()
    }

    /**
     * Asks the built keyboard to refresh its key styles; does nothing before the first
     * buildSoftKeyboard.
     */
    fun notifySoftEvent() {
        softKeyboardHelper?.getSoftKeyBoard()?.refreshKeyStyle(800)
    }

    /**
     * Only acts while the initial NullTradePresenter is still installed, clearing its trade target
     * on attach; a real presenter is left untouched.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (tradePresenter as? NullTradePresenter)?.let { it.setTradeTarget(null) }
    }

    fun setAskBidPriceLiveData(data: LiveData<AskBid>?) {
        tradePresenter.setAskBidPriceLiveData(data)
    }

    /**
     * editCanChange controls typing and focus in the box, while add and sub enable the two step
     * buttons on their own, so the presenter can, for example, allow stepping up but not down.
     */
    override fun setEditPriceEnable(sub: Boolean, add: Boolean, editCanChange: Boolean) {
        priceEditView.editText.apply {
            setEditTextEnable(this, editCanChange)
        }
        priceAddView.isEnabled = add
        priceReduceView.isEnabled = sub
    }

    override fun setEditQuantityEnable(sub: Boolean, add: Boolean, editCanChange: Boolean) {
        quantityEditView.editText.apply {
            setEditTextEnable(this, editCanChange)
        }
        quantityAddView.isEnabled = add
        quantityReduceView.isEnabled = sub
    }

    /**
     * 设置是否一键平仓
     *
     */
    fun setIsClosePosition(closePosition: Boolean) {
        this.closePosition = closePosition
        tradePresenter.setIsClosePosition(closePosition)
    }

    /**
     * 设置价格
     *
     * @param price 价格
     * @param priceType 价格类型，默认最新价
     */
    fun setPrice(price: BigDecimal, priceType: PriceType = PriceType.LAST) {
        tradePresenter.setPriceType(priceType)
        tradePresenter.setPrice(price)
    }

    /**
     * 输入数量
     * @param quantity 输入数量
     */
    fun setQuantity(quantity: BigDecimal) {
        this.quantity = quantity
        tradePresenter.setQuantity(quantity)
    }

    /**
     * 设置数量
     *
     * @param quantity 输入的数量
     * @param quantityType 数量类型，默认股票数量
     */
    fun setQuantity(quantity: BigDecimal, quantityType: QuantityType = QuantityType.QUANTITY) {
        this.quantity = quantity
        this.quantityType = quantityType
        refreshInputFilter(quantityType)
        tradePresenter.setQuantityType(quantityType)
        tradePresenter.setQuantity(quantity)
    }

    /**
     * 设置输入框类型
     * @param quantityType 输入框类型
     */
    fun setQuantityType(quantityType: QuantityType = QuantityType.QUANTITY) {
        refreshInputFilter(quantityType)
        tradePresenter.setQuantityType(quantityType)
    }

    /**
     * Enables or disables both the tappable container and its label, so they show the same state.
     */
    override fun setSwitchOrderTypeEnable(enable: Boolean) {
        tradeOrderTypeSelecteContainer?.isEnabled = enable
        tradeOrderTypeContent?.isEnabled = enable
    }

    override fun setSwitchPriceTypeEnable(enable: Boolean) {
        tradePriceSwitchIcon?.isEnabled = enable
    }

    override fun setSwitchQuantityTypeEnable(enable: Boolean) {
        tradeQuantitySwitchContainer?.isEnabled = enable
    }

    /**
     * Both side tabs are always enabled or disabled together.
     */
    override fun setSwitchTradeSideEnable(enable: Boolean) {
        tradeSideSell?.isEnabled = enable
        tradeSideBuy?.isEnabled = enable
    }

    override fun setSwitchTradingHoursEnable(enable: Boolean) {
        tradeHoursSelecteContainer?.isEnabled = enable
        tradeHoursContent?.isEnabled = enable
    }

    /**
     * Only has an effect when the current presenter is a modify-order presenter; with any other
     * presenter the call is silently ignored.
     */
    fun setTradeInfo(tradeInfo: LhTransactionOrderInfo) {
        (tradePresenter as? ITradeModifyOrderPresenter)?.run {
            setModifyOrderInfo(tradeInfo)
        }
    }

    /**
     * The stored value is only read when the initial NullTradePresenter is built; it is not
     * replayed by setTradeTargetPresent.
     */
    fun setTradeScenes(tradeScenes: TradeScenes) {
        this.tradeScenes = tradeScenes
        tradePresenter.setTradeScenes(tradeScenes)
    }

    /**
     * 设置交易侧
     *
     * @param tradeSide 交易侧
     */
    fun setTradeSide(tradeSide: TradeSide) {
        this.tradeSide = tradeSide
        val key = if (tradeSide == TradeSide.BUY) "main_buytab" else "main_selltab"
        val stock = tradePresenter.getTradeTarget()?.mStockCode ?: ""
        TradeCbasUtils.uploadCbasOfClick(key, mapOf("stock" to stock))
        tradeListener?.onSwitchTradeSide(tradeSide)
        tradePresenter.setTradeSide(tradeSide)
        // 隐藏键盘后重新构建交易键盘
        softKeyboardHelper?.hideSoftKeyboard()
        buildSoftKeyboard(true)
    }

    // 设置交易标的
    fun setTradeTargetPresent(presenter: ITradePresenter) {
        this.tradePresenter = presenter
        // 刷新输入
        closePosition?.apply {
            this@TradeView.tradePresenter.setIsClosePosition(this)
        }
        tradeSide?.apply {
            this@TradeView.tradePresenter.setTradeSide(this)
        }
        quantityType?.apply {
            this@TradeView.tradePresenter.setQuantityType(this)
        }
        quantity?.apply {
            this@TradeView.tradePresenter.setQuantity(this)
        }
        quantity = null
        quantityType = null
        closePosition = null

        // 刷新视图状态
        tradePresenter.setPriceChangeObserver(priceLiveData)
        buildSoftKeyboard(true)
        refreshInputFilter(tradePresenter.getQuantityType())
    }

    /**
     * Passed straight to the current presenter; a presenter installed later does not receive it
     * from this view.
     */
    fun setUserClickedPriceLiveData(data: LiveData<BigDecimal>?) {
        tradePresenter.setUserClickedPriceLiveData(data)
    }

    // 交易面板委托信息弹窗
    override fun showChangeSubmitOrderParamDialog(message: String) {
        showHintDialog(message, DialogUtils.OnCLickListener { _, _ ->
            tradeListener?.submitOrderNow()
        })
    }

    override fun showEditQuickPositionDialog(target: TradeTargetEnum) {
        val cangweiEditController = CangweiEditController(context, null)
        cangweiEditController.setOperateListener(object : EditCallback {
            override fun onSendCBAS(cbasObj: String) {
            }

            // After editing the quick positions, the presenter's own current quantity type is
            // passed back to setQuantityType unchanged, which re-runs that setter's handling for
            // the same type.
            override fun onEditFinish() {
                val quantityType = tradePresenter.getQuantityType()
                tradePresenter.setQuantityType(quantityType)
            }
        })
        // The keyboard is hidden after the editor popup is shown.
        cangweiEditController.showPopup()
        // 隐藏交易键盘
        hideTradeSoftKeyboard()
    }

    // 展示预估数量
    override fun showEstimateQuantity(prefix: String, quantity: String) {
        if (prefix.isEmpty() && quantity.isEmpty()) {
            tradeEstimateQuantity?.text = ""
            return
        }
        val ssb = SpannableString(prefix + quantity)
        val preColor = ThemeResourceManager.getThemedColor(context, R.color.trade_estimated_gray)
        val sufColor = ThemeResourceManager.getThemedColor(context, R.color.trade_estimated_black)
        ssb.setSpan(
            ForegroundColorSpan(preColor),
            0, prefix.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            ForegroundColorSpan(sufColor),
            prefix.length, (prefix + quantity).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tradeEstimateQuantity?.text = ssb
    }

    /**
     * Does nothing when no confirm listener is set. Confirm switches to share quantity and applies
     * the same quick position as keyboard code -60000, a count of 1 with a max count of 1; cancel
     * only logs.
     */
    override fun showMarketOrderClosingPositionConfirmDialog() {
        marketOrderClosingPositionConfirmListener?.onShowConfirm(
            onConfirm = Runnable {
                logger.d(TAG, "market order closing position dialog --> confirm")
                tradePresenter.setQuantityType(QuantityType.QUANTITY)
                handleSoftKeyboardSpecialKeyEvent(-60000)
            },
            onCancel = Runnable {
                logger.d(TAG, "market order closing position dialog --> cancel")
            }
        )
    }

    // 显示市价价格信息
    override fun showMarketPriceInfo(price: String, changeRate: String, chageRateType: ChangeRateType) {
        if (marketPriceInfoContainer == null) {
            marketPriceInfoContainer = tradePriceStub?.inflate()
        }
        tradePriceSwitchIcon?.visibility = View.GONE
        tradePriceEdit?.visibility = View.GONE
        marketPriceInfoContainer?.visibility = View.VISIBLE
        // Picks the color from the change type: UNKNOWN uses the platform default, RASE the up
        // color, and DOWN and KEEP both the down color. The price and the rate share that color.
        val changeRateColor = when (chageRateType) {
            ChangeRateType.UNKNOWN -> {
                ServiceLocator5.instance.getService(ColorTheme::class.java).platColorDefault
            }
            ChangeRateType.RASE -> {
                ServiceLocator5.instance.getService(ColorTheme::class.java).upColor
            }
            // 平 与 跌 同色
            ChangeRateType.DOWN, ChangeRateType.KEEP -> {
                ServiceLocator5.instance.getService(ColorTheme::class.java).downColor
            }
        }
        marketPriceInfoContainer?.apply {
            this.findViewById<TextView>(R.id.trade_market_price).run {
                if (this != null) {
                    text = price
                    setTextColor(changeRateColor)
                }
            }
            this.findViewById<TextView>(R.id.trade_market_change_rate).run {
                if (this != null) {
                    text = changeRate
                    setTextColor(changeRateColor)
                }
            }
        }
    }

    // 展示可用数量/可卖数量
    override fun showMaxAvailableQuantity(prefix: String, availableQuantity: String) {
        if (prefix.isEmpty() && availableQuantity.isEmpty()) {
            tradeMaxAvailableMountLabel?.text = ""
            return
        }
        val ssb = SpannableString(prefix + availableQuantity)
        val preColor = ThemeResourceManager.getThemedColor(context, R.color.trade_max_tradeable_gray)
        val sufColor = ThemeResourceManager.getThemedColor(context, R.color.trade_max_tradeable_blue)
        ssb.setSpan(
            ForegroundColorSpan(preColor),
            0, prefix.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            ForegroundColorSpan(sufColor),
            prefix.length, (prefix + availableQuantity).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tradeMaxAvailableMountLabel?.text = ssb
    }

    override fun showNotSupportFractionalDialog(message: String) {
        showHintDialog(message)
    }

    /**
     * When status is false the whole hint row is hidden. Otherwise the click listener is
     * reattached each time, so tapping the row opens a dialog with the latest info text.
     */
    override fun showNotSupportFractionalInfo(status: Boolean, info: String) {
        if (!status) {
            tradeFractionalHintContainer?.visibility = View.GONE
            return
        }

        tradeFractionalHintContainer?.visibility = View.VISIBLE
        tradeFractionalHintContent?.text = info
        tradeFractionalHintContainer?.setOnClickListener {
            showHintDialog(info)
        }
    }

    // 设置价格输入框内容
    override fun showPriceEditBox(price: String) {
        tradePriceEdit?.visibility = View.VISIBLE
        tradePriceSwitchIcon?.visibility = View.VISIBLE
        marketPriceInfoContainer?.visibility = View.GONE
        priceEditView.apply {
            removeTextChangedListener(priceTextWatcher)
            setText(price)
            addTextChangedListener(priceTextWatcher)
        }
    }

    // hint 方式设置输入框提示信息
    override fun showPriceHint(hint: String) {
        tradePriceEdit?.visibility = View.VISIBLE
        tradePriceSwitchIcon?.visibility = View.VISIBLE
        marketPriceInfoContainer?.visibility = View.GONE
        priceEditView.run {
            removeTextChangedListener(priceTextWatcher)
            setText("")
            setHint(hint)
            addTextChangedListener(priceTextWatcher)
        }
    }

    // hint 方式设置输入框提示信息
    override fun showQuantityHint(hint: String) {
        quantityEditView.run {
            removeTextChangedListener(quantityTextWatcher)
            setText("")
            setHint(hint)
            addTextChangedListener(quantityTextWatcher)
        }
    }

    // 显示Tips信息
    override fun showQuantityTips(status: Boolean, tipsInfo: String) {
        if (!status) {
            tradeQuantityHintContainer?.visibility = View.GONE
            return
        }

        tradeQuantityHintContainer?.visibility = View.VISIBLE
        tradeQuantityHintInfo?.text = tipsInfo
    }

    override fun showTradingHours(show: Boolean) {
        tradeHoursContainer?.visibility = if (show) View.VISIBLE else View.GONE
    }

    // 刷新委托类型
    override fun updateOrderTypeLabel(orderTypeLabel: String) {
        tradeOrderTypeContent?.text = orderTypeLabel
    }

    /**
     * 刷新界面价格区标签(Label)
     */
    override fun updatePriceLabel(priceLabel: String) {
        val type = tradePresenter.getPriceType()
        val colorId = when (type) {
            PriceType.LAST, PriceType.BID, PriceType.ASK -> R.color.trade_max_tradeable_blue
            PriceType.CUSTOM, PriceType.MANUAL_INPUT -> R.color.trade_label
        }
        tradePriceLabel?.apply {
            this.setTextColor(ThemeResourceManager.getThemedColor(this@TradeView.context!!, colorId))
        }
        tradePriceLabel?.text = priceLabel
    }

    /**
     * 刷新界面数量区内容(Content)
     */
    override fun updateQuantityContent(quantityContent :String) {
        quantityEditView.apply {
            removeTextChangedListener(quantityTextWatcher)
            setText(quantityContent)
            addTextChangedListener(quantityTextWatcher)
        }
    }

    /**
     * 刷新界面数量区标签(Label)
     */
    override fun updateQuantityLabel(quantityLabel :String) {
        tradeQuantityType?.text = quantityLabel
    }

    /**
     * Passes the current side and stock code along with the list, using an empty code when there
     * is no target.
     */
    override fun updateQuickPositionList(quickPositions: List<QuantityInfo>) {
        tradeQuickPosition?.updateQuickPositionList(quickPositions, tradePresenter.getTradeSide(),
            tradePresenter.getTradeTarget()?.mStockCode ?: ""
        )
    }

    // 买入 卖出按钮选中状态
    override fun updateSelectedTradeSide(tradeSide: TradeSide) {
        tradeSideSell?.setSelected(tradeSide == TradeSide.SELL)
        tradeSideBuy?.setSelected(tradeSide == TradeSide.BUY)
    }

    // 是否可以提交订单
    override fun updateSubmitOrderStatus(enable: Boolean, showContent: String) {
        logger.d(TAG, "updateSubmitOrderStatus --> enable = $enable, showContent = $showContent")
        tradeListener?.apply {
            onReadySubmitOrder2Server(enable)
            onUpdateSubmitOrderButtonContent(showContent)
        }
    }

    // 展示可交易时间类型
    override fun updateTradingHoursContent(tradingHoursContent: String) {
        tradeHoursContent?.text = tradingHoursContent
    }

    // 展示交易剩余时间
    override fun updateTradingLeftTime(prefix: String, leftTime: String) {
        val ssb = SpannableString(prefix + leftTime)
        val preColor = ThemeResourceManager.getThemedColor(context, R.color.trade_estimated_gray)
        val sufColor = ThemeResourceManager.getThemedColor(context, R.color.trade_estimated_black)
        ssb.setSpan(
            ForegroundColorSpan(preColor),
            0, prefix.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            ForegroundColorSpan(sufColor),
            prefix.length, (prefix + leftTime).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tradeTimeLeft?.text = ssb
    }
}
