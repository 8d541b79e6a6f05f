/*
 * Holds a section title string and tags it with the trading-accounts type code 64.
 */
package com.alrivia.trading_account.model

class BrokerAccountTitleModel(var title: String = "") : IBrokerType {

    companion object {
        const val TRADING_ACCOUNTS_TYPE = 0x40 // 64
    }

    override fun getBrokerType(): Int = TRADING_ACCOUNTS_TYPE

}
