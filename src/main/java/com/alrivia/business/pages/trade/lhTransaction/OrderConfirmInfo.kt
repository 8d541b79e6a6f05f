/*
 * Holds, as one mutable data value with generated equality and copy, the account string, order
 * JSON, flag, trade config and simulation and modify-order switches.
 */
package com.alrivia.business.pages.trade.lhTransaction

import com.alrivia.business.trade.presenter.ITradeConfigInfoProvider
import org.json.JSONObject

data class OrderConfirmInfo(
    var accountStr: String,
    var orderInfo: JSONObject,
    var flag: String,
    var isMarketSim: Boolean,
    var tradeConfigInfo: ITradeConfigInfoProvider,
    var isModifyOrder: Boolean
)
