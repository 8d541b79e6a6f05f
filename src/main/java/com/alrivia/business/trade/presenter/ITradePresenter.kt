/*
 * Contract for the order-entry presenter. It joins the form read-out, the precision rules and the
 * cleanup hook with setters for side, order type, hours, quantity and price type, target and
 * scene, with step buttons for price and quantity, with validation, and with LiveData wiring for
 * prices and bid/ask.
 */
package com.alrivia.business.trade.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.business.pages.trade.lhTransaction.AskBid
import com.alrivia.business.pages.trade.lhTransaction.TradeInputInfo
import com.alrivia.business.trade.UserInputPrice
import com.alrivia.business.trade.model.OrderType
import com.alrivia.business.trade.model.PriceType
import com.alrivia.business.trade.model.QuantityType
import com.alrivia.business.trade.model.TradeScenes
import com.alrivia.business.trade.model.TradeSide
import com.alrivia.business.trade.model.TradingHours
import com.landevex.entities.EQBasicStockInfo
import unnamed.QuantityInfo
import java.math.BigDecimal

/**
 * 下单页面，买卖模式切换，订单类型切换，订单数量设置
 */
interface ITradePresenter : ITradeConfigInfoProvider ,ITradeNumberPrecisionProvider,IResourceCleaner {

    fun setIsClosePosition(isClosePosition: Boolean)
    /**
     * Calling without an argument selects LIMIT; setQuantityType defaults to QUANTITY and
     * setTradeSide to BUY in the same way.
     */
    fun setOrderType(orderType: OrderType = OrderType.LIMIT)
    fun setTradingHours(tradeHours: TradingHours)

    // 持仓快捷操作
    fun setQuickPosition(quickPosition: QuantityInfo)
    fun setWeituoNum(weituoNum : String?)

    fun setQuantityType(quantityType: QuantityType = QuantityType.QUANTITY)
    fun setPriceType(priceType: PriceType)
    fun resetTradeParam()

    fun setTradeTarget(tradeTarget: EQBasicStockInfo?)
    fun isPriceValidate(): Boolean
    fun isQuantityValidate(): Boolean

    /**
     * A final check run before an order is sent, separate from the per-field price and quantity
     * checks.
     */
    fun checkParamsOnSubmitOrder(): Boolean
    /**
     * 判断是否是平仓
     */
    fun isClosingPosition(): Boolean

    fun addQuantity()

    fun subQuantity()

    fun addPrice()

    fun subPrice()

    /**
     * weituoNum defaults to null here and in setQuantity, so callers may omit it.
     */
    fun setPrice(price: BigDecimal, weituoNum : String? = null)

    fun setQuantity( quantity: BigDecimal , weituoNum : String? = null)

    /**
     * A null observer is accepted, and stopObservePriceChange is its counterpart.
     */
    fun setPriceChangeObserver(observer: MutableLiveData<UserInputPrice>?)

    fun stopObservePriceChange()

    fun getSupportOrderTypes(): Array<OrderType>

    fun getLiveUserTradeInfo(): MutableLiveData<TradeInputInfo>

    fun setTradeScenes(tradeScenes: TradeScenes)

    fun setTradeSide(tradeSide: TradeSide = TradeSide.BUY)

    /**
     * May return null, so callers must handle the absence of a price stream.
     */
    fun getPriceLiveData(): LiveData<UserInputPrice>?

    fun setAskBidPriceLiveData(askBidPriceLiveData: LiveData<AskBid>?)

    fun setUserClickedPriceLiveData(userClickedPriceLiveData: LiveData<BigDecimal>?)

    /**
     * The owner is nullable; the LiveData setters above also accept null.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?)
}
