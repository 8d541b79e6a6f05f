/*
 * Shows a bottom popup that asks the user to confirm a trade order a second time before it is
 * submitted. onCreate calls initView, which binds the views of lh_flash_order_confirm_view and
 * fills them from two sources: orderConfirmInfo.orderInfo, a JSON object read by the KEY_* names,
 * and orderConfirmInfo.tradeConfigInfo, which gives the side, order type, quantity type, price and
 * trading hours. The private helpers branch on limit, market or other (stop) order type, and on
 * whether the quantity is entered in shares (QUANTITY) or in money. Each button reports to
 * OnBtnClickListener and then dismisses the popup. For crypto stocks, a SubmitTipFragment view is
 * embedded, and dismiss removes that fragment.
 */
package com.alrivia.business.pages.trade.lhTransaction

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

import com.alrivia.business.R
import com.alrivia.business.common.utils.NumberFormatUtils
import com.alrivia.business.guide.view.HxPopupContentView
import com.alrivia.business.trade.curve.crypto.SubmitTipFragment
import com.alrivia.business.trade.model.OrderType
import com.alrivia.business.trade.model.QuantityType
import com.alrivia.business.trade.model.TradeScenes
import com.alrivia.business.trade.model.TradeSide
import com.alrivia.business.trade.model.TradingHours
import com.alrivia.business.trade.presenter.ITradeConfigInfoProvider
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R as StockScreenerR
import com.landevex.entities.EQBasicStockInfo

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat

import org.json.JSONObject

import unnamed.DebouncedClickListener
import unnamed.FragmentUtils
import unnamed.GsonUtil2
import unnamed.Logger18
import unnamed.NumberParser
import unnamed.ThemeResourceManager
import unnamed.TradeAccountCache
import unnamed.TextFormatter

/**
 * 交易弹窗 -- 二次确认
 */
class LhTransactionOrderConfirmBottomPopup : HxPopupContentView {
    /**
     * Holds the constructor's Context, or fragment.requireActivity() when the Fragment constructor
     * is used; it resolves strings, colors and drawables.
     */
    var context: Context
    /**
     * Set only by the Fragment constructor; when it is non-null, the tip fragment is hosted by its
     * childFragmentManager instead of the activity's manager.
     */
    private var fragment: Fragment? = null
    /**
     * May be null; every button still dismisses the popup, and the callback calls use safe calls.
     */
    var onBtnClickListener: OnBtnClickListener?
    var orderConfirmInfo: OrderConfirmInfo
    var mStockInfo: EQBasicStockInfo
    var tradeScene: TradeScenes
    var liveTrade: MutableLiveData<TradeInputInfo>
    var inputText: String? = null
    private val TAG: String = "LhTransactionOrderConfirmPottomPopup"

    private val mLogger = Logger18.ofDefault()
    /**
     * Each KEY_* name is read from orderInfo with optString, so an absent key gives an empty
     * string instead of throwing.
     */
    private val KEY_COST = "Cost" // 买入买出委托的预估值字段

    /**
     * 股票数量key
     */
    private val KEY_NUMBER = "Quantity"
    private val KEY_SYMBOL = "Symbol" // 股票名称

    private val KEY_PRICE = "Price" // 订单的委托价格

    /**
     * A non-empty value under this key makes tvRiskTip visible and shows the value as its text.
     */
    private val KEY_RISK_TIP = "ErrorDescription"
    private var userAccountTv: TextView? = null // 账户

    private var priceTv: TextView? = null // 价格

    /**
     * Close, back and confirm containers; initView attaches the click handlers to them.
     */
    private var confirmCloseLy: RelativeLayout? = null
    private var confirmBackLy: RelativeLayout? = null
    private var secondConfirmRl: RelativeLayout? = null

    private var confirmPriceTypeTv: TextView? = null // 类型

    private var confirmInputLabel: TextView? = null // 输入标签

    private var confirmInputVale: TextView? = null // 输入值

    private var estimatedLabelTv: TextView? = null // 预估标签

    private var totalPriceTv: TextView? = null // 预估值

    private var tradingHourValue: TextView? = null // 交易时段

    private var timeForeVlaue: TextView? = null // 时效

