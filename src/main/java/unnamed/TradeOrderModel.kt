/*
 * Holds the state behind a trade order view and pushes each change to a single Listener. That
 * state is the chosen stock, the price type, the buy and sell prices, and how much the account can
 * buy or sell. Setting a stock subscribes to its price feed. Changing the price type sends a
 * can-buy request, whose reply comes back through updateCanTradeNum. That method either accepts
 * the server quantity or recomputes it locally from cached account assets and the current price.
 * Response and message handlers forward only non-null values, and refreshes are posted to run
 * later.
 */
package unnamed

import android.text.TextUtils
import com.alrivia.business.common.managers.LhCapitalRequestManager
import com.alrivia.business.common.managers.LhTransactionRequestManager
import com.alrivia.business.common.managers.TradeActionDataManager.ActionType
import com.alrivia.business.common.utils.LhLogUtils
import com.alrivia.business.common.utils.NumberUtils
import com.alrivia.business.common.utils.UserPositionDKHelper
import com.alrivia.business.trade.QuantityType
import com.landevex.entities.BaseUserAccount
import org.json.JSONObject
import java.math.BigDecimal

/**
 * 交易下单相关的 view 的 model
 */
class TradeOrderModel(@JvmField var userAccount: BaseUserAccount?) {
    /**
     * 订单编号
     */
    var orderNo: String? = null

    /**
     * 股票Code
     */
    var stockCode: String? = null

    /**
     * 股票Name
     */
    @JvmField
    var stockName: String? = null

    /**
     * 股票市场
     */
    var stockMarket: String? = null

    /**
     * 股票Code原始值
     */
    @JvmField
    var rawCode: String? = null

    /**
     * 是否融资状态
     */
    @JvmField
    var isFinancing = false

    /**
     * 是否融券状态
     */
    @JvmField
    var isShortSelling = false

    /**
     * 是否加载过可买数量
     */
    var canBuyLoaded = false

    /**
     * 股票的价格变动增量
     */
    var quantityStep = 0

    /**
     * Callbacks the model uses to push state to its view. Every call goes through the nullable
     * listener, so with none set, updates are only stored.
     */
    interface Listener {
        /**
         * 可交易数量更新
         * [canTradeShares]
         * @param buyingPower 对应的购买力
         */
        fun onCanTradeNumUpdated(canTradeShares: BigDecimal, buyingPower: BigDecimal)

        /**
         * 处理接口结果
         * [hasOidOrEid]是否有订单id或成交xid 有的话表示交易成功，无表示失败
         * [message]
         */
        fun onJsonResult(json: JSONObject?, hasOidOrEid: Boolean, message: String?)

        /**
         * 股票经过修改
         * [stockCode]
         * [stockName]
         * [stockMarket]
         */
        fun onStockChanged(stockCode: String?, stockName: String?, stockMarket: String?)

        /**
         * actionType 改变
         * [buy]
         * [manual]
         */
        fun onActionTypeChanged(buy: Boolean, manual: Boolean)

        /**
         * 相应消息
         * [message]提示消息类型
         */
        fun onMessage(message: String?)

        /**
         * 执行刷新动作
         */
        fun onRefresh()
    }

    /**
     * 相同的 listener 不重复设置，设置后通知当前股票信息
     */
    var listener: Listener? = null
        set(newListener) {
            // Assigning the same listener again returns early, so it is not notified twice.
            if (field == newListener) {
                return
            }
            field = newListener
            // A newly set listener is told the current stock at once so it starts in sync. Setting
            // null just clears the field.
            newListener?.onStockChanged(stockCode, stockName, stockMarket)
        }

    /**
     * 价格类型
     */
    var priceType = "2"

    /**
     * 买钱价格
     */
    var buyPrice: BigDecimal = BigDecimal.ZERO

    /**
     * 卖出价
     */
    var sellPrice: BigDecimal = BigDecimal.ZERO

    /**
     * 输入框中数量的格式
     */
    var quantityType = QuantityType.NUMBER

