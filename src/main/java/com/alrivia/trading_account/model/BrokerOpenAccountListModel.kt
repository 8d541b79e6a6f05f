/*
 * Wraps a list of broker accounts, fixed at construction, as one item with type code 48, and the
 * list defaults to empty.
 */
package com.alrivia.trading_account.model

import androidx.annotation.Keep
import com.alrivia.trade.account.model.BrokerAccountModel

@Keep
class BrokerOpenAccountListModel(val brokerAccountList: List<BrokerAccountModel> = emptyList()) : IBrokerType {

    companion object {
        const val TYPE_BROKER_OPEN_ACCOUNT_LIST = 0x30 // 48
    }

    override fun getBrokerType(): Int = TYPE_BROKER_OPEN_ACCOUNT_LIST

}
