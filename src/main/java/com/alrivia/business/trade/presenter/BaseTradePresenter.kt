/*
 * Every order setter follows one pattern: it stores the field, pushes labels and content to the
 * ITradeView, and then calls refreshOrderState, which asks TradeableQuantityRepo for a new
 * tradeable amount and redraws the max line, the estimate, the quantity tips and the submit
 * button. setTradeTarget is the starting call for each stock: it stops the old quote feed, clears
 * per-stock state, reloads the trade settings and opens a new quote LiveData whose observer feeds
 * onRecivedHangqingPrice and from there setPrice. The host hands in ask/bid and clicked-price
 * LiveData; these are observed forever and detached in onCleared. Shares and dollar amounts are
 * kept in separate fields, and the quantity type picks which one is used.
 */
package com.alrivia.business.trade.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alrivia.business.pages.trade.lhTransaction.AskBid
import com.alrivia.business.pages.trade.lhTransaction.LhTransactionSettingInfo
import com.alrivia.business.pages.trade.lhTransaction.LhTransactionSettingManager
import com.alrivia.business.pages.trade.lhTransaction.TradeInputInfo
import com.alrivia.business.trade.R
import com.alrivia.business.trade.UserInputPrice
import com.alrivia.business.trade.model.ChangeRateType
import com.alrivia.business.trade.model.OrderType
import com.alrivia.business.trade.model.PriceType
import com.alrivia.business.trade.model.QuantityType
import com.alrivia.business.trade.model.TradeScenes
import com.alrivia.business.trade.model.TradeSide
import com.alrivia.business.trade.model.TradeableQuantity
import com.alrivia.business.trade.model.TradingHours
import com.alrivia.business.trade.repo.ITradePriceRepo
import com.alrivia.business.trade.repo.TradeableQuantityRepo
import com.alrivia.business.trade.view.ITradeView
import com.alrivia.business.trade.view.TradeTargetEnum
import com.alrivia.idea.PriceChange
import com.landevex.entities.BaseUserAccount
import com.landevex.entities.EQBasicStockInfo
import unnamed.Logger18
import unnamed.QuantityInfo
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Order-entry presenter: holds the order being edited (side, order type, price, quantity, hours),
 * keeps the view in step with it, follows the target's price and tradeable quantity, and
 * validates the order before BaseSubmitOrderPresenter sends it.
 */
