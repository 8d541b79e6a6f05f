/*
 * Pairs a broker account with its profit and loss figures, so both travel as one item tagged with
 * type code 96.
 */
package com.alrivia.trading_account.model

import androidx.annotation.Keep
import com.alrivia.trade.account.model.BrokerAccountModel
import java.io.Serializable

/**
 * 交易账户，包含盈亏信息等
 *
 */
@Keep
class BrokerAccountWithProfitLossInfo(
    /**账户信息 */
    var brokerAccount: BrokerAccountModel,
    var profitLossInfo: BrokerProfitLossInfo //盈亏信息
) : IBrokerType, Serializable {

    companion object {
        const val TYPE_PL = 0x60 //96
    }

    override fun getBrokerType(): Int = TYPE_PL

}
