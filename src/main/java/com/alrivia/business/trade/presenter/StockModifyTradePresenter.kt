/*
 * Adapts the stock trade presenter to editing an existing order. The init block fixes the scene to
 * MODIFY and the price type to manual input. setModifyOrderInfo copies an order's side, type,
 * quantity, price and trading hours into presenter state through the same setters the order form
 * uses. setTradeTarget then locks the order type, trading hours and quantity type switches. Quote
 * updates reach the base handler only for market orders or the LAST price type; all other updates
 * are dropped.
 */
package com.alrivia.business.trade.presenter

import com.alrivia.business.common.util.string2BigDecimal
import com.alrivia.business.pages.trade.lhTransaction.LhTransactionOrderInfo
import com.alrivia.business.trade.model.OrderType
import com.alrivia.business.trade.model.PriceType
import com.alrivia.business.trade.model.QuantityType
import com.alrivia.business.trade.model.TradeScenes
import com.alrivia.business.trade.model.TradingHours
import com.alrivia.business.trade.view.ITradeView
import com.alrivia.idea.PriceChange
import com.landevex.entities.BaseUserAccount
import com.landevex.entities.EQBasicStockInfo

class StockModifyTradePresenter(
    tradeView: ITradeView,
    userAccount: BaseUserAccount,
    tradeScenes: TradeScenes
) :
    StockTradePresenter(tradeView, userAccount, tradeScenes),
    ITradeModifyOrderPresenter {

    init {
        // These assignments run after the base constructor, so they replace whatever scene was
        // passed in.
        mTradeScenes = TradeScenes.MODIFY
        mPriceType = PriceType.MANUAL_INPUT
    }

    override fun onRecivedHangqingPrice(priceChange: PriceChange) {
        when {
            // With a limit order and a manual price, a quote is ignored, leaving the entered price
            // as it is.
            mOrderType == OrderType.MARKET || mPriceType == PriceType.LAST -> {
                super.onRecivedHangqingPrice(priceChange)
            }
        }
    }

    /**
     * Left empty, so no trade settings are loaded while modifying.
     */
    override fun loadTradeSettingInfo() {
    }

    override fun setModifyOrderInfo(modifyOrderInfo: LhTransactionOrderInfo) {
        logger.d("BaseTradePresenter", "setModifyOrderInfo: modifyOrderInfo = $modifyOrderInfo")
        tradeScenes = modifyOrderInfo.tradeScenes
        tradeSide = modifyOrderInfo.tradeSide
        // A missing order type falls back to LIMIT. In the stock presenter, setOrderType also
        // resets trading hours for non-limit orders, which is why hours are applied last, at the
        // end of this method.
        setOrderType(modifyOrderInfo.orderType ?: OrderType.LIMIT)
        setQuantityType(modifyOrderInfo.quantityType ?: QuantityType.QUANTITY)
        // With a null quantityType the quantity is read from the share count, as the type itself
        // defaults to QUANTITY above.
        val orderAmount = when (modifyOrderInfo.quantityType) {
            null, QuantityType.QUANTITY -> modifyOrderInfo.orderNum
            QuantityType.MONEY -> modifyOrderInfo.orderAmount
        }
        // A missing amount or price is passed to string2BigDecimal as an empty string rather than
        // null.
        setQuantity(string2BigDecimal(orderAmount ?: ""))
        setPrice(string2BigDecimal(modifyOrderInfo.price ?: ""))
        weituoNum = modifyOrderInfo.weituoNum
        setTradingHours(modifyOrderInfo.tradingHours ?: TradingHours.REGULAR)
    }

    override fun setTradeTarget(info: EQBasicStockInfo?) {
        // The base setup runs first; the switches are disabled only afterwards.
        super.setTradeTarget(info)
        // 修改订单，禁止切换订单类型、盘时
        mTradeView.setSwitchOrderTypeEnable(false)
        mTradeView.setSwitchTradingHoursEnable(false)
        // 修改订单，数量类型不支持切换
        mTradeView.setSwitchQuantityTypeEnable(false)
    }
}