    private var tvRiskTip: TextView? = null // 风险告诉

    private var orderDesc: TextView? = null //  订单预期描述

    // 标题
    private var confirmLogoImg: ImageView? = null

    private var confirmText: TextView? = null
    private var confirmStockNameTv: TextView? = null

    // #region 格式化配置


    private val dotFormat = "%1\$s:"

    /**
     * 交易时段
     */
    private val tradingHourFormat = "(%1\$s)%2\$s"

    /**
     * Input value followed by the estimate in parentheses, for money mode; e.g. "$100" and "2.5"
     * give "$100(2.5)".
     */
    private val typeAndCostDolloarFormat = "%1\$s(%2\$s)" // type  cost

    /**
     * Has one placeholder only, so in share mode just the input value (the share count) appears.
     */
    private val typeAndCostQuantityFormat = "%1\$s" // type  cost

    /**
     * Prefixes a dollar sign; e.g. "12.5" becomes "$12.5".
     */
    private val moneyFormat = "\$%1\$s"

    constructor(
        context: Context,
        liveTrade: MutableLiveData<TradeInputInfo>,
        orderConfirmInfo: OrderConfirmInfo,
        mStockInfo: EQBasicStockInfo,
        tradeScene: TradeScenes,
        onBtnClickListener: OnBtnClickListener?
    ) : super(context) {
        // Only stores the arguments; views are bound later, when onCreate runs initView.
        this.context = context
        this.liveTrade = liveTrade
        this.orderConfirmInfo = orderConfirmInfo
        this.mStockInfo = mStockInfo
        this.tradeScene = tradeScene
        this.onBtnClickListener = onBtnClickListener
    }

    /**
     * Takes its Context from requireActivity(), which throws if the fragment is not attached to an
     * activity, so build it only from an attached fragment.
     */
    constructor(
        fragment: Fragment,
        liveTrade: MutableLiveData<TradeInputInfo>,
        orderConfirmInfo: OrderConfirmInfo,
        mStockInfo: EQBasicStockInfo,
        tradeScene: TradeScenes,
        listener: OnBtnClickListener?
    ) : this(
        fragment.requireActivity(), liveTrade, orderConfirmInfo, mStockInfo, tradeScene, listener
    ) {
        this.fragment = fragment
    }

    // 格式化数字成股数
    private fun formatShares(shares: String): String {
        // The pattern "0.#####" has no grouping, drops trailing zeros and keeps up to five
        // decimals, rounding half-even; e.g. "10.500" gives "10.5" and "1.1234567" gives
        // "1.12346". Non-numeric input is logged and returns an empty string.
        try {
            val formatWithoutComma: NumberFormat = DecimalFormat("0.#####")
            val sharesValue = shares.toDouble()
            return formatWithoutComma.format(sharesValue)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            Log.e("formatShares", e.message!!)
            return ""
        }
    }

    private fun getColor(colorId: Int): Int {
        // Resolves the color through ThemeResourceManager with this popup's context rather than
        // the raw resource color.
        return ThemeResourceManager.getThemedColor(context, colorId)
    }

    private fun getCompatStringFormat(resId: Int): String {
        // Turns "%X%" tokens in the resource text into "%s" so the text can be passed to
        // TextFormatter.formatString; on failure, the unchanged text is logged and returned.
        var stringFormat = context.getString(resId)
        try {
            stringFormat = stringFormat.replace("%X%", "%s")
        } catch (e: Throwable) {
            mLogger.e(TAG, "getCompatStringFormat failed --> $stringFormat", e)
        }
        return stringFormat
    }

    // 获取二次确认弹框文字描述
    private fun getConfirmBuyDescriptionFormat(): Int {
        // Returns a string resource id, not text. Per setOrderDescImpl, the market variant takes
        // three arguments and the limit and stop variants take four; the sell variants below
        // follow the same order.
        if (isLimitOrder()) {
            return R.string.alrivia_fraction_orderpage_orderinfo1
        } else if (isMarketOrder()) {
            return R.string.alrivia_fraction_orderpage_orderinfo2
        }
        return R.string.alrivia_fraction_orderpage_orderinfo3
    }

