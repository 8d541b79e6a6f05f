/*
 * Passes account data structs for order submission to an optional ISubmitOrderParser. request()
 * sends nothing, and tradeConfigInfoProvider is only stored.
 */
package com.alrivia.business.trade.repo

import com.alrivia.business.trade.presenter.ITradeConfigInfoProvider
import com.landevex.entities.BaseUserAccount
import unnamed.BaseStruct
import unnamed.Logger18
import unnamed.UserAccountDataReceiver

class TradeSubmitOrderTCPClient(
    var tradeConfigInfoProvider: ITradeConfigInfoProvider,
    userAccount: BaseUserAccount,
    var parser: ISubmitOrderParser? = null,
) : UserAccountDataReceiver(userAccount) {
    override fun request() {

    }

    override fun receive(ret: BaseStruct?) {
        Logger18.ofDefault().d("TradeSubmitOrderTCPClient", "receive --> $ret")
        // With no parser set, the struct is only logged.
        parser?.onParse(ret)
    }

    override fun onReceivedErrorData(struct: BaseStruct?) {
        super.onReceivedErrorData(struct)
    }

    /**
     * Success data reaches the same parser as receive(); error data goes only to the base class.
     */
    override fun onReceivedSuccessData(struct: BaseStruct?) {
        parser?.onParse(struct)
    }
}
