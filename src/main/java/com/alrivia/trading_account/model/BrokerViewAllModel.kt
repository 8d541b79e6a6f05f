/*
 * Model with no data whose only role is to report broker type 68.
 */
package com.alrivia.trading_account.model

class BrokerViewAllModel : IBrokerType {
    companion object {}

    override fun getBrokerType(): Int {
        return 68
    }
}
