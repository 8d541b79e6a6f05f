/*
 * Callback contract through which library code asks its host to open the trade page or the asset
 * analysis page for a broker account.
 */
package com.alrivia.trading_account.views

import androidx.annotation.RestrictTo
import com.alrivia.trade.account.model.BrokerAccountModel
import com.alrivia.trading_account.model.BrokerProfitLossInfo

@RestrictTo(RestrictTo.Scope.LIBRARY)
interface TradeActionListener {

    fun onStartTradePage(account: BrokerAccountModel)

    fun onStartAssetAnalysisPage(accountModel: BrokerAccountModel, info: BrokerProfitLossInfo? = null)
}
