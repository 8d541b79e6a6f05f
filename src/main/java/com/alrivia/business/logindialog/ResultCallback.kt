/*
 * Receives the outcome of a trading-login check, with one method for each result.
 */
package com.alrivia.business.logindialog

import com.alrivia.trade.account.model.BrokerAccountModel

interface ResultCallback {
    fun noAppAccount()
    fun noTradeAccount()
    fun invalidAccountToken(accountModel: BrokerAccountModel)
    fun loginFailed()
    fun succeed()
}