    private fun getConfirmSellDescriptionFormat(): Int {
        if (isLimitOrder()) {
            return R.string.alrivia_fraction_orderpage_orderinfo4
        } else if (isMarketOrder()) {
            return R.string.alrivia_fraction_orderpage_orderinfo5
        }
        return R.string.alrivia_fraction_orderpage_orderinfo6
    }

    /**
     * In share mode the estimate is a dollar amount; in money mode it is the number of coins
     * (crypto) or shares.
     */
    private fun getEstimatedLabel(stock: EQBasicStockInfo): String {
        if (reportWithShare()) {
            return context.getString(R.string.alrivia_fraction_orderpage_estimatedamount)
        } else {
            return if (stock.isCrypto()) {
                context.getString(R.string.alrivia_fraction_orderpage_estimatedcoins)
            } else {
                context.getString(R.string.alrivia_fraction_orderpage_estimatedshares)
            }
        }
    }

    /**
     * Mirrors getInputValueStr: share mode formats the Cost field as money, and money mode formats
     * the Quantity field as shares. Any exception leaves the result empty.
     */
    private fun getEstimatedValueStr(orderInfo: JSONObject): String {
        var retStr = ""
        try {
            if (!reportWithShare()) {
                retStr = formatShares(orderInfo.optString(KEY_NUMBER))
            } else {
                retStr = TextFormatter.formatString(
                    context, moneyFormat,
                    orderInfo.optString(KEY_COST)
                )
            }
        } catch (e: Exception) {
        }
        return retStr
    }

    /**
     * Reads the quantity type from the passed provider; initView passes
     * orderConfirmInfo.tradeConfigInfo, the same source reportWithShare uses.
     */
    private fun getInputLabel(
        viewModel: ITradeConfigInfoProvider,
        stock: EQBasicStockInfo
    ): String {
        if (viewModel.getQuantityType() == QuantityType.MONEY) {
            return context.getString(R.string.alrivia_fraction_orderpage_dollar)
        } else if (stock.isCrypto()) {
            return context.getString(R.string.alrivia_fraction_orderpage_coins)
        } else {
            return context.getString(R.string.alrivia_fraction_orderpage_shares)
        }
    }

    /**
     * E.g. share mode with Quantity "10.0" gives "10"; money mode with Cost "250" gives "$250".
     */
    private fun getInputValueStr(orderInfo: JSONObject): String {
        var retString = ""
        if (reportWithShare()) {
            retString = formatShares(orderInfo.optString(KEY_NUMBER))
        } else {
            retString = TextFormatter.formatString(
                context, moneyFormat,
                orderInfo.optString(KEY_COST)
            )
        }
        return retString
    }

    /**
     * Market orders show the localized market-price label with no dollar sign; the other order
     * types wrap getPriceStr in moneyFormat.
     */
    private fun getPriceShowStr(
        orderInfo: JSONObject,
        price: BigDecimal?
    ): String {
        if (isMarketOrder()) {
            return context.getString(R.string.alrivia_fraction_orderpage_detail_marketprice)
        }
        return TextFormatter.formatString(
            context, moneyFormat,
            getPriceStr(orderInfo, price)
        )
    }

    /**
     * Limit orders take the Price field from orderInfo, and market orders return the label. Any
     * other type (stop) formats the price argument, where null is treated as "0"; an exception
     * there leaves the result empty.
     */
    private fun getPriceStr(orderInfo: JSONObject, price: BigDecimal?): String {
        var retVal: String = ""
        if (isLimitOrder()) {
            retVal = orderInfo.optString(KEY_PRICE)
        } else if (isMarketOrder()) {
            retVal = context.getString(R.string.alrivia_fraction_orderpage_detail_marketprice)
        } else {
            try {
                val priceStr = price?.toPlainString() ?: "0"
                retVal =
                    NumberFormatUtils.formatPriceNumber(NumberParser.parseDoubleOrZero(priceStr))
            } catch (e: Exception) {
            }
        }
        return retVal
    }

    private fun getRiskText(orderInfo: JSONObject): String {
        return orderInfo.optString(KEY_RISK_TIP)
    }

