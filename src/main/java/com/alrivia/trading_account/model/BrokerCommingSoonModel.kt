/*
 * Groups the brokers listed as coming soon into one item tagged with type code 1, and the list
 * defaults to empty.
 */
package com.alrivia.trading_account.model

import androidx.annotation.Keep

/**
 * 即将支持的券商
 */
@Keep
class BrokerCommingSoonModel(var comingSoon: List<ConfigBrokerInfo> = ArrayList()) : IBrokerType {
    companion object {
        const val TYPE_COMMING_SOON_BROKER = 1
    }

    override fun getBrokerType(): Int = TYPE_COMMING_SOON_BROKER

}
