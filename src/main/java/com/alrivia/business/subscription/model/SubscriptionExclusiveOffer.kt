/*
 * Row holding several SubscriptionDetail products, empty by default, tagged EXCLUSIVE_OFFER for
 * the mixed subscription list.
 */
package com.alrivia.business.subscription.model

import androidx.annotation.Keep

@Keep
class SubscriptionExclusiveOffer(var subscriptionProducts: List<SubscriptionDetail> = listOf()) : ISubscriptionItem {
    override fun getSubscriptionListType(): SubscriptionItemType {
        return SubscriptionItemType.EXCLUSIVE_OFFER
    }

}
