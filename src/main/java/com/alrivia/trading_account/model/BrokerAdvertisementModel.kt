/*
 * Carries no data and only marks an advertisement banner item, with type code 5.
 */
package com.alrivia.trading_account.model

/**
 * banner信息,广告
 */
class BrokerAdvertisementModel : IBrokerType {

    companion object {
        const val TYPE_ADVERTISEMENT = 5
    }

    override fun getBrokerType(): Int = TYPE_ADVERTISEMENT

}
