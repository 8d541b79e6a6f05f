/*
 * Forwards TradeableQuantityRepo results to a BaseTradePresenter. On success it stores the
 * quantity in presenter.mTradeableQuantity before refreshing the display. On failure it logs and
 * refreshes with whatever value the presenter already holds.
 */
package com.alrivia.business.trade.presenter

import com.alrivia.business.trade.model.TradeSide
import com.alrivia.business.trade.model.TradeableQuantity
import com.alrivia.business.trade.repo.TradeableQuantityRepo

class BaseTradePresenterTradeableQuantityListener(
    private val presenter: BaseTradePresenter
) : TradeableQuantityRepo.ITradeableQuantityListener {

    override fun onGetTradeableQuantityFail(message: String, ex: Throwable?) {
        presenter.getLogger().i("BaseTradePresenter", "onGetTradeableQuantityFail, message --> $message", ex)
        presenter.showMaxAvailableQuantity()
    }

    override fun onGetTradeableQuantitySuccess(tradeQuantity: TradeableQuantity, tradeSide: TradeSide) {
        presenter.getLogger().d(
            "BaseTradePresenter",
            "onGetTradeableQuantitySuccess --> tradeQuantity = $tradeQuantity"
        )
        presenter.mTradeableQuantity = tradeQuantity
        presenter.showMaxAvailableQuantity()
    }
}
