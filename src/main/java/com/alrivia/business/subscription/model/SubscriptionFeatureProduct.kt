/*
 * Row wrapping one nullable SubscriptionDetail, tagged FEATURED_PRODUCT so it is told apart from
 * other rows.
 */
package com.alrivia.business.subscription.model

import androidx.annotation.Keep

@Keep
class SubscriptionFeatureProduct(var subscriptionProduct: SubscriptionDetail? = null) : ISubscriptionItem {

    override fun getSubscriptionListType(): SubscriptionItemType {
        return SubscriptionItemType.FEATURED_PRODUCT
    }

}