    /**
     * 可用现金
     */
    var availableCash: BigDecimal = BigDecimal.ZERO

    /**
     * 可用股票
     */
    var availableShares: BigDecimal = BigDecimal.ZERO

    /**
     * 可用购买力
     */
    var buyingPower: BigDecimal = BigDecimal.ZERO

    /**
     * 能买数量
     */
    var canBuyShares = BigDecimal.ZERO

    /**
     * 可卖数量
     */
    var canSellShares = BigDecimal.ZERO

    /**
     * 交易方向
     */
    var actionType = ActionType.BUY

    /**
     * JvmOverloads lets Java callers omit manual, which then defaults to true.
     */
    @JvmOverloads
    fun setActionTypeAndNotify(actionType: ActionType, manual: Boolean = true) {
        this.actionType = actionType
        // The listener gets only a boolean: true for BUY, false for any other action type.
        listener?.onActionTypeChanged(actionType == ActionType.BUY, manual)
    }

    /**
     * 可交易数量更新
     * [num] 交易量
     * [isFinancing]是否融资状态
     * [isShortSelling]是否融券状态
     * @param buyingPower 购买力
     * @param isBuyType 是否是买
     */
    fun updateCanTradeNum(
        num: BigDecimal, isFinancing: Boolean, isShortSelling: Boolean,
        buyingPower: BigDecimal, isBuyType: Boolean
    ) {
        // Marks that a quantity reply has arrived, whether or not its number is used.
        canBuyLoaded = true
        LhLogUtils.trade("setCanbuyNum num->$num 融资->$isFinancing 融券->$isShortSelling isbuy->$isBuyType")
        this.isFinancing = isFinancing
        this.isShortSelling = isShortSelling
        this.buyingPower = buyingPower
        // A non-negative server quantity is taken as is for the given side. A negative one, such
        // as -1, falls through to the local recomputation from cached assets and prices.
        if (num >= BigDecimal.ZERO) {
            if (isBuyType) {
                canBuyShares = num
            } else {
                canSellShares = num
            }
            // Passes buyingPower from the field, which was just set from the argument.
            listener?.onCanTradeNumUpdated(num, this.buyingPower)
            return
        }
        updateCanShares(isBuyType)
    }

    /**
     * 订阅行情
     */
    fun subscribePrice(market: String?, code: String?) {
        // Only stockCode changes here. rawCode, name and market keep their values, and no
        // onStockChanged is sent.
        stockCode = code
        // The subscription is skipped when the request manager has no price client.
        LhCapitalRequestManager.getInstance().priceClient?.requestHangqingAddChoosen(userAccount, market, code)
    }

    /**
     * 设置股票信息，同时订阅行情
     * @param code 股票代码
     * @param name
     * @param market
     */
    fun setStockInfo(code: String?, name: String?, market: String?) {
        // rawCode keeps the unfiltered code because sell quantities are looked up by it. stockCode
        // holds the filtered form sent to the listener and the price feed.
        rawCode = code
        stockCode = UserPositionDKHelper.filterCode(code)
        stockName = name
        stockMarket = market
        // The listener is notified before the price subscription is requested.
        listener?.onStockChanged(stockCode, stockName, stockMarket)
        LhCapitalRequestManager.getInstance().priceClient?.requestHangqingAddChoosen(
            userAccount, stockMarket, stockCode
        )
    }

    /**
     * 获取可买数量
     */
    fun requestCanBuy(account: BaseUserAccount?, tradeType: String, isBuyType: Boolean) {
        // Every call sends a request, so the current side and type always get a fresh quantity.
        LhTransactionRequestManager.requestCanBuy(
            account, buyPrice.toString(), stockCode, tradeType, isBuyType
        )
        // Recorded after the request is sent.
        priceType = tradeType
    }

    /**
     * 根据actionType设置priceType
     *
     * @param type
     */
    fun setTradeTypeByAction(type: String) {
        // Derives the side from the current actionType: true only for BUY.
        setTradeTypeAndRequest(type, actionType == ActionType.BUY)
    }

