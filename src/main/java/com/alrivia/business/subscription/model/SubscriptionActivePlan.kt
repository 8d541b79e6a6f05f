/*
 * Row wrapping one nullable SubscriptionDetail, tagged ACTIVIVE_PLAN so mixed list rows can be
 * told apart.
 */
package com.alrivia.business.subscription.model

import androidx.annotation.Keep

@Keep
class SubscriptionActivePlan(var subscriptionProduct: SubscriptionDetail? = null) : ISubscriptionItem {

    override fun getSubscriptionListType(): SubscriptionItemType {
        return SubscriptionItemType.ACTIVIVE_PLAN
    }

}
