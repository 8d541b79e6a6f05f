/*
 * Presenter for an inert order form. Prices come from NullTradePriceRepo, setTradingHours does
 * nothing, and quantity precision is 0. Setting a target never stores or reads the given target:
 * it loads settings and day trades, fills the labels, shows "--" for max and estimated values, and
 * disables submit and every input except the trade-side switch.
 */
package com.alrivia.business.trade.presenter

import com.alrivia.business.trade.model.TradeScenes
import com.alrivia.business.trade.model.TradingHours
import com.alrivia.business.trade.repo.ITradePriceRepo
import com.alrivia.business.trade.repo.NullTradePriceRepo
import com.alrivia.business.trade.view.ITradeView
import com.landevex.entities.BaseUserAccount
import com.landevex.entities.EQBasicStockInfo

class NullTradePresenter(tradeView: ITradeView, userAccount: BaseUserAccount, tradeScenes: TradeScenes) :
    BaseTradePresenter(tradeView, userAccount, tradeScenes) {
    override fun setTradingHours(tradeHours: TradingHours) {
    }

    override fun buildPriceChangeRepo(): ITradePriceRepo {
        return NullTradePriceRepo()
    }
    override fun setTradeTarget(tradeTarget: EQBasicStockInfo?) {
        // These two calls run before the label updates below, which read mOrderType, mQuantityType
        // and mTradeSide.
        loadTradeSettingInfo()
        updateDayTradesLeft()

        mTradeView.updateOrderTypeLabel(mapOrderType2String(mOrderType))
        mTradeView.updateQuantityLabel(mapQuantityType2String(mQuantityType))
        // Submit is disabled, but its label still follows the current trade side.
        mTradeView.updateSubmitOrderStatus(false, mapTradeSide2String(mTradeSide))

        mTradeView.updateSelectedTradeSide(mTradeSide)

        mTradeView.showTradingHours(false)
        mTradeView.showMaxAvailableQuantity(buildMaxAvailableQuantityPrefix(), "--")
        mTradeView.showEstimateQuantity(getEstimatedQuantityPrefix(),"--")
        mTradeView.showTradingHours(true)

        // Only the trade-side switch stays enabled; the order-type, quantity-type, price-type and
        // trading-hours switches and the price and quantity fields are all turned off.
        mTradeView.setSwitchTradingHoursEnable(false)
        mTradeView.setSwitchTradeSideEnable(true)
        mTradeView.setSwitchOrderTypeEnable(false)
        mTradeView.setSwitchQuantityTypeEnable(false)
        mTradeView.setSwitchTradingHoursEnable(false)
        mTradeView.setSwitchPriceTypeEnable(false)
        mTradeView.setEditPriceEnable(false, false, false)
        mTradeView.setEditQuantityEnable(false, false, false)
    }

    /**
     * Zero decimal places means quantity input here is whole numbers only.
     */
    override fun getQuantityPrecisionLength(): Int {
        return 0
    }
}