    /**
     * 设置价格类型
     * [type]
     * [isBuyType]
     */
    fun setTradeTypeAndRequest(type: String, isBuyType: Boolean) {
        // Sends a can-buy request; requestCanBuy also stores type as priceType.
        requestCanBuy(userAccount, type, isBuyType)
    }

    /**
     * 处理接口结果
     *
     * @param json      实例
     * @param errorInfo ErrorInfo
     */
    fun handleResponse(json: JSONObject?, errorInfo: String?) {
        // A null response is dropped without notifying the listener.
        if (json == null) {
            return
        }
        notifyJsonResult(json, actionType == ActionType.BUY, errorInfo)
    }

    /**
     * 处理接口结果
     */
    fun notifyJsonResult(json: JSONObject?, hasOidOrEid: Boolean, errorInfo: String?) {
        // Null JSON is dropped here as well, so direct callers get the same filtering as
        // handleResponse.
        if (json == null) {
            return
        }
        listener?.onJsonResult(json, hasOidOrEid, errorInfo)
    }

    /**
     * 消息
     */
    fun notifyMessage(message: String?) {
        // Null messages are not forwarded, but an empty string still is.
        if (message == null) {
            return
        }
        listener?.onMessage(message)
    }

    /**
     * 延迟刷新
     *
     * @param reset 是否初始化
     */
    fun scheduleRefresh(reset: Boolean) {
        // Posts the refresh through ThreadUtils2 instead of running it inline, so the listener
        // callbacks run when the posted task executes, not during this call.
        ThreadUtils2.post { postRefresh(reset) }
    }

    /**
     * 刷新信息
     * [reset] 是否初始化
     */
    private fun postRefresh(reset: Boolean) {
        // onRefresh fires only on reset, while the stock-change callback below fires in both
        // cases.
        if (reset) {
            listener?.onRefresh()
        }
        // Empty strings are sent instead of the model's fields, so the listener sees the stock
        // cleared. stockCode and the other fields keep their values.
        listener?.onStockChanged("", "", "")
    }

    /**
     * 获取当前交易方向的可交易数量
     */
    val priceForAction: BigDecimal
        get() = if (actionType == ActionType.BUY) {
            // Returns a quantity, not a price: canBuyShares when actionType is BUY, canSellShares
            // otherwise.
            canBuyShares
        } else {
            canSellShares
        }

    /**
     * 获取用于交易的价格
     */
    val formattedPrice: String
        get() {
            // Any action other than BUY formats the sell price.
            val isBuy = actionType == ActionType.BUY
            return formatPrice(isBuy)
        }

    fun formatPrice(isBuy: Boolean): String {
        // Only price type "3" yields a price here; for example, a buyPrice with value 12.50 gives
        // "12.50" for a buy. Every other type gives an empty string.
        return if ("3" == priceType) {
            if (isBuy) buyPrice.toString() else sellPrice.toString()
        } else ""
    }

    /**
     * getting price for trade, only limit type need price, other(nowPrice,endPrice) do not
     * need price, just set "0"
     *
     * @param isBuy
     */
    fun getPriceString(isBuy: Boolean): String {
        // For "2", a sell returns sellPrice.toString(), for example "8.3". "1" yields "0", and any
        // other value yields an empty string.
        return if ("2" == priceType) {
            if (isBuy) buyPrice.toString() else sellPrice.toString()
        } else if ("1" == priceType) {
            "0"
        } else ""
    }

    /**
     * Falls back to "2" when priceType is empty. Because priceType is non-null, only "" triggers
     * the fallback.
     */
    val priceTypeOrDefault: String
        /**
         * 获取价格类型
         */
        get() = if (TextUtils.isEmpty(priceType)) "2" else priceType

    /**
     * 获取持仓助手
     */
    val positionHelper: UserPositionData
        get() = TradeAccountCache.getAccount(userAccount?.nickName)

