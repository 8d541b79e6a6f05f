/*
 * Presenter for changing an existing crypto order. It keeps all crypto trade behaviour, pins the
 * scene to MODIFY, and locks the order-type, trading-hours and quantity-type switches once a
 * target is set.
 */
package com.alrivia.business.trade.presenter

import com.alrivia.business.pages.trade.lhTransaction.LhTransactionOrderInfo
import com.alrivia.business.trade.model.TradeScenes
import com.alrivia.business.trade.view.ITradeView
import com.landevex.entities.BaseUserAccount
import com.landevex.entities.EQBasicStockInfo

class CryptoModifyTradePresenter(tradeView: ITradeView, userAccount: BaseUserAccount, tradeScenes: TradeScenes) :
    CryptoTradePresenter(tradeView, userAccount, tradeScenes),
    ITradeModifyOrderPresenter {
    init {
        // Runs after the base constructor has finished, so the scene is MODIFY from this point
        // whatever tradeScenes was passed.
        mTradeScenes = TradeScenes.MODIFY
    }

    override fun setTradeTarget(info: EQBasicStockInfo?) {
        // Super runs first so these three disables come after the base target setup.
        super.setTradeTarget(info)
        mTradeView.setSwitchOrderTypeEnable(false)
        mTradeView.setSwitchTradingHoursEnable(false)
        mTradeView.setSwitchQuantityTypeEnable(false)
    }

    override fun setModifyOrderInfo(modifyOrderInfo: LhTransactionOrderInfo) {
    }
}