    /**
     * The crypto check comes first, so crypto ignores trading hours; otherwise only REGULAR hours
     * pick the plain good-till text.
     */
    private fun getTimeForceStr(viewModel: ITradeConfigInfoProvider): String {
        if (mStockInfo.isCrypto()) {
            return context.getString(R.string.alrivia_fraction_orderpage_goodtillmaintenance)
        }
        if (viewModel.getTradeHours() == TradingHours.REGULAR) {
            return context.getString(R.string.alrivia_fraction_orderpage_goodtill)
        }
        return context.getString(R.string.alrivia_fraction_orderpage_goodtill8)
    }

    /**
     * Resolved once, on first use. It prefers the fragment's child manager, then the host
     * activity's support manager; it is null when neither exists or the activity is not a
     * FragmentActivity.
     */
    private val fragmentManager: FragmentManager? by lazy {
        fragment?.childFragmentManager
            ?: (MiddlewareProxy.activityFrom(context) as FragmentActivity?)?.supportFragmentManager
    }

    /**
     * Reuses the fragment tagged "TipFragment" if present; otherwise it creates one and adds it
     * with commitNow, so the fragment is attached before this returns and initView can take its
     * view. Returns null without a manager.
     */
    private fun getTipFragment(): SubmitTipFragment? = fragmentManager?.let { manager ->
        manager.findFragmentByTag(
            "TipFragment"
        ) as? SubmitTipFragment
            ?: SubmitTipFragment().also {
                manager.beginTransaction().apply {
                    add(it, "TipFragment")
                    commitNow()
                }
            }
    }

    // 获取交易方式
    private fun getTradeTypeStr(): String {
        if (isLimitOrder()) {
            return context.getString(R.string.alrivia_fraction_orderpage_detail_limitprice)
        } else if (isMarketOrder()) {
            return context.getString(R.string.alrivia_fraction_orderpage_detail_orderprice)
        } else {
            return context.getString(R.string.alrivia_fraction_orderpage_detail_stopprice)
        }
    }

    /**
     * Crypto uses the trade target from the provider, unlike getTimeForceStr, which checks
     * mStockInfo. Otherwise tradingHourFormat gives "(start)hours" for regular or extended hours.
     */
    private fun getTradingHourStr(viewModel: ITradeConfigInfoProvider): String {
        if (viewModel.getTradeTarget()?.isCrypto() == true) {
            return context.getString(R.string.alrivia_fraction_orderpage_7x24hours)
        }
        if (viewModel.getTradeHours() == TradingHours.REGULAR) {
            return TextFormatter.formatString(
                context,
                tradingHourFormat, context.getString(R.string.alrivia_fraction_orderpage_regularstart),
                context.getString(R.string.alrivia_fraction_orderpage_regularhours)
            )
        } else {
            return TextFormatter.formatString(
                context,
                tradingHourFormat, context.getString(R.string.alrivia_fraction_orderpage_extendedstart),
                context.getString(R.string.alrivia_fraction_orderpage_extendedhours)
            )
        }
    }

    /**
     * Every side other than BUY is treated as a sell by the text, color and logo choices.
     */
    private fun isBuy(): Boolean = orderConfirmInfo.tradeConfigInfo.getTradeSide() == TradeSide.BUY

    // 是否是限价单
    private fun isLimitOrder(): Boolean =
        OrderType.LIMIT == orderConfirmInfo.tradeConfigInfo.getOrderType()

    // 是否是市价单
    private fun isMarketOrder(): Boolean =
        OrderType.MARKET == orderConfirmInfo.tradeConfigInfo.getOrderType()

    // 是否按照股数展示，否则按照美元
    private fun reportWithShare(): Boolean =
        orderConfirmInfo.tradeConfigInfo.getQuantityType() == QuantityType.QUANTITY

    // 设置订单描述文字
    private fun setOrderDesc(
        tv: TextView?,
        orderInfo: JSONObject,
        stock: EQBasicStockInfo
    ) {
        // Wraps the implementation so a formatting or span error is logged and the rest of
        // initView still runs.
        runCatching {
            setOrderDescImpl(tv, orderInfo, stock)
        }.onFailure {
            mLogger.e(TAG, "setOrderDesc failed", it)
        }
    }

