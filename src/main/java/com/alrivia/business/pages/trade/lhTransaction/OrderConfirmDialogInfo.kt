/*
 * Bundles what an order confirmation dialog needs: account text, order JSON, a flag, simulation
 * and modify switches, and trade config.
 */
package com.alrivia.business.pages.trade.lhTransaction

import com.alrivia.business.trade.presenter.ITradeConfigInfoProvider
import org.json.JSONObject

data class OrderConfirmDialogInfo(
    var accountStr: String,
    var orderInfo: JSONObject,
    var flag: String,
    var isMarketSim: Boolean,
    var tradeConfigInfo: ITradeConfigInfoProvider,
    var isModifyOrder : Boolean
)
