/*
 * Read-only snapshot of the order form: side, order and quantity types, scene, price type,
 * BigDecimal amounts, tradeable quantity, weituo number, target and hours. ITradePresenter extends
 * it, so a presenter can itself be passed as the provider to submitOrder.
 */
package com.alrivia.business.trade.presenter

import com.alrivia.business.trade.model.OrderType
import com.alrivia.business.trade.model.PriceType
import com.alrivia.business.trade.model.QuantityType
import com.alrivia.business.trade.model.TradeScenes
import com.alrivia.business.trade.model.TradeSide
import com.alrivia.business.trade.model.TradeableQuantity
import com.alrivia.business.trade.model.TradingHours
import com.landevex.entities.EQBasicStockInfo
import java.math.BigDecimal

interface ITradeConfigInfoProvider {
    fun getTradeSide(): TradeSide
    fun getOrderType(): OrderType
    fun getQuantityType(): QuantityType
    fun getTradeScenes(): TradeScenes
    fun getPriceType(): PriceType
    fun getQuantity(): BigDecimal
    fun getQuantityMoney(): BigDecimal
    fun getPrice(): BigDecimal
    fun getTradableQuantity(): TradeableQuantity
    /**
     * Only the weituo number and the target may be null; every other getter returns a value.
     */
    fun getWeituoNumber(): String?
    fun getTradeTarget(): EQBasicStockInfo?
    fun getTradeHours(): TradingHours
}