abstract class BaseTradePresenter(
    tradeView: ITradeView,
    userAccount: BaseUserAccount,
    tradeScenes: TradeScenes
) : ITradePresenter {

    protected val mTradeView: ITradeView = tradeView
    protected val mUserAccount: BaseUserAccount = userAccount
    /**
     * The view's host context, read here only for string resources.
     */
    protected val mContext: Context = tradeView.hostContext

    protected var mTradeScenes: TradeScenes = tradeScenes
    /**
     * Starting values; loadTradeSettingInfo in the init block replaces the order type, price type
     * and hours with the user's settings before the constructor returns.
     */
    protected var mTradeSide: TradeSide = TradeSide.BUY
    protected var mOrderType: OrderType = OrderType.LIMIT
    protected var mQuantityType: QuantityType = QuantityType.QUANTITY
    protected var mPriceType: PriceType = PriceType.LAST
    protected var mTradeHours: TradingHours = TradingHours.REGULAR
    protected var mTradeTarget: EQBasicStockInfo? = null
    protected var mLifecycleOwner: LifecycleOwner? = null
    protected var mClosePosition: Boolean = false
    protected var mIsSetSupportFractional: Boolean = false
    /**
     * Carried along with the order; setPrice and setQuantity replace it only when they are handed
     * a non-null value.
     */
    protected var mWeituoNum: String? = null

    /**
     * Holds shares; mQuantityMoney below holds the dollar amount, and currentQuantity picks one by
     * mQuantityType, so switching types keeps both values. setQuantity never stores a negative
     * value.
     */
    protected var mPrice: BigDecimal = BigDecimal.ZERO
    protected var mQuantity: BigDecimal = BigDecimal.ZERO
    protected var mQuantityMoney: BigDecimal = BigDecimal.ZERO
    /**
     * Latest quote for the current target. setTradeTarget clears it, so until the next quote
     * arrives the LAST price type has nothing to apply.
     */
    protected var mPriceChange: PriceChange? = null
    private var mAskBid: AskBid? = null

    /** Written by BaseTradePresenterTradeableQuantityListener when the server answers. */
    var mTradeableQuantity: TradeableQuantity = TradeableQuantity()

    /**
     * Built with this presenter; its listener writes each answer back into mTradeableQuantity,
     * which the display and validation code then read.
     */
    private val mTradeableQuantityRepo = TradeableQuantityRepo(userAccount, this).apply {
        tradeableQuantityListener = BaseTradePresenterTradeableQuantityListener(this@BaseTradePresenter)
    }
    private var mPriceRepo: ITradePriceRepo? = null
    /**
     * Replaced for every non-null target, so late writes from a stopped repo land on a LiveData
     * that no one observes.
     */
    private var mPriceChangeLiveData = MutableLiveData<PriceChange>()
    /**
     * Kept as one instance so that removeObserver in stopObservePriceChange can find it, whether
     * it was added with observe or observeForever.
     */
    private val mPriceChangeObserver = Observer<PriceChange> { onRecivedHangqingPrice(it) }
    private var mUserInputPriceLiveData: MutableLiveData<UserInputPrice>? = null
    private val mLiveUserTradeInfo = MutableLiveData<TradeInputInfo>()

    private var mAskBidPriceLiveData: LiveData<AskBid>? = null
    private val mAskBidObserver = Observer<AskBid> { onReceivedAskBid(it) }
    private var mUserClickedPriceLiveData: LiveData<BigDecimal>? = null
    /**
     * Switching to MANUAL_INPUT first updates the label, and applyMarketPrice finds no price for
     * that type, so the clicked value set next is not overwritten.
     */
    private val mUserClickedPriceObserver = Observer<BigDecimal> {
        setPriceType(PriceType.MANUAL_INPUT)
        setPrice(it)
    }

    /**
     * Given a different JVM name because the property's generated getter would clash with
     * getLogger below; both return the default logger.
     */
    protected val logger: Logger18
        @JvmName("logger") get() = Logger18.ofDefault()

    fun getLogger(): Logger18 = Logger18.ofDefault()

    /**
     * These properties delegate to the explicit setters, so a property write has the same side
     * effects; their JVM names differ from getX/setX to avoid clashing with those methods.
     */
    var lifecycleOwner: LifecycleOwner?
        @JvmName("lifecycleOwnerValue") get() = mLifecycleOwner
        @JvmName("lifecycleOwnerValue") set(value) = setLifecycleOwner(value)

    var tradeTarget: EQBasicStockInfo?
        @JvmName("tradeTargetValue") get() = mTradeTarget
        @JvmName("tradeTargetValue") set(value) = setTradeTarget(value)

    var tradeScenes: TradeScenes
        @JvmName("tradeScenesValue") get() = mTradeScenes
        @JvmName("tradeScenesValue") set(value) = setTradeScenes(value)

    var tradeSide: TradeSide
        @JvmName("tradeSideValue") get() = mTradeSide
        @JvmName("tradeSideValue") set(value) = setTradeSide(value)

    var weituoNum: String?
        @JvmName("weituoNumValue") get() = mWeituoNum
        @JvmName("weituoNumValue") set(value) = setWeituoNum(value)

    init {
        // If a subclass overrides loadTradeSettingInfo, the override runs here, before that
        // subclass's own properties are initialized.
        loadTradeSettingInfo()
    }

    // ---- what subclasses decide ----

    abstract fun buildPriceChangeRepo(): ITradePriceRepo

    /**
     * Both checks must pass; in the base class isTradeTargetSupportFractional is always false, so
     * the result is false unless a subclass overrides it.
     */
    open fun isSupportFractional(): Boolean =
        isTradeTargetSupportFractional() && isSettingConfigSupportFractional()

    override fun isTradeTargetSupportFractional(): Boolean = false

    override fun isSettingConfigSupportFractional(): Boolean = mIsSetSupportFractional

    /**
     * Also sets the step used by addPrice and subPrice: 2 places gives 0.01.
     */
    override fun getPricePrecisionLength(): Int = 2

    override fun getQuantityMoneyPrecisionLength(): Int = 2

    override fun getSupportOrderTypes(): Array<OrderType> = arrayOf(OrderType.LIMIT, OrderType.MARKET)

    /**
     * Type 4 is the entry that setQuickPosition turns into the edit dialog.
     */
    open fun getQuickPositions(): List<QuantityInfo> = listOf(QuantityInfo(4))

    open fun getQuantityTipsSuffix(): String = getResouceString(R.string.alrivia_fraction_orderpage_unitshare)

    open fun buildMaxAvailableQuantityPrefix(): String {
        // Four prefixes come from quantity type and side; for example, MONEY with SELL gives the
        // max-dollars-to-sell string.
        val res = when (mQuantityType) {
            QuantityType.QUANTITY -> if (mTradeSide == TradeSide.BUY) {
                R.string.alrivia_fraction_orderpage_maxsharestobuy
            } else {
                R.string.alrivia_fraction_orderpage_maxsharestosell
            }
            QuantityType.MONEY -> if (mTradeSide == TradeSide.BUY) {
                R.string.alrivia_fraction_orderpage_maxdollartobuy
            } else {
                R.string.alrivia_fraction_orderpage_maxdollartosell
            }
        }
        return getResouceString(res) + ":"
    }

    /** Entering shares estimates an amount; entering money estimates shares. */
    open fun getEstimatedQuantityPrefix(): String {
        val res = when (mQuantityType) {
            QuantityType.QUANTITY -> R.string.alrivia_fraction_orderpage_estimatedamount
            QuantityType.MONEY -> R.string.alrivia_fraction_orderpage_estimatedshares
        }
        return getResouceString(res) + ":"
    }

    open fun mapQuantityType2String(quantityType: QuantityType): String = when (quantityType) {
        QuantityType.QUANTITY -> getResouceString(R.string.alrivia_fraction_orderpage_shares)
        QuantityType.MONEY -> getResouceString(R.string.alrivia_fraction_orderpage_usd)
    }

    fun mapOrderType2String(orderType: OrderType): String = when (orderType) {
        OrderType.LIMIT -> getResouceString(R.string.alrivia_fraction_orderpage_limit)
        OrderType.MARKET -> getResouceString(R.string.alrivia_fraction_orderpage_market)
        OrderType.STOP -> getResouceString(R.string.alrivia_fraction_orderpage_stop)
    }

    fun mapTradeSide2String(tradeSide: TradeSide): String = when (tradeSide) {
        TradeSide.BUY -> getResouceString(R.string.alrivia_fraction_orderpage_buy)
        TradeSide.SELL -> getResouceString(R.string.alrivia_fraction_orderpage_sell)
    }

    private fun mapPriceType2String(priceType: PriceType): String = getResouceString(
        when (priceType) {
            PriceType.LAST -> R.string.alrivia_fraction_orderpage_lastprice
            PriceType.BID -> R.string.alrivia_fraction_orderpage_bidprice
            PriceType.ASK -> R.string.alrivia_fraction_orderpage_askprice
            // Typed and custom prices are labelled by the order type, so setOrderType must store
            // mOrderType before it asks for this label.
            PriceType.MANUAL_INPUT, PriceType.CUSTOM ->
                if (mOrderType == OrderType.STOP) R.string.alrivia_fraction_orderpage_detail_stopprice
                else R.string.alrivia_fraction_orderpage_limitprice
        }
    )

    fun getResouceString(res: Int): String = mContext.resources.getString(res)

    /** Order type, price type and trading hours start from the user's trade settings. */
    open fun loadTradeSettingInfo() {
        val setting = LhTransactionSettingManager.getTradeSettingInfo()
        mOrderType = when (setting.defaultOrderType) {
            LhTransactionSettingInfo.ORDER_TYPE_MARKET -> OrderType.MARKET
            LhTransactionSettingInfo.ORDER_TYPE_STOP -> OrderType.STOP
            else -> OrderType.LIMIT
        }
        // BID_ASK gives ASK for a buy and BID for a sell. It reads mTradeSide, which
        // setTradeTarget does not reset, and unknown order types fall back to LIMIT.
        mPriceType = if (setting.defaultOrderPriceType == LhTransactionSettingInfo.PRICE_TYPE_BID_ASK) {
            if (mTradeSide == TradeSide.BUY) PriceType.ASK else PriceType.BID
        } else {
            PriceType.LAST
        }
        mTradeHours = if (setting.defaultTradingHoursType == LhTransactionSettingInfo.TRADING_HOURS_EXTENDED_HOURS) {
            TradingHours.EXTENDED
        } else {
            TradingHours.REGULAR
        }
        mIsSetSupportFractional = setting.fractionalTradingHours
    }

    /** Pattern-day-trade counter shown beside the trading hours. */
    fun updateDayTradesLeft() {
        mTradeView.updateTradingLeftTime(getResouceString(R.string.alrivia_fraction_orderpage_daytrades), "")
    }

    // ---- ITradeConfigInfoProvider ----

    override fun getTradeSide(): TradeSide = mTradeSide
    override fun getOrderType(): OrderType = mOrderType
    override fun getQuantityType(): QuantityType = mQuantityType
    override fun getTradeScenes(): TradeScenes = mTradeScenes
    override fun getPriceType(): PriceType = mPriceType
    override fun getQuantity(): BigDecimal = mQuantity
    override fun getQuantityMoney(): BigDecimal = mQuantityMoney
    override fun getPrice(): BigDecimal = mPrice
    override fun getTradableQuantity(): TradeableQuantity = mTradeableQuantity
    override fun getWeituoNumber(): String? = mWeituoNum
    override fun getTradeTarget(): EQBasicStockInfo? = mTradeTarget
    override fun getTradeHours(): TradingHours = mTradeHours

    // ---- order state ----

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        mLifecycleOwner = lifecycleOwner
    }

    override fun setTradeScenes(tradeScenes: TradeScenes) {
        mTradeScenes = tradeScenes
    }

    override fun setWeituoNum(weituoNum: String?) {
        mWeituoNum = weituoNum
    }

    override fun setIsClosePosition(isClosePosition: Boolean) {
        mClosePosition = isClosePosition
    }

    override fun isClosingPosition(): Boolean = mClosePosition

    override fun setTradeTarget(tradeTarget: EQBasicStockInfo?) {
        // The old feed is stopped before mTradeTarget changes; otherwise the old repo and observer
        // would keep feeding the previous stock's prices into this order.
        stopObservePriceChange()
        mTradeTarget = tradeTarget
        // Clears the previous stock's tradeable amount and quote so that none of its numbers is
        // shown or applied to the new stock.
        mTradeableQuantity = TradeableQuantity()
        mPriceChange = null
        loadTradeSettingInfo()
        updateDayTradesLeft()

        mTradeView.setSwitchTradeSideEnable(true)
        mTradeView.setSwitchOrderTypeEnable(true)
        mTradeView.setSwitchQuantityTypeEnable(true)
        mTradeView.setSwitchTradingHoursEnable(true)
        mTradeView.setSwitchPriceTypeEnable(true)
        // The quantity box and its steps, which the placeholder presenter turned off, take input for a stock.
        mTradeView.setEditQuantityEnable(true, true, true)
        mTradeView.updateSelectedTradeSide(mTradeSide)
        mTradeView.updateQuantityLabel(mapQuantityType2String(mQuantityType))
        // Re-applies the loaded order type to the view; for MARKET this also forces the LAST price
        // type.
        setOrderType(mOrderType)
        updateQuickPositions()
        postUserTradeInfo()

        // A null target leaves the feed stopped but the page is still redrawn below.
        if (tradeTarget != null) {
            val repo = buildPriceChangeRepo()
            mPriceRepo = repo
            mPriceChangeLiveData = MutableLiveData<PriceChange>()
            val owner = mLifecycleOwner
            // The LiveData is observed through the lifecycle owner only if one was set beforehand,
            // so lifecycleOwner must be set before the target; without an owner the observer stays
            // until stopObservePriceChange.
            if (owner != null) {
                mPriceChangeLiveData.observe(owner, mPriceChangeObserver)
            } else {
                mPriceChangeLiveData.observeForever(mPriceChangeObserver)
            }
            repo.startObservePriceChange(tradeTarget, mPriceChangeLiveData)
        }
        refreshOrderState()
    }

    override fun setTradeSide(tradeSide: TradeSide) {
        mTradeSide = tradeSide
        // A price that follows the book flips with the side. For example, ASK followed by a switch
        // to SELL gives BID, and the stored bid price, if any, becomes the order price.
        if (mPriceType == PriceType.BID || mPriceType == PriceType.ASK) {
            mPriceType = if (tradeSide == TradeSide.BUY) PriceType.ASK else PriceType.BID
            applyMarketPrice()
        }
        mTradeView.updateSelectedTradeSide(tradeSide)
        updateQuickPositions()
        postUserTradeInfo()
        refreshOrderState()
    }

    override fun setOrderType(orderType: OrderType) {
        mOrderType = orderType
        mTradeView.updateOrderTypeLabel(mapOrderType2String(orderType))
        // A market order takes the quote; the price box only shows it.
        val manualPrice = orderType != OrderType.MARKET
        mTradeView.setEditPriceEnable(manualPrice, !manualPrice, manualPrice)
        mTradeView.setSwitchPriceTypeEnable(manualPrice)
        // A market order always follows the last price, which is applied at once when a quote is
        // known.
        if (!manualPrice) {
            mPriceType = PriceType.LAST
            applyMarketPrice()
        }
        mTradeView.updatePriceLabel(mapPriceType2String(mPriceType))
        refreshOrderState()
    }

    override fun setQuantityType(quantityType: QuantityType) {
        mQuantityType = quantityType
        mTradeView.updateQuantityLabel(mapQuantityType2String(quantityType))
        // The amount is not converted: the box now shows the value stored for the new type. For
        // example, 3 shares followed by a switch to MONEY shows mQuantityMoney, which is 0 if no
        // dollars were entered.
        mTradeView.updateQuantityContent(formatQuantity(currentQuantity()))
        updateQuickPositions()
        postUserTradeInfo()
        refreshOrderState()
    }

    /**
     * Does not refresh by itself; applyMarketPrice reaches setPrice, and so refreshOrderState,
     * only when a price for this type is known.
     */
    override fun setPriceType(priceType: PriceType) {
        mPriceType = priceType
        mTradeView.updatePriceLabel(mapPriceType2String(priceType))
        applyMarketPrice()
    }

    override fun setPrice(price: BigDecimal, weituoNum: String?) {
        if (weituoNum != null) {
            mWeituoNum = weituoNum
        }
        // A negative price becomes zero. The box shows the price rounded half-up to the price
        // precision while mPrice keeps every digit; for example, 12.345 shows as 12.35.
        mPrice = price.max(BigDecimal.ZERO)
        val display = formatPrice(mPrice)
        mTradeView.showPriceEditBox(display)
        mUserInputPriceLiveData?.value = UserInputPrice(mPrice, display)
        refreshOrderState()
    }

    override fun setQuantity(quantity: BigDecimal, weituoNum: String?) {
        if (weituoNum != null) {
            mWeituoNum = weituoNum
        }
        // Stored only in the field for the current quantity type.
        val value = quantity.max(BigDecimal.ZERO)
        if (mQuantityType == QuantityType.MONEY) {
            mQuantityMoney = value
        } else {
            mQuantity = value
        }
        mTradeView.updateQuantityContent(formatQuantity(value))
        postUserTradeInfo()
        refreshOrderState()
    }

    override fun setTradingHours(tradeHours: TradingHours) {
        // Only stores the hours; no view update or refresh follows.
        mTradeHours = tradeHours
    }

    override fun resetTradeParam() {
        mQuantity = BigDecimal.ZERO
        mQuantityMoney = BigDecimal.ZERO
        mTradeView.updateQuantityContent("")
        // A typed price goes back to the last price, which is applied if a quote has come in.
        if (mPriceType == PriceType.MANUAL_INPUT || mPriceType == PriceType.CUSTOM) {
            setPriceType(PriceType.LAST)
        }
        postUserTradeInfo()
        refreshOrderState()
    }

    /**
     * A shortcut either opens the editor (type 4), takes a share of the tradeable quantity
     * (types 1, 5, 6: count/max) or a fixed amount in units (7, 9) or dollars (8).
     */
    override fun setQuickPosition(quickPosition: QuantityInfo) {
        when (quickPosition.dataType) {
            4 -> mTradeView.showEditQuickPositionDialog(
                if (mTradeTarget?.isCrypto() == true) TradeTargetEnum.CRYPTO else TradeTargetEnum.STOCK
            )
            1, 5, 6 -> {
                // Types 1, 5 and 6 use the same fraction, count/max, read from the int fields for
                // type 1 and from the long fields otherwise.
                val count = if (quickPosition.dataType == 1) quickPosition.count.toLong() else quickPosition.longCount
                val max = if (quickPosition.dataType == 1) quickPosition.maxCount.toLong() else quickPosition.longMaxCount
                // No share is set when max is not positive, which avoids dividing by zero, or when
                // the tradeable amount is negative. For example, tradeable 10, count 1 and max 4
                // gives 2.5, rounded down to the quantity precision.
                if (max <= 0L || mTradeableQuantity.tradeableQuantity < BigDecimal.ZERO) {
                    return
                }
                val share = mTradeableQuantity.tradeableQuantity.multiply(BigDecimal.valueOf(count))
                    .divide(BigDecimal.valueOf(max), getQuantityPrecisionLength(), RoundingMode.DOWN)
                // The type is set first so that setQuantity stores the share in mQuantity and not
                // in the dollar field.
                setQuantityType(QuantityType.QUANTITY)
                setQuantity(share)
            }
            7, 9 -> {
                setQuantityType(QuantityType.QUANTITY)
                // A missing or unreadable unitPrefix gives zero.
                setQuantity(quickPosition.unitPrefix?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
            }
            8 -> {
                setQuantityType(QuantityType.MONEY)
                setQuantity(quickPosition.unitPrefix?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
            }
        }
    }

    override fun addQuantity() {
        // Adds one unit of the current type: one share, or one dollar in MONEY mode.
        setQuantity(currentQuantity().add(quantityStep()))
    }

    override fun subQuantity() {
        setQuantity(currentQuantity().subtract(quantityStep()).max(BigDecimal.ZERO))
    }

    override fun addPrice() {
        // One step at the price precision: with 2 places, 10.00 becomes 10.01.
        setPrice(mPrice.add(BigDecimal.ONE.movePointLeft(getPricePrecisionLength())))
    }

    override fun subPrice() {
        setPrice(mPrice.subtract(BigDecimal.ONE.movePointLeft(getPricePrecisionLength())).max(BigDecimal.ZERO))
    }

    // ---- validation ----

    override fun isPriceValidate(): Boolean = mOrderType == OrderType.MARKET || mPrice > BigDecimal.ZERO

    override fun isQuantityValidate(): Boolean {
        val quantity = currentQuantity()
        if (quantity <= BigDecimal.ZERO) {
            return false
        }
        // Whole units only unless fractional trading is allowed.
        if (mQuantityType == QuantityType.QUANTITY && !isSupportFractional()
            && quantity.stripTrailingZeros().scale() > 0
        ) {
            // stripTrailingZeros lets 2.000 pass, while 2.5, with scale 1, fails.
            return false
        }
        return true
    }

    /**
     * Blocks the order when there is no target, the price or quantity is invalid, or it asks for
     * more than can be traded. Closing a position at market asks the user first.
     */
    override fun checkParamsOnSubmitOrder(): Boolean {
        // Hints appear only for the over-limit cases; a missing target or an invalid price or
        // quantity just returns false.
        if (mTradeTarget == null || !isPriceValidate() || !isQuantityValidate()) {
            return false
        }
        val tradeable = mTradeableQuantity.tradeableQuantity
        // Checked only once the tradeable amount is not negative. For example, tradeable 5 with 6
        // shares entered shows the max prefix followed by 5.
        if (mQuantityType == QuantityType.QUANTITY && tradeable >= BigDecimal.ZERO && mQuantity > tradeable) {
            mTradeView.showQuantityHint(buildMaxAvailableQuantityPrefix() + formatQuantity(tradeable))
            return false
        }
        // Dollar amounts are checked only for buys, and only against a positive buying power.
        if (mQuantityType == QuantityType.MONEY && mTradeSide == TradeSide.BUY
            && mTradeableQuantity.tradePower > BigDecimal.ZERO && mQuantityMoney > mTradeableQuantity.tradePower
        ) {
            mTradeView.showQuantityHint(buildMaxAvailableQuantityPrefix() + formatMoney(mTradeableQuantity.tradePower))
            return false
        }
        // A market order that closes a position always stops here and shows the confirm dialog
        // instead.
        if (mOrderType == OrderType.MARKET && isClosingPosition()) {
            mTradeView.showMarketOrderClosingPositionConfirmDialog()
            return false
        }
        return true
    }

    // ---- prices ----

    override fun setPriceChangeObserver(observer: MutableLiveData<UserInputPrice>?) {
        mUserInputPriceLiveData = observer
    }

    override fun getPriceLiveData(): LiveData<UserInputPrice>? = mUserInputPriceLiveData

    override fun stopObservePriceChange() {
        // Works with no repo set, which is the case when setTradeTarget calls it the first time.
        mPriceRepo?.stopObservePriceChange()
        mPriceRepo = null
        mPriceChangeLiveData.removeObserver(mPriceChangeObserver)
    }

    override fun setAskBidPriceLiveData(askBidPriceLiveData: LiveData<AskBid>?) {
        // The old source is detached first so that only one LiveData feeds the observer; the new
        // one is observed until it is replaced, set to null or removed in onCleared.
        mAskBidPriceLiveData?.removeObserver(mAskBidObserver)
        mAskBidPriceLiveData = askBidPriceLiveData
        askBidPriceLiveData?.observeForever(mAskBidObserver)
    }

    override fun setUserClickedPriceLiveData(userClickedPriceLiveData: LiveData<BigDecimal>?) {
        mUserClickedPriceLiveData?.removeObserver(mUserClickedPriceObserver)
        mUserClickedPriceLiveData = userClickedPriceLiveData
        userClickedPriceLiveData?.observeForever(mUserClickedPriceObserver)
    }

    override fun getLiveUserTradeInfo(): MutableLiveData<TradeInputInfo> = mLiveUserTradeInfo

    /** A new quote updates the price line and, unless the price is typed in, the order price. */
    open fun onRecivedHangqingPrice(priceChange: PriceChange) {
        mPriceChange = priceChange
        val type = when {
            priceChange.isRising -> ChangeRateType.RASE
            priceChange.isFalling -> ChangeRateType.DOWN
            else -> ChangeRateType.KEEP
        }
        mTradeView.showMarketPriceInfo(formatPrice(priceChange.price), priceChange.rateText, type)
        // The quote becomes the order price when the order follows the last price, for a market
        // order, or while the price is still zero, so the first quote fills an empty box even
        // under ASK/BID; otherwise only the display lines are redrawn.
        if (mPriceType == PriceType.LAST || mOrderType == OrderType.MARKET || mPrice.signum() == 0) {
            setPrice(priceChange.price)
        } else {
            refreshOrderState()
        }
    }

    private fun onReceivedAskBid(askBid: AskBid) {
        mAskBid = askBid
        if (mPriceType == PriceType.ASK || mPriceType == PriceType.BID) {
            applyMarketPrice()
        }
    }

    private fun applyMarketPrice() {
        // Null until the matching quote or book has arrived, and then the current price stays as
        // it is.
        val price = when (mPriceType) {
            PriceType.LAST -> mPriceChange?.price
            PriceType.ASK -> mAskBid?.askPrice
            PriceType.BID -> mAskBid?.bidPrice
            PriceType.MANUAL_INPUT, PriceType.CUSTOM -> null
        }
        if (price != null) {
            setPrice(price)
        }
    }

    // ---- display ----

    /** Max buyable/sellable line; "--" until the server has answered. */
    fun showMaxAvailableQuantity() {
        val tradeable = mTradeableQuantity.tradeableQuantity
        // A dollar sale is valued at the order price; for example, 4 shares at 12.50 shows 50.00.
        val value = when {
            tradeable < BigDecimal.ZERO -> "--"
            mQuantityType == QuantityType.QUANTITY -> formatQuantity(tradeable)
            mTradeSide == TradeSide.BUY -> formatMoney(mTradeableQuantity.tradePower)
            else -> formatMoney(tradeable.multiply(mPrice))
        }
        mTradeView.showMaxAvailableQuantity(buildMaxAvailableQuantityPrefix(), value)
    }

    private fun showEstimate() {
        // Shares mode shows quantity times price. Dollar mode divides by the price, rounded down
        // to the quantity precision, and shows -- while the price is zero instead of dividing by
        // it.
        val value = when {
            mQuantityType == QuantityType.QUANTITY -> formatMoney(mQuantity.multiply(mPrice))
            mPrice.signum() == 0 -> "--"
            else -> formatQuantity(mQuantityMoney.divide(mPrice, getQuantityPrecisionLength(), RoundingMode.DOWN))
        }
        mTradeView.showEstimateQuantity(getEstimatedQuantityPrefix(), value)
    }

    private fun refreshOrderState() {
        if (mTradeTarget != null) {
            // A new tradeable request goes out on every change while a target is set; its answer
            // arrives later through the listener, so the lines drawn below use the previous value.
            mTradeableQuantityRepo.requestTradableQuantity()
        }
        showMaxAvailableQuantity()
        showEstimate()
        val quantityTips = mQuantityType == QuantityType.QUANTITY && mQuantity.signum() > 0
        mTradeView.showQuantityTips(quantityTips, if (quantityTips) getQuantityTipsSuffix() else "")
        // The submit button uses the same checks as checkParamsOnSubmitOrder, except for the
        // limits and the closing-position dialog.
        mTradeView.updateSubmitOrderStatus(
            mTradeTarget != null && isPriceValidate() && isQuantityValidate(),
            mapTradeSide2String(mTradeSide)
        )
    }

    private fun updateQuickPositions() {
        mTradeView.updateQuickPositionList(getQuickPositions())
    }

    private fun postUserTradeInfo() {
        // Set through value, so callers must be on the main thread.
        mLiveUserTradeInfo.value = TradeInputInfo(
            mTradeSide, mQuantityType, currentQuantity(), mTradeTarget?.mStockName ?: ""
        )
    }

    private fun currentQuantity(): BigDecimal =
        if (mQuantityType == QuantityType.MONEY) mQuantityMoney else mQuantity

    private fun quantityStep(): BigDecimal = BigDecimal.ONE

    private fun formatPrice(price: BigDecimal): String =
        price.setScale(getPricePrecisionLength(), RoundingMode.HALF_UP).toPlainString()

    /**
     * Quantities round down and drop trailing zeros, so 1.50 shares shows 1.5; formatMoney keeps
     * the zeros, so 1.509 shows 1.50 at 2 places.
     */
    private fun formatQuantity(quantity: BigDecimal): String {
        val precision = if (mQuantityType == QuantityType.MONEY) getQuantityMoneyPrecisionLength() else getQuantityPrecisionLength()
        return quantity.setScale(precision, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
    }

    private fun formatMoney(money: BigDecimal): String =
        money.setScale(getQuantityMoneyPrecisionLength(), RoundingMode.DOWN).toPlainString()

    override fun onCleared() {
        // Stops the price feed and detaches the forever-observed ask/bid and clicked-price
        // sources, then calls onCleared on the quantity repo.
        stopObservePriceChange()
        mAskBidPriceLiveData?.removeObserver(mAskBidObserver)
        mUserClickedPriceLiveData?.removeObserver(mUserClickedPriceObserver)
        mTradeableQuantityRepo.onCleared()
    }
}
