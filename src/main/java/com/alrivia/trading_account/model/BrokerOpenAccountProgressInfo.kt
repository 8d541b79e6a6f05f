/*
 * Wraps a single broker account as an item with type code 2, and the account is fixed at
 * construction and cannot be null.
 */
package com.alrivia.trading_account.model

import androidx.annotation.Keep
import com.alrivia.trade.account.model.BrokerAccountModel

/**
 * 打开交易账户或者升级账户验证中
 *
 */
@Keep
class BrokerOpenAccountProgressInfo(val brokerAccount: BrokerAccountModel) : IBrokerType {
    companion object {
        const val TYPE_OPEN_ACCOUNT_PROGRESS = 2
    }

    override fun getBrokerType(): Int = TYPE_OPEN_ACCOUNT_PROGRESS

}
