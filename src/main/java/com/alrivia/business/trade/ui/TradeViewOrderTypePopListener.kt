/*
 * Handles a tap in the order-type popup by mapping the tapped position to an entry of orderTypes.
 * Only a position other than the one selected when the listener was built is pushed to the
 * presenter and reported as a click event. Every tap is logged.
 */
package com.alrivia.business.trade.ui

import com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils
import com.alrivia.business.trade.model.OrderType
import com.alrivia.business.trade.model.toCbasString

class TradeViewOrderTypePopListener(private val orderTypes: Array<OrderType>, private val selectIndex: Int, private val tradeView: TradeView) : TradeOrderTypePopWindow.OnItemClickListener {

    override fun onItemClick(index: Int, item: String?) {
        // The popup position indexes orderTypes directly, so the popup rows must be in the same
        // order as the array.
        val selectOrderType = orderTypes[index]
        if (index != selectIndex) {
            tradeView.tradePresenter.setOrderType(selectOrderType)
            TradeCbasUtils.uploadCbasOfClick(selectOrderType.toCbasString(), TradeCbasUtils.getCbasLogMap(tradeView.tradePresenter))
        }
        tradeView.logger.d("TradeEditView", "selected order type is --> $selectOrderType")
    }

}
