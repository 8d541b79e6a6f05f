/*
 * Carries a broker's total profit and loss, with separate BigDecimal profit and loss amounts,
 * under broker type 80.
 */
package com.alrivia.trading_account.model

import java.math.BigDecimal

class BrokerTotalProfitLossInfo : IBrokerType {
    var totalProfitLoss = 0.0
    var profit: BigDecimal = BigDecimal.ZERO
    var loss: BigDecimal = BigDecimal.ZERO

    companion object {}

    override fun getBrokerType(): Int {
        return 80
    }
}