    /**
     * True only for "2", the same type getPriceString prices by side.
     */
    val isLimitPrice: Boolean
        get() = "2" == priceType

    /**
     * 按序号设置股票信息
     * [priceLevel]
     */
    fun applyPriceLevel(priceLevel: Int) {
        // The helper is read once, so code, name and market all come from the same cached object.
        val helper = positionHelper
        // Goes through setStockInfo, so the listener is notified and the price feed is subscribed
        // for the chosen entry.
        setStockInfo(
            helper.getCodeAt(priceLevel), helper.getNameAt(priceLevel),
            helper.getTypeAt(priceLevel)
        )
    }

    fun updateCanSellShares() {
        // Returns early when sellPrice equals BigDecimal.ZERO, leaving canSellShares and the
        // listener untouched.
        if (BigDecimal.ZERO == sellPrice) {
            return
        }
        try {
            // Cached effectiveBuyingPower converted to BigDecimal; it is used only on the
            // short-selling path.
            val totalAssets = NumberUtils.valueOfBigDecimal(
                AccountAssetManager.getCache(userAccount?.nickName).effectiveBuyingPower
            )
            // In short-selling mode, a positive held amount wins. Otherwise the quantity is buying
            // power over sell price, keeping the dividend's scale and rounding half-down (mode 5);
            // for example, 1000 / 8 gives 125.
            if (isShortSelling) {
                val decimalAmount = positionHelper.getDecimalAmountByCode(rawCode)
                canSellShares = if (decimalAmount > BigDecimal.ZERO) {
                    decimalAmount
                } else {
                    totalAssets.divide(sellPrice, 5)
                }
            } else {
                // Without short selling, only the amount held for rawCode can be sold.
                canSellShares = positionHelper.getDecimalAmountByCode(rawCode)
            }
            // Clamps to zero, so a negative amount or balance is reported as 0.
            canSellShares = BigDecimal.ZERO.coerceAtLeast(canSellShares)
            // Reports the stored buyingPower alongside the sell quantity.
            listener?.onCanTradeNumUpdated(canSellShares, buyingPower)
        } catch (e: Exception) {
            // Any failure in the lookups or the division is logged, and the listener is not
            // called.
            LogUtil2.printStackTrace(e)
        }
    }

    /**
     * 重新计算并发送可交易数量
     *
     * @param isBuy 是否是买类型
     */
    fun updateCanShares(isBuy: Boolean) {
        if (isBuy) {
            updateCanBuyShares()
        } else {
            updateCanSellShares()
        }
    }

    fun updateCanBuyShares() {
        // Prices at or below EPSILON, including zero, return early so the division below never
        // divides by zero.
        if (buyPrice.toFloat() <= EPSILON) {
            return
        }
        try {
            val account = AccountAssetManager.getCache(userAccount?.nickName)
            val totalAssets = NumberUtils.valueOfBigDecimal(account.effectiveBuyingPower)
            val marginBalance = NumberUtils.valueOfBigDecimal(account.marginBalance)
            // With financing, effectiveBuyingPower is divided by the price; without it,
            // marginBalance is. Mode 1 keeps the dividend's scale and rounds down, so 1000 / 3
            // gives 333.
            canBuyShares = if (isFinancing) {
                totalAssets.divide(buyPrice, 1)
            } else {
                marginBalance.divide(buyPrice, 1)
            }
            // Clamps a negative result to 0 before reporting it.
            canBuyShares = BigDecimal.ZERO.coerceAtLeast(canBuyShares)
            // Reports the stored buyingPower alongside the buy quantity.
            listener?.onCanTradeNumUpdated(canBuyShares, buyingPower)
        } catch (e: Exception) {
            LogUtil2.printStackTrace(e)
        }
    }

    companion object {
        /**
         * Threshold at or below which buyPrice counts as zero in updateCanBuyShares.
         */
        private const val EPSILON = 0.0000001
    }
}