    private fun setOrderDescImpl(
        tv: TextView?,
        orderInfo: JSONObject,
        stock: EQBasicStockInfo
    ) {
        // Nothing is built when the description view is missing.
        if (tv == null) {
            return
        }
        // Localized buy or sell word; it is searched for in the finished description so that it
        // can be colored.
        val tradeTypeStr =
            if (isBuy()) context.getString(R.string.alrivia_fraction_orderpage_buy) else context
                .getString(R.string.alrivia_fraction_orderpage_sell)
        var formatStr = typeAndCostDolloarFormat
        if (reportWithShare()) {
            formatStr = typeAndCostQuantityFormat
        }
        // In money mode the input and estimate are combined, e.g. "$100(2.5)"; in share mode only
        // the count appears, e.g. "10".
        val shareCostAmountStr = TextFormatter.formatString(
            context, formatStr,
            getInputValueStr(orderInfo), getEstimatedValueStr(orderInfo)
        )
        val numberSuffixStr =
            if (stock.isCrypto()) context.getString(R.string.alrivia_fraction_orderpage_coins) else context
                .getString(R.string.alrivia_fraction_orderpage_shares)
        // The stock code, not a display name, fills the name slot of the description.
        val stockName = stock.mStockCode
        // Price is taken from orderConfirmInfo, not the orderInfo argument. For a market order it
        // becomes "$" plus the label, but the market format below does not use it.
        val orderPriceStr = TextFormatter.formatString(
            context, moneyFormat,
            getPriceStr(orderConfirmInfo.orderInfo, orderConfirmInfo.tradeConfigInfo.getPrice())
        )

        // 文字颜色
        var dirColorId = StockScreenerR.color.lh_transaction_desc_red_color
        // Green is used for buy and red for any other side; the same span colors both the
        // direction word and the price.
        if (isBuy()) {
            dirColorId = StockScreenerR.color.lh_transaction_desc_green_color
        }
        val colorSpan = ForegroundColorSpan(getColor(dirColorId))
        // Holds a string resource id, which getCompatStringFormat turns into the format text.
        var formatDescStr = 0
        if (isBuy()) {
            formatDescStr = getConfirmBuyDescriptionFormat()
        } else {
            formatDescStr = getConfirmSellDescriptionFormat()
        }
        val orderType = orderConfirmInfo.tradeConfigInfo.getOrderType()
        val format: String = getCompatStringFormat(formatDescStr)
        val orderDescStr: String
        // Argument counts must match the resource: three for market, four with the price for limit
        // and stop.
        orderDescStr = if (OrderType.MARKET == orderType) {
            // 1count 2numberSuffix 3name
            TextFormatter.formatString(
                context, format,
                shareCostAmountStr, numberSuffixStr, stockName
            )
        } else {
            // 1count  2numberSuffix 3name 4price
            TextFormatter.formatString(
                context,
                format, shareCostAmountStr, numberSuffixStr, stockName, orderPriceStr
            )
        }
        // The plain description is copied into a builder so that color spans can be added.
        val sp = SpannableStringBuilder.valueOf(orderDescStr)
        // First case-insensitive match. If the word is absent the index is -1, setSpan throws, and
        // runCatching logs it, leaving the text uncolored.
        val dirfIndex = orderDescStr.indexOf(tradeTypeStr, ignoreCase = true)
        runCatching {
            // CharacterStyle.wrap gives a fresh wrapper, because one span object can cover only
            // one region and colorSpan may be applied twice.
            sp.setSpan(CharacterStyle.wrap(colorSpan), dirfIndex, dirfIndex + tradeTypeStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.onFailure {
            mLogger.e(TAG, "format trade direction failed", it)
        }
        // The price is colored only for limit and stop, whose format includes it. lastIndexOf
        // matches the last occurrence, so an equal string earlier in the text is skipped.
        if (OrderType.LIMIT == orderType || OrderType.STOP == orderType) {
            val priceIndex = orderDescStr.lastIndexOf(orderPriceStr, ignoreCase = true)
            runCatching {
                sp.setSpan(CharacterStyle.wrap(colorSpan), priceIndex, priceIndex + orderPriceStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.onFailure {
                mLogger.e(TAG, "format trade price failed", it)
            }
        }
        // Shows the spanned text, with the color spans kept.
        tv.setText(sp)
    }


    /**
     * Removes the tip fragment after the popup closes, through getTipFragment and FragmentUtils.
     */
    override fun dismiss() {
        super.dismiss()
        getTipFragment()?.let { FragmentUtils.removeFragment(it) }
    }

    /**
     * Maps a code to a drawable: 1 buy, 2 sell, 5 short; any other code gives -1.
     */
    private fun getTradeLogoImg(data: Int): Int {
        return when (data) {
            1 -> StockScreenerR.drawable.alrivia_buy_logo // 买
            2 -> StockScreenerR.drawable.alrivia_sell_logo // 卖
            5 -> StockScreenerR.drawable.alrivia_short_logo // 卖空
            else -> -1
        }
    }

    /**
     * Runs from onCreate. Each findViewById result is cast with as, so a missing id throws; the
     * layout must contain every id listed here.
     */
    @SuppressLint("SetTextI18n")
    fun initView() {
        // 初始化需要的视图

        mLogger.d(TAG, "initView")
        // 初始化视图
        confirmBackLy = findViewById(StockScreenerR.id.confirm_back_layout) as RelativeLayout
        confirmCloseLy = findViewById(StockScreenerR.id.confirm_close_layout) as RelativeLayout
        secondConfirmRl = findViewById(R.id.confirm_button) as RelativeLayout
        confirmPriceTypeTv = findViewById(StockScreenerR.id.confirm_order_type_tv) as TextView
        userAccountTv = findViewById(StockScreenerR.id.account_tv) as TextView
        priceTv = findViewById(StockScreenerR.id.price_tv) as TextView
        confirmInputLabel = findViewById(StockScreenerR.id.input_label) as TextView
        confirmInputVale = findViewById(StockScreenerR.id.input_value_tv) as TextView
        estimatedLabelTv = findViewById(StockScreenerR.id.second_price_type_tv) as TextView
        totalPriceTv = findViewById(StockScreenerR.id.total_price_tv) as TextView
        tradingHourValue = findViewById(StockScreenerR.id.tv_tradinghour_value) as TextView
        timeForeVlaue = findViewById(StockScreenerR.id.tv_time_force_value) as TextView
        tvRiskTip = findViewById(StockScreenerR.id.tv_risk_tip) as TextView
        orderDesc = findViewById(StockScreenerR.id.tv_order_desc) as TextView
        confirmLogoImg = findViewById(StockScreenerR.id.confirm_logo_img) as ImageView
        confirmStockNameTv = findViewById(StockScreenerR.id.confirm_stock_name_tv) as TextView
        confirmText = findViewById(StockScreenerR.id.confirm_textview) as TextView
        // Computed once and reused for the logo and the button background; the confirm click calls
        // isBuy() again.
        val isBuy: Boolean = isBuy()
        if (isBuy) {

            confirmLogoImg?.setImageResource(getTradeLogoImg(1))
            // Uses !! on secondConfirmRl, so the layout must contain confirm_button.
            secondConfirmRl!!.background =
                context.resources.getDrawable(StockScreenerR.drawable.trade_submit_order_buy)
        } else {
            // For a sell, the current account's holding of the trade target decides the logo. A
            // zero, negative or missing amount shows the short logo (5); e.g. holding 100 shows
            // sell (2), while not holding shows short.
            val code: String =
                orderConfirmInfo.tradeConfigInfo.getTradeTarget()?.mStockCode ?: ""
            // An empty code is only logged; the lookup still runs with it.
            if (TextUtils.isEmpty(code)) {
                mLogger.e("FlashTrade", "订单二次确认，没有股票信息")
            }
            val positionManager = TradeAccountCache.getCurrentAccount()
            val amount = positionManager?.getDecimalAmountByCode(code)
            val isShort: Boolean = (amount ?: BigDecimal.ZERO) <= BigDecimal.ZERO
            val data =
                if (isShort) {
                    5
                } else {
                    2
                }
            confirmLogoImg?.setImageResource(getTradeLogoImg(data))
            secondConfirmRl!!.background = context.resources.getDrawable(StockScreenerR.drawable.trade_submit_order_sell)

        }

        // The title shows the Symbol field from orderInfo, not mStockInfo.
        confirmStockNameTv?.text = orderConfirmInfo.orderInfo.optString(KEY_SYMBOL)
        userAccountTv?.text = orderConfirmInfo.accountStr
        // dotFormat adds a colon to each label, e.g. "Shares" becomes "Shares:".
        confirmPriceTypeTv?.text =
            TextFormatter.formatString(context, dotFormat, getTradeTypeStr())
        priceTv?.text = getPriceShowStr(orderConfirmInfo.orderInfo, orderConfirmInfo.tradeConfigInfo.getPrice())
        confirmInputLabel?.text = TextFormatter.formatString(
            context, dotFormat,
            getInputLabel(orderConfirmInfo.tradeConfigInfo, mStockInfo)
        )
        confirmInputVale?.text = getInputValueStr(orderConfirmInfo.orderInfo)
        estimatedLabelTv?.text = TextFormatter.formatString(
            context, dotFormat,
            getEstimatedLabel(mStockInfo)
        )
        totalPriceTv?.text = getEstimatedValueStr(orderConfirmInfo.orderInfo)
        tradingHourValue?.text = getTradingHourStr(orderConfirmInfo.tradeConfigInfo)
        timeForeVlaue?.text = getTimeForceStr(orderConfirmInfo.tradeConfigInfo)
        // The risk row is changed only when the text is non-empty; otherwise it keeps the layout's
        // visibility.
        val riskTipStr: String = getRiskText(orderConfirmInfo.orderInfo)
        if (!TextUtils.isEmpty(riskTipStr)) {
            tvRiskTip?.visibility = View.VISIBLE
            tvRiskTip?.text = riskTipStr
        }
        mLogger.d(TAG, "initViews3:" + orderConfirmInfo.orderInfo)
        setOrderDesc(
            orderDesc,
            orderConfirmInfo.orderInfo,
            mStockInfo
        )
        // The back button is shown only in the FLASH scene and is hidden in every other scene.
        confirmBackLy?.visibility = if (tradeScene != TradeScenes.FLASH) View.GONE else View.VISIBLE
        // The cancel callback runs before dismiss, so the listener acts while the popup is still
        // open.
        confirmBackLy?.setOnClickListener {
            onBtnClickListener?.onCancelClick()
            dismiss()
        }
        // Close calls onClosTrade and then dismisses, like the back button.
        confirmCloseLy?.setOnClickListener {
            onBtnClickListener?.onClosTrade()
            dismiss()
        }
        mLogger.d(TAG, "initViews4:" + GsonUtil2.toJson(mStockInfo))
        // Reports the side and orderConfirmInfo.flag, then dismisses.
        secondConfirmRl?.setOnClickListener(DebouncedClickListener {
            onBtnClickListener?.onConfirmClick(isBuy(), orderConfirmInfo.flag)
            dismiss()
        })
        // For crypto, the tip fragment's view is moved into fl_crypto_tip. It is first removed
        // from any current parent, because addView throws when a view already has one. A missing
        // manager or view fails inside runCatching and is logged as a warning.
        if (mStockInfo.isCrypto()) {
            val container = findViewById(StockScreenerR.id.fl_crypto_tip) as FragmentContainerView
            runCatching {
                // 将提示 Fragment 的视图移入容器
                val view = getTipFragment()!!.requireView()
                val parent = view.parent
                parent?.let { (parent as ViewGroup).removeView(view) }
                container.addView(view)
            }.onFailure {
                mLogger.w(TAG, it)
            }
        }
    }

    /**
     * Binds and fills the views once the popup's layout exists.
     */
    override fun onCreate() {
        initView()

    }

    /**
     * Layout that initView expects, holding every id it looks up.
     */
    override fun getImplLayoutId(): Int {
        return StockScreenerR.layout.lh_flash_order_confirm_view
    }

    /**
     * Callbacks for the three buttons; each is invoked just before the popup dismisses itself.
     */
    interface OnBtnClickListener {
        fun onCancelClick()
        fun onClosTrade()
        fun onConfirmClick(isBuy: Boolean, flag: String?)
    }
}
