/*
 * Bundles a product's goods, statistics, reminder and price; outside code can read but not set
 * them, and each may be null.
 */
package com.alrivia.business.subscription.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class SubscriptionDetail : Serializable {
    var goods: SubscriptionGoodsInfo? = null
        private set

    var statistics: StaticsInfo? = null
        private set

    var remind: Remind? = null
        private set

    var price: PriceInfo? = null
        private set
}
