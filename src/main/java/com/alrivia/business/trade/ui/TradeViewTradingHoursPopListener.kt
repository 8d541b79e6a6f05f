/*
 * Handles a tap in the trading-hours popup by mapping the tapped position to
 * supportedTradingHours. A position other than the one selected when the listener was built
 * reports a click event and then updates the presenter. Every tap is logged.
 */
package com.alrivia.business.trade.ui

import com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils
import com.alrivia.business.trade.model.TradingHours
import com.alrivia.business.trade.model.toCbasString

class TradeViewTradingHoursPopListener(private val supportedTradingHours: List<TradingHours>, private val selectIndex: Int, private val tradeView: TradeView) : TradeOrderTypePopWindow.OnItemClickListener {

    override fun onItemClick(index: Int, item: String?) {
        // The popup position indexes the list directly, so the rows must match the list order.
        val selectTradingHours = supportedTradingHours[index]
        if (index != selectIndex) {
            TradeCbasUtils.uploadCbasOfClick(selectTradingHours.toCbasString(), TradeCbasUtils.getCbasLogMap(tradeView.tradePresenter))
            tradeView.tradePresenter.setTradingHours(selectTradingHours)
        }
        tradeView.logger.d("TradeEditView", "select trading hours is --> $selectTradingHours")
    }

}
